/*
 * Catches every exception thrown from a controller and asks each injected IExceptionMapping, in
 * list order, for a status. The first non-null answer becomes a Resp with that status, the
 * mapping's parsed message and no data. When no mapping recognises the exception, it is rethrown
 * so Spring's normal error handling still applies.
 */
package vip.isass.core.web.exception;

import java.util.List;

import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.RestControllerAdvice;

import vip.isass.core.exception.IExceptionMapping;
import vip.isass.core.exception.code.IStatusMessage;
import vip.isass.core.web.Resp;

/**
 * 把 IExceptionMapping 认得的异常转成 Resp，其余交给 Spring 默认处理
 */
@RestControllerAdvice
public class ExceptionMappingHandler {

    private final List<IExceptionMapping> mappings;

    public ExceptionMappingHandler(List<IExceptionMapping> mappings) {
        this.mappings = mappings;
    }

    @ExceptionHandler(Exception.class)
    public Resp<Void> handle(Exception e) throws Exception {
        for (IExceptionMapping mapping : mappings) {
            IStatusMessage status = mapping.getStatusCode(e);
            if (status != null) {
                return new Resp<>(status, mapping.parseExceptionMessage(e), null);
            }
        }
        throw e;
    }
}

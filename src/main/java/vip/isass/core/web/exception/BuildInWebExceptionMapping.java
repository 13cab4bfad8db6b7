/*
 * Spring component that maps three Spring MVC request exceptions to status messages and reports
 * messages from exceptions. The lookup table is built once in a static field and is read only by
 * getStatusCode.
 */
package vip.isass.core.web.exception;

import cn.hutool.core.exceptions.ExceptionUtil;
import cn.hutool.core.map.MapUtil;

import java.util.Map;

import org.springframework.http.converter.HttpMessageNotReadableException;
import org.springframework.stereotype.Component;
import org.springframework.web.HttpRequestMethodNotSupportedException;
import org.springframework.web.bind.MissingServletRequestParameterException;

import vip.isass.core.exception.IExceptionMapping;
import vip.isass.core.exception.code.IStatusMessage;
import vip.isass.core.exception.code.StatusMessageEnum;

@Component
public class BuildInWebExceptionMapping implements IExceptionMapping {
    
    private static Map<Class<? extends Exception>, IStatusMessage> exceptionMapping =
        MapUtil.<Class<? extends Exception>, IStatusMessage>builder(HttpRequestMethodNotSupportedException.class, StatusMessageEnum.METHOD_NOT_ALLOWED_405) // 请求的方法不支持
               .put(HttpMessageNotReadableException.class, StatusMessageEnum.ILLEGAL_ARGUMENT_ERROR) // Http消息无法读取
               .put(MissingServletRequestParameterException.class, StatusMessageEnum.ILLEGAL_ARGUMENT_ERROR) // 缺少必填参数
               .build();
    
    @Override
    public IStatusMessage getStatusCode(Exception exception) {
        // The lookup uses the exact runtime class, so subclasses of the mapped exceptions, like
        // any unmapped exception, return null.
        return exceptionMapping.get(exception.getClass());
    }
    
    @Override
    public String parseExceptionMessage(Throwable e) {
        // hutool's unwrap strips reflection wrappers such as InvocationTargetException, so the
        // inner cause's message is returned, and that message may be null.
        return ExceptionUtil.unwrap(e).getMessage();
    }
}

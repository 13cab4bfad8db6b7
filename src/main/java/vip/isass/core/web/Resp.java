/*
 * Uniform response body of status, message and data. The status comes from an IStatusMessage while
 * the message is passed in separately, so a caller can replace the default text.
 */
package vip.isass.core.web;

import vip.isass.core.exception.code.IStatusMessage;
import vip.isass.core.exception.code.StatusMessageEnum;

/**
 * 统一响应体
 */
public class Resp<T> {

    private final int status;

    private final String message;

    private final T data;

    public Resp(IStatusMessage statusMessage, String message, T data) {
        this.status = statusMessage.getStatus();
        this.message = message;
        this.data = data;
    }

    /**
     * Successful responses always carry status 200 and the SUCCESS message.
     */
    public static <T> Resp<T> bizSuccess(T data) {
        return new Resp<>(StatusMessageEnum.SUCCESS, StatusMessageEnum.SUCCESS.getMessage(), data);
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}

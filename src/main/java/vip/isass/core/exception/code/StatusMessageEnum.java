/*
 * A fixed set of status codes and default messages whose numbers match HTTP statuses; SUCCESS is
 * what Resp.bizSuccess stamps on every successful response.
 */
package vip.isass.core.exception.code;

public enum StatusMessageEnum implements IStatusMessage {

    SUCCESS(200, "成功"),
    ILLEGAL_ARGUMENT_ERROR(400, "参数错误"),
    METHOD_NOT_ALLOWED_405(405, "请求的方法不支持");

    private final int status;

    private final String message;

    StatusMessageEnum(int status, String message) {
        this.status = status;
        this.message = message;
    }

    @Override
    public int getStatus() {
        return status;
    }

    @Override
    public String getMessage() {
        return message;
    }
}

/*
 * Unchecked exception thrown when a looked-up record does not exist.
 */
package vip.isass.core.exception;

/**
 * 记录不存在
 */
public class AbsentException extends RuntimeException {

    public AbsentException(String message) {
        super(message);
    }
}

/*
 * Maps an exception to a status and message so handlers can answer with one uniform body.
 */
package vip.isass.core.exception;

import vip.isass.core.exception.code.IStatusMessage;

/**
 * 异常到状态信息的映射
 */
public interface IExceptionMapping {
	/**
	 * 异常对应的状态信息，不认得时返回 null
	 */
	IStatusMessage getStatusCode(Exception exception);
	
	/**
	 * Produces the message text that goes into the response for a recognised exception.
	 */
	String parseExceptionMessage(Throwable e);
}

/*
 * Pairs a numeric status code with its default message text.
 */
package vip.isass.core.exception.code;

public interface IStatusMessage {
	int getStatus();
	
	String getMessage();
}

/*
 * Generic marker interface with a type parameter T and no members to implement.
 */
package vip.isass.core.web;

public interface IController<T> {
	
}

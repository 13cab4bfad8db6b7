/*
 * Lets an entity expose its primary key as a Serializable value.
 */
package vip.isass.core.entity;

import java.io.Serializable;

public interface IdEntity {
	Serializable getId();
}

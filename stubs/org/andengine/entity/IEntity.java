// Stand-in for AndEngine's IEntity: the members that modifiers and their listeners use.
package org.andengine.entity;

public interface IEntity {
	void setY(float pY);

	void setIgnoreUpdate(boolean pIgnoreUpdate);
}

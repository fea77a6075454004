// Stand-in for AndEngine's IEntity.
package org.andengine.entity;

public interface IEntity {
	void setY(float pY);

	void setIgnoreUpdate(boolean pIgnoreUpdate);
}

// Stand-in for AndEngine's FPSLogger: logs nothing.
package org.andengine.entity.util;

import org.andengine.engine.handler.IUpdateHandler;

public class FPSLogger implements IUpdateHandler {
	public void onUpdate(float pSecondsElapsed) {
	}
}

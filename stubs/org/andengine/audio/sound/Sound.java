// Stand-in for AndEngine's Sound: an asset that was found; play() makes no sound.
package org.andengine.audio.sound;

public class Sound {
	public void play() {
	}
}

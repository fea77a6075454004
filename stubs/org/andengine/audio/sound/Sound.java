// Stand-in for AndEngine's Sound: silent.
package org.andengine.audio.sound;

public class Sound {
	public void play() {
	}
}

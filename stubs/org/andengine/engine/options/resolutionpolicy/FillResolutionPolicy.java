// Stand-in for AndEngine's FillResolutionPolicy: a marker; nothing is drawn to stretch.
package org.andengine.engine.options.resolutionpolicy;

public class FillResolutionPolicy {
}

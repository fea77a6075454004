// Stand-in for AdMob's AdView.
package com.google.android.gms.ads;

public class AdView {
}

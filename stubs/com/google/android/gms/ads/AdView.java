// Stand-in for AdMob's AdView: a type only; no banner is shown.
package com.google.android.gms.ads;

public class AdView {
}

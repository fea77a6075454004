package prirora;

import static org.junit.Assert.*;

import org.junit.Test;

/** Job 13: an interstitial a call (network displayCount % 1), none for premium. */
public class AdsTest extends GameTest {
	@Test
	public void adsUnlessPremium() {
		activity.loadInterstitial();
		activity.loadInterstitial();
		activity.adMobInterstitialLoader.loadAd(true);
		activity.mIsPremium = true;
		activity.loadInterstitial();
		assertEquals(2, activity.adMobInterstitialLoader.displayCount);
	}
}

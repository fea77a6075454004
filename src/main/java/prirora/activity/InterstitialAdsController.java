/*
 * Keeps one AdMob interstitial preloaded and shows it on request. The constructor reads the ad
 * unit id from resources and sets up the single network, which requests an ad straight away; each
 * time that ad is closed the next one is requested. loadAd picks a network by display type and
 * counts its calls in displayCount.
 */
package prirora.activity;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import synevik.adventure.jungle.R;

/**
 * Handles the loading of adverts.
 *
 */
public class InterstitialAdsController {

	public enum DisplayType {
		SEQUENCE, FALLBACK
	}
	private Activity activity;
	private String adMobID;
	private String TAG = "AdsController";
	private adNetwork[] networksInit;
	private adNetwork[] networks;
	/**
	 * Divisor for round-robin selection; with one network, displayCount 0, 1, 2 all map to index
	 * 0.
	 */
	private int activeNetworks = 1;
	private DisplayType displayType = DisplayType.SEQUENCE;
	public int displayCount = 0;
	
	public InterstitialAdsController(Activity activity)
	{
		
		adMobID = activity.getString(R.string.admob_id);
		this.activity = activity;
		
		// initialise available networks 
		
		networks = new adNetwork[1];
		networksInit = new adNetwork[1];
		networksInit[0] = new admobAdNetwork();
		networksInit[0].init();
		networks[0] = networksInit[0];
		
	}
	 
	public void loadAd(boolean removeAds)
	{
		// Premium users get no ad and displayCount does not advance.
		if(removeAds)return;
		Log.e(TAG, "displayType "+ displayType);
	if (displayType == DisplayType.SEQUENCE)
		{
			//Load the appropriate ad...
			networks[displayCount % activeNetworks].loadAd();
		} else if (displayType == DisplayType.FALLBACK)
		{
			// should be done with queue:
			// iterate through available networks
			// until one successfully loads
			// or all are exhausted
			networks[0].loadAd();
		}
		
		// Advances on every non-premium call, whether or not an ad was actually ready to show.
		displayCount++;
	}
	
	
	private interface IAdNetwork 
	{
		public void init();
		public void loadAd();		
	}
	
	private abstract class adNetwork implements IAdNetwork
	{
		public void init(){};
		public abstract void loadAd();
	}
	 
	private class admobAdNetwork extends adNetwork
	{
		private InterstitialAd admobInterstitial;
		
		@Override
		public void init()
		{
			super.init();
			admobInterstitial = new InterstitialAd(activity);
			admobInterstitial.setAdUnitId(adMobID);
			admobInterstitial.setAdListener(new AdListener() 
			{	
				@Override
				public void onAdClosed()
				{					
					// Preloads the next ad so the following loadAd call has one ready.
					requestNewInterstitial();
				}
				
				@Override
				public void onAdFailedToLoad(int errorCode) {
					super.onAdFailedToLoad(errorCode);
				}
			});
			requestNewInterstitial();
		}
		
		@Override
		public void loadAd()
		{
			Log.e(TAG, "Loading AdMob");			
			// Showing must happen on the UI thread; if no ad has finished loading, the request is
			// silently dropped.
			activity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					if(admobInterstitial.isLoaded())
					admobInterstitial.show();
				}
			});
		}		

		public void requestNewInterstitial() {
			AdRequest adRequest = new AdRequest.Builder().build();
			
			admobInterstitial.loadAd(adRequest);
		}
	}		
		
	
}

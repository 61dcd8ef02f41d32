/*
 * Supplies the custom event hooks that the ad layout calls. MobclixEvent builds a Mobclix banner
 * and listener the first time it runs, keeps them in static fields shared by every instance, and
 * requests an ad. The listener detaches itself on either outcome. On failure it makes the layout
 * roll over to its next network. On success it pushes the loaded banner into the layout, resets
 * rollover and schedules the next rotation. Runtime exceptions in both callbacks are swallowed.
 */
package com.jalritix.ichart;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;

import com.mobclix.android.sdk.MobclixAdView;
import com.mobclix.android.sdk.MobclixAdViewListener;
import com.mobclix.android.sdk.MobclixMMABannerXLAdView;

public class AdwhirlCustomEvents implements CustomAdwhirlInterface {
	
	private Activity mContext;
	private static boolean MobclixOn;
	private static MobclixListener mclistener;
	private static MobclixMMABannerXLAdView adview;
	
	public AdwhirlCustomEvents(Activity cntx) {
		mContext = cntx;
		// Each new instance clears the flag, so its first request builds a fresh banner bound to
		// its own activity.
		MobclixOn = false;
	}
	
	@Override
	public void adWhirlGeneric() {
	}

	@Override
	public void MobclixEvent() {
		Log.i("MobclixEvent","Request MobClix Ad");
		if (MobclixOn==false) {
			mclistener = new MobclixListener();
			adview = new MobclixMMABannerXLAdView(mContext);
			MobclixOn = true;
		}
		// The listener is attached again on every request because both load callbacks remove it.
		adview.addMobclixAdViewListener(mclistener);
		adview.getAd();
	}

	
	public class MobclixListener implements MobclixAdViewListener {

		@Override
		public void onCustomAdTouchThrough(MobclixAdView arg0, String arg1) {
		}

		@Override
		public void onFailedLoad(MobclixAdView view, int errorCode) {
			Log.i("MobclixEvent","Mobclix Fail");
			try {
				view.removeMobclixAdViewListener(mclistener);
				AdManager.adWhirlLayout.rollover();
			}
			catch (RuntimeException e) {
			}
		}

		@Override
		public String keywords() {
			return null;
		}

		@Override
		public String query() {
			return null;
		}

		@Override
		public void onSuccessfulLoad(MobclixAdView view) {
			Log.i("MobclixEvent","Mobclix Success");
			try {
				view.removeMobclixAdViewListener(mclistener);
	            ViewGroup.LayoutParams adViewParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,ViewGroup.LayoutParams.FILL_PARENT);
	            view.setLayoutParams(adViewParams);
	            AdManager.adWhirlLayout.pushSubView(view);
	            AdManager.adWhirlLayout.adWhirlManager.resetRollover();
	            AdManager.adWhirlLayout.rotateThreadedDelayed();
			}
			catch (RuntimeException e) {
			}
		}

		@Override
		public void onAdClick(MobclixAdView arg0) {
		}

		@Override
		public boolean onOpenAllocationLoad(MobclixAdView arg0, int arg1) {
			return false;
		}
		
	}

}

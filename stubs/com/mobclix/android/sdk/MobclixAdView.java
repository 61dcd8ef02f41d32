// Stand-in for the Mobclix SDK's ad view and its ad server, which no registry serves.
package com.mobclix.android.sdk;

import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/** Loads a placeholder ad, a solid box with the word "Ad", when a network connection is active. */
public class MobclixAdView extends TextView {

	private final List<MobclixAdViewListener> listeners = new ArrayList<MobclixAdViewListener>();

	public MobclixAdView(Context context) {
		super(context);
	}

	public void addMobclixAdViewListener(MobclixAdViewListener listener) {
		listeners.add(listener);
	}

	public void removeMobclixAdViewListener(MobclixAdViewListener listener) {
		listeners.remove(listener);
	}

	/** Answers on the UI thread; listeners may remove themselves in their callback. */
	public void getAd() {
		new Handler(Looper.getMainLooper()).post(() -> {
			NetworkInfo network = ((ConnectivityManager) getContext()
					.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
			boolean loaded = network != null && network.isConnected();
			if (loaded) {
				setText("Ad");
				setGravity(Gravity.CENTER);
				setTextColor(Color.WHITE);
				setBackgroundColor(Color.DKGRAY);
			}
			for (MobclixAdViewListener listener : new ArrayList<MobclixAdViewListener>(listeners)) {
				if (loaded) listener.onSuccessfulLoad(this);
				else listener.onFailedLoad(this, -1);
			}
		});
	}
}

// Stand-in for the Mobclix SDK's banner view, which no registry serves.
package com.mobclix.android.sdk;

import android.content.Context;

public class MobclixMMABannerXLAdView extends MobclixAdView {

	public MobclixMMABannerXLAdView(Context context) {
		super(context);
	}
}

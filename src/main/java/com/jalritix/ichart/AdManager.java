/*
 * Keeps one ad banner layout in static fields and moves it between LinearLayout containers.
 * initAdManager must run before addtoParent, which reads the banner and its fill-parent params.
 * setAdview records the main-menu container, which addtoParent falls back to when no current
 * parent is set.
 */
package com.jalritix.ichart;

import android.app.Activity;
import android.widget.LinearLayout;

import com.adwhirl.AdWhirlLayout;
import com.adwhirl.AdWhirlTargeting;

public class AdManager {
	
	private static AdManager _instance;

	public static AdWhirlLayout adWhirlLayout;
	private static LinearLayout.LayoutParams adWhirlLayoutParams;
	public static LinearLayout parentview;
	public static LinearLayout mainmenuad;
	
	public static synchronized AdManager getInstance() {
		if (_instance==null) _instance = new AdManager();
		return _instance;
	}
	
	private AdManager() {
		
	}
	
	public static void initAdManager(Activity act, String key) {
		AdWhirlTargeting.setKeywords("arcade action games casual fun family friends");
		adWhirlLayout = new AdWhirlLayout(act, key);
		adWhirlLayout.setAdWhirlInterface(new AdwhirlCustomEvents(act));
		adWhirlLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT);
	}
	
	public static void addtoParent(LinearLayout disp) {
		// Nothing happens when there is neither a recorded parent nor a main-menu container, or
		// when disp is null.
		if (parentview==null) parentview = mainmenuad;
		if (parentview!=null) {
			if (disp!=null) {
				parentview.removeAllViews();
				// The banner's real parent is read again and cleared, so it is detached even if
				// the recorded parent is stale; Android refuses to add a view that still has a
				// parent.
				parentview = (LinearLayout)adWhirlLayout.getParent();
				if (parentview!=null) {
					parentview.removeAllViews();
				}
				disp.addView(adWhirlLayout,adWhirlLayoutParams);
				parentview = disp;
			}
		}
	}
	
	public static void setAdview(LinearLayout v) {
		parentview = v;
		mainmenuad = v;
	}
	
}

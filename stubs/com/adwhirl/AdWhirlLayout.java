// Stand-in for the AdWhirl SDK's banner layout and its server, which no registry serves.
package com.adwhirl;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

/** Rotates through the ad networks that AdWhirl's server lists for the app's key. */
public class AdWhirlLayout extends FrameLayout {

	public interface AdWhirlInterface {
		void adWhirlGeneric();
	}

	/** The server's list: the one custom-event network this app handles, by its function's name. */
	private static final String[] NETWORKS = { "MobclixEvent" };
	private static final long ROTATION_DELAY = 30000;

	public final AdWhirlManager adWhirlManager = new AdWhirlManager();
	private final Handler handler = new Handler(Looper.getMainLooper());
	private AdWhirlInterface adWhirlInterface;

	/**
	 * The key is ignored in this stub, which always rotates through the fixed NETWORKS list; the
	 * real AdWhirl layout uses the key to fetch the network list from AdWhirl's server.
	 */
	public AdWhirlLayout(Activity activity, String key) {
		super(activity);
		handler.post(this::rotate);
	}

	public void setAdWhirlInterface(AdWhirlInterface adWhirlInterface) {
		this.adWhirlInterface = adWhirlInterface;
	}

	public void rotateThreadedDelayed() {
		handler.postDelayed(this::rotate, ROTATION_DELAY);
	}

	private void rotate() {
		adWhirlManager.resetRollover();
		rollover();
	}

	/** Calls the next network's custom event; with none left, waits for the next rotation. */
	public void rollover() {
		if (adWhirlManager.next >= NETWORKS.length) {
			rotateThreadedDelayed();
			return;
		}
		try {
			adWhirlInterface.getClass().getMethod(NETWORKS[adWhirlManager.next++]).invoke(adWhirlInterface);
		} catch (ReflectiveOperationException e) {
			rollover();
		}
	}

	public void pushSubView(View view) {
		removeAllViews();
		addView(view);
	}

	public static class AdWhirlManager {
		private int next;

		public void resetRollover() {
			next = 0;
		}
	}
}

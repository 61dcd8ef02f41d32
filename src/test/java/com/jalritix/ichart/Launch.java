/*
 * Runs the app under Robolectric against the address in the feed system property, defaulting to
 * FEED_URL. It prints each row's title, summary and date, then the nothread text if that view
 * shows, then the banner's view tree. It borrows MainActivityTest's start and text, so it waits
 * for the feed the same way the tests do.
 */
package com.jalritix.ichart;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Starts the app as Android's launcher does, on the feed given by -Dfeed, and prints its screen. */
@RunWith(RobolectricTestRunner.class)
public class Launch {

	@Test
	public void start() throws Exception {
		String feed = System.getProperty("feed", MainActivity.FEED_URL);
		MainActivity activity = MainActivityTest.start(feed);
		ListView list = activity.findViewById(R.id.itemlist);
		ListAdapter rows = list.getAdapter();
		// rows stays null if the feed wasn't read within start's wait, and then no rows print.
		for (int i = 0; rows != null && i < rows.getCount(); i++) {
			// A null convertView asks the adapter for a fresh row at each position.
			View row = rows.getView(i, null, list);
			System.out.println(MainActivityTest.text(row, R.id.title) + "\n   " + MainActivityTest.text(row, R.id.summary)
					+ "\n   " + MainActivityTest.text(row, R.id.publishdate));
		}
		if (activity.findViewById(R.id.nothread).getVisibility() == View.VISIBLE) {
			System.out.println(((TextView) activity.findViewById(R.id.nothread)).getText());
		}
		System.out.println("banner: " + describe(activity.findViewById(R.id.adview_main)));
	}

	private static String describe(View view) {
		// The walk is depth-first, with each child appended after " > ". Siblings and nested
		// children therefore print as one flat chain with no brackets.
		String text = view.getClass().getSimpleName() + (view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "");
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) text += " > " + describe(((ViewGroup) view).getChildAt(i));
		}
		return text;
	}
}

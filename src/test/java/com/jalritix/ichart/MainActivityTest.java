/*
 * Drives MainActivity end to end under Robolectric with three setups: a feed served from a local
 * HTTP server, an address where nothing listens, and the ad banner with and without a network. The
 * helpers start, serve and text are shared with ImageLoaderTest and Launch. start puts the feed
 * address in the launching Intent's data. It then polls the main looper until the background read
 * has set the list's adapter.
 */
package com.jalritix.ichart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.adwhirl.AdWhirlLayout;
import com.mobclix.android.sdk.MobclixAdView;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * Two items without a channel title, so the two rows' ranks, summaries and dates can be
	 * checked.
	 */
	static final String FEED = "<rss><channel>"
			+ "<item><title>First</title><link>http://example.com/1</link><description>One</description>"
			+ "<pubDate>Mon, 14 Dec 2026 09:00:00 +0000</pubDate></item>"
			+ "<item><title>Second</title><link>http://example.com/2</link><description>Two</description>"
			+ "<pubDate>Tue, 15 Dec 2026 09:00:00 +0000</pubDate></item></channel></rss>";

	/** Starts the Activity as the launcher does and waits until the feed has been read. */
	static MainActivity start(String address) throws InterruptedException {
		Intent intent = new Intent(Intent.ACTION_MAIN, Uri.parse(address)).addCategory(Intent.CATEGORY_LAUNCHER);
		// setup() runs create, start and resume, so the feed thread has already been launched when
		// it returns.
		MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
		ListView list = activity.findViewById(R.id.itemlist);
		// Up to 200 rounds of 50 ms, about 10 seconds. Each idle runs the runOnUiThread post that
		// sets the adapter. If the feed never arrives, the activity is returned anyway with no
		// adapter.
		for (int i = 0; i < 200 && list.getAdapter() == null; i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		return activity;
	}

	/** Serves body at every path on 127.0.0.1. */
	static HttpServer serve(byte[] body) throws IOException {
		// Port 0 lets the system pick a free port, read back through getAddress(), and a backlog
		// of 0 takes the system default.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			// The exact length is sent first, so the client reads a fixed-length body, and close()
			// ends the exchange.
			exchange.sendResponseHeaders(200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.start();
		return server;
	}

	static String text(View row, int id) {
		// Expects id to name a TextView inside row; otherwise the cast or getText throws.
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	@Test
	public void chartShowsRankedRowsAndOpensAnEntry() throws Exception {
		HttpServer server = serve(FEED.getBytes(StandardCharsets.UTF_8));
		MainActivity activity = start("http://127.0.0.1:" + server.getAddress().getPort() + "/chart.rss");
		// Stopping here is possible because start returned only once the adapter was set, so the
		// feed has been read.
		server.stop(0);
		ListView list = activity.findViewById(R.id.itemlist);

		assertEquals(2, list.getAdapter().getCount());
		View second = list.getAdapter().getView(1, null, list);
		assertEquals("1. First", text(list.getAdapter().getView(0, null, list), R.id.title));
		assertEquals("2. Second", text(second, R.id.title));
		assertEquals("Two", text(second, R.id.summary));
		assertEquals("Tue, 15 Dec 2026 09:00:00 ", text(second, R.id.publishdate));
		// A non-empty adapter makes the ListView set its empty view to GONE.
		assertEquals(View.GONE, activity.findViewById(R.id.nothread).getVisibility());

		// A row that showed a thumbnail, reused for an entry without one, drops it and its tag.
		View reused = list.getAdapter().getView(0, null, list);
		ImageView thumbnail = reused.findViewById(R.id.thumbnail);
		thumbnail.setTag("http://img.youtube.com/vi/abc/2.jpg");
		thumbnail.setImageResource(R.drawable.button_right);
		// Entry 2 has a plain link and no thumbnail, so rebinding the reused row must clear both
		// the tag and the image. A leftover tag would let a late ImageLoader delivery land on this
		// entry.
		list.getAdapter().getView(1, reused, list);
		assertNull(thumbnail.getTag());
		assertNull(thumbnail.getDrawable());

		// Runs the listener set in onCreate: position 1 maps through the adapter to the second
		// item, whose link becomes the VIEW Intent's data.
		list.performItemClick(second, 1, 1);
		// Robolectric records the started activity instead of launching it.
		Intent opened = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, opened.getAction());
		assertEquals("http://example.com/2", opened.getDataString());
	}

	@Test
	public void deadAddressShowsNothread() throws Exception {
		// Nothing listens on port 1 here, so the connection fails and readFeed returns an empty
		// list.
		MainActivity activity = start("http://127.0.0.1:1/chart.rss");
		ListView list = activity.findViewById(R.id.itemlist);

		assertEquals(0, list.getCount());
		// With the empty adapter in place, the ListView shows the nothread view.
		assertEquals(View.VISIBLE, activity.findViewById(R.id.nothread).getVisibility());
	}

	@Test
	public void bannerHoldsMobclixAdAndMovesToAnotherHolder() throws Exception {
		// A dead feed is enough here, since only the banner is checked.
		MainActivity activity = start("http://127.0.0.1:1/chart.rss");
		ViewGroup holder = activity.findViewById(R.id.adview_main);
		// The first rotation, posted when the layout was built, ran while start idled the looper,
		// so the Mobclix event has already placed its view.
		AdWhirlLayout banner = (AdWhirlLayout) holder.getChildAt(0);
		assertTrue(banner.getChildAt(0) instanceof MobclixAdView);

		LinearLayout other = new LinearLayout(activity);
		// The same banner instance is moved, so the first holder must end up empty.
		AdManager.addtoParent(other);
		assertEquals(0, holder.getChildCount());
		assertEquals(banner, other.getChildAt(0));
	}

	@Test
	public void withoutNetworkMobclixFailsAndRollsOver() throws Exception {
		ConnectivityManager connectivity = (ConnectivityManager)
				RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
		// Kept so the network can be restored before the retry.
		NetworkInfo network = connectivity.getActiveNetworkInfo();
		shadowOf(connectivity).setActiveNetworkInfo(null);
		MainActivity activity = start("http://127.0.0.1:1/chart.rss");
		ViewGroup holder = activity.findViewById(R.id.adview_main);
		AdWhirlLayout banner = (AdWhirlLayout) holder.getChildAt(0);
		// With no network the ad view reports a failed load. The rollover then finds no network
		// left and schedules the next rotation 30 seconds later.
		assertEquals(0, banner.getChildCount());

		// Having rolled over past the last network, the banner tries again at the next rotation.
		shadowOf(connectivity).setActiveNetworkInfo(network);
		// idleFor moves the looper clock past the 30-second delay, running the rotation, which
		// starts again from the first network.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
		assertTrue(banner.getChildAt(0) instanceof MobclixAdView);
	}
}

/*
 * Checks that ImageLoader delivers a downloaded bitmap only to a view whose tag still names the
 * URL. It also checks that a view whose tag moved on keeps the blank it got when the request was
 * made. A PNG from the project is served over a local HTTP server, and the test polls the main
 * looper until the bitmap lands.
 */
package com.jalritix.ichart;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ImageView;

import com.sun.net.httpserver.HttpServer;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ImageLoaderTest {

	@Test
	public void imageLandsOnlyWhereTheTagStillMatches() throws Exception {
		HttpServer server = MainActivityTest.serve(Files.readAllBytes(Paths.get("src/main/res/drawable/button_right.png")));
		String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/thumb.png";
		ImageLoader loader = new ImageLoader(RuntimeEnvironment.getApplication());
		ImageView movedOn = new ImageView(RuntimeEnvironment.getApplication());
		ImageView shown = new ImageView(RuntimeEnvironment.getApplication());

		// movedOn still shows an earlier entry's image, which must go while the new one loads.
		movedOn.setImageResource(R.drawable.button_right);
		movedOn.setTag(url);
		loader.DisplayImage(url, movedOn);
		movedOn.setTag("http://example.com/other.png");
		shown.setTag(url);
		// Both requests miss the cache and queue on the single worker, so both posts reach the
		// main looper, but only the one for shown matches its tag.
		loader.DisplayImage(url, shown);
		// Up to 100 rounds of 50 ms, about 5 seconds. Each idle runs the Handler posts queued on
		// Robolectric's main looper.
		for (int i = 0; i < 100 && shown.getDrawable() == null; i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		server.stop(0);

		assertNotNull(shown.getDrawable());
		// DisplayImage blanked movedOn at once, and its delivery was dropped because the tag had
		// changed.
		assertNull(movedOn.getDrawable());
	}
}

/*
 * Downloads bitmaps from URLs on one background thread and keeps them in memory by URL. It hands
 * them to ImageViews on the main thread. DisplayImage shows a cached bitmap at once. Otherwise it
 * clears the view and queues a load on the single-thread executor. The load stores its result in
 * the shared synchronized map, then posts it through a main-looper Handler. That post sets the
 * bitmap only if the view's tag still equals the URL, so callers must tag the view with its URL
 * before calling.
 */
package com.jalritix.ichart;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ImageLoader {

	/**
	 * Synchronized because the worker thread writes it while the UI thread reads it in
	 * DisplayImage.
	 */
	private final Map<String, Bitmap> cache = Collections.synchronizedMap(new HashMap<String, Bitmap>());
	/**
	 * A single worker runs queued loads one at a time in request order, so a later request for the
	 * same URL can find the earlier one's result in the cache.
	 */
	private final ExecutorService executor = Executors.newSingleThreadExecutor();
	private final Handler handler;

	public ImageLoader(Context context) {
		handler = new Handler(context.getMainLooper());
	}

	/** Shows the image at url in imageView, loading it off the UI thread the first time. */
	public void DisplayImage(final String url, final ImageView imageView) {
		Bitmap bitmap = cache.get(url);
		if (bitmap != null) {
			imageView.setImageBitmap(bitmap);
			return;
		}
		// A recycled view shows nothing until its own image arrives.
		imageView.setImageDrawable(null);
		executor.execute(() -> {
			// An earlier queued request for the same url may have loaded it meanwhile.
			Bitmap cached = cache.get(url);
			final Bitmap loaded = cached != null ? cached : load(url);
			// A failed download is never cached, so the next DisplayImage for that URL tries
			// again, and the view stays blank meanwhile.
			if (loaded == null) return;
			cache.put(url, loaded);
			// A recycled row may have moved on to another url meanwhile.
			handler.post(() -> {
				if (url.equals(imageView.getTag())) imageView.setImageBitmap(loaded);
			});
		});
	}

	private static Bitmap load(String url) {
		try (InputStream in = new URL(url).openStream()) {
			return BitmapFactory.decodeStream(in);
		} catch (IOException e) {
			// Network and stream errors become null, like bytes BitmapFactory can't decode.
			return null;
		}
	}
}

/*
 * Shows a chart read from an RSS feed as a list with an ad banner above it, and opens an entry's
 * link when its row is tapped. onCreate first sets up the banner through AdManager. It then reads
 * the feed on a new thread and hands the parsed list back to the UI thread, which stores it in
 * items before building the adapter. The feed address is the launching Intent's data when there is
 * any, else FEED_URL.
 */
package com.jalritix.ichart;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.SAXParserFactory;

public class MainActivity extends Activity {

	/** Chart read when the launching Intent carries no address. */
	public static final String FEED_URL = "http://127.0.0.1:8080/chart.rss";
	private static final String ADWHIRL_KEY = "ichart";

	private List<RSSItem> items;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		LinearLayout adholder = findViewById(R.id.adview_main);
		AdManager.initAdManager(this, ADWHIRL_KEY);
		AdManager.setAdview(adholder);
		AdManager.addtoParent(adholder);

		final ListView list = findViewById(R.id.itemlist);
		list.setOnItemClickListener((parent, view, position, id) -> {
			// The cast relies on the adapter answering with an Integer index into items. items is
			// assigned before the adapter is set, so no click can reach this with items still
			// null.
			RSSItem item = items.get((Integer) parent.getItemAtPosition(position));
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(item.getLink())));
		});
		final String address = getIntent().getData() != null ? getIntent().getDataString() : FEED_URL;
		new Thread(() -> {
			final List<RSSItem> feed = readFeed(address);
			runOnUiThread(() -> {
				items = feed;
				list.setAdapter(new LazyAdapter(this, items, 0, 0, this));
				// Set after the adapter because a ListView with no adapter counts as empty, so
				// setting it earlier would show the nothread view while the feed is still loading.
				list.setEmptyView(findViewById(R.id.nothread));
			});
		}).start();
	}

	/** The chart's items in feed order; none when the feed can't be read or parsed. */
	static List<RSSItem> readFeed(String address) {
		try {
			SAXParserFactory factory = SAXParserFactory.newInstance();
			factory.setNamespaceAware(true);
			RSSHandler handler = new RSSHandler();
			factory.newSAXParser().parse(address, handler);
			return handler.getFeed().getAllItems();
		} catch (Exception e) {
			// Any failure, such as a refused connection or malformed XML, gives an empty list, and
			// the nothread view then shows.
			return new ArrayList<RSSItem>();
		}
	}
}

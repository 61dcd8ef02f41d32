/*
 * Checks that readFeed turns an RSS document in a temporary file into ranked items in feed order,
 * with XML entities decoded. The first item exercises the derived fields: a YouTube thumbnail
 * taken from the link, a date with its zone cut off, and a description stripped of markup and
 * shortened. The other two items cover missing or plain fields.
 */
package com.jalritix.ichart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FeedTest {

	static final String FEED = "<rss version=\"2.0\"><channel><title>Chart</title>"
			+ "<item><title>Simon &amp; Garfunkel</title><link>http://www.youtube.com/watch?v=abc123&amp;feature=rss</link>"
			+ "<description>&lt;p&gt;The &lt;b&gt;boxer&lt;/b&gt; climbs the chart for a third week running, and then some more&lt;/p&gt;</description>"
			+ "<pubDate>Tue, 15 Dec 2026 10:00:00 +0000</pubDate></item>"
			+ "<item><title>Second</title><link>http://example.com/second</link><description>Short</description></item>"
			+ "<item><title>Third</title></item></channel></rss>";

	@Test
	public void feedGivesRankedEntriesInOrder() throws Exception {
		File file = File.createTempFile("chart", ".rss");
		Files.writeString(file.toPath(), FEED);
		// A file: URI takes the same SAX parse path as an http address.
		List<RSSItem> items = MainActivity.readFeed(file.toURI().toString());

		assertEquals(3, items.size());
		RSSItem first = items.get(0);
		// The &amp; arrives decoded, and "1. " comes from RSSFeed's rank.
		assertEquals("1. Simon & Garfunkel", first.getTitle());
		assertEquals("http://www.youtube.com/watch?v=abc123&feature=rss", first.getLink());
		// The expected thumbnail reuses the v parameter abc123 and drops the &feature part.
		assertEquals("http://img.youtube.com/vi/abc123/2.jpg", first.getThumbnail());
		// Cutting "+0000" leaves the trailing space.
		assertEquals("Tue, 15 Dec 2026 10:00:00 ", first.getPubDate());
		// Tags stripped, the text is cut to its first 60 characters, ending mid-word at "the", and
		// "..." is appended; the short "Short" below stays whole.
		assertEquals("The boxer climbs the chart for a third week running, and the...", first.DescriptiontoString());
		assertEquals("2. Second", items.get(1).getTitle());
		// A link that is not a YouTube watch link yields no thumbnail.
		assertNull(items.get(1).getThumbnail());
		assertEquals("Short", items.get(1).DescriptiontoString());
		assertEquals("3. Third", items.get(2).getTitle());
	}
}

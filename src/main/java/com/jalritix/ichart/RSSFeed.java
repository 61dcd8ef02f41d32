/*
 * Collects parsed feed items in arrival order and ranks each by its position when added, so the
 * third item added gets rank 3. getAllItems returns the live list itself.
 */
package com.jalritix.ichart;

import java.util.ArrayList;
import java.util.List;

public class RSSFeed {

	private List<RSSItem> _itemlist = new ArrayList<RSSItem>();

	/** Adds the item and ranks it by its place in the feed: 1, 2, 3 ... */
	public void addItem(RSSItem item) {
		_itemlist.add(item);
		item.setRank(_itemlist.size());
	}

	public List<RSSItem> getAllItems() {
		return _itemlist;
	}
}

package com.jalritix.ichart;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class RSSHandler extends DefaultHandler {
	
	// RSS Feed State
	private final int RSS_TITLE = 1;
	private final int RSS_LINK = 2;
	private final int RSS_DESCRIPTION = 3;
	private final int RSS_PUBDATE = 4;

	// RSS Items
	private RSSFeed _feed;
	private RSSItem _item;

	// temp holder
	private int currentstate = 0;
	private String description = "";
	private String title = "";
	private String link = "";

	/** Constructor definition */
	public RSSHandler() {
	}

	/** Method definition */
	public RSSFeed getFeed() {
		return this._feed;
	}

	// SAX Method - Start document
	@Override
	public void startDocument() throws SAXException {
		this._feed = new RSSFeed();
		// An item exists before the first <item>, so channel-level title and link text land on a
		// discarded item rather than a null.
		this._item = new RSSItem();
	}

	// SAX Method - End document
	@Override
	public void endDocument() throws SAXException {
	}

	// SAX Method - Start element
	@Override
	public void startElement(String namespaceURI, String localName,
			String qName, Attributes atts) throws SAXException {
		// Matches localName, so the parser must be namespace-aware; otherwise localName can be
		// empty and nothing matches.
		if (localName.equals("item")) {
			this._item = new RSSItem();
		} else if (localName.equals("title")) {
			currentstate = RSS_TITLE;
		} else if (localName.equals("description")) {
			currentstate = RSS_DESCRIPTION;
		} else if (localName.equals("link")) {
			currentstate = RSS_LINK;
		} else if (localName.equals("pubDate")) {
			currentstate = RSS_PUBDATE;
		} else {
			// Any other element clears the state so its text is ignored.
			currentstate = 0;
		}
	}

	// SAX Method - End element
	@Override
	public void endElement(String namespaceURI, String localName, String qName)
			throws SAXException {
		if (localName.equals("item")) {
			// The item is added when it closes, after all its fields are set.
			this._feed.addItem(_item);
		} else if (localName.equals("description")) {
			this._item.setDescription(description);
			// Reset so the next item's description starts empty.
			description="";
			currentstate = 0;
		} else if (localName.equals("title")) {
			this._item.setTitle(title);
			title="";
			currentstate = 0;
		} else if (localName.equals("link")) {
			this._item.setLink(link);
			link="";
			currentstate = 0;
		}
	}

	// SAX Method characters
	@Override
	public void characters(char ch[], int start, int length) {
		String theString = new String(ch, start, length);
		switch (currentstate) {
		case RSS_TITLE:
			// Title and link text are gathered across chunks like the description and set at
			// their end tags.
			title = title + theString;
			break;
		case RSS_LINK:
			link = link + theString;
			break;
		case RSS_DESCRIPTION:
			// Description text is accumulated across chunks until its end tag, since SAX may split
			// text, e.g. around entities.
			description = description + theString;
			break;
		case RSS_PUBDATE:
			// The date keeps only the first characters() chunk, then resets state.
			_item.setPubDate(theString);
			currentstate = 0;
			break;
		default:
			return;
		}
	}

}

package com.jalritix.ichart;

public class RSSItem {

	// RSS XML elements
	private String _title = null;
	private String _description = null;
	private String _link = null;
	private String _pubdate = null;
	private String _thumbnaillink = null;
	
	/**
	 * Stays 0 unless setRank is called, so untitled ranks show as "0. ".
	 */
	private int _rank = 0;

	/** RSSItem Constructor */
	public RSSItem() {

	}

	/** Methods SET */
	public void setTitle(String t) {
		_title = t;
	}

	public void setDescription(String d) {
		_description = d;
	}

	public void setLink(String l) {
		// The thumbnail is derived from the link, so a null link throws here.
		setThumbnail(l);
		_link = l;
	}

	public void setThumbnail(String t) {
		int index = t.lastIndexOf("http://www.youtube.com/watch?v=");
		if (index!=-1) {
			_thumbnaillink = "http://img.youtube.com/vi/"+t.substring(index+"http://www.youtube.com/watch?v=".length()).split("&")[0]+"/2.jpg";
		}
		else {
			_thumbnaillink = null;
		}
	}

	public void setPubDate(String pb) {
		// Removes the "+0000" offset wherever it appears in the date text.
		_pubdate = pb.replace("+0000", "");
	}

	public void setRank(int r) {
		_rank = r;
	}
	/** Methods GET */
	public String getTitle() {
		// Rank 3 with title "Song" gives "3. Song"; a null title gives "3. null".
		return _rank + ". " + _title;
	}

	public String getDescription() {
		return _description;
	}
	
	public String getLink() {
		return _link;
	}
	
	public String getThumbnail() {
		return _thumbnaillink;
	}
	
	public String getPubDate() {
		return _pubdate;
	}

	public int getRank() {
		return _rank;
	}
	
	public String DescriptiontoString() {
		String final_description = "";
		if (_description!=null) {
			// Removes each non-greedy "<...>" span, then trims. Text over 60 characters keeps its
			// first 60 plus "...", so the result is at most 63.
			final_description = _description.replaceAll("\\<.*?>","").trim();
			if (final_description.length()>60) {
				final_description = final_description.substring(0, 60)+"...";
			}
		}
		return final_description;
	}
}

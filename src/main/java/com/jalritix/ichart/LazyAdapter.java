/*
 * Binds a list of feed items to list rows inflated from the item layout. Recycled rows are reused
 * through a ViewHolder stored as the row's tag. Each row shows the ranked title, the description
 * stripped of tags and shortened, and the date. The thumbnail URL, when present, goes to
 * ImageLoader.
 */
package com.jalritix.ichart;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

public class LazyAdapter extends BaseAdapter {
    
    private List<RSSItem> data;
    /**
     * Static, so each new adapter replaces the inflater held for all instances.
     */
    private static LayoutInflater inflater = null;
    public ImageLoader imageLoader;
   
    public LazyAdapter(Activity a, List<RSSItem> d, int p, int s, Context cntx) {
        data = d;
        inflater = (LayoutInflater) cntx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        imageLoader = new ImageLoader(cntx.getApplicationContext());
    }

    public int getCount() {
        return data.size();
    }

    /**
     * Returns the position itself, not the RSSItem; code that needs the item must read it from the
     * list.
     */
    public Object getItem(int position) {
        return position;
    }

    public long getItemId(int position) {
        return position;
    }
   
    public View getView(int position, View convertView, ViewGroup parent) {
        View vi=convertView;
        ViewHolder holder;
        // A null convertView means a new row, so its views are looked up once and cached in the
        // holder.
        if(convertView==null) {
            vi = inflater.inflate(R.layout.item, null);
        	holder = new ViewHolder();
        	holder.title = vi.findViewById(R.id.title);
        	holder.summary = vi.findViewById(R.id.summary);
        	holder.pubdate = vi.findViewById(R.id.publishdate);
            holder.rightbutton = vi.findViewById(R.id.arrow);
            holder.thumbnail = vi.findViewById(R.id.thumbnail);
            vi.setTag(holder);
        } else {
            // A recycled row reuses its cached views, and every field is overwritten below so no
            // old text stays.
            holder = (ViewHolder) vi.getTag();
        }
                
        RSSItem rssitem = data.get(position);

        holder.title.setText(rssitem.getTitle());
        holder.summary.setText(rssitem.DescriptiontoString());
        holder.pubdate.setText(rssitem.getPubDate());
        
        if (rssitem.getThumbnail()!=null) {
        	holder.thumbnail.setTag(rssitem.getThumbnail());
        	imageLoader.DisplayImage(rssitem.getThumbnail(), holder.thumbnail);
        } else {
        	// A recycled row drops the image and tag of the entry it showed before.
        	holder.thumbnail.setTag(null);
        	holder.thumbnail.setImageDrawable(null);
        }
        return vi;
    }
    
    public static class ViewHolder {
    	public TextView title;
    	public TextView summary;
    	public TextView pubdate;
    	public ImageView rightbutton;
    	public ImageView thumbnail;
    }
}

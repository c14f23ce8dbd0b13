/*
 * Feeds a ListView from two parallel arrays: row i shows names[i] with images[i]. The count is
 * names.length, and each item's id is its position.
 */
package ir.dorsarel.resalehhoghugh;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * The slide menu's rows: one a name, with the image at the same index.
 */
public class CustomAdapter extends BaseAdapter {
	Context context;
	String[] names;
	/**
	 * Must be at least as long as names, or getView throws ArrayIndexOutOfBoundsException for the
	 * extra rows.
	 */
	int[] images;

	public CustomAdapter(Context context, String[] names, int[] images) {
		this.context = context;
		this.names = names;
		this.images = images;
	}

	@Override
	public int getCount() {
		return names.length;
	}

	@Override
	public Object getItem(int position) {
		return names[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A new row is inflated on every call and convertView is never reused. attachToRoot is
		// false because the ListView adds the row itself.
		View row = LayoutInflater.from(context).inflate(R.layout.menu_item, parent, false);
		((TextView) row.findViewById(R.id.menu_name)).setText(names[position]);
		((ImageView) row.findViewById(R.id.menu_image)).setImageResource(images[position]);
		return row;
	}
}

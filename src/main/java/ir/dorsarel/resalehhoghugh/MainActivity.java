/*
 * Loads the titles array once in onCreate and keeps it in a field, so a tapped position maps to
 * the same title the list shows.
 */
package ir.dorsarel.resalehhoghugh;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * The start: lists the chapter titles; a tap opens ListDb with that title under "TITLE".
 */
public class MainActivity extends ListActivity {
	String[] titles;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		titles = getResources().getStringArray(R.array.titles);
		setListAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, titles));
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		super.onListItemClick(l, v, position, id);
		Intent listdb = new Intent(this, ListDb.class);
		// The position indexes titles directly because the ArrayAdapter shows that array in order,
		// one row per entry.
		listdb.putExtra("TITLE", titles[position]);
		startActivity(listdb);
	}
}

/*
 * Adapts a list of Faslha to rows of the itemlistmain layout, each showing one section's title
 * from getOnvan.
 */
package ir.dorsarel.resalehhoghugh;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import ir.dorsarel.database.Faslha;

import java.util.List;

public class FaslhaAdapter extends ArrayAdapter<Faslha> {
	Context c;
	List<Faslha> faslha;

	public FaslhaAdapter(Context c, List<Faslha> faslha) {
		// getView is overridden, so the superclass never inflates the resource id passed here; the
		// list given here also sets getCount.
		super(c, android.R.id.content, faslha);
		this.c = c;
		this.faslha = faslha;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		LayoutInflater inflater = (LayoutInflater) c
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// A new row is inflated on every call, and convertView is not reused.
		View row = inflater.inflate(R.layout.itemlistmain, null);
		Faslha fasl = faslha.get(position);
		TextView tvDastan = row.findViewById(R.id.itm_namDastan);

		tvDastan.setText(fasl.getOnvan());

		return row;
	}
}

/*
 * Lets the user choose a reading text size, a font and whether the screen stays lit, and previews
 * the size and font on a sample TextView. onCreate reads three values from the private preferences
 * file "setting" and applies them to the preview. It then wires the plus, minus and lamp buttons
 * and the font spinner, and these change only the fields size, rushan and font in memory. onPause
 * writes those three fields back under the same keys, so a change is kept once the screen leaves
 * the foreground.
 */
package ir.dorsarel.database;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.agimind.widget.SlideHolder;

import ir.dorsarel.resalehhoghugh.R;

import java.util.ArrayList;
import java.util.List;

public class Setting extends Activity {
	SharedPreferences sh;
	int size;
	boolean rushan;
	TextView txt_test;
	Typeface my_font;
	String font;
	private SlideHolder mSlideHolder;
	DBAdapter db;
	Faslha faslha;
	boolean isALL;
	ArrayList prgmName;
	List<Faslha> faslhaa;
	Context ctx;
	ListView lv;
	ImageView home;
	Context context;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ctx = this;

		setContentView(R.layout.setting);
		showOverLay();
		ImageView img_nur = findViewById(R.id.sett_nur);
		ImageView img_mosbat = findViewById(R.id.sett_mosbat);
		ImageView img_manfi = findViewById(R.id.sett_manfi);

		Spinner sp_font = findViewById(R.id.sett_font);
		txt_test = findViewById(R.id.sett_test);
		// ********************** spinner
		sp_font.setOnItemSelectedListener(new cOnItemSelectedListener());

		// The keys end in a question mark and must match the ones onPause writes. The defaults are
		// size 20, screen kept lit, and font "1", which loads the asset 1.ttf.
		sh = getSharedPreferences("setting", MODE_PRIVATE);
		size = sh.getInt("size?", 20);
		rushan = sh.getBoolean("rushan?", true);
		font = sh.getString("font?", "1");

		// The stored font code is the base name of a font file in assets, so code "3" loads 3.ttf.
		my_font = Typeface.createFromAsset(getAssets(), font + ".ttf");

		// Maps the code to the spinner position one lower, so "1" selects position 0 and "5"
		// selects position 4; any other code leaves the spinner's default selection.
		if (font.equals("2")) {
			sp_font.setSelection(1);

		} else if (font.equals("1")) {
			sp_font.setSelection(0);

		} else if (font.equals("3")) {
			sp_font.setSelection(2);

		} else if (font.equals("4")) {
			sp_font.setSelection(3);

		} else if (font.equals("5")) {
			sp_font.setSelection(4);

		}

		Log.i("jahad", "size=" + size + "nure safhe rushan =" + rushan
				+ "font:" + font);
		txt_test.setTextSize(size);
		txt_test.setTypeface(my_font);
		// The layout's own lamp image is kept when the screen stays lit; only the off state swaps
		// the icon here.
		if (rushan == false) {
			img_nur.setImageResource(R.drawable.lampoff);
		}

		img_mosbat.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Each tap grows the preview by one unit of setTextSize, e.g. 20 becomes 21; the
				// new size is stored only when onPause runs.
				size++;
				Log.i("jahad", "size=" + size);
				txt_test.setTextSize(size);

			}
		});
		img_manfi.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Shrinks the preview by one per tap; like the plus button, it changes only the
				// field until onPause.
				size--;
				Log.i("jahad", "size=" + size);
				txt_test.setTextSize(size);

			}
		});
		img_nur.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Flips rushan and updates the lamp icon and a toast to match the new state; the
				// flag is persisted in onPause.
				if (rushan) {
					rushan = false;
					img_nur.setImageResource(R.drawable.lampoff);
					Log.i("jahad", "nur khamush mishavad");
					Toast.makeText(getBaseContext(),
							"نور صفحه بعد از مدتی خاموش می شود",
							Toast.LENGTH_SHORT).show();
				} else {
					rushan = true;
					img_nur.setImageResource(R.drawable.lampon);
					Log.i("jahad", "nur rushan mimanad");
					Toast.makeText(getBaseContext(),
							"نور صفحه  در هنگام مطالعه روشن می ماند",
							Toast.LENGTH_SHORT).show();
				}

			}
		});

		mSlideHolder = findViewById(R.id.slideHolder);// slidemnu

	}

	public class cOnItemSelectedListener implements AdapterView.OnItemSelectedListener {

		@Override
		public void onItemSelected(AdapterView<?> parent, View view, int pos,
				long id) {
			// The item text itself becomes the stored font code and asset name, so each spinner
			// item must read as a file base name, e.g. item "2" loads 2.ttf. Android also calls
			// this after the setSelection in onCreate, which replaces the loaded code with the
			// selected item's text.
			font = parent.getItemAtPosition(pos).toString();
			Log.i("jahad", font);
			my_font = Typeface.createFromAsset(getAssets(), font + ".ttf");
			txt_test.setTypeface(my_font);

		}

		@Override
		public void onNothingSelected(AdapterView<?> arg0) {

		}

	}

	private void showOverLay() {
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Saving on every pause keeps the changes made by the buttons and the spinner; commit
		// writes synchronously before the log line runs.
		SharedPreferences.Editor ed = sh.edit();
		ed.putInt("size?", size);
		ed.putBoolean("rushan?", rushan);
		ed.putString("font?", font);
		ed.commit();
		Log.i("jahad", "size=" + " " + size + " " + "rushan=" + " " + rushan
				+ "font=" + " " + font);
	}

}

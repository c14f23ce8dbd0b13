/*
 * Shows the sections that findFavourites returns as a list and opens a tapped one in ShowFaslha. A
 * DBAdapter opened in onCreate stays open for the activity's life and is closed before leaving by
 * the back key or by the slide menu's first item. onResume queries the favourites again and
 * rebuilds the adapter, so returning from another screen shows the current set. A slide menu, a
 * search button and a banner image give the other ways out of this screen.
 */
package ir.dorsarel.resalehhoghugh;

import android.app.ListActivity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;

import com.agimind.widget.SlideHolder;

import ir.dorsarel.database.DBAdapter;
import ir.dorsarel.database.Faslha;
import ir.dorsarel.database.Setting;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the favourite sections returned by findFavourites, with a slide menu whose row positions
 * select the actions in onItemClick.
 */
public class Alaghe extends ListActivity {
	ListView lst;
	DBAdapter db;
	ArrayList prgmName;
	Context ctx;
	boolean isALL;
	Context context;
	List<Faslha> faslha;
	ListView lv;
	private SlideHolder mSlideHolder;
	ImageView home;
	ImageView img_search;
	long lastPress;
	/**
	 * Labels by menu position. The switch in onItemClick uses the same positions, so the empty
	 * labels at 4, 6 and 8 fall to its default and do nothing.
	 */
	public static String[] prgmNameList = { "صفحه اصلی", "تنظیمات",
			"پنج ستاره", "پیشنهاد به دوستان", "", "محصولات ما", "", "ارتباط با ما",
			"", "درباره ما" };

	public static int[] prgmImages = { R.drawable.homeicon,
			R.drawable.settingicon, R.drawable.staricon,
			R.drawable.pishnahadicon, R.drawable.li_mahsulat,
			R.drawable.basketicon, R.drawable.li_poshtibani,
			R.drawable.emailicon, R.drawable.li_darbareh, R.drawable.abouticon,
			R.drawable.abouticon };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		ImageView tabligh = findViewById(R.id.tabligh);
		tabligh.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				final String url = "http://cafebazaar.ir/app/ir.dorsarel.salmanfarsi/?l=fa";
				Intent tabligh = new Intent(Intent.ACTION_VIEW);

				// If starting the view intent throws, the same intent is retried with a second web
				// address.
				try {
					tabligh.setData(Uri.parse(url));
					startActivity(tabligh);
				} catch (Exception e) {
					tabligh.setData(Uri.parse("http://getbazaar.com/fa/"));
					startActivity(tabligh);
				}

			}
		});
		isALL = true;
		context = this;

		lst = getListView();
		db = new DBAdapter(getBaseContext());
		db.open();

		// This first load fills the list before the first onResume, which queries and refreshes
		// again.
		faslha = db.findFavourites();
		refreshDisplay();
		lv = findViewById(R.id.listview);

		lv.setAdapter(new CustomAdapter(this, prgmNameList, prgmImages));
		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				switch (position) {
				// Returns to MainActivity and closes both the database and this activity, so
				// Alaghe does not stay in the back stack.
				case 0:
					Intent mainactivity = new Intent(getBaseContext(),
							MainActivity.class);
					startActivity(mainactivity);
					db.close();
					finish();
					break;
				case 1:
					Intent setting = new Intent(getBaseContext(),
							Setting.class);
					startActivity(setting);
					break;
				case 2:
					final String url = "http://cafebazaar.ir/app/ir.dorsarel.salmanfarsi/?l=fa";
					Intent panj = new Intent(Intent.ACTION_VIEW);

					try {
						panj.setData(Uri.parse(url));
						startActivity(panj);
					} catch (Exception e) {
						panj.setData(Uri.parse("http://getbazaar.com/fa/"));
						startActivity(panj);
					}
					break;
				case 3:
					// Opens the messaging app with an empty sms: address and a prefilled share
					// text for the user to send.
					Intent inpishnahad = new Intent(Intent.ACTION_VIEW,
							Uri.parse("sms:"));
					inpishnahad
							.putExtra(
									"sms_body",
									"سلام نرم افزار رساله حقوق امام سجاد(ع) را دانلود کن،برنامه ی خوبیه،این هم لینکش: http://cafebazaar.ir/app/ir.dorsarel.resalehhoghugh/?l=fa");
					startActivity(inpishnahad);

					break;
				case 5:
					Intent inmahsulat = new Intent(Alaghe.this,
							MahsulatMa.class);
					startActivity(inmahsulat);
					break;
				case 7:
					// setData clears the type set just before it, so the mailto scheme alone picks
					// the app that handles the intent.
					Intent intent = new Intent(Intent.ACTION_SENDTO);
					intent.setType("text/plain");
					intent.setData(Uri.parse("mailto:contact@mail.example"));
					intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					startActivity(intent);
					break;
				case 9:
					Intent indarbarehma = new Intent(Alaghe.this,
							DarbarehMa.class);
					startActivity(indarbarehma);
					break;

				default:
					break;
				}

			}
		});
		mSlideHolder = findViewById(R.id.slideHolder);
		ImageView img_menu = findViewById(R.id.img_menu);
		img_menu.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				mSlideHolder.toggle();
			}
		});
		img_search = findViewById(R.id.img_search);
		img_search.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Intent gosearch = new Intent(getBaseContext(), Search.class);
				startActivity(gosearch);

			}
		});
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		super.onListItemClick(l, v, position, id);
		// The position indexes the same faslha that the current adapter was built over; the chosen
		// Faslha travels to ShowFaslha as the extra thisfasl.
		Faslha fasl = faslha.get(position);
		Intent next = new Intent(this, ir.dorsarel.resalehhoghugh.ShowFaslha.class);
		next.putExtra("thisfasl", fasl);
		startActivity(next);
	}

	/**
	 * A new adapter is built over the current faslha on every refresh, so the list shown is the
	 * list tapped.
	 */
	public void refreshDisplay() {
		ArrayAdapter<Faslha> adapter = new FaslhaAdapter(this, faslha);
		setListAdapter(adapter);
	}

	@Override
	public void onBackPressed() {
		// Back first closes an open slide menu; only a second press closes the database and
		// leaves.
		if (mSlideHolder.isOpened()) {
			mSlideHolder.close();
		} else {
			db.close();
			super.onBackPressed();
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// The menu key opens or closes the slide menu; returning false keeps the system options
		// menu from showing.
		mSlideHolder.toggle();
		return false;
	}

	@Override
	protected void onResume() {
		super.onResume();
		// isALL is set true in onCreate and never changed in this class, so every resume reloads
		// the favourites.
		if (isALL) {
			faslha = db.findFavourites();

		}

		refreshDisplay();
	}

}

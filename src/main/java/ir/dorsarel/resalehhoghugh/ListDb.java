/*
 * Lists the sections that findByTitle returns for the TITLE string passed in by the starting
 * Intent, and opens a tapped one in ShowFaslha. onCreate opens a DBAdapter and runs the query.
 * When the result is empty, it copies the bundled asset database into the app's database folder
 * and queries again. Because onCreate runs before onResume, that copy finishes before onResume
 * queries by the same title and rebuilds the adapter, as it does on every resume. The database
 * stays open until the back key or the slide menu's first item closes it.
 */
package ir.dorsarel.resalehhoghugh;

import android.app.ListActivity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.agimind.widget.SlideHolder;

import ir.dorsarel.database.DBAdapter;
import ir.dorsarel.database.Faslha;
import ir.dorsarel.database.Setting;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

public class ListDb extends ListActivity {
	ListView lst;
	DBAdapter db;
	Context ctx;
	boolean isALL;
	Context context;
	List<Faslha> faslha;
	ListView lv;
	private SlideHolder mSlideHolder;
	ImageView img_menu;
	ImageView img_search;
	ImageView home;
	String title;
	/**
	 * Labels by slide-menu position, one further along than in Alaghe because position 1 opens the
	 * favourites; the empty labels at 5, 7 and 9 match no case in onItemClick.
	 */
	public static String[] prgmNameList = { "صفحه اصلی", "علاقه مندی",
			"تنظیمات", "پنج ستاره", "پیشنهاد به دوستان", "", "محصولات ما", "",
			"ارتباط با ما", "", "درباره ما" };

	public static int[] prgmImages = { R.drawable.homeicon,
			R.drawable.likeicon, R.drawable.settingicon, R.drawable.staricon,
			R.drawable.pishnahadicon, R.drawable.li_mahsulat,
			R.drawable.basketicon, R.drawable.li_poshtibani,
			R.drawable.emailicon, R.drawable.li_darbareh, R.drawable.abouticon,
			R.drawable.abouticon, };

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

				// If starting the view intent throws, it is retried with a second web address.
				try {
					tabligh.setData(Uri.parse(url));
					startActivity(tabligh);
				} catch (Exception e) {
					tabligh.setData(Uri.parse("http://getbazaar.com/fa/"));
					startActivity(tabligh);
				}

			}
		});

		RelativeLayout back = findViewById(R.id.back);
		back.setBackgroundResource(R.drawable.backmain);

		// sliding menu
		img_menu = findViewById(R.id.img_menu);// menu
		mSlideHolder = findViewById(R.id.slideHolder);// slidemnu
		lv = findViewById(R.id.listview);
		lv.setAdapter(new CustomAdapter(this, prgmNameList, prgmImages));
		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {

				switch (position) {
				// The database is closed before finish here because this path never reaches
				// onBackPressed.
				case 0:
					Intent mainactivity = new Intent(getBaseContext(),
							MainActivity.class);
					startActivity(mainactivity);
					db.close();
					finish();
					break;
				case 1:
					Intent alaghe = new Intent(getBaseContext(), Alaghe.class);
					startActivity(alaghe);
					break;
				case 2:
					Intent setting = new Intent(getBaseContext(),
							Setting.class);
					startActivity(setting);
					break;
				case 3:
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
				case 4:
					Intent inpishnahad = new Intent(Intent.ACTION_VIEW,
							Uri.parse("sms:"));
					inpishnahad
							.putExtra(
									"sms_body",
									"سلام نرم افزار رساله حقوق امام سجاد(ع) را دانلود کن،برنامه ی خوبیه،این هم لینکش: http://cafebazaar.ir/app/ir.dorsarel.resalehhoghugh/?l=fa");
					startActivity(inpishnahad);

					break;
				case 6:
					Intent inmahsulat = new Intent(ListDb.this,
							MahsulatMa.class);
					startActivity(inmahsulat);
					break;
				case 8:
					// setData below clears the type set here, so the mailto scheme alone selects
					// the mail app.
					Intent intent = new Intent(Intent.ACTION_SENDTO);
					/*
					 * MIME type
					 */
					intent.setType("text/plain");
					intent.setData(Uri.parse("mailto:contact@mail.example"));
					intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					startActivity(intent);
					break;
				case 10:
					Intent indarbarehma = new Intent(ListDb.this,
							DarbarehMa.class);
					startActivity(indarbarehma);
					break;
				}

			}
		});

		// menu click event
		img_menu = findViewById(R.id.img_menu);
		img_menu.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				mSlideHolder.toggle();
			}
		});

		// end menu

		img_search = findViewById(R.id.img_search);
		img_search.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Intent gosearch = new Intent(getBaseContext(), Search.class);
				startActivity(gosearch);

			}
		});

		// end sliding menu
		isALL = true;
		context = this;

		lst = getListView();
		db = new DBAdapter(getBaseContext());
		db.open();
		// intente daryafti az main sefar mikoneh
		title = getIntent().getStringExtra("TITLE");
		// Any empty result, whatever the title, triggers the copy below.
		faslha = db.findByTitle(title);
		// The copy goes to the folder that holds the open database, so the directory exists.
		if (faslha.size() == 0) {
			// empty result: copy the bundled database from assets and query again
			String destPath = getDatabasePath("faslha").getParent();

			// The asset mydb is written as the file faslha in that directory.
			try (InputStream in = getBaseContext().getAssets().open("mydb");
					OutputStream out = new FileOutputStream(destPath + "/faslha")) {
				// CopyDB closes both streams itself; the try closes them when the output can't be
				// opened or the copy fails. The copy overwrites any existing file named faslha.
				CopyDB(in, out);
				Log.i("jahad", "db copy shod");
				// The repeated query uses the same title. If the copy throws, faslha keeps the
				// empty first result and the exception is only printed.
				faslha = db.findByTitle(title);
				Log.i("jahad", faslha.size() + "= tedad dastanha");

			} catch (FileNotFoundException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		super.onListItemClick(l, v, position, id);
		// The position indexes the faslha last handed to refreshDisplay; the section is sent to
		// ShowFaslha as the extra thisfasl.
		Faslha fasl = faslha.get(position);
		Intent next = new Intent(this, ShowFaslha.class);
		next.putExtra("thisfasl", fasl);
		startActivity(next);

	}

	public void CopyDB(InputStream inputStream, OutputStream outputStream)
			throws IOException {
		// ---copy 1K bytes at a time---
		byte[] buffer = new byte[1024];
		int length;
		// read blocks until it has at least one byte or returns -1 at the end, so the loop stops
		// only at end of stream. A 2500-byte asset is written as 1024, 1024 and 452 bytes.
		while ((length = inputStream.read(buffer)) > 0) {
			outputStream.write(buffer, 0, length);
		}
		inputStream.close();
		outputStream.close();
	}

	/**
	 * onCreate never calls this. onResume queries again and builds a new adapter over faslha, so
	 * the list shows the favourites as ShowFaslha last saved them.
	 */
	public void refreshDisplay() {

		ArrayAdapter<Faslha> adapter = new FaslhaAdapter(this, faslha);
		setListAdapter(adapter);
	}

	@Override
	public void onBackPressed() {

		// Closes the database on every back press; unlike Alaghe, it does not check the slide menu
		// first.
		db.close();
		super.onBackPressed();

	}

	@Override
	protected void onResume() {
		super.onResume();
		// title keeps the value read in onCreate, so each resume repeats the same query and swaps
		// in a new adapter.
		faslha = db.findByTitle(title);
		refreshDisplay();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// The menu key toggles the slide menu; returning false keeps the options menu hidden.
		mSlideHolder.toggle();
		return false;
	}

}

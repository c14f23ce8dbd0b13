/*
 * Drives the real screens under Robolectric. Helpers tap list rows and take the intent each tap
 * started from the shadow's queue, so a test can check where a tap leads without running that
 * screen, and can then build the target itself when it needs it. Database rows and
 * SharedPreferences written in one step carry into later steps of the same test. For that reason
 * tests open a ListDb before Search or Alaghe, so the bundled database is copied in first.
 */
package ir.dorsarel.resalehhoghugh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ListActivity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Parcel;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.agimind.widget.SlideHolder;

import ir.dorsarel.database.Faslha;
import ir.dorsarel.database.Setting;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * One test for each of the app's tasks, each from the screen that the app itself opens, then the
 * rules and branches that the tasks rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class AppTest {
	/**
	 * The store page that the tabligh banner and the slide menu's store row open; it is compared
	 * with the intent's data string.
	 */
	static final String STORE = "http://cafebazaar.ir/app/ir.dorsarel.salmanfarsi/?l=fa";
	final Context app = RuntimeEnvironment.getApplication();
	/**
	 * Read from the same resource that MainActivity lists, so tests pick chapters by position.
	 * Chapter 0 has three sections and chapter 1 has two.
	 */
	final String[] titles = app.getResources().getStringArray(R.array.titles);

	static Intent next(Activity activity) {
		// Takes the oldest started intent not yet taken, or null when none is queued. Each call
		// uses up one start.
		return shadowOf(activity).getNextStartedActivity();
	}

	/** The started screen's simple name, or the address of a link; null when nothing started. */
	static String target(Intent intent) {
		if (intent == null) return null;
		// The regex drops everything up to the last dot, so ir.dorsarel.resalehhoghugh.ListDb, or
		// .ListDb, becomes ListDb. Link intents have no component and give their data string, such
		// as sms:.
		return intent.getComponent() != null ? intent.getComponent().getShortClassName().replaceAll(".*\\.", "")
				: intent.getDataString();
	}

	static void tap(ListView list, int position) {
		// Passes the position as the id too, which matches the adapters here, whose ids are
		// positions. The row view is null, so this only suits listeners that use the position or
		// the id.
		list.performItemClick(null, position, position);
	}

	ListDb openChapter(int chapter) {
		// setup() runs create, start and resume, so the chapter's rows are already listed when
		// this returns.
		return Robolectric.buildActivity(ListDb.class, new Intent().putExtra("TITLE", titles[chapter])).setup().get();
	}

	/**
	 * Opens the section that a list screen (ListDb, Alaghe, Search) starts for this row, from a
	 * parcelled copy of its intent, as on a phone.
	 */
	static ActivityController<ShowFaslha> openSection(ListActivity list, int row) {
		tap(list.getListView(), row);
		// Writing the intent out and reading it back sends the Faslha extra through serialization.
		// The section then gets a new object rather than the list's own.
		Parcel parcel = Parcel.obtain();
		next(list).writeToParcel(parcel, 0);
		// Rewinds so that createFromParcel reads from the start of what writeToParcel wrote.
		parcel.setDataPosition(0);
		return Robolectric.buildActivity(ShowFaslha.class, Intent.CREATOR.createFromParcel(parcel)).setup();
	}

	/** Goes back from a section to the list that opened it, in the order a phone runs them. */
	static void backToList(ActivityController<? extends ListActivity> list, ActivityController<ShowFaslha> show) {
		// list.pause() makes up for the pause the list would have had when the section started.
		// The section then pauses before the list resumes, so whatever the section saves on pause
		// is stored before the list resumes.
		list.pause();
		show.pause();
		list.resume();
	}

	static Faslha fasl(Intent intent) {
		// The cast holds for intents that the list screens start; the result is null if the extra
		// is missing.
		return (Faslha) intent.getSerializableExtra("thisfasl");
	}

	static int imageRes(Activity activity, int id) {
		// Asks Robolectric's shadow which drawable resource the image was made from, so tests can
		// compare R.drawable ids.
		return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
	}

	@Test
	public void launcherListsChaptersAndTapOpensListDbWithTitle() {
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
		MainActivity main = Robolectric.setupActivity(MainActivity.class);
		assertEquals(titles.length, main.getListAdapter().getCount());
		tap(main.getListView(), 1);
		Intent started = next(main);
		assertEquals("ListDb", target(started));
		assertEquals(titles[1], started.getStringExtra("TITLE"));
	}

	@Test
	public void firstOpenCopiesBundledDatabaseAndShowsSections() {
		ListDb list = openChapter(0);
		// Row 1's title is checked both in the rendered row and in the Faslha that the tap sends.
		assertEquals(3, list.getListAdapter().getCount());
		View row = list.getListAdapter().getView(1, null, list.getListView());
		TextView name = row.findViewById(R.id.itm_namDastan);
		assertEquals("حق گوش", name.getText().toString());
		tap(list.getListView(), 1);
		Intent started = next(list);
		assertEquals("ShowFaslha", target(started));
		assertEquals("حق گوش", fasl(started).getOnvan());
		// A second chapter lists a different count, which shows the rows are filtered by title.
		assertEquals(2, openChapter(1).getListAdapter().getCount());
	}

	@Test
	public void sectionShowsTextAtDefaultSettingsAndKeepsScreenOn() {
		ShowFaslha show = openSection(openChapter(2), 0).get();
		TextView text = show.findViewById(R.id.show_faslha);
		assertEquals(fasl(show.getIntent()).getMatn(), text.getText().toString());
		// With nothing saved in SharedPreferences, the section uses size 20 and the asset font
		// 1.ttf.
		assertEquals(20f, text.getTextSize(), 0.01f);
		assertEquals(Typeface.createFromAsset(app.getAssets(), "1.ttf"), text.getTypeface());
		// Tested as a bitmask because other window flags may be set as well.
		assertTrue((show.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
	}

	@Test
	public void shareOpensChooserWithSubjectTextAndSignature() {
		ShowFaslha show = openSection(openChapter(0), 2).get();
		Faslha fasl = fasl(show.getIntent());
		show.findViewById(R.id.show_share).performClick();
		Intent chooser = next(show);
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals(fasl.getOnvan(), send.getStringExtra(Intent.EXTRA_SUBJECT));
		// The body is the title, a newline, the text, a newline, then the signature line.
		assertEquals(fasl.getOnvan() + "\n" + fasl.getMatn() + "\n *تیم نمونه*", send.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void favouriteIsWrittenOnPauseAndListedInAlaghe() {
		// Built as a controller rather than with setupActivity, so that backToList can pause and
		// resume it.
		ActivityController<ListDb> list = Robolectric.buildActivity(ListDb.class, new Intent().putExtra("TITLE", titles[1])).setup();
		ActivityController<ShowFaslha> show = openSection(list.get(), 1);
		// fav1iconn marks a section that is not a favourite, and fav1icony one that is; row 1 of
		// chapter 1 starts unmarked.
		assertEquals(R.drawable.fav1iconn, imageRes(show.get(), R.id.show_fav));
		show.get().findViewById(R.id.show_fav).performClick();
		assertEquals(R.drawable.fav1icony, imageRes(show.get(), R.id.show_fav));
		backToList(list, show);
		// Reopening the same row shows the mark, so the resumed list passes a Faslha with fav 1,
		// not the object it had before.
		assertEquals(R.drawable.fav1icony, imageRes(openSection(list.get(), 1).get(), R.id.show_fav));
		Alaghe alaghe = Robolectric.setupActivity(Alaghe.class);
		// No other section is a favourite in the copied database, so Alaghe lists exactly one row.
		assertEquals(1, alaghe.getListAdapter().getCount());
		tap(alaghe.getListView(), 0);
		Faslha opened = fasl(next(alaghe));
		assertEquals(fasl(show.get().getIntent()).getOnvan(), opened.getOnvan());
		assertEquals(1, opened.getFav());
	}

	@Test
	public void searchListsRowsWhoseTitleContainsTheText() {
		// Opened only so that the bundled database is copied before Search queries it.
		openChapter(0);
		Search search = Robolectric.setupActivity(Search.class);
		EditText et = search.findViewById(R.id.et);
		// Each text change queries again: this partial text matches one title, and later a text
		// found in no title empties the list.
		et.setText("زبا");
		assertEquals(1, search.getListAdapter().getCount());
		tap(search.getListView(), 0);
		assertEquals("حق زبان", fasl(next(search)).getOnvan());
		et.setText("هیچ");
		assertEquals(0, search.getListAdapter().getCount());
	}

	@Test
	public void settingsAreStoredOnPauseAndUsedByShowFaslha() {
		ActivityController<Setting> controller = Robolectric.buildActivity(Setting.class).setup();
		Setting setting = controller.get();
		TextView preview = setting.findViewById(R.id.sett_test);
		// From 20, two increases and one decrease leave 21, so each press moves the size by one
		// and the preview follows at once.
		setting.findViewById(R.id.sett_mosbat).performClick();
		setting.findViewById(R.id.sett_mosbat).performClick();
		setting.findViewById(R.id.sett_manfi).performClick();
		assertEquals(21f, preview.getTextSize(), 0.01f);
		setting.findViewById(R.id.sett_nur).performClick();
		assertEquals(R.drawable.lampoff, imageRes(setting, R.id.sett_nur));
		assertEquals("نور صفحه بعد از مدتی خاموش می شود", ShadowToast.getTextOfLatestToast());
		((Spinner) setting.findViewById(R.id.sett_font)).setSelection(2);
		// Position 2 is the third font, 3.ttf. Idling the main looper delivers the spinner's
		// selection callback, which is posted rather than run at once.
		ShadowLooper.idleMainLooper();
		Typeface three = Typeface.createFromAsset(app.getAssets(), "3.ttf");
		assertEquals(three, preview.getTypeface());
		// The preferences are checked only after this pause, where the test expects Setting to
		// have saved them.
		controller.pause();

		SharedPreferences sh = app.getSharedPreferences("setting", Context.MODE_PRIVATE);
		// As stored: size? is an int, rushan? is the lamp flag, and font? is the font number as
		// text.
		assertEquals(21, sh.getInt("size?", 0));
		assertFalse(sh.getBoolean("rushan?", true));
		assertEquals("3", sh.getString("font?", null));
		ShowFaslha show = openSection(openChapter(0), 0).get();
		TextView text = show.findViewById(R.id.show_faslha);
		assertEquals(21f, text.getTextSize(), 0.01f);
		assertEquals(three, text.getTypeface());
		// With the lamp off, the section leaves the keep-screen-on flag clear.
		assertEquals(0, show.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
	}

	@Test
	public void slideMenuTogglesAndItsRowsStartTheirScreens() {
		// The target that target() reports for each menu row from the top: a screen name, a link
		// address, or null where the row starts nothing. Alaghe's menu has no Alaghe row, so every
		// later entry moves up by one.
		String[] fromListDb = { "MainActivity", "Alaghe", "Setting", STORE, "sms:", null, "MahsulatMa", null,
				"mailto:contact@mail.example", null, "DarbarehMa" };
		String[] fromAlaghe = { "MainActivity", "Setting", STORE, "sms:", null, "MahsulatMa", null,
				"mailto:contact@mail.example", null, "DarbarehMa" };
		ListDb list = openChapter(0);
		SlideHolder holder = list.findViewById(R.id.slideHolder);
		assertFalse(holder.isOpened());
		list.findViewById(R.id.img_menu).performClick();
		assertTrue(holder.isOpened());
		// A full key press of the menu key, down then up, closes the menu that the image click
		// opened.
		list.getWindow().getDecorView().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
		list.getWindow().getDecorView().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_MENU));
		assertFalse(holder.isOpened());
		list.findViewById(R.id.img_search).performClick();
		assertEquals("Search", target(next(list)));
		Alaghe alaghe = Robolectric.setupActivity(Alaghe.class);
		for (Activity screen : new Activity[] { list, alaghe }) {
			String[] expected = screen == list ? fromListDb : fromAlaghe;
			ListView menu = screen.findViewById(R.id.listview);
			assertEquals(expected.length, menu.getAdapter().getCount());
			// Because next() takes each start off the queue, a row that starts nothing must give
			// null rather than an intent left over from another row.
			for (int position = expected.length - 1; position >= 0; position--) {
				tap(menu, position);
				assertEquals("position " + position, expected[position], target(next(screen)));
			}
		}
		Alaghe back = Robolectric.setupActivity(Alaghe.class);
		back.findViewById(R.id.img_menu).performClick();
		// The first back press only closes the open menu and keeps the screen; the second finishes
		// it.
		back.onBackPressed();
		assertFalse(((SlideHolder) back.findViewById(R.id.slideHolder)).isOpened());
		assertFalse(back.isFinishing());
		back.onBackPressed();
		assertTrue(back.isFinishing());
	}

	@Test
	public void bannerRecommendAndContactStartTheirIntents() {
		ListDb list = openChapter(0);
		// Robolectric does not check here whether any app handles the intent, so the store page
		// itself is started; the last test turns that check on.
		list.findViewById(R.id.tabligh).performClick();
		Intent store = next(list);
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals(STORE, store.getDataString());
		ListView menu = list.findViewById(R.id.listview);
		// Row 4 is the sms row and row 8 the mailto row, as in fromListDb. The message body must
		// carry this app's package name.
		tap(menu, 4);
		Intent sms = next(list);
		assertEquals(Uri.parse("sms:"), sms.getData());
		assertTrue(sms.getStringExtra("sms_body").contains("ir.dorsarel.resalehhoghugh"));
		tap(menu, 8);
		assertEquals(Intent.ACTION_SENDTO, next(list).getAction());
	}

	@Test
	public void eachProductButtonOpensItsOwnMarketListing() {
		MahsulatMa products = Robolectric.setupActivity(MahsulatMa.class);
		// Goes two levels down from the content frame to the container whose children are the
		// product buttons; this depends on the layout's nesting.
		ViewGroup buttons = (ViewGroup) ((ViewGroup) products.findViewById(android.R.id.content)).getChildAt(0);
		buttons = (ViewGroup) buttons.getChildAt(0);
		Set<String> listings = new HashSet<String>();
		for (int i = 0; i < buttons.getChildCount(); i++) {
			buttons.getChildAt(i).performClick();
			String listing = next(products).getDataString();
			assertTrue(listing, listing.startsWith("market://details?id="));
			listings.add(listing);
		}
		// Thirty distinct market links show that no two buttons share a listing.
		assertEquals(30, listings.size());
		// This banner sits outside that container, so it is checked separately by its id.
		products.findViewById(R.id.tablighertebatbakhodar).performClick();
		assertEquals("market://details?id=com.aseman14.ertebatbakhodanafisdemo", next(products).getDataString());
	}

	@Test
	public void aboutShowsItsLayout() {
		DarbarehMa about = Robolectric.setupActivity(DarbarehMa.class);
		// The layout's root is the TextView itself, holding the about string.
		TextView text = (TextView) ((ViewGroup) about.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals(about.getString(R.string.about), text.getText().toString());
	}

	@Test
	public void alagheListsAndOpensTheRightRowsAfterAFavouriteIsRemoved() {
		ListDb list = openChapter(2);
		// Marks rows 0 and 1 of chapter 2 as favourites. Pausing each section saves its flag
		// before the next one opens.
		for (int row = 0; row < 2; row++) {
			ActivityController<ShowFaslha> show = openSection(list, row);
			show.get().findViewById(R.id.show_fav).performClick();
			show.pause();
		}
		ActivityController<Alaghe> alaghe = Robolectric.buildActivity(Alaghe.class).setup();
		assertEquals(2, alaghe.get().getListAdapter().getCount());
		// Opened from Alaghe, the first favourite shows as marked, and tapping it removes the
		// mark.
		ActivityController<ShowFaslha> first = openSection(alaghe.get(), 0);
		assertEquals(R.drawable.fav1icony, imageRes(first.get(), R.id.show_fav));
		first.get().findViewById(R.id.show_fav).performClick();
		assertEquals(R.drawable.fav1iconn, imageRes(first.get(), R.id.show_fav));
		backToList(alaghe, first);
		// Alaghe queries again on resume and lists only the remaining favourite; its row 0 now
		// opens that section, not the removed one.
		assertEquals(1, alaghe.get().getListAdapter().getCount());
		tap(alaghe.get().getListView(), 0);
		assertEquals("حق پدر", fasl(next(alaghe.get())).getOnvan());
	}

	@Test
	public void searchStartsWithEveryRowAndQueriesAgainOnResume() {
		openChapter(0);
		ActivityController<Search> search = Robolectric.buildActivity(Search.class).setup();
		// An empty search text matches every row, which in the copied database is eight sections.
		assertEquals(8, search.get().getListAdapter().getCount());
		((EditText) search.get().findViewById(R.id.et)).setText("مادر");
		ActivityController<ShowFaslha> show = openSection(search.get(), 0);
		show.get().findViewById(R.id.show_fav).performClick();
		// Search must query again on resume: a list kept from before the section opened would
		// still give fav 0.
		backToList(search, show);
		tap(search.get().getListView(), 0);
		assertEquals(1, fasl(next(search.get())).getFav());
	}

	@Test
	public void savedSettingsComeBackAndTheLampTurnsBackOn() {
		// commit() saves these values before Setting is built, so its setup reads them.
		app.getSharedPreferences("setting", Context.MODE_PRIVATE).edit().putInt("size?", 25)
				.putBoolean("rushan?", false).putString("font?", "4").commit();
		Setting setting = Robolectric.setupActivity(Setting.class);
		assertEquals(25f, ((TextView) setting.findViewById(R.id.sett_test)).getTextSize(), 0.01f);
		// Font 4 shows at spinner position 3, one below the font number, as font 3 was at position
		// 2 above.
		assertEquals(3, ((Spinner) setting.findViewById(R.id.sett_font)).getSelectedItemPosition());
		// A saved false lamp shows lampoff, and one tap turns it back on with its own toast.
		assertEquals(R.drawable.lampoff, imageRes(setting, R.id.sett_nur));
		setting.findViewById(R.id.sett_nur).performClick();
		assertEquals(R.drawable.lampon, imageRes(setting, R.id.sett_nur));
		assertEquals("نور صفحه  در هنگام مطالعه روشن می ماند", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void storeLinkFallsBackAndAProductWithNoAppShowsAToast() {
		// With checks on, Robolectric starts only intents that some registered activity resolves.
		// Only the web page intent gets a handler here, the fake browser below; the store and
		// market links get none.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		ResolveInfo web = new ResolveInfo();
		web.activityInfo = new ActivityInfo();
		web.activityInfo.packageName = "browser";
		web.activityInfo.name = "browser.Web";
		shadowOf(app.getPackageManager()).addResolveInfoForIntent(
				new Intent(Intent.ACTION_VIEW, Uri.parse("http://getbazaar.com/fa/")), web);
		Alaghe alaghe = Robolectric.setupActivity(Alaghe.class);
		alaghe.findViewById(R.id.tabligh).performClick();
		// The banner's store link has no handler, so the web page registered above is what starts.
		assertEquals("http://getbazaar.com/fa/", next(alaghe).getDataString());
		MahsulatMa products = Robolectric.setupActivity(MahsulatMa.class);
		products.findViewById(R.id.tablighkafi).performClick();
		// No app resolves the product's market link, so nothing starts and a toast is shown
		// instead.
		assertNull(next(products));
		assertEquals("شما به هیچ کدام از مارکتها دسترسی ندارید!", ShadowToast.getTextOfLatestToast());
	}
}

/*
 * Finds the launcher intent from the manifest and builds MainActivity with it. setup() runs
 * create, start and resume, as a phone would, and the loop then prints each adapter item, which
 * are the strings of R.array.titles.
 */
package ir.dorsarel.resalehhoghugh;

import android.content.Context;
import android.content.Intent;
import android.widget.ListAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app under Robolectric from its launcher intent and prints the chapter titles that its
 * first screen lists. Not a test: run it with mvn -B -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
	@Test
	public void start() {
		Context app = RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		MainActivity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
		ListAdapter titles = main.getListAdapter();
		for (int i = 0; i < titles.getCount(); i++) {
			System.out.println(titles.getItem(i));
		}
	}
}

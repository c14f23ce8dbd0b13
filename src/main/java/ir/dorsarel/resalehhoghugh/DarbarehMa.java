/*
 * Shows the static darbarehma layout, which the slide menus of both list screens open.
 */
package ir.dorsarel.resalehhoghugh;

import android.app.Activity;
import android.os.Bundle;

public class DarbarehMa extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.darbarehma);
		
	}

}

/*
 * Shows the help screen from its layout; the activity keeps no state.
 */
package com.belvovio.oriya;

import android.app.Activity;
import android.os.Bundle;

public class Help extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.help);
	}
}

/*
 * Shows the template layout and gives each of its two rows a click handler that opens a further
 * screen through its own custom intent action; no state is kept between clicks.
 */
package com.belvovio.oriya;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

public class Template extends Activity {

	LinearLayout tempHindi, tempEnglish;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.template);

		tempHindi = (LinearLayout) findViewById(R.id.tempHindi);
		tempEnglish = (LinearLayout) findViewById(R.id.tempEnglish);

		// Both handlers use implicit intents. If no activity's intent filter matches the action,
		// startActivity throws ActivityNotFoundException.
		tempHindi.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent tintent = new Intent(
						"com.belvovio.oriya.HINDITEMPLATE");
				startActivity(tintent);

			}
		});

		tempEnglish.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent tintent = new Intent(
						"com.belvovio.oriya.ENGLISHTEMPLATE");
				startActivity(tintent);

			}
		});
	}

}

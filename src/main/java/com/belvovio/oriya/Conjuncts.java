/*
 * Shows the conjunct chart image as the screen's only view, built in code without a layout file.
 */
package com.belvovio.oriya;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;

public class Conjuncts extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ImageView chart = new ImageView(this);
		chart.setImageResource(R.drawable.conjunct);
		setContentView(chart);
	}
}

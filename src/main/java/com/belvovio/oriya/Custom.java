/*
 * Offers two buttons for setting up the keypad. sIme opens the system input method settings so it
 * can be enabled, and dIme shows the system picker so it can be switched to.
 */
package com.belvovio.oriya;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class Custom extends Activity implements View.OnClickListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.custom);

		findViewById(R.id.sIme).setOnClickListener(this);
		findViewById(R.id.dIme).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.sIme) {
			startActivity(new Intent(Settings.ACTION_INPUT_METHOD_SETTINGS));
		} else {
			InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
			imm.showInputMethodPicker();
		}
	}
}

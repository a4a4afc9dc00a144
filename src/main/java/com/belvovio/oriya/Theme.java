/*
 * Lets the user pick one of five radio options and saves the chosen button's view id under the key
 * "Pref" in the private preferences file "Pref". onCreate and onStop both read that id back, check
 * the matching button and map it to the static themePicker number 1 to 5 for other code to read.
 * The change listener only writes the preference, so themePicker follows a new choice once onStop
 * runs.
 */
package com.belvovio.oriya;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.RadioButton;
import android.widget.RadioGroup;

public class Theme extends Activity {
	RadioGroup rbMain;
	RadioButton rb1, rb2, rb3, rb4, rb5;
	private SharedPreferences.Editor sharedPrefsEditor;
	private int itheme;
	/**
	 * It is static so the chosen number can be read without an instance of this activity. It stays
	 * 1 until a saved choice is read.
	 */
	public static int themePicker = 1;
	static SharedPreferences sPref;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.theme);

		rbMain = (RadioGroup) findViewById(R.id.rgMain);
		rb1 = (RadioButton) findViewById(R.id.radio1);
		rb2 = (RadioButton) findViewById(R.id.radio2);
		rb3 = (RadioButton) findViewById(R.id.radio3);
		rb4 = (RadioButton) findViewById(R.id.radio4);
		rb5 = (RadioButton) findViewById(R.id.radio5);

		sPref = getSharedPreferences("Pref", Context.MODE_PRIVATE);
		sharedPrefsEditor = sPref.edit();
		// The default 0 matches no radio id, so on first run no button is checked and themePicker
		// keeps its current value.
		itheme = sPref.getInt("Pref", 0);

		// The saved value is the button's generated view id, not 1 to 5, so a stored choice stops
		// matching if resource ids change between builds.
		if (itheme == R.id.radio1) {
			rb1.setChecked(true);
			themePicker = 1;

		} else if (itheme == R.id.radio2) {
			rb2.setChecked(true);
			themePicker = 2;

		} else if (itheme == R.id.radio3) {
			rb3.setChecked(true);
			themePicker = 3;

		} else if (itheme == R.id.radio4) {
			rb4.setChecked(true);
			themePicker = 4;

		} else if (itheme == R.id.radio5) {
			rb5.setChecked(true);
			themePicker = 5;

		}

		// Every branch does the same steps. clear() drops all other keys in the "Pref" file before
		// the new id is stored, and apply() writes in the background. A checkedId of -1, sent when
		// the group is cleared, matches no branch and writes nothing.
		rbMain.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			int state = 0;

			@Override
			public void onCheckedChanged(RadioGroup rg, int checkedId) {
				if (checkedId == R.id.radio1) {

					sharedPrefsEditor.clear();
					sharedPrefsEditor.putInt("Pref", checkedId);
					sharedPrefsEditor.apply();

				} else if (checkedId == R.id.radio2) {
					sharedPrefsEditor.clear();
					sharedPrefsEditor.putInt("Pref", checkedId);
					sharedPrefsEditor.apply();

				} else if (checkedId == R.id.radio3) {
					sharedPrefsEditor.clear();
					sharedPrefsEditor.putInt("Pref", checkedId);
					sharedPrefsEditor.apply();

				} else if (checkedId == R.id.radio4) {
					sharedPrefsEditor.clear();
					sharedPrefsEditor.putInt("Pref", checkedId);
					sharedPrefsEditor.apply();

				} else if (checkedId == R.id.radio5) {
					sharedPrefsEditor.clear();
					sharedPrefsEditor.putInt("Pref", checkedId);
					sharedPrefsEditor.apply();

				}

			}
		});

	}

	
	@Override
	protected void onStop() {
		super.onStop();

		// Rereads the stored id so that themePicker reflects the last choice once the user leaves
		// the screen.
		sPref = getSharedPreferences("Pref", Context.MODE_PRIVATE);
		sharedPrefsEditor = sPref.edit();
		itheme = sPref.getInt("Pref", 0);

		if (itheme == R.id.radio1) {
			rb1.setChecked(true);
			themePicker = 1;

		} else if (itheme == R.id.radio2) {
			rb2.setChecked(true);
			themePicker = 2;

		} else if (itheme == R.id.radio3) {
			rb3.setChecked(true);
			themePicker = 3;

		} else if (itheme == R.id.radio4) {
			rb4.setChecked(true);
			themePicker = 4;

		} else if (itheme == R.id.radio5) {
			rb5.setChecked(true);
			themePicker = 5;

		}
	}	
}

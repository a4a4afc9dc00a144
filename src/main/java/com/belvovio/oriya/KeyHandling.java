/*
 * Edits the keypad's press feedback. Two seek bars and a checkbox load their state from the
 * "Keypad" preferences and write each change straight back, while two labels show the current
 * values. Nothing waits for the screen to close, and the keypad rereads these keys at each press.
 */
package com.belvovio.oriya;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.SeekBar;
import android.widget.TextView;

/** Key click volume and vibration length (0 = off) and the key preview popup, read by the keypad at each press. */
public class KeyHandling extends Activity implements SeekBar.OnSeekBarChangeListener {

	SeekBar sbSound, sbVibration;
	CheckBox checkboxPopup;
	TextView tvState1, tvState2;
	SharedPreferences sPref;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.keyhandling);

		sbSound = (SeekBar) findViewById(R.id.sbSound);
		sbVibration = (SeekBar) findViewById(R.id.sbVibration);
		checkboxPopup = (CheckBox) findViewById(R.id.checkboxPopup);
		tvState1 = (TextView) findViewById(R.id.tvState1);
		tvState2 = (TextView) findViewById(R.id.tvState2);

		sPref = getSharedPreferences("Keypad", Context.MODE_PRIVATE);
		sbSound.setProgress(sPref.getInt("sound", 0));
		sbVibration.setProgress(sPref.getInt("vibration", 0));
		checkboxPopup.setChecked(sPref.getBoolean("popup", true));
		// Called by hand because the listeners are not attached yet; attaching them only after the
		// loads keeps the initial setProgress calls from rewriting the preferences.
		showStates();

		sbSound.setOnSeekBarChangeListener(this);
		sbVibration.setOnSeekBarChangeListener(this);
		checkboxPopup.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton button, boolean isChecked) {
				sPref.edit().putBoolean("popup", isChecked).apply();
			}
		});
	}

	void showStates() {
		// Progress 0 reads "Off"; otherwise 50 shows "Volume 50%" and 30 shows "30 ms".
		tvState1.setText(sbSound.getProgress() == 0 ? "Off" : "Volume " + sbSound.getProgress() + "%");
		tvState2.setText(sbVibration.getProgress() == 0 ? "Off" : sbVibration.getProgress() + " ms");
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		// One listener serves both bars, and any bar other than sbSound is treated as the
		// vibration bar. It fires for code calls to setProgress as well as for user drags.
		sPref.edit().putInt(seekBar == sbSound ? "sound" : "vibration", progress).apply();
		showStates();
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
	}
}

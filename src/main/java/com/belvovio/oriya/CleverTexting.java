/*
 * Runs the keypad as an input method. It inflates one of five layouts chosen by Theme.themePicker,
 * attaches the qwerty keyboard and turns each key press into text on the current input connection.
 * Delete, signature, dot, space and enter are handled first, and every other code is looked up in
 * characterMap. The signature and the key-handling settings come from the same "Keypad"
 * preferences that the settings screens write. onPress rereads them at every press, so a change
 * applies without rebinding the keypad.
 */
package com.belvovio.oriya;

import android.content.Context;
import android.content.SharedPreferences;
import android.inputmethodservice.InputMethodService;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.media.AudioManager;
import android.os.Vibrator;
import android.view.View;
import android.view.inputmethod.InputConnection;

public class CleverTexting extends InputMethodService implements
		KeyboardView.OnKeyboardActionListener, Resource {

	/**
	 * Indexed by themePicker - 1, so themePicker must lie in 1..5; a value of 3 picks input3.
	 */
	static final int[] inputLayouts = { R.layout.input1, R.layout.input2,
			R.layout.input3, R.layout.input4, R.layout.input5 };

	/** The signature key: types StringFile.mSignature. */
	static final int KEYCODE_SIGNATURE = -7;

	KeyboardView kv;
	SharedPreferences sPref;

	@Override
	public void onCreate() {
		super.onCreate();
		sPref = getSharedPreferences("Keypad", Context.MODE_PRIVATE);
		// Copies the saved signature into the shared static that KEYCODE_SIGNATURE types; if
		// nothing is saved, the static keeps its current value.
		StringFile.mSignature = sPref.getString("signature", StringFile.mSignature);
	}

	@Override
	public View onCreateInputView() {
		View input = getLayoutInflater().inflate(
				inputLayouts[Theme.themePicker - 1], null);
		kv = (KeyboardView) input.findViewById(R.id.keyboard);
		kv.setKeyboard(new Keyboard(this, R.xml.qwerty));
		kv.setOnKeyboardActionListener(this);
		return input;
	}

	@Override
	public void onKey(int primaryCode, int[] keyCodes) {
		InputConnection ic = getCurrentInputConnection();
		// With no field bound there is nowhere to put text, so the key is dropped.
		if (ic == null)
			return;
		switch (primaryCode) {
		case Keyboard.KEYCODE_DELETE:
			ic.deleteSurroundingText(1, 0);
			break;
		case KEYCODE_SIGNATURE:
			ic.commitText(StringFile.mSignature, 1);
			break;
		case '.':
			ic.commitText(String.valueOf(StringFile.first_Dot), 1);
			break;
		case ' ':
			ic.commitText(" ", 1);
			break;
		case '\n':
			sendKeyChar('\n');
			break;
		default:
			// Each entry pairs a key code with the character it types; the first match wins, and a
			// code with no entry types nothing.
			for (char[] key : characterMap) {
				if (key[0] == primaryCode) {
					ic.commitText(String.valueOf(key[1]), 1);
					break;
				}
			}
		}
	}

	@Override
	public void onPress(int primaryCode) {
		// Read at each press rather than cached, so the settings screen's changes apply at once; 0
		// means off for both sound and vibration.
		int sound = sPref.getInt("sound", 0);
		int vibration = sPref.getInt("vibration", 0);
		kv.setPreviewEnabled(sPref.getBoolean("popup", true));
		// Progress is a percent, so a stored 50 plays at volume 0.5.
		if (sound > 0)
			((AudioManager) getSystemService(AUDIO_SERVICE)).playSoundEffect(
					AudioManager.FX_KEYPRESS_STANDARD, sound / 100f);
		if (vibration > 0)
			((Vibrator) getSystemService(VIBRATOR_SERVICE)).vibrate(vibration);
	}

	@Override
	public void onRelease(int primaryCode) {
	}

	@Override
	public void onText(CharSequence text) {
	}

	@Override
	public void swipeLeft() {
	}

	@Override
	public void swipeRight() {
	}

	@Override
	public void swipeDown() {
	}

	@Override
	public void swipeUp() {
	}
}

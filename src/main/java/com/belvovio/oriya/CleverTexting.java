package com.belvovio.oriya;

import android.inputmethodservice.InputMethodService;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.view.View;
import android.view.inputmethod.InputConnection;

public class CleverTexting extends InputMethodService implements
		KeyboardView.OnKeyboardActionListener, Resource {

	static final int[] inputLayouts = { R.layout.input1, R.layout.input2,
			R.layout.input3, R.layout.input4, R.layout.input5 };

	KeyboardView kv;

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
		if (ic == null)
			return;
		switch (primaryCode) {
		case Keyboard.KEYCODE_DELETE:
			ic.deleteSurroundingText(1, 0);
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

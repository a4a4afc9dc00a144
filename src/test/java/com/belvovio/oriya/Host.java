package com.belvovio.oriya;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;
import android.widget.TextView;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/** What Android does around the app under Robolectric: the default input method, intent resolution, binding the keypad. */
final class Host {

	/**
	 * Input method id in package/.Class form, as DEFAULT_INPUT_METHOD stores it.
	 */
	static final String KEYPAD = "com.belvovio.oriya/.CleverTexting";

	static void setDefaultInputMethod(String id) {
		Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
				Settings.Secure.DEFAULT_INPUT_METHOD, id);
	}

	/** The class that the activity's last started intent opens, resolved as Android resolves it. */
	static String opened(Activity activity) {
		Intent intent = shadowOf(activity).getNextStartedActivity();
		ResolveInfo info = activity.getPackageManager().resolveActivity(intent, 0);
		// Intents that resolve to no activity, such as the system settings, are reported by their
		// action.
		return info == null ? intent.getAction() : info.activityInfo.name;
	}

	/** Creates the keypad and hands it the field's input connection, as Android does when the field is focused. */
	static CleverTexting bind(EditText field) {
		CleverTexting keypad = Robolectric.setupService(CleverTexting.class);
		// The view must exist before input starts, since press and the settings tests use kv.
		keypad.onCreateInputView();
		EditorInfo info = new EditorInfo();
		InputConnection ic = field.onCreateInputConnection(info);
		// doStartInput is hidden from the public API, so it is called by reflection.
		ReflectionHelpers.callInstanceMethod(keypad, "doStartInput",
				ClassParameter.from(InputConnection.class, ic),
				ClassParameter.from(EditorInfo.class, info),
				ClassParameter.from(boolean.class, false));
		return keypad;
	}

	/** Presses the keypad's key with this code, as its KeyboardView does. */
	static void press(CleverTexting keypad, int code) {
		for (Keyboard.Key key : keypad.kv.getKeyboard().getKeys()) {
			// Only a key's first code is matched. A code found on no key throws below.
			if (key.codes[0] == code) {
				KeyboardView.OnKeyboardActionListener listener = ReflectionHelpers
						.callInstanceMethod(keypad.kv, "getOnKeyboardActionListener");
				// Same order as KeyboardView: press, then key, then release.
				listener.onPress(code);
				listener.onKey(code, key.codes);
				listener.onRelease(code);
				return;
			}
		}
		throw new IllegalArgumentException("no key " + code);
	}

	static void type(CleverTexting keypad, String keys) {
		// Each character must be some key's first code on the qwerty keyboard.
		for (char c : keys.toCharArray())
			press(keypad, c);
	}

	/** The texts that a view tree shows, one a line. */
	static String texts(View view) {
		if (view instanceof TextView) {
			CharSequence text = ((TextView) view).getText();
			// Empty texts are skipped. Buttons and edit fields count as TextViews too.
			return text.length() == 0 ? "" : text + "\n";
		}
		StringBuilder sb = new StringBuilder();
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				sb.append(texts(((ViewGroup) view).getChildAt(i)));
		return sb.toString();
	}
}

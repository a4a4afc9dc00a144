/*
 * Checks that the settings screens and the keypad agree through the shared "Keypad" preferences.
 * Each test saves through one activity and then builds a fresh activity or a freshly bound keypad.
 * The value must therefore come back from storage rather than from the first object. The tests
 * cover the signature key, the sound, vibration and popup settings, and the word list.
 */
package com.belvovio.oriya;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.Vibrator;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class KeypadSettingsTest {

	private final Context app = RuntimeEnvironment.getApplication();

	@Test
	public void savedSignatureIsTypedBySignatureKey() {
		CustomSignatureActivity screen = Robolectric.buildActivity(CustomSignatureActivity.class).setup().get();
		// Saving with the field empty only shows a toast and leaves the static unchanged.
		screen.findViewById(R.id.button1).performClick();
		assertEquals("Please write a signature", ShadowToast.getTextOfLatestToast());
		assertEquals("", StringFile.mSignature);

		((EditText) screen.findViewById(R.id.editText1)).setText("Ravi");
		screen.findViewById(R.id.button1).performClick();
		assertEquals("Ravi", ((TextView) screen.findViewById(R.id.tvSig)).getText().toString());

		// Cleared so that the new keypad's onCreate has to reload the signature from preferences
		// before the key can type it; it is cleared again at the end so later tests start the same
		// way.
		StringFile.mSignature = "";
		EditText field = new EditText(app);
		Host.press(Host.bind(field), CleverTexting.KEYCODE_SIGNATURE);
		assertEquals("Ravi", field.getText().toString());
		StringFile.mSignature = "";
	}

	@Test
	public void keyHandlingIsKeptAndFollowedByTheKeypad() {
		// Each setProgress and setChecked call fires the screen's listeners, which save the value
		// at once.
		KeyHandling screen = Robolectric.buildActivity(KeyHandling.class).setup().get();
		((SeekBar) screen.findViewById(R.id.sbVibration)).setProgress(30);
		((SeekBar) screen.findViewById(R.id.sbSound)).setProgress(50);
		((CheckBox) screen.findViewById(R.id.checkboxPopup)).setChecked(false);

		// A second screen must show the saved values, so they can only have come from preferences.
		screen = Robolectric.buildActivity(KeyHandling.class).setup().get();
		assertEquals("Volume 50%", ((TextView) screen.findViewById(R.id.tvState1)).getText().toString());
		assertEquals("30 ms", ((TextView) screen.findViewById(R.id.tvState2)).getText().toString());
		assertFalse(((CheckBox) screen.findViewById(R.id.checkboxPopup)).isChecked());

		CleverTexting keypad = Host.bind(new EditText(app));
		// onPress reads vibration 30 and popup false from preferences at this very press.
		Host.press(keypad, 'f');
		assertEquals(30, shadowOf((Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
		assertFalse(keypad.kv.isPreviewEnabled());

		((SeekBar) screen.findViewById(R.id.sbVibration)).setProgress(0);
		assertEquals("Off", ((TextView) screen.findViewById(R.id.tvState2)).getText().toString());
		Vibrator vibrator = (Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE);
		// Cancelling first means isVibrating reflects only the next press; with vibration at 0,
		// onPress doesn't call vibrate at all.
		vibrator.cancel();
		Host.press(keypad, 'f');
		assertFalse(shadowOf(vibrator).isVibrating());
	}

	@Test
	public void dictionaryAddsKeepsAndDeletesWords() {
		Dictionary dict = Robolectric.buildActivity(Dictionary.class).setup().get();
		dict.findViewById(R.id.addBtn).performClick();
		assertEquals("Please write a word", ShadowToast.getTextOfLatestToast());
		((EditText) dict.findViewById(R.id.etAdd)).setText("ନମସ୍କାର");
		dict.findViewById(R.id.addBtn).performClick();
		((EditText) dict.findViewById(R.id.etAdd)).setText("ଧନ୍ୟବାଦ");
		dict.findViewById(R.id.addBtn).performClick();

		// Reopened to prove the two words were stored and not just held in memory.
		dict = Robolectric.buildActivity(Dictionary.class).setup().get();
		assertEquals(2, dict.getListAdapter().getCount());
		dict.findViewById(R.id.llDelAll).performClick();
		assertEquals(StringFile.selectone, ShadowToast.getTextOfLatestToast());

		// Checks row 0, which holds the first word added, for deletion.
		dict.getListView().setItemChecked(0, true);
		dict.findViewById(R.id.llDelAll).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(StringFile.yesno, shadowOf(dialog).getMessage().toString());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// The dialog delivers the button's listener through a message on the main looper; idling
		// runs it, so the deletion is saved before the next screen loads.
		shadowOf(Looper.getMainLooper()).idle();

		dict = Robolectric.buildActivity(Dictionary.class).setup().get();
		assertEquals(1, dict.getListAdapter().getCount());
		assertEquals("ଧନ୍ୟବାଦ", dict.getListAdapter().getItem(0));
	}
}

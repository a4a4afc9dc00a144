/*
 * Drives the keypad through Host. Host binds the keypad to a plain EditText and presses keys the
 * way its KeyboardView would, and the test then reads the field's text.
 */
package com.belvovio.oriya;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.graphics.drawable.ColorDrawable;
import android.inputmethodservice.Keyboard;
import android.widget.EditText;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CleverTextingTest {

	@Test
	public void typesOriyaAndDeletes() {
		EditText field = new EditText(RuntimeEnvironment.getApplication());
		CleverTexting keypad = Host.bind(field);
		// The keys f, a and dot type the three expected characters; delete then removes only the
		// last of them.
		Host.type(keypad, "fa.");
		assertEquals("\u0b15\u0b3e\u0964", field.getText().toString());
		Host.press(keypad, Keyboard.KEYCODE_DELETE);
		assertEquals("\u0b15\u0b3e", field.getText().toString());
		Host.type(keypad, " ");
		assertEquals("\u0b15\u0b3e ", field.getText().toString());
	}

	@Test
	public void inflatesThePickedTheme() {
		Theme.themePicker = 3;
		CleverTexting keypad = Host.bind(new EditText(RuntimeEnvironment.getApplication()));
		// Reset before the assertion so a failure can't leave theme 3 for later tests; the view
		// was already inflated from input3.
		Theme.themePicker = 1;
		assertEquals(0xFF0B4D1E, ((ColorDrawable) keypad.kv.getBackground()).getColor());
	}
}

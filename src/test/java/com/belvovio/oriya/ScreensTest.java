/*
 * Opens each simple screen under Robolectric and checks what it shows or starts. The theme choice
 * must survive a new activity, and the template buttons must start actions that resolve to
 * ListTemplate. The content screens must show their chart or a known phrase, Custom must open the
 * input method settings or the picker, and the feedback form must check for text before sending.
 * Started intents are read back from the activity's shadow instead of being launched.
 */
package com.belvovio.oriya;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.provider.Settings;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RadioButton;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowInputMethodManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

	/** Records the input-method picker, which Robolectric does not show. */
	@Implements(InputMethodManager.class)
	public static class PickerShadow extends ShadowInputMethodManager {
		/**
		 * Static so the test can read it after the click without reaching the shadow instance.
		 */
		static boolean shown;

		@Implementation
		protected void showInputMethodPicker() {
			shown = true;
		}
	}

	@Test
	public void themeKeepsThePickedTheme() {
		ActivityController<Theme> controller = Robolectric.buildActivity(Theme.class).setup();
		controller.get().findViewById(R.id.radio3).performClick();
		// The test expects themePicker to hold 3 once the activity has paused and stopped.
		controller.pause().stop();
		assertEquals(3, Theme.themePicker);
		// Reset so the next activity has to restore the choice itself rather than find it still
		// set.
		Theme.themePicker = 1;

		Theme again = Robolectric.buildActivity(Theme.class).setup().get();
		assertTrue(((RadioButton) again.findViewById(R.id.radio3)).isChecked());
		assertEquals(3, Theme.themePicker);
		// Reset so later tests, which pick keypad layouts by themePicker, start from theme 1.
		Theme.themePicker = 1;
	}

	@Test
	public void templateOpensTheHindiAndEnglishLists() {
		Template template = Robolectric.buildActivity(Template.class).setup().get();
		template.findViewById(R.id.tempHindi).performClick();
		Intent hindi = shadowOf(template).getNextStartedActivity();
		// getNextStartedActivity takes the intent off the queue, so each click's intent is read
		// right after that click.
		template.findViewById(R.id.tempEnglish).performClick();
		Intent english = shadowOf(template).getNextStartedActivity();
		assertEquals("com.belvovio.oriya.HINDITEMPLATE", hindi.getAction());
		assertEquals("com.belvovio.oriya.ENGLISHTEMPLATE", english.getAction());

		String[] firsts = { "\u0928\u092e\u0938\u094d\u0924\u0947!", "Hello!" };
		Intent[] lists = { hindi, english };
		for (int i = 0; i < lists.length; i++) {
			// The manifest must route both actions to ListTemplate, which then picks its array
			// from the action.
			assertEquals(ListTemplate.class.getName(),
					template.getPackageManager().resolveActivity(lists[i], 0).activityInfo.name);
			ListTemplate list = Robolectric.buildActivity(ListTemplate.class, lists[i]).setup().get();
			// Row 0 must hold the expected first message; the click copies it to the clipboard and
			// shows it at the end of the toast.
			shadowOf(list.getListView()).performItemClick(0);
			ClipboardManager clipboard = (ClipboardManager) list.getSystemService(Context.CLIPBOARD_SERVICE);
			assertEquals(firsts[i], clipboard.getPrimaryClip().getItemAt(0).getText().toString());
			assertTrue(ShadowToast.getTextOfLatestToast().endsWith(firsts[i]));
		}
	}

	@Test
	public void contentScreensShowTheirContent() {
		Conjuncts conjuncts = Robolectric.buildActivity(Conjuncts.class).setup().get();
		// Conjuncts sets an ImageView as its content, so the chart is the first child of the
		// content frame.
		ImageView chart = (ImageView) ((ViewGroup) conjuncts.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals(R.drawable.conjunct, shadowOf(chart.getDrawable()).getCreatedFromResId());

		Class<?>[] screens = { Help.class, AboutUsContentActivity.class, PrivacyPolicy.class };
		// Parallel to screens: each screen's text tree must contain the phrase at the same index.
		String[] texts = { "Enable the Oriya keypad", "each key types one Oriya letter", "IMEI" };
		for (int i = 0; i < screens.length; i++) {
			Activity screen = Robolectric.buildActivity(screens[i].asSubclass(Activity.class)).setup().get();
			assertTrue(Host.texts(screen.findViewById(android.R.id.content)).contains(texts[i]));
		}
	}

	@Test
	@Config(shadows = PickerShadow.class)
	public void customEnablesAndChoosesTheKeypad() {
		Custom custom = Robolectric.buildActivity(Custom.class).setup().get();
		custom.findViewById(R.id.sIme).performClick();
		assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS, shadowOf(custom).getNextStartedActivity().getAction());
		custom.findViewById(R.id.dIme).performClick();
		assertTrue(PickerShadow.shown);
	}

	@Test
	public void feedbackAsksForTextThenSendsIt() {
		InputFormActivity form = Robolectric.buildActivity(InputFormActivity.class).setup().get();
		form.findViewById(R.id.send).performClick();
		assertEquals("Please write your feedback", ShadowToast.getTextOfLatestToast());
		// A blank form must start nothing.
		assertEquals(null, shadowOf(form).getNextStartedActivity());

		((EditText) form.findViewById(R.id.editText1)).setText("Nice keypad");
		form.findViewById(R.id.send).performClick();
		Intent chooser = shadowOf(form).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The chooser carries the real send intent as its EXTRA_INTENT.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("Feedback", send.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals("Nice keypad", send.getStringExtra(Intent.EXTRA_TEXT));
	}
}

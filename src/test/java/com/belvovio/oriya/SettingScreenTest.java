/*
 * Checks the SettingScreen menu against the default input method, which open stores before
 * building the activity. When another input method is the default, the test expects a dialog whose
 * positive button leads to Custom, and the keyboard entry opens Custom too. With the keypad as the
 * default there is no dialog, and the keyboard entry only shows a toast. The test also checks that
 * each menu entry starts its own screen or a view intent.
 */
package com.belvovio.oriya;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingScreenTest {

	private SettingScreen open(String ime) {
		// Set first, because the activity is expected to check the default during setup.
		Host.setDefaultInputMethod(ime);
		return Robolectric.buildActivity(SettingScreen.class).setup().get();
	}

	@Test
	public void menuAsksToSelectTheKeypadUnlessItIsTheDefault() {
		SettingScreen menu = open("other/.Ime");
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Runs the button's queued listener before the started intent is read.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(Custom.class.getName(), Host.opened(menu));

		open("other/.Ime");
		dialog = ShadowAlertDialog.getLatestAlertDialog();
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());

		// Clears dialogs left from earlier opens so the null check sees only this activity.
		ShadowAlertDialog.reset();
		SettingScreen selected = open(Host.KEYPAD);
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		// With the keypad selected, the test expects a fixed number of views in the container that
		// holds the signature entry.
		assertEquals(14, ((android.view.ViewGroup) ((android.view.ViewGroup) selected
				.findViewById(R.id.Sig).getParent())).getChildCount());
	}

	@Test
	public void keyboardEntryToastsWhenSelectedElseOpensCustom() {
		SettingScreen menu = open(Host.KEYPAD);
		menu.findViewById(R.id.lKeyBoard).performClick();
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Keyboard already Enabled"));
		assertNull(shadowOf(menu).getNextStartedActivity());

		menu = open("other/.Ime");
		menu.findViewById(R.id.lKeyBoard).performClick();
		assertEquals(Custom.class.getName(), Host.opened(menu));
	}

	@Test
	public void eachEntryOpensItsScreen() {
		SettingScreen menu = open(Host.KEYPAD);
		// Parallel to screens: entries[i] must open screens[i], compared by resolved class name.
		int[] entries = { R.id.Theme, R.id.Template, R.id.Feedback, R.id.Con, R.id.Tuts, R.id.About,
				R.id.PrivacyPolicy, R.id.Sig, R.id.Handling, R.id.Dict };
		Class<?>[] screens = { Theme.class, Template.class, InputFormActivity.class, Conjuncts.class,
				Help.class, AboutUsContentActivity.class, PrivacyPolicy.class,
				CustomSignatureActivity.class, KeyHandling.class, Dictionary.class };
		for (int i = 0; i < entries.length; i++) {
			menu.findViewById(entries[i]).performClick();
			assertEquals(screens[i].getName(), Host.opened(menu));
		}
		int[] pages = { R.id.Vid, R.id.Rate, R.id.Like };
		String[] addresses = { "https://www.youtube.com/watch?v=75vdIfvBgC8",
				"https://play.google.com/store/apps/details?id=com.belvovio.oriya",
				"https://www.facebook.com/ExamplePage" };
		// Each of these entries must start ACTION_VIEW on its own web address.
		for (int i = 0; i < pages.length; i++) {
			menu.findViewById(pages[i]).performClick();
			Intent view = shadowOf(menu).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, view.getAction());
			assertEquals(Uri.parse(addresses[i]), view.getData());
		}
	}
}

/*
 * Serves as a runnable entry point rather than a check, and has no assertions. The -Dime property
 * sets the default input method, and the launcher activity is resolved from the package and
 * started with the main intent. The text of its window and of any open dialog is printed, and then
 * the -Dkeys characters are typed into a fresh field.
 */
package com.belvovio.oriya;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.widget.EditText;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The start: opens the launcher activity as Android does, prints its screen, then types -Dkeys with the keypad. */
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void start() throws Exception {
		Host.setDefaultInputMethod(System.getProperty("ime", "com.android.inputmethod.latin/.LatinIME"));
		Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(RuntimeEnvironment.getApplication().getPackageName());
		// Resolving through the manifest means whichever activity is marked as launcher is the one
		// started.
		ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(main, 0);
		Activity activity = Robolectric.buildActivity(
				Class.forName(launcher.activityInfo.name).asSubclass(Activity.class), main).setup().get();
		System.out.println("== " + launcher.activityInfo.name + " ==");
		System.out.print(Host.texts(activity.getWindow().getDecorView()));
		Dialog dialog = ShadowDialog.getLatestDialog();
		if (dialog != null && dialog.isShowing())
			System.out.print("== dialog ==\n" + Host.texts(dialog.getWindow().getDecorView()));

		EditText field = new EditText(activity);
		// Each character must match a key code on the keyboard, or Host.press throws
		// IllegalArgumentException.
		Host.type(Host.bind(field), System.getProperty("keys", ""));
		System.out.println("== keys \"" + System.getProperty("keys", "") + "\" typed: " + field.getText());
	}
}

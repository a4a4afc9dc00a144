/*
 * Settings hub that sends each tapped row to another screen or web page, and on every start checks
 * whether the app's own keyboard service is the default input method. onCreate binds fourteen rows
 * and makes this activity their shared click listener. onClick switches on the tapped view id and
 * opens the target through a custom action string, an explicit class or an ACTION_VIEW link.
 * onStart reads the default input method; when it is another one, onStart builds and shows a
 * Yes/No dialog whose Yes path opens Custom, and onStop dismisses that dialog.
 */
package com.belvovio.oriya;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class SettingScreen extends Activity implements View.OnClickListener {

	/**
	 * Dialog that onStart shows when another keyboard is the default; it is kept in a field so
	 * onStop can dismiss it.
	 */
	AlertDialog alert11;
	LinearLayout llSignature, llKeyhandling, llConj, llAbout,llKeyboard;
	LinearLayout llDict, llTemplate, llHelp, llVid, llPrivacy, llRate, llLike,
			llTheme, llFeedBack;
	Button bnt;
	AlertDialog.Builder builder1;
	public CleverTexting mService;
	boolean enFlag = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.setting);

		// These lookups must come after setContentView. An id missing from the layout gives null,
		// and the setOnClickListener calls below would then throw NullPointerException.
		llSignature = (LinearLayout) findViewById(R.id.Sig);
		llKeyhandling = (LinearLayout) findViewById(R.id.Handling);
		llDict = (LinearLayout) findViewById(R.id.Dict);
		llTemplate = (LinearLayout) findViewById(R.id.Template);
		llHelp = (LinearLayout) findViewById(R.id.Tuts);
		llVid = (LinearLayout) findViewById(R.id.Vid);
		llPrivacy = (LinearLayout) findViewById(R.id.PrivacyPolicy);
		llRate = (LinearLayout) findViewById(R.id.Rate);
		llLike = (LinearLayout) findViewById(R.id.Like);
		llAbout = (LinearLayout) findViewById(R.id.About);
		llConj = (LinearLayout) findViewById(R.id.Con);
		llTheme = (LinearLayout) findViewById(R.id.Theme);
		llFeedBack = (LinearLayout) findViewById(R.id.Feedback);
		llKeyboard = (LinearLayout) findViewById(R.id.lKeyBoard);
		
		// Every row uses this activity as its listener, and onClick tells them apart by view id.
		llSignature.setOnClickListener(this);
		llKeyhandling.setOnClickListener(this);
		llDict.setOnClickListener(this);
		llTemplate.setOnClickListener(this);
		llHelp.setOnClickListener(this);
		llVid.setOnClickListener(this);
		llPrivacy.setOnClickListener(this);
		llRate.setOnClickListener(this);
		llLike.setOnClickListener(this);
		llAbout.setOnClickListener(this);
		llConj.setOnClickListener(this);
		llTheme.setOnClickListener(this);
		llFeedBack.setOnClickListener(this);
		llKeyboard.setOnClickListener(this);

	}

	@Override
	protected void onStart() {
		super.onStart();
		// This runs on each onStart, so the prompt comes back every time the screen becomes
		// visible until the app's own keyboard is the default input method.
		String imid = Settings.Secure.getString(getContentResolver(),
				Settings.Secure.DEFAULT_INPUT_METHOD);
		System.out.println("ime" + imid);
		// The stored value is a component name (package plus class). The comparison is exact, so
		// any other default input method triggers the dialog.
		if (imid.equals("com.belvovio.oriya/.CleverTexting")) {
			System.out.println("ime" + imid);
		} else {
			// The themed constructor exists only from Honeycomb on, so older releases get the
			// plain builder.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
				builder1 = new AlertDialog.Builder(this,
						AlertDialog.THEME_HOLO_LIGHT);

			} else {
				builder1 = new AlertDialog.Builder(this);
				
			}
			builder1.setMessage("Oriya Panini Keypad is not selected.\n" + "Please select Panini Keypad");
			builder1.setCancelable(true);
			builder1.setPositiveButton("Yes",
					new DialogInterface.OnClickListener() {
						// Yes opens the Custom activity, and the AlertDialog closes itself after
						// the button callback.
						public void onClick(DialogInterface dialog, int id) {
							Intent intent = new Intent(SettingScreen.this,
									Custom.class);
							startActivity(intent);

						}
					});

			builder1.setNegativeButton("No",
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int id) {
							dialog.cancel();

						}
					});

			// The dialog is cancelable, so the back key also closes it without opening Custom.
			alert11 = builder1.create();
			alert11.show();
		}

	}

	@Override
	protected void onStop() {
		// Dismissing the dialog before the activity stops keeps its window from leaking. alert11
		// is still null if the keyboard was already selected on every start so far.
		if (alert11 != null) {
			alert11.dismiss();
		}
		super.onStop();
	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {
		case R.id.lKeyBoard: {
			// This repeats the check from onStart. If this keyboard is already the default, only a
			// centered long toast appears; otherwise the user is sent to Custom.
			String imid = Settings.Secure.getString(getContentResolver(),
					Settings.Secure.DEFAULT_INPUT_METHOD);
			if (imid.equals("com.belvovio.oriya/.CleverTexting")) {
				Toast t = Toast
						.makeText(
								getApplicationContext(),
								"Keyboard already Enabled.\nExplore How to Type Section!\nor Start Typing SMS, WhatsApp, Facebook, Twitter etc.",
								Toast.LENGTH_LONG);
				t.setGravity(Gravity.CENTER, 0, 0);
				t.show();
				break;
			} else {
				Intent intent = new Intent(SettingScreen.this,
						Custom.class);
				startActivity(intent);
				break;
			}

		}
		// Custom action strings are resolved through intent filters. If no activity declares the
		// action, startActivity throws ActivityNotFoundException, which this method does not
		// catch.
		case R.id.Con: {
			Intent cintent = new Intent(
					"com.belvovio.oriya.CONJUNCTS");
			startActivity(cintent);
			break;
		}

		case R.id.Tuts: {

			Intent uintent = new Intent("com.belvovio.oriya.HELP");
			startActivity(uintent);
			break;
		}
		// Vid, Rate and Like pass a web address to whatever app handles ACTION_VIEW for it.
		case R.id.Vid: {
			Intent youintent = new Intent(Intent.ACTION_VIEW,
					Uri.parse("https://www.youtube.com/watch?v=75vdIfvBgC8"));
			startActivity(youintent);
			break;
		}

		case R.id.Dict: {
			Intent dintent = new Intent(
					"com.belvovio.oriya.DICTIONARY");
			startActivity(dintent);
			break;
		}
		case R.id.Handling: {
			Intent hintent = new Intent(
					"com.belvovio.oriya.KEYHANDLING");
			startActivity(hintent);
			break;
		}
		case R.id.Theme: {
			Intent thintent = new Intent(
					"com.belvovio.oriya.THEME");
			startActivity(thintent);
			break;
		}

		case R.id.Template: {
			Intent tintent = new Intent(
					"com.belvovio.oriya.TEMPLATE");
			startActivity(tintent);
			break;
		}
		case R.id.Sig: {

			Intent sintent = new Intent(
					"com.belvovio.oriya.CUSTOMSIGNATUREACTIVITY");
			startActivity(sintent);
			break;
		}

		case R.id.About: {

			Intent aintent = new Intent(
					"com.belvovio.oriya.ABOUTUSCONTENTACTIVITY");
			startActivity(aintent);
			break;
		}
		case R.id.Rate: {
			Intent rintent = new Intent(
					Intent.ACTION_VIEW,
					Uri.parse("https://play.google.com/store/apps/details?id=com.belvovio.oriya"));
			startActivity(rintent);
			break;
		}
		case R.id.Like: {
			Intent lintent = new Intent(Intent.ACTION_VIEW,
					Uri.parse("https://www.facebook.com/ExamplePage"));
			startActivity(lintent);
			break;
		}
		case R.id.Feedback: {
			// Feedback and the keyboard row use explicit intents that name the class, so they need
			// no intent filter.
			Intent fintent = new Intent(SettingScreen.this,
					InputFormActivity.class);
			startActivity(fintent);
			break;
		}
		case R.id.PrivacyPolicy: {
			Intent pintent = new Intent(
					"com.belvovio.oriya.PRIVACYPOLICY");
			startActivity(pintent);
			break;
		}
		}

	}

	/**
	 * Stores the given CleverTexting reference in mService, replacing any earlier one.
	 */
	public void setService(CleverTexting listener) {
		mService = listener;
	}

}

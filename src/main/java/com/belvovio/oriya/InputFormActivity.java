/*
 * Collects feedback text and hands it to whatever app the user picks. The trimmed text goes out as
 * a plain-text ACTION_SEND with a fixed subject, wrapped in a chooser.
 */
package com.belvovio.oriya;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

public class InputFormActivity extends Activity {

	EditText editText1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);

		editText1 = (EditText) findViewById(R.id.editText1);
		findViewById(R.id.send).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String text = editText1.getText().toString().trim();
				// Blank input only shows a toast; no intent is started.
				if (text.length() == 0) {
					Toast.makeText(InputFormActivity.this, "Please write your feedback",
							Toast.LENGTH_SHORT).show();
					return;
				}
				Intent sintent = new Intent(Intent.ACTION_SEND);
				sintent.setType("text/plain");
				sintent.putExtra(Intent.EXTRA_SUBJECT, "Feedback");
				sintent.putExtra(Intent.EXTRA_TEXT, text);
				// createChooser makes the system ask every time, even when a default app for
				// sending is set.
				startActivity(Intent.createChooser(sintent, "Send feedback"));
			}
		});
	}
}

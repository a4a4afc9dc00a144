/*
 * Lets the user set the text that the keypad's signature key types. It loads the saved signature
 * from the "Keypad" preferences into StringFile.mSignature and shows it. On save it writes the
 * trimmed text to both the static and the preferences.
 */
package com.belvovio.oriya;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

public class CustomSignatureActivity extends Activity {

	TextView tvSig;
	EditText etSig;
	SharedPreferences sPref;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.custom_signature);

		tvSig = (TextView) findViewById(R.id.tvSig);
		etSig = (EditText) findViewById(R.id.editText1);
		sPref = getSharedPreferences("Keypad", Context.MODE_PRIVATE);
		StringFile.mSignature = sPref.getString("signature", StringFile.mSignature);
		tvSig.setText(StringFile.mSignature);

		findViewById(R.id.button1).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String signature = etSig.getText().toString().trim();
				// Blank or whitespace-only input is refused, and the old signature stays in place.
				if (signature.length() == 0) {
					Toast.makeText(CustomSignatureActivity.this, "Please write a signature",
							Toast.LENGTH_SHORT).show();
					return;
				}
				StringFile.mSignature = signature;
				// apply writes to storage in the background, but the static already holds the new
				// value, so the keypad can type it at once.
				sPref.edit().putString("signature", signature).apply();
				tvSig.setText(signature);
			}
		});
	}
}

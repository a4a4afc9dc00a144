/*
 * Lists ready-made messages and copies a tapped one to the clipboard. The string array is looked
 * up by name from the launching intent's action, so one activity serves every template list.
 */
package com.belvovio.oriya;

import android.app.ListActivity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

/** The ready messages of HINDITEMPLATE or ENGLISHTEMPLATE: the string-array named after the action. */
public class ListTemplate extends ListActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		String action = getIntent().getAction();
		// com.belvovio.oriya.HINDITEMPLATE becomes hinditemplate. The intent must carry an action,
		// and for an unknown name getIdentifier returns 0, which makes getStringArray throw.
		int messages = getResources().getIdentifier(
				action.substring(action.lastIndexOf('.') + 1).toLowerCase(), "array", getPackageName());
		setListAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1,
				getResources().getStringArray(messages)));
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		String message = (String) getListAdapter().getItem(position);
		ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
		clipboard.setPrimaryClip(ClipData.newPlainText("template", message));
		Toast.makeText(this, "Copied, paste it anywhere:\n" + message, Toast.LENGTH_SHORT).show();
	}
}

/*
 * Keeps the user's word list in a multiple-choice list backed by the words ArrayList. Words are
 * added from a text field, and checked rows are deleted after a yes/no confirmation. Every change
 * goes through save, which refreshes the list and rewrites the stored string.
 */
package com.belvovio.oriya;

import android.app.AlertDialog;
import android.app.ListActivity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Arrays;

/** The user's own word list, kept in SharedPreferences one word a line. */
public class Dictionary extends ListActivity {

	EditText etAdd;
	ArrayList<String> words = new ArrayList<String>();
	ArrayAdapter<String> adapter;
	SharedPreferences sPref;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.listdict);

		sPref = getSharedPreferences("Keypad", Context.MODE_PRIVATE);
		String saved = sPref.getString("words", "");
		// Splitting an empty string would give one empty word, so when nothing is saved the list
		// simply starts empty.
		if (saved.length() > 0)
			words.addAll(Arrays.asList(saved.split("\n")));
		adapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_list_item_multiple_choice, words);
		setListAdapter(adapter);
		getListView().setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
		etAdd = (EditText) findViewById(R.id.etAdd);

		findViewById(R.id.addBtn).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String word = etAdd.getText().toString().trim();
				if (word.length() == 0) {
					Toast.makeText(Dictionary.this, "Please write a word", Toast.LENGTH_SHORT).show();
					return;
				}
				// No duplicate check is made, so the same word added twice shows as two rows.
				words.add(word);
				etAdd.setText("");
				save();
			}
		});

		findViewById(R.id.llDelAll).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (getListView().getCheckedItemCount() == 0) {
					Toast.makeText(Dictionary.this, StringFile.selectone, Toast.LENGTH_SHORT).show();
					return;
				}
				new AlertDialog.Builder(Dictionary.this).setMessage(StringFile.yesno)
						.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {
								SparseBooleanArray checked = getListView().getCheckedItemPositions();
								// Removes from the end so that earlier positions don't shift. With
								// a, b, c and rows 0 and 2 checked, c goes first, then a, leaving
								// b.
								for (int i = words.size() - 1; i >= 0; i--)
									if (checked.get(i))
										words.remove(i);
								// Without this, the checks would stay on positions that now hold
								// other words.
								getListView().clearChoices();
								save();
							}
						}).setNegativeButton("No", null).show();
			}
		});
	}

	void save() {
		// The adapter wraps this same list, so a refresh is all the display needs before the words
		// are persisted.
		adapter.notifyDataSetChanged();
		sPref.edit().putString("words", TextUtils.join("\n", words)).apply();
	}
}

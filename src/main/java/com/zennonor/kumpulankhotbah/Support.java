/*
 * Contact form for sending feedback by email. The user picks a category radio button and types a
 * message, and Send hands a plain-text email to whichever app the user picks from a chooser. The
 * draft (category and body) is kept in the "contact" shared preferences: LoadData restores it when
 * the screen is created. Pressing back asks whether to keep it, then either saves the current
 * draft or resets it before returning through AboutGroup.group.back().
 */
package com.zennonor.kumpulankhotbah;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Support extends Activity {

	RadioButton problem, suggestion, question;
	EditText body;
	Button send;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.contact);

		AdView adView = (AdView) this.findViewById(R.id.AdView01);
		AdRequest request = new AdRequest.Builder().build();
		adView.loadAd(request);
		problem = (RadioButton) findViewById(R.id.problem);
		suggestion = (RadioButton) findViewById(R.id.suggestion);
		question = (RadioButton) findViewById(R.id.question);
		body = (EditText) findViewById(R.id.body);
		send = (Button) findViewById(R.id.send);

		// Runs after the views are looked up, because it writes the saved category and body
		// straight into them.
		LoadData();

		send.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent Email = new Intent(Intent.ACTION_SEND);
				Email.setType("text/plain");
				Email.putExtra(Intent.EXTRA_EMAIL, new String[] { "" });
				String subj = "";
				// With suggestion checked the subject becomes "Suggestion : Ebook Template App for
				// Android"; with no button checked it is just the app title.
				if (problem.isChecked())
					subj = "Problem : ";
				else if (suggestion.isChecked())
					subj = "Suggestion : ";
				else if (question.isChecked())
					subj = "Question : ";
				Email.putExtra(Intent.EXTRA_SUBJECT, subj + "Ebook Template App for Android");
				String body_email = body.getText().toString();
				body_email += "\n\n Sent from my Android";
				Email.putExtra(Intent.EXTRA_TEXT, body_email);
				startActivityForResult(
						Intent.createChooser(Email, "Send email..."), 100);

			}
		});
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {

			// The dialog is built on the parent activity that hosts this screen rather than on
			// this activity itself.
			new AlertDialog.Builder(this.getParent())
					.setIcon(android.R.drawable.ic_dialog_alert)
					.setTitle("Save Data")
					.setMessage("Do you want to keep data?")
					.setPositiveButton("Yes",
							new DialogInterface.OnClickListener() {

								@Override
								public void onClick(DialogInterface dialog,
										int which) {
									Toast.makeText(Support.this, "Info Saved",
											Toast.LENGTH_SHORT).show();
									SaveData();
									AboutGroup.group.back();

								}
							})
					.setNegativeButton("No",
							new DialogInterface.OnClickListener() {

								@Override
								public void onClick(DialogInterface dialog,
										int which) {
									Toast.makeText(Support.this,
											"Info Discarded", Toast.LENGTH_SHORT)
											.show();
									SaveDataEmpty();
									AboutGroup.group.back();
								}
							}).show();

			// Returning true consumes the back key, so the screen is left only through one of the
			// dialog buttons.
			return true;

		} else {
			return super.onKeyDown(keyCode, event);
		}
	}

	/**
	 * Stores the category as a bare word ("Problem", not "Problem : "), which is the form LoadData
	 * compares against.
	 */
	public void SaveData() {
		SharedPreferences sp = getSharedPreferences("contact",
				Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		String subs = "";
		if (problem.isChecked())
			subs = "Problem";
		else if (suggestion.isChecked())
			subs = "Suggestion";
		else if (question.isChecked())
			subs = "Question";
		editor.putString("subject", subs);
		editor.putString("body", body.getText().toString());
		editor.commit();
	}

	/**
	 * Resets the stored draft so that the next LoadData checks problem and shows an empty body.
	 */
	public void SaveDataEmpty() {
		SharedPreferences sp = getSharedPreferences("contact",
				Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		editor.putString("subject", "Problem");
		editor.putString("body", "");
		editor.commit();
	}

	public void LoadData() {
		SharedPreferences sp = getSharedPreferences("contact",
				Context.MODE_PRIVATE);
		// A missing or unrecognised subject leaves every radio button as the layout defines it.
		String subs = sp.getString("subject", "");
		if (subs.contentEquals("Problem"))
			problem.setChecked(true);
		else if (subs.contentEquals("Suggestion"))
			suggestion.setChecked(true);
		else if (subs.contentEquals("Question"))
			question.setChecked(true);
		body.setText(sp.getString("body", ""));
	}
}

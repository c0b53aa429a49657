/*
 * Drives the About tab through TabHome. It taps About's buttons and checks that each screen's
 * window becomes the group's content, and that Back returns to About and then finishes the group.
 * It also checks that Support's send starts an email through a chooser. Last, it checks that
 * answering the "Save Data" dialog on Back either keeps the draft in the "contact" preferences or
 * resets it. Every helper reads `group`, so aboutTab() must run first in each test.
 */
package com.zennonor.kumpulankhotbah;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.RadioButton;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

public class AboutTest extends AppTest {

	TabHome home;
	AboutGroup group;

	/**
	 * The TabHost starts a tab's activity when the tab is first selected, so the switch to "About"
	 * must come before child() looks the group up.
	 */
	void aboutTab() {
		home = startApp();
		home.getTabHost().setCurrentTabByTag("About");
		group = (AboutGroup) child(home, "About");
	}

	/** Taps a button of About and returns the screen that the group now shows. */
	Activity tap(int button, String id) {
		// "About" is the id of the group's first screen, which holds the buttons.
		child(group, "About").findViewById(button).performClick();
		Activity screen = child(group, id);
		assertShows(screen);
		return screen;
	}

	/**
	 * The group shows one screen at a time by placing that screen's decor view as the first child
	 * of its own content frame. assertSame checks identity, so a different instance of the same
	 * screen would fail.
	 */
	void assertShows(Activity screen) {
		ViewGroup content = (ViewGroup) group.findViewById(android.R.id.content);
		assertSame(screen.getWindow().getDecorView(), content.getChildAt(0));
	}

	@Test
	public void aboutButtonsShowTheirScreensInTheGroupAndBackPops() {
		aboutTab();
		Activity us = tap(R.id.about, "AboutUS");
		WebView page = (WebView) ((ViewGroup) us.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals(Constant.ABOUT, shadowOf(page).getLastLoadedUrl());
		// Back from AboutUS pops to the About screen that was already there.
		group.back();
		assertShows(child(group, "About"));

		tap(R.id.contact, "Support");
		group.back();
		assertShows(child(group, "About"));
		// Back on About, the first screen, has nothing to pop, so the group finishes.
		group.back();
		assertTrue(group.isFinishing());
	}

	@Test
	public void sendStartsAnEmailChooserWithTheCategoryInTheSubject() {
		aboutTab();
		Support support = (Support) tap(R.id.contact, "Support");
		support.findViewById(R.id.send).performClick();
		// With no category chosen, the subject is the bare app name. After choosing suggestion, it
		// gains the "Suggestion : " prefix, and the body gains "\n\n Sent from my Android".
		assertEquals("Ebook Template App for Android", sentEmail().getStringExtra(Intent.EXTRA_SUBJECT));

		((RadioButton) support.findViewById(R.id.suggestion)).setChecked(true);
		((EditText) support.findViewById(R.id.body)).setText("Tambah artikel");
		support.findViewById(R.id.send).performClick();
		Intent email = sentEmail();
		assertEquals(Intent.ACTION_SEND, email.getAction());
		assertEquals("Suggestion : Ebook Template App for Android", email.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals("Tambah artikel\n\n Sent from my Android", email.getStringExtra(Intent.EXTRA_TEXT));
	}

	/**
	 * getNextStartedActivity removes the start it returns, so each call yields the next one. The
	 * email intent itself is wrapped in the chooser's EXTRA_INTENT.
	 */
	static Intent sentEmail() {
		Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		return chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
	}

	@Test
	public void backOnContactAsksWhetherToKeepTheData() {
		aboutTab();
		Support support = (Support) tap(R.id.contact, "Support");
		((RadioButton) support.findViewById(R.id.question)).setChecked(true);
		((EditText) support.findViewById(R.id.body)).setText("Kapan?");
		// Positive keeps the draft: subject "Question", body "Kapan?".
		answerBack(support, AlertDialog.BUTTON_POSITIVE);
		// Mode 0 is MODE_PRIVATE. These are the same "contact" preferences that Support writes.
		SharedPreferences prefs = support.getSharedPreferences("contact", 0);
		assertEquals("Question", prefs.getString("subject", null));
		assertEquals("Kapan?", prefs.getString("body", null));

		support = (Support) tap(R.id.contact, "Support");
		assertTrue(((RadioButton) support.findViewById(R.id.question)).isChecked());
		assertEquals("Kapan?", ((EditText) support.findViewById(R.id.body)).getText().toString());
		answerBack(support, AlertDialog.BUTTON_NEGATIVE);
		assertEquals("Problem", prefs.getString("subject", null));
		assertEquals("", prefs.getString("body", null));

		support = (Support) tap(R.id.contact, "Support");
		assertTrue(((RadioButton) support.findViewById(R.id.problem)).isChecked());
	}

	/** Presses Back on Support, answers the "Save Data" dialog and checks that About shows again. */
	void answerBack(Support support, int button) {
		// The key goes through the window's decor view as a real press would, so Support's own key
		// handling raises the dialog.
		support.getWindow().getDecorView().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Save Data", shadowOf(dialog).getTitle().toString());
		dialog.getButton(button).performClick();
		// Runs the pending main-looper work from the click before checking that About is shown
		// again.
		idle();
		assertShows(child(group, "About"));
	}
}

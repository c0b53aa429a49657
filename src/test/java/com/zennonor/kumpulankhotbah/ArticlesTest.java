/*
 * Checks Articles when it is started from intents like the ones the app builds. The checks cover
 * opening a filtered title, each share item, toggling a bookmark in bookmark.json, confirming
 * links before the browser opens them, and PDF urls shown in the viewer. Each test builds its own
 * Articles with open() and reads the starts that the application recorded.
 */
package com.zennonor.kumpulankhotbah;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.qoppa.viewer.QPDFViewerView;

import java.io.File;
import java.nio.file.Files;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

public class ArticlesTest extends AppTest {

	/**
	 * The title and url come from the same index of Constant's two parallel arrays. For example,
	 * article(1) is "Doa Khotbah", as the share assertions show.
	 */
	static Intent article(int i) {
		return new Intent(RuntimeEnvironment.getApplication(), Articles.class)
				.putExtra("title", Constant.ARTICLE_TITLES[i]).putExtra("url", Constant.ARTICLE_URLS[i]);
	}

	static Intent nextStarted() {
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	@Test
	public void tappingAFilteredTitleOpensItsArticle() throws InterruptedException {
		Titles titles = titles(startApp());
		ListView list = (ListView) titles.findViewById(R.id.mylist);
		((EditText) titles.findViewById(R.id.cariEdt)).setText("Mustajab");
		// List filtering runs off the main thread, so the test polls until exactly one row is
		// left.
		until(() -> list.getCount() == 1);
		list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);

		Intent intent = nextStarted();
		assertEquals(Articles.class.getName(), intent.getComponent().getClassName());
		Articles articles = open(intent);
		assertEquals("Doa Mustajab", ((TextView) articles.findViewById(R.id.title)).getText().toString());
		WebView web = (WebView) articles.findViewById(R.id.webview);
		assertEquals("file:///android_asset/b3-MeraihDoaMustajab.html", shadowOf(web).getLastLoadedUrl());
		// body_shr is the title, a blank line and the article text. It also ends in line breaks,
		// which appear as %0A%0A in the share urls below, so trim() drops them.
		assertEquals("Doa Mustajab\n\nIsi khotbah \"Doa Mustajab\".", articles.body_shr.trim());
	}

	@Test
	public void eachShareItemStartsItsIntentAndAsksForAnAd() {
		String[] items = { "Share via Facebook", "Share via Twitter", "Share via SMS" };
		// Each round opens a fresh Articles, so the interstitial starts null and one popup is
		// showing at a time.
		for (int i = 0; i < items.length; i++) {
			Articles articles = open(article(1));
			articles.findViewById(R.id.share).performClick();
			PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
			// The popup's content is QuickAction's LinearLayout, with one TextView per item in the
			// order they were added, so child i is item i.
			LinearLayout menu = (LinearLayout) popup.getContentView();
			assertEquals(items.length, menu.getChildCount());
			assertEquals(items[i], ((TextView) menu.getChildAt(i)).getText().toString());
			assertNull(articles.interstitial);
			menu.getChildAt(i).performClick();

			// QuickAction dismisses its window after reporting the tap.
			assertFalse(popup.isShowing());
			assertNotNull(articles.interstitial);
			Intent intent = nextStarted();
			assertEquals(Intent.ACTION_VIEW, intent.getAction());
			if (i == 0)
				assertEquals("https://www.facebook.com/sharer/sharer.php?s=100&p%5Btitle%5D=Doa+Khotbah"
						+ "&p%5Bsummary%5D=Doa+Khotbah%0A%0AIsi+khotbah+%22Doa+Khotbah%22.%0A%0A"
						+ "&p%5Burl%5D=&p%5Bimages%5D%5B0%5D=&", intent.getDataString());
			else if (i == 1)
				assertEquals("https://twitter.com/intent/tweet?url=&text="
						+ "Doa+Khotbah%0A%0AIsi+khotbah+%22Doa+Khotbah%22.%0A%0A", intent.getDataString());
			else {
				// The SMS item sets a MIME type instead of a url, and passes the untrimmed
				// body_shr as sms_body.
				assertEquals("vnd.android-dir/mms-sms", intent.getType());
				assertEquals(articles.body_shr, intent.getStringExtra("sms_body"));
			}
		}
	}

	@Test
	public void bookmarkIconAddsAndRemovesTheArticle() throws Exception {
		// bookmark.json holds a JSON object that maps an article's url to its title. For article
		// 3, the key is ARTICLE_URLS[3] and the value is "Tetangga".
		File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "bookmark.json");
		Articles articles = open(article(3));
		ImageView icon = (ImageView) articles.findViewById(R.id.imgbookmark);
		// The drawable's resource id tells the state: fav means not bookmarked, faved means
		// bookmarked.
		assertEquals(R.drawable.fav, shadowOf(icon.getDrawable()).getCreatedFromResId());
		icon.performClick();
		// AppTest runs AsyncTasks inline, but their results arrive through the main looper, which
		// idle() drains.
		idle();
		assertEquals(R.drawable.faved, shadowOf(icon.getDrawable()).getCreatedFromResId());
		assertEquals("Tetangga", new JSONObject(Files.readString(file.toPath())).getString(Constant.ARTICLE_URLS[3]));

		// A second Articles must read the saved bookmark back from the file to show faved.
		articles = open(article(3));
		icon = (ImageView) articles.findViewById(R.id.imgbookmark);
		assertEquals(R.drawable.faved, shadowOf(icon.getDrawable()).getCreatedFromResId());
		icon.performClick();
		idle();
		assertEquals(R.drawable.fav, shadowOf(icon.getDrawable()).getCreatedFromResId());
		// Removing the last bookmark leaves an empty object in the file.
		assertEquals(0, new JSONObject(Files.readString(file.toPath())).length());
	}

	@Test
	public void aLinkAsksBeforeTheBrowserOpensIt() {
		Articles articles = open(article(0));
		WebView web = (WebView) articles.findViewById(R.id.webview);
		String link = "file:///android_asset/www.example.org";
		// True means the WebView does not load the link itself, and the dialog decides instead.
		assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, link));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Open Link", shadowOf(dialog).getTitle().toString());
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
		Intent intent = nextStarted();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(Uri.parse("http://www.example.org"), intent.getData());

		shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, link);
		dialog = ShadowAlertDialog.getLatestAlertDialog();
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		idle();
		assertFalse(dialog.isShowing());
		// Negative dismisses the dialog and starts nothing.
		assertNull(nextStarted());

		// An absolute link, here shorter than the asset prefix, opens as it is.
		shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://example.org");
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
		assertEquals(Uri.parse("https://example.org"), nextStarted().getData());
	}

	@Test
	public void aPdfUrlShowsThatPdfInTheViewer() {
		// Each pair is an asset name and the page count expected from it.
		String[][] pdfs = { { "cv.pdf", "1" }, { "khotbah.pdf", "2" } };
		for (String[] pdf : pdfs) {
			Articles articles = open(new Intent(RuntimeEnvironment.getApplication(), Articles.class)
					.putExtra("title", "PDF").putExtra("url", "file:///android_asset/" + pdf[0]));
			ViewGroup content = (ViewGroup) articles.findViewById(android.R.id.content);
			// For a PDF url, the viewer becomes the content's first child. Its setDocument writes
			// the page count into its text, so the check shows the pages read from the asset.
			QPDFViewerView viewer = (QPDFViewerView) content.getChildAt(0);
			assertEquals("PDF document, " + pdf[1] + " page(s)", viewer.getText().toString());
		}
	}
}

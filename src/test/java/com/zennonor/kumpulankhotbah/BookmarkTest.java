/*
 * Checks the Bookmark tab from bookmarks saved by Articles. The tab is empty at first, lists
 * titles in the order they were saved, and starts Articles with the chosen row's title and url.
 */
package com.zennonor.kumpulankhotbah;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;

public class BookmarkTest extends AppTest {

	/**
	 * Selecting the tab starts Bookmark the first time. Later selections show it again, with the
	 * list the test expects then.
	 */
	static Bookmark bookmarkTab(TabHome home) {
		home.getTabHost().setCurrentTabByTag("Bookmark");
		return (Bookmark) child(home, "Bookmark");
	}

	/**
	 * Opens article n on its own, taps its bookmark icon, and drains the main looper so the save
	 * lands in bookmark.json.
	 */
	static void bookmark(int article) {
		open(ArticlesTest.article(article)).findViewById(R.id.imgbookmark).performClick();
		idle();
	}

	@Test
	public void withoutBookmarksTheTabIsEmpty() {
		Bookmark tab = bookmarkTab(startApp());
		assertEquals("Bookmark", ((TextView) tab.findViewById(R.id.title)).getText().toString());
		assertEquals(0, ((ListView) tab.findViewById(R.id.mylist)).getCount());
	}

	@Test
	public void theTabListsTheBookmarksAndOpensOne() {
		TabHome home = startApp();
		bookmark(5);
		assertEquals(1, ((ListView) bookmarkTab(home).findViewById(R.id.mylist)).getCount());
		// Switching away and back makes Bookmark show again after the second bookmark, and the
		// test expects both bookmarks then.
		home.getTabHost().setCurrentTabByTag("Articles");
		bookmark(16);

		ListView list = (ListView) bookmarkTab(home).findViewById(R.id.mylist);
		assertEquals(2, list.getCount());
		// Rows are plain title strings in the order they were saved: 5, then 16.
		assertEquals("Tantangan Al-Quran", list.getItemAtPosition(0));
		assertEquals("Al-Wadud", list.getItemAtPosition(1));
		// Tapping row 1 must start Articles with title and url taken from index 16.
		list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
		Intent intent = ArticlesTest.nextStarted();
		assertEquals(Articles.class.getName(), intent.getComponent().getClassName());
		assertEquals("Al-Wadud", intent.getStringExtra("title"));
		assertEquals(Constant.ARTICLE_URLS[16], intent.getStringExtra("url"));
	}
}

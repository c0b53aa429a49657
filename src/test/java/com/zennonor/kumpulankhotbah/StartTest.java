/*
 * Checks the start screen: three tabs with Articles current, the Articles tab listing all titles
 * in Constant's order, and the search box narrowing that list.
 */
package com.zennonor.kumpulankhotbah;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.ListView;
import android.widget.TabWidget;
import android.widget.TextView;

import java.util.Map;

import org.junit.Test;

public class StartTest extends AppTest {

	@Test
	public void startShowsThreeTabsWithTheTitlesInArticles() {
		TabHome home = startApp();
		TabWidget tabs = home.getTabHost().getTabWidget();
		String[] labels = { "Articles", "About", "Bookmark" };
		assertEquals(labels.length, tabs.getTabCount());
		for (int i = 0; i < labels.length; i++)
			assertEquals(labels[i], ((TextView) tabs.getChildTabViewAt(i)
					.findViewById(android.R.id.title)).getText().toString());
		// Articles is both the first tab and the one shown at start.
		assertEquals("Articles", home.getTabHost().getCurrentTabTag());

		ListView list = (ListView) titles(home).findViewById(R.id.mylist);
		// There are 41 rows, and row i's "nama" entry equals ARTICLE_TITLES[i].
		assertEquals(41, list.getCount());
		for (int i = 0; i < 41; i++)
			assertEquals(Constant.ARTICLE_TITLES[i], ((Map<?, ?>) list.getItemAtPosition(i)).get("nama"));
	}

	@Test
	public void typingInTheSearchBoxFiltersTheTitles() throws InterruptedException {
		Titles titles = titles(startApp());
		ListView list = (ListView) titles.findViewById(R.id.mylist);
		((EditText) titles.findViewById(R.id.cariEdt)).setText("Doa");
		// Filtering runs off the main thread, so the test polls until the count drops below 41.
		// Exactly two titles match "Doa", and they keep their original order.
		until(() -> list.getCount() < 41);
		assertEquals(2, list.getCount());
		assertEquals("Doa Khotbah", ((Map<?, ?>) list.getItemAtPosition(0)).get("nama"));
		assertEquals("Doa Mustajab", ((Map<?, ?>) list.getItemAtPosition(1)).get("nama"));
	}
}

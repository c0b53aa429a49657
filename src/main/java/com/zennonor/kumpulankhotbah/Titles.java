/*
 * Shows a searchable list of article titles and opens the chosen article. onCreate loads an ad,
 * fills listHS from the titles through isiList, binds it to the list with a SimpleAdapter, and
 * filters that adapter as the search text changes. A tapped row is mapped back to its index in the
 * parallel title and URL arrays, and both values go to Articles.
 */
package com.zennonor.kumpulankhotbah;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Titles extends Activity {

	/**
	 * Parallel arrays: index i of article and of heads must describe the same article, because
	 * getIndex's result is used for both.
	 */
	String[] article = Constant.ARTICLE_URLS;
	String[] heads = Constant.ARTICLE_TITLES;
	List<HashMap<String, Object>> listHS = new ArrayList<HashMap<String, Object>>();
	/**
	 * "nama" must match the key isiList stores, so each row shows its title in R.id.name.
	 */
	String[] from = { "nama" };
	int[] to = { R.id.name };
	SimpleAdapter adap;

	EditText cariEdt;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.list);
	

			
			AdView adView = (AdView) this.findViewById(R.id.AdView01);
			AdRequest request = new AdRequest.Builder().build();
			adView.loadAd(request);
		

		ListView lv = (ListView) findViewById(R.id.mylist);
		
		cariEdt = (EditText) findViewById(R.id.cariEdt);
		isiList();
		adap = new SimpleAdapter(this, listHS,
				R.layout.r_row, from, to);
		lv.setAdapter(adap);
		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				Intent i = new Intent(Titles.this, Articles.class);
				// Look up by title, since filtering changes list positions
				String hd = ((TextView) view).getText().toString();
				int x = getIndex(hd);
				i.putExtra("title", heads[x]);
				i.putExtra("url", article[x]);
				startActivity(i);
			}
		});
		cariEdt.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				adap.getFilter().filter(s);
				adap.notifyDataSetChanged();
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});
	}

	private void isiList() {
		// Clearing first keeps repeated calls from adding duplicate rows.
		listHS.clear();
		for (int i = 0; i < heads.length; i++) {
			HashMap<String, Object> hs = new HashMap<String, Object>();
			hs.put("nama", heads[i]);

			listHS.add(hs);
		}
	}

	/**
	 * Linear search for the first equal title, so duplicate titles resolve to the earliest one.
	 * For heads {"A","B"}, "B" gives 1, and an unmatched title gives 0.
	 */
	private int getIndex(String hd) {
		int x = 0;
		for (int i = 0; i < heads.length; i++) {
			if (heads[i].equals(hd)) {
				x = i;
				break;
			}
		}
		return x;
	}
}

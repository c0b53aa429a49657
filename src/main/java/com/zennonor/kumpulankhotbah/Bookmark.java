/*
 * Lists the articles bookmarked in Articles by reading the same bookmark.json map of url to title.
 * Keys and values are copied into two parallel arrays, so index i in article and heads describes
 * the same bookmark. CAdapter shows the titles, rounding the first and last rows. Tapping a row
 * opens Articles with that title and url as extras.
 */
package com.zennonor.kumpulankhotbah;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.io.FileInputStream;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class Bookmark extends Activity {
	String[] article, heads;
	TextView txtTitle;
	JSONObject jObject = null;
	/**
	 * Static lists reused by every instance. They are cleared before each rebuild so entries don't
	 * pile up across visits.
	 */
	static  List<String> listarticle = new ArrayList<String>();
	static  List<String> listheads = new ArrayList<String>();

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.list);
		
		txtTitle = (TextView) findViewById(R.id.title);
		txtTitle.setText("Bookmark");
		

    	// Check if bookmark exist
    	
    	try {
            // Same read as Articles.checkBookmark. A missing or unreadable file becomes an empty
            // object, which gives an empty list instead of a crash.
            File logFile = new File(getFilesDir().getPath() + "/bookmark.json");

            FileInputStream stream = new FileInputStream(logFile);
            String jString = null;
            try {
                FileChannel fc = stream.getChannel();
                MappedByteBuffer bb = fc.map(FileChannel.MapMode.READ_ONLY, 0, fc.size());
                jString = Charset.defaultCharset().decode(bb).toString();
            }
            finally {
                stream.close();
            }
            
    		jObject = new JSONObject(jString);  
    	} catch (Exception e) {
    		jObject = null;   
    	}
    	
    	// No bookmark file yet: show an empty list
    	if (jObject == null) {
    		jObject = new JSONObject();
    	}
        
		final Iterator<String> iter = jObject.keys();
		String key;
		
		article = null;
		heads = null;
		listarticle.clear();
		listheads.clear();

		// Keys are urls and values are titles. Both lists are filled in the JSONObject's iteration
		// order, which is the order the rows appear in.
		while(iter.hasNext()){
		    key = iter.next();
		    listarticle.add(key);
		    try {
		        Object value = jObject.get(key);
		        listheads.add(value.toString());
		    } catch (JSONException e) {
		    }
		}
		
		article = listarticle.toArray(new String[listarticle.size()]);
		heads = listheads.toArray(new String[listheads.size()]);


		ListView lv = (ListView) findViewById(R.id.mylist);
		
		// toArray always returns an array, so the adapter is set even when there are zero
		// bookmarks.
		if(heads != null)
		{
			CAdapter adapter = new CAdapter(this, R.layout.row, heads);
    		lv.setAdapter(adapter);
		}

		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				// position indexes both arrays, giving the row's title and its matching url.
				Intent intent = new Intent(Bookmark.this,Articles.class);
				intent.putExtra("title", heads[position]);
				intent.putExtra("url", article[position]);
				startActivity(intent);

			}
		});

	}
	
	public class CAdapter extends ArrayAdapter<String> {
		Context c;

		/**
		 * The superclass is handed the outer heads array, so getCount follows heads regardless of
		 * the array passed in.
		 */
		public CAdapter(Context context, int textViewResourceId, String[] objects) {
			super(context, R.layout.row, heads);
			c=context;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			LayoutInflater inflater = (LayoutInflater) c.getSystemService(Context.LAYOUT_INFLATER_SERVICE);  
			// A new row is inflated on every call; convertView is not reused.
			View row=inflater.inflate(R.layout.row, parent, false);
			TextView tv=(TextView)row.findViewById(R.id.name);
			tv.setText(heads[position]);
			LinearLayout ll=(LinearLayout)row.findViewById(R.id.ll);
			// Row 0 gets the rounded-top background and the last row the rounded-bottom one. With
			// a single bookmark, position 0 equals length-1, but the first branch wins, so only
			// the top is rounded.
			if(position==0){
				ll.setBackgroundResource(R.drawable.ic_graphic_round_top);

			}else if(position==heads.length-1){
				ll.setBackgroundResource(R.drawable.ic_graphic_round_bottom);

			}
			return row;
		}

	}
}

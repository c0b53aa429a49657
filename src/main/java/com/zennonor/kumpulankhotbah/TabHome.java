package com.zennonor.kumpulankhotbah;

import android.app.TabActivity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.widget.TabHost;

/**
 * Hosts three tabs (Articles, About and Bookmark), each running its own activity.
 */
public class TabHome extends TabActivity{

	@Override
	public void onCreate(Bundle savedInstanceState) {
		   super.onCreate(savedInstanceState);

		   setContentView(R.layout.tab);

		   TabHost tabHost = getTabHost();  // The activity TabHost
		   TabHost.TabSpec spec;  // Reusable TabSpec for each tab
		   Resources res = getResources(); // Resource object to get Drawables
		   Intent intent;  // Reusable Intent for each tab

		   // Create an Intent to launch an Activity for the tab (to be reused)
		   intent = new Intent().setClass(this, ArticleGroup.class);

		   // Initialize a TabSpec for each tab and add it to the TabHost
		   spec = tabHost.newTabSpec("Articles").setIndicator("Articles", res.getDrawable(R.drawable.articles))
		                 .setContent(intent);
		   tabHost.addTab(spec);

		   // Do the same for the other tabs
		   intent = new Intent().setClass(this, AboutGroup.class);
		   // Tab tags identify tabs in the TabHost, so each tag needs to differ from the others.
		   spec = tabHost.newTabSpec("About").setIndicator("About", res.getDrawable(R.drawable.about))
		                 .setContent(intent);
		   tabHost.addTab(spec);
		   
		   // Only the Bookmark tab's intent carries FLAG_ACTIVITY_CLEAR_TOP.
		   intent = new Intent().setClass(this, Bookmark.class)
			        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		   spec = tabHost.newTabSpec("Bookmark").setIndicator("Bookmark", res.getDrawable(R.drawable.about))
	                 .setContent(intent);
	  		tabHost.addTab(spec);

		   Log.d("Start", "Setting tab 0 as default");
		   // Tab indices follow addTab order, so 0 is Articles.
		   tabHost.setCurrentTab(0);
		}

	
}

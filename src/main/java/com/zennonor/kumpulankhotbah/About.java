/*
 * Shows the about screen with a banner ad and two buttons. Each button starts a child activity
 * through the LocalActivityManager of AboutGroup.group and swaps that activity's decor view in
 * with replaceView. Navigation depends on the static group field, so AboutGroup.onCreate must
 * already have run and set it.
 */
package com.zennonor.kumpulankhotbah;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class About extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.about);
		AdView adView = (AdView) this.findViewById(R.id.AdView01);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
		
		Button about = (Button) findViewById(R.id.about);
		Button contact = (Button) findViewById(R.id.contact);
		
		about.setOnClickListener(new View.OnClickListener()
	    {		
			@Override
	        public void onClick(View v) 
	        {
	        	Intent intent = new Intent(About.this,AboutUS.class);
	    	   	// The id given to startActivity must match the one passed to replaceView, because
	    	   	// AboutGroup.back later looks the activity up again by that recorded id.
	    	   	View view = AboutGroup.group.getLocalActivityManager()
	    		.startActivity("AboutUS",intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
	    		.getDecorView();
	    	   	AboutGroup.group.replaceView(view,"AboutUS");	            
	        }   
	    });
		
		contact.setOnClickListener(new View.OnClickListener()
	    {		
			@Override
	        public void onClick(View v) 
	        {
	        	Intent intent = new Intent(About.this,Support.class);
	    	   	View view = AboutGroup.group.getLocalActivityManager()
	    		.startActivity("Support",intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
	    		.getDecorView();
	    	   	AboutGroup.group.replaceView(view,"Support");	            
	        }   
	    });
	}

}

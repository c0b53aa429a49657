/*
 * Keeps a stack of child activities in one window. Each child is started under a string id, its
 * decor view becomes this activity's content, and its id is pushed onto history. Back pops the top
 * id and restarts the one below it, or finishes when none is left. The static group field lets the
 * children reach this instance.
 */
package com.zennonor.kumpulankhotbah;

import android.app.ActivityGroup;
import android.app.LocalActivityManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import java.util.ArrayList;

public class AboutGroup extends ActivityGroup {
	
	private ArrayList<String> history;	
	public static AboutGroup group;

	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);     
     history = new ArrayList<String>();
     group = this;
     Intent intent = new Intent(this,About.class);
     View view = getLocalActivityManager()
     	.startActivity("About", intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
     	.getDecorView();
     replaceView(view,"About");
    }
     
    public void replaceView(View v,String ActID){
     history.add(ActID);
     setContentView(v);
    }
     
    public void back(){
     // Pops the current id. For a history of About then Support, this removes Support and restarts
     // About with CLEAR_TOP; a history of one entry just finishes.
     if(history.size()>0)
     {
      history.remove(history.size()-1);
      if(history.size()>0)
      {
       LocalActivityManager mgr = getLocalActivityManager();
       String lastID = history.get(history.size()-1);
       Window w = mgr.startActivity(lastID, mgr.getActivity(lastID).getIntent().addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
       setContentView(w.getDecorView());
      }
      else
       finish();

     }
     else
      finish();
    }
    @Override
    public void onBackPressed(){
     group.back();
    }

}

/*
 * Shows one sermon article from the app's assets, chosen by the "url" and "title" intent extras,
 * and lets the reader share it or bookmark it. The asset text is read once, stripped of HTML and
 * URL-encoded into static fields that the share menu's three actions put into the intents they
 * send. Links ending in "pdf" open in a PDF viewer view; any other link loads into the WebView,
 * where clicked links go through a confirmation dialog. Bookmarks live in a JSON object mapping
 * article url to title, saved as bookmark.json in the app's files directory. checkBookmark loads
 * this object when the screen opens, and toggleBookmark adds or removes the current url, using the
 * shared isBookmarked flag that checkBookmark last set.
 */
package com.zennonor.kumpulankhotbah;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.qoppa.android.pdf.PDFException;
import com.qoppa.android.pdfProcess.PDFDocument;
import com.qoppa.viewer.QPDFViewerView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLEncoder;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.charset.Charset;
import java.util.NoSuchElementException;
import java.util.Scanner;

import org.json.JSONException;
import org.json.JSONObject;

public class Articles extends Activity {
	
	static String[] titleArray;
	static int[] urlArray;
	
	ProgressBar loading;
	ImageView share;
	
	/**
	 * The *_shr fields hold plain text or constant values. The static *_share fields hold their
	 * URL-encoded forms for share links, and each keeps its last value across instances when its
	 * source is empty.
	 */
	String body_shr, title_shr, url_shr = Constant.URL_SHARE, img_shr = Constant.IMG_SHARE;
	public static String body_share = "", title_share = "", url_share = "", img_share = "";
	
	/**
	 * 1 when the current url is a key in jObject, otherwise 0. Both async tasks write it, and the
	 * bookmark click reads it to choose between adding and removing.
	 */
	static int isBookmarked = 0;
	/**
	 * Bookmark map from article url to title. It is null until checkBookmark finishes, or when
	 * bookmark.json is missing or unreadable.
	 */
	JSONObject jObject = null;
	ImageView imgbookmark;
	String url;
	String[] Carticle = Constant.ARTICLE_URLS;
	

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.article);
		
		// LOAD AD
		AdView adView = (AdView) this.findViewById(R.id.AdView01);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
		
		imgbookmark = (ImageView) findViewById(R.id.imgbookmark);
		share = (ImageView) findViewById(R.id.share);
		loading = (ProgressBar) findViewById(R.id.loading);
		
		url = getIntent().getExtras().getString("url");
		
		TextView title = (TextView) findViewById(R.id.title);
		title.setText(getIntent().getExtras().getString("title"));
		
			String data = null;
		    try {
		        InputStream is = getAssets().open(url.replace("file:///android_asset/", ""));
		        // The buffer is sized by available() and filled by a single read. The bytes are
		        // then decoded with the platform default charset, and any IOException is rethrown
		        // and ends onCreate.
		        int size = is.available();
		        byte[] buffer = new byte[size];
		        is.read(buffer);
		        is.close();
		        data = new String(buffer);
	        
		    } catch (IOException e) {
		        throw new RuntimeException(e);
		    }
		    body_shr = data;
		    // Tags are removed so that shares carry readable text. For a PDF asset the raw file
		    // bytes pass through here as well.
		    body_shr = Html.fromHtml(body_shr).toString();
		
		// setContentView swaps the article layout for the viewer. If the document fails to open,
		// the exception is only printed and the viewer stays empty.
		if (url.endsWith("pdf")) {
			QPDFViewerView pdfView = new QPDFViewerView(this);
			pdfView.setActivity(this);
	        setContentView( pdfView );
			
	        
	        
			try {
				InputStream in;
				in = getResources().getAssets().open(url.replace("file:///android_asset/", ""));
				PDFDocument doc = new PDFDocument(in, null);
				pdfView.setDocument(doc);
			}  catch (PDFException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
	        
		}
		else {
			WebView wv = (WebView) findViewById(R.id.webview);
			wv.getSettings().setJavaScriptEnabled(true);
			WebSettings settings = wv.getSettings(); 
			settings.setDefaultTextEncodingName("utf-8");
			// Returning true stops the WebView from navigating on its own. Every clicked link goes
			// to OpenWith, which asks before handing it to a browser.
			wv.setWebViewClient(new WebViewClient() {
		        @Override
		        public boolean shouldOverrideUrlLoading(WebView view, String url){ 
		            OpenWith(url);
		            return true;
		        }
			});
			
			wv.getSettings().setPluginsEnabled(true);
			
			wv.loadUrl(url);
		}
		
		title_shr = getIntent().getExtras().getString("title");
		
		// Encoding makes the text safe inside query strings; for example "a b&c" becomes
		// "a+b%26c". An encoding failure is ignored and leaves the previous static values in
		// place.
		try {
			if (!body_shr.equals(""))
				body_share = URLEncoder.encode(body_shr, "UTF-8");
			if (!title_shr.equals(""))
				title_share = URLEncoder.encode(title_shr, "UTF-8");
			if (!url_shr.equals(""))
				url_share = URLEncoder.encode(url_shr, "UTF-8");
			if (!img_shr.equals(""))
				img_share = URLEncoder.encode(img_shr, "UTF-8");
		} catch (Exception e) {
			
		}
		
		// The numeric ids 1 to 3 are what onItemClick compares against to pick the share target.
		ActionItem facebookItem     = new ActionItem(1, "Share via Facebook");
		ActionItem twitterItem    = new ActionItem(2, "Share via Twitter");
		ActionItem smsItem    = new ActionItem(3, "Share via SMS");
		
		final QuickAction quickAction	= new QuickAction(this, LinearLayout.VERTICAL);
				
		
		
		quickAction.addActionItem(facebookItem);
		quickAction.addActionItem(twitterItem);
		quickAction.addActionItem(smsItem);
		
		quickAction.setOnActionItemClickListener(new QuickAction.OnActionItemClickListener() {			
			@Override
			public void onItemClick(QuickAction source, int pos, int actionId) {
				if (actionId == 1) {
					Intent intent = new Intent(Intent.ACTION_VIEW);
					// The encoded title, body, link and image fill the sharer's query parameters.
					// An interstitial ad request starts just before the browser opens.
					intent.setData(Uri.parse("https://www.facebook.com/sharer/sharer.php?s=100&p%5Btitle%5D="+title_share+"&p%5Bsummary%5D="+body_share+"&p%5Burl%5D="+url_share+"&p%5Bimages%5D%5B0%5D="+img_share+"&"));
					
					// LOAD AD
					initInteristitialAds();
					
					startActivity(intent);
				} else if (actionId == 2) {
					Intent intent = new Intent(Intent.ACTION_VIEW);
					intent.setData(Uri.parse("https://twitter.com/intent/tweet?url=&text=" + body_share));
					
					// LOAD AD
					initInteristitialAds();
					
					startActivity(intent);
				} else if (actionId == 3) {
					// SMS gets the plain, unencoded body as the sms_body extra, with the message
					// type set through the MIME type.
					Intent sendIntent = new Intent(Intent.ACTION_VIEW);
					
				    sendIntent.putExtra("sms_body", body_shr); 
				    sendIntent.setType("vnd.android-dir/mms-sms");
				    
				    // LOAD AD
					initInteristitialAds();
					
				    startActivity(sendIntent);
				}
			}
		});
		
		quickAction.setOnDismissListener(new QuickAction.OnDismissListener() {			
			@Override
			public void onDismiss() {
			}
		});
		
		share.setOnClickListener(new View.OnClickListener()
	    {		
			@Override
	        public void onClick(View v) 
	        {
				quickAction.show(v);
	        }   
	    });
		
		// Sets the bookmark icon from the saved file. Clicks then pass the current isBookmarked
		// value so toggleBookmark knows whether to add or remove.
		new checkBookmark().execute();
		
		// BOOKMARK PART
		imgbookmark.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				new toggleBookmark().execute(isBookmarked);
			}
		});
		
	} // end oncreate
	
	/**
	 * Adds or removes the current url in the background, rewrites the whole bookmark file, then
	 * updates the icon and requests an interstitial.
	 */
	public class toggleBookmark extends AsyncTask<Integer , Void, Void> {
		@Override
		protected void onPreExecute() {
			// Swaps the icon for the spinner, skipping this if a spinner is already visible.
			if (!loading.isShown())
			{
				loading.setVisibility(View.VISIBLE);
				imgbookmark.setVisibility(View.GONE);
			}
		}

		@Override
		protected Void doInBackground(Integer... isBookmark) {
			// 0 means not saved yet: put url mapped to title, creating the object on the first
			// bookmark. Any other value removes the key.
			if(isBookmark[0] == 0) // IF IT IS NOT BOOKMARKED, ADD IT
			{
				try {
						if( jObject == null){
			    			jObject = new JSONObject();
			    		}
		        	   	jObject.put(url,title_shr);
		        	   	isBookmarked = 1;
				    }catch (JSONException e) {
				    }
			}
			else
			{
				jObject.remove(url);
                isBookmarked = 0;
			}
			
			try {

	    		FileWriter file = new FileWriter(getFilesDir().getPath() + "/bookmark.json");
	    		file.write(jObject.toString());
	            file.flush();
	            file.close();
	            
			} catch (IOException e) {
				
			}
            
			
			
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			// Resets to the empty-star icon first, then switches to the filled icon only when the
			// new flag is 1.
			imgbookmark.setImageResource(R.drawable.fav);
			if(isBookmarked == 1)
			{
	           	imgbookmark.setImageResource(R.drawable.faved);
			}
			
			// LOAD AD
			initInteristitialAds();
			
			loading.setVisibility(View.GONE);
			imgbookmark.setVisibility(View.VISIBLE);
		}
	}
	
	/**
	 * Loads bookmark.json into jObject off the UI thread, then decides on the UI thread whether
	 * the current url is bookmarked.
	 */
	public class checkBookmark extends AsyncTask<Void, Void, Void> {
		@Override
		protected void onPreExecute() {
			if (!loading.isShown())
			{
				loading.setVisibility(View.VISIBLE);
				imgbookmark.setVisibility(View.GONE);
			}
		}

		@Override
		protected Void doInBackground(Void... params) {
	    	// Check if bookmark exist
	    	
	    	try {
	            File logFile = new File(getFilesDir().getPath() + "/bookmark.json");

	            FileInputStream stream = new FileInputStream(logFile);
	            String jString = null;
	            try {
	                FileChannel fc = stream.getChannel();
	                // The file is memory-mapped in full and decoded with the default charset. Any
	                // failure, including a missing file on first run, leaves jObject null.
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
	    	
	    	
	    	return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			// CHECK IF SELECTED HAS BEEN BOOKMARKED
			imgbookmark.setImageResource(R.drawable.fav);
			isBookmarked = 0;
			try {
				// getString throws when the url key is absent, and a null jObject throws too. Both
				// are caught, so the icon stays empty and the flag stays 0.
				if (jObject.getString(url) != null) {
	            	imgbookmark.setImageResource(R.drawable.faved);
	            	isBookmarked = 1;
				}
	        } catch (Exception e) {
	        	
	        }
			
			loading.setVisibility(View.GONE);
			imgbookmark.setVisibility(View.VISIBLE);
		}
	}
	
	void OpenWith(final String url) {
		Log.d("url", url);
		String s = url.replace("file:///android_asset/", "");
		Log.d("url substr", s);
		if (!s.startsWith("http")) {
			s = "http://" + s;
			Log.d("url after", s);
		}
		
		final String furl = s;
		
		new AlertDialog.Builder(Articles.this)
	    .setIcon(android.R.drawable.ic_dialog_alert)
	    .setTitle("Open Link")
	    .setMessage("Do you want to allow Browser to open the link ?")
	    .setPositiveButton("Allow", new DialogInterface.OnClickListener() {

	        @Override
	        public void onClick(DialogInterface dialog, int which) {
	        	Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(furl));
	        	startActivity(i);
	        }
	    })
	    .setNegativeButton("No", new DialogInterface.OnClickListener() {

	        @Override
	        public void onClick(DialogInterface dialog, int which) {
	            dialog.dismiss();
	        }
	    })
	    .show();		
	}
	
	/**
	 * The "\\A" delimiter makes next() return the whole stream as one token. An empty stream
	 * throws NoSuchElementException, which yields "".
	 */
	String convertStreamToString(InputStream is) {
	    String s = "";
		try {
			s = new Scanner(is).useDelimiter("\\A").next();
		} catch (NoSuchElementException e) {
		    s = "";
		}
	    
		return s;
	}
	
	// INTERISTITIAL
	public InterstitialAd interstitial;
	/**
	 * Each call replaces the interstitial field with a new ad. The listener shows the ad as soon
	 * as it reports loaded.
	 */
	private void initInteristitialAds() {
		interstitial = new InterstitialAd(Articles.this);
    	interstitial.setAdUnitId(getResources().getString(R.string.InterstitialAd_unit_id));
    	AdRequest adRequest = new AdRequest.Builder().build();
    	interstitial.loadAd(adRequest);
    	interstitial.setAdListener(new AdListener() {
    		@Override
    		public void onAdLoaded() {
    			if(interstitial.isLoaded()) {
    				interstitial.show();
				}
    		}
    	});
    		
	}

}

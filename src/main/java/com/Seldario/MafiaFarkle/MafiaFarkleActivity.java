/*
 * Displays a Tapjoy banner ad over the Unity player. In onCreate, Tapjoy is given a handler, and
 * each message it sends queues mUpdateResults, which rebuilds the banner on the UI thread. The
 * rebuild removes the previous banner's wrapper, fetches the current banner, shrinks it to the
 * screen width and places it in a full-screen layout at Tapjoy's banner offset.
 */
package com.Seldario.MafiaFarkle;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.tapjoy.TapjoyConnect;
import com.unity3d.player.UnityPlayerActivity;

public class MafiaFarkleActivity extends UnityPlayerActivity {
	
	/**
	 * The banner now on screen, or null before the first update. The next update reaches its
	 * wrapper through its parent.
	 */
	View bannerView = null;
	final Handler mHandler = new Handler();
	
	@Override protected void onCreate (Bundle savedInstanceState)
	{
	    super.onCreate(savedInstanceState);
	    
        // Created in onCreate, so it is tied to the main looper, and the posted rebuild runs
        // there.
        Handler tapjoyHandler = new Handler() {
        	public void handleMessage(Message msg) {
        		   post(mUpdateResults);
        	}
        };
        
        TapjoyConnect.setHandler(tapjoyHandler);
	}

	final Runnable mUpdateResults = new Runnable() {
		public void run() {
			updateResultsInUi();
		}
	};
	
	private void updateResultsInUi() {
  	  	WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);  
  	    int screen_width = windowManager.getDefaultDisplay().getWidth();
  	    int screen_height = windowManager.getDefaultDisplay().getHeight();
  	    
  	    // Hide the previous banner and remove its layout
  	    if (bannerView != null) {
  	    	bannerView.setVisibility(View.GONE);
  	    	((ViewGroup) bannerView.getParent().getParent()).removeView((View) bannerView.getParent());
  	    }
  	    
  	    bannerView = TapjoyConnect.getTapjoyConnectInstance().getBannerAdView();
  	          
  	    int ad_width = bannerView.getLayoutParams().width;
  	    int ad_height = bannerView.getLayoutParams().height;
  	    
  	    // Shrink the banner to the screen width, keeping its aspect ratio
  	    if (screen_width < ad_width) {
  	    	// Integer scaling: with a 320-wide screen and a 480x72 ad, the new size is 320x48
  	    	// (320*72/480).
  	    	ViewGroup.LayoutParams layout = new ViewGroup.LayoutParams(screen_width, screen_width * ad_height / ad_width);
  	    	bannerView.setLayoutParams(layout);
  	    }
  	    
  	    LinearLayout linearLayout = new LinearLayout(this);
  	    ViewGroup.LayoutParams linearLayoutParam = new ViewGroup.LayoutParams(screen_width, screen_height);
  	    linearLayout.setLayoutParams(linearLayoutParam);
  	    // Left and top padding place the banner at Tapjoy's X/Y inside the full-screen layout.
  	    linearLayout.setPadding(TapjoyConnect.getTapjoyConnectInstance().getBannerX(), TapjoyConnect.getTapjoyConnectInstance().getBannerY(),0,0);
  	    linearLayout.addView(bannerView);
  	    getWindow().addContentView(linearLayout, new ViewGroup.LayoutParams(screen_width,screen_height));
	}
}

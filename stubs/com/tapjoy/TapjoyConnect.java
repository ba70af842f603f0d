// Stand-in for the Tapjoy ad SDK, not rebuilt.
package com.tapjoy;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

/**
 * showBanner fills the shared instance with a red placeholder view and position, then messages the
 * handler that setHandler supplied.
 */
public class TapjoyConnect {
	static final TapjoyConnect instance = new TapjoyConnect();
	static Handler handler;
	View bannerView;
	int bannerX, bannerY;

	public static void setHandler(Handler h) {
		handler = h;
	}

	public static TapjoyConnect getTapjoyConnectInstance() {
		return instance;
	}

	public View getBannerAdView() {
		return bannerView;
	}

	public int getBannerX() {
		return bannerX;
	}

	public int getBannerY() {
		return bannerY;
	}

	// Plays Tapjoy's server: a placeholder banner, then a signal
	public static void showBanner(Context context, int width, int height, int x, int y) {
		View view = new View(context);
		view.setBackgroundColor(0xFFFF0000);
		view.setLayoutParams(new ViewGroup.LayoutParams(width, height));
		instance.bannerView = view;
		instance.bannerX = x;
		instance.bannerY = y;
		handler.sendEmptyMessage(0);
	}
}

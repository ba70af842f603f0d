/*
 * Tests how MafiaFarkleActivity lays out Tapjoy banners: show() fakes a banner through the
 * TapjoyConnect stub, runs the queued signal, then reports the result as text.
 */
package com.Seldario.MafiaFarkle;

import static org.junit.Assert.assertEquals;

import android.view.View;
import com.tapjoy.TapjoyConnect;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MafiaFarkleActivityTest {
	final MafiaFarkleActivity activity = Robolectric.buildActivity(MafiaFarkleActivity.class).setup().get();

	// Tapjoy signals; the laid banner's size and padding
	String show(int width, int height, int x, int y) {
		TapjoyConnect.showBanner(activity, width, height, x, y);
		// Without this the handler's message stays queued, and bannerView does not yet hold the
		// new banner.
		ShadowLooper.idleMainLooper();
		View banner = activity.bannerView, parent = (View) banner.getParent();
		return (banner.isShown() ? "shown " : "") + banner.getLayoutParams().width + "x" + banner.getLayoutParams().height + " at " + parent.getPaddingLeft() + "," + parent.getPaddingTop();
	}

	@Test
	public void wideBannerShrinksToScreenWidth() {
		// The width shrinks from 480 to 320, so the height 75 is scaled by 320/480 to give 50.
		assertEquals("shown 320x50 at 0,430", show(480, 75, 0, 430));
	}

	@Test
	public void fittingBannerKeepsSizeAndHidesPrevious() {
		show(480, 75, 0, 0);
		View first = activity.bannerView;
		assertEquals("shown 300x50 at 10,20", show(300, 50, 10, 20));
		// The earlier banner must be hidden, and its container must be removed from the layout.
		assertEquals(View.GONE, first.getVisibility());
		assertEquals(null, first.getParent().getParent());
	}
}

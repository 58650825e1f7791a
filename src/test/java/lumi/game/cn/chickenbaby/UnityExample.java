package lumi.game.cn.chickenbaby;

import android.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

// The start: Android launches MainActivity, then the Unity scripts call it
@RunWith(RobolectricTestRunner.class)
public class UnityExample {

	@Test
	public void run() {
		ShadowLog.stream = System.out;
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		activity.SetCallName("IAP");
		activity.ShowBannerAd();
		activity.ShowPopAd();
		activity.ShowWall();
		activity.InitPay("coin100", "100 coins");
		// The player presses pay; the billing stand-in answers unpaid
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
		activity.onMoreGame();
		activity.onExit();
	}
}

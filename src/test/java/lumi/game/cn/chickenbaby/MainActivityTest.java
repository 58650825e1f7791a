/*
 * Drives MainActivity under Robolectric the way Android and the Unity scripts would, and checks
 * what reaches the stubbed Unity player, ad, billing and exit libraries. It reads those effects
 * through their log tags and through the most recently shown alert dialog. Each test gets a
 * freshly set-up activity. The static pay flag and the call name are restored after every test.
 */
package lumi.game.cn.chickenbaby;

import android.app.AlertDialog;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.egame.terminal.paysdk.EgamePay;

import com.qq.e.ads.AdView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

// Each job, driven as Android and the Unity scripts drive it
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * setup() runs the activity through create, start and resume, so the banner and its logs
	 * already exist when a test body starts.
	 */
	private final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
	private final MainActivity activity = controller.get();

	@After
	public void reset() {
		// Sets the call name back to IAP, because the payment test switches it to Shop.
		activity.SetCallName("IAP");
		// The stub's flag is static and outlives a test, so a leftover true would turn later
		// unpaid payments into successes.
		EgamePay.paid = false;
	}

	// What a tag logged, one message a line
	private static String log(String tag) {
		// A tag that logged nothing yields an empty string.
		String text = "";
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			text += item.msg + "\n";
		}
		return text;
	}

	private static AlertDialog dialog() {
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	private static void press(int button) {
		dialog().getButton(button).performClick();
		// Runs the work the click posted to the main thread before the test asserts.
		ShadowLooper.idleMainLooper();
	}

	@Test
	public void startPutsBannerAtBottomOverGame() {
		assertEquals(MainActivity.class.getName(), activity.getPackageManager()
				.getLaunchIntentForPackage(activity.getPackageName()).getComponent().getClassName());
		ViewGroup content = activity.findViewById(android.R.id.content);
		// The banner layer is the last child of the content view, added on top of the game view.
		LinearLayout layer = (LinearLayout) content.getChildAt(content.getChildCount() - 1);
		// The mask drops horizontal bits such as CENTER_HORIZONTAL, so only bottom placement is
		// checked.
		assertEquals(Gravity.BOTTOM, layer.getGravity() & Gravity.VERTICAL_GRAVITY_MASK);
		assertTrue(layer.getChildAt(0) instanceof AdView);
		assertTrue(log("admsg:").contains("Banner AD Ready to show"));
	}

	@Test
	public void showWallOpensAppWall() {
		activity.ShowWall();
		assertEquals("IAP.MyLog(ShowWall)\n", log("Unity"));
		assertEquals("App wall", shadowOf(dialog()).getTitle());
	}

	@Test
	public void showPopAdShowsAdUntilClosed() {
		activity.ShowPopAd();
		assertEquals("IAP.MyLog(ShowPopAd)\n", log("Unity"));
		// Dismissing fires the stub's dismiss listener, which calls onBack and produces the closed
		// message.
		dialog().dismiss();
		ShadowLooper.idleMainLooper();
		assertTrue(log("admsg:").contains("Intertistial AD Closed"));
		assertFalse(dialog().isShowing());
	}

	@Test
	public void showBannerAdReportsToUnity() {
		activity.ShowBannerAd();
		assertEquals("IAP.MyLog(ShowBannerAd)\n", log("Unity"));
	}

	@Test
	public void paymentInProgressReportsToNewCallNameAndGame() {
		EgamePay.paid = true;
		activity.InitPay("coin100", "100 coins");
		// Renaming after InitPay but before the press shows that the success report uses the name
		// current when the callback runs.
		activity.SetCallName("Shop");
		press(AlertDialog.BUTTON_POSITIVE);
		assertEquals("IAP.MyLog(Pay)\nShop.PayOk(coin100)\nGame.SetNums()\n", log("Unity"));
	}

	@Test
	public void unpaidOrCancelledPayGivesNoItem() {
		activity.InitPay("coin100", "100 coins");
		press(AlertDialog.BUTTON_POSITIVE);
		activity.InitPay("coin100", "100 coins");
		press(AlertDialog.BUTTON_NEGATIVE);
		// When the pay flag is false, the stub answers the positive button with failure code -1
		// and the negative button with cancel.
		assertEquals("IAP.MyLog(Pay)\nIAP.MyLog(支付失败：错误代码：-1)\nIAP.MyLog(Pay)\nIAP.MyLog(支付已取消)\n", log("Unity"));
	}

	@Test
	public void exitFinishesOnlyOnExitChoice() {
		activity.onExit();
		press(AlertDialog.BUTTON_NEGATIVE);
		assertFalse(activity.isFinishing());
		activity.onExit();
		press(AlertDialog.BUTTON_POSITIVE);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void moreGameOpensWall() {
		activity.onMoreGame();
		assertEquals("More games", shadowOf(dialog()).getTitle());
	}

	@Test
	public void pauseAndResumeReachStatistics() {
		// Clearing drops the onResume report from setup, so only this pause and resume are
		// counted.
		ShadowLog.clear();
		controller.pause().resume();
		assertEquals("onPause\nonResume\n", log("EgameAgent"));
	}
}

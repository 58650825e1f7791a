/*
 * Bridges a Unity game to Android ad, payment and exit SDKs: Unity calls these public methods, and
 * each reports back with UnityPlayer.UnitySendMessage to the GameObject named by callName.
 * onCreate places the banner, stores thisActivity and initializes the payment SDK, so it must run
 * before Pay, onExit or onMoreGame. A purchase goes InitPay, then Pay, then a listener that sends
 * PayOk with the stored payID. The ad, wall and exit methods post their work to the UI thread.
 */
package lumi.game.cn.chickenbaby;

import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.egame.terminal.paysdk.EgamePay;
import cn.egame.terminal.paysdk.EgamePayListener;
import cn.egame.terminal.sdk.log.EgameAgent;
import cn.play.dserv.CheckTool;
import cn.play.dserv.ExitCallBack;

import com.qq.e.ads.AdListener;
import com.qq.e.ads.AdRequest;
import com.qq.e.ads.AdSize;
import com.qq.e.ads.AdView;
import com.qq.e.ads.InterstitialAd;
import com.qq.e.ads.InterstitialAdListener;
import com.qq.e.appwall.GdtAppwall;
import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

import java.util.HashMap;
import java.util.Map;

public class MainActivity extends UnityPlayerActivity{
	

	private MainActivity thisActivity;//Activity對象
	/**
	 * Static, so every instance sends to the same Unity receiver. It starts as "IAP" until
	 * SetCallName changes it.
	 */
	private static String callName = "IAP";
	/**
	 * Written by InitPay and read when a payment succeeds. The success message carries whatever
	 * the latest InitPay stored.
	 */
	private static String payID;
	
	
	//广点通变量
	private String appId = "YOUR_GDT_APP_ID"; //广点通AppID
	private String posId1 = "YOUR_BANNER_POS_ID "; //Banner
	private String posId2 = "YOUR_APPWALL_POS_ID"; //游戏交叉推广
	private String posId3 = "YOUR_INTERSTITIAL_POS_ID"; //全屏广告
	
	private InterstitialAd iad; //全屏广告
	
	/**
	 * Full-screen vertical container with bottom gravity, so the banner added to it sits at the
	 * bottom of the screen over the Unity view.
	 */
	private LinearLayout la_inter;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	
		
        //在Activity启动的时候实例化LinearLayout，通过布局管理器布局，将广告展现在手机最下面位置
		la_inter = new LinearLayout(this);
        la_inter.setOrientation(LinearLayout.VERTICAL);
        la_inter.setGravity(Gravity.BOTTOM);
        addContentView(la_inter, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
                ViewGroup.LayoutParams.FILL_PARENT));   
		
		
		// Uses the banner position id. The listener is set before fetchAd, so no load callback is
		// missed.
		AdView adv = new AdView(this, AdSize.BANNER, appId,posId1);
		la_inter.addView(adv); //添加层
		adv.setAdListener(new AdListener() {

			@Override
			public void onNoAd() {  //广告加载失败
				
				Log.i("admsg:", "Banner AD LoadFail");
			
			}

			@Override
			public void onBannerClosed() {  //广告关闭
				
				Log.i("admsg:", "Banner AD Closed");
				
			}

			@Override
			public void onAdReceiv() { //广告加载成功
				
				Log.i("admsg:", "Banner AD Ready to show");
				
			}

			@Override
			public void onAdExposure() { //广告展示
				
				Log.i("admsg:", "Banner AD Exposured");
				
			}

			@Override
			public void onAdClicked() {  //广告点击
				
				Log.i("admsg:", "Banner AD Clicked");
			
			}

			@Override
			public void onNoAd(int errorCode) {  //广告加载失败
				
				Log.i("admsg:", "Banner AD onNoAd:::" + errorCode);
				
			}

		});
		adv.fetchAd(new AdRequest());
		
		// Pay, onExit and onMoreGame use this reference, so they depend on onCreate having run.
		thisActivity = this;
		// Must precede any EgamePay.pay call made by Pay.
		EgamePay.init(this); // 初始化SDK
	}
	
	public void ShowWall(){
		// Posts the work to the UI thread, so the wall's views are built there whatever thread
		// calls this.
		runOnUiThread(new Runnable() {

			@Override
			public void run() {
				UnityPlayer.UnitySendMessage(callName, "MyLog", "ShowWall"); //回调
	
				 final GdtAppwall appwall = new GdtAppwall(MainActivity.this, appId, posId2, false);
				 appwall.doShowAppWall();
			}
			
		});
	}
		
	
	public void ShowPopAd(){
		runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				UnityPlayer.UnitySendMessage(callName, "MyLog", "ShowPopAd"); //回调
				
				// Each call replaces iad. The listener keeps its own ad, so a later call leaves
				// earlier callbacks on theirs.
				final InterstitialAd ad = iad = new InterstitialAd(MainActivity.this, appId, posId3);
				iad.setAdListener(new InterstitialAdListener() {

					@Override
					public void onBack() {  //插屏关闭
						
						Log.i("admsg:", "Intertistial AD Closed");
						ad.destory();
						
					}

					@Override
					public void onFail() {  //加载失败
						
						Log.i("admsg:", "Intertistial AD Load Fail");
						
					}

					@Override
					public void onAdReceive() {  //加载成功
						
						Log.i("admsg:", "Intertistial AD  ReadyToShow");
						ad.show(MainActivity.this);
						ad.destory();
					}

					@Override
					public void onClicked() {  //插屏点击
						
						Log.i("admsg:", "Intertistial AD Clicked");
						
					}

					@Override
					public void onExposure() {  //插屏曝光
						
						Log.i("admsg:", "Intertistial AD Exposured");
						
					}

					@Override
					public void onFail(int errorCode) {  //加载失败
						
						Log.i("admsg:", "Intertistial AD onFail:::" + errorCode);
						
					}

				});
				
				// Called after the listener is attached, so a successful load reaches onAdReceive
				// and is shown.
				iad.loadAd(); //加载广告
				
			}
		});
	}
	
	public void ShowBannerAd(){
		runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				// Only reports to Unity, because the banner is already created and fetched in
				// onCreate.
				UnityPlayer.UnitySendMessage(callName, "MyLog", "ShowBannerAd"); //回调
				
			}
		});
	}

	
	public void SetCallName(String cn){
		// Because callName is static, this also redirects callbacks from payments already started,
		// since they read it when they fire.
		callName = cn;
	}
	
	//初始化Pay
	public void InitPay(String toolsAlias,String toolsDesc){
		payID = toolsAlias;
		HashMap<String, String> payParams = new HashMap<String, String>();
		payParams.put("toolsAlias",toolsAlias); // 道具ID
		payParams.put("toolsDesc", toolsDesc); // 道具名称
		// For example, InitPay("a","b") stores "a" in payID, and a later success sends PayOk with
		// "a".
		Pay(payParams);
	}

	// 调用SDK支付，并将结果回调给Unity
	public void Pay(HashMap<String, String> payParams) {

		UnityPlayer
				.UnitySendMessage(callName, "MyLog", "Pay"); // 回调

		// Unlike the ad methods, this call is made on whatever thread calls Pay.
		EgamePay.pay(thisActivity, payParams, new EgamePayListener() {

			@Override
			public void paySuccess(Map params) {
				// 支付成功时回调
				UnityPlayer.UnitySendMessage(callName, "PayOk", payID); // 回调
				// Goes to the fixed object "Game", not to callName, with an empty argument.
				UnityPlayer.UnitySendMessage("Game", "SetNums", ""); // 回调
			}

			@Override
			public void payFailed(Map params, int errorInt) {
				// 支付失败时回调
				UnityPlayer.UnitySendMessage(callName, "MyLog", "支付失败：错误代码：" + errorInt); // 回调
			}

			@Override
			public void payCancel(Map params) {
				// 支付取消时回调
				UnityPlayer.UnitySendMessage(callName, "MyLog", "支付已取消"); // 回调
			}
		});

	}

	// 提示退出游戏
	public void onExit() {
		runOnUiThread(new Runnable() {
			public void run() {
				// Shows the SDK exit prompt: exit finishes the activity, and cancel does nothing,
				// so the game keeps running.
				CheckTool.exit(thisActivity, new ExitCallBack() {							
					@Override
					public void exit() {
						
							MainActivity.this.finish();
						
					}						  
					@Override
					public void cancel() {}
				});			
			}
		});
	}

	// 更多游戏
	public void onMoreGame() {
		CheckTool.more(thisActivity); // 显示游戏推荐墙
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Paired with onResume so the SDK sees each pause and resume of the activity.
		EgameAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		EgameAgent.onResume(this);
	}
}

// Stand-in for the GDT interstitial: a plain full-screen dialog, shown only while an ad is loaded.
package com.qq.e.ads;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

public class InterstitialAd {

	private InterstitialAdListener listener;
	private boolean loaded;

	public InterstitialAd(Activity activity, String appId, String posId) {
	}

	public void setAdListener(InterstitialAdListener listener) {
		this.listener = listener;
	}

	public void loadAd() {
		loaded = true;
		listener.onAdReceive();
	}

	public void show(Activity activity) {
		if (!loaded) {
			return;
		}
		new AlertDialog.Builder(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen).setTitle("Ad")
				.setOnDismissListener(new DialogInterface.OnDismissListener() {
					@Override
					public void onDismiss(DialogInterface dialog) {
						listener.onBack();
					}
				}).show();
		listener.onExposure();
	}

	public void destory() {
		loaded = false;
	}
}

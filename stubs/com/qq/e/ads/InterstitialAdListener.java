// Stand-in for the GDT interstitial's listener.
package com.qq.e.ads;

public interface InterstitialAdListener {

	void onBack();

	void onFail();

	void onAdReceive();

	void onClicked();

	void onExposure();

	void onFail(int errorCode);
}

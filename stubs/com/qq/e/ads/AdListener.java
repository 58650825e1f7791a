// Stand-in for the GDT banner's listener.
package com.qq.e.ads;

public interface AdListener {

	void onNoAd();

	void onBannerClosed();

	void onAdReceiv();

	void onAdExposure();

	void onAdClicked();

	void onNoAd(int errorCode);
}

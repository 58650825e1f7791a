// Stand-in for the GDT app wall: a plain dialog.
package com.qq.e.appwall;

import android.app.Activity;
import android.app.AlertDialog;

public class GdtAppwall {

	private final Activity activity;

	public GdtAppwall(Activity activity, String appId, String posId, boolean testAd) {
		this.activity = activity;
	}

	public void doShowAppWall() {
		new AlertDialog.Builder(activity).setTitle("App wall").show();
	}
}

// Stand-in for the Egame billing SDK: a plain pay dialog that answers unpaid unless a test sets paid.
package cn.egame.terminal.paysdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import java.util.Map;

public class EgamePay {

	public static boolean paid;

	public static void init(Activity activity) {
	}

	public static void pay(Activity activity, final Map params, final EgamePayListener listener) {
		DialogInterface.OnClickListener answer = new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				if (which == DialogInterface.BUTTON_NEGATIVE) {
					listener.payCancel(params);
				} else if (paid) {
					listener.paySuccess(params);
				} else {
					listener.payFailed(params, -1);
				}
			}
		};
		new AlertDialog.Builder(activity).setTitle((String) params.get("toolsDesc"))
				.setPositiveButton("Pay", answer).setNegativeButton("Cancel", answer).show();
	}
}

// Stand-in for the exit prompt and the more-games wall: plain dialogs.
package cn.play.dserv;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

public class CheckTool {

	public static void exit(Activity activity, final ExitCallBack callBack) {
		DialogInterface.OnClickListener answer = new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				if (which == DialogInterface.BUTTON_POSITIVE) {
					callBack.exit();
				} else {
					callBack.cancel();
				}
			}
		};
		new AlertDialog.Builder(activity).setTitle("Exit the game?")
				.setPositiveButton("Exit", answer).setNegativeButton("Cancel", answer).show();
	}

	public static void more(Activity activity) {
		new AlertDialog.Builder(activity).setTitle("More games").show();
	}
}

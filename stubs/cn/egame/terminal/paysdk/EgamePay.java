// Stand-in for the billing SDK, which can't be had here: every purchase answers unpaid.
package cn.egame.terminal.paysdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.Toast;

import java.util.Map;

public class EgamePay {
	public static void pay(Activity activity, Map<String, String> params, EgamePayListener listener) {
		// Every purchase fails at once with code -1, whereas the real SDK runs its payment flow.
		activity.runOnUiThread(() -> listener.payFailed(params, -1));
	}

	public static void exit(Activity activity, EgameExitListener listener) {
		new AlertDialog.Builder(activity).setMessage("退出游戏？")
				.setPositiveButton("退出", (dialog, which) -> listener.exit())
				.setNegativeButton("取消", (dialog, which) -> listener.cancel())
				.show();
	}

	public static void moreGame(Activity activity) {
		Toast.makeText(activity, "打开更多游戏", Toast.LENGTH_SHORT).show();
	}
}

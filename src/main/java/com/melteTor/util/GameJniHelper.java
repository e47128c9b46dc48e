/*
 * Connects native game code to the EgamePay SDK. A purchase request looks up the item's pay config
 * by its numeric id and sends its payId as toolsAlias. Each SDK callback maps the returned
 * toolsAlias back to a config and reports that item's id and the outcome through the native
 * buyResult. All calls rely on PayConfigLoader's maps being loaded and on AppActivity.my_app being
 * set. Exit requests are posted to the main thread first, and more-games requests go straight to
 * the SDK.
 */
package com.melteTor.util;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import cn.egame.terminal.paysdk.EgameExitListener;
import cn.egame.terminal.paysdk.EgamePay;
import cn.egame.terminal.paysdk.EgamePayListener;

import com.velrodex.data.pay.PayConfigData;
import com.velrodex.data.pay.PayConfigLoader;

import java.util.HashMap;
import java.util.Map;

import org.cocos2dx.cpp.AppActivity;

public class GameJniHelper {
	public static native void setPackageName(String name);
	public static native void buyResult(int itemId, boolean success);

	/**
	 * Bound to the main looper, so runnables posted here run on the UI thread whichever thread the
	 * caller is on.
	 */
	private static Handler mHandler = new Handler(Looper.getMainLooper());
	public static void buyRequest(int itemId) {
		final PayConfigData pcd = PayConfigLoader.getInstance().getConfig(itemId);
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("toolsAlias", pcd.payId);
		params.put("priority", "sms");
		EgamePay.pay(AppActivity.my_app, params, new EgamePayListener() {

			@Override
			public void paySuccess(Map<String, String> params) {
				// The item is resolved from the callback's toolsAlias, not the outer pcd, and the
				// failure and cancel callbacks do the same.
				PayConfigData pcd = PayConfigLoader.getInstance().getConfigByPayId(params.get("toolsAlias"));
				GameJniHelper.buyResult(pcd.id, true);
				Toast.makeText(AppActivity.my_app, "购买道具：[" + pcd.name + "] 成功！", Toast.LENGTH_SHORT).show();
			}

			@Override
			public void payFailed(Map<String, String> params, int errorInt) {
				PayConfigData pcd = PayConfigLoader.getInstance().getConfigByPayId(params.get("toolsAlias"));
				GameJniHelper.buyResult(pcd.id, false);
				Toast.makeText(AppActivity.my_app, "购买道具：[" + pcd.name + "] 失败！", Toast.LENGTH_SHORT).show();
			}

			@Override
			public void payCancel(Map<String, String> params) {
				PayConfigData pcd = PayConfigLoader.getInstance().getConfigByPayId(params.get("toolsAlias"));
				// A cancelled purchase is reported with false, so native code sees it the same as
				// a failure.
				GameJniHelper.buyResult(pcd.id, false);
				Toast.makeText(AppActivity.my_app, "购买道具：[" + pcd.name + "] 取消！", Toast.LENGTH_SHORT).show();
			}

		});
	}

    public static void exitRequest() {
        Log.i("shanba","exitgame");
        mHandler.post(new Runnable() {

            @Override
            public void run() {
                EgamePay.exit(AppActivity.my_app, new EgameExitListener() {

                    @Override
                    public void exit() {
                        // The activity is finished only when the SDK confirms the exit, and cancel
                        // leaves the game running.
                        AppActivity.my_app.finish();

                    }

                    @Override
                    public void cancel() {
                    }
                });
            }
        });
    }

    public static void moreGame() {
        EgamePay.moreGame(AppActivity.my_app);
    }
}

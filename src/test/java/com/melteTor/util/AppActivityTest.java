/*
 * Robolectric tests of AppActivity's start-up, purchase, exit and more-games paths. The class-wide
 * shadow of GameJniHelper records each purchase outcome in the static result. The ShadowEgamePay
 * is applied only where a test names it, and it answers success or cancel by the static paid flag.
 */
package com.melteTor.util;

import static org.junit.Assert.*;

import android.app.Activity;
import android.app.AlertDialog;

import cn.egame.terminal.paysdk.*;

import com.velrodex.data.pay.PayConfigLoader;

import java.util.Map;

import org.cocos2dx.cpp.AppActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppActivityTest.ShadowGameJniHelper.class)
public class AppActivityTest {
	/**
	 * Field initializers run once per test, so each test gets a fresh activity whose onCreate sets
	 * my_app and loads the items.
	 */
	private final AppActivity app = Robolectric.setupActivity(AppActivity.class);
	private final PayConfigLoader loader = PayConfigLoader.getInstance();
	/**
	 * These are static because the static shadow methods can only reach static state.
	 */
	static String result;
	static boolean paid;

	@Implements(GameJniHelper.class)
	public static class ShadowGameJniHelper {
		@Implementation
		protected static void buyResult(int itemId, boolean success) {
			result = itemId + " " + success;
		}
	}

	/**
	 * Without this shadow, EgamePay.pay here reports payFailed with code -1.
	 */
	@Implements(EgamePay.class)
	public static class ShadowEgamePay {
		@Implementation
		protected static void pay(Activity activity, Map<String, String> params, EgamePayListener listener) {
			if (paid) listener.paySuccess(params);
			else listener.payCancel(params);
		}
	}

	@Test
	public void startLoadsItemsAndKeepsThemIfUnreadable() {
		assertSame(app, AppActivity.my_app);
		assertEquals("金币", loader.getConfig(1).name);
		assertEquals(2, loader.getConfigByPayId("TOOL2").id);
		// Clearing my_app makes the reload fail, and the next assertion checks that items loaded
		// earlier stay available.
		AppActivity.my_app = null;
		assertFalse(loader.load());
		assertEquals("TOOL1", loader.getConfig(1).payId);
	}

	@Test
	public void buyUnpaidFails() {
		// Only the GameJniHelper shadow is active here, so item 2 ends in payFailed: the result is
		// "2 false" and the toast reports failure.
		GameJniHelper.buyRequest(2);
		assertEquals("2 false", result);
		assertEquals("购买道具：[体力] 失败！", ShadowToast.getTextOfLatestToast());
	}

	@Test
	@Config(shadows = ShadowEgamePay.class)
	public void buyPaidOrCancelled() {
		paid = true;
		GameJniHelper.buyRequest(1);
		assertEquals("1 true", result);
		assertEquals("购买道具：[金币] 成功！", ShadowToast.getTextOfLatestToast());
		// The same item with paid false takes the payCancel path, so the result turns false and
		// the toast reports cancelling.
		paid = false;
		GameJniHelper.buyRequest(1);
		assertEquals("1 false", result);
		assertEquals("购买道具：[金币] 取消！", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void exitAsksThenFinishes() {
		GameJniHelper.exitRequest();
		// This runs the main-looper tasks that are pending before the latest dialog is fetched.
		ShadowLooper.idleMainLooper();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// The negative button calls the listener's cancel, which must leave the activity running.
		// The positive button's exit then finishes it.
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		ShadowLooper.idleMainLooper();
		assertFalse(app.isFinishing());
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
		assertTrue(app.isFinishing());
	}

	@Test
	public void moreGameShowsToast() {
		GameJniHelper.moreGame();
		assertEquals("打开更多游戏", ShadowToast.getTextOfLatestToast());
	}
}

/*
 * A game activity that, when created, publishes itself as my_app, passes the package name to
 * GameJniHelper and loads the pay config.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.os.Bundle;

import com.melteTor.util.GameJniHelper;
import com.velrodex.data.pay.PayConfigLoader;

// The engine's own activity is not in this repo.
public class AppActivity extends Activity {
	public static AppActivity my_app;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		my_app = this;
		GameJniHelper.setPackageName(getPackageName());
		// This must come after my_app is set, because the test shows that load() returns false
		// while my_app is null.
		PayConfigLoader.getInstance().load();
	}
}

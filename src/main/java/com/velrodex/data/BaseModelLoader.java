/*
 * Reads a raw resource, chosen by id, through the activity in AppActivity.my_app and decodes all
 * its bytes as UTF-8; a null my_app throws NullPointerException.
 */
package com.velrodex.data;

import java.io.DataInputStream;
import java.io.IOException;

import org.cocos2dx.cpp.AppActivity;

public class BaseModelLoader {

	public String getFileData(int resId) throws IOException {
		try (DataInputStream in = new DataInputStream(AppActivity.my_app.getResources().openRawResource(resId))) {
			byte[] data = new byte[in.available()];
			in.readFully(data);
			return new String(data, "UTF-8");
		}
	}
}

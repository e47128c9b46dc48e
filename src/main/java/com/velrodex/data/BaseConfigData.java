/*
 * Fills a caller's list with one object of the given class per element of a JSON array, setting
 * each public field whose name is a key in that element.
 */
package com.velrodex.data;

import java.lang.reflect.Field;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class BaseConfigData {

	public static void initModels(String json, Class cls, ArrayList<BaseConfigData> list) {
		try {
			JSONArray array = new JSONArray(json);
			for (int i = 0; i < array.length(); i++) {
				JSONObject obj = array.getJSONObject(i);
				BaseConfigData data = (BaseConfigData) cls.newInstance();
				for (Field f : cls.getFields()) {
					if (obj.has(f.getName())) {
						// The raw JSON value is assigned by reflection, so a type that doesn't fit
						// the field throws; the catch then ends the whole load and keeps the
						// objects already added.
						f.set(data, obj.get(f.getName()));
					}
				}
				list.add(data);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}

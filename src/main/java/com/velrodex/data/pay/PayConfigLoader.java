/*
 * Reads the pay item list from the raw pay resource into two static concurrent maps, one keyed by
 * numeric id and one by payId, so either key finds the same PayConfigData. Lookups return entries
 * only after load() has succeeded, and all instances share the maps.
 */
package com.velrodex.data.pay;

import com.milebex.MelteTor.egame.R;
import com.velrodex.data.BaseConfigData;
import com.velrodex.data.BaseModelLoader;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class PayConfigLoader extends BaseModelLoader{

	private static PayConfigLoader _instance = null;
	public static Map<Integer, PayConfigData> baseMap = new ConcurrentHashMap<Integer, PayConfigData>();
	public static Map<String, PayConfigData> payIdMap = new ConcurrentHashMap<String, PayConfigData>();
	
	public static PayConfigLoader getInstance() {
		if (_instance == null) {
			_instance = new PayConfigLoader();
		}
		return _instance;
	}
	
	public PayConfigData getConfig(int id) {
		return baseMap.get(id);
	}

	public PayConfigData getConfigByPayId(String id) {
		return payIdMap.get(id);
	}
	
	public boolean load() {
		ArrayList<BaseConfigData> datalist = new ArrayList<BaseConfigData>();
		String jsonStr = null;
		
		//读取文件内容
		try {
			jsonStr = getFileData(R.raw.pay);
		} catch (Exception e) {
			e.printStackTrace();
			// If the resource can't be read, this returns before touching the maps, so any earlier
			// contents stay.
			return false;
		}
		
		//初始化对象
		BaseConfigData.initModels(jsonStr, PayConfigData.class, datalist);
		
		// A repeated id or payId overwrites the earlier entry, so the last one in the list wins.
		for(int i=0; i<datalist.size(); i++) {
			PayConfigData data = (PayConfigData)datalist.get(i);
			baseMap.put(data.id, data);
			payIdMap.put(data.payId, data);
		}
		
		return true;
	}
}

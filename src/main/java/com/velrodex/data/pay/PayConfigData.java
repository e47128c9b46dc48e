/*
 * One purchasable item, filled from JSON by its id, payId and name keys.
 */
package com.velrodex.data.pay;

import com.velrodex.data.BaseConfigData;

public class PayConfigData extends BaseConfigData {
	public int id;
	public String payId;
	public String name;
}

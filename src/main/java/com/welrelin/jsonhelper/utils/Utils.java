/*
 * Turns an org.json object into a Map by delegating to JSONObject.toMap, adding no state or checks
 * of its own.
 */
package com.welrelin.jsonhelper.utils;

import java.util.Map;

import org.json.JSONObject;

public class Utils {

	/**
	 * Gives the plain form that JXPath walks: nested objects as mutable Maps held inside the
	 * result, arrays as Lists and JSON null as Java null.
	 */
	public static Map<String, Object> jsonToMap(JSONObject object) {
		return object.toMap();
	}
}

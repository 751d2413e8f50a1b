// Stand-in for the B4A library: JSON to Lists and Maps (keys in the JSON's order, JSON null as null).
package anywheresoftware.b4a.objects.collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

public class JSONParser {
	private String text;

	public void Initialize(String text) {
		this.text = text;
	}

	public List NextArray() throws JSONException {
		return toList(new JSONArray(text));
	}

	private static List toList(JSONArray array) throws JSONException {
		List list = new List();
		list.Initialize();
		for (int i = 0; i < array.length(); i++)
			list.Add(convert(array.get(i)));
		return list;
	}

	private static Object convert(Object value) throws JSONException {
		if (value instanceof JSONArray)
			return toList((JSONArray) value).getObject();
		if (value instanceof JSONObject) {
			JSONObject o = (JSONObject) value;
			Map.MyMap map = new Map.MyMap();
			for (Iterator<String> keys = o.keys(); keys.hasNext();) {
				String key = keys.next();
				map.put(key, convert(o.get(key)));
			}
			return map;
		}
		return value == JSONObject.NULL ? null : value;
	}
}

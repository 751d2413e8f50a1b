// Stand-in for the B4A library: a map that keeps its keys in the order they were put.
package anywheresoftware.b4a.objects.collections;

import anywheresoftware.b4a.AbsObjectWrapper;

import java.util.LinkedHashMap;

public class Map extends AbsObjectWrapper<Map.MyMap> {
	public static class MyMap extends LinkedHashMap<Object, Object> {
		public Object getKey(int index) {
			int i = 0;
			for (Object key : keySet()) {
				if (i++ == index)
					return key;
			}
			throw new IndexOutOfBoundsException(String.valueOf(index));
		}
	}

	public void Initialize() {
		setObject(new MyMap());
	}

	public Object Get(Object key) {
		return getObject().get(key);
	}

	public Object GetKeyAt(int index) {
		return getObject().getKey(index);
	}

	public int getSize() {
		return getObject().size();
	}
}

/*
 * A node map whose values can be set; numbers set with setDouble read back with getDouble, which
 * gives 0 for a key without a value.
 */
package app.graph;

import java.util.HashMap;
import java.util.Map;

public class MutableNodeMap implements NodeMap {
	private final Map<Object, Object> values = new HashMap<>();

	public Object get(Object key) {
		return this.values.get(key);
	}

	public void put(Object key, Object value) {
		this.values.put(key, value);
	}

	public void setDouble(Object key, double value) {
		this.values.put(key, value);
	}

	public double getDouble(Object key) {
		Object value = this.values.get(key);
		return value == null ? 0d : ((Number) value).doubleValue();
	}
}

/*
 * An ordered list of objects read by position or through an Iterator2.
 */
package app.graph;

import java.util.ArrayList;
import java.util.List;

public class NodeList {
	private final List<Object> items = new ArrayList<>();

	public void add(Object item) {
		this.items.add(item);
	}

	public Object get(int index) {
		return this.items.get(index);
	}

	public int size() {
		return this.items.size();
	}

	public Iterator2 iterator() {
		return new Iterator2(this.items);
	}
}

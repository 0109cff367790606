/*
 * Cursor over a list: ok() tells whether current() may be read, next() moves on.
 */
package app.graph;

import java.util.List;

public class ObjectCursor {
	private final List<?> items;

	private int index;

	public ObjectCursor(List<?> items) {
		this.items = items;
	}

	public boolean ok() {
		return this.index < this.items.size();
	}

	public Object current() {
		return this.items.get(this.index);
	}

	public void next() {
		this.index++;
	}
}

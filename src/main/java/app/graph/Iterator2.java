/*
 * Cursor over a list: hasNext() tells whether current() may be read, advance() moves on.
 */
package app.graph;

import java.util.List;

public class Iterator2 {
	private final List<?> items;

	private int index;

	public Iterator2(List<?> items) {
		this.items = items;
	}

	public boolean hasNext() {
		return this.index < this.items.size();
	}

	public Object current() {
		return this.items.get(this.index);
	}

	public void advance() {
		this.index++;
	}
}

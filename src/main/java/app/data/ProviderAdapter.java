/*
 * Base for data providers: a key without a value gives null, or false as a flag.
 */
package app.data;

public class ProviderAdapter {
	public Object get(Object key) {
		return null;
	}

	public boolean getBool(Object key) {
		return false;
	}
}

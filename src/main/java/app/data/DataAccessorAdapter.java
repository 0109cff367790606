/*
 * Base for data accessors that also take values; this base keeps none.
 */
package app.data;

public class DataAccessorAdapter extends ProviderAdapter {
	public void setBool(Object key, boolean value) {
		throw new UnsupportedOperationException();
	}
}

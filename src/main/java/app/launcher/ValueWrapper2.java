/*
 * Wraps a WrappedValue, and toString returns the wrapped value's text form unchanged.
 */
package app.launcher;

public final class ValueWrapper2 {

	public final WrappedValue delegate;

	public ValueWrapper2(WrappedValue delegate) {
		this.delegate = delegate;
	}

	@Override
	public String toString() {
		return delegate.toString();
	}
}

/*
 * Wraps an iterator and picks its behaviour from a kind code set by the constructor: 0 wraps a
 * given iterator and passes removal through, 2 walks a source's items, and 1 leaves the delegate
 * unset.
 */
package unnamed;

import java.util.Iterator;

public final class IteratorWrapper implements Iterator {
	public Iterator delegate;
	public final int kind;

	public IteratorWrapper(Iterator delegate) {
		kind = 0;
		this.delegate = delegate;
	}

	public IteratorWrapper(ItemSource source) {
		kind = 2;
		delegate = source.items.iterator();
	}

	/**
	 * Kind 1 assigns no delegate, so delegate must be set before hasNext or next is called, or
	 * they throw NullPointerException.
	 */
	public IteratorWrapper() {
		kind = 1;
	}

	@Override
	public final boolean hasNext() {
		switch (kind) {
			case 0:
				return delegate.hasNext();
			case 1:
				return delegate.hasNext();
			default:
				return delegate.hasNext();
		}
	}

	@Override
	public final Object next() {
		switch (kind) {
			case 0:
				return delegate.next();
			case 1:
				// Kind 1 casts each element to String, so a non-string element throws
				// ClassCastException.
				return (String) delegate.next();
			default:
				return delegate.next();
		}
	}

	/**
	 * Only kind 0 forwards removal to the delegate; kinds 1 and 2 reject it.
	 */
	@Override
	public final void remove() {
		switch (kind) {
			case 0:
				delegate.remove();
				break;
			case 1:
				throw new UnsupportedOperationException();
			default:
				throw new UnsupportedOperationException();
		}
	}
}

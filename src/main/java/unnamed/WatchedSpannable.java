/*
 * A Spannable that passes every call straight to delegate and keeps no text or spans of its own,
 * so anything read or written through it is the delegate's state. length, charAt, subSequence and
 * toString read the delegate on each call, so later changes to the delegate show up here at once.
 */
package unnamed;

import android.text.Spannable;

// androidx.emoji2.text UnprecomputeTextOnModificationSpannable: a Spannable over the caller's text;
// spans set here land on that text.
public final class WatchedSpannable implements Spannable {
    public final Spannable delegate;

    public WatchedSpannable(Spannable delegate) {
        this.delegate = delegate;
    }

    @Override
    public void setSpan(Object what, int start, int end, int flags) {
        // The span lands on delegate with the same range and flags. Range checks and errors for a
        // bad start or end come from the delegate.
        this.delegate.setSpan(what, start, end, flags);
    }

    @Override
    public void removeSpan(Object what) {
        this.delegate.removeSpan(what);
    }

    @Override
    public <T> T[] getSpans(int start, int end, Class<T> type) {
        return this.delegate.getSpans(start, end, type);
    }

    @Override
    public int getSpanStart(Object tag) {
        return this.delegate.getSpanStart(tag);
    }

    @Override
    public int getSpanEnd(Object tag) {
        return this.delegate.getSpanEnd(tag);
    }

    @Override
    public int getSpanFlags(Object tag) {
        return this.delegate.getSpanFlags(tag);
    }

    @Override
    public int nextSpanTransition(int start, int limit, Class type) {
        return this.delegate.nextSpanTransition(start, limit, type);
    }

    @Override
    public int length() {
        return this.delegate.length();
    }

    @Override
    public char charAt(int index) {
        return this.delegate.charAt(index);
    }

    @Override
    public CharSequence subSequence(int start, int end) {
        return this.delegate.subSequence(start, end);
    }

    @Override
    public String toString() {
        return this.delegate.toString();
    }
}

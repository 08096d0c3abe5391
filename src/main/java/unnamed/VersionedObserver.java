/*
 * Forwards a change to the wrapped observer only when the source's version differs from the last
 * one forwarded. lastVersion starts at -1, so the first change passes unless the source also
 * reports -1.
 */
package unnamed;

import androidx.lifecycle.Observer;

public final class VersionedObserver implements Observer {
    public final Observer observer;
    public int lastVersion = -1;
    public final VersionedSource source;

    public VersionedObserver(VersionedSource versionedSource, Observer changeObserver) {
        this.source = versionedSource;
        this.observer = changeObserver;
    }

    @Override // Observer
    public final void onChanged(Object obj) {
        if (this.lastVersion != this.source.getVersion()) {
            this.lastVersion = this.source.getVersion();
            this.observer.onChanged(obj);
        }
    }
}

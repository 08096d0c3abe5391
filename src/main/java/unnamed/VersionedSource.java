/*
 * Comparing a saved version with getVersion tells whether a newer value has been set.
 */
package unnamed;

// androidx.lifecycle.LiveData as MediatorLiveData.Source reads it: the version, bumped on every set.
public interface VersionedSource {
    int getVersion();
}

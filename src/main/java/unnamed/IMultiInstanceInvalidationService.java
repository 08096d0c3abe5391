/*
 * Binder interface whose calls register and unregister an invalidation callback and may each throw
 * RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;
import androidx.room.IMultiInstanceInvalidationCallback;

public interface IMultiInstanceInvalidationService extends IInterface {
    /**
     * Replacing each '$' with '.' yields androidx.room.IMultiInstanceInvalidationService.
     */
    public static final String DESCRIPTOR = "androidx$room$IMultiInstanceInvalidationService".replace('$', '.');

    int register(IMultiInstanceInvalidationCallback callback, String name) throws RemoteException;

    void unregister(IMultiInstanceInvalidationCallback callback, int id) throws RemoteException;

    void d(String[] names, int id) throws RemoteException;
}

/*
 * Binder callback interface whose onInvalidation receives table names; DESCRIPTOR swaps each '$'
 * in its literal for '.' when the interface is initialised.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface MultiInstanceInvalidationCallback extends IInterface {
	void onInvalidation(String[] tables) throws RemoteException;

	static String DESCRIPTOR = "androidx$room$IMultiInstanceInvalidationCallback".replace('$', '.');
}

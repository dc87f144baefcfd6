/*
 * Declares three binder calls for reading the advertising ID and the limit-tracking flag, and for
 * setting opt-out.
 */
package app.ads.identifier;

import android.os.IInterface;
import android.os.RemoteException;

public interface AdvertisingIdService extends IInterface {

	boolean setOptOut(boolean optOut) throws RemoteException;

	boolean isLimitAdTrackingEnabled() throws RemoteException;

	String getId() throws RemoteException;
}

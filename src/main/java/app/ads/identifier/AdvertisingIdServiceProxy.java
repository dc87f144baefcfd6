/*
 * Client side of the advertising ID binder interface. Each call gets a request parcel headed by
 * the interface token from newRequestParcel and sends it with a fixed transaction code through
 * transactAndReceive. It then reads one value from the reply and recycles the reply itself. The
 * codes are 1 for getId, 2 for setOptOut and 6 for isLimitAdTrackingEnabled.
 */
package app.ads.identifier;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class AdvertisingIdServiceProxy extends BaseIdServiceProxy implements AdvertisingIdService {

	AdvertisingIdServiceProxy(IBinder binder) {
		super(binder, "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
	}

	@Override
	public final boolean isLimitAdTrackingEnabled() throws RemoteException {
		Parcel reply = transactAndReceive(6, newRequestParcel());
		boolean result = ParcelHelper.readBoolean(reply);
		// The result is read before recycling, because a recycled parcel goes back to the pool and
		// must not be read again.
		reply.recycle();
		return result;
	}

    @Override
    public final boolean setOptOut(boolean optOut) throws RemoteException {
        Parcel request = newRequestParcel();
        // The flag follows the interface token, so the service reads the token first and then this
        // boolean.
        ParcelHelper.writeBoolean(request, optOut);
        Parcel reply = transactAndReceive(2, request);
        boolean result = ParcelHelper.readBoolean(reply);
        reply.recycle();
        return result;
    }

    @Override
    public final String getId() throws RemoteException {
        Parcel reply = transactAndReceive(1, newRequestParcel());
        // readString yields null if the service wrote a null string.
        String adId = reply.readString();
        reply.recycle();
        return adId;
    }
	
}

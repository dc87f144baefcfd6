package app.ads.identifier;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Client-side proxy that turns each call into one binder transaction.
 */
public final class AdvertisingIdServiceProxy extends BaseIdServiceProxy implements AdvertisingIdService {

	AdvertisingIdServiceProxy(IBinder binder) {
		super(binder, "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
	}

	@Override
	public final boolean isLimitAdTrackingEnabled() throws RemoteException {
		// Transaction code 6 sends only the interface token. The reply is recycled after the flag
		// is read.
		Parcel transactAndReceive = transactAndReceive(6, newRequestParcel());
		boolean result = ParcelHelper.readBoolean(transactAndReceive);
		transactAndReceive.recycle();
		return result;
	}

    @Override
    public final boolean setOptOut(boolean optOut) throws RemoteException {
        // Transaction code 2 sends the interface token followed by one boolean.
        Parcel obtainAndWriteInterfaceToken = newRequestParcel();
        ParcelHelper.writeBoolean(obtainAndWriteInterfaceToken, optOut);
        Parcel transactAndReceive = transactAndReceive(2, obtainAndWriteInterfaceToken);
        boolean result = ParcelHelper.readBoolean(transactAndReceive);
        transactAndReceive.recycle();
        return result;
    }

    @Override
    public final String getId() throws RemoteException {
        // Transaction code 1 sends only the interface token. The reply holds the id string, which
        // may be null.
        Parcel request = newRequestParcel();
        Parcel transactAndReceive = transactAndReceive(1, request);
        String adId = transactAndReceive.readString();
        transactAndReceive.recycle();
        return adId;
    }
	
}

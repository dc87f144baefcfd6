package app.ads.identifier;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Base for binder proxies. It builds request parcels that start with the interface token and runs
 * the transactions.
 */
public abstract class BaseIdServiceProxy implements IInterface {

	private final IBinder remote;
	private final String descriptor;

	// The descriptor argument is ignored; the interface token is always the fixed one.
	protected BaseIdServiceProxy(IBinder binder, String descriptor) {
		this.remote = binder;
		this.descriptor = "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService";
	}

	@Override
	public final IBinder asBinder() {
		return this.remote;
	}

	protected final Parcel newRequestParcel() {
		Parcel request = Parcel.obtain();
		request.writeInterfaceToken(this.descriptor);
		return request;
	}

	/**
	 * The request is recycled in every case. On success the caller owns the reply and must recycle
	 * it. On a RuntimeException or RemoteException the reply is recycled before the rethrow.
	 */
	protected final Parcel transactAndReceive(int code, Parcel request) throws RemoteException {
		Parcel reply = Parcel.obtain();
		try {
			this.remote.transact(code, request, reply, 0);
			// Rethrows an exception the remote side wrote into the reply.
			reply.readException();
			return reply;
		} catch (RuntimeException | RemoteException e) {
			reply.recycle();
			throw e;
		} finally {
			request.recycle();
		}
	}
}

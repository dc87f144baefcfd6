// Stand-in for Play services' advertising-id service (a service that can't be had here): a plain
// binder that answers the three calls of its interface from its own state.
package com.google.android.gms.ads.identifier;

import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.UUID;

public class AdvertisingIdServiceBinder extends Binder {

    private static final String DESCRIPTOR = "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService";
    private final String id = UUID.randomUUID().toString();
    private boolean limitAdTracking = false;

    /**
     * Code 1 answers the id, code 6 the limit-ad-tracking flag, and code 2 sets that flag from
     * the boolean sent and answers it.
     */
    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1 && code != 2 && code != 6) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(DESCRIPTOR);
        reply.writeNoException();
        if (code == 1) {
            reply.writeString(id);
            return true;
        }
        if (code == 2) {
            limitAdTracking = data.readInt() != 0;
        }
        reply.writeInt(limitAdTracking ? 1 : 0);
        return true;
    }
}

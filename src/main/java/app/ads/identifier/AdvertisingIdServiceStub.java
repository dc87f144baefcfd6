/*
 * Its static asInterface turns an IBinder into an AdvertisingIdService. A null binder gives null,
 * and a same-process object is returned directly. Any other binder is wrapped in a proxy.
 */
package app.ads.identifier;

import android.os.IBinder;
import android.os.IInterface;

public abstract class AdvertisingIdServiceStub extends BinderStub implements AdvertisingIdService {

	public static AdvertisingIdService asInterface(IBinder binder) {
		if (binder == null) {
			return null;
		}
		IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
		if (local instanceof AdvertisingIdService) {
			return (AdvertisingIdService) local;
		}
		return new AdvertisingIdServiceProxy(binder);
	}
}

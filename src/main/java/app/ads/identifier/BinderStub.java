package app.ads.identifier;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Base for local binder objects: the object is its own binder.
 */
public abstract class BinderStub extends Binder implements IInterface {

	@Override
	public IBinder asBinder() {
		return this;
	}
}

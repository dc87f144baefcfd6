package app.ads.identifier;

import android.os.Parcel;

/**
 * Booleans travel as the int 1 or 0, as binder interfaces write them.
 */
final class ParcelHelper {

	private ParcelHelper() {
	}

	static boolean readBoolean(Parcel parcel) {
		return parcel.readInt() != 0;
	}

	static void writeBoolean(Parcel parcel, boolean value) {
		parcel.writeInt(value ? 1 : 0);
	}
}

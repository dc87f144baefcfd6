/*
 * Drives the advertising-id interface through AdvertisingIdServiceStub.asInterface over a plain
 * binder. Each call is marshalled to the binder and its reply is read back. An exception written
 * in a reply is rethrown, and a null binder gives null.
 */
package app.ads.identifier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.Parcel;

import com.google.android.gms.ads.identifier.AdvertisingIdServiceBinder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.UUID;

@RunWith(RobolectricTestRunner.class)
public class AdvertisingIdServiceTest {

    @Test
    public void eachCallReachesTheServiceAndComesBack() throws Exception {
        AdvertisingIdService ids = AdvertisingIdServiceStub.asInterface(new AdvertisingIdServiceBinder());
        // A plain Binder holds no local interface, so asInterface wraps it in the proxy.
        assertTrue(ids instanceof AdvertisingIdServiceProxy);

        String id = ids.getId();
        // Parsing and reprinting proves the id is in canonical UUID form. The second call matches
        // because the binder keeps a single id.
        assertEquals(id, UUID.fromString(id).toString());
        assertEquals(id, ids.getId());

        assertFalse(ids.isLimitAdTrackingEnabled());
        // setOptOut answers the flag the binder now holds.
        assertTrue(ids.setOptOut(true));
        assertTrue(ids.isLimitAdTrackingEnabled());
        assertFalse(ids.setOptOut(false));
        assertFalse(ids.isLimitAdTrackingEnabled());
    }

    @Test
    public void anExceptionInTheReplyReachesTheCallerAndNoBinderGivesNull() {
        Binder refusing = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                reply.writeException(new SecurityException("refused"));
                return true;
            }
        };
        AdvertisingIdService ids = AdvertisingIdServiceStub.asInterface(refusing);
        // The proxy, reading the reply, rethrows the SecurityException with its message.
        assertEquals("refused", assertThrows(SecurityException.class, ids::getId).getMessage());
        assertNull(AdvertisingIdServiceStub.asInterface(null));
    }
}

package app.welrizo.v1.monitoring.setup;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.app.Application;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.Binder;
import android.os.SystemClock;

import java.io.InputStream;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.ProbeEndpoint;
import unnamed.ProbeSigner;
import unnamed.SessionGuard;
import unnamed.SharedDefaults;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class ControlledSelfTestProbeProviderTest {
    private static final String AUTHORITY = "app.welrizo.v1.shizuku-self-test";

    private static Uri uri(String... segments) {
        Uri.Builder builder = new Uri.Builder().scheme("content").authority(AUTHORITY);
        for (String segment : segments) {
            builder.appendPath(segment);
        }
        return builder.build();
    }

    @After
    public void endSession() {
        SharedDefaults.DEFAULT.activeSession = null;
    }

    @Test
    public void servesTheSignedSubsectionOnlyToTheActiveSession() throws Exception {
        ControlledSelfTestProbeProvider provider = Robolectric.setupContentProvider(ControlledSelfTestProbeProvider.class, AUTHORITY);
        // No session: every read is refused.
        assertThrows(SecurityException.class, () -> provider.openAssetFile(uri("subsection", "n1"), "r"));

        SharedDefaults.DEFAULT.activeSession =
                new SessionGuard.SessionState("n1", Binder.getCallingUid(), SystemClock.elapsedRealtime() + 60_000);
        assertEquals("application/octet-stream", provider.getType(uri("plain", "n1")));
        assertThrows(SecurityException.class, () -> provider.openAssetFile(uri("subsection", "other"), "r"));

        AssetFileDescriptor descriptor = provider.openAssetFile(uri("subsection", "n1"), "r");
        byte[] expected = ProbeSigner.sign(ProbeEndpoint.SUBSECTION, "n1");
        // The wrapper bytes lie outside the descriptor's range.
        assertEquals(ControlledSelfTestProbeProvider.PREFIX.length, descriptor.getStartOffset());
        assertEquals(expected.length, descriptor.getLength());
        byte[] read = new byte[expected.length];
        // Not closed: closing a descriptor needs java.io opened to Robolectric on this JDK.
        InputStream in = descriptor.createInputStream();
        int n = 0;
        while (n < read.length) {
            int r = in.read(read, n, read.length - n);
            if (r < 0) break;
            n += r;
        }
        assertArrayEquals(expected, read);
    }

    @Test
    public void rejectsPathsThatAreNotEndpointAndNonce() {
        ControlledSelfTestProbeProvider provider = Robolectric.setupContentProvider(ControlledSelfTestProbeProvider.class, AUTHORITY);
        assertThrows(IllegalArgumentException.class, () -> provider.getType(uri("plain")));
        assertThrows(IllegalArgumentException.class, () -> provider.getType(uri("nope", "n1")));
        assertThrows(IllegalArgumentException.class, () -> provider.getType(uri("plain", "n1", "extra")));
    }
}

package app.welrizo.v1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class GrantServicesTest {

    @Test
    public void readLogsGrantReportsStartFailureWithoutAShell() {
        ReadLogsGrantService service = new ReadLogsGrantService();
        // In-process, asInterface hands back the service itself, as Shizuku's local binding does.
        IReadLogsGrantService binder = IReadLogsGrantService.Stub.asInterface(service);
        assertSame(service, binder);
        // No pm binary here: the executor reports that the command could not start.
        assertEquals(-1003, binder.grantReadLogs());
        assertThrows(UnsupportedOperationException.class, service::exit);
    }

    @Test
    public void writeSecureSettingsGrantReportsStartFailureWithoutAShell() {
        WriteSecureSettingsGrantService service = new WriteSecureSettingsGrantService();
        IWriteSecureSettingsGrantService binder = IWriteSecureSettingsGrantService.Stub.asInterface(service);
        assertSame(service, binder);
        assertEquals(-1003, binder.grantWriteSecureSettings());
        assertThrows(UnsupportedOperationException.class, service::destroy);
    }
}

package app.welrizo.v1;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class UserServiceTest {

    @Test
    public void execLineReturnsTheCommandsExitCodeOrMinusOne() {
        UserService service = new UserService();
        assertEquals(0, service.execLine("true"));
        assertEquals(1, service.execLine("false"));
        // A command that cannot start is logged and reported as -1.
        assertEquals(-1, service.execLine("/no/such/binary"));
    }

    @Test
    public void execLineReturnsWhenTheOutputExceedsThePipeBuffer() throws InterruptedException {
        UserService service = new UserService();
        int[] result = {Integer.MIN_VALUE};
        Thread call = new Thread(() -> result[0] = service.execLine("seq 1 100000"));
        call.setDaemon(true);
        call.start();
        call.join(10000);
        assertEquals(0, result[0]);
    }
}

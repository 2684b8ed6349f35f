package app.welrizo.v1.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import app.welrizo.sdk.ClipFilterAction;
import app.welrizo.sdk.ClipFilterCondition;
import app.welrizo.sdk.ClipFilterManager;
import app.welrizo.sdk.ClipFilterRule;
import app.welrizo.v1.ClipStore;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import java.util.List;

import unnamed.AppGlobals;
import unnamed.FeatureRuleManager;
import unnamed.SmsClipHandler;
import unnamed.SmsSettingsFragment;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class SmsReceiverTest {
    /** A 3GPP SMS-DELIVER from +31641600986 reading "How are you?". */
    private static final String PDU = "07911326040000F0040B911346610089F60000208062917314080CC8F71D14969741F977FD07";
    private static final long PDU_TIME = 1030390661000L;
    /** The same sender a second later: "Your code is 482913". */
    private static final String CODE_PDU = "07911326040000F0040B911346610089F600002080629173240813D9775D0E1ABFC965507A0EA2E164B9D80C";

    private static Intent smsIntent() {
        return smsIntent(PDU);
    }

    private static Intent smsIntent(String hex) {
        byte[] pdu = new byte[hex.length() / 2];
        for (int i = 0; i < pdu.length; i++) {
            pdu[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return new Intent("android.provider.Telephony.SMS_RECEIVED")
                .putExtra("pdus", new Object[]{pdu})
                .putExtra("format", "3gpp");
    }

    /** The clip store lives as long as the process: each test counts only the clips it stores. */
    @Before
    public void clearClips() throws Exception {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> AppGlobals.getClipManager().clearAll(c));
    }

    @After
    public void reset() {
        SmsClipHandler.enabled = false;
        SmsClipHandler.lastSmsTimestamp = 0L;
    }

    /** The system's SMS broadcast, delivered to the receiver the manifest declares. */
    private static void deliver(Intent sms) {
        RuntimeEnvironment.getApplication().sendBroadcast(sms);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void smsBecomesOneClipOnlyWhileTheSmsSourceIsOn() throws Exception {
        SmsClipHandler.lastSmsTimestamp = 0L;

        SmsClipHandler.enabled = false;
        deliver(smsIntent());
        assertEquals(0L, SmsClipHandler.lastSmsTimestamp);

        SmsClipHandler.enabled = true;
        deliver(smsIntent());
        // The message was taken in: its timestamp is now the duplicate key.
        assertEquals(PDU_TIME, SmsClipHandler.lastSmsTimestamp);
        assertEquals(1, ClipStore.awaitCount("How are you", 1));

        // The same message delivered again is a duplicate: no second clip.
        deliver(smsIntent());
        assertEquals(1, ClipStore.countMatching("How are you"));
    }

    @Test
    public void theSmsFilterRulesKeepOneSmsAndDropTheOther() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        SmsClipHandler.enabled = true;
        // The start's step that loads the rule managers (SuspendTask kind 2), run here at once:
        // the start runs it once a process, on the main looper.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                FeatureRuleManager.initialize(context, continuation));
        // A drop rule as the regex rule editor builds it, saved as the SMS page saves it.
        ClipFilterManager rules = SmsSettingsFragment.getSmsFilterManager();
        rules.addRule(new ClipFilterRule("no-codes", ClipFilterAction.DROP, List.of(),
                List.of(new ClipFilterCondition.Regex("code is \\d+")), null));
        rules.save();
        // The start of the next process: the managers are loaded anew from the saved rule files.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                FeatureRuleManager.initialize(context, continuation));

        deliver(smsIntent(CODE_PDU));
        // The filter answers before anything is stored: the handler says it dropped the SMS.
        assertTrue(ShadowLog.getLogsForTag("SmsManager").stream()
                .anyMatch(log -> log.msg.startsWith("SMS content filtered")));
        deliver(smsIntent());
        assertEquals(1, ClipStore.awaitCount("How are you", 1));
        assertEquals(0, ClipStore.countMatching("482913"));
    }
}

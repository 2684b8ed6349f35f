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
import app.welrizo.v1.bean.SettingType;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import java.util.List;

import unnamed.AppGlobals;
import unnamed.ContextProvider;
import unnamed.FeatureRuleManager;
import unnamed.QuickInputSettings;
import unnamed.SmsClipHandler;
import unnamed.SmsSettingsFragment;
import unnamed.SyncServiceBootstrapper;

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

    @Test
    public void smsBecomesOneClipOnlyWhileTheSmsSourceIsOn() throws Exception {
        SmsReceiver receiver = new SmsReceiver();
        SmsClipHandler.lastSmsTimestamp = 0L;

        SmsClipHandler.enabled = false;
        receiver.onReceive(RuntimeEnvironment.getApplication(), smsIntent());
        assertEquals(0L, SmsClipHandler.lastSmsTimestamp);

        SmsClipHandler.enabled = true;
        receiver.onReceive(RuntimeEnvironment.getApplication(), smsIntent());
        ShadowLooper.idleMainLooper();
        // The message was taken in: its timestamp is now the duplicate key.
        assertEquals(PDU_TIME, SmsClipHandler.lastSmsTimestamp);
        assertEquals(1, ClipStore.awaitCount("How are you", 1));

        // The same message delivered again is a duplicate: no second clip.
        receiver.onReceive(RuntimeEnvironment.getApplication(), smsIntent());
        ShadowLooper.idleMainLooper();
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

        SmsReceiver receiver = new SmsReceiver();
        receiver.onReceive(context, smsIntent(CODE_PDU));
        // The filter answers before anything is stored: the handler says it dropped the SMS.
        assertTrue(ShadowLog.getLogsForTag("SmsManager").stream()
                .anyMatch(log -> log.msg.startsWith("SMS content filtered")));
        receiver.onReceive(context, smsIntent());
        assertEquals(1, ClipStore.awaitCount("How are you", 1));
        assertEquals(0, ClipStore.countMatching("482913"));
    }

    @Test
    public void theSmsSourceSwitchInSettingsTurnsSmsCaptureOn() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        SmsClipHandler.enabled = false;
        String sms = SettingType.SourceFrom.Sms.INSTANCE.getName();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                QuickInputSettings.INSTANCE.setSourceEnabledByName(ContextProvider.dataStore(context), sms, true, continuation));
        // The source page runs this when a source is switched on.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                SyncServiceBootstrapper.INSTANCE.ensureRunning(context, false, "source_fragment_toggled", continuation));
        assertTrue(SmsClipHandler.enabled);
    }
}

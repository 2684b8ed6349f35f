package app.welrizo.v1.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.provider.Telephony;
import android.telephony.SmsMessage;

import java.util.Arrays;
import java.util.List;
import java.util.NoSuchElementException;

import unnamed.Checks;
import unnamed.CollectionUtils;
import unnamed.EventSortKey;
import unnamed.Failure2;
import unnamed.Logger2;
import unnamed.Result2;
import unnamed.SmsClipHandler;
import unnamed.StringTransform;
import kotlin.Unit;

/**
 * Receives incoming SMS messages and delegates handling to SmsClipHandler.
 */
public final class SmsReceiver extends BroadcastReceiver {
    public static final int zeroValue;

    static {
        zeroValue = 0;
    }

    @Override
    public final void onReceive(final Context context, final Intent intent) {
        // A null context or intent ends handling silently, with no warning logged.
        if (context == null || intent == null) return;
        // Any other action delivered here is ignored.
        if (!Checks.areEqual(intent.getAction(), "android.provider.Telephony.SMS_RECEIVED")) {
            return;
        }

        Object result;
        try {
            // One SMS can arrive as several parts in the same intent.
            SmsMessage[] messages = Telephony.Sms.Intents.getMessagesFromIntent(intent);
            Object[] parts = messages;
            if (parts == null || parts.length == 0) return;
            if (parts.length == 0) {
                throw new NoSuchElementException("Array is empty.");
            }

            // Sender and timestamp come from the first part in platform order, before sorting.
            String sender = messages[0].getOriginatingAddress();
            long timestampMs = messages[0].getTimestampMillis();

            // Sort a copy of the message parts before joining their bodies
            EventSortKey sortKey = new EventSortKey((byte) 28);
            if (parts.length != 0) {
                // Sorting a copy leaves the array returned by the platform untouched.
                parts = Arrays.copyOf(parts, parts.length);
                if (parts.length > 1) {
                    Arrays.sort(parts, sortKey);
                }
            }
            List<Object> list = Arrays.asList(parts);

            // Parts are joined with no separator, so a multi-part message reads as one text.
            String body = CollectionUtils.joinToString(list, "", null, null, new StringTransform((byte) 2), 30);

            // An empty joined body is never passed to the handler.
            if (body.length() == 0) return;

            // The application context is passed because a receiver's context is only valid during
            // onReceive.
            Context appContext = context.getApplicationContext();
            SmsClipHandler.handleSms(appContext, body, sender, timestampMs);

            result = Unit.INSTANCE;
        } catch (Throwable e) {
            result = new Failure2(e);
        }

        Throwable failure = Result2.exceptionOrNull(result);
        if (failure != null) {
            Logger2.warn("Failed to handle SMS: ", failure.getMessage(), "SmsReceiver", null);
        }
    }
}

package unnamed;

import android.telephony.SmsMessage;

import app.welrizo.sdk.RustBuffer;
import app.welrizo.sdk.TempClipManager;
import app.welrizo.v1.receiver.SmsReceiver;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One Function1 type whose behaviour depends on variant; each case casts the argument, so a
 * mismatched type throws ClassCastException.
 */
public final class StringTransform implements Function1 {
    /** Selects which function this instance performs. */
    public final byte variant;

    public StringTransform(byte b) {
        this.variant = b;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        try {
            switch (this.variant) {
                case 2:
                    SmsMessage smsMessage = (SmsMessage) obj;
                    int i = SmsReceiver.zeroValue;
                    String messageBody = smsMessage.getMessageBody();
                    // A null body becomes an empty string, so callers always get text.
                    return messageBody == null ? "" : messageBody;
                case 3:
                    Throwable th = (Throwable) obj;
                    th.getClass();
                    // Only the exception class's simple name is logged, not its message.
                    LogUtil.logException("full capture rejection failed: exception=".concat(th.getClass().getSimpleName()), "SyncService", null);
                    return Unit.INSTANCE;
                case 4:
                    Throwable th2 = (Throwable) obj;
                    th2.getClass();
                    LogUtil.logException("full capture pre-start abort failed: exception=".concat(th2.getClass().getSimpleName()), "SyncService", null);
                    return Unit.INSTANCE;
                case 5:
                    StatementFactory factory = (StatementFactory) obj;
                    factory.getClass();
                    // Returns one work_spec_id per distinct row, or an empty list when the table
                    // is empty.
                    SqlStatement compileStatement = factory.prepare("SELECT DISTINCT work_spec_id FROM SystemIdInfo");
                    try {
                        ArrayList arrayList = new ArrayList();
                        while (compileStatement.step()) {
                            arrayList.add(compileStatement.getText(0));
                        }
                        return arrayList;
                    } finally {
                        // The statement is closed even when stepping or reading throws.
                        compileStatement.close();
                    }
                case 6:
                    // Variants from 6 on hand a Long to a free method, or a RustBuffer or Unit to
                    // a lift or discard method.
                    return TempClipManager.freeDailyCounts((Long) obj);
                case 7:
                    return TempClipManager.liftDailyCounts((RustBuffer.ByValue) obj);
                case 8:
                    return TempClipManager.freeQueryFirstHistory((Long) obj);
                case 9:
                    return TempClipManager.liftQueryFirstHistory((RustBuffer.ByValue) obj);
                case 10:
                    return TempClipManager.freeQueryClipsWithIntent((Long) obj);
                case 11:
                    return TempClipManager.liftQueryClipsWithIntent((RustBuffer.ByValue) obj);
                case 12:
                    return TempClipManager.freeRunMigrations((Long) obj);
                case 13:
                    return TempClipManager.discardRunMigrations((Unit) obj);
                case 14:
                    return TempClipManager.freeQueryClips((Long) obj);
                case 15:
                    return TempClipManager.liftQueryClips((RustBuffer.ByValue) obj);
                case 16:
                    return TempClipManager.freeDelete((Long) obj);
                case 17:
                    return TempClipManager.discardDelete((Unit) obj);
                case 18:
                    return TempClipManager.freeUpsert((Long) obj);
                case 19:
                    return TempClipManager.liftUpsert((RustBuffer.ByValue) obj);
                case 20:
                    return TempClipManager.freeQueryHistoryByClip((Long) obj);
                case 21:
                    return TempClipManager.freeUpsertWithOptions((Long) obj);
                case 22:
                    return TempClipManager.liftHistoryItemByClip((RustBuffer.ByValue) obj);
                case 23:
                    return TempClipManager.freeQueryHistoryBySummary((Long) obj);
                case 24:
                    return TempClipManager.liftHistoryItemBySummary((RustBuffer.ByValue) obj);
                case 25:
                    return TempClipManager.freeClearAll((Long) obj);
                case 26:
                    return TempClipManager.discardClearAll((Unit) obj);
                case 27:
                    return TempClipManager.liftUpsertWithOptions((RustBuffer.ByValue) obj);
                case 28:
                    return TempClipManager.freeIndexAll((Long) obj);
                // Any variant above 28, and any negative byte, takes this branch.
                default:
                    return TempClipManager.liftIndexAll((RustBuffer.ByValue) obj);
            }
        } catch (Throwable thrown) {
            // Every throwable leaves as it is, without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from the callees without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

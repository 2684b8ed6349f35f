package unnamed;

import android.telephony.SmsMessage;

import java.util.Comparator;

/**
 * One Comparator type whose ordering depends on kind; each case casts its arguments.
 * Kind 28 orders SMS parts by timestamp. Kinds 11 (document spans by start) and 16 (diff
 * diagonals by position) are used by ClipDocumentPreview and DiffUtils and are not written yet.
 */
public final class EventSortKey implements Comparator<Object> {
    public final byte kind;

    public EventSortKey(byte kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (this.kind) {
            case 28:
                return Long.compare(((SmsMessage) a).getTimestampMillis(), ((SmsMessage) b).getTimestampMillis());
            default:
                throw new IllegalStateException("EventSortKey kind " + this.kind + " is not written");
        }
    }
}

package unnamed;

import android.telephony.SmsMessage;

import app.welrizo.sdk.ActivityEvent;

import java.util.Comparator;

/**
 * One Comparator type whose ordering depends on kind; each case casts its arguments.
 * Kind 4 orders AI providers by picker group, kind 11 document spans by start, kind 22 number-first pairs by the number, kind 28 SMS parts by timestamp. Kind 16 (diff
 * diagonals by position) is used by DiffUtils and is not written yet.
 */
public final class EventSortKey implements Comparator<Object> {
    // Kind 29: activity events, most recent first.
    public static final EventSortKey RECENT_TIME_DESC = new EventSortKey((byte) 29);

    public final byte kind;

    public EventSortKey(byte kind) {
        this.kind = kind;
    }

    private static ProviderGroup providerGroup(ProviderOption option) {
        if ("generic".equals(option.preset)) {
            return ProviderGroup.OTHER;
        }
        return option.info.getLocal() ? ProviderGroup.LOCAL : ProviderGroup.POPULAR;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (this.kind) {
            case 4:
                // AI providers by their picker group (AiProviderSetup.groupOf): popular services,
                // then those on this device, then the generic one.
                return Integer.compare(providerGroup((ProviderOption) a).ordinal(), providerGroup((ProviderOption) b).ordinal());
            case 11:
                return Integer.compare(((StyledRange) a).start, ((StyledRange) b).start);
            case 22:
                // Number-first pairs (Pair2 of the number and the name), by the number.
                return ((Integer) ((Pair2) a).first).compareTo((Integer) ((Pair2) b).first);
            case 28:
                return Long.compare(((SmsMessage) a).getTimestampMillis(), ((SmsMessage) b).getTimestampMillis());
            case 29:
                return Long.compareUnsigned(((ActivityEvent) b).getTimestampMs_s_VKNKU(), ((ActivityEvent) a).getTimestampMs_s_VKNKU());
            default:
                throw new IllegalStateException("EventSortKey kind " + this.kind + " is not written");
        }
    }
}

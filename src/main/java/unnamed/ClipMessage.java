/*
 * Protocol Buffers lite message with a label, MIME type, timestamp, ratio, score and a repeated
 * list of messages of its own type. Presence of the five scalar fields lives in bits of zzb (1
 * label, 2 MIME type, 4 timestamp, 8 ratio, 16 score), which the set, clear and has methods keep
 * in step with the values. The protobuf runtime reaches builders, the parser and the default
 * instance through dynamicMethod.
 */
package unnamed;

import com.google.protobuf.AbstractMessageLite;

import com.google.protobuf.Internal;

import com.google.protobuf.Parser;

import com.google.protobuf.GeneratedMessageLite;

import java.util.ArrayList;

public final class ClipMessage extends GeneratedMessageLite {

    private static final ClipMessage defaultInstance;

    // Field names below are resolved reflectively through the message info; keep them as they are.
    private int zzb;

    private String zze;

    private String zzf;

    private long zzg;

    private float zzh;

    private double zzi;

    private Internal.ProtobufList zzj;

    private static volatile Parser defaultParser;

    static {
        // Created and registered once at class load so the runtime can find it by class;
        // newBuilder, dynamicMethod and clearMimeType all read it.
        ClipMessage clipMessage = new ClipMessage();
        defaultInstance = clipMessage;
        GeneratedMessageLite.registerDefaultInstance(ClipMessage.class, clipMessage);
    }

    /**
     * Strings start empty rather than null, and the list starts as the shared empty protobuf list.
     */
    public ClipMessage() {
        this.zze = "";
        this.zzf = "";
        this.zzj = emptyProtobufList();
    }

    public static StatementBinder newBuilder() {
        return (StatementBinder) defaultInstance.createBuilder();
    }

    public final double getScore() {
        return this.zzi;
    }

    public final Internal.ProtobufList getItems() {
        return this.zzj;
    }

    public final int getItemCount() {
        return this.zzj.size();
    }

    public final void setLabel(String value) {
        // getClass() throws NullPointerException on null, so a null value is rejected before the
        // bit or the field changes.
        value.getClass();
        this.zzb |= 1;
        this.zze = value;
    }

    public final void setMimeType(String value) {
        value.getClass();
        this.zzb |= 2;
        this.zzf = value;
    }

    public final void clearMimeType() {
        // -3 has every bit set except 2, so only the MIME type bit clears; zzb 7 becomes 5.
        this.zzb &= -3;
        this.zzf = defaultInstance.zzf;
    }

    public final void setTimestamp(long value) {
        this.zzb |= 4;
        this.zzg = value;
    }

    public final void clearTimestamp() {
        this.zzb &= -5;
        this.zzg = 0L;
    }

    public final void setScore(double value) {
        this.zzb |= 16;
        this.zzi = value;
    }

    public final void clearScore() {
        this.zzb &= -17;
        this.zzi = 0.0;
    }

    public final void addItem(ClipMessage item) {
        Internal.ProtobufList items = this.zzj;
        if (!items.isModifiable()) {
            // The current list may be unmodifiable, like the shared empty one, so it is first
            // replaced by a mutable copy with capacity twice its length, 3 items giving room for
            // 6.
            items = items.mutableCopyWithCapacity(items.size() << 1);
            this.zzj = items;
        }
        items.add(item);
    }

    public final void addAllItems(ArrayList arrayList) {
        Internal.ProtobufList items = this.zzj;
        if (!items.isModifiable()) {
            items = items.mutableCopyWithCapacity(items.size() << 1);
            this.zzj = items;
        }
        AbstractMessageLite.addAll(arrayList, items);
    }

    public final void clearItems() {
        // Repeated fields carry no presence bit; the next add makes a fresh mutable copy.
        this.zzj = emptyProtobufList();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke i, Object arg0, Object arg02) {
        // Ordinals follow GeneratedMessageLite.MethodToInvoke: 0 answers that the message is
        // initialized, 2 builds the message info, 3 makes a new instance, 4 a new builder, 5
        // returns the default instance and 6 the parser; any other ordinal ends in a thrown
        // exception.
        switch (i.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", "", "", "", "", "", ClipMessage.class};
                return newMessageInfo(ClipMessage.defaultInstance,
                    "",
                    objects);
            case 3:
                return new ClipMessage();
            case 4:
                return new StatementBinder(ClipMessage.defaultInstance);
            case 5:
                return ClipMessage.defaultInstance;
            case 6:
                // Double-checked locking on the volatile field means concurrent first callers all
                // get the one parser created under the class lock.
                Parser parser = ClipMessage.defaultParser;
                if (parser == null) {
                    synchronized (ClipMessage.class) {
                        parser = ClipMessage.defaultParser;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(
                                ClipMessage.defaultInstance);
                            ClipMessage.defaultParser = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }

    public final boolean hasLabel() {
        return (this.zzb & 1) != 0;
    }

    public final String getLabel() {
        return this.zze;
    }

    public final boolean hasMimeType() {
        return (this.zzb & 2) != 0;
    }

    public final String getMimeType() {
        return this.zzf;
    }

    public final boolean hasTimestamp() {
        return (this.zzb & 4) != 0;
    }

    public final long getTimestamp() {
        return this.zzg;
    }

    public final boolean hasRatio() {
        return (this.zzb & 8) != 0;
    }

    public final float getRatio() {
        return this.zzh;
    }

    public final boolean hasScore() {
        return (this.zzb & 16) != 0;
    }
}

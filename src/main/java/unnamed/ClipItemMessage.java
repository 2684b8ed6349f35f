/*
 * A protocol-buffer lite message holding a name, kind bytes, a label, repeated ClipValue items and
 * string tags, an enabled flag and a timestamp. Each setter records presence in bitField0: bit 1
 * for the name, 2 for the kind, 4 for the label, 8 for enabled and 16 for the timestamp. The
 * runtime reaches the class through dynamicMethod, the default instance registered at class load
 * and a parser created on first request.
 */
package unnamed;

import com.google.protobuf.ByteString;

import com.google.protobuf.Internal;

import com.google.protobuf.Parser;

import com.google.protobuf.GeneratedMessageLite;

public final class ClipItemMessage extends GeneratedMessageLite {
    private int bitField0;
    private String name;
    private ByteString kind;
    private String label;
    private Internal.ProtobufList items;
    private Internal.ProtobufList tags;
    private boolean enabled;
    private long timestamp;

    /**
     * Both lists start as the shared immutable empty list; the first add replaces it with a
     * private mutable copy.
     */
    public ClipItemMessage() {
        name = "";
        kind = ByteString.EMPTY;
        label = "";
        Internal.ProtobufList emptyProtobufList = emptyProtobufList();
        items = emptyProtobufList;
        tags = emptyProtobufList;
    }

    // Message runtime hook: the operation number selects what is returned.
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke i, Object arg0, Object arg02) {
        switch (i.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", ClipValue.class, "", "", ""});
            case 3:
                return new ClipItemMessage();
            case 4:
                return new DescriptorBuilderImpl(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser messageParser = PARSER;
                // Double-checked locking on the volatile PARSER field makes concurrent first calls
                // share a single parser.
                if (messageParser == null) synchronized (ClipItemMessage.class) {
                    messageParser = PARSER;
                    if (messageParser == null) {
                        messageParser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        PARSER = messageParser;
                    }
                }
                return messageParser;
            default:
                throw null;
        }
    }

    private static final ClipItemMessage DEFAULT_INSTANCE = new ClipItemMessage();
    private static volatile Parser PARSER;
    public final String getName() {
        return name;
    }
    /**
     * Only the kind has a presence test; setKind sets bit 2, even for an empty value.
     */
    public final boolean hasKind() {
        return (bitField0 & 2) != 0;
    }
    public final ByteString getKind() {
        return kind;
    }
    public final String getLabel() {
        return label;
    }
    public final Internal.ProtobufList getItemsList() {
        return items;
    }
    public final long getTimestamp() {
        return timestamp;
    }
    public final void setName(String value) {
        // getClass() throws NullPointerException for null, so a null value is rejected before any
        // field changes.
        value.getClass();
        bitField0 |= 1;
        name = value;
    }
    public final void setKind(ByteString value) {
        value.getClass();
        bitField0 |= 2;
        kind = value;
    }
    public final void setLabel(String value) {
        value.getClass();
        bitField0 |= 4;
        label = value;
    }
    public final void addItems(ClipValue clipValue) {
        Internal.ProtobufList indexedList = items;
        // Copy-on-write: an unmodifiable list is swapped for a mutable copy with twice its size as
        // capacity, for example 4 becoming 8, before the add.
        if (!indexedList.isModifiable()) {
            indexedList = indexedList.mutableCopyWithCapacity(indexedList.size() << 1);
            items = indexedList;
        }
        indexedList.add(clipValue);
    }
    public final void addTags(String value) {
        value.getClass();
        Internal.ProtobufList indexedList = tags;
        if (!indexedList.isModifiable()) {
            indexedList = indexedList.mutableCopyWithCapacity(indexedList.size() << 1);
            tags = indexedList;
        }
        indexedList.add(value);
    }
    public final void setEnabled(boolean value) {
        bitField0 |= 8;
        enabled = value;
    }
    public final void setTimestamp(long value) {
        bitField0 |= 16;
        timestamp = value;
    }

    static {
        // Registering the default instance lets the runtime find this message by its class.
        GeneratedMessageLite.registerDefaultInstance(ClipItemMessage.class, DEFAULT_INSTANCE);
    }

    /**
     * Builders start from the shared default instance.
     */
    public static DescriptorBuilderImpl newBuilder() {
        return (DescriptorBuilderImpl) DEFAULT_INSTANCE.createBuilder();
    }
}

/*
 * Defines a protobuf-lite message with one repeated field of ItemMessage values. A shared
 * DEFAULT_INSTANCE is registered when the class loads. getDefaultInstance hands out new
 * StubWrapper builders made from it, and dynamicMethod answers the protobuf runtime's requests by
 * the ordinal of the request. addItem appends straight to a message's list.
 */
package unnamed;

import com.google.protobuf.Internal;

import com.google.protobuf.MessageLiteOrBuilder;

import com.google.protobuf.GeneratedMessageLite;

public final class ItemListMessage2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final ItemListMessage2 DEFAULT_INSTANCE;
    private Internal.ProtobufList items;

    static {
        ItemListMessage2 instance = new ItemListMessage2();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(ItemListMessage2.class, instance);
    }

    /**
     * Returns a new builder made from the default instance, not the default message itself.
     */
    public static StubWrapper getDefaultInstance() {
        return (StubWrapper) DEFAULT_INSTANCE.createBuilder();
    }

    public ItemListMessage2() {
        // Starts with the library's empty list, which is not modifiable, so the first addItem
        // copies it.
        Internal.ProtobufList emptyList = emptyProtobufList();
        this.items = emptyList;
    }

    public static void addItem(ItemListMessage2 obj, ItemMessage value) {
        Internal.ProtobufList l = obj.items;
        // Replaces a read-only list with a growable copy before adding.
        if (!l.isModifiable()) {
            int size = l.size();
            // An empty read-only list is copied with capacity 10, and one holding 6 items is
            // copied with capacity 12.
            int newCapacity = size == 0 ? 10 : size << 1;
            obj.items = l.mutableCopyWithCapacity(newCapacity);
        }
        obj.items.add(value);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke code, Object instance, Object instance2) {
        // By MethodToInvoke order, 0 returns 1 (initialized), 2 returns the message info, 3 a new
        // message, 4 a new builder and 5 the default instance. Every other ordinal returns null.
        switch (code.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                Object[] objects = {"", ItemMessage.class};
                ItemListMessage2 defaultInstance = DEFAULT_INSTANCE;
                return newMessageInfo(defaultInstance, "", objects);
            case 3: return new ItemListMessage2();
            case 4: return new StubWrapper(DEFAULT_INSTANCE);
            case 5: return DEFAULT_INSTANCE;
            default: return null;
        }
    }
}

/*
 * A lite protobuf message type. Its single default instance is created and registered in the
 * static block. Its dynamicMethod serves the runtime's requests for that instance, for new
 * instances, for a builder and for the field layout.
 */
package unnamed;

import com.google.protobuf.Internal;

import com.google.protobuf.ByteString;

import com.google.protobuf.GeneratedMessageLite;

public final class ProtoMessage16 extends GeneratedMessageLite {
    private static final ProtoMessage16 DEFAULT_INSTANCE;

    static {
        ProtoMessage16 instance = new ProtoMessage16();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(ProtoMessage16.class, instance);
    }

    private int bitField;
    private int mode = 0;
    private Internal.ProtobufList items = emptyProtobufList();
    private int count;
    private int type;
    private Object payload;

    // Dispatches the message's generic operations by their one-based index.
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                // Reporting 1 tells the runtime the message counts as initialized.
                return (byte) 1;
            case 2:
                String str = "";
                // Supplies the layout that maps the message's fields and nested message classes
                // onto the Java fields.
                return newMessageInfo(
                        DEFAULT_INSTANCE,
                        str,
                        new Object[]{
                                "",
                                "",
                                "",
                                "",
                                str,
                                ProtoMessageA.class,
                                str,
                                ConfigMessage4.class,
                        });
            case 3:
                return new ProtoMessage16();

            case 4:
                return new ProtoBuilderBase(
                        DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;

            // Operations without a case return null.
            default:
                return null;
        }
    }

}

/*
 * Lite protobuf message holding x, y, width and height floats. dynamicMethod answers the runtime's
 * operation selector with the init flag, the schema, a new instance, a builder wrapper or the
 * shared default.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class PointsSettingsProto extends GeneratedMessageLite {
    private static final PointsSettingsProto DEFAULT_INSTANCE = new PointsSettingsProto();

    private int bitField;
    private float x;
    private float y;
    private float width;
    private float height;

    static {
        GeneratedMessageLite.registerDefaultInstance(PointsSettingsProto.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke field, Object p2, Object p22) {
        switch (field.ordinal()) {
            case 0:
                // Always reports the message as initialized, since it returns the constant 1
                // rather than a memoized field.
                return (byte) 1;
            case 2:
                return newMessageInfo(
                        DEFAULT_INSTANCE,
                        "",
                        new Object[]{
                                "", "", "", "", ""
                        });
            case 3:
                return new PointsSettingsProto();
            case 4:
                return new WrappedMessage(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
        // Any other ordinal, including 1, returns null.
        return null;
    }
}

package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;

/**
 * The app's base for generated protobuf-lite messages, on the real GeneratedMessageLite:
 * defaultInstanceOf finds a message class's default instance, runOperation runs one of its
 * generated operations by the app's 1-based number (3 builds its message info).
 */
public abstract class GeneratedMessageBase2 extends GeneratedMessageLite {

    /** The unknown fields the app's own readers keep (CameraUtils.getUnknownFields). */
    public UnknownFieldStore unknownFields = UnknownFieldStore.DEFAULT_INSTANCE;

    public static GeneratedMessageBase2 defaultInstanceOf(Class cls) {
        return (GeneratedMessageBase2) Internal.getDefaultInstance(cls);
    }

    public final Object runOperation(int operation) {
        return dynamicMethod(GeneratedMessageLite.MethodToInvoke.values()[operation - 1], null, null);
    }
}

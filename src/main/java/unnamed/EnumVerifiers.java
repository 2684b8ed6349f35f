package unnamed;

import com.google.protobuf.Internal;

/**
 * The enum verifier that the messages' field tables name beside their enum fields. The enums'
 * value lists are not in the code, so every number counts as in range (it is kept, not moved to
 * the unknown fields).
 */
public final class EnumVerifiers implements Internal.EnumVerifier {
    public static final EnumVerifiers INSTANCE = new EnumVerifiers();

    private EnumVerifiers() {
    }

    @Override
    public boolean isInRange(int number) {
        return true;
    }
}

package unnamed;

import java.util.UUID;

public final class SchemeConstants {
    // The nil UUID: scheme data under it applies to all schemes.
    public static final UUID UNIVERSAL_UUID = new UUID(0L, 0L);

    private SchemeConstants() {
    }
}

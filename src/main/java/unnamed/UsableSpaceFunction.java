/*
 * Wraps File.getUsableSpace as a Kotlin function reference; USABLE_SPACE is the shared instance,
 * and invoke returns the usable byte count boxed as a Long.
 */
package unnamed;

import java.io.File;
import kotlin.jvm.functions.Function1;

public final class UsableSpaceFunction extends FunctionReference implements Function1 {
    public static final UsableSpaceFunction USABLE_SPACE = new UsableSpaceFunction(1, File.class, "getUsableSpace", "getUsableSpace()J", 0);

    public UsableSpaceFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj) {
        File file = (File) obj;
        // Throws NullPointerException on a null File before the call.
        file.getClass();
        return Long.valueOf(file.getUsableSpace());
    }
}

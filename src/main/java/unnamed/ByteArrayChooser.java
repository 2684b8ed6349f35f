/*
 * BiFunction that returns the second argument when its contents equal the stored byte array, and
 * otherwise returns the stored array.
 */
package unnamed;

import java.util.Arrays;
import java.util.function.BiFunction;

public final class ByteArrayChooser implements BiFunction {
    public final byte[] value;

    public ByteArrayChooser(byte[] bArr) {
        this.value = bArr;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        byte[] bArr = (byte[]) obj2;
        return Arrays.equals(bArr, this.value) ? bArr : this.value;
    }
}

/*
 * Contract mapping a TypedHolder2 to another, given a Context and two integers.
 */
package unnamed;

import android.content.Context;

public interface ImageTransformer extends DigestUpdatable {
    TypedHolder2 transform(Context context, TypedHolder2 typedHolder2, int i, int i2);
}

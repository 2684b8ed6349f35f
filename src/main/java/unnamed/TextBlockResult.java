/*
 * Passes text, bounding rect, element list, language and matrix straight to ReceiverKey, adding no
 * state or behaviour of its own.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;

import java.util.List;

public final class TextBlockResult extends ReceiverKey {

    public TextBlockResult(String text, Rect rect, List elements, String language, Matrix extraDimensions) {
        super(text, rect, elements, language, extraDimensions);
    }
}

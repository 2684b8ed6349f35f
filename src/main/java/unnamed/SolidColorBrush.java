/*
 * Brush kind with no child items, nothing to bind, and the type name "solidColor".
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class SolidColorBrush extends Brush implements BrushSource {
    @Override
    public final List getItems() {
        return Collections.EMPTY_LIST;
    }

    @Override
    public final void bind(BrushNode visitor) {
    }

    @Override
    public final String getTypeName() {
        return "solidColor";
    }
}

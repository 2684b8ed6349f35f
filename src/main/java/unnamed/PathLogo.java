/*
 * Shape element with the type tag path, carrying a mutable Path.
 */
package unnamed;

import android.graphics.Path;

public final class PathLogo extends ShapeElement {
    public Path shape;

    @Override public final String getType() { return "path"; }
}

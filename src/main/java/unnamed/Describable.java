/*
 * Abstract base carrying an SVG and a BrushSource, with a subclass-supplied title.
 */
package unnamed;

import com.caverock.androidsvg.SVG;

public abstract class Describable {
    public BrushSource secondary;
    public SVG primary;

    public abstract String getTitle();
}

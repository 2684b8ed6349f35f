/*
 * Holds a bag of style values, with a factory for the baseline set and a clone that also copies
 * the gradients array. Boxed fields (Float, Integer, Boolean) can hold null while the int fields
 * cannot. createDefault assigns every field explicitly.
 */
package unnamed;

import java.util.ArrayList;

public final class StyleProperties implements Cloneable {
    public StyleValue padding;
    public Float listStyle;
    public StyleValue shadow;
    public Float shadowOpacity;
    public int flex;
    public int width;
    public int height;
    public int columns;
    public int rows;
    public int rowGap;
    public int columnGap;
    public int order;
    public int filter;
    public int shape;
    public StyleValue display;
    public Float alpha;
    public StyleValue backgroundColor;
    public Float elevation;
    public DimensionSpec margin;
    public Float font;
    public DimensionSpec[] gradients;
    public DimensionSpec horizontalPadding;
    public Float scale;
    public StyleDefaults overflow;
    public ArrayList layers;
    public DimensionSpec horizontalMargin;
    public Integer fontWeight;
    public Boolean color;
    public FontStyleSpec fontStyle;
    public String fontFamily;
    public String text;
    public String icon;
    public Boolean textShadow;
    public Boolean textDecoration;
    public StyleValue textTransform;
    public Float transformOrigin;
    public String textIndent;
    public String spacing;
    /**
     * 0 for a plain new instance; createDefault sets -1, which tells its result apart from a blank
     * one.
     */
    public long id = 0;

    public static StyleProperties createDefault() {
        StyleProperties styleProperties = new StyleProperties();
        styleProperties.id = -1;
        StyleDefaults styleDefaults = StyleDefaults.DEFAULT;
        // display, overflow and textTransform all point at this same StyleDefaults.DEFAULT object.
        styleProperties.display = styleDefaults;
        styleProperties.flex = 1;
        styleProperties.alpha = Float.valueOf(1.0f);
        styleProperties.backgroundColor = null;
        styleProperties.elevation = Float.valueOf(1.0f);
        // Each call creates new DimensionSpec objects for margin, horizontalPadding and
        // horizontalMargin, so separate default sets never share them.
        styleProperties.margin = new DimensionSpec(1.0f);
        styleProperties.width = 1;
        styleProperties.height = 1;
        styleProperties.font = Float.valueOf(4.0f);
        styleProperties.gradients = null;
        styleProperties.horizontalPadding = new DimensionSpec(0.0f);
        styleProperties.scale = Float.valueOf(1.0f);
        styleProperties.overflow = styleDefaults;
        styleProperties.layers = null;
        styleProperties.horizontalMargin = new DimensionSpec(7, 12.0f);
        styleProperties.fontWeight = 400;
        styleProperties.columns = 1;
        styleProperties.rows = 1;
        styleProperties.rowGap = 1;
        styleProperties.columnGap = 1;
        styleProperties.color = true;
        styleProperties.fontStyle = null;
        styleProperties.fontFamily = null;
        styleProperties.text = null;
        styleProperties.icon = null;
        styleProperties.textShadow = true;
        styleProperties.textDecoration = true;
        styleProperties.textTransform = styleDefaults;
        styleProperties.transformOrigin = Float.valueOf(1.0f);
        styleProperties.textIndent = null;
        styleProperties.order = 1;
        styleProperties.spacing = null;
        styleProperties.padding = null;
        styleProperties.listStyle = Float.valueOf(1.0f);
        styleProperties.shadow = null;
        styleProperties.shadowOpacity = Float.valueOf(1.0f);
        styleProperties.filter = 1;
        styleProperties.shape = 1;
        return styleProperties;
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        // Object.clone copies fields as they are, so the copy shares margin, layers and the other
        // object fields with the original; only the gradients array is replaced.
        StyleProperties styleProperties = (StyleProperties) super.clone();
        // Tests the copy's reference, which still equals this.gradients. Array clone is shallow,
        // so the DimensionSpec elements stay shared.
        if (styleProperties.gradients != null) {
            styleProperties.gradients = this.gradients.clone();
        }
        return styleProperties;
    }
}

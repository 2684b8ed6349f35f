/*
 * Reads one variant element of a constraint-states XML resource into public fields: a layout
 * reference and four dimension bounds. The constructor pulls the element's attributes through the
 * Variant styleable, and any attribute that is absent keeps its sentinel value.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.Log;
import android.util.Xml;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import app.welrizo.v1.R;

public final class ConstraintStateParser {
    private static final String TAG = "ConstraintLayoutStates";
    public float height;
    public int layoutId;
    public float width;
    public float xPosition;
    public float yPosition;

    /**
     * The parser must be positioned on the element being read, because Xml.asAttributeSet exposes
     * the attributes of the current tag.
     */
    public ConstraintStateParser(Context context, XmlResourceParser xmlResourceParser) {
        // NaN marks a bound that was not given, so callers can tell "unset" apart from a real
        // zero; layoutId -1 plays the same role.
        this.xPosition = Float.NaN;
        this.yPosition = Float.NaN;
        this.width = Float.NaN;
        this.height = Float.NaN;
        this.layoutId = -1;
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(Xml.asAttributeSet(xmlResourceParser), R.styleable.Variant);
        int indexCount = obtainStyledAttributes.getIndexCount();
        for (int i = 0; i < indexCount; i++) {
            int index = obtainStyledAttributes.getIndex(i);
            // These index values are positions within R.styleable.Variant, so they follow that
            // array's attribute order.
            if (index == 0) {
                int resourceId = obtainStyledAttributes.getResourceId(index, this.layoutId);
                this.layoutId = resourceId;
                String resourceTypeName = context.getResources().getResourceTypeName(resourceId);
                context.getResources().getResourceName(resourceId);
                if ("layout".equals(resourceTypeName)) {
                    // Inflating requires the layout's root to be a ConstraintLayout; any other
                    // root makes this cast throw ClassCastException.
                    new ConstraintSet().clone((ConstraintLayout) LayoutInflater.from(context).inflate(resourceId, (ViewGroup) null));
                }
            } else if (index == 1) {
                this.height = obtainStyledAttributes.getDimension(index, this.height);
            } else if (index == 2) {
                this.yPosition = obtainStyledAttributes.getDimension(index, this.yPosition);
            } else if (index == 3) {
                this.width = obtainStyledAttributes.getDimension(index, this.width);
            } else if (index == 4) {
                this.xPosition = obtainStyledAttributes.getDimension(index, this.xPosition);
            } else {
                Log.v(TAG, "Unknown tag");
            }
        }
        // Recycling returns the TypedArray to the framework pool; the fields already hold every
        // value that was read.
        obtainStyledAttributes.recycle();
    }
}

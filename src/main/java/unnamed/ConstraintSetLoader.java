/*
 * Reads two resource-id attributes from an XML element into code and valueSource, and build copies
 * these fields plus value into a new ResponseStatus. The no-argument constructor leaves every
 * field at its Java default, so value is null there.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.Xml;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.ArrayList;

public final class ConstraintSetLoader {
    public Object value;
    public int valueSource;
    public int code;

    public ConstraintSetLoader(Context context, XmlResourceParser xmlResourceParser) {
        this.value = new ArrayList();
        this.valueSource = -1;
        // Attributes are resolved against StyleableRes.attrs. getIndex yields positions in that
        // array, so 0 and 1 mean its first two entries.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(Xml.asAttributeSet(xmlResourceParser), StyleableRes.attrs);
        int indexCount = obtainStyledAttributes.getIndexCount();
        for (int i = 0; i < indexCount; i++) {
            int index = obtainStyledAttributes.getIndex(i);
            // getIndex lists only the attributes present on the element. An attribute that is
            // absent keeps its default: 0 for code and -1 for valueSource.
            if (index == 0) {
                this.code = obtainStyledAttributes.getResourceId(index, this.code);
            } else if (index == 1) {
                int resourceId = obtainStyledAttributes.getResourceId(index, this.valueSource);
                this.valueSource = resourceId;
                String resourceTypeName = context.getResources().getResourceTypeName(resourceId);
                context.getResources().getResourceName(resourceId);
                // When the referenced resource is a layout, it is inflated without a parent and a
                // fresh LayoutConstraints is applied to it. The layout's root must be a
                // ConstraintLayout, or the cast throws ClassCastException.
                if ("layout".equals(resourceTypeName)) {
                    LayoutConstraints constraintSet = new LayoutConstraints();
                    constraintSet.applyTo((ConstraintLayout) LayoutInflater.from(context).inflate(resourceId, null));
                }
            }
        }
        // Returns the TypedArray to the framework. It must not be read after this call.
        obtainStyledAttributes.recycle();
    }

    public final ResponseStatus build() {
        ResponseStatus responseStatus = new ResponseStatus();
        responseStatus.responseCode = this.code;
        responseStatus.retryCount = this.valueSource;
        responseStatus.debugMessage = (String) this.value;
        return responseStatus;
    }

    public ConstraintSetLoader() {
    }
}

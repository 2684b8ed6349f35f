/*
 * Base for helpers that configure a StaticLayout.Builder for a TextView; subclasses supply
 * configureBuilder, and the shared isHorizontallyScrolling reads the view's scrolling state
 * through ReflectionUtils.
 */
package unnamed;

import android.text.StaticLayout;
import android.widget.TextView;

public abstract class LayoutBuilderHelper {
    public abstract void configureBuilder(StaticLayout.Builder builder, TextView view);

    public boolean isHorizontallyScrolling(TextView view) {
        // Passes Boolean.FALSE along with the method name, then unboxes the result.
        return (Boolean) ReflectionUtils.invokeMethod(view, Boolean.FALSE, "getHorizontallyScrolling");
    }
}

/*
 * Abstract hooks that a text field wrapper supplies: password visibility, input filters,
 * single-line mode and the transformation method.
 */
package unnamed;

import android.text.InputFilter;
import android.text.method.TransformationMethod;

public abstract class TextFieldController {
    public abstract boolean isPasswordVisible();

    public abstract void setPasswordVisible(boolean visible);

    public abstract InputFilter[] setFilters(InputFilter[] filters);

    public abstract void setSingleLine(boolean singleLine);

    public abstract TransformationMethod setTransformationMethod(TransformationMethod method);
}

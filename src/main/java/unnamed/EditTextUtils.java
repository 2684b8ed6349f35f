package unnamed;

import android.text.InputType;
import android.widget.EditText;

public abstract class EditTextUtils {
    /**
     * Checks whether the input type of the given {@link EditText} is not
     * {@link InputType#TYPE_NULL}.
     *
     * @param editText {@link EditText} instance to check against.
     */
    public static boolean hasInputType(EditText editText) {
        return editText.getInputType() != InputType.TYPE_NULL;
    }
}

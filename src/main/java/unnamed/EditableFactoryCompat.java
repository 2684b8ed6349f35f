/*
 * Editable factory that builds emoji2 SpannableBuilder editables when editableClass is set and
 * otherwise falls back to the platform factory.
 */
package unnamed;

import android.text.Editable;

public final class EditableFactoryCompat extends Editable.Factory {
    public static final Object LOCK = new Object();
    public static volatile EditableFactoryCompat instance;
    public static Class editableClass;

    @Override
    public final Editable newEditable(CharSequence charSequence) {
        // The static is read once into a local, so a concurrent change cannot split the null check
        // from the use.
        Class editableClass = EditableFactoryCompat.editableClass;
        return editableClass != null
                ? androidx.emoji2.text.SpannableBuilder.create(editableClass, charSequence)
                : super.newEditable(charSequence);
    }
}

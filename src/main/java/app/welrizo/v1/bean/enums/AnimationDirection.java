/*
 * Names the two directions a window can appear from, each tied to a string resource describing it.
 */
package app.welrizo.v1.bean.enums;

import kotlin.enums.EnumEntries;

import app.welrizo.v1.R;

import unnamed.EnumWrapperFactory;

public enum AnimationDirection {
    LEFT_TO_RIGHT(R.string.appear_from_left),
    RIGHT_TO_LEFT(R.string.appear_from_right);

    /**
     * Set once per constant and returned by getStringResId.
     */
    private final int stringResId;

    AnimationDirection(int stringResId) {
        this.stringResId = stringResId;
    }

    public final int getStringResId() {
        return stringResId;
    }

    private static final EnumEntries $ENTRIES = EnumWrapperFactory.entriesOf(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}

/*
 * Holds optional display attributes such as colors, sizes, paddings, text, locale and flags, and
 * carries them through a Parcel. Every attribute is read and written through static accessor pairs
 * that take the instance as the first argument. Each setter returns the value it stored.
 * writeToParcel and the Parcel constructor must handle the fields in exactly the same order.
 * CREATOR is the creator the framework looks up to rebuild instances. Boxed fields use null for
 * "no value given", while maxCount, minValue and offsetX start at -2.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Locale;

public final class DisplayState implements Parcelable {
    
    private static final int NOT_SET = -1;
    /**
     * This is the starting value of maxCount, minValue and offsetX, so an untouched field reads -2
     * rather than 0 or -1.
     */
    private static final int AUTO_VALUE = -2;
    
    private Locale locale;
    private CharSequence title;
    private CharSequence subtitle;
    /**
     * This is set to true by both constructors, but a parcel can restore it as null because it
     * travels as a Serializable.
     */
    private Boolean visible;
    private Boolean enabled;
    
    /**
     * Parcelable looks up this public static CREATOR field by name; what TypeSwitchCreator builds
     * is decided by its own code from the byte passed here.
     */
    public static final Creator<DisplayState> CREATOR = new TypeSwitchCreator((byte) 16);
    /**
     * alpha starts at 255 and size at 0, and startPadding and gravity on the next line start at 0;
     * these are what a new instance reports before any setter runs.
     */
    private int size, alpha = 255, maxCount = AUTO_VALUE, minValue = AUTO_VALUE;
    private int offsetX = AUTO_VALUE, startPadding, gravity;
    /**
     * The boxed Integer fields stay null until they are set and are written with
     * writeSerializable, which keeps null intact through a parcel round trip.
     */
    private Integer textColor, backgroundColor, maxWidth, minWidth, borderWidth;
    private Integer paddingTop, paddingBottom, paddingStart, paddingEnd;
    private Integer elevation, radius, iconSize, iconRes, strokeWidth;
    private Integer iconTint, strokeColor, borderColor, revision;
    
    private String label;
    
    /**
     * Only visible gets a value here; every boxed field stays null and the int fields keep the
     * defaults from their declarations.
     */
    public DisplayState() {
        visible = true;
    }
    
    /**
     * Reads fields in exactly the order writeToParcel writes them. Changing one list without the
     * other shifts every later field and makes the casts fail or yield wrong values. The declared
     * defaults, such as alpha 255 and the -2 fields, are overwritten by whatever the parcel holds.
     */
    public DisplayState(
        Parcel parcel) {
        visible = true;
        size = parcel.readInt();
        textColor = (Integer) parcel.readSerializable();
        backgroundColor = (Integer) parcel.readSerializable();
        borderColor = (Integer) parcel.readSerializable();
        borderWidth = (Integer) parcel.readSerializable();
        iconSize = (Integer) parcel.readSerializable();
        iconRes = (Integer) parcel.readSerializable();
        iconTint = (Integer) parcel.readSerializable();
        alpha = parcel.readInt();
        label = parcel.readString();
        maxCount = parcel.readInt();
        minValue = parcel.readInt();
        offsetX = parcel.readInt();
        // title and subtitle come back as plain Strings, because writeToParcel flattens any
        // CharSequence with toString, so spans on styled text do not survive.
        title = parcel.readString();
        subtitle = parcel.readString();
        gravity = parcel.readInt();
        startPadding = parcel.readInt();
        maxWidth = (Integer) parcel.readSerializable();
        minWidth = (Integer) parcel.readSerializable();
        paddingTop = (Integer) parcel.readSerializable();
        paddingBottom = (Integer) parcel.readSerializable();
        paddingStart = (Integer) parcel.readSerializable();
        paddingEnd = (Integer) parcel.readSerializable();
        elevation = (Integer) parcel.readSerializable();
        radius = (Integer) parcel.readSerializable();
        strokeWidth = (Integer) parcel.readSerializable();
        strokeColor = (Integer) parcel.readSerializable();
        visible = (Boolean) parcel.readSerializable();
        // Locale is Serializable, so it travels as an object, and a null locale comes back as
        // null.
        locale = (Locale) parcel.readSerializable();
        enabled = (Boolean) parcel.readSerializable();
        revision = (Integer) parcel.readSerializable();
    }
    
    /**
     * The accessors are static and take the instance first, and every setter hands back the value
     * it just stored, so a caller can assign and use it in one expression.
     */
    public static Integer getIconTint(
        final DisplayState state) {
        return state.iconTint;
    }
    
    public static int getMinValue(
        final DisplayState state) {
        return state.minValue;
    }
    
    /**
     * No range check is made: any int, including -2, is stored as given.
     */
    public static int setMinValue(
        final DisplayState state,
        final int value) {
        state.minValue = value;
        return value;
    }
    
    public static Integer setIconTint(
        final DisplayState state,
        final Integer value) {
        state.iconTint = value;
        return value;
    }
    
    public static Integer getTextColor(
        final DisplayState state) {
        return state.textColor;
    }
    
    public static Integer setTextColor(
        final DisplayState state,
        final Integer value) {
        state.textColor = value;
        return value;
    }
    
    public static Integer getBorderColor(
        final DisplayState state) {
        return state.borderColor;
    }
    
    public static Integer setBorderColor(
        final DisplayState state,
        final Integer value) {
        state.borderColor = value;
        return value;
    }
    
    public static Integer getBackgroundColor(
        final DisplayState state) {
        return state.backgroundColor;
    }
    
    public static Integer setBackgroundColor(
        final DisplayState state,
        final Integer value) {
        state.backgroundColor = value;
        return value;
    }
    
    public static Integer getMaxWidth(
        final DisplayState state) {
        return state.maxWidth;
    }
    
    public static Integer setMaxWidth(
        final DisplayState state,
        final Integer value) {
        state.maxWidth = value;
        return value;
    }
    
    public static Integer getMinWidth(
        final DisplayState state) {
        return state.minWidth;
    }
    
    public static Integer setMinWidth(
        final DisplayState state,
        final Integer value) {
        state.minWidth = value;
        return value;
    }
    
    public static int getMaxCount(
        final DisplayState state) {
        return state.maxCount;
    }
    
    public static Integer getPaddingTop(
        final DisplayState state) {
        return state.paddingTop;
    }
    
    public static Integer setPaddingTop(
        final DisplayState state,
        final Integer value) {
        state.paddingTop = value;
        return value;
    }
    
    /**
     * Like setMinValue, this stores any int without checking it against the -2 starting value.
     */
    public static int setMaxCount(
        final DisplayState state,
        final int value) {
        state.maxCount = value;
        return value;
    }
    
    public static Integer getPaddingBottom(
        final DisplayState state) {
        return state.paddingBottom;
    }
    
    public static Integer setPaddingBottom(
        final DisplayState state,
        final Integer value) {
        state.paddingBottom = value;
        return value;
    }
    
    public static Integer getPaddingStart(
        final DisplayState state) {
        return state.paddingStart;
    }
    
    public static Integer setPaddingStart(
        final DisplayState state,
        final Integer value) {
        state.paddingStart = value;
        return value;
    }
    
    public static int getSize(
        final DisplayState state) {
        return state.size;
    }
    
    public static Integer getPaddingEnd(
        final DisplayState state) {
        return state.paddingEnd;
    }
    
    public static Integer setPaddingEnd(
        final DisplayState state,
        final Integer value) {
        state.paddingEnd = value;
        return value;
    }
    
    public static int setSize(
        final DisplayState state,
        final int value) {
        state.size = value;
        return value;
    }
    
    public static Integer getElevation(
        final DisplayState state) {
        return state.elevation;
    }
    
    public static Integer setElevation(
        final DisplayState state,
        final Integer value) {
        state.elevation = value;
        return value;
    }
    
    public static int getAlpha(
        final DisplayState state) {
        return state.alpha;
    }
    
    public static Integer getRadius(
        final DisplayState state) {
        return state.radius;
    }
    
    public static int getOffsetX(
        final DisplayState state) {
        return state.offsetX;
    }
    
    public static Integer setRadius(
        final DisplayState state,
        final Integer value) {
        state.radius = value;
        return value;
    }
    
    public static Integer getStrokeWidth(
        final DisplayState state) {
        return state.strokeWidth;
    }
    
    public static int setOffsetX(
        final DisplayState state,
        final int value) {
        state.offsetX = value;
        return value;
    }
    
    public static Integer setStrokeWidth(
        final DisplayState state,
        final Integer value) {
        state.strokeWidth = value;
        return value;
    }
    
    public static Integer getStrokeColor(
        final DisplayState state) {
        return state.strokeColor;
    }
    
    public static Integer setStrokeColor(
        final DisplayState state,
        final Integer value) {
        state.strokeColor = value;
        return value;
    }
    
    public static Boolean getEnabled(
        final DisplayState state) {
        return state.enabled;
    }
    
    /**
     * The value is stored without clamping, so numbers outside 0 to 255 pass through unchanged.
     */
    public static int setAlpha(
        final DisplayState state,
        final int value) {
        state.alpha = value;
        return value;
    }
    
    /**
     * enabled stays null until this setter or a parcel gives it a value, so callers that unbox
     * getEnabled must handle null.
     */
    public static Boolean setEnabled(
        final DisplayState state,
        final Boolean value) {
        state.enabled = value;
        return value;
    }
    
    public static Integer getBorderWidth(
        final DisplayState state) {
        return state.borderWidth;
    }
    
    public static Locale getLocale(
        final DisplayState state) {
        return state.locale;
    }
    
    public static Integer setBorderWidth(
        final DisplayState state,
        final Integer value) {
        state.borderWidth = value;
        return value;
    }
    
    /**
     * null is accepted and simply replaces the current locale.
     */
    public static Locale setLocale(
        final DisplayState state,
        final Locale value) {
        state.locale = value;
        return value;
    }
    
    public static Integer getIconSize(
        final DisplayState state) {
        return state.iconSize;
    }
    
    public static String getLabel(
        final DisplayState state) {
        return state.label;
    }
    
    public static String setLabel(
        final DisplayState state,
        final String value) {
        state.label = value;
        return value;
    }
    
    public static CharSequence getTitle(
        final DisplayState state) {
        return state.title;
    }
    
    public static Integer setIconSize(
        final DisplayState state,
        final Integer value) {
        state.iconSize = value;
        return value;
    }
    
    public static CharSequence setTitle(
        final DisplayState state,
        final CharSequence value) {
        state.title = value;
        return value;
    }
    
    public static CharSequence getSubtitle(
        final DisplayState state) {
        return state.subtitle;
    }
    
    public static CharSequence setSubtitle(
        final DisplayState state,
        final CharSequence value) {
        state.subtitle = value;
        return value;
    }
    
    public static int getGravity(
        final DisplayState state) {
        return state.gravity;
    }
    
    public static int setGravity(
        final DisplayState state,
        final int value) {
        state.gravity = value;
        return value;
    }
    
    public static Integer getIconRes(
        final DisplayState state) {
        return state.iconRes;
    }
    
    public static int getStartPadding(
        final DisplayState state) {
        return state.startPadding;
    }
    
    public static Integer setIconRes(
        final DisplayState state,
        final Integer value) {
        state.iconRes = value;
        return value;
    }
    
    public static int setStartPadding(
        final DisplayState state,
        final int value) {
        state.startPadding = value;
        return value;
    }
    
    public static Boolean getVisible(
        final DisplayState state) {
        return state.visible;
    }
    
    /**
     * null is accepted and replaces the true default, so code that unboxes getVisible must handle
     * null.
     */
    public static Boolean setVisible(
        final DisplayState state,
        final Boolean value) {
        state.visible = value;
        return value;
    }
    
    /**
     * This returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }
    
    /**
     * The write order here defines the parcel layout that the Parcel constructor reads back; the
     * flags argument is not consulted.
     */
    @Override
    public void writeToParcel(
        Parcel parcel,
        int flags) {
        parcel.writeInt(size);
        parcel.writeSerializable(textColor);
        parcel.writeSerializable(backgroundColor);
        parcel.writeSerializable(borderColor);
        parcel.writeSerializable(borderWidth);
        parcel.writeSerializable(iconSize);
        parcel.writeSerializable(iconRes);
        parcel.writeSerializable(iconTint);
        parcel.writeInt(alpha);
        parcel.writeString(label);
        parcel.writeInt(maxCount);
        parcel.writeInt(minValue);
        parcel.writeInt(offsetX);
        // A CharSequence is not written directly, so title and subtitle are flattened with
        // toString, and null stays null.
        parcel.writeString(title != null ? title.toString() : null);
        parcel.writeString(subtitle != null ? subtitle.toString() : null);
        parcel.writeInt(gravity);
        parcel.writeInt(startPadding);
        parcel.writeSerializable(maxWidth);
        parcel.writeSerializable(minWidth);
        parcel.writeSerializable(paddingTop);
        parcel.writeSerializable(paddingBottom);
        parcel.writeSerializable(paddingStart);
        parcel.writeSerializable(paddingEnd);
        parcel.writeSerializable(elevation);
        parcel.writeSerializable(radius);
        parcel.writeSerializable(strokeWidth);
        parcel.writeSerializable(strokeColor);
        // The Boolean and Locale fields go through writeSerializable so that null survives, which
        // a plain writeInt could not carry.
        parcel.writeSerializable(visible);
        parcel.writeSerializable(locale);
        parcel.writeSerializable(enabled);
        parcel.writeSerializable(revision);
    }
}

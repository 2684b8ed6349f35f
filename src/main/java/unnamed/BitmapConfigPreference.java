package unnamed;

public enum BitmapConfigPreference {
    PREFER_ARGB_8888,
    PREFER_RGB_565;

    /**
     * ARGB_8888 is the default preference.
     */
    public static final BitmapConfigPreference DEFAULT = PREFER_ARGB_8888;
}

package unnamed;

/**
 * Defaults are the default bitmap config preference and animation enabled.
 */
public abstract class GifOptions {
    public static final OptionKey decodeFormat = OptionKey.of(
            BitmapConfigPreference.DEFAULT,
            "com.bumptech.glide.load.resource.gif.GifOptions.DecodeFormat"
    );
    public static final OptionKey disableAnimation = OptionKey.of(
            Boolean.FALSE,
            "com.bumptech.glide.load.resource.gif.GifOptions.DisableAnimation"
    );
}

/*
 * Declares two Glide in-memory load options, each keyed by a string: a decode format defaulting to
 * BitmapConfigPreference.DEFAULT, and an animation switch defaulting to FALSE.
 */
package unnamed;

import com.bumptech.glide.load.Option;

public abstract class GifOptions {
    public static final Option decodeFormat = Option.memory(
            "com.bumptech.glide.load.resource.gif.GifOptions.DecodeFormat",
            BitmapConfigPreference.DEFAULT
    );
    public static final Option disableAnimation = Option.memory(
            "com.bumptech.glide.load.resource.gif.GifOptions.DisableAnimation",
            Boolean.FALSE
    );
}

/*
 * Defines the downsampling strategy base: five shared SampleSizeStrategy constants built from byte
 * codes 0 to 4, with TWO as the default value paired with an option key.
 */
package unnamed;

abstract public class DownsampleStrategy {
final static public SampleSizeStrategy ZERO = new SampleSizeStrategy((byte)0);
final static public SampleSizeStrategy THREE = new SampleSizeStrategy((byte)3);
final static public SampleSizeStrategy ONE = new SampleSizeStrategy((byte)1);
final static public SampleSizeStrategy TWO = new SampleSizeStrategy((byte)2);
final static public SampleSizeStrategy FOUR = new SampleSizeStrategy((byte)4);
final static public SampleSizeStrategy DEFAULT_STRATEGY;
final static public OptionKey OPTION;
final static public boolean ASSERTIONS_ENABLED;
static {
DEFAULT_STRATEGY = TWO;
// The option pairs the default strategy with its key string.
OPTION = OptionKey.create(DEFAULT_STRATEGY, "com.bumptech.glide.load.resource.bitmap.Downsampler.DownsampleStrategy");
ASSERTIONS_ENABLED = true;
}

/**
 * Returns 2 for any sizes and ignores its inputs unless a subclass overrides it.
 */
public int getSampleSize(int width, int height, int targetWidth, int targetHeight) {
return 2;
}

public abstract float getScaleFactor(int width, int height, int targetWidth, int targetHeight);

}

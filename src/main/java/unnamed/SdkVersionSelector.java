/*
 * Chooses a RandomBase once, at class load: ThreadLocalRandomProvider when the SDK level is known
 * and below 34, otherwise EmptyEntry.
 */
package unnamed;

public abstract class SdkVersionSelector {
    public static final RandomBase implementation;

    static {
        Integer sdkVersion = PlatformUtil.sdkInt;
        implementation = sdkVersion != null && sdkVersion.intValue() < 34 ? new ThreadLocalRandomProvider() : new EmptyEntry();
    }

    public SdkVersionSelector() {
    }

    public SdkVersionSelector(int unused) {
    }
}

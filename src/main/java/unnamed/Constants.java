package unnamed;

public abstract class Constants {
    public static final int NONE = 0;
    /** The store product of the five-seat perpetual licence that the pro screen sells. */
    public static final String IAP_SUBSCRIPTION_SKU = "welrizo_bundle_perpetual_5_12";
}

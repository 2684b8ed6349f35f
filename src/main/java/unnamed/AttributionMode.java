package unnamed;

/**
 * The signature family of the platform's content-provider methods, by SDK level
 * (PlatformBridge.attributionSourceForSdk): package only (29), package and attribution tag (30),
 * AttributionSource (31 to 33), AttributionSource with the getType overload (34 to 37).
 */
public enum AttributionMode {
    V29_PACKAGE,
    V30_PACKAGE_ATTRIBUTION,
    V31_ATTRIBUTION_SOURCE,
    V34_ATTRIBUTION_SOURCE_TYPE
}

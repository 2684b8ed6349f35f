/*
 * Five reasons a backend can be unavailable, one constant per cause; declaration order fixes each
 * ordinal.
 */
package unnamed;

public enum BackendStatus {
   NotRooted,
   UnsupportedAndroidVersion,
   FeatureNotPackaged,
   NoCurrentBackend,
   DeviceCapabilityUnsupported;
}

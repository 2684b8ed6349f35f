/*
 * Plain data record holding a default enabled flag and a list of per-window rules.
 */
package app.welrizo.sdk

public data class QuickInputWindowSettings(
  public var defaultEnabled: Boolean,
  public var rules: List<QuickInputWindowRule>,
) {
  public companion object
}

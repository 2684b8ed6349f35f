/*
 * Plain data record pairing an app id and a window id with two flags, one of them nullable.
 */
package app.welrizo.sdk

public data class QuickInputWindowRule(
  public var id: String,
  public var appId: String,
  public var windowId: String,
  public var enabled: Boolean,
  public var disabled: Boolean?,
) {
  public companion object
}

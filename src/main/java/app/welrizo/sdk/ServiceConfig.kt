/*
 * Wraps a single IpStack value in a mutable data class with value-based equality.
 */
package app.welrizo.sdk

public data class ServiceConfig(
    public var ipStack: IpStack,
) {
    public companion object
}

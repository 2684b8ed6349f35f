/*
 * Two dispatch choices, foreground or deferred, declared in that order.
 */
package unnamed;

public enum DispatchMode {
    FOREGROUND,
    DEFERRED
}

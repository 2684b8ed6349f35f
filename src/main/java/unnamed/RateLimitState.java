/*
 * Three states, PASS, OFF and TOO_FAST, with no fields or behaviour.
 */
package unnamed;

public enum RateLimitState {
    PASS,
    OFF,
    TOO_FAST;

    RateLimitState() {
    }
}

/*
 * Three status levels, declared in order from OK to CRITICAL.
 */
package unnamed;

public enum StatusLevel {
  OK,
  DEGRADED,
  CRITICAL
}

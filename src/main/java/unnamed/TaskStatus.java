/*
 * Five task states: pending, in progress, completed, failed and cancelled.
 */
package unnamed;

public enum TaskStatus {
  PENDING,
  IN_PROGRESS,
  COMPLETED,
  FAILED,
  CANCELLED
}

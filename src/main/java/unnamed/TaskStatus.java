package unnamed;

/**
 * Constant order fixes ordinal() and compareTo. Reordering changes both.
 */
public enum TaskStatus {
  PENDING,
  IN_PROGRESS,
  COMPLETED,
  FAILED
}

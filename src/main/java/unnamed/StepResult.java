package unnamed;

/**
 * The result of one processing step (SkippedResult when the step was filtered out or empty).
 */
public interface StepResult {
}

package unnamed;

/** How finishing a step ended; FinishFailed carries the failure reason. */
public interface FinishOutcome {
}

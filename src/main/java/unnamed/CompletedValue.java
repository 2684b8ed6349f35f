package unnamed;

/**
 * A finished state that carries its outcome ({@link CompletedResult} holds the exit code).
 */
public interface CompletedValue {
}

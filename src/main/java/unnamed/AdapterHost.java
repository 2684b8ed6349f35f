package unnamed;

/** What TypedAdapter's two-argument constructor is handed; that form ignores it. */
public interface AdapterHost {
}

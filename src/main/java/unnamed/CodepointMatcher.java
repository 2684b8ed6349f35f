package unnamed;

/**
 * Told of each emoji found in a text (its range and metadata); process returns false to stop the
 * scan, getResult gives what the scan produced.
 */
public interface CodepointMatcher {
    boolean process(CharSequence text, int start, int end, CodepointTable metadata);

    Object getResult();
}

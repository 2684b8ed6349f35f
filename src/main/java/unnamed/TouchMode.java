package unnamed;

/** Which way a touch on a swipe page has been read so far: not yet, across the pages, or down the list. */
public enum TouchMode {
    Pending,
    Horizontal,
    Vertical
}

package unnamed;

/** How a provider row's second line is shown: plain, or as a highlighted note. */
public enum SubtitleTone {
    QUIET,
    NOTE
}

package unnamed

/** The result of a paste from the quick input window, as its feedback shows it. */
enum class PasteOutcome {
    PASTED,
    FAILED,
}

package unnamed

/** The screen a history load runs for, as HistoryLoadTracker logs it. */
enum class ScreenType(val label: String) {
    MAIN("main"),
    QUICK_INPUT("quick_input"),
}

package unnamed;

/**
 * Four history categories: normal, search results, and user or built-in alias data.
 */
public enum HistoryType {
    NORMAL_HISTORY,
    SEARCH_RESULTS,
    ALIAS_USER_DATA,
    ALIAS_BUILTIN_DATA;
}

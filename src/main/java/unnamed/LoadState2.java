/*
 * Immutable load state that carries only a history type, NORMAL_HISTORY by default, and compares,
 * hashes and prints by that type alone.
 */
package unnamed;

public final class LoadState2 {
    public final HistoryType historyType;

    public LoadState2() {
        this.historyType = HistoryType.NORMAL_HISTORY;
    }

    /**
     * The getClass calls throw NullPointerException for a null argument or a null history type;
     * otherwise the copy keeps the same type.
     */
    public static LoadState2 copyOf(LoadState2 loadState2) {
        HistoryType historyType = loadState2.historyType;
        loadState2.getClass();
        loadState2.getClass();
        loadState2.getClass();
        historyType.getClass();
        return new LoadState2(historyType);
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof LoadState2) {
                LoadState2 loadState2 = (LoadState2) obj;
                if (this.historyType == loadState2.historyType) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // 961 equals 31 times 31; equal history types always give equal hashes, consistent with
        // equals.
        return this.historyType.hashCode() * 961;
    }

    public final String toString() {
        // query and folder are printed as fixed null text, since no such fields exist.
        return "LoadState(type=" + this.historyType + ", query=null, folder=null)";
    }

    public LoadState2(HistoryType historyType) {
        this.historyType = historyType;
    }
}

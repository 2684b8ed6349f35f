/*
 * A value object pairing a quick-action visibility flag with its text, giving field-wise equality,
 * hashing and a readable toString.
 */
package unnamed;

public final class InfoLinkState {
    public final boolean showQuickAction;
    public final String quickActionText;

    public InfoLinkState(boolean showQuickAction, String quickActionText) {
        this.showQuickAction = showQuickAction;
        this.quickActionText = quickActionText;
    }

    @Override
    public final boolean equals(Object obj) {
        if(this == obj) {
            return true;
        } else if(!(obj instanceof InfoLinkState)) {
            return false;
        } else {
            InfoLinkState other = (InfoLinkState)obj;
            if(this.showQuickAction != other.showQuickAction) {
                return false;
            } else {
                // quickActionText is never null-checked, so a null text makes equals and hashCode
                // throw NullPointerException.
                return this.quickActionText.equals(other.quickActionText);
            }
        }
    }

    @Override
    public final int hashCode() {
        int result = Boolean.hashCode(this.showQuickAction);
        // Example: true hashes to 1231 and "Go" to 2312, so the result is 1231 * 31 + 2312 =
        // 40473.
        result = result * 31 + this.quickActionText.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "InfoLinkState(showQuickAction=" + this.showQuickAction + ", quickActionText=" + this.quickActionText + ")";
    }
}

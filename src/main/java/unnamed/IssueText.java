package unnamed;

/** The fixed wording of one plugin load-issue kind: title and explanation strings, and how serious it is. */
public final class IssueText {
    public final int titleRes;
    public final int messageRes;
    public final BannerLevel severity;

    public IssueText(int titleRes, int messageRes, BannerLevel severity) {
        this.titleRes = titleRes;
        this.messageRes = messageRes;
        this.severity = severity;
    }
}

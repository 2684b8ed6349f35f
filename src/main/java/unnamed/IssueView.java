package unnamed;

/** A plugin load issue as shown: title, explanation, action hint and severity (first to fourth). */
public final class IssueView {
    public final FieldLabel title;
    public final FieldLabel message;
    public final FieldLabel action;
    public final BannerLevel severity;
    public final FieldLabel first;
    public final FieldLabel second;
    public final FieldLabel third;
    public final BannerLevel fourth;

    public IssueView(FieldLabel title, FieldLabel message, FieldLabel action, BannerLevel severity) {
        this.title = title;
        this.message = message;
        this.action = action;
        this.severity = severity;
        this.first = title;
        this.second = message;
        this.third = action;
        this.fourth = severity;
    }
}

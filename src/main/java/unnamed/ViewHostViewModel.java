/*
 * Item holder for a ClipEntryRowView that also keeps the view as host.
 */
package unnamed;

public final class ViewHostViewModel extends ItemHolder {
    public final ClipEntryRowView host;

    public ViewHostViewModel(ClipEntryRowView clipEntryRowView) {
        super(clipEntryRowView);
        this.host = clipEntryRowView;
    }
}

/*
 * Acts as a TaskHandle whose fields are untyped slots assigned from outside and cast where used.
 * dispose and cancel make the same ClipPickerSetup.setup call with eleven of the fields and two
 * false flags. isDone reports whether the dialog is showing, loading more is set and refreshing is
 * not.
 */
package unnamed;

public final class ShapeAnimationState implements TaskHandle {
    public Object isRefreshing;
    public Object isLoadingMore;
    public Object pendingClip;
    public Object currentClip;
    public Object query;
    public Object selectedClips;
    public Object lastSelectedTime;
    public Object binding;
    public Object adapter;
    public Object binder;
    public Object activity;
    public Object dialog;

    @Override
    public final void dispose() {
        // The argument order differs from the field order: lastSelectedTime comes before query,
        // and selectedClips after activity.
        ClipPickerSetup.setup((BooleanHolder) this.isRefreshing, (BooleanHolder) this.isLoadingMore, (ObjectHolder) this.pendingClip, (ObjectHolder) this.currentClip, (LongValueHolder) this.lastSelectedTime, (ObjectHolder) this.query, (RowBinding) this.binding, (ClipHistoryAdapter) this.adapter, (ViewModelBinder) this.binder, (BindingHost) this.activity, (ObjectHolder) this.selectedClips, false, false);
    }

    @Override
    public final void cancel() {
        ClipPickerSetup.setup((BooleanHolder) this.isRefreshing, (BooleanHolder) this.isLoadingMore, (ObjectHolder) this.pendingClip, (ObjectHolder) this.currentClip, (LongValueHolder) this.lastSelectedTime, (ObjectHolder) this.query, (RowBinding) this.binding, (ClipHistoryAdapter) this.adapter, (ViewModelBinder) this.binder, (BindingHost) this.activity, (ObjectHolder) this.selectedClips, false, false);
    }

    @Override
    public final boolean isDone() {
        // isLoadingMore and isRefreshing are read only while the dialog is showing. A null dialog
        // throws NullPointerException.
        return ((AppDialog) this.dialog).isShowing() && ((BooleanHolder) this.isLoadingMore).value && !((BooleanHolder) this.isRefreshing).value;
    }

    /**
     * The mode argument is not stored, and every field starts as null.
     */
    public ShapeAnimationState(int mode) {
    }
}

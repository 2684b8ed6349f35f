package unnamed;

public interface ChangeListener {
    public void onChanged(SelectionItem selectionItem, boolean z);

    /** A work item ran; needsReschedule says whether it must run again. */
    public void onExecuted(CacheKey id, boolean needsReschedule);
}

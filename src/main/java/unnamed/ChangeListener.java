package unnamed;

public interface ChangeListener {
    public void onChanged(androidx.work.impl.model.WorkGenerationalId selectionItem, boolean z);

    /** A work item ran; needsReschedule says whether it must run again. */
    public void onExecuted(CacheKey id, boolean needsReschedule);
}

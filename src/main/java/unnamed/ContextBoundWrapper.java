/*
 * Wraps a ClipItemViewHolder as an ItemHolder built on its root view and keeps the holder as host.
 */
package unnamed;

public final class ContextBoundWrapper extends ItemHolder {
    public final ClipItemViewHolder host;

    public ContextBoundWrapper(ClipItemViewHolder holder) {
        super(holder.root);
        this.host = holder;
    }
}

/*
 * Defers one of two list actions until a RecyclerView's item animations finish, and the kind byte
 * picks which one. The two Object fields are cast according to kind. A mismatched pairing
 * therefore fails with a ClassCastException when execute runs.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import app.welrizo.v1.ui.clips.ClipsFragment;

public final class ActionRunnable implements RecyclerView.ItemAnimator.ItemAnimatorFinishedListener {
    public final byte kind;
    public final Object runnable;
    public final Object viewHolder;

    public ActionRunnable(Object runnable, Object viewHolder, byte kind) {
        this.kind = kind;
        this.runnable = runnable;
        this.viewHolder = viewHolder;
    }

    public final void execute() {
        ClipsFragment.Companion companion;
        switch(this.kind) {
            case 0: {
                ClipsFragment clipsFragment = (ClipsFragment)this.runnable;
                ContextMenuPreviewHolder viewHolder = (ContextMenuPreviewHolder)this.viewHolder;
                companion = ClipsFragment.Companion;
                // The fragment's view may be gone by the time the animations end, and then nothing
                // is scrolled.
                if(clipsFragment.getView() != null) {
                    ClipsFragment.Companion.scrollToTopIfSingleRow(viewHolder);
                }

                break;
            }
            // Every kind other than 0 treats runnable as the content manager and viewHolder as the
            // RecyclerView.
            default: {
                ((QuickInputContentManager)this.runnable).resetSearchScrollIfSmall(((RecyclerView)this.viewHolder));
            }
        }
    }

    /** Runs the kind's work once the list's item animations have finished. */
    @Override
    public final void onAnimationsFinished() {
        execute();
    }
}

package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/** Completion listener of the in-app review flow; tag 10: from MainActivity, 13: from MoreFragment. */
public final class TaggedListener implements OnCompleteListener {
    public final byte tag;

    public TaggedListener(byte tag) {
        this.tag = tag;
    }

    @Override
    public final void onComplete(Task task) {
        // The flow tells nothing of what the user did: whether reviewed or not, the app goes on.
    }
}

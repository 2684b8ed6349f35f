package unnamed;

import android.view.View;

import kotlin.Unit;

/**
 * Callbacks of a ClipDetailView's single-file previews. Kind 2: the document preview's "open with"
 * opens the file (second, its path) in another app; kinds 3 (the video player's error) and 4 (an
 * unreadable document) fall back to the item's file summary (CallbackRunnable2 kind 2).
 */
public final class TaggedAction3 implements Action {
    public final Object first;
    public final Object second;
    public final Object third;
    public final byte kind;

    public TaggedAction3(Object first, Object second, Object third, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 2: {
                View preview = (View) this.first;
                ActionItem item = (ActionItem) this.third;
                ClipOpener.openWithChooser(preview.getContext(), (String) this.second, ClipOpener.getMimeType(item));
                return Unit.INSTANCE;
            }
            case 3:
            case 4: {
                ClipDetailView detailView = (ClipDetailView) this.second;
                detailView.post(new CallbackRunnable2(detailView, this.third, (byte) 2));
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("TaggedAction3: unknown kind " + this.kind);
        }
    }
}

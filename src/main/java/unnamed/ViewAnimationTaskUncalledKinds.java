package unnamed;

import android.view.View;

/**
 * Body of ViewAnimationTask kind 6, which no code constructs, moved here line for line from the
 * switch in ViewAnimationTask. It names classes that exist nowhere in this code (HapticFeedbackEvent,
 * ViewTask); kept out of the build (listed in build/excluded-sources.txt).
 */
final class ViewAnimationTaskUncalledKinds {
    public final byte kind;
    public final View target;

    ViewAnimationTaskUncalledKinds(View target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    // Kind 6
    void kind6() {
        View target = this.target;
                HapticFeedbackEvent event = new HapticFeedbackEvent(FeedbackLevel.MEDIUM);
                target.getClass();
                target.post(new ViewTask(target, event, (byte)11));
                return;
    }
}

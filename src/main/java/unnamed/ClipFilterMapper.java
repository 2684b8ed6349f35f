/*
 * Turns two enums into string resource IDs for labels in the UI. CodeKind is matched on its
 * ordinal: 0 gives the none label, 1 copy and 2 show. ClipFilterAction goes through a switch map
 * to the keep-and-sync, keep-locally or drop labels. Any other value reaches Unreachable.fail().
 */
package unnamed;

import app.welrizo.sdk.ClipFilterAction;
import app.welrizo.v1.R;

public abstract class ClipFilterMapper {
    public static final int codeBehaviorLabel(CodeKind filterCallback) {
        // Calling getClass() makes a null argument fail at once with a NullPointerException.
        filterCallback.getClass();
        int ordinal = filterCallback.ordinal();
        if (ordinal == 0) {
            return R.string.quick_input_code_behavior_option_none;
        }
        if (ordinal == 1) {
            return R.string.quick_input_code_behavior_option_copy;
        }
        if (ordinal == 2) {
            return R.string.quick_input_code_behavior_option_show;
        }
        Unreachable.fail();
        return 0;
    }

    public static final int filterActionLabel(ClipFilterAction clipFilterAction) {
        clipFilterAction.getClass();
        // The ClipFilterActionSwitchMap table is indexed by the action's ordinal to get case
        // numbers 1 to 3.
        switch (ClipFilterActionSwitchMap.$SwitchMap$app$welrizo$sdk$ClipFilterAction[clipFilterAction.ordinal()]) {
            case 1:
                return R.string.clip_filter_keep_and_sync;
            case 2:
                return R.string.clip_filter_keep_locally;
            case 3:
                return R.string.clip_filter_drop;
            default:
                Unreachable.fail();
                return 0;
        }
    }
}

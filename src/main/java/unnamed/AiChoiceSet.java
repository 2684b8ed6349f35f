package unnamed;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The options of a choice sheet (BottomSheetFactory.createBottomSheet): the rows offered, the ids
 * selected so far (in selection order), whether several may be picked, and the search text.
 */
public final class AiChoiceSet {
    public final List options;
    public final ArrayList selected;
    public final boolean multiSelect;
    public String query = "";
    // Set by the clipboard-hold constructor only: the context its focus window is added with.
    public final Context holdContext;
    public View holdView;

    /** The last argument is the default-arguments marker the callers pass as null. */
    public AiChoiceSet(List options, List selected, boolean multiSelect, Object marker) {
        this.options = options;
        // Kept as its own list: multi-select adds and removes ids while the sheet is open.
        this.selected = new ArrayList(selected);
        this.multiSelect = multiSelect;
        this.holdContext = null;
    }

    /**
     * A clipboard hold (CameraQuirkTask, LogcatClipboardMonitor): while acquired, a 1x1 overlay
     * window gives the app the input focus Android asks for before it lets the clipboard be read.
     */
    public AiChoiceSet(Context context) {
        this.options = Collections.emptyList();
        this.selected = new ArrayList();
        this.multiSelect = false;
        this.holdContext = context;
    }

    /** False when the hold is already taken, the overlay permission is missing or the window can't be added. */
    public final synchronized boolean tryAcquire() {
        if (holdView != null || !Settings.canDrawOverlays(holdContext)) {
            return false;
        }
        View view = new View(holdContext);
        int type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE;
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(1, 1, type, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, PixelFormat.TRANSPARENT);
        try {
            ((WindowManager) holdContext.getSystemService(Context.WINDOW_SERVICE)).addView(view, params);
        } catch (RuntimeException e) {
            return false;
        }
        holdView = view;
        return true;
    }

    public final synchronized void release() {
        View view = holdView;
        if (view == null) {
            return;
        }
        holdView = null;
        ((WindowManager) holdContext.getSystemService(Context.WINDOW_SERVICE)).removeView(view);
    }
}

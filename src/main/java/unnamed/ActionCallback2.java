package unnamed;

import app.welrizo.v1.ui.window.clip_preview.ClipPreviewWindowService;

/**
 * A floating window's call back into ClipPreviewWindowService for its window key. The service
 * hands each window three, in the same order: kinds 0 and 3 pause every open window, 1 and 4
 * mark the window as the front one (its key moves last, the order focusWindow reads), and 2 and 5
 * close it.
 */
public final class ActionCallback2 implements Action {
    public final ClipPreviewWindowService service;
    public final String windowId;
    public final byte kind;

    public ActionCallback2(ClipPreviewWindowService service, String windowId, byte kind) {
        this.service = service;
        this.windowId = windowId;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
            case 3:
                service.refreshWindows();
                break;
            case 1:
            case 4: {
                SessionHandle window = service.windows.remove(windowId);
                if (window != null) {
                    service.windows.put(windowId, window);
                }
                break;
            }
            default:
                service.closeWindow(windowId);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }

    public Object dismiss() {
        return invoke();
    }

}

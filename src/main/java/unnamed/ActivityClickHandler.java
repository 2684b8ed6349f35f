package unnamed;

import android.view.View;
import android.widget.PopupMenu;

import app.welrizo.v1.ui.clips.ClipDetailActivity;
import app.welrizo.v1.ui.settings.IntegrationDetailActivity;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The integration detail screen's buttons: kind 0 (back) closes the screen, kind 1 (open) runs the
 * generated action link. The clip detail screen's: kind 2 takes the markdown mode picked in the
 * meta row to the preview, kind 3 (the header) closes the screen, kind 4 copies the clip, kind 5
 * opens its link, kind 6 opens the overflow menu of the actions that did not fit in the row, kind
 * 7 quick-looks the first item of a file list, kind 9 shares the clip.
 */
public final class ActivityClickHandler implements View.OnClickListener, ValueListener {
    public final IntegrationDetailActivity activity;
    public final ClipDetailActivity detail;
    public final byte kind;

    public ActivityClickHandler(IntegrationDetailActivity activity, byte kind) {
        this.activity = activity;
        this.detail = null;
        this.kind = kind;
    }

    public ActivityClickHandler(ClipDetailActivity detail, byte kind) {
        this.activity = null;
        this.detail = detail;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.activity.finish();
                return;
            case 1:
                CameraUtils.openActionRun(this.activity, this.activity.generatedLink);
                return;
            default:
                invoke(view);
        }
    }

    @Override
    public Object invoke(Object value) {
        ClipDetailActivity detail = this.detail;
        switch (this.kind) {
            case 2: {
                ClipDetailView preview = detail.getRenderer().previewView;
                if (preview != null) {
                    preview.setMarkdownMode((MarkdownMode) value);
                }
                break;
            }
            case 3:
                detail.finish();
                break;
            case 4:
                ClipDetailActions.copy(detail);
                break;
            case 5:
                ClipDetailActions.openLink(detail);
                break;
            case 6: {
                View anchor = (View) value;
                PopupMenu popup = new PopupMenu(detail, anchor);
                for (Object obj : detail.actions) {
                    MenuEntry entry = (MenuEntry) obj;
                    Function1 handler = entry.handler;
                    ClipDetailActivity.addMenuItem(popup.getMenu(), 0, detail.getString(entry.titleRes), () -> handler.invoke(anchor));
                }
                popup.show();
                break;
            }
            case 7: {
                ClipDetailView preview = detail.getRenderer().previewView;
                if (preview != null) {
                    ArrayList items = preview.getModel().internalItems();
                    if (!items.isEmpty()) {
                        new ActionClickListener(preview, items.get(0), (byte) 4).onClick((View) value);
                    }
                }
                break;
            }
            default:
                ClipDetailActions.share(detail);
                break;
        }
        return Unit.INSTANCE;
    }
}

/*
 * Handles clicks in a clip's popup menu and runs one of four actions: open the clip, open it with
 * a chooser, copy it to the clipboard, or share it through a file URI. The clicked item id is
 * matched to a ResizeMode entry. Each action uses the context, items, action item, path, anchor
 * and scope given to the constructor. Every handled branch returns true, so the click counts as
 * consumed.
 */
package unnamed;

import android.content.ClipboardManager;
import android.content.Context;
import android.net.Uri;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.Toast;

import app.welrizo.v1.R;
import kotlin.Unit;
import kotlin.enums.EnumEntries;

public final class ClipMenuClickListener implements PopupMenu.OnMenuItemClickListener {
    public final View anchor;
    public final ActionItem actionItem;
    public final Context context;
    public final FilteredItems items;
    public final String path;
    public final ContextScope scope;

    public ClipMenuClickListener(Context context, FilteredItems filteredItems, ActionItem actionItem, String str, View view, ContextScope contextScope) {
        this.context = context;
        this.items = filteredItems;
        this.actionItem = actionItem;
        this.path = str;
        this.anchor = view;
        this.scope = contextScope;
    }

    @Override // android.widget.PopupMenu.OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem menuItem) {
        EnumEntries entries = ResizeMode.ENTRIES;
        // The item id is used as an index into ResizeMode.ENTRIES, and an id outside that range
        // gives null. choice is the ordinal plus one, so ordinal 0 gives 1 (open the clip) and
        // ordinal 3 gives 4 (share); null gives -1, which consumes the click with no action.
        ResizeMode action = (ResizeMode) CollectionUtils.getOrNull(menuItem.getItemId(), entries);
        int choice = action == null ? -1 : action.ordinal() + 1;
        if (choice == -1) {
            return true;
        }
        Context context = this.context;
        if (choice != 1) {
            String path = this.path;
            if (choice == 2) {
                ClipOpener.openWithChooser(context, path, ClipOpener.getMimeType(this.actionItem));
                return true;
            }
            if (choice != 3) {
                if (choice != 4) {
                    // An entry past the fourth ordinal reaches Unreachable.fail and returns false.
                    Unreachable.fail();
                    return false;
                }
                String mimeType = ClipOpener.getMimeType(this.actionItem);
                path.getClass();
                Uri uriForFile = FileUtils.getUriForFile(context, path);
                if (uriForFile != null) {
                    Object shareResult;
                    // Any Throwable from the share is captured as a Failure2 and shown as the same
                    // "resource unavailable" toast used when no URI exists, so it never leaves the
                    // listener.
                    try {
                        ShareUtils.INSTANCE.shareImage(context, uriForFile, mimeType, true);
                        shareResult = Unit.INSTANCE;
                    } catch (Throwable e) {
                        shareResult = new Failure2(e);
                    }
                    if (Result2.exceptionOrNull(shareResult) != null) {
                        Toast.makeText(context, R.string.clip_detail_resource_unavailable, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(context, R.string.clip_detail_resource_unavailable, Toast.LENGTH_SHORT).show();
                }
            } else {
                ContextScope contextScope = this.scope;
                // The copy runs only when a scope was supplied; with a null scope the click still
                // returns true and nothing is copied.
                if (contextScope != null) {
                    Object systemService = context.getSystemService("clipboard");
                    systemService.getClass();
                    // ClipDetailCopier gets the clipboard manager, context, action item and anchor
                    // view, and is launched in the given scope.
                    CoroutineLauncher.launch(contextScope, null, null, new ClipDetailCopier((ClipboardManager) systemService, context, this.actionItem, this.anchor, null), 3);
                    return true;
                }
            }
        } else {
            ClipOpener.openClip(context, this.items, this.actionItem);
        }
        return true;
    }
}

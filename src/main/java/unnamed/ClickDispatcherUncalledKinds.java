package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.view.View;
import app.welrizo.sdk.ItemRow;
import app.welrizo.v1.R;
import app.welrizo.v1.ui.activity.ActivityLogActivity;
import app.welrizo.v1.ui.settings.PluginDataActivity;
import app.welrizo.v1.ui.settings.ShizukuAuthActivity;
import app.welrizo.v1.ui.settings.StorageBucketDrillActivity;
import app.welrizo.v1.ui.wordpicker.WordTileView;
import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

/**
 * Bodies of ClickDispatcher kinds 1, 2, 4 and 6, moved here line for line from the switch in
 * ClickDispatcher.onClick. No code builds these kinds, and each names classes that exist nowhere
 * in this code (QuickActionsSheet, ServiceStatusAdapter, ClosablePanel/ActionPanel,
 * WordPickerFragment); kept out of the build (listed in build/excluded-sources.txt).
 */
final class ClickDispatcherUncalledKinds {
    public final Object target;
    public final Object receiver;

    ClickDispatcherUncalledKinds(Object target, Object receiver) {
        this.target = target;
        this.receiver = receiver;
    }

    void kind1(View view) {
        Object receiver = this.receiver;
        Object target = this.target;
                View view2 = (View) target;
                QuickActionsSheet bottomSheetFragment = (QuickActionsSheet) receiver;
                ViewUtils.runWhenLaidOut(view2);
                if (bottomSheetFragment.u()) {
                    ActivityLogActivity.Companion companion = ActivityLogActivity.companion;
                    yj activity = bottomSheetFragment.S();
                    companion.getClass();
                    TransitionAnimations.startActivityWithTransition(activity, new Intent(activity, ActivityLogActivity.class));
                    Dialog dialog = bottomSheetFragment.l1;
                    if (dialog instanceof t50) {
                        boolean behaviorFlag = ((t50) dialog).i().J;
                    }
                    bottomSheetFragment.b0(false, false);
                }
                return;
    }

    void kind2(View view) {
        Object receiver = this.receiver;
        Object target = this.target;
                ServiceStatusAdapter statusAdapter = (ServiceStatusAdapter) target;
                ServiceStatusRow serviceStatusRow = (ServiceStatusRow) receiver;
                co function2 = (co) statusAdapter.onRowClick;
                if (function2 != null) {
                    view.getClass();
                    function2.invoke(serviceStatusRow, view);
                }
                return;
    }

    void kind4(View view) {
        Object receiver = this.receiver;
        Object target = this.target;
                ClosablePanel panel = (ActionPanel) target;
                ClickDispatcher3 originalOnClickListener = (ClickDispatcher3) receiver;
                originalOnClickListener.onClick(view);
                panel.close(1);
                return;
    }

    void kind6(View view) {
        Object receiver = this.receiver;
        Object target = this.target;
                WordPickerFragment fragment = (WordPickerFragment) target;
                WordTileView wordTileView = (WordTileView) receiver;
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.TEXT", wordTileView.getSelectedText());
                fragment.Z(Intent.createChooser(intent, fragment.p(R.string.share)));
                return;
    }

}

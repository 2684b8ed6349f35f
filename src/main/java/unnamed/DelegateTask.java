/*
 * Holds four captured objects and a byte index as a no-argument callback. invoke switches on the
 * index, and since only the default branch exists, every call returns null whatever was captured.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwnerKt;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.os.Trace;
import android.util.Log;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.widget.LinearLayout;

import androidx.work.impl.foreground.SystemForegroundService;

import app.welrizo.clipboard.ClipDevice;
import app.welrizo.sdk.AiModelChoice;
import app.welrizo.sdk.ClipManager;
import app.welrizo.sdk.ClipPreviewItem;
import app.welrizo.sdk.NearbySyncManager;
import app.welrizo.v1.App;
import app.welrizo.v1.R;
import app.welrizo.v1.bean.UnifiedHistoryItem;
import app.welrizo.v1.ui.clips.ClipDetailActivity;
import app.welrizo.v1.ui.form.FormView;
import app.welrizo.v1.ui.settings.PluginSettingsActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Executor;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class DelegateTask implements Function0 {
    /**
     * Chooses the branch of invoke; with only a default branch, its value does not change the
     * result.
     */
    public final byte index;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public DelegateTask(Object first, Object second, Object third, Object fourth, byte index) {
        this.index = index;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke() {
        // No constructed index has a body of its own: those of 0..7 and of the default branch stand
        // in DelegateTaskUncalledKinds, so every index reaches the default branch.
        switch (index) {
            default:
                // Returns null, not Unit.INSTANCE, so callers that expect Unit receive null.
                return null;
        }
    }
}

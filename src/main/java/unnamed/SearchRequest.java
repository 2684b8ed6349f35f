package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.FragmentResultListener;
import androidx.lifecycle.LifecycleOwnerKt;

import app.welrizo.v1.ui.clips.ClipDetailActivity;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Multi-kind class; the kinds written here are ClipFileThumbnailView's load handles:
 * kind 10 raises the flag a posted task checks, kind 11 clears the Glide load of a view.
 * Kind 26 is CollectionsSettingActivity's emoji picker result listener.
 * Kind 2 is ActivityLogActivity's row click listener: it opens the row's detail screen.
 * Kind 9 takes ClipDetailActivity's text editor result: a saved edit (RESULT_OK) loads the clip
 * again and marks the clips page for reload.
 */
public final class SearchRequest implements LoadHandle, FragmentResultListener, OnViewActionListener, ActivityResultCallback<Object> {
    public final byte kind;
    public final Object target;

    public SearchRequest(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void cancel() {
        switch (this.kind) {
            case 10:
                ((AtomicBoolean) this.target).set(true);
                return;
            case 11:
                View view = (View) this.target;
                try {
                    // Glide.with can throw when the view's host is gone, as in cancelPendingLoad.
                    com.bumptech.glide.Glide.with(view).clear(view);
                } catch (Throwable ignored) {
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void onFragmentResult(String requestKey, Bundle result) {
        switch (this.kind) {
            case 26:
                // The picked emoji goes to the setter of the dialog's emoji field.
                String emoji = result.getString("emoji");
                if (emoji != null) {
                    ((kotlin.jvm.functions.Function1) this.target).invoke(emoji);
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void onAction(ItemListAdapter adapter, View view, int position) {
        switch (this.kind) {
            case 2: {
                ActivityEntry entry = (ActivityEntry) adapter.getItemOrNull(position);
                if (entry == null) {
                    return;
                }
                Activity activity = (Activity) this.target;
                // Each field goes as "label\u0001value[\u0001true]", the form the detail screen splits.
                ArrayList<String> fields = new ArrayList<>();
                for (DetailField field : entry.getDetails()) {
                    fields.add(field.label + "\u0001" + field.value + (field.isError ? "\u0001true" : ""));
                }
                Intent intent = new Intent();
                intent.setClassName(activity, "app.welrizo.v1.ui.activity.ActivityLogDetailActivity");
                intent.putExtra("extra_icon", entry.getIconRes());
                intent.putExtra("extra_title", entry.getTitle());
                intent.putExtra("extra_time", entry.getTimestampMs());
                intent.putStringArrayListExtra("extra_fields", fields);
                activity.startActivity(intent);
                return;
            }
            default:
                return;
        }
    }

    @Override
    public final void onActivityResult(Object result) {
        switch (this.kind) {
            case 9: {
                ClipDetailActivity activity = (ClipDetailActivity) this.target;
                if (result instanceof ActivityResult && ((ActivityResult) result).getResultCode() == Activity.RESULT_OK) {
                    activity.loadClip(activity.currentId);
                    // The clips page reloads too (case 0 marks its data for reload).
                    CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(activity), null, null, new ClipDetailCoroutine(activity, null, (byte) 0), 3);
                }
                return;
            }
            default:
                return;
        }
    }
}

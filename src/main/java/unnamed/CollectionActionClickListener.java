/*
 * Click listener for a dialog about one collection item in the collections settings activity. On
 * click, it launches a CollectionActionTask in the activity's lifecycle scope on the IO
 * dispatcher, passing the item id and a ClipActionCoroutine. The kind byte picks the action
 * variant: kind 0 builds it with code 1 and any other kind with code 2. The lifecycle scope
 * cancels the task if the activity is destroyed.
 */
package unnamed;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import android.content.DialogInterface;

import app.welrizo.v1.bean.CollectionsItem;
import app.welrizo.v1.ui.settings.CollectionsSettingActivity;

public final class CollectionActionClickListener implements DialogInterface.OnClickListener {
        public final CollectionsSettingActivity activity;
        public final CollectionsItem item;
        public final byte kind;

        public CollectionActionClickListener(final CollectionsSettingActivity activity, final CollectionsItem item, final byte kind) {
                super();
                this.kind = kind;
                this.activity = activity;
                this.item = item;
        }

        @Override
        public final void onClick(final DialogInterface dialogInterface, final int n) {
                // The clicked button index n is not consulted; only kind decides the branch.
                switch ( this.kind) {
                case 0:
                        {
                                TypedAdapter companion = CollectionsSettingActivity.companion;
                                String id = this.item.getId();
                                ClipActionCoroutine action = new ClipActionCoroutine(2, null, (byte) 1);
                                LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this.activity);
                                CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                                // launch returns at once, so the click handler never blocks while
                                // the task runs on IO threads.
                                CoroutineLauncher.launch(scope, Dispatchers.getIO(), null, new CollectionActionTask(this.activity, action, id, null), 2);
                                return;
                        }
                default:
                        {
                                TypedAdapter companion = CollectionsSettingActivity.companion;
                                String id = this.item.getId();
                                // Same as the kind-0 path except that the ClipActionCoroutine
                                // carries code 2.
                                ClipActionCoroutine action = new ClipActionCoroutine(2, null, (byte) 2);
                                LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this.activity);
                                CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                                CoroutineLauncher.launch(scope, Dispatchers.getIO(), null, new CollectionActionTask(this.activity, action, id, null), 2);
                                return;
                        }
                }
        }
}

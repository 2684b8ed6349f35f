package unnamed;

import android.view.View;

import app.welrizo.v1.ui.settings.CollectionsSettingActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * CollectionsSettingActivity's listeners: kind 0 is the back button (closes the screen), kind 1
 * the add button (opens an empty collection dialog), kind 2 the observer of the view model's
 * items (hands them to the list).
 */
public final class ActivityClickListener implements Function1 {
    public final CollectionsSettingActivity activity;
    public final byte kind;

    public ActivityClickListener(CollectionsSettingActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        CollectionsSettingActivity activity = this.activity;
        switch (this.kind) {
            case 0:
                activity.finish();
                return Unit.INSTANCE;
            case 1:
                activity.showCollectionDialog(false, null, null, null, null);
                return Unit.INSTANCE;
            default:
                CollectionsAdapter3 adapter = activity.collectionsAdapter;
                if (adapter == null) {
                    ViewDragCallback.throwUninitialized("mCollectionsAdapter");
                    throw null;
                }
                adapter.submitList((List) value);
                return Unit.INSTANCE;
        }
    }
}

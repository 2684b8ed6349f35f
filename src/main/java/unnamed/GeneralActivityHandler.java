package unnamed;

import android.view.View;

import app.welrizo.v1.ui.settings.GeneralActivity;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kind 0 finishes the activity on a view click. Any other kind passes a list to settingAdapter.
 */
public final class GeneralActivityHandler implements Function1 {
    public final byte kind;
    public final GeneralActivity activity;

    public GeneralActivityHandler(GeneralActivity activity, byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object o) {
        Unit u;
        switch (this.kind) {
            case 0:
                View view = (View) o;
                GeneralActivity generalActivity = this.activity;
                PreferencesSerializer companion = GeneralActivity.Companion;

                view.getClass();
                generalActivity.finish();
                u = Unit.INSTANCE;
                break;
            default:
                List entries = (List) o;
                SettingsAdapter adapter = this.activity.settingAdapter;
                // Throws if settingAdapter has not been assigned yet.
                if (adapter == null) {
                    ViewDragCallback.throwUninitialized("settingAdapter");
                    throw null;
                }
                adapter.submitList(entries);
                u = Unit.INSTANCE;
                break;
        }
        return u;
    }
}

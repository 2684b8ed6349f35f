/*
 * A coroutine body that captures a popup, the owning fragment, the list of actions, the selected
 * action and a click callback. create copies these captures into a fresh instance for a new
 * continuation, and invoke runs that instance at once. invokeSuspend never suspends, so the whole
 * body finishes in one pass.
 */
package unnamed;

import android.view.Menu;
import android.view.MenuItem;
import androidx.appcompat.widget.PopupMenu;
import app.welrizo.sdk.ClipFilterAction;

import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that adds one menu item per filter action and then shows the target popup.
 */
public final class FilterActionsBinder extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List actions;
    public final ClipFilterAction selectedAction;
    public final PopupMenu target;
    public final SmsSettingsFragment presenter;
    public final SettingItem onAction;

    public FilterActionsBinder(List list, PopupMenu target, SmsSettingsFragment presenter, ClipFilterAction clipFilterAction, SettingItem onAction, Continuation continuation) {
        super(2, continuation);
        this.actions = list;
        this.target = target;
        this.presenter = presenter;
        this.selectedAction = clipFilterAction;
        this.onAction = onAction;
    }

    public final Continuation create(Object object, Continuation continuation) {
        ClipFilterAction clipFilterAction = this.selectedAction;
        SettingItem settingItem = this.onAction;
        return new FilterActionsBinder(this.actions, this.target, this.presenter, clipFilterAction, settingItem, continuation);
    }

    public final Object invoke(Object object, Object object2) {
        // The new instance, not this one, runs invokeSuspend. Its return value is discarded and
        // Unit is returned.
        FilterActionsBinder binder = (FilterActionsBinder)this.create((CoroutineScope)object, (Continuation)object2);
        Unit unit = Unit.INSTANCE;
        binder.invokeSuspend(unit);
        return unit;
    }

    public final Object invokeSuspend(Object object) {
        // If the resumed result carries a failure, it is rethrown before the menu is touched.
        ResultKt.throwOnFailure(object);

        for (Object item : this.actions) {
            ClipFilterAction action = (ClipFilterAction)item;
            Menu menu = this.target.getMenu();
            var label = ClipFilterMapper.filterActionLabel(action);
            // Every item gets group, id and order 0, so items appear in list order and differ only
            // by their titles and click listeners.
            MenuItem menuItemImpl = menu.add(0, 0, 0, this.presenter.getString(label));
            menuItemImpl.setCheckable(true);
            // This is a reference comparison. Only the entry identical to selectedAction starts
            // checked, and a null selection checks no item.
            if (action == this.selectedAction) {
                menuItemImpl.setChecked(true);
            }
            // Each listener captures its own action, so a click reports the action of the item
            // that was tapped.
            menuItemImpl.setOnMenuItemClickListener(new MenuItemClickListener(this.presenter, action, this.onAction, (byte)8));

        }
        // The popup is shown only after every action has been added.
        this.target.show();
        return Unit.INSTANCE;
    }
}

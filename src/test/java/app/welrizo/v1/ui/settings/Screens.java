package app.welrizo.v1.ui.settings;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.welrizo.v1.MainActivity;
import app.welrizo.v1.R;
import app.welrizo.v1.ui.clips.ClipsPageTest;
import app.welrizo.v1.ui.more.MoreFragment;

import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import unnamed.ActivityState;
import unnamed.BaseListAdapter;
import unnamed.SettingItem;

/** Opens settings screens the way the app does: from the more page and from row clicks. */
final class Screens {
    private Screens() {}

    /** Starts MainActivity and switches to its more page. */
    static MainActivity morePage() {
        ClipsPageTest.returningUser();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        main.getBinding().bottomNavigation.setSelectedItemId(R.id.navigation_more);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return main;
    }

    static RecyclerView moreList(MainActivity main) {
        MoreFragment more = ((ActivityState) main.getState()).moreFragment;
        return more.getViewBinding3().recyclerView;
    }

    /** Opens the screen behind the more page's row titled {@code title}. */
    static <T extends Activity> T openFromMore(String title, Class<T> type) {
        MainActivity main = morePage();
        clickRow(moreList(main), title);
        return next(main, type);
    }

    /** Clicks the row of a settings list whose SettingItem has the given title. */
    static void clickRow(RecyclerView list, String title) {
        List items = ((BaseListAdapter) list.getAdapter()).getItems();
        for (int i = 0; i < items.size(); i++) {
            if (title.equals(((SettingItem) items.get(i)).title)) {
                rowView(list, i).performClick();
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        fail("no row " + title + " in " + items.size() + " rows");
    }

    /** The laid-out view of a list row. */
    static View rowView(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position + " not laid out", holder);
        return holder.itemView;
    }

    /** Builds and shows the activity the given one started last, with the Intent it built. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        if (!type.getName().equals(intent.getComponent().getClassName())) {
            fail("started " + intent.getComponent().getClassName());
        }
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /** Opens a fresh copy of an activity with the same Intent (the screen opened again). */
    static <T extends Activity> T reopen(T activity) {
        @SuppressWarnings("unchecked")
        Class<T> type = (Class<T>) activity.getClass();
        T again = Robolectric.buildActivity(type, activity.getIntent()).setup().get();
        ShadowLooper.idleMainLooper();
        return again;
    }

    /** The first value of a settings flow (the stored value, read as the screens read it). */
    static Object first(Flow<?> flow) {
        try {
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> FlowKt.first(flow, cont));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** The entries of the popup menu shown last. */
    static ListView shownMenu() {
        ShadowLooper.idleMainLooper();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return find(popup.getContentView(), ListView.class);
    }

    /** Clicks an entry of the popup menu shown last. */
    static void pick(int index) {
        ListView entries = shownMenu();
        entries.performItemClick(entries.getAdapter().getView(index, null, entries), index, entries.getAdapter().getItemId(index));
        ShadowLooper.idleMainLooper();
    }

    /** The switch of the list row titled {@code title}. */
    static SwitchCompat switchOf(RecyclerView list, String title) {
        List items = ((BaseListAdapter) list.getAdapter()).getItems();
        for (int i = 0; i < items.size(); i++) {
            if (title.equals(((SettingItem) items.get(i)).title)) {
                SwitchCompat s = find(rowView(list, i), SwitchCompat.class);
                assertNotNull("row " + title + " has no switch", s);
                return s;
            }
        }
        fail("no row " + title + " in " + items);
        return null;
    }

    static <V extends View> V find(View view, Class<V> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                V found = find(group.getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}

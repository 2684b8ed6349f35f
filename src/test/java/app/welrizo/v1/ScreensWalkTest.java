package app.welrizo.v1;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import unnamed.ActivityState;

/**
 * The walk from the start on a 360x740 dp phone: the clips page, its buttons, the more page and
 * each screen its rows open. Every shown control (and text) has a size, lies on the screen and is
 * what a touch at its centre reaches.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class ScreensWalkTest {
    private final List<String> faults = new ArrayList<>();

    @Test
    public void everyControlFromTheStartIsShownAndReached() {
        InMemoryAndroidKeyStore.install();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        opened(main, "start");
        check("clips page", main.getWindow().getDecorView());
        for (int id : new int[] {R.id.filterButton, R.id.searchButton, R.id.moreButton, R.id.infoButton}) {
            tap(main.findViewById(id));
            opened(main, "clips page " + name(main.findViewById(id)));
        }
        tap(main.findViewById(R.id.navigation_more));
        RecyclerView rows = ((ActivityState) main.getState()).moreFragment.getViewBinding3().recyclerView;
        check("more page", main.getWindow().getDecorView());
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            if (row.getBottom() > rows.getHeight()) continue;
            tap(row);
            opened(main, "more page row " + i);
        }
        assertTrue(String.join("\n", faults), faults.isEmpty());
    }

    /** Checks the dialog or the activity that the last touch opened, and closes it. */
    private void opened(Activity from, String how) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            check(how + ": dialog", dialog.getWindow().getDecorView());
            dialog.dismiss();
            idle();
        }
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || intent.getComponent() == null) return;
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity screen = Robolectric.buildActivity(type, intent).setup().get();
            idle();
            check(how + ": " + type.getSimpleName(), screen.getWindow().getDecorView());
            screen.finish();
            idle();
        } catch (ClassNotFoundException e) {
            faults.add(how + ": " + e);
        }
    }

    private static void idle() {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    /** A touch, down and up, at the centre of the view's shown part, given to its window. */
    private static void tap(View view) {
        Rect shown = new Rect();
        view.getGlobalVisibleRect(shown);
        View root = view.getRootView();
        long now = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(now, now, action, shown.exactCenterX(), shown.exactCenterY(), 0);
            root.dispatchTouchEvent(event);
            event.recycle();
        }
        idle();
    }

    private void check(String screen, View root) {
        Rect window = new Rect(0, 0, root.getWidth(), root.getHeight());
        walk(screen, root, root, window, window);
    }

    /**
     * Checks the shown controls and texts under view. seen: the part of the window that its
     * scrolling parents show; room: the part that its other parents (up to the nearest scrolling
     * one) leave it, where what lies beyond is cut off.
     */
    private void walk(String screen, View root, View view, Rect seen, Rect room) {
        if (view.getVisibility() != View.VISIBLE) return;
        Rect box = bounds(view);
        Rect shown = new Rect(box);
        if (!shown.intersect(seen) && !box.isEmpty()) return; // scrolled away
        // a backdrop (a dialog's outside) takes the touches that fall beside what lies on it
        boolean control = view.isClickable() && view.hasOnClickListeners()
                && !(view.getWidth() == root.getWidth() && view.getHeight() == root.getHeight());
        boolean text = view instanceof TextView && ((TextView) view).getText().length() > 0;
        // a list given its room (not one that wraps its rows, which is 0 px while empty)
        ViewGroup.LayoutParams params = view.getLayoutParams();
        boolean list = scrolls(view) && params != null
                && params.width != ViewGroup.LayoutParams.WRAP_CONTENT && params.height != ViewGroup.LayoutParams.WRAP_CONTENT;
        if ((control || text || list) && (view.getWidth() == 0 || view.getHeight() == 0)) {
            faults.add(screen + ": " + name(view) + " is 0 px");
        } else if ((control || text) && !room.contains(shown)) {
            faults.add(screen + ": " + name(view) + " is cut off or off the screen at " + box);
        } else if (control) {
            View hit = topmost(root, shown.centerX(), shown.centerY(), ScreensWalkTest::touchable);
            if (hit != view && !isParent(view, hit)) faults.add(screen + ": a touch on " + name(view) + " reaches " + name(hit));
        } else if (text) {
            View over = topmost(root, shown.centerX(), shown.centerY(), ScreensWalkTest::shows);
            if (over != null && over != view) faults.add(screen + ": " + name(view) + " lies under " + name(over));
        }
        if (view instanceof ViewGroup) {
            Rect inner = new Rect(seen);
            Rect space = new Rect(room);
            if (scrolls(view)) {
                inner.intersect(box);
                space = inner;
            } else if (!space.intersect(box)) {
                space.setEmpty();
            }
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) walk(screen, root, group.getChildAt(i), inner, space);
        }
    }

    private static boolean scrolls(View view) {
        return view instanceof RecyclerView || view instanceof ScrollView || view instanceof NestedScrollView
                || view instanceof HorizontalScrollView || view instanceof AbsListView;
    }

    /**
     * The topmost view at (x, y) that is wanted: the clickable one is where a touch goes, as the
     * framework dispatches it; the one that shows a text or picture is the last drawn there.
     */
    private static View topmost(View view, int x, int y, Predicate<View> wanted) {
        if (view.getVisibility() != View.VISIBLE || !bounds(view).contains(x, y)) return null;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View found = topmost(group.getChildAt(i), x, y, wanted);
                if (found != null) return found;
            }
        }
        return wanted.test(view) ? view : null;
    }

    private static boolean touchable(View view) {
        return view.isClickable() || view.isLongClickable();
    }

    private static boolean shows(View view) {
        return view instanceof TextView ? ((TextView) view).getText().length() > 0
                : view instanceof ImageView && ((ImageView) view).getDrawable() != null;
    }

    private static boolean isParent(View parent, View child) {
        for (View v = child; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v == parent) return true;
        }
        return false;
    }

    private static Rect bounds(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    private static String name(View view) {
        if (view == null) return "nothing";
        String id = "";
        try {
            if (view.getId() != View.NO_ID) id = "#" + view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException generated) {
            id = "#" + view.getId();
        }
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        return view.getClass().getSimpleName() + id + text;
    }
}

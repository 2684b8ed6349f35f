/*
 * Shows a list of media items one page at a time in a pager. The list comes from the static
 * sessions map under the id in "extra_session", and a missing id or unknown session counts as an
 * empty list. onContentCreated clamps the start page, and showPage fills in the title and the
 * position indicator. pauseVideos pauses any playing video among the pager's attached pages when
 * the activity pauses. onDestroy drops the session entry only when the activity is really
 * finishing.
 */
package app.welrizo.v1.ui.clips.detail;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import app.welrizo.v1.R;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import unnamed.AppHelper;
import unnamed.BaseAppActivity;
import unnamed.BindingFactory;
import unnamed.ClipMediaItem;
import unnamed.ClipMediaViewHolder;
import unnamed.EmptyDm6Subclass;
import kotlin.collections.EmptyList;
import unnamed.MathUtils;
import unnamed.MultiLambda;
import unnamed.PagerBinding;
import unnamed.PagerCallbackDispatcher;
import unnamed.PluginAdapter;
import unnamed.SeekableDataInput;
import unnamed.SyntheticJavaPropertyReference;
import unnamed.ViewResolver;
import unnamed.ViewUtils;
import unnamed.StatusBarHelper;

/**
 * Pages through media items handed over in memory through sessions under the
 * "extra_session" key. It finishes when there are no items.
 */
public final class ClipMediaViewerActivity extends unnamed.BaseAppActivity<EmptyDm6Subclass> {
    public static final SeekableDataInput[] properties;
    public static final AppHelper viewBindingFactory;
    /**
     * Shared by every instance of this activity. Keys are session ids, and values are read as the
     * item lists.
     */
    public static final ConcurrentHashMap sessions;
    public String sessionId;
    public final ViewResolver bindingDelegate;
    public List items;

    static {
        SyntheticJavaPropertyReference bindingRef = new SyntheticJavaPropertyReference(
            ClipMediaViewerActivity.class,
            "binding",
            "getBinding()Lapp/welrizo/v1/databinding/ActivityClipMediaViewerBinding;",
            0
        );
        properties = new SeekableDataInput[] { bindingRef };

        AppHelper factory = new AppHelper((byte) 11);
        viewBindingFactory = factory;

        sessions = new ConcurrentHashMap();
    }

    public ClipMediaViewerActivity() {
        super(R.layout.activity_clip_media_viewer);

        this.bindingDelegate = new ViewResolver(new BindingFactory((byte) 14), (byte) 0);
        // Starts as an empty list, so items is not null before onContentCreated assigns it.
        this.items = EmptyList.INSTANCE;
    }

    @Override
    public final void onContentCreated(Bundle savedInstanceState) {
        super.onContentCreated(savedInstanceState);
        StatusBarHelper.setLightStatusBar(this, false);
        StatusBarHelper.setLightNavigationBar(this, false);
        // Content is laid out under the status bar.
        this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        Intent intent = this.getIntent();
        String session = intent.getStringExtra("extra_session");
        this.sessionId = session;

        List pending = session != null ? (List) sessions.get(session) : null;
        if (pending == null) {
            pending = EmptyList.INSTANCE;
        }
        this.items = pending;

        if (pending.isEmpty()) {
            this.finish();
            return;
        }

        ViewUtils.setThrottledClickListener(this.getBinding4().backButton, 500L, new MultiLambda(this, (byte) 14));
        this.getBinding4().pager.setAdapter(new PluginAdapter(this, (byte) 0));
        this.getBinding4().pager.registerOnPageChangeCallback(new PagerCallbackDispatcher(this, (byte) 0));

        // The start is clamped into 0..size-1: with 5 items, an extra_start of 9 gives 4 and -2
        // gives 0. The list is known to be non-empty here, so the upper bound is at least 0.
        int start = MathUtils.clamp(this.getIntent().getIntExtra("extra_start", 0), 0, this.items.size() - 1);
        this.getBinding4().pager.setCurrentItem(start, false);
        this.showPage(start);
    }

    @Override
    public final View getInsetRootView() {
        return this.getBinding4().root;
    }

    @Override
    public final boolean usesEdgeToEdge() {
        return true;
    }

    @Override
    public final View getTopInsetView() {
        return this.getBinding4().topBar;
    }

    public final PagerBinding getBinding4() {
        SeekableDataInput property = properties[0];
        Object binding = this.bindingDelegate.getValue(this, property);
        return (PagerBinding) binding;
    }

    public final void showPage(int index) {
        ClipMediaItem item = (ClipMediaItem) this.items.get(index);
        this.getBinding4().titleView.setText(item.title);
        // With more than one item, position 1 of 5 reads "2/5". A single item shows no indicator
        // text.
        String indicatorText = this.items.size() > 1
            ? (index + 1) + "/" + this.items.size()
            : "";
        this.getBinding4().pageIndicator.setText(indicatorText);
    }

    /**
     * Only the pager's first child is searched, and only when it is a RecyclerView. Its attached
     * child views are walked, and a view whose holder is a ClipMediaViewHolder with a playing
     * VideoView is paused. Pages that are not attached are not touched.
     */
    public final void pauseVideos() {
        Object first = this.getBinding4().pager.getChildAt(0);
        if (!(first instanceof RecyclerView)) {
            first = null;
        }

        RecyclerView recycler = (RecyclerView) first;

        if (recycler != null) {
            int count = recycler.getChildCount();

            for (int i = 0; i < count; i++) {
                View child = recycler.getChildAt(i);
                Object holder = recycler.getChildViewHolder(child);

                if (!(holder instanceof ClipMediaViewHolder)) {
                    holder = null;
                }

                ClipMediaViewHolder mediaHolder = (ClipMediaViewHolder) holder;

                if (mediaHolder != null) {
                    Object video = mediaHolder.videoView;

                    if (video != null) {
                        boolean isPlaying = ((VideoView) video).isPlaying();

                        if (!isPlaying) {
                            video = null;
                        }

                        if (video != null) {
                            ((VideoView) video).pause();
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        this.pauseVideos();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // A configuration change destroys the activity without finishing it, so the session entry
        // is kept for the recreated instance to read again. Only a real finish removes it.
        if (!this.isFinishing()) {
            return;
        }

        String key = this.sessionId;
        if (key == null) {
            return;
        }

        sessions.remove(key);
    }
}

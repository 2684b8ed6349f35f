/*
 * Inflates view_banner_strip, adds it as the only child, and lists banners in its RecyclerView
 * through a ClipListAdapter with a vertical LinearLayoutManager. bindBanners first puts a click
 * callback into the adapter. It then starts a ClipActionCoroutine2 in the owner's lifecycle scope,
 * holding the given Flow and this view.
 */
package app.welrizo.v1.ui.widget;

import kotlinx.coroutines.flow.Flow;

import androidx.lifecycle.LifecycleOwnerKt;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.welrizo.v1.R;

import unnamed.ClipActionCoroutine2;
import unnamed.ClipListAdapter;
import androidx.lifecycle.LifecycleOwner;
import unnamed.CoroutineLauncher;
import kotlin.jvm.functions.Function1;
import unnamed.TaggedCallback;
import unnamed.ThrowHelper;
import unnamed.ViewFinder;

/**
 * 横幅条带视图
 */
public final class BannerStripView extends FrameLayout {
    public static final int INITIAL_STATE = 0;

    public final ClipListAdapter adapter;

    public BannerStripView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with attachToRoot false returns the inflated root itself, which is then added
        // by hand on the next line.
        View view = LayoutInflater.from(context).inflate(
            R.layout.view_banner_strip,
            this,
            false
        );
        addView(view);
        RecyclerView recyclerView = (RecyclerView) ViewFinder.find(view, R.id.rvBanners);
        // A missing rvBanners fails at construction with the full resource name in the message.
        // The throw null after it is never reached and only closes the branch.
        if (recyclerView == null) {
            ThrowHelper.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.rvBanners)));
            throw null;
        }
        FrameLayout root = (FrameLayout) view;
        adapter = new ClipListAdapter(0, (byte) 1);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
    }

    public final void bindBanners(LifecycleOwner lifecycleOwner, Flow banners, Function1 onBannerClick) {
        TaggedCallback clip = new TaggedCallback(this, onBannerClick, (byte) 0);
        // Each call replaces the adapter's callback and launches one more coroutine, so binding
        // twice leaves two running until the lifecycle scope ends.
        adapter.callback = clip;
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(lifecycleOwner), null, null, new ClipActionCoroutine2(lifecycleOwner, banners, this, null, (byte) 7), 3);
    }

}

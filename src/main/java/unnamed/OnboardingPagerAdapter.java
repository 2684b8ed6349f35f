package unnamed;

import android.graphics.SurfaceTexture;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.welrizo.v1.R;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.enums.EnumEntries;

/**
 * Pages of the intro onboarding: one guide video per page. Each bound page gets a GuideVideoPlayer,
 * kept in players by position; only the active page plays.
 */
public final class OnboardingPagerAdapter extends RecyclerView.Adapter<GuideVideoViewHolder> {
    public final EnumEntries pages;
    public final Map players = new LinkedHashMap();
    public int activePage;

    public OnboardingPagerAdapter(EnumEntries pages) {
        this.pages = pages;
    }

    @Override
    public final int getItemCount() {
        return this.pages.size();
    }

    @Override
    public final GuideVideoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_guide_video, parent, false);
        return new GuideVideoViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(GuideVideoViewHolder holder, int position) {
        OnboardingPage page = (OnboardingPage) this.pages.get(position);
        // A rebound position gets a fresh player; the one it had is released first.
        TextureView.SurfaceTextureListener oldListener = holder.textureView.getSurfaceTextureListener();
        if (oldListener instanceof GuideSurfaceListener) {
            GuideSurfaceListener old = (GuideSurfaceListener) oldListener;
            if (this.players.get(old.position) == old.player) {
                this.players.remove(old.position);
                old.player.release();
            }
        }
        GuideVideoPlayer previous = (GuideVideoPlayer) this.players.remove(position);
        if (previous != null) {
            previous.release();
        }
        GuideVideoPlayer player = new GuideVideoPlayer(new TaskDispatcher(holder, (byte) 5), holder.textureView, page.videoName);
        this.players.put(position, player);
        holder.textureView.setSurfaceTextureListener(new GuideSurfaceListener(this, player, position));
        if (holder.textureView.isAvailable()) {
            player.prepare(holder.textureView.getSurfaceTexture());
        }
    }

    /** The page now shown: its player starts, every other one pauses. */
    public final void setActivePage(int position) {
        this.activePage = position;
        Iterator iterator = this.players.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            GuideVideoPlayer player = (GuideVideoPlayer) entry.getValue();
            if (((Integer) entry.getKey()).intValue() == position) {
                player.start();
            } else {
                player.pause();
            }
        }
    }

    public final void onPageShown(int position) {
        setActivePage(position);
    }

    /** Prepares a page's player once its surface exists and releases it with the surface. */
    public static final class GuideSurfaceListener implements TextureView.SurfaceTextureListener {
        public final OnboardingPagerAdapter adapter;
        public final GuideVideoPlayer player;
        public final int position;

        public GuideSurfaceListener(OnboardingPagerAdapter adapter, GuideVideoPlayer player, int position) {
            this.adapter = adapter;
            this.player = player;
            this.position = position;
        }

        @Override
        public final void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
            this.player.prepare(surface);
        }

        @Override
        public final void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
            this.player.updateTransform();
        }

        @Override
        public final boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
            this.player.release();
            return true;
        }

        @Override
        public final void onSurfaceTextureUpdated(SurfaceTexture surface) {
        }
    }
}

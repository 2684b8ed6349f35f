/*
 * A FrameLayout holding a single vertical, horizontally centred container, which fills banner view
 * holders from OverlayBanner data. bindErrorBanner colours the card, icon, message and action
 * views by the banner's error type and shows progress when the banner has one. bindIconBanner sets
 * a white-tinted icon and the message. Both static dismiss helpers go through a repository built
 * lazily from the context on first use.
 */
package app.welrizo.v1.ui.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.welrizo.v1.bean.ErrorBannerItemKt;
import app.welrizo.v1.bean.OverlayBanner;

import com.google.android.material.card.MaterialCardView;

import java.util.LinkedHashMap;

import unnamed.BannerLayoutItem;
import unnamed.LayoutHolder;
import unnamed.LazyValueSupplier;
import unnamed.MathUtils;
import unnamed.ScopeProvider;
import unnamed.SynchronizedLazy;

/**
 * 横幅覆盖层
 */
public final class BannerOverlayLayer extends FrameLayout {
    public static final int INITIAL_STATE = 0;

    public final LinearLayout container;
    public final LinkedHashMap banners;
    /**
     * Wrapping the supplier in SynchronizedLazy means the repository is created on the first
     * getValue, not in the constructor.
     */
    public final SynchronizedLazy repository;

    public BannerOverlayLayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        container.setGravity(Gravity.CENTER_HORIZONTAL);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        );
        // The container fills the width and wraps its height. It is the only child added to this
        // layer.
        container.setLayoutParams(layoutParams);
        banners = new LinkedHashMap();
        repository = new SynchronizedLazy(new LazyValueSupplier(context, (byte) 3));
        addView(container);
    }

    /**
     * The first call here builds the repository, and later calls return that same instance.
     */
    private final ScopeProvider getBannerRepository() {
        return (ScopeProvider) repository.getValue();
    }

    /**
     * Three colours come from the error type as resource ids passed to getColor. The item
     * background colour paints the card. The text colour is used for the icon tint and the
     * message. The retry colour is used for the action icon filter and the retry text.
     */
    public final void bindErrorBanner(BannerLayoutItem holder, OverlayBanner banner) {
        MaterialCardView card = (MaterialCardView) holder.card;
        ProgressBar progressBar = (ProgressBar) holder.progress;
        TextView retryActionView = (TextView) holder.retry;
        ImageView iconActionView = (ImageView) holder.actionIcon;
        TextView messageView = (TextView) holder.message;
        card.setCardBackgroundColor(getContext().getColor(ErrorBannerItemKt.getItemBackgroundColor(banner.getErrorType())));

        int iconRes = banner.getIcon();
        ImageView imageView = (ImageView) holder.icon;
        // An icon id of 0 means no icon. The view then becomes GONE and takes no space, unlike the
        // action icon and progress bar, which become INVISIBLE and keep theirs.
        if (iconRes != 0) {
            imageView.setImageResource(banner.getIcon());
            imageView.setImageTintList(android.content.res.ColorStateList.valueOf(getContext().getColor(ErrorBannerItemKt.getItemTextColor(banner.getErrorType()))));
            imageView.setVisibility(View.VISIBLE);
        } else {
            imageView.setVisibility(View.GONE);
        }

        messageView.setTextColor(getContext().getColor(ErrorBannerItemKt.getItemTextColor(banner.getErrorType())));
        messageView.setText(banner.getMessageText());

        iconActionView.setColorFilter(getContext().getColor(ErrorBannerItemKt.getItemRetryColor(banner.getErrorType())));
        retryActionView.setTextColor(getContext().getColor(ErrorBannerItemKt.getItemRetryColor(banner.getErrorType())));
        // The retry text is always hidden here but still keeps its place in the layout.
        retryActionView.setVisibility(View.INVISIBLE);

        if (banner.getShowActionIcon()) {
            iconActionView.setVisibility(View.VISIBLE);
        } else {
            iconActionView.setVisibility(View.INVISIBLE);
        }

        Integer progress = banner.getProgress();
        if (progress != null) {
            progressBar.setVisibility(View.VISIBLE);
            // The raw value goes through MathUtils.clamp with bounds 0 and 100 before it reaches
            // the bar.
            progressBar.setProgress(MathUtils.clamp(progress, 0, 100));
        } else {
            progressBar.setVisibility(View.INVISIBLE);
        }
    }
    public final void bindIconBanner(LayoutHolder holder, OverlayBanner banner) {
        int iconRes = banner.getIcon();
        ImageView imageView = (ImageView) holder.content;
        // Here a zero icon id leaves the view INVISIBLE, so the message keeps its position. In
        // bindErrorBanner the same case uses GONE.
        if (iconRes != 0) {
            imageView.setImageResource(banner.getIcon());
            imageView.setImageTintList(android.content.res.ColorStateList.valueOf(getContext().getColor(android.R.color.white)));
            imageView.setVisibility(View.VISIBLE);
        } else {
            imageView.setVisibility(View.INVISIBLE);
        }

        ((TextView) holder.recyclerView).setText(banner.getMessageText());
    }

    /**
     * This takes the layer explicitly and removes the banner from the repository by its id.
     */
    public static final void dismissBanner(BannerOverlayLayer this$0, OverlayBanner banner) {
        this$0.getBannerRepository().dismiss(banner.getId());
    }

    /**
     * This does exactly what dismissBanner does: both call dismiss with the banner's id.
     */
    public static final void hideBanner(BannerOverlayLayer this$0, OverlayBanner banner) {
        this$0.getBannerRepository().dismiss(banner.getId());
    }
}

package unnamed;

import android.view.View;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;
import app.welrizo.v1.R;
import app.welrizo.v1.ui.clips.overlay.SyncOverlayBannerView;
import app.welrizo.v1.ui.widget.BannerStripView;
import app.welrizo.v1.ui.widget.FilterStateImageView;

public final class FragmentClipsBinding implements RootProvider {
    public final ConstraintLayout rootLayout;
    public final View actionButton;
    public final BannerStripView bannerStrip;
    public final SyncOverlayBannerView cloudLockedBanner;
    public final RecyclerView collectionTabs;
    public final FilterStateImageView filterButton;
    public final View infoButton;
    public final View moreButton;
    public final SyncOverlayBannerView newContentBanner;
    public final LayoutClipsSearchBarBinding searchBar;
    public final ImageView searchButton;
    public final SwipeRefreshLayout swipeRefresh;
    public final SyncOverlayBannerView syncFailedBanner;
    public final ImageView syncIcon;
    public final SyncOverlayBannerView syncProgressBanner;
    public final View syncStatusView;
    public final ViewPager2 viewPager;

    public FragmentClipsBinding(ConstraintLayout rootLayout, View actionButton, BannerStripView bannerStrip, SyncOverlayBannerView cloudLockedBanner, RecyclerView collectionTabs, FilterStateImageView filterButton, View infoButton, View moreButton, SyncOverlayBannerView newContentBanner, LayoutClipsSearchBarBinding searchBar, ImageView searchButton, SwipeRefreshLayout swipeRefresh, SyncOverlayBannerView syncFailedBanner, ImageView syncIcon, SyncOverlayBannerView syncProgressBanner, View syncStatusView, ViewPager2 viewPager) {
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
        this.bannerStrip = bannerStrip;
        this.cloudLockedBanner = cloudLockedBanner;
        this.collectionTabs = collectionTabs;
        this.filterButton = filterButton;
        this.infoButton = infoButton;
        this.moreButton = moreButton;
        this.newContentBanner = newContentBanner;
        this.searchBar = searchBar;
        this.searchButton = searchButton;
        this.swipeRefresh = swipeRefresh;
        this.syncFailedBanner = syncFailedBanner;
        this.syncIcon = syncIcon;
        this.syncProgressBanner = syncProgressBanner;
        this.syncStatusView = syncStatusView;
        this.viewPager = viewPager;
    }

    public static FragmentClipsBinding bind(View view) {
        int id;
        id = R.id.actionButton;
        View actionButton = view.findViewById(id);
        if (actionButton != null) {
            id = R.id.bannerStrip;
            BannerStripView bannerStrip = (BannerStripView) view.findViewById(id);
            if (bannerStrip != null) {
                id = R.id.cloudLockedBanner;
                SyncOverlayBannerView cloudLockedBanner = (SyncOverlayBannerView) view.findViewById(id);
                if (cloudLockedBanner != null) {
                    id = R.id.collectionTabs;
                    RecyclerView collectionTabs = (RecyclerView) view.findViewById(id);
                    if (collectionTabs != null) {
                        id = R.id.filterButton;
                        FilterStateImageView filterButton = (FilterStateImageView) view.findViewById(id);
                        if (filterButton != null) {
                            id = R.id.infoButton;
                            View infoButton = view.findViewById(id);
                            if (infoButton != null) {
                                id = R.id.moreButton;
                                View moreButton = view.findViewById(id);
                                if (moreButton != null) {
                                    id = R.id.newContentBanner;
                                    SyncOverlayBannerView newContentBanner = (SyncOverlayBannerView) view.findViewById(id);
                                    if (newContentBanner != null) {
                                        id = R.id.searchBar;
                                        View searchBarView = view.findViewById(id);
                                        if (searchBarView != null) {
                                            LayoutClipsSearchBarBinding searchBar = LayoutClipsSearchBarBinding.bind(searchBarView);
                                            id = R.id.searchButton;
                                            ImageView searchButton = (ImageView) view.findViewById(id);
                                            if (searchButton != null) {
                                                id = R.id.swipeRefresh;
                                                SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) view.findViewById(id);
                                                if (swipeRefresh != null) {
                                                    id = R.id.syncFailedBanner;
                                                    SyncOverlayBannerView syncFailedBanner = (SyncOverlayBannerView) view.findViewById(id);
                                                    if (syncFailedBanner != null) {
                                                        id = R.id.syncIcon;
                                                        ImageView syncIcon = (ImageView) view.findViewById(id);
                                                        if (syncIcon != null) {
                                                            id = R.id.syncProgressBanner;
                                                            SyncOverlayBannerView syncProgressBanner = (SyncOverlayBannerView) view.findViewById(id);
                                                            if (syncProgressBanner != null) {
                                                                id = R.id.syncStatusView;
                                                                View syncStatusView = view.findViewById(id);
                                                                if (syncStatusView != null) {
                                                                    id = R.id.viewPager;
                                                                    ViewPager2 viewPager = (ViewPager2) view.findViewById(id);
                                                                    if (viewPager != null) {
                                                                        return new FragmentClipsBinding((ConstraintLayout) view, actionButton, bannerStrip, cloudLockedBanner, collectionTabs, filterButton, infoButton, moreButton, newContentBanner, searchBar, searchButton, swipeRefresh, syncFailedBanner, syncIcon, syncProgressBanner, syncStatusView, viewPager);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}

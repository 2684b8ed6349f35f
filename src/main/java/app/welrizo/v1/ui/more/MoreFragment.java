/*
 * Shows setting items in a RecyclerView, built from the SettingsViewModel's current state,
 * together with a banner strip and a banner overlay. Both banner views are fed from the
 * ScopeProvider obtained through the application's AppComponent. onViewModelReady does all the
 * setup: it fills settingAdapter, attaches it, binds the banners and starts collecting
 * settingsFlow on the view lifecycle scope. onResume depends on that adapter: it refreshes every
 * cloud sync row from CloudAuthManager and then starts a repository task. Both methods throw if
 * settingAdapter is not set when they reach it.
 */
package app.welrizo.v1.ui.more;

import kotlinx.coroutines.flow.StateFlow;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.welrizo.v1.R;
import app.welrizo.v1.bean.BannerScope;
import app.welrizo.v1.bean.SettingType;
import app.welrizo.v1.core.CloudAuthManager;
import app.welrizo.v1.ui.widget.BannerOverlayLayer;
import app.welrizo.v1.ui.widget.BannerStripView;

import java.util.ArrayList;
import java.util.Iterator;

import kotlinx.coroutines.flow.FlowKt;

import unnamed.AppComponent;
import unnamed.ApplicationLookup;
import unnamed.BaseViewModelFragment;
import unnamed.ClickHandler3;
import unnamed.ClipActionCoroutine2;
import unnamed.ClipBannerBinding;
import unnamed.ComponentEntryPoint;
import unnamed.CoroutineLauncher;
import unnamed.CoroutineTask3;
import unnamed.CombinedFlow;
import unnamed.MultiActionHandler;
import unnamed.SettingsAdapter;
import unnamed.PrimitiveMapper;
import unnamed.AnalyticsTracker;
import unnamed.ScopeProvider;
import unnamed.SectionDividerDecoration;
import unnamed.SeekableDataInput;
import unnamed.SettingItem;
import unnamed.SettingsUiState;
import unnamed.SettingsViewModel;
import unnamed.SnackbarHost;
import unnamed.SuspendTaskCoroutine;
import unnamed.SyntheticJavaPropertyReference;
import unnamed.ViewActionCallback;
import unnamed.ViewBindingFactory;
import unnamed.ViewDragCallback;
import unnamed.ViewResolver;

public final class MoreFragment extends BaseViewModelFragment<SettingsViewModel> {
    public static final SeekableDataInput[] delegatedProperties;
    public SettingsAdapter settingAdapter;
    public final ViewResolver viewBindingDelegate = new ViewResolver(new ViewBindingFactory((byte) 9), (byte) 2);
    public long lastUpdated;
    public int scrollOffset;

    static {
        SyntheticJavaPropertyReference syntheticJavaPropertyReference = new SyntheticJavaPropertyReference(MoreFragment.class, "viewBinding", "getViewBinding()Lapp/welrizo/v1/databinding/FragmentMoreBinding;", 0);
        PrimitiveMapper.INSTANCE.getClass();
        delegatedProperties = new SeekableDataInput[]{syntheticJavaPropertyReference};
    }

    @Override
    public final void initViews() {
    }

    @Override
    public final void onViewModelReady(Bundle bundle) {
        // The items are built once from the flow's value at this moment; later values reach the
        // fragment through the collectLatest launched at the end of this method.
        SettingsUiState settingsState = (SettingsUiState) ((SettingsViewModel) getViewModel()).settingsFlow.getValue();
        SettingsAdapter packetSource = new SettingsAdapter();
        packetSource.setItems(((SettingsViewModel) getViewModel()).buildSettingItems(requireContext(), settingsState.subtitle, settingsState.status));
        // The click handler receives the adapter itself as well as the fragment.
        packetSource.onItemClickListener = new MultiActionHandler(this, packetSource);
        this.settingAdapter = packetSource;
        RecyclerView recyclerView = getViewBinding3().recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        SettingsAdapter packetSource2 = this.settingAdapter;
        if (packetSource2 != null) {
            recyclerView.setAdapter(packetSource2);
            recyclerView.addItemDecoration(new SectionDividerDecoration(requireContext()));
            getViewBinding3().titleView.setOnClickListener(new ClickHandler3(this, (byte) 13));
            Context applicationContext = requireContext().getApplicationContext();
            // Dependencies come from the application's component, so the fragment must be attached
            // for requireContext to succeed.
            AppComponent container = (AppComponent) ApplicationLookup.resolveFromApplication(applicationContext, ComponentEntryPoint.class);
            ScopeProvider scopeProvider = (ScopeProvider) container.screenListenerProvider.get();
            SnackbarHost errorBannerHandler = (SnackbarHost) container.errorBannerHandlerProvider.get();
            BannerStripView bannerStripView = getViewBinding3().bannerStrip;
            LifecycleOwner viewOwner = getViewLifecycleOwner();
            BannerScope bannerScope = BannerScope.MORE;
            scopeProvider.getClass();
            bannerScope.getClass();
            // The strip and the overlay both filter on BannerScope.MORE and both use
            // getViewLifecycleOwner(). The settings flow below is launched on the view lifecycle
            // scope as well.
            bannerStripView.bindBanners(viewOwner, new CombinedFlow(scopeProvider.bannerFlow, bannerScope, (byte) 1), new ViewActionCallback(errorBannerHandler, this, (byte) 25));
            BannerOverlayLayer overlay = getViewBinding3().bannerOverlay;
            LifecycleOwner viewOwner2 = getViewLifecycleOwner();
            CombinedFlow overlayDispatch = new CombinedFlow(scopeProvider.overlayFlow, bannerScope, (byte) 2);
            // The overlay flow is collected in a coroutine on the view lifecycle scope, so
            // collection ends when the view is destroyed.
            CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(viewOwner2), null, null, new ClipActionCoroutine2(viewOwner2, overlayDispatch, overlay, null, (byte) 5), 3);
            StateFlow stateFlowAdapter = ((SettingsViewModel) getViewModel()).settingsFlow;
            SuspendTaskCoroutine suspendTaskCoroutine = new SuspendTaskCoroutine(this, null, (byte) 18);
            stateFlowAdapter.getClass();
            // collectLatest cancels the block still handling an older settings value when a newer
            // one arrives, so only the latest state is applied.
            CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(viewOwner2), null, null, (scope, continuation) -> FlowKt.collectLatest(stateFlowAdapter, suspendTaskCoroutine, continuation), 3);
            return;
        }
        ViewDragCallback.throwUninitialized("settingAdapter");
        throw null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        SettingsAdapter packetSource = this.settingAdapter;
        if (packetSource != null) {
            Iterable items = packetSource.getItems();
            ArrayList arrayList = new ArrayList();
            // Rows are picked by a type equal to the CloudSync singleton, so any number of such
            // rows, including none, is handled.
            for (Object obj : items) {
                if (ViewDragCallback.areEqual(((SettingItem) obj).type, SettingType.Common.CloudSync.INSTANCE)) {
                    arrayList.add(obj);
                }
            }
            Iterator iterator = arrayList.iterator();
            while (iterator.hasNext()) {
                SettingItem settingItem = (SettingItem) iterator.next();
                CloudAuthManager.INSTANCE.getClass();
                // When isReady is true, the row is highlighted and its subtitle becomes the
                // login-required string; otherwise the row is not highlighted and the subtitle is
                // empty. With no context, the subtitle stays empty even while the row is
                // highlighted.
                boolean isReady = CloudAuthManager.isReady();
                String summary = "";
                if (isReady) {
                    Context context = getContext();
                    if (context != null) {
                        String loginRequired = context.getString(R.string.cloud_sync_login_required);
                        if (loginRequired != null) {
                            summary = loginRequired;
                        }
                    }
                }
                settingItem.getClass();
                settingItem.subtitle = summary;
                settingItem.highlighted = isReady;
                SettingsAdapter packetSource2 = this.settingAdapter;
                if (packetSource2 != null) {
                    // Only the changed row is redrawn; its position comes from indexOf, which
                    // returns the first equal item in the list.
                    packetSource2.notifyItemChanged(packetSource2.getItems().indexOf(settingItem));
                } else {
                    ViewDragCallback.throwUninitialized("settingAdapter");
                    throw null;
                }
            }
            AnalyticsTracker returnActivity = ((SettingsViewModel) getViewModel()).repository;
            // The task runs on the repository's own scope rather than the fragment's, so it is not
            // cancelled when the fragment pauses or its view is destroyed.
            CoroutineLauncher.launch(returnActivity.scope, null, null, (kotlin.jvm.functions.Function2) new CoroutineTask3(returnActivity, null, (byte) 15), 3);
            return;
        }
        ViewDragCallback.throwUninitialized("settingAdapter");
        throw null;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_more;
    }

    public final ClipBannerBinding getViewBinding3() {
        return (ClipBannerBinding) this.viewBindingDelegate.getValue(this, delegatedProperties[0]);
    }
}

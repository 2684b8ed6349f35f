package unnamed;

import android.os.Bundle;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Base of the settings list screens: a header with back button and title, an optional panel, the
 * list of {@link SettingItem}s in a {@link SettingsAdapter}, and an action button.
 *
 * <p>The screens name the same hooks several ways; each name below is called once, in this order:
 * list setup (setupRecyclerView, setupContent, setupPreview, setupEntryView, initPermissionManager,
 * onViewsReady, initViews()), then observing (observeViewModel, observeSettings, observeData,
 * observeStatus, observeState), then loading (loadSettings, initData, populateSettings, initState,
 * reloadEntries). A row click goes to {@link #onItemClick(View, int)} and a switch to
 * {@link #onSettingChanged(SettingItem, boolean)}; the title comes from {@link #getTitleText()};
 * each passes on to the screen's own name when the screen doesn't override it.
 */
public abstract class BaseSettingsActivity<VM extends BaseViewModel> extends BaseAppActivity<VM> {
    public final SettingsAdapter listAdapter = new SettingsAdapter();
    public final SettingsAdapter settingsAdapter = listAdapter;
    public final SettingsAdapter settingAdapter = listAdapter;
    public SettingListBinding binding;

    public BaseSettingsActivity() {
        super(0);
    }

    public final SettingListBinding getBinding() {
        return this.binding;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        this.binding = SettingListBinding.create(this);
        setContentView(this.binding.root);
        super.initViews(savedInstanceState);
        this.binding.title.setText(getTitleText());
        this.binding.backButton.setOnClickListener(view -> onBackNavigation());
        this.listAdapter.onItemClickListener = (Function3<Object, View, Integer, Unit>) (adapter, view, position) -> {
            onItemClick(view, position);
            return Unit.INSTANCE;
        };
        this.listAdapter.itemTypeAdapter = (item, checked) -> {
            onSettingChanged((SettingItem) item, (Boolean) checked);
            return Unit.INSTANCE;
        };
        this.binding.recyclerView.setAdapter(this.listAdapter);

        setupRecyclerView();
        setupContent(savedInstanceState);
        setupPreview();
        setupEntryView();
        initPermissionManager();
        onViewsReady();
        initViews();

        observeViewModel();
        observeSettings();
        observeData();
        observeStatus();
        observeState();

        loadSettings();
        initData();
        populateSettings();
        initState();
        reloadEntries();
    }

    @Override
    public View getHeaderView() {
        return this.binding.headerView;
    }

    @Override
    public View getToolbar() {
        return this.binding.root;
    }

    // Title.

    public String getTitleText() {
        return getScreenTitle();
    }

    public String getScreenTitle() {
        return getPageTitle();
    }

    public String getPageTitle() {
        return getToolbarTitle();
    }

    public String getToolbarTitle() {
        return "";
    }

    // List setup.

    public void setupRecyclerView() {
    }

    public void setupContent(Bundle savedInstanceState) {
    }

    public void setupPreview() {
    }

    public void setupEntryView() {
    }

    public void initPermissionManager() {
    }

    public void onViewsReady() {
    }

    public void initViews() {
    }

    // Observing and loading.

    public void observeViewModel() {
    }

    public void observeSettings() {
    }

    public void observeData() {
    }

    public void observeStatus() {
    }

    public void observeState() {
    }

    public void loadSettings() {
    }

    public void initData() {
    }

    public void populateSettings() {
    }

    public void initState() {
    }

    public void reloadEntries() {
    }

    public void onEntriesLoaded() {
    }

    // Rows.

    public void onItemClick(View view, int position) {
        onSettingClick(view, position);
    }

    public void onSettingClick(View view, int position) {
        onSettingClicked(view, position);
    }

    public void onSettingClicked(View view, int position) {
    }

    public void onSettingChanged(SettingItem item, boolean checked) {
        onSwitchChanged(item, checked);
    }

    public void onSwitchChanged(SettingItem item, boolean checked) {
        onSettingToggled(item, checked);
    }

    public void onSettingToggled(SettingItem item, boolean checked) {
        onToggleChanged(item, checked);
    }

    public void onToggleChanged(SettingItem item, boolean checked) {
        onPermissionToggled(item, checked);
    }

    public void onPermissionToggled(SettingItem item, boolean checked) {
    }
}

package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Base of the app's screens. It shows the layout given to the constructor, creates the view model
 * named by the screen's type argument, then lets the screen set up its views, and sends the back
 * gesture to the screen.
 *
 * <p>The screens name the same hooks several ways. View setup: {@link #initViews} first (the
 * common window setup), then initView, onCreate5, onViewCreated and the other names, each once,
 * base classes' names before their subclasses'. Back: {@link #onBackNavigation()} and the names it
 * passes on to, ending in finish(). Header and toolbar: the views the screens give under their
 * own names. View model factory: {@link #getDefaultViewModelProviderFactory()} and the names it
 * passes on to.
 */
public abstract class AppBaseActivity<VM extends BaseViewModel> extends BindingHost {
    public VM viewModel;

    public AppBaseActivity(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.viewModel = createViewModel();
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                onBackNavigation();
            }
        });
        initViews(savedInstanceState);
        initView(savedInstanceState);
        onCreate5(savedInstanceState);
        onViewCreated(savedInstanceState);
        initContent(savedInstanceState);
        onCreateContent(savedInstanceState);
        onContentCreated(savedInstanceState);
        onSetup(savedInstanceState);
        onViewReady(savedInstanceState);
        initialize(savedInstanceState);
        onInit(savedInstanceState);
        onCreate2(savedInstanceState);
        onCreate3(savedInstanceState);
        onCreate4(savedInstanceState);
    }

    /**
     * The view model of the class given as the screen's first type argument, from the activity's
     * view model store.
     */
    @SuppressWarnings("unchecked")
    private VM createViewModel() {
        Type type = getClass().getGenericSuperclass();
        while (!(type instanceof ParameterizedType)) {
            type = ((Class<?>) type).getGenericSuperclass();
        }
        Type argument = ((ParameterizedType) type).getActualTypeArguments()[0];
        if (!(argument instanceof Class)) {
            argument = BaseViewModel.class;
        }
        return new ViewModelProvider(this).get((Class<VM>) argument);
    }

    public VM getViewModel() {
        return this.viewModel;
    }

    public VM viewModel() {
        return this.viewModel;
    }

    public VM getState() {
        return this.viewModel;
    }

    @Override
    protected void onStart() {
        super.onStart();
        onStarted();
    }

    public void onStarted() {
    }

    public void dispatchStarted() {
    }

    // View setup, in the order onCreate calls them.

    public void initViews(Bundle savedInstanceState) {
    }

    public void initView(Bundle savedInstanceState) {
    }

    public void onCreate5(Bundle savedInstanceState) {
    }

    public void onViewCreated(Bundle savedInstanceState) {
    }

    public void initContent(Bundle savedInstanceState) {
    }

    public void onCreateContent(Bundle savedInstanceState) {
    }

    public void onContentCreated(Bundle savedInstanceState) {
    }

    public void onSetup(Bundle savedInstanceState) {
    }

    public void onViewReady(Bundle savedInstanceState) {
    }

    public void initialize(Bundle savedInstanceState) {
    }

    public void onInit(Bundle savedInstanceState) {
    }

    public void onCreate2(Bundle savedInstanceState) {
    }

    public void onCreate3(Bundle savedInstanceState) {
    }

    public void onCreate4(Bundle savedInstanceState) {
    }

    // Back.

    public void onBackNavigation() {
        onBack();
    }

    public void onBack() {
        handleBackPressed();
    }

    public void handleBackPressed() {
        onNavigateBack();
    }

    public void onNavigateBack() {
        onCloseRequested();
    }

    /** The last name of the back chain: closes the screen (a screen that saves first overrides it). */
    public void onCloseRequested() {
        finish();
    }

    public boolean handlesBackPress() {
        return false;
    }

    public boolean interceptsBackPress() {
        return handlesBackPress();
    }

    // Layout: the header that gets the status bar's height as top margin, and the toolbar.

    public View getHeaderView() {
        View backButton = getBackButton();
        return backButton != null ? backButton : getTopInsetView();
    }

    public View getToolbar() {
        View[] candidates = {getRootLayout(), getContentRoot(), getInsetRootView(), getContentView()};
        for (View candidate : candidates) {
            if (candidate != null) {
                return candidate;
            }
        }
        return null;
    }

    public View getBackButton() {
        return null;
    }

    public View getTopInsetView() {
        return null;
    }

    public View getRootLayout() {
        return null;
    }

    public View getContentRoot() {
        return null;
    }

    public View getInsetRootView() {
        return null;
    }

    public View getContentView() {
        return null;
    }

    public View getScrollTarget() {
        return null;
    }

    public View getFocusTarget() {
        return getScrollTarget();
    }

    public boolean hasBackButton() {
        return getBackButton() != null;
    }

    public boolean usesEdgeToEdge() {
        return useEdgeToEdge();
    }

    public boolean useEdgeToEdge() {
        return false;
    }

    public boolean isEdgeToEdgeEnabled() {
        return usesEdgeToEdge();
    }

    public boolean usesCustomToolbar() {
        return false;
    }

    public boolean handlesInsets() {
        return usesCustomToolbar();
    }

    public boolean isTransitionEnabled() {
        return false;
    }

    // View model factory.

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return defaultViewModelFactory();
    }

    public ViewModelProvider.Factory defaultViewModelFactory() {
        return getViewModelFactory();
    }

    public ViewModelProvider.Factory getViewModelFactory() {
        return viewModelFactory();
    }

    public ViewModelProvider.Factory viewModelFactory() {
        return getFactory();
    }

    public ViewModelProvider.Factory getFactory() {
        return defaultViewModelProviderFactory();
    }

    public ViewModelProvider.Factory defaultViewModelProviderFactory() {
        return superDefaultViewModelProviderFactory();
    }

    public ViewModelProvider.Factory superDefaultViewModelProviderFactory() {
        return super.getDefaultViewModelProviderFactory();
    }
}

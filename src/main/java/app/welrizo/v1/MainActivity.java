/*
 * Hosts the main screen: a two-page ViewPager2 with the clips page at index 0 and the more page at
 * index 1, switched only through the bottom navigation bar. It also starts the app-wide prompt
 * banner sources, analytics events and crash-reporter tasks when the activity is created. onCreate
 * picks the theme and the deferIntro flag and may cover the window with a splash view. It then
 * registers and launches the banner sources once, guarded by a compareAndSet. initContent restores
 * or creates the two fragments, wires the pager, buttons and shared state flows, and launches
 * lifecycle-scoped coroutines. FlowDefaults.enabledState is shared with back handling. deferIntro
 * is saved across recreation and decides whether one intro coroutine is launched.
 */
package app.welrizo.v1;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import androidx.lifecycle.LifecycleCoroutineScope;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ProcessLifecycleOwner;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityManager;
import android.view.animation.LinearInterpolator;
import android.view.animation.PathInterpolator;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AlertDialog;
import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.welrizo.sdk.CloudServiceType;
import app.welrizo.v1.bean.PromptType;
import app.welrizo.v1.bean.SettingType;
import app.welrizo.v1.bean.SettingTypeKt;
import app.welrizo.v1.core.CloudAuthManager;
import app.welrizo.v1.service.SyncService;
import app.welrizo.v1.ui.clips.ClipsFragment;
import app.welrizo.v1.ui.more.MoreFragment;

import com.google.android.material.card.MaterialCardView;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.ActivityState;
import unnamed.ActivityLaunchCoroutine;
import unnamed.AnalyticsEvent;
import unnamed.AnimationEndAction;
import unnamed.AnimatorCleanupListener;
import unnamed.AppComponent;
import unnamed.AppDataStoreKt;
import unnamed.AppGlobals;
import unnamed.ApplicationLookup;
import unnamed.BackgroundMonitorCheck;
import unnamed.BackgroundTaskCoroutine2;
import unnamed.BannerLoadCoroutine;
import unnamed.BaseAppActivity;
import unnamed.BaseViewModelFragment;
import unnamed.BatteryFlow;
import unnamed.BooleanOperationContinuation;
import unnamed.BottomBarBinding;
import unnamed.ClipDeviceOwner;
import unnamed.ClipDeviceQuery;
import unnamed.ClipboardLogcatStream;
import unnamed.ClipsMenuAction;
import unnamed.CollectionUtilsKt;
import unnamed.CombineLambda;
import unnamed.ComponentEntryPoint;
import unnamed.ConnectionBridge;
import kotlinx.coroutines.CoroutineDispatcher;
import unnamed.CoroutineLauncher;
import unnamed.CoroutineTask3;
import unnamed.CrashComponent;
import unnamed.CrashReporter;
import kotlinx.coroutines.Dispatchers;
import unnamed.FlowCollectorWrapper;
import kotlin.reflect.KProperty;
import unnamed.Failure2;
import unnamed.FlowDefaults;
import unnamed.FlowObserver;
import unnamed.FlowProvider;
import unnamed.FlowSource;
import unnamed.ForegroundTask;
import unnamed.FutureAtomicHelper;
import unnamed.IntTask;
import kotlin.jvm.internal.Intrinsics;
import unnamed.LifecycleTask;
import unnamed.LogUtil;
import unnamed.MainActivityCallback;
import unnamed.MainActivityCoroutine;
import unnamed.MainActivityTask;
import unnamed.MainPagerAdapter;
import unnamed.MathUtils;
import unnamed.MonitoringPreferences;
import unnamed.MultiTaskContinuation2;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import unnamed.NullableMapper;
import unnamed.Options;
import unnamed.OverlayCheckCoroutine;
import unnamed.PagerCallbackDispatcher;
import unnamed.PagerRestoreListener;
import unnamed.PairedFlow;
import unnamed.PermissionChecker;
import unnamed.PreferenceReader;
import unnamed.PromptBannerCoroutine;
import unnamed.PromptTypeProvider;
import unnamed.PromptViewModel;
import unnamed.QuickInputSettings;
import unnamed.ReactiveState;
import unnamed.RemoteConfigTask;
import unnamed.Result2;
import unnamed.ResultParser;
import unnamed.RootPermissionFlow;
import unnamed.RoundingUtils;
import unnamed.ScopeProvider;
import unnamed.ScreenListenerCoroutine;
import unnamed.SeekableDataInput;
import unnamed.ServiceLocator;
import unnamed.SettingFlow;
import unnamed.SnackbarHost;
import unnamed.SplashExitListener;
import unnamed.SplashStyle;
import unnamed.SplashView;
import unnamed.StateHolders;
import unnamed.StorageFlows;
import unnamed.SuspendActionTask;
import unnamed.SuspendTaskCoroutine;
import unnamed.SuspendWorker;
import unnamed.SynchronizedLazy;
import unnamed.SyntheticJavaPropertyReference;
import unnamed.TextValue2;
import unnamed.TimedPromptEntry;
import unnamed.ThrowHelper;
import unnamed.TypedFlowCollector;
import unnamed.TypefaceFileUtil;
import unnamed.ViewBindingFactory;
import unnamed.ViewResolver;
import unnamed.ViewUtils;

/**
 * getState() returns an ActivityState whose clipsFragment and moreFragment fields are filled in
 * initContent. Back handling, context-menu closing and focus changes read them later, and each of
 * those checks clipsFragment for null before use.
 */
public final class MainActivity extends BaseAppActivity<ActivityState> {
  /**
   * Either built in initContent from the two fragments or taken over from the pager's existing
   * adapter, so it always refers to the adapter the pager actually uses.
   */
  public MainPagerAdapter viewPager2Adapter;
  /**
   * Holds the coroutine started for the most recent set of launch extras; a newer set cancels it
   * before replacing it, so only one extras task is active at a time.
   */
  public Job launchExtrasJob;
  /**
   * True when the activity was started to show the clips home or the clip history, received extras
   * to act on, or was restored with the flag saved. When true, initContent does not launch the
   * intro coroutine.
   */
  public boolean deferIntro;
  public long lastEventTime;
  /**
   * Stays false until the first updateCardVisibility call; that first call sets the card state
   * directly, without animation.
   */
  public boolean promptCardInitialized;
  /**
   * Last visibility decided for the prompt card; null before the first update, so the first
   * comparison in updateCardVisibility never matches.
   */
  public Boolean promptCardVisible;
  /**
   * Running indicator animation, if any. It is cancelled before a new one starts, on every jump
   * without animation, and in onDestroy.
   */
  public ObjectAnimator indicatorAnimator;
  /**
   * Nav index the running animation is heading to. It is cleared together with indicatorAnimator
   * whenever the indicator jumps, so a non-null value always pairs with a started animator.
   */
  public Integer indicatorTargetIndex;
  /**
   * Dismissed and set to null in onDestroy so no dialog window outlives the activity.
   */
  public AlertDialog splashDialog;
  public Long pendingTimestamp;
  /**
   * Single property reference; getBinding passes element 0 to bindingDelegate.getValue, so the
   * array must keep exactly this entry at index 0.
   */
  public static final SeekableDataInput[] PROPERTIES = {
      new SyntheticJavaPropertyReference(
          MainActivity.class,
          "mViewBinding",
          "getMViewBinding()Lapp/welrizo/v1/databinding/ActivityMainBinding;",
          0)
  };

  /**
   * Produces the view binding on demand through getValue(this, PROPERTIES[0]); getBinding is the
   * only reader.
   */
  public final ViewResolver bindingDelegate = new ViewResolver(new ViewBindingFactory((byte) 5), (byte) 0);

  public final SynchronizedLazy mainTaskLazy = new SynchronizedLazy(new MainActivityTask(this, (byte) 0));

  public int selectedPageIndex = -1;

  /**
   * Registered in the constructor, which runs before the activity is created, so registration
   * happens before the activity reaches the started state.
   */
  public final ActivityResultLauncher activityLauncher;

  /**
   * Created on first getValue in onCreate; the resulting ClipDeviceOwner carries the banner pool,
   * context and repositories used for the banner setup.
   */
  public final SynchronizedLazy clipDeviceOwnerLazy = new SynchronizedLazy(new MainActivityTask(this, (byte) 1));

  public MainActivity() {
    // The base class receives the layout resource to inflate.
    super(R.layout.activity_main);
    activityLauncher =
            registerLauncher(
                new MainActivityCallback(this),
                new ResultParser((byte) 5));
  }

  /**
   * result is either a success value, logged as a CloudServiceType, or a Failure2.
   * exceptionOrNull yields non-null only for the failure case.
   */
  public static void logSilentLoginResult(Object result) {
    if (!(result instanceof Failure2)) {
      LogUtil.logDebug("silentLogin success: " + (CloudServiceType) result, "MainActivity");
    }

    // Runs after the success check without an else, so both branches are decided independently
    // from the same result value.
    Throwable error = Result2.exceptionOrNull(result);
    if (error != null) {
      LogUtil.logDebug("silentLogin failed: " + error, "MainActivity");
    }
  }

  @Override
  public final void initContent(Bundle savedInstanceState) {
    // The base class runs its own setup first.
    super.initContent(savedInstanceState);
    // The second part logs true when there is no saved state, that is, on a fresh start.
    LogUtil.logVerbose(
        "hasReadLogPermissions = "
            + PermissionChecker.checkPermission(this, "android.permission.READ_LOGS")
            + " savedInstanceState = "
            + (savedInstanceState == null),
        "MainActivity");
    // After recreation the fragment manager has already restored the pager's fragments; finding
    // them by type reuses those instances instead of creating second copies.
    if (savedInstanceState != null) {
      ActivityState state = this.getState();
      Iterable<?> fragments = this.getSupportFragmentManager().getFragments();
      // Throws NullPointerException if the list is null; it has no other effect.
      fragments.getClass();
      Iterator<?> iterator = fragments.iterator();

      Object found;
      // Linear search for the first ClipsFragment; found ends as null when the list has none.
      while (true) {
        if (!iterator.hasNext()) {
          found = null;
          break;
        }

        found = iterator.next();
        if (found instanceof ClipsFragment) {
          break;
        }
      }

      // The instanceof test also yields null when the search found nothing.
      state.clipsFragment = found instanceof ClipsFragment ? (ClipsFragment) found : null;
      state = this.getState();
      fragments = this.getSupportFragmentManager().getFragments();
      fragments.getClass();
      iterator = fragments.iterator();

      // Same search, this time for the first MoreFragment.
      while (true) {
        if (!iterator.hasNext()) {
          found = null;
          break;
        }

        found = iterator.next();
        if (found instanceof MoreFragment) {
          break;
        }
      }

      state.moreFragment = found instanceof MoreFragment ? (MoreFragment) found : null;
      // On restore, enabledState is reset to false, the same value the back handler sets to leave
      // selection mode, so a recreated screen starts outside it.
      MutableStateFlow enabledState = FlowDefaults.enabledState;

      Boolean disabled = Boolean.FALSE;
      enabledState.getClass();
      enabledState.setValue(disabled);
    }

    // Runs on a fresh start, or after a restore that found no clips fragment. The new one is told
    // not to read data from the clipboard.
    if (this.getState().clipsFragment == null) {
      ActivityState state = this.getState();
      ClipsFragment clipsFragment = new ClipsFragment();
      Bundle arguments = new Bundle();
      arguments.putBoolean("need_get_data_from_clipboard", false);
      clipsFragment.setArguments(arguments);
      state.clipsFragment = clipsFragment;
    }

    if (this.getState().moreFragment == null) {
      this.getState().moreFragment = new MoreFragment();
    }

    // A pager that already has an adapter keeps it; the cast throws ClassCastException if that
    // adapter is not a MainPagerAdapter. The page order is clips then more, and showClipsHome
    // relies on clips being item 0.
    if (this.getBinding().viewPager.getAdapter() == null) {
      ClipsFragment clipsFragment = this.getState().clipsFragment;
      clipsFragment.getClass();
      MoreFragment moreFragment = this.getState().moreFragment;
      moreFragment.getClass();
      List pages = CollectionUtilsKt.listOfArray(new BaseViewModelFragment[] {clipsFragment, moreFragment});
      this.viewPager2Adapter = new MainPagerAdapter(this, pages);
      ViewPager2 viewPager = this.getBinding().viewPager;
      MainPagerAdapter adapter = this.viewPager2Adapter;
      if (adapter == null) {
        Intrinsics.throwUninitializedPropertyAccessException("viewPager2Adapter");
        throw null;
      }

      viewPager.setAdapter(adapter);
    } else {
      RecyclerView.Adapter adapter = this.getBinding().viewPager.getAdapter();
      adapter.getClass();
      this.viewPager2Adapter = (MainPagerAdapter) adapter;
    }
    ViewPager2 viewPager = this.getBinding().viewPager;
    // Swiping is off, so pages change only via setCurrentItem. With two pages, an offscreen limit
    // of 1 keeps both pages alive.
    viewPager.setUserInputEnabled(false);
    viewPager.setOffscreenPageLimit(1);
    View indicator = this.getBinding().navIndicator;
    // The indicator's position depends on its parent's width. If layout is done, the indicator is
    // placed at the current item without animation. Otherwise a layout-change listener does it
    // once layout happens.
    if (indicator.isLaidOut() && !indicator.isLayoutRequested()) {
      this.scrollIndicatorTo(this.getBinding().viewPager.getCurrentItem(), false);
    } else {
      indicator.addOnLayoutChangeListener(new PagerRestoreListener(this, (byte) 1));
    }

    // Taps on each button closer than 500 ms apart are throttled.
    ViewUtils.setThrottledClickListener(
        this.getBinding().primaryButton, 500L, new ClipsMenuAction(this, (byte) 0));
    ViewUtils.setThrottledClickListener(
        this.getBinding().secondaryButton, 500L, new ClipsMenuAction(this, (byte) 1));
    // Bottom-nav selection and pager page changes are each routed back into this activity through
    // their own callback objects.
    this.getBinding().bottomNavigation.setOnItemSelectedListener(new MainActivityCallback(this));
    this.getBinding().viewPager.registerOnPageChangeCallback(new PagerCallbackDispatcher(this, (byte) 5));
    // The two shared state flows are collected for as long as this activity's lifecycle allows.
    FlowObserver.observe(
        this,
        FlowDefaults.enabledState,
        new MainActivityCoroutine(this, null, (byte) 3));
    FlowObserver.observe(
        this,
        FlowDefaults.visibleState,
        new ActivityLaunchCoroutine(this, null, (byte) 0));

    // The application's AppComponent is found through ComponentEntryPoint. Its screen-listener
    // provider supplies the ScopeProvider handed to the banner loading coroutine.
    Context applicationContext = this.getApplicationContext();
    applicationContext.getClass();
    ScopeProvider screenListener =
        (ScopeProvider)
            ((AppComponent)
                    ApplicationLookup.resolveFromApplication(
                        applicationContext, ComponentEntryPoint.class))
                .screenListenerProvider
                .get();
    CoroutineLauncher.launch(
        LifecycleOwnerKt.getLifecycleScope(this),
        null,
        null,
        new BannerLoadCoroutine(this, screenListener, null),
        3);

    // The same component is looked up again for the prompt view model and the error banner handler
    // used by the prompt banner coroutine.
    applicationContext = this.getApplicationContext();
    applicationContext.getClass();
    AppComponent component =
        (AppComponent)
            ApplicationLookup.resolveFromApplication(applicationContext, ComponentEntryPoint.class);

    PromptViewModel promptViewModel = (PromptViewModel) component.promptViewModelProvider.get();
    SnackbarHost errorBannerHandler = (SnackbarHost) component.errorBannerHandlerProvider.get();
    CoroutineLauncher.launch(
        LifecycleOwnerKt.getLifecycleScope(this),
        null,
        null,
        new PromptBannerCoroutine(this, promptViewModel, errorBannerHandler, null),
        3);

    CoroutineLauncher.launch(
        LifecycleOwnerKt.getLifecycleScope(this),
        null,
        null,
        (kotlin.jvm.functions.Function2) new CoroutineTask3(this, null, (byte) 16),
        3);
    CoroutineLauncher.launch(
        LifecycleOwnerKt.getLifecycleScope(this),
        null,
        null,
        new MainActivityCoroutine(this, null, (byte) 1),
        3);
    // Skipped when the activity was opened for a specific destination or restored with deferIntro
    // set.
    if (!this.deferIntro) {
      CoroutineLauncher.launch(
          LifecycleOwnerKt.getLifecycleScope(this),
          null,
          null,
          new MainActivityCoroutine(this, null, (byte) 2),
          3);
    }
  }

  @Override
  public final View getToolbar() {
    // The binding's root view serves as the toolbar view for the base class.
    return this.getBinding().root;
  }

  @Override
  public final void onEnterBackground() {
    // After the base class handles backgrounding, a coroutine runs on the IO dispatcher in the
    // lifecycle scope.
    super.onEnterBackground();
    LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this);
    CoroutineDispatcher dispatcher = Dispatchers.getDefault();
    CoroutineLauncher.launch(
        scope, Dispatchers.getIO(), null, new ActivityLaunchCoroutine(this, null, (byte) 1), 2);
  }

  @Override
  public final View getHeaderView() {
    // The pager is reported as the header view.
    return this.getBinding().viewPager;
  }

  public final BottomBarBinding getBinding() {
    KProperty property = PROPERTIES[0];
    // The delegate resolves the binding for PROPERTIES[0]; the getClass call throws
    // NullPointerException if it returns null.
    Object binding = this.bindingDelegate.getValue(this, property);
    binding.getClass();
    return (BottomBarBinding) binding;
  }

  /**
   * The banners of the more page (and the global ones) mark its tab in the bottom navigation: a
   * badge while any is shown.
   */
  public final void showBanners(List<?> banners) {
    // An empty list removes the badge rather than hiding it; a non-empty one creates the badge if
    // needed and shows it without a count.
    if (banners.isEmpty()) {
      this.getBinding().bottomNavigation.removeBadge(R.id.navigation_more);
    } else {
      this.getBinding().bottomNavigation.getOrCreateBadge(R.id.navigation_more).setVisible(true);
    }
  }

  public final void handleLaunchExtras() {
    // Four extras are read: open-history flag, search keyword, collection reference and its type
    // (0 when absent).
    boolean openClipHistory = this.getIntent().getBooleanExtra("app.welrizo.v1.extra.OPEN_CLIP_HISTORY", false);
    String searchKeyword = this.getIntent().getStringExtra("search_keyword");
    String collectionRef = this.getIntent().getStringExtra("collection_ref");
    int collectionRefType = this.getIntent().getIntExtra("collection_ref_type", 0);
    int hasCollection;
    // A collection counts only with a non-empty reference and a non-zero type. For example,
    // reference "x" with type 0 gives hasCollection 0.
    if (collectionRef != null && collectionRef.length() != 0 && collectionRefType != 0) {
      hasCollection = 1;
    } else {
      hasCollection = 0;
    }

    // Nothing to do: return without touching the intent or deferIntro.
    if (!openClipHistory && hasCollection == 0 && (searchKeyword == null || searchKeyword.length() == 0)) {
      return;
    }

    // The extras are removed so a later call on the same intent, such as the one from onNewIntent
    // after onCreate, finds nothing and returns early.
    this.getIntent().removeExtra("app.welrizo.v1.extra.OPEN_CLIP_HISTORY");
    this.getIntent().removeExtra("search_keyword");
    this.getIntent().removeExtra("collection_ref");
    this.getIntent().removeExtra("collection_ref_type");
    // An extras-driven start must not also run the intro coroutine.
    this.deferIntro = true;
    // Any task from earlier extras is cancelled, so only the newest request acts.
    Job previousJob = this.launchExtrasJob;
    if (previousJob != null) {
      previousJob.cancel(null);
    }

    // The keyword, reference and type are passed to the task. The open-history flag only decides
    // whether the task runs at all.
    this.launchExtrasJob =
        CoroutineLauncher.launch(
            LifecycleOwnerKt.getLifecycleScope(this),
            null,
            null,
            new SuspendActionTask(this, searchKeyword, collectionRef, collectionRefType, null, (byte) 2),
            3);
  }

  public final void scrollIndicatorTo(int position, boolean animate) {
    // The indicator slides inside its parent, one nav item's width per step. Nothing happens when
    // the parent is not a View, the menu is empty or the parent has zero width.
    View indicator = this.getBinding().navIndicator;
    ViewParent parent = indicator.getParent();
    View container;
    if (parent instanceof View) {
      container = (View) parent;
    } else {
      container = null;
    }
    if (container != null) {
      int itemCount = this.getBinding().bottomNavigation.getMenu().size();
      if (itemCount > 0 && container.getWidth() > 0) {
        // The position is clamped to the menu range. With 2 items, position 5 becomes 1 and -1
        // becomes 0.
        int index = MathUtils.clampInt(position, 0, itemCount - 1);
        // Example: a 1080 px parent with 2 items gives itemWidth 540. Index 1 then targets 540, or
        // -540 when the layout direction is 1, which is View.LAYOUT_DIRECTION_RTL.
        float itemWidth = (float) container.getWidth() / itemCount;
        float targetX = index * itemWidth * (indicator.getLayoutDirection() == 1 ? -1.0F : 1.0F);
        // It animates only when asked and when the system has animators enabled; otherwise it
        // takes the jump path below.
        if (animate && ValueAnimator.areAnimatorsEnabled()) {
          Integer currentTarget = this.indicatorTargetIndex;
          // Repeated calls for the index already being animated to return, so the running slide is
          // not restarted.
          if (currentTarget != null && currentTarget.intValue() == index) {
            Animator running = this.indicatorAnimator;
            if (running != null && running.isRunning()) {
              return;
            }
          }

          float startX = indicator.getTranslationX();
          float distance = Math.abs(targetX - startX);
          Animator previous = this.indicatorAnimator;
          // already in place: jump without animating
          if (distance < 0.5F) {
            if (previous != null) {
              previous.cancel();
            }
            this.indicatorAnimator = null;
            this.indicatorTargetIndex = null;
            indicator.setTranslationX(targetX);
            return;
          }

          // A previous slide is cancelled before the new one starts from the current translation,
          // so two animators never drive the same property.
          if (previous != null) {
            previous.cancel();
          }

          // Duration scales with distance: one full item (540 px of 540) takes 220 ms and half an
          // item takes 110 ms. The result is clamped to 1..220 ms, so a multi-item jump still
          // takes at most 220 ms.
          long duration = MathUtils.clampLong(RoundingUtils.round(distance / itemWidth * 220.0F), 1L, 220L);
          ObjectAnimator animator = ObjectAnimator.ofFloat(indicator, View.TRANSLATION_X, new float[] {startX, targetX});
          // The target is recorded before start so calls arriving during the animation can detect
          // it at the duplicate check above.
          this.indicatorTargetIndex = index;
          animator.setDuration(duration);
          animator.setInterpolator(new LinearInterpolator());
          animator.addListener(new AnimatorCleanupListener(this, indicator, targetX));
          this.indicatorAnimator = animator;
          animator.start();
          return;
        }

        // Jump path: cancel any slide, clear the tracking state and set the final translation at
        // once.
        Animator previous = this.indicatorAnimator;
        if (previous != null) {
          previous.cancel();
        }

        this.indicatorAnimator = null;
        this.indicatorTargetIndex = null;
        indicator.setTranslationX(targetX);
      }
    }
  }

  public final void updateCardVisibility() {
    // Both flows are read as Boolean; a null value would throw when unboxed.
    boolean enabled = (Boolean) FlowDefaults.enabledState.getValue();
    boolean visible;
    // The card is shown only when enabledState and visibleState are both false. For example,
    // enabled false with visible true hides it.
    if (!enabled && !(Boolean) FlowDefaults.visibleState.getValue()) {
      visible = true;
    } else {
      visible = false;
    }

    // Nothing happens once initialized unless the decided visibility differs from the last one, so
    // repeated emissions of the same state are ignored.
    if (!this.promptCardInitialized || !Intrinsics.areEqual(this.promptCardVisible, visible)) {
      MaterialCardView card = this.getBinding().promptCard;
      this.promptCardVisible = visible;
      // Any running fade is cancelled first so a fade-in and fade-out never run at once.
      card.animate().cancel();
      if (this.promptCardInitialized && card.isLaidOut()) {
        if (visible) {
          // A hidden card is made visible at alpha 0 so the fade-in starts from transparent; a
          // card already visible fades up from its current alpha.
          if (card.getVisibility() != View.VISIBLE) {
            card.setAlpha(0.0F);
            card.setVisibility(View.VISIBLE);
          }

          // The fade-in takes 240 ms; its end action receives the card.
          card.animate().alpha(1.0F).setDuration(240L).setInterpolator(new PathInterpolator(0.4F, 0.0F, 0.2F, 1.0F)).withEndAction(new AnimationEndAction(this, card, (byte) 0)).start();
        } else if (card.getVisibility() == View.VISIBLE) {
          card.animate().alpha(0.0F).setDuration(180L).setInterpolator(new PathInterpolator(0.4F, 0.0F, 0.2F, 1.0F)).withEndAction(new AnimationEndAction(this, card, (byte) 1)).start();
        }
      } else {
        // The first call, or a card not yet laid out, sets the state directly. INVISIBLE keeps the
        // card's space in the layout.
        this.promptCardInitialized = true;
        card.setAlpha(1.0F);
        card.setVisibility(!visible ? View.INVISIBLE : View.VISIBLE);
      }
    }
  }

  public final void showClipsHome() {
    // Page 0 is the clips page. The nav item is selected as well so the bar matches the pager.
    this.getBinding().viewPager.setCurrentItem(0);
    this.getBinding().bottomNavigation.setSelectedItemId(R.id.navigation_clip);
  }

  @Override
  public final void onBackNavigation() {
    // While the selection bar is visible, back only leaves selection mode:
    // enabledState goes false and the clips selection is cleared.
    if (this.getBinding().selectionBar.getVisibility() != View.VISIBLE) {
      FragmentManager taskStack = this.getSupportFragmentManager();
      List fragments = taskStack.getFragments();

      // Fragments are scanned from the most recently added. Any added, user-visible
      // BaseViewModelFragment whose shouldPostDelay returns true consumes the back press.
      for (int index = fragments.size() - 1; index >= 0; index--) {
        Fragment fragment = (Fragment) fragments.get(index);
        if (fragment != null
            && fragment.isAdded()
            && fragment.getUserVisibleHint()
            && fragment instanceof BaseViewModelFragment
            && ((BaseViewModelFragment) fragment).shouldPostDelay()) {
          return;
        }
      }

      // Otherwise a fragment back-stack entry is popped if one exists. With an empty stack the
      // task moves to the background instead of the activity finishing.
      if (taskStack.getBackStackEntryCount() > 0) {
        taskStack.popBackStack();
      } else {
        this.moveTaskToBack(true);
      }
    } else {
      MutableStateFlow enabledState = FlowDefaults.enabledState;
      Boolean disabled = Boolean.FALSE;
      enabledState.getClass();
      enabledState.setValue(disabled);
      ClipsFragment clipsFragment = this.getState().clipsFragment;
      if (clipsFragment != null) {
        clipsFragment.exitEdit();
      }
    }
  }

  @Override
  public final void onContextMenuClosed(Menu menu) {
    menu.getClass();
    ClipsFragment clipsFragment = this.getState().clipsFragment;
    if (clipsFragment != null) {
      // The menu generation is advanced and the pending context-menu refresh job (the quick copy
      // devices' status) cancelled and cleared whenever the context menu closes.
      clipsFragment.setDeviceMenuGeneration(clipsFragment.getDeviceMenuGeneration() + 1L);
      Job menuJob = clipsFragment.getDeviceStatusJob();
      if (menuJob != null) {
        menuJob.cancel(null);
      }

      clipsFragment.setDeviceStatusJob(null);
    }

    // The fragment's job state is cleared before the base class handles the close.
    super.onContextMenuClosed(menu);
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    // The theme is set before super.onCreate so it applies to everything created from here on.
    this.setTheme(R.style.Theme_Welrizo);
    // Computed before super.onCreate so the flag is in place during base-class creation. Operator
    // precedence makes it: saved flag true, or either intent extra true.
    this.deferIntro =
        savedInstanceState != null && savedInstanceState.getBoolean("root_handoff_defer_intro")
            || this.getIntent().getBooleanExtra("app.welrizo.v1.extra.SHOW_CLIPS_HOME", false)
            || this.getIntent().getBooleanExtra("app.welrizo.v1.extra.OPEN_CLIP_HISTORY", false);
    super.onCreate(savedInstanceState);
    Intent intent = this.getIntent();
    // True only for a MAIN action with the LAUNCHER category; a null intent gives false.
    boolean launchedFromLauncher =
        Intrinsics.areEqual(intent != null ? intent.getAction() : null, "android.intent.action.MAIN")
            && intent.hasCategory("android.intent.category.LAUNCHER");

    // The splash appears only on a fresh start from the launcher; recreation and other entry
    // points skip it.
    if (savedInstanceState == null && launchedFromLauncher) {
      // "accessibility" is the name for Context.ACCESSIBILITY_SERVICE; a service of any other type
      // is treated as absent.
      Object service = this.getSystemService("accessibility");
      AccessibilityManager accessibilityManager;
      if (service instanceof AccessibilityManager) {
        accessibilityManager = (AccessibilityManager) service;
      } else {
        accessibilityManager = null;
      }

      // the splash overlay is skipped while touch exploration is active
      if (accessibilityManager == null
          || !accessibilityManager.isEnabled()
          || !accessibilityManager.isTouchExplorationEnabled()) {
        // The splash is added to the decor view, so it needs a ViewGroup there; otherwise no
        // splash is shown.
        View decorView = this.getWindow().getDecorView();
        ViewGroup decorGroup;
        if (decorView instanceof ViewGroup) {
          decorGroup = (ViewGroup) decorView;
        } else {
          decorGroup = null;
        }

        if (decorGroup != null) {
          // The stored version string makes the full splash show once. When the stored value
          // matches, QUICK is used. Otherwise FULL is used and the value is written just below, so
          // the next launcher start gets QUICK.
          SharedPreferences preferences = this.getSharedPreferences("launch_splash", Context.MODE_PRIVATE);
          SplashStyle style;
          if (Intrinsics.areEqual(preferences.getString("last_full_version", null), "2.0.0")) {
            style = SplashStyle.QUICK;
          } else {
            style = SplashStyle.FULL;
          }

          // The splash view is told whether system animators are disabled.
          boolean animationsDisabled = !ValueAnimator.areAnimatorsEnabled();
          SplashView splashView = new SplashView(this, animationsDisabled, style);
          // The splash covers the whole decor view above the content.
          decorGroup.addView(splashView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
          if (style == SplashStyle.FULL) {
            preferences.edit().putString("last_full_version", "2.0.0").apply();
          }

          // Android 12 and later also get a listener for the system splash screen's exit
          // animation.
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            SplashExitListener splashExitListener = new SplashExitListener();
            this.getSplashScreen().setOnExitAnimationListener(splashExitListener);
          }
        }
      }
    }

    ClipDeviceOwner owner = (ClipDeviceOwner) this.clipDeviceOwnerLazy.getValue();
    ConnectionBridge bannerPool = owner.bannerPool;
    Context context = owner.context;
    // Only the caller that flips started from false to true registers and launches the banner
    // sources; every later call skips this whole block.
    if (owner.started.compareAndSet(false, true)) {
      // Each ReactiveState pairs a PromptType with the flow that decides it; here background
      // monitoring and the clipboard source's enabled setting are paired.
      PromptType monitorDisabledType = PromptType.BACKGROUND_MONITOR_DISABLED;
      Flow backgroundMonitoring =
          QuickInputSettings.INSTANCE.observeClipboardBackgroundMonitoring(
              AppDataStoreKt.getAppDataStore(context));
      DataStore<Preferences> dataStore = AppDataStoreKt.getAppDataStore(context);
      SettingType.SourceFrom.Clipboard clipboard = SettingType.SourceFrom.Clipboard.INSTANCE;
      Flow clipboardEnabled =
          QuickInputSettings.INSTANCE.observeSourceEnabled(
              dataStore,
              clipboard.getName(),
              SettingTypeKt.getDefaultEnabled(clipboard));
      BooleanOperationContinuation monitorDisabledCheck =
          new BooleanOperationContinuation(3, null, (byte) 1);
      PairedFlow monitorDisabledFlow =
          new PairedFlow(backgroundMonitoring, clipboardEnabled, monitorDisabledCheck, (byte) 1);
      ReactiveState entry = new ReactiveState(monitorDisabledType, monitorDisabledFlow);

      bannerPool.getClass();
      // Sources are only collected in the pool's list at this stage; their jobs are launched
      // together after the last one is added.
      bannerPool.sources.add(entry);

      // The account repository's pro-expired state feeds its prompt directly.
      StateFlow proExpiredState = owner.accountRepository.proExpiredState;
      entry = new ReactiveState(PromptType.PRO_EXPIRED, new FlowProvider(proExpiredState, (byte) 0));
      bannerPool.sources.add(entry);

      Flow monitorDataStore = FutureAtomicHelper.createDataStore(context);
      FlowSource screenSource = StateHolders.create(new ScreenListenerCoroutine(2, null));
      MutableStateFlow storageInitializedState = StorageFlows.storageInitializedState;
      Flow screenFlow =
          SettingFlow.create(
              FlowKt.merge(
                  screenSource, new TypedFlowCollector(storageInitializedState, (byte) 1)));
      Flow monitoringForFailure =
          QuickInputSettings.INSTANCE.observeClipboardBackgroundMonitoring(AppDataStoreKt.getAppDataStore(context));
      Flow permissionMethod =
          MonitoringPreferences.methodFlow(AppDataStoreKt.getAppDataStore(context));
      BackgroundMonitorCheck monitorCheck = new BackgroundMonitorCheck(owner, null);
      // Combining five flows means BackgroundMonitorCheck runs only after each of them has emitted
      // at least once, then again on every later emission.
      Flow[] failureSources = {
          monitorDataStore, screenFlow, monitoringForFailure, permissionMethod, storageInitializedState
      };
      Flow monitorFailedFlow =
          FlowKt.combine(
              failureSources[0], failureSources[1], failureSources[2], failureSources[3], failureSources[4], monitorCheck);
      entry = new ReactiveState(PromptType.BACKGROUND_MONITOR_FAILED, monitorFailedFlow);
      bannerPool.sources.add(entry);

      // The notification prompt combines the same monitoring, clipboard-source and method settings
      // with storage initialization.
      entry =
          new ReactiveState(
              PromptType.NOTIFICATION_PERMISSION_MISSING,
              FlowKt.combine(
                  QuickInputSettings.INSTANCE.observeClipboardBackgroundMonitoring(
                      AppDataStoreKt.getAppDataStore(context)),
                  QuickInputSettings.INSTANCE.observeSourceEnabled(
                      AppDataStoreKt.getAppDataStore(context),
                      clipboard.getName(),
                      SettingTypeKt.getDefaultEnabled(clipboard)),
                  MonitoringPreferences.methodFlow(
                      AppDataStoreKt.getAppDataStore(context)),
                  storageInitializedState,
                  new RootPermissionFlow(owner, null)));
      bannerPool.sources.add(entry);

      // These monitoring settings are combined once and reused as a single input for the
      // stream-failure prompt.
      Flow monitorSettingsFlow =
          FlowKt.combine(
              QuickInputSettings.INSTANCE.observeClipboardBackgroundMonitoring(
                  AppDataStoreKt.getAppDataStore(context)),
              QuickInputSettings.INSTANCE.observeSourceEnabled(
                  AppDataStoreKt.getAppDataStore(context),
                  clipboard.getName(),
                  SettingTypeKt.getDefaultEnabled(clipboard)),
              MonitoringPreferences.methodFlow(
                  AppDataStoreKt.getAppDataStore(context)),
              new IntTask(4, null));
      // This service status flow also feeds the foreground-service prompt further down.
      StateFlow serviceStatusState = SyncService.Companion.getServiceStatusFlow();
      entry =
          new ReactiveState(
              PromptType.CLIPBOARD_MONITOR_STREAM_FAILED,
              FlowKt.combine(
                  monitorSettingsFlow,
                  serviceStatusState,
                  ClipboardLogcatStream.errorState,
                  ClipboardLogcatStream.runningState,
                  new CombineLambda(owner, null, (byte) 0)));
      bannerPool.sources.add(entry);

      // Quick-input visibility is paired with a data-store flow for the not-authorized prompt.
      Flow quickInputDataStore = FutureAtomicHelper.createDataStore(context);
      Flow quickInputVisibility =
          QuickInputSettings.INSTANCE.observeQuickInputVisibility(AppDataStoreKt.getAppDataStore(context));
      Flow quickInputFlow =
          SettingFlow.create(new FlowCollectorWrapper(quickInputVisibility, (byte) 7));
      entry =
          new ReactiveState(
              PromptType.QUICK_INPUT_NOT_AUTH,
              new PairedFlow(
                  quickInputDataStore,
                  quickInputFlow,
                  new BooleanOperationContinuation(3, null, (byte) 2),
                  (byte) 1));
      bannerPool.sources.add(entry);

      // The overlay prompt pairs quick-input visibility with storage initialization and an overlay
      // check.
      Flow overlayVisibility =
          QuickInputSettings.INSTANCE.observeQuickInputVisibility(AppDataStoreKt.getAppDataStore(context));
      Flow overlayFlow =
          SettingFlow.create(new FlowCollectorWrapper(overlayVisibility, (byte) 8));
      entry =
          new ReactiveState(
              PromptType.QUICK_INPUT_OVERLAY_NOT_AUTH,
              new PairedFlow(
                  overlayFlow,
                  storageInitializedState,
                  new OverlayCheckCoroutine(owner, null, (byte) 0),
                  (byte) 1));
      bannerPool.sources.add(entry);

      // The local-network prompt pairs the permission state with the stored has_paired_device
      // flag, which defaults to false.
      StateFlow localNetworkState = owner.localNetwork.getPermissionState();
      Flow pairedDeviceFlow =
          SettingFlow.create(
              PreferenceReader.read(
                  AppDataStoreKt.getAppDataStore(context),
                  new TextValue2("has_paired_device"),
                  Boolean.FALSE));
      entry =
          new ReactiveState(
              PromptType.LOCAL_NETWORK_PERMISSION_REQUIRED,
              new PairedFlow(
                  localNetworkState,
                  pairedDeviceFlow,
                  new ClipDeviceQuery(owner, null),
                  (byte) 1));
      bannerPool.sources.add(entry);

      // The nearby state flow comes from the owner's lazy value and is also reused in the cloud
      // login merge below.
      Flow nearbyState = (Flow) owner.nearbyStateLazy.getValue();
      TimedPromptEntry timedEntry =
          new TimedPromptEntry(
              PromptType.NEARBY_SYNC_SERVICE_STOPPED,
              15000L,
              10000L,
              nearbyState,
              new BackgroundTaskCoroutine2(owner, null, (byte) 0));
      bannerPool.sources.add(timedEntry);

      // The merge emits whenever either the nearby state or the cloud auth state changes.
      Flow cloudLoginFlow =
          FlowKt.merge(
              (Flow) owner.nearbyStateLazy.getValue(),
              CloudAuthManager.stateChanges);
      timedEntry =
          new TimedPromptEntry(
              PromptType.CLOUD_SLICE_LOGIN_FAILED,
              30000L,
              0L,
              cloudLoginFlow,
              new Options(1, null, (byte) 1));
      bannerPool.sources.add(timedEntry);

      // The battery prompt pairs background monitoring with a battery flow built from the context
      // and storage initialization.
      Flow batteryMonitoring =
          QuickInputSettings.INSTANCE.observeClipboardBackgroundMonitoring(AppDataStoreKt.getAppDataStore(context));
      Flow batteryFlow =
          SettingFlow.create(new BatteryFlow(storageInitializedState, context, (byte) 1));
      entry =
          new ReactiveState(
              PromptType.BATTERY_OPTIMIZATION_ENABLED,
              new PairedFlow(
                  batteryMonitoring,
                  batteryFlow,
                  new BooleanOperationContinuation(3, null, (byte) 0),
                  (byte) 1));
      bannerPool.sources.add(entry);

      Flow foregroundSettingsFlow =
          FlowKt.combine(
              QuickInputSettings.INSTANCE.observeClipboardBackgroundMonitoring(
                  AppDataStoreKt.getAppDataStore(context)),
              QuickInputSettings.INSTANCE.observeSourceEnabled(
                  AppDataStoreKt.getAppDataStore(context),
                  clipboard.getName(),
                  SettingTypeKt.getDefaultEnabled(clipboard)),
              QuickInputSettings.INSTANCE.observeForegroundService(
                  AppDataStoreKt.getAppDataStore(context)),
              QuickInputSettings.INSTANCE.observePermissionMethod(
                  AppDataStoreKt.getAppDataStore(context)),
              new NullableMapper(5, null, (byte) 0));
      // The foreground prompt combines the settings above with the service's foreground state and
      // the shared service status.
      entry =
          new ReactiveState(
              PromptType.FOREGROUND_SERVICE_STOPPED,
              FlowKt.combine(
                  foregroundSettingsFlow,
                  SyncService.Companion.getForegroundStateFlow(),
                  serviceStatusState,
                  new ForegroundTask(4, null, (byte) 0)));
      bannerPool.sources.add(entry);

      try {
        owner.nearbyController.start();
      } catch (Throwable ignored) {
        // a failing start must not keep the banner sources from running
      }

      ArrayList sources = bannerPool.sources;
      // The count is taken after the last add. One job per source is launched in the pool's scope
      // and kept in its jobs list.
      int sourceCount = sources.size();

      for (int index = 0; index < sourceCount; index++) {
        PromptTypeProvider source = (PromptTypeProvider) sources.get(index);
        Job job =
            CoroutineLauncher.launch(
                bannerPool.scope,
                null,
                null,
                new SuspendWorker(source, bannerPool, null, (byte) 13),
                3);
        bannerPool.jobs.add(job);
      }

      LogUtil.logVerbose(
          "started " + sources.size() + " banner sources", "BannerSourcePool");
      // The owner observes the process lifecycle from here on, not this activity's.
      ProcessLifecycleOwner.get()
          .getLifecycle()
          .addObserver(new LifecycleTask(owner, (byte) 0));
    }

    String deviceId = AppGlobals.getDeviceId();
    // Double-checked locking on TypefaceFileUtil.lock creates the shared analytics instance once,
    // even with concurrent callers.
    if (TypefaceFileUtil.analytics == null) {
      synchronized (TypefaceFileUtil.lock) {
        if (TypefaceFileUtil.analytics == null) {
          ServiceLocator locator = ServiceLocator.getDefault();
          locator.initialize();
          TypefaceFileUtil.analytics = FirebaseAnalytics.getInstance(locator.context);
        }
      }
    }

    // Two events, both built from the device id, are recorded.
    FirebaseAnalytics analytics = TypefaceFileUtil.analytics;
    analytics.getClass();
    com.google.android.gms.internal.measurement.b measurement = analytics.a;
    measurement.getClass();
    measurement.b(new AnalyticsEvent(measurement, deviceId, (byte) 1));
    measurement = analytics.a;
    measurement.getClass();
    measurement.b(new AnalyticsEvent(measurement, deviceId, (byte) 0));
    ServiceLocator locator = ServiceLocator.getDefault();
    locator.initialize();
    // Without a CrashComponent the method ends in the throw below, so launch extras, clips home
    // and the three coroutines never run.
    CrashComponent crashComponent = (CrashComponent) locator.components.get(CrashComponent.class);
    if (crashComponent != null) {
      CrashReporter reporter = crashComponent.core;
      // Two tasks for the device id are submitted to the crash reporter's background executor.
      reporter.backgroundWorker.executor.submit(new RemoteConfigTask(reporter, deviceId, (byte) 0));
      reporter = crashComponent.core;
      reporter.backgroundWorker.executor.submit(new RemoteConfigTask(reporter, deviceId, (byte) 1));
      // Extras are handled only after all setup, so their task starts with banners and analytics
      // in place.
      this.handleLaunchExtras();
      // SHOW_CLIPS_HOME is removed once acted on, so handling the same intent again does not
      // switch pages again.
      if (this.getIntent().getBooleanExtra("app.welrizo.v1.extra.SHOW_CLIPS_HOME", false)) {
        this.deferIntro = true;
        this.getIntent().removeExtra("app.welrizo.v1.extra.SHOW_CLIPS_HOME");
        this.showClipsHome();
      }

      CoroutineLauncher.launch(
          LifecycleOwnerKt.getLifecycleScope(this),
          null,
          null,
          new SuspendTaskCoroutine(this, this, null, (byte) 14),
          3);
      CoroutineLauncher.launch(
          LifecycleOwnerKt.getLifecycleScope(this),
          null,
          null,
          new MainActivityCoroutine(this, null, (byte) 4),
          3);
      CoroutineLauncher.launch(
          LifecycleOwnerKt.getLifecycleScope(this),
          null,
          null,
          new MainActivityCoroutine(this, null, (byte) 6),
          3);
      return;
    }
    ThrowHelper.throwNullPointer("FirebaseCrashlytics component is not present.");
  }

  @Override
  public final void onDestroy() {
    // A running indicator slide is stopped so it does not keep driving a view of a destroyed
    // activity.
    Animator animator = this.indicatorAnimator;
    if (animator != null) {
      animator.cancel();
    }

    this.indicatorAnimator = null;
    Dialog dialog = this.splashDialog;
    // Dismissing the dialog here keeps its window from outliving the activity.
    if (dialog != null) {
      dialog.dismiss();
    }

    this.splashDialog = null;
    // Launched in App.appScope rather than the lifecycle scope, which is cancelled when the
    // activity is destroyed, so this work is not cut short by the destruction.
    CoroutineLauncher.launch(
        App.appScope,
        null,
        null,
        new MainActivityCoroutine(this, null, (byte) 7),
        3);
    super.onDestroy();
  }

  @Override
  public final void onNewIntent(Intent intent) {
    intent.getClass();
    super.onNewIntent(intent);
    // setIntent must come before handleLaunchExtras, which reads its extras through getIntent.
    this.setIntent(intent);
    this.handleLaunchExtras();
    if (intent.getBooleanExtra("app.welrizo.v1.extra.SHOW_CLIPS_HOME", false)) {
      this.deferIntro = true;
      intent.removeExtra("app.welrizo.v1.extra.SHOW_CLIPS_HOME");
      this.showClipsHome();
    }
  }

  @Override
  public final void onPause() {
    super.onPause();
    // Launched in App.appScope, so the work continues after the activity leaves the foreground.
    CoroutineLauncher.launch(
        App.appScope, null, null, new MultiTaskContinuation2(2, null, (byte) 23), 3);
  }

  @Override
  public final void onResume() {
    super.onResume();
    LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this);
    CoroutineDispatcher dispatcher = Dispatchers.getDefault();
    // Runs on the IO dispatcher in the lifecycle scope each time the activity resumes.
    CoroutineLauncher.launch(
        scope,
        Dispatchers.getIO(),
        null,
        new MainActivityCoroutine(this, null, (byte) 8),
        2);
  }

  @Override
  public final void onSaveInstanceState(Bundle outState) {
    outState.getClass();
    // onCreate reads this back so a recreated activity keeps skipping the intro.
    outState.putBoolean("root_handoff_defer_intro", this.deferIntro);
    super.onSaveInstanceState(outState);
  }

  @Override
  public final void onWindowFocusChanged(boolean hasFocus) {
    super.onWindowFocusChanged(hasFocus);
    // The clips page's sync check, which waits for window focus after a resume, runs only on
    // gaining focus, and only when the clips fragment still has a view.
    if (hasFocus) {
      ClipsFragment clipsFragment = this.getState().clipsFragment;
      if (clipsFragment != null
          && clipsFragment.isResumed()
          && clipsFragment.getView() != null) {
        clipsFragment.checkSyncState();
      }
    }
  }
}

/*
 * Runs a paged intro whose pages come from OnboardingPage.DEFAULT_PAGES. The pages are shown in a
 * ViewPager2 the user cannot swipe, with one indicator dot per page and next, back and skip
 * buttons wired to OnboardingClickListener. onInit must run first: it creates pagerAdapter, builds
 * the dots into dotViews and calls showPage(0), and the page-change callback, back handling and
 * lifecycle hooks all read that adapter and the view binding. showPage and updateButtonText keep
 * the texts, dots and buttons in step with the position, while handleBackPressed either closes
 * fragments in the fragment container through finishOnboarding or steps the pager back. The
 * adapter's video players are paused in onPause and released in onDestroy.
 */
package app.welrizo.v1.ui.guide;

import androidx.lifecycle.LifecycleOwnerKt;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager2.widget.ViewPager2;

import app.welrizo.v1.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

import unnamed.ActionSuspendLambda2;
import unnamed.ArgsProvider;
import unnamed.BackgroundAccessChecker;
import unnamed.BaseAppActivity;
import unnamed.CameraUtils;
import unnamed.CollectionUtilsKt;
import unnamed.CoroutineLauncher;
import unnamed.EmptyDm6Subclass;
import kotlin.enums.EnumEntries;
import unnamed.Fragment2;
import unnamed.GuideVideoPlayer;
import unnamed.OnboardingBinding;
import unnamed.OnboardingClickListener;
import unnamed.OnboardingPage;
import unnamed.OnboardingPagerAdapter;
import unnamed.PagerCallbackDispatcher;
import unnamed.PairingOnboardingFragment;
import unnamed.PairingStep;
import unnamed.PrimitiveMapper;
import unnamed.SeekableDataInput;
import unnamed.SyntheticJavaPropertyReference;
import unnamed.ViewBindingFactory;
import unnamed.ViewDragCallback;
import unnamed.ViewResolver;

public final class IntroOnboardingActivity extends BaseAppActivity<EmptyDm6Subclass> {
    public static final SeekableDataInput[] delegatedProperties;
    public static final CameraUtils Companion;
    public OnboardingPagerAdapter pagerAdapter;
    public final ViewResolver viewBindingDelegate;
    /**
     * Indicator ImageViews in page order, filled in onInit; showPage relies on the dot at index i
     * belonging to page i.
     */
    public final ArrayList dotViews;
    /**
     * One page list feeds the adapter, the dot count, the offscreen limit and the bounds checks in
     * nextPage, updateButtonText and onResume.
     */
    public final EnumEntries pages;
    public int lastPosition;

    static {
        // This reference is what viewBindingDelegate.getValue receives in getViewBinding2, so
        // delegatedProperties[0] must stay this entry.
        SyntheticJavaPropertyReference syntheticJavaPropertyReference = new SyntheticJavaPropertyReference(IntroOnboardingActivity.class, "viewBinding", "getViewBinding()Lapp/welrizo/v1/databinding/ActivityIntroOnboardingBinding;", 0);
        PrimitiveMapper.INSTANCE.getClass();
        delegatedProperties = new SeekableDataInput[]{syntheticJavaPropertyReference};
        Companion = new CameraUtils();
    }

    public IntroOnboardingActivity() {
        super(R.layout.activity_intro_onboarding);
        this.viewBindingDelegate = new ViewResolver(new ViewBindingFactory((byte) 4), (byte) 0);
        this.dotViews = new ArrayList();
        this.pages = OnboardingPage.DEFAULT_PAGES;
    }

    @Override
    public final void onInit(Bundle bundle) {
        super.onInit(bundle);
        // Screens whose smallest width is under 600dp are locked to portrait (1 is
        // ActivityInfo.SCREEN_ORIENTATION_PORTRAIT); wider screens keep their orientation.
        if (getResources().getConfiguration().smallestScreenWidthDp < 600) {
            setRequestedOrientation(1);
        }
        this.pagerAdapter = new OnboardingPagerAdapter(this.pages);
        ViewPager2 viewPager2 = getViewBinding2().viewPager;
        OnboardingPagerAdapter adapter = this.pagerAdapter;
        if (adapter != null) {
            viewPager2.setAdapter(adapter);
            // Every page is kept alive offscreen, so pages are not rebuilt when moving between
            // them; with user input off, the pager moves only through the setCurrentItem calls in
            // this class.
            getViewBinding2().viewPager.setOffscreenPageLimit(this.pages.size());
            getViewBinding2().viewPager.setUserInputEnabled(false);
            getViewBinding2().viewPager.registerOnPageChangeCallback(new PagerCallbackDispatcher(this, (byte) 4));
            ViewGroup viewGroup = getViewBinding2().dotsContainer;
            // The container and dotViews are emptied first so that a repeated setup does not leave
            // extra dots.
            viewGroup.removeAllViews();
            this.dotViews.clear();
            int dotSize = getResources().getDimensionPixelSize(R.dimen.onboarding_dot_size);
            int dotMargin = getResources().getDimensionPixelSize(R.dimen.onboarding_dot_margin);
            int size = this.pages.size();
            for (int i = 0; i < size; i++) {
                ImageView imageView = new ImageView(this);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(dotSize, dotSize);
                layoutParams.setMargins(dotMargin, 0, dotMargin, 0);
                imageView.setLayoutParams(layoutParams);
                // Only the first dot starts active, matching the showPage(0) call below.
                imageView.setImageResource(i == 0 ? R.drawable.bg_onboarding_dot_active : R.drawable.bg_onboarding_dot_inactive);
                this.dotViews.add(imageView);
                viewGroup.addView(imageView);
            }
            getViewBinding2().nextButton.setOnClickListener(new OnboardingClickListener(this, (byte) 0));
            getViewBinding2().backButton.setOnClickListener(new OnboardingClickListener(this, (byte) 1));
            getViewBinding2().skipButton.setOnClickListener(new OnboardingClickListener(this, (byte) 2));
            showPage(0);
            return;
        }
        // This branch is not taken in practice, because pagerAdapter was assigned just above.
        ViewDragCallback.throwUninitialized("pagerAdapter");
        throw null;
    }

    @Override
    public final boolean isLogActivity() {
        return false;
    }

    @Override
    public final View getToolbar() {
        return getViewBinding2().rootView;
    }

    @Override
    public final View getHeaderView() {
        return getViewBinding2().contentLayout;
    }

    /**
     * Each fragment in the store is removed in its own transaction, then the fragment container is
     * hidden and the content is shown.
     */
    public final void finishOnboarding() {
        // Every fragment is cast to ArgsProvider. Afterwards contentLayout, which getHeaderView
        // returns, is visible again.
        Iterator iterator = getSupportFragmentManager().getFragments().iterator();
        while (iterator.hasNext()) {
            ArgsProvider argsProvider = (ArgsProvider) iterator.next();
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.remove(argsProvider);
            fragmentTransaction.setReorderingAllowed(true);
            fragmentTransaction.commit();
        }
        getViewBinding2().fragmentContainer.setVisibility(View.GONE);
        getViewBinding2().contentLayout.setVisibility(View.VISIBLE);
    }

    public final OnboardingBinding getViewBinding2() {
        return (OnboardingBinding) this.viewBindingDelegate.getValue(this, delegatedProperties[0]);
    }

    public final void nextPage() {
        // finishOnboarding runs on every call, so any fragment in the container is removed and the
        // pager content is shown before the pager advances.
        finishOnboarding();
        // Example with three pages: from item 1 the next item is 2 and the pager moves there; from
        // item 2 the next item is 3, which is not below 3, so the ActionSuspendLambda2 block is
        // launched on the activity's lifecycle scope instead.
        int nextItem = getViewBinding2().viewPager.getCurrentItem() + 1;
        if (nextItem < this.pages.size()) {
            getViewBinding2().viewPager.setCurrentItem(nextItem);
        } else {
            CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, new ActionSuspendLambda2(this, null, (byte) 0), 3);
        }
    }

    public final void updateButtonText(int position) {
        boolean canDrawOverlays;
        boolean showDone;
        // The done label appears only on the last page, and only when the app can draw overlays
        // and BackgroundAccessChecker allows it. Every other case, including the last page without
        // those permissions, shows the get-started label.
        if (position == CollectionUtilsKt.lastIndexOf(this.pages)) {
            canDrawOverlays = Settings.canDrawOverlays(this);
            boolean permissionsGranted = false;
            if (canDrawOverlays && BackgroundAccessChecker.isAllowed(this)) {
                permissionsGranted = true;
            }
            showDone = permissionsGranted;
        } else {
            showDone = false;
        }
        getViewBinding2().nextButton.setText(showDone ? R.string.done : R.string.intro_onboarding_get_started);
    }

    public final void showPage(int position) {
        // position must be a valid index into pages; there is no bounds check here.
        OnboardingPage onboardingPage = (OnboardingPage) this.pages.get(position);
        getViewBinding2().titleText.setText(onboardingPage.title);
        getViewBinding2().subtitleText.setText(onboardingPage.subtitle);
        getViewBinding2().descriptionText.setText(onboardingPage.description);
        updateButtonText(position);
        // INVISIBLE keeps the dots' space on page 0 so the layout does not shift.
        getViewBinding2().dotsContainer.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
        // A running index pairs each dot with its page. For position 2, the dot at index 2 gets
        // the active drawable and all others get the inactive one.
        Iterator iterator = this.dotViews.iterator();
        int index = 0;
        while (iterator.hasNext()) {
            int nextIndex = index + 1;
            ((ImageView) iterator.next()).setImageResource(index == position ? R.drawable.bg_onboarding_dot_active : R.drawable.bg_onboarding_dot_inactive);
            index = nextIndex;
        }
        // Back is hidden on page 0, where there is no earlier page; skip stays visible on every
        // page.
        getViewBinding2().backButton.setVisibility(position > 0 ? View.VISIBLE : View.INVISIBLE);
        getViewBinding2().skipButton.setVisibility(View.VISIBLE);
    }

    @Override
    public final void handleBackPressed() {
        Object found;
        // While the fragment container is showing, the outcome depends on which fragment is
        // present, and the pager never moves.
        if (getViewBinding2().fragmentContainer.getVisibility() == View.VISIBLE) {
            Iterator iterator = getSupportFragmentManager().getFragments().iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    found = null;
                    break;
                }
                found = iterator.next();
                ArgsProvider argsProvider = (ArgsProvider) found;
                if (argsProvider instanceof Fragment2) {
                    break;
                }
            }
            // Any Fragment2 in the manager closes the container at once.
            if (((ArgsProvider) found) != null) {
                finishOnboarding();
                return;
            }
            Object pairingCandidate = null;
            Iterator iterator2 = getSupportFragmentManager().getFragments().iterator();
            while (true) {
                if (!iterator2.hasNext()) {
                    break;
                }
                Object next = iterator2.next();
                if (((ArgsProvider) next) instanceof PairingOnboardingFragment) {
                    pairingCandidate = next;
                    break;
                }
            }
            PairingOnboardingFragment pairingOnboardingFragment = pairingCandidate instanceof PairingOnboardingFragment ? (PairingOnboardingFragment) pairingCandidate : null;
            // A PairingOnboardingFragment closes the container only in PairingStep.MENU. In any
            // other step, or with no such fragment, the press is consumed without effect.
            if (pairingOnboardingFragment == null || pairingOnboardingFragment.state != PairingStep.MENU) {
                return;
            }
            finishOnboarding();
            return;
        }
        int currentItem = getViewBinding2().viewPager.getCurrentItem();
        // Outside the container, back steps one page earlier; on page 0 nothing happens.
        if (currentItem > 0) {
            getViewBinding2().viewPager.setCurrentItem(currentItem - 1);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        OnboardingPagerAdapter adapter = this.pagerAdapter;
        if (adapter != null) {
            // Each player is released and the map emptied, so the adapter keeps no released
            // players.
            LinkedHashMap linkedHashMap = (LinkedHashMap) adapter.players;
            Iterator iterator = linkedHashMap.values().iterator();
            while (iterator.hasNext()) {
                ((GuideVideoPlayer) iterator.next()).release();
            }
            linkedHashMap.clear();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        OnboardingPagerAdapter adapter = this.pagerAdapter;
        if (adapter != null) {
            // Players are only paused here, and the map is left intact for onResume.
            Iterator iterator = ((LinkedHashMap) adapter.players).values().iterator();
            while (iterator.hasNext()) {
                ((GuideVideoPlayer) iterator.next()).pause();
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // pagerAdapter is null if onResume comes before onInit has set it, and then nothing
        // happens.
        if (this.pagerAdapter != null) {
            int currentItem = getViewBinding2().viewPager.getCurrentItem();
            OnboardingPagerAdapter adapter = this.pagerAdapter;
            if (adapter != null) {
                adapter.setActivePage(currentItem);
                // The label is recomputed on the last page because the overlay and background
                // checks can change while the activity is in the background.
                if (currentItem == CollectionUtilsKt.lastIndexOf(this.pages)) {
                    updateButtonText(currentItem);
                }
            } else {
                ViewDragCallback.throwUninitialized("pagerAdapter");
                throw null;
            }
        }
    }
}

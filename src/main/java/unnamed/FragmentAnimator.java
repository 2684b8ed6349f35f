/*
 * Picks and loads the enter or exit animation for a fragment transition, at most once per
 * instance. The resource comes from the fragment's enter, exit, pop-enter or pop-exit setting.
 * When none is set, a default is chosen from the transition code. The resource is loaded as a view
 * Animation when its type is anim, and otherwise as an Animator. The result, which may be null, is
 * cached, so later calls return it without touching the fragment again.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.content.Context;
import android.content.res.Resources;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import app.welrizo.v1.R;

public final class FragmentAnimator extends FragmentAnimationBase {
    /**
     * Needed alongside cachedAnimation, because a null result is also cached and must not trigger
     * another load.
     */
    public boolean animationLoaded;
    public AnimationWrapper cachedAnimation;
    public final boolean isPop;

    public FragmentAnimator(
            TransitionRequest request,
            CancelableRequest cancelable,
            boolean isPop) {
        super(request, cancelable);
        this.isPop = isPop;
    }

    public final AnimationWrapper loadAnimation(Context context) {
        if (animationLoaded) {
            return cachedAnimation;
        }

        AnimationWrapper result = null;
        TransitionRequest transitionRequest = (TransitionRequest) request;
        ArgsProvider fragment = transitionRequest.fragment;
        // Request kind 2 means the fragment is entering; any other kind is treated as exiting.
        boolean enter = transitionRequest.kind == 2;
        TransitionAnimations animInfo = fragment.animationInfo;
        int transit = animInfo == null ? 0 : animInfo.nextTransition;
        // isPop and enter pick one of the four settings; missing animation info gives 0, meaning
        // none set.
        int nextAnim = isPop
                ? (enter ? (animInfo != null ? animInfo.popEnterAnim : 0) :
                        (animInfo != null ? animInfo.popExitAnim : 0))
                : (enter ? (animInfo != null ? animInfo.enterAnim : 0) :
                        (animInfo != null ? animInfo.exitAnim : 0));
        // The fragment's animation settings are reset to 0 after being read, so a later load
        // through another instance finds none set.
        fragment.setAnimations(0, 0, 0, 0);

        if (fragment.view != null && fragment.view.getTag(R.id
                .visible_removing_fragment_view_tag) != null) {
            fragment.view.setTag(R.id.visible_removing_fragment_view_tag, null);
        }

        // This is the fragment's own view; when it has a LayoutTransition, the result stays null.
        ViewGroup container = fragment.view;
        if (container != null && container.getLayoutTransition() != null) {
            // No animation is loaded while the container has a layout transition
        } else {
            int finalNextAnim = nextAnim;
            // Defaults apply only when no animation was set and a transition code exists. For
            // example, transit 4097 while entering gives fragment_open_enter, and 8197 or 4100
            // resolve the activity close or open animations from the theme.
            if (finalNextAnim == 0 && transit != 0) {
                // Default animation for the transition; unknown transitions get -1
                switch (transit) {
                    case 4097:
                        finalNextAnim = enter
                                ? R.animator.fragment_open_enter
                                : R.animator.fragment_open_exit;
                        break;
                    case 8194:
                        finalNextAnim = enter
                                ? R.animator.fragment_close_enter
                                : R.animator.fragment_close_exit;
                        break;
                    case 8197:
                        finalNextAnim = enter
                                ? ThemeAttributes.resolveResourceId(context,
                                        android.R.attr.activityCloseEnterAnimation)
                                : ThemeAttributes.resolveResourceId(context,
                                        android.R.attr.activityCloseExitAnimation);
                        break;
                    case 4099:
                        finalNextAnim = enter
                                ? R.animator.fragment_fade_enter
                                : R.animator.fragment_fade_exit;
                        break;
                    case 4100:
                        finalNextAnim = enter
                                ? ThemeAttributes.resolveResourceId(context,
                                        android.R.attr.activityOpenEnterAnimation)
                                : ThemeAttributes.resolveResourceId(context,
                                        android.R.attr.activityOpenExitAnimation);
                        break;
                    default:
                        finalNextAnim = -1;
                        break;
                }
            }

            if (finalNextAnim != 0) {
                // The resource type name decides the loader: only anim resources try
                // AnimationUtils first.
                boolean isAnim = "anim".equals(context.getResources()
                        .getResourceTypeName(finalNextAnim));
                boolean success = false;
                if (isAnim) {
                    try {
                        Animation animation = AnimationUtils.loadAnimation(context, finalNextAnim);
                        if (animation != null) {
                            result = new AnimationWrapper(
                                    animation, (byte) 15);
                        }
                        success = true;
                    } catch (Resources.NotFoundException e) {
                        // A missing resource is rethrown at once instead of being retried as an
                        // animator.
                        throw e;
                    } catch (RuntimeException e) {
                        // Fall back to loading it as an animator
                    }
                }
                // Reached for any non-anim resource, or for an anim resource that failed with a
                // RuntimeException other than NotFoundException.
                if (!success) {
                    try {
                        Animator animator = AnimatorInflater.loadAnimator(context, finalNextAnim);
                        if (animator != null) {
                            result = new AnimationWrapper(
                                    animator);
                        }
                    } catch (RuntimeException e) {
                        if (isAnim) {
                            // An anim resource that could not be loaded either way
                            throw e;
                        }
                        // A non-anim resource that fails as an Animator gets one last attempt as
                        // an Animation; a failure there propagates.
                        Animation animation = AnimationUtils.loadAnimation(context,
                                finalNextAnim);
                        if (animation != null) {
                            result = new AnimationWrapper(
                                    animation, (byte) 15);
                        }
                    }
                }
            }
        }
        // Cached even when null, so later calls skip loading.
        cachedAnimation = result;
        animationLoaded = true;
        return result;
    }
}

package unnamed;

/**
 * Kind 0 of VisibilityAnimatorListener.onAnimationEnd (a dialog's slide-in end): no code constructs
 * kind 0. Kept line for line from the first commit; not compiled (listed in
 * build/excluded-sources.txt).
 */
final class VisibilityAnimatorListenerUncalledKinds {

    public final void onAnimationEndKind0(Animator animation) {
        switch (mode) {
            case 0: {
                        ScaledFrameLayout scaledFrameLayout = (ScaledFrameLayout) target;
                        animation.getClass();
                        AlertDialogBuilder alertDialogBuilder = (AlertDialogBuilder) owner;
                        int animationId = alertDialogBuilder.animationId;
                        if (targetId == animationId) {
                            scaledFrameLayout.setTranslationX(0.0F);
                            ((ScaledFrameLayout) scaledFrameLayout).setAlpha(1.0F);
                            alertDialogBuilder.runningAnimator = null;
                            ((PluginTaskRunner) view).run(); // callback
                        }
                        break;
                    }

        }
    }
}

package unnamed;

/**
 * Kinds of UpdateListener that no code constructs, kept line for line from the first commit. Not compiled
 * (listed in build/excluded-sources.txt).
 */
final class UpdateListenerUncalledKinds {

    // Kind 0 of onAnimationUpdate
    void onAnimationUpdateKind0() {
        switch (kind) {
            case 0:
                LoadingIndicatorDrawable objectTree = (LoadingIndicatorDrawable) obj2;
                StyledView styledView = (StyledView) obj;
                // Invalidates only when the style is active, its mode is nonzero and the tree is
                // visible, which avoids redraws nobody sees.
                if (styledView.isVisible(true) && styledView.animationMode != 0 && objectTree.isVisible()) {
                    objectTree.invalidateSelf();
                    return;
                }
                return;
        }
    }
}

package unnamed;

/**
 * An end-icon behaviour of a text field that shows or hides its icon with an animation; a posted
 * task calls it once the field has its text.
 */
public interface EndIconAnimator {
    void animateEndIcon(boolean show);
}

/*
 * Callback pair that is told when an AttachedView is attached and when it is detached.
 */
package unnamed;

public interface AttachListener {

    void onAttached(AttachedView view);

    void onDetached(AttachedView view);
}

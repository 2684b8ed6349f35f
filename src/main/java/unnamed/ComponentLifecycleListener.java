package unnamed;

/** Follows the start, stop and destroy of the component it is registered with. */
public interface ComponentLifecycleListener {
    void onStart();

    void onStop();

    void onDestroy();
}

package unnamed;

/** Told of an int event and of a reset. */
public interface MenuHoverListener {
    void onIntEvent(int value);

    void onReset();
}

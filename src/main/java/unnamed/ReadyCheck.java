package unnamed;

/** Something that can tell whether it is ready to serve requests (the accessibility service). */
public interface ReadyCheck {
    boolean isReady();
}

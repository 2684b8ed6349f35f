package unnamed;

/** A progress value that a live update notification can show. */
public interface ProgressSource {
    /** Done fraction, 0..1. */
    float fraction();

    boolean isIndeterminate();
}

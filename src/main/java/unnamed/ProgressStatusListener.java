package unnamed;

/** Told of a status code and of progress (current step, total). */
public interface ProgressStatusListener {
    void onStatus(int status);

    void onProgress(int current, float total);
}

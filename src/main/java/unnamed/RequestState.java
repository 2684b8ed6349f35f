package unnamed;

/** A pending request that ends one of three ways: completed, failed with an error, or cancelled. */
public interface RequestState {
    void complete(Object value);

    void fail(Throwable error);

    void cancel();
}

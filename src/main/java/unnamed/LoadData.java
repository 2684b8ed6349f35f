package unnamed;

/** What a model loader hands back for one model: the key its data is cached under and its fetcher. */
public final class LoadData {
    public final Object sourceKey;
    public final Object fetcher;

    public LoadData(Object sourceKey, Object fetcher) {
        this.sourceKey = sourceKey;
        this.fetcher = fetcher;
    }
}

package unnamed;

/**
 * The model loader that handles nothing (kind 3): a registry hands it back when every loader that
 * matched was already busy building, so a nested lookup does not fail.
 */
public final class AppFileLoaderFactory implements ResourceDecoder {
    public final byte kind;

    public AppFileLoaderFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public LoadData decode(Object model, int width, int height, LoadOptions options) {
        return null;
    }

    @Override
    public boolean canDecode(Object model) {
        return false;
    }
}

package unnamed;

import java.util.List;

/**
 * Several model loaders registered for one model and data type, used as one: a model is handled
 * when any of them handles it, and it is loaded by the first one that handles it and gives data.
 */
public final class CompositeLoader implements ResourceDecoder {
    public final List loaders;
    public final ClipRequest pool;
    public final byte kind;

    public CompositeLoader(List loaders, ClipRequest pool, byte kind) {
        this.loaders = loaders;
        this.pool = pool;
        this.kind = kind;
    }

    @Override
    public LoadData decode(Object model, int width, int height, LoadOptions options) {
        for (Object item : loaders) {
            ResourceDecoder loader = (ResourceDecoder) item;
            if (loader.canDecode(model)) {
                LoadData data = loader.decode(model, width, height, options);
                if (data != null) {
                    return data;
                }
            }
        }
        return null;
    }

    @Override
    public boolean canDecode(Object model) {
        for (Object item : loaders) {
            if (((ResourceDecoder) item).canDecode(model)) {
                return true;
            }
        }
        return false;
    }
}

package unnamed;

import com.bumptech.glide.signature.ObjectKey;

/**
 * The model loader whose data is the model itself (Glide's unit model loader, as the app names
 * it): registered for Bitmap to Bitmap, File to File and the like, it handles every model.
 */
public final class DecoderDefaults implements ResourceDecoder {
    public static final DecoderDefaults NONE = new DecoderDefaults();

    @Override
    public LoadData decode(Object model, int width, int height, LoadOptions options) {
        return new LoadData(new ObjectKey(model), new UnitFetcher(model));
    }

    @Override
    public boolean canDecode(Object model) {
        return true;
    }

    /** Fetches a model that already is its data. */
    public static final class UnitFetcher {
        public final Object model;

        public UnitFetcher(Object model) {
            this.model = model;
        }

        public Class<?> getDataClass() {
            return this.model.getClass();
        }

        public Object loadData() {
            return this.model;
        }
    }
}

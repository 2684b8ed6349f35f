package unnamed;

public final class SingleTypeAdapterFactory implements TypeAdapterFactoryValue {
    public final byte variant;
    public final Class type;
    public final TypeAdapter adapter;

    public SingleTypeAdapterFactory(Class cls, TypeAdapter adapter, byte b) {
        this.variant = b;
        this.type = cls;
        this.adapter = adapter;
    }

    @Override
    public final TypeAdapter create(GsonContext context, TypeToken2 token) {
        switch (this.variant) {
            case 0:
                if (token.rawType == this.type) {
                    return this.adapter;
                }
                return null;
            default:
                Class rawType = token.rawType;
                if (this.type.isAssignableFrom(rawType)) {
                    return new MultiTypeAdapter(this, rawType);
                }
                return null;
        }
    }

    @Override
    public final String toString() {
        switch (this.variant) {
            case 0:
                return "Factory[type=" + this.type.getName() + ",adapter=" + this.adapter + "]";
            default:
                return "Factory[typeHierarchy=" + this.type.getName() + ",adapter=" + this.adapter + "]";
        }
    }
}

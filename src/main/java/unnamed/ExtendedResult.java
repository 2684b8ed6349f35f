package unnamed;

public final class ExtendedResult extends GlideRequestBuilder {
    @Override
    public final boolean equals(Object o) {
        if (o instanceof ExtendedResult) {
            ExtendedResult res = (ExtendedResult) o;
            return super.equals(res);
        }
        return false;
    }
}

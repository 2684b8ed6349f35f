// Stand-in for a piece of Google's datatransport runtime (its CCT log uploader), which the app bundled
// and which Maven Central serves (transport-runtime 3.3.0); kept until its callers move onto it.
package unnamed;

/** The product id of a log event's privacy request context. */
public final class ProductIdHolder {
    public final Integer originAssociatedProductId;

    public ProductIdHolder(Integer originAssociatedProductId) {
        this.originAssociatedProductId = originAssociatedProductId;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ProductIdHolder && java.util.Objects.equals(originAssociatedProductId, ((ProductIdHolder) o).originAssociatedProductId);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(originAssociatedProductId);
    }

    @Override
    public String toString() {
        return "ExternalPRequestContext{originAssociatedProductId=" + originAssociatedProductId + "}";
    }
}

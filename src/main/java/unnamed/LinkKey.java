/*
 * A value key wrapping a URL string. Equality and the hash code depend on the url alone, so two
 * instances with equal urls act as the same map key.
 */
package unnamed;

public final class LinkKey implements HeadingContract {
    public final String url;

    /**
     * url must not be null, because equals, hashCode and toString all use it.
     */
    public LinkKey(String str) {
        this.url = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof LinkKey) {
                LinkKey linkKey = (LinkKey) obj;
                if (this.url.equals(linkKey.url)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.url.hashCode();
    }

    @Override
    public final String toString() {
        return SharedHelpers.concatThree("Link(url=", this.url, ")");
    }
}

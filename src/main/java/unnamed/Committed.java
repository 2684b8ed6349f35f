/*
 * UpsertState meaning the upsert finished with the given UpsertClipResult; equality and hashing
 * follow that result alone, so result must be non-null.
 */
package unnamed;

import app.welrizo.sdk.UpsertClipResult;

public final class Committed implements UpsertState {
    public final UpsertClipResult result;

    public Committed(UpsertClipResult result) {
        this.result = result;
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || ((obj instanceof Committed) && this.result.equals(((Committed) obj).result));
    }

    @Override
    public int hashCode() {
        return this.result.hashCode();
    }

    @Override
    public String toString() {
        return "Committed(result=" + this.result + ")";
    }
}

/*
 * Wraps a Bundle as an iterable safe-parcelable: the typed getters read straight from the wrapped
 * bundle, iteration goes through a MapIterator built over this wrapper, and writeToParcel stores a
 * fresh copy of the bundle as field 2 inside an object header. getBundle exposes the live bundle,
 * while copyBundle returns a new Bundle each time.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;

public final class ParcelableBundle extends AbstractSafeParcelable implements Iterable<String> {
    public static final Parcelable.Creator<ParcelableBundle> CREATOR = new BundleParcelableCreator((byte) 8);
    private final Bundle bundle;

    public ParcelableBundle(Bundle bundle) {
        this.bundle = bundle;
    }

    public final Object get(String str) {
        return this.bundle.get(str);
    }

    /**
     * Bundle.getLong and getDouble return primitives that are boxed here, so a missing key yields
     * 0 or 0.0 rather than null.
     */
    public final Long getLong(String str) {
        return this.bundle.getLong(str);
    }

    public final Double getDouble(String str) {
        return this.bundle.getDouble(str);
    }

    public final String getString(String str) {
        return this.bundle.getString(str);
    }

    public final int size() {
        return this.bundle.size();
    }

    public final Bundle copyBundle() {
        return new Bundle(this.bundle);
    }

    public final Bundle getBundle() {
        return this.bundle;
    }

    @Override
    public final Iterator<String> iterator() {
        return (Iterator) new MapIterator(this);
    }

    @Override
    public final String toString() {
        return this.bundle.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int beginObjectHeader = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeBundle(parcel, 2, copyBundle(), false);
        ParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}

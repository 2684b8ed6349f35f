/*
 * Parcelable snapshot of six location-related switches: fromIntent decodes it from a byte-array
 * Intent extra through CREATOR, and writeToParcel writes each switch as an int field. Getters
 * return one switch or the or of two.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class LocationSettingsStates extends AbstractSafeParcelable {
    /**
     * Turns parcels back into instances; fromIntent passes it to ParcelUtils2.fromBytes.
     */
    public static final Parcelable.Creator<LocationSettingsStates> CREATOR = new BundleParcelableCreator((byte) 18);
    private final boolean locationEnabled;
    private final boolean networkEnabled;
    private final boolean passiveEnabled;
    private final boolean wifiEnabled;
    private final boolean bleEnabled;
    private final boolean bleUsable;

    public LocationSettingsStates(boolean locationEnabled, boolean networkEnabled, boolean passiveEnabled, boolean wifiEnabled, boolean bleEnabled, boolean bleUsable) {
        this.locationEnabled = locationEnabled;
        this.networkEnabled = networkEnabled;
        this.passiveEnabled = passiveEnabled;
        this.wifiEnabled = wifiEnabled;
        this.bleEnabled = bleEnabled;
        this.bleUsable = bleUsable;
    }

    /**
     * Returns null when the intent carries no such extra; the intent itself must be non-null.
     */
    public static LocationSettingsStates fromIntent(Intent intent) {
        Parcelable.Creator<LocationSettingsStates> creator = CREATOR;
        byte[] byteArrayExtra = intent.getByteArrayExtra("com.google.android.gms.location.LOCATION_SETTINGS_STATES");
        return byteArrayExtra == null ? null : ParcelUtils2.fromBytes(byteArrayExtra, creator);
    }

    /**
     * Reports bleUsable, which is kept apart from the bleEnabled that isBluetoothUsable returns.
     */
    public boolean isBleUsable() {
        return this.bleUsable;
    }

    public boolean isPassiveUsable() {
        return this.passiveEnabled;
    }

    public boolean isWifiUsable() {
        return this.wifiEnabled;
    }

    public boolean isGpsUsable() {
        return this.locationEnabled;
    }

    /**
     * True when either wifiEnabled or bleEnabled is set.
     */
    public boolean isAnyWifiUsable() {
        return this.wifiEnabled || this.bleEnabled;
    }

    /**
     * True when either locationEnabled or networkEnabled is set.
     */
    public boolean isAnyGpsUsable() {
        return this.locationEnabled || this.networkEnabled;
    }

    public boolean isBluetoothUsable() {
        return this.bleEnabled;
    }

    public boolean isNetworkUsable() {
        return this.networkEnabled;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // beginObject returns the position endObject needs to close this object, so the two calls
        // must bracket every field write.
        int headerStart = ParcelWriter.beginObject(parcel, 20293);
        // Each flag goes out as a header with its id, 1 to 6, and 4, then one int: 1 for true, 0
        // for false; changing an id changes the encoded bytes.
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.locationEnabled ? 1 : 0);
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.networkEnabled ? 1 : 0);
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.passiveEnabled ? 1 : 0);
        ParcelWriter.writeHeader(parcel, 4, 4);
        parcel.writeInt(this.wifiEnabled ? 1 : 0);
        ParcelWriter.writeHeader(parcel, 5, 4);
        parcel.writeInt(this.bleEnabled ? 1 : 0);
        ParcelWriter.writeHeader(parcel, 6, 4);
        parcel.writeInt(this.bleUsable ? 1 : 0);
        ParcelWriter.endObject(parcel, headerStart);
    }
}

/*
 * Holds one decoded barcode as an immutable Parcelable: format, raw and display text, raw bytes,
 * corner points, orientation, and nine typed payload objects, any of which may be null. The
 * constructor stores every argument unchanged, and the getters hand back the same references.
 * writeToParcel writes all fifteen fields as tagged entries inside one object header, each under a
 * fixed field number from 1 to 15.
 */
package unnamed;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

public final class BarcodeResult extends AbstractSafeParcelable {
    /**
     * Android finds the Parcelable reader through this public static CREATOR field; here it comes
     * from the shared factory selected by its byte argument.
     */
    public static final Parcelable.Creator<BarcodeResult> CREATOR = new ParcelCreatorFactory((byte) 27);
    private final ContactInfo contactInfo;
    private final RemoteConfigEntry calendarInfo;
    private final DriverLicenseInfo driverLicenseInfo;
    private final EmailInfo emailInfo;
    private final int format;
    private final GeoInfo geoInfo;
    private final Point[] points;
    private final PhoneInfo phoneInfo;
    private final int orientation;
    private final byte[] rawBytes;
    private final String rawText;
    private final String displayText;
    private final SmsInfo smsInfo;
    private final StringBundleParcel urlInfo;
    private final GeoPoint2 wifiInfo;

    /**
     * No argument is checked or copied, so the byte array and the Point array stay shared with the
     * caller.
     */
    public BarcodeResult(int i, String str, String str2, byte[] bArr, Point[] pointArr, int i2, ContactInfo contactInfo, GeoInfo geoInfo, EmailInfo emailInfo, SmsInfo smsInfo, PhoneInfo phoneInfo, GeoPoint2 geoPoint2, RemoteConfigEntry remoteConfigEntry, DriverLicenseInfo driverLicenseInfo, StringBundleParcel stringBundleParcel) {
        this.format = i;
        this.rawText = str;
        this.displayText = str2;
        this.rawBytes = bArr;
        this.points = pointArr;
        this.orientation = i2;
        this.contactInfo = contactInfo;
        this.geoInfo = geoInfo;
        this.emailInfo = emailInfo;
        this.smsInfo = smsInfo;
        this.phoneInfo = phoneInfo;
        this.wifiInfo = geoPoint2;
        this.calendarInfo = remoteConfigEntry;
        this.driverLicenseInfo = driverLicenseInfo;
        this.urlInfo = stringBundleParcel;
    }

    public final RemoteConfigEntry getCalendarInfo() {
        return this.calendarInfo;
    }

    public final EmailInfo getEmailInfo() {
        return this.emailInfo;
    }

    public final int getFormat() {
        return this.format;
    }

    public final GeoInfo getGeoInfo() {
        return this.geoInfo;
    }

    public final PhoneInfo getPhoneInfo() {
        return this.phoneInfo;
    }

    /**
     * Returns the stored array itself, so writes into it change this result and what writeToParcel
     * later sends.
     */
    public final Point[] getPoints() {
        return this.points;
    }

    public final SmsInfo getSmsInfo() {
        return this.smsInfo;
    }

    public final String getRawText() {
        return this.rawText;
    }

    public final String getDisplayText() {
        return this.displayText;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // The value returned here must reach finishObjectHeader at the end, and every field write
        // has to happen between the two calls.
        int beginObjectHeader = ParcelWriter.beginObjectHeader(parcel, 20293);
        // An int field is a header with field number 1 and size 4, then the raw value; orientation
        // below follows the same pattern as field 6.
        ParcelWriter.writeIntHeader(parcel, 1, 4);
        parcel.writeInt(this.format);
        ParcelWriter.writeString(parcel, 2, this.rawText, false);
        ParcelWriter.writeString(parcel, 3, this.displayText, false);
        ParcelWriter.writeByteArray(parcel, 4, this.rawBytes, false);
        // The caller's flags are passed through to each Point and to each nested payload below.
        ParcelWriter.writeTypedArray(parcel, 5, this.points, i);
        ParcelWriter.writeIntHeader(parcel, 6, 4);
        parcel.writeInt(this.orientation);
        // Payloads take field numbers 7 to 15 in declaration order, so renumbering any of them
        // changes the written format.
        ParcelWriter.writeParcelable(parcel, 7, this.contactInfo, i);
        ParcelWriter.writeParcelable(parcel, 8, this.geoInfo, i);
        ParcelWriter.writeParcelable(parcel, 9, this.emailInfo, i);
        ParcelWriter.writeParcelable(parcel, 10, this.smsInfo, i);
        ParcelWriter.writeParcelable(parcel, 11, this.phoneInfo, i);
        ParcelWriter.writeParcelable(parcel, 12, this.wifiInfo, i);
        ParcelWriter.writeParcelable(parcel, 13, this.calendarInfo, i);
        ParcelWriter.writeParcelable(parcel, 14, this.driverLicenseInfo, i);
        ParcelWriter.writeParcelable(parcel, 15, this.urlInfo, i);
        ParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }

    public final DriverLicenseInfo getDriverLicenseInfo() {
        return this.driverLicenseInfo;
    }

    public final StringBundleParcel getUrlInfo() {
        return this.urlInfo;
    }

    public final ContactInfo getContactInfo() {
        return this.contactInfo;
    }

    public final GeoPoint2 getWifiInfo() {
        return this.wifiInfo;
    }

    public final byte[] getRawBytes() {
        return this.rawBytes;
    }

    public final int getOrientation() {
        return this.orientation;
    }
}

/*
 * Holds two coordinates, a scale, a timestamp and a rotation, and writes them to a parcel with
 * numbered fields. toMatrix passes pivotX, pivotY and rotation to the ML Kit ImageUtils
 * getUprightRotationMatrix call, so scale and timestamp do not affect the matrix.
 */
package unnamed;

import android.graphics.Matrix;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.mlkit.vision.common.internal.ImageUtils;

public class TransformParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<TransformParcel> CREATOR = new TransformParcelCreator((byte) 10);
    public final int pivotX;
    public final int pivotY;
    public final int scale;
    public final long timestamp;
    public final int rotation;

    public TransformParcel(int pivotX, int pivotY, int scale, long timestamp, int rotation) {
        this.pivotX = pivotX;
        this.pivotY = pivotY;
        this.scale = scale;
        this.timestamp = timestamp;
        this.rotation = rotation;
    }

    public Matrix toMatrix() {
        return ImageUtils.getInstance().getUprightRotationMatrix(this.pivotX, this.pivotY, this.rotation);
    }

    /**
     * Writes fields 1 to 5 in declaration order, each after a header giving its id and byte size:
     * 4 for each int and 8 for the long timestamp. finishHeader closes the header from the
     * position that beginHeader returned, and any change to field ids, sizes or order must stay in
     * step with what CREATOR reads.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginHeader(parcel, 20293);
        int value = this.pivotX;
        ParcelWriter.writeFieldHeader(parcel, 1, 4);
        parcel.writeInt(value);
        value = this.pivotY;
        ParcelWriter.writeFieldHeader(parcel, 2, 4);
        parcel.writeInt(value);
        value = this.scale;
        ParcelWriter.writeFieldHeader(parcel, 3, 4);
        parcel.writeInt(value);
        long time = this.timestamp;
        ParcelWriter.writeFieldHeader(parcel, 4, 8);
        parcel.writeLong(time);
        value = this.rotation;
        ParcelWriter.writeFieldHeader(parcel, 5, 4);
        parcel.writeInt(value);
        ParcelWriter.finishHeader(parcel, header);
    }
}

/*
 * Rebuilds ZoomableImageView.SavedState from a Parcel through its Parcel constructor and makes
 * typed arrays; SavedState exposes it as CREATOR.
 */
package app.welrizo.v1.ui.widget;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public final class SavedStateCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(@NonNull final Parcel parcel) {
      return new ZoomableImageView.SavedState(parcel);
   }

   @Override
   public final Object[] newArray(final int size) {
      return new ZoomableImageView.SavedState[size];
   }
}

/*
 * A SparseBooleanArray that can be written to a Parcel. writeToParcel emits the size, then all
 * keys, then all values in index order, and CREATOR is a TypeSwitchCreator built with a fixed
 * selector byte.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseBooleanArray;

public class ParcelableSparseBooleanArray extends SparseBooleanArray implements Parcelable 
{
	public static final Creator<ParcelableSparseBooleanArray> CREATOR = new TypeSwitchCreator((byte) 0x15);
	
	public ParcelableSparseBooleanArray(int initialCapacity)
	{
		super(initialCapacity);
	}
	
	public ParcelableSparseBooleanArray()
	{
		super();
	}
	
	public ParcelableSparseBooleanArray(SparseBooleanArray valueSet)
	{
		// Presizes to the source's entry count and copies each key and value pair by index.
		super(valueSet.size());
		
		for(int i=0; i<valueSet.size(); i++)
		{
			put(valueSet.keyAt(i), valueSet.valueAt(i));
		}
	}
	
	@Override
	public int describeContents() 
	{
		return 0;
	}
	
	@Override
	public void writeToParcel(final Parcel dest, final int flags) 
	{
		final int[] keys = new int[size()];
		final boolean[] values = new boolean[size()];

		for(int i=0; i<size(); i++) 
		{
			keys[i] = keyAt(i);
			values[i] = valueAt(i);
		}

		dest.writeInt(size());
		dest.writeIntArray(keys);
		dest.writeBooleanArray(values);
	}
}

/*
 * Pairs a string key with a growing set of distinct byte arrays. The arrays are kept in one
 * volatile field as either a single byte[] or a byte[][], so the single-value case needs no
 * wrapper array. addValue grows the set without locks, using compare-and-swap through an Unsafe
 * field offset looked up once at class load. Instances order against a String key.
 */
package unnamed;

import java.util.Arrays;

public final class NamedValueSet 
implements Comparable 
{
    public static final long VALUE_OFFSET;
    public final String key;
    public volatile Object values;
    
    static 
    {
        try 
        {
            // If the field lookup fails, rethrow$ throws the original throwable unchecked and
            // class initialization fails.
            VALUE_OFFSET = UnsafeHolder.UNSAFE.objectFieldOffset(NamedValueSet.class.getDeclaredField(""));
        }
        catch(Throwable error) 
        {
            throw rethrow$(error);
        }
    }
    
    public NamedValueSet(String key, byte[] value)
    {
        this.key = key;
        this.values = value;
    }
    
    public final void addValue(byte[] value) 
    {
        // Restarts from a fresh read whenever another thread has replaced the field between the
        // read and the swap.
        while (true) 
        {
            Object current = values;
            
            if(!(current instanceof byte[])) 
            {
                byte[][] arrayOfArrays = (byte[][])current;
                
                for(int i=0; i<arrayOfArrays.length; i++)
                {
                    // Duplicates are found by content with Arrays.equals, so adding an equal array
                    // changes nothing.
                    if(Arrays.equals(value, arrayOfArrays[i]))
                    {
                        return;
                    }
                }

                // Builds a copy with the new array appended rather than editing in place, so any
                // thread still holding the old array never sees it change.
                byte[][] newArrayOfArrays = Arrays.copyOf(arrayOfArrays, arrayOfArrays.length + 1);
                newArrayOfArrays[arrayOfArrays.length] = value;
                
                while (true) 
                {
                    // Swaps only if the field still holds the array that was read. On failure it
                    // retries while the field still holds that array, and otherwise breaks out to
                    // start again with the new contents.
                    if(UnsafeHolder.UNSAFE.compareAndSwapObject(this, NamedValueSet.VALUE_OFFSET, (Object)arrayOfArrays, newArrayOfArrays)) 
                    {
                        return;
                    }
                    
                    if (UnsafeHolder.UNSAFE.getObjectVolatile(this, NamedValueSet.VALUE_OFFSET) != arrayOfArrays) 
                    {
                        break;
                    }
                }
            }
            else 
            {
                byte[] singleValue = (byte[]) current;
                
                if(Arrays.equals(value, singleValue)) 
                {
                    return;
                }
                
                // A second distinct value turns the single array into a two-element array, with
                // the existing value first.
                byte[][] newValues = new byte[2][];
                newValues[0] = singleValue;
                newValues[1] = value;
                
                while (true) 
                {
                    if(UnsafeHolder.UNSAFE.compareAndSwapObject(this, NamedValueSet.VALUE_OFFSET, (Object)singleValue, newValues)) 
                    {
                        return;
                    }
                    
                    if(UnsafeHolder.UNSAFE.getObjectVolatile(this, NamedValueSet.VALUE_OFFSET) != singleValue) 
                    {
                        break;
                    }
                }
            }
        }
    }
    
    @Override
    public final int compareTo(Object other)
    {
        // Compares against a String key, not another NamedValueSet; any other argument throws
        // ClassCastException.
        return this.key.compareTo((String) other);
    }
    
    private static <T extends Throwable> RuntimeException rethrow$(Throwable x) throws T 
    {
        throw (T) x;
    }
}

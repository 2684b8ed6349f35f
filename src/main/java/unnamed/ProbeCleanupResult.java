/*
 * Value object pairing the resource counts taken before and after a close. Equality, hashing and
 * text are all built from both counts.
 */
package unnamed;

public final class ProbeCleanupResult
{
    public final int resourcesBeforeClose;
    public final int resourcesAfterClose;
    
    public ProbeCleanupResult( int before , int after )
    {
        resourcesBeforeClose = before;
        resourcesAfterClose = after;
    }

    /**
     * Only the after count matters. For example, 5 before and 0 after is clean, while 0 before and
     * 1 after is not.
     */
    public final boolean isClean()
    {
        return resourcesAfterClose == 0;
    }

    public final boolean equals( Object that )
    {
      if( this == that )
      {
        return true;
      }
      else if( !( that instanceof ProbeCleanupResult ) )
      {
        return false;
      }
      else
      {
        ProbeCleanupResult result = (ProbeCleanupResult) that;
        if( resourcesBeforeClose != result.resourcesBeforeClose )
        {
          return false;
        }
        else
        {
          return resourcesAfterClose == result.resourcesAfterClose;
        }
      }
    }

    public final int hashCode()
    {
        // Integer.hashCode returns the value itself, so a before count of 2 and an after count of
        // 3 hash to 3 + 2 * 31 = 65.
        return Integer.hashCode( resourcesAfterClose ) + Integer.hashCode( resourcesBeforeClose ) * 31;
    }

    public final String toString()
    {
        return SharedHelpers.joinWithInts( resourcesBeforeClose, resourcesAfterClose , "ProbeCleanupResult(resourcesBeforeClose=", ", resourcesAfterClose=", ")" );
    }
}

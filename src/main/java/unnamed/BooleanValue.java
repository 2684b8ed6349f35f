/*
 * Wraps a single boolean as a script value. It converts to a string, to a Boolean and to a number
 * (1.0 or 0.0), and compares and hashes by its stored flag. When invoked as an object it answers
 * only the toString method. It has no properties, so its property iterator is null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class BooleanValue implements ScriptValue
{
    public final boolean value;

    public BooleanValue( Boolean value )
    {
      super();
      boolean result;
      // A null Boolean becomes false, so the stored flag always has a definite value.
      if( value == null )
      {
        result = false;
      }
      else
      {
        result = value;
      }
      
      this.value = result;
    }

    public Boolean toBoolean() {
        return this.value;
    }

    public String asString() {
        return Boolean.toString(value);
    }

    public Double toNumber() {
        return this.value ? 1.0 : (double)0;
    }

    public Iterator propertyIterator() {
        return null;
    }

    public boolean equals( Object o )
    {
      if( this == o )
      {
        return true;
      }
      else if( !( o instanceof BooleanValue ) )
      {
        return false;
      }
      else
      {
        BooleanValue booleanValue = (BooleanValue) o;
        if (this.value != booleanValue.value) {
          return false;
        } else {
         return true;
        }
      }
    }

    public int hashCode()
    {
        // Hashes the same way as Boolean, so two equal values always share a hash.
        return Boolean.valueOf(this.value).hashCode();
    }

    public ScriptValue invokeMethod( String name , ScriptScope scope , ArrayList args )
    {
        if( !"toString".equals(name) )
        {
          // For example, calling foo on a true value fails with the message "true.foo is not a
          // function."
          throw new IllegalArgumentException( Boolean.toString( this.value ) + "." + name + " is not a function." );
        }
        else
        {
          return new JsonString( Boolean.toString(this.value) );
        }
    }

    public ScriptValue primitiveValue()
    {
        // Returns a fresh BooleanValue with the same flag rather than this instance.
        return new BooleanValue( this.value );
    }

    public String toString() {
        return String.valueOf( this.value );
    }
}

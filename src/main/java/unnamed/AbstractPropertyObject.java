/*
 * Base for a named script object that keeps its own properties in a string-keyed map and leaves
 * only call behavior to subclasses. get, set and hasProperty all work on the one properties map,
 * and propertyIterator wraps that map's key iterator. Conversions are fixed: the object is always
 * truthy, converts to NaN as a number and to its name as a string. Equality and hashing rest on
 * the name alone, so two objects with the same name but different properties compare equal.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public abstract class AbstractPropertyObject implements ScriptValue, ScriptObject {
   /**
    * set never stores a null value here; it removes the key instead, so a missing key and a
    * cleared key look the same to hasProperty.
    */
   public final HashMap properties = new HashMap();
   public final String name;

   public AbstractPropertyObject(String name) {
      this.name = name;
   }

   public abstract ScriptValue call(ExecutionContext context, List arguments);

   @Override
   public final Boolean toBoolean() {
      return true;
   }

   @Override
   public ScriptValue primitiveValue() {
      return this;
   }

   @Override
   public final ScriptValue invokeMethod(String name, ExecutionContext context, ArrayList argValues) {
      // A method named toString returns the object's name as a JsonString. Every other name goes
      // to the default invocation, with the method name wrapped as a JsonString.
      return (ScriptValue)(!"toString".equals(name) ? ScriptObject.invokeDefault(this, new JsonString(name), context, argValues) : new JsonString(this.name));
   }

   @Override
   public final Iterator propertyIterator() {
      Iterator keys = this.properties.keySet().iterator();
      return new PropertyIterator(keys);
   }

   @Override
   public final void set(String key, ScriptValue value) {
      if (value == null) {
         this.properties.remove(key);
      } else {
         this.properties.put(key, value);
      }
   }

   @Override
   public final boolean hasProperty(String key) {
      return this.properties.containsKey(key);
   }

   @Override
   public final ScriptValue get(String key) {
      // A missing key yields UNDEFINED rather than null, so callers can always use the result as a
      // ScriptValue.
      return (ScriptValue)(this.properties.containsKey(key) ? this.properties.get(key) : ScriptValue.UNDEFINED);
   }

   @Override
   public final Double toNumber() {
      return Double.NaN;
   }

   @Override
   public final String asString() {
      return this.name;
   }

   @Override
   public final int hashCode() {
      String value = this.name;
      int hash;
      // A null name hashes to 0. This matches equals, which only treats objects as equal when they
      // share a non-null name.
      if (value != null) {
         hash = value.hashCode();
      } else {
         hash = 0;
      }

      return hash;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AbstractPropertyObject)) {
         return false;
      } else {
         AbstractPropertyObject that = (AbstractPropertyObject)other;
         // When this object's name is null it equals only itself, because the identity check above
         // is the only path that returns true in that case.
         String value = this.name;
         if (value != null) {
            return value.equals(that.name);
         } else {
            return false;
         }
      }
   }
}

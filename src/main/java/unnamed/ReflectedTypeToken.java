/*
 * TypeToken subclass that hands its type and TypedMethodSubscriber owner straight to the
 * superclass constructor.
 */
package unnamed;

import com.google.common.reflect.TypeToken;

import java.lang.reflect.Type;

public final class ReflectedTypeToken extends TypeToken {
   public ReflectedTypeToken(Type type, TypedMethodSubscriber owner) {
      super(type, owner);
   }
}

/*
 * Guava Predicate that accepts only the Class object Object.class. All instances are
 * interchangeable: they are equal to one another, share one hash code and print in the
 * Predicates.equalTo form.
 */
package unnamed;

import java.io.Serializable;

public final class ObjectClassPredicate implements com.google.common.base.Predicate, Serializable {
   @Override
   public final boolean apply(Object value) {
      // This compares against the Class object, not against instances of Object, so new Object()
      // and null both give false.
      return Object.class.equals(value);
   }

   @Override
   public final boolean equals(Object other) {
      // Any two instances are equal because the predicate carries no state.
      return other instanceof ObjectClassPredicate?Object.class.equals(Object.class):false;
   }

   @Override
   public final int hashCode() {
      return Object.class.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("Predicates.equalTo(");
      builder.append(Object.class);
      builder.append(")");
      return builder.toString();
   }
}

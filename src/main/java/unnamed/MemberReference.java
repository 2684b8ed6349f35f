/*
 * Base for a callable reference that stores its receiver, owner class, member name, JVM signature
 * and whether the member is top-level. getReflected returns the reference itself.
 * getOwnerContainer maps the owner class to either a package or a KClass.
 */
package unnamed;

import java.io.Serializable;

public abstract class MemberReference implements kotlin.reflect.KCallable, Serializable {
   /**
    * Marked transient, so Java serialization skips this field and writes the others.
    */
   public transient kotlin.reflect.KCallable reflected;
   public final Object receiver;
   public final Class owner;
   public final String memberName;
   public final String signature;
   public final boolean isTopLevel;

   public MemberReference(Object receiver, Class owner, String memberName, String signature, boolean isTopLevel) {
      super();
      this.receiver = receiver;
      this.owner = owner;
      this.memberName = memberName;
      this.signature = signature;
      this.isTopLevel = isTopLevel;
   }

   public kotlin.reflect.KCallable getReflected() {
      ReflectionSupport.factory.getClass();
      return this;
   }

   public final kotlin.reflect.KDeclarationContainer getOwnerContainer() {
      boolean isTopLevel = this.isTopLevel;
      Class owner = this.owner;
      // A top-level member's owner is wrapped as a package with an empty module name; any other
      // owner is converted to a KClass.
      if (isTopLevel) {
         ReflectionSupport.factory.getClass();
         return new kotlin.jvm.internal.PackageReference(owner, "");
      }
      return ReflectionSupport.toKClass(owner);
   }
}

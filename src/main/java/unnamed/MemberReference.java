package unnamed;

import java.io.Serializable;

public abstract class MemberReference implements CallableElement, Serializable {
   public transient CallableElement reflected;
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

   public CallableElement getReflected() {
      ReflectionSupport.factory.getClass();
      return this;
   }

   public final DeclarationContainer getOwnerContainer() {
      boolean isTopLevel = this.isTopLevel;
      Class owner = this.owner;
      if (isTopLevel) {
         ReflectionSupport.factory.getClass();
         return new PackageContainer(owner);
      }
      return ReflectionSupport.classContainer(owner);
   }
}

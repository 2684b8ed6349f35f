/*
 * Protobuf-lite settings message of flags, ints, bytes and a title, whose default instance is
 * created and registered at class load. dynamicMethod dispatches on the MethodToInvoke ordinal: 0
 * reports initialized, 2 builds the schema, 3 a new instance, 4 a builder, 5 the default, others
 * null.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;

public final class ProtoSettings3 extends GeneratedMessageLite {
   private static final ProtoSettings3 DEFAULT_INSTANCE;
   private int bitField_;
   private boolean enabled_;
   private int kind_;
   private boolean visible_;
   private int start_;
   private int end_;
   private boolean finished_;
   /**
    * Starts at -1 rather than zero in every new instance, the default one included.
    */
   private int index_ = -1;
   private ByteString status_;
   private String title_;
   private boolean autoStart_, autoStop_;

   static {
      ProtoSettings3 instance = new ProtoSettings3();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageLite.registerDefaultInstance(ProtoSettings3.class, instance);
   }

   /**
    * Sets the non-zero defaults: empty status bytes, and autoStart and autoStop true; the static
    * block runs this constructor as well, so the default instance carries them.
    */
   public ProtoSettings3() {
      ByteString empty = ByteString.EMPTY;
      this.status_ = empty;
      this.title_ = "";
      this.autoStart_ = true;
      this.autoStop_ = true;
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object other, Object other2) {
      switch(method.ordinal()) {
      case 0:
         return (byte)1;
      case 1:
      default:
         return null;
      case 2:
         EnumVerifiers verifier = EnumVerifiers.INSTANCE;
         Object[] objects = new Object[]{"", "", "", "", EnumVerifiers.INSTANCE, "", "", "", "", "", "", verifier, "", verifier, ""};
         ProtoSettings3 defaultInstance = DEFAULT_INSTANCE;
         return newMessageInfo(defaultInstance, "", objects);
      case 3:
         return new ProtoSettings3();
      case 4:
         return new DescriptorBuilderImpl(DEFAULT_INSTANCE);
      case 5:
         return DEFAULT_INSTANCE;
      }
   }
}

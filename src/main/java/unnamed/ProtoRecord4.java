/*
 * Protobuf-lite message with an int, two floats, a string and a presence bit field; its default
 * instance is created and registered with GeneratedMessageLite when the class loads.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class ProtoRecord4 extends GeneratedMessageLite {
   private static final ProtoRecord4 DEFAULT_INSTANCE;
   private int bitField_;
   private int value_;
   private float firstValue_;
   private float secondValue_;
   private String label_;

   public ProtoRecord4() {
      this.label_ = "";
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object other, Object other2) {
      // Dispatches by MethodToInvoke ordinal: 0 reports the message as initialized, 2 builds the
      // field schema, 3 a new instance, 4 a builder, 5 the shared default; 1 and other ordinals
      // give null.
      switch(method.ordinal()) {
      case 0:
         return (byte)1;
      case 1:
      default:
         return null;
      case 2:
         Object[] objects = new Object[]{"", "", "", "", ""};
         ProtoRecord4 defaultInstance = DEFAULT_INSTANCE;
         return newMessageInfo(defaultInstance, "", objects);
      case 3:
         return new ProtoRecord4();
      case 4:
         return new DescriptorBuilderImpl(DEFAULT_INSTANCE);
      case 5:
         return DEFAULT_INSTANCE;
      }
   }

   static {
      ProtoRecord4 instance = new ProtoRecord4();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageLite.registerDefaultInstance(ProtoRecord4.class, instance);
   }
}

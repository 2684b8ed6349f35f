/*
 * Protobuf-lite message holding a nested message and a set of numeric tuning values. Each field
 * starts at its own default, so a new instance and the default instance already carry them. The
 * static block registers DEFAULT_INSTANCE, and dynamicMethod serves the runtime by MethodToInvoke
 * ordinal with initialized status, the field schema, a new instance, a builder or the default
 * instance. Other ordinals return null.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class PowerSaveConfig extends GeneratedMessageLite {
   private static final PowerSaveConfig DEFAULT_INSTANCE = new PowerSaveConfig();
   private int bitField0;
   private GeneratedMessageLite nestedConfig;
   /**
    * 1000000000 nanoseconds is one second.
    */
   private long timeoutNanos = 1000000000L;
   private float smoothingFactor = 0.2F;
   private float thresholdHigh = 0.6F;
   private float thresholdMid = 0.6F;
   private float thresholdLow = 0.5F;
   private int sampleCount = 3;
   private float offsetMin = -0.5F;
   private float offsetMax = -0.5F;
   /**
    * 1000000 is one second when counted in microseconds.
    */
   private int intervalMicros = 1000000;
   private float maxRate = 10.0F;
   private float decayFactor = 0.8F;
   private float boostFactor = 1.5F;
   private float dampingFactor = 0.15F;
   private float weightFactor = 0.5F;
   private float biasFactor = 0.3F;
   private float limitHigh = 3.0F;
   private float limitLow = 3.0F;
   private int windowSize = 5;
   private int historySize = 5;
   private float gain = 0.5F;

   static {
      GeneratedMessageLite.registerDefaultInstance(PowerSaveConfig.class, DEFAULT_INSTANCE);
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object other, Object other2) {
      switch(method.ordinal()) {
      case 0:
         return (byte)1;
      case 2:
         Object[] fields = new Object[]{"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""};
         PowerSaveConfig instance = DEFAULT_INSTANCE;
         return newMessageInfo(instance, "", fields);
      case 3:
         return new PowerSaveConfig();
      case 4:
         return new DescriptorBuilderImpl(DEFAULT_INSTANCE);
      case 5:
         return DEFAULT_INSTANCE;
      default:
         return null;
      }
   }
}

/*
 * Encodes a ParsedRequest as three named fields tagged 1, 2 and 3, through one shared instance.
 * The field descriptors are built once when the class loads, each carrying a ProtobufAnnotation
 * with its tag. encode adds the request's snapshot, number and status to the context under those
 * descriptors.
 */
package unnamed;

import java.io.IOException;
import java.util.HashMap;

public final class InferenceEventEncoder implements Encoder {
   public static final InferenceEventEncoder INSTANCE;
   public static final FieldDescriptor2 eventCountField;
   public static final FieldDescriptor2 inferenceDurationStatsField;
   public static final FieldDescriptor2 logEventKeyField;

   static {
      INSTANCE = new InferenceEventEncoder();

      HashMap keyMap = SchemaBuilder.of(ConfigKey.class, new ProtobufAnnotation(1));
      logEventKeyField = new FieldDescriptor2("logEventKey", Logger2.withAnnotations(keyMap));

      HashMap countMap = SchemaBuilder.of(ConfigKey.class, new ProtobufAnnotation(2));
      eventCountField = new FieldDescriptor2("eventCount", Logger2.withAnnotations(countMap));

      HashMap statsMap = SchemaBuilder.of(ConfigKey.class, new ProtobufAnnotation(3));
      inferenceDurationStatsField = new FieldDescriptor2("inferenceDurationStats", Logger2.withAnnotations(statsMap));
   }

   @Override
   public final void encode(Object value, Object context) throws IOException {
      ParsedRequest request = (ParsedRequest)value;
      ObjectEncoderContext encoderContext = (ObjectEncoderContext)context;
      // The casts above require a ParsedRequest and an ObjectEncoderContext; any other argument
      // types throw ClassCastException.
      encoderContext.add(logEventKeyField, request.snapshot);
      encoderContext.add(eventCountField, request.number);
      encoderContext.add(inferenceDurationStatsField, request.status);
   }
}

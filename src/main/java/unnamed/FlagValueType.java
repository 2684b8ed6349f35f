/*
 * Bundles several separate jobs in one class. One job is a static incremental UTF-8 validator that
 * needs no instance state and passes a packed state value from one call to the next. The instance
 * methods pair two services taken from a config state, turn a changed clip record into a
 * ClipItemMessage, and return the current value of one configuration flag chosen by the type byte.
 * The fourteen shared constants carry type bytes 2 to 15, and resolveValue handles type 15 in its
 * default branch.
 */
package unnamed;

import java.util.List;

public final class FlagValueType implements ComponentFactory, ConfigSource, ValueHolder {
  /**
   * Continues UTF-8 validation from a partial-sequence state. Returns 0 when the bytes end on a
   * complete sequence, -1 when they are malformed, or the state of an unfinished sequence.
   */
  public static int partialUtf8State(int state, int index, int limit, byte[] bytes) {
    // A non-zero state means the previous chunk ended partway through a sequence. The lead byte
    // sits in the low 8 bits, and any continuation bytes already seen sit in the higher bytes.
    if (state != 0) {
      if (index >= limit) {
        // With no new bytes to read, the unfinished state is returned unchanged.
        return state;
      }
      byte state1 = (byte) state;
      // A lead below -32 (0xE0) starts a two-byte sequence. Leads below -62 (0xC2) would be
      // overlong and are rejected, and every continuation byte must be at most -65 (0xBF).
      if (state1 < -32) {
        if (state1 < -62) return -1;
        index++;
        if (bytes[index - 1] > -65) return -1;
      } else {
        // The lead byte is negative, so when only the lead was saved all the bits above it are
        // ones and inverting them gives 0. When a second byte was saved, the same inversion
        // recovers it.
        byte unusedByteHighBits = (byte) ~(state >> 8);
        if (state1 < -16) {
          if (unusedByteHighBits == 0) {
            int index2 = index + 1; byte byte2 = bytes[index];
            // If the freshly read second byte is the last one available, the lead and this byte
            // are passed to Utf8Helper.decode2 and its result is returned.
            if (index2 >= limit) return Utf8Helper.decode2(state1, byte2);
            index = index2;
            unusedByteHighBits = byte2;
          }
          if (unusedByteHighBits > -65) return -1;

          // A 0xE0 lead needs a second byte of at least 0xA0 (-96), or the sequence is overlong. A
          // 0xED lead needs one below 0xA0, or it would encode a surrogate.
          if (state1 == -32 && unusedByteHighBits < -96) return -1;

          if (state1 == -19 && unusedByteHighBits >= -96) return -1;
          index++;
          if (bytes[index - 1] > -65) return -1;
        } else {
          int unusedByteLow;

          if (unusedByteHighBits == 0) {
            int index3 = index + 1; unusedByteHighBits = bytes[index];
            if (index3 >= limit) return Utf8Helper.decode2(state1, unusedByteHighBits);
            index = index3;
            unusedByteLow = 0;
          } else {
            // A four-byte state also keeps the third byte in bits 16 and up; 0 there means no
            // third byte was saved.
            unusedByteLow = state >> 16;
          }

          if (unusedByteLow == 0) {
            int index4 = index + 1; byte byte3 = bytes[index];

            if (index4 >= limit) {
              FlagValueType validator = Utf8Helper.validator;
              // When the third byte is also the last one available, the lead (at most -12, 0xF4)
              // and both continuation bytes are checked. They are then packed as lead ^ second<<8
              // ^ third<<16, the layout the start of this method unpacks.
              if (state1 <= -12 && unusedByteHighBits <= -65 && byte3 <= -65) {
                return state1 ^ unusedByteHighBits << 8 ^ byte3 << 16;
              }
              return -1;
            }
            index = index4;
            unusedByteLow = byte3;
          }

          if (unusedByteHighBits > -65) return -1;

          // This rejects a lead above 0xF4, an 0xF0 lead with a second byte below 0x90, and an
          // 0xF4 lead with a second byte above 0x8F. For example, lead 0xF0 (-16) shifted left by
          // 28 gives 0; a second byte of 0x90 (-112) adds 0, so the result is 0 and passes. A
          // second byte of 0x8F (-113) gives -1, which is rejected.
          if (((state1 << 28) + (unusedByteHighBits + 112)) >> 30 != 0 || unusedByteLow > -65) return -1;
          index++;
          if (bytes[index - 1] > -65) return -1;
        }
      }
    }

    // This simple loop stops when we encounter a byte >= 0x80 (i.e. non-ASCII).
    while (index < limit && bytes[index] >= 0) index++;

    while (index < limit) {
      byte currentByte = bytes[index++];
      if (currentByte < 0) {
        if (currentByte < -32) {
          // A two-byte lead with nothing after it is returned as the new state by itself.
          if (index >= limit) return currentByte;

          if (currentByte < -62) return -1;

          if (bytes[index++] > -65) return -1;
        } else if (currentByte < -16) {
          // When fewer than two bytes follow a three-byte lead, the unfinished tail is passed to
          // Utf8Helper.decodeTail and its result is returned.
          if (index >= limit - 1) {
            return Utf8Helper.decodeTail(index, limit, bytes);
          }

          byte byte2 = bytes[index++];
          if (byte2 > -65 || currentByte == -32 && byte2 < -96 // Overlong 3-byte sequence.
              || currentByte == -19 && byte2 >= -96) // Surrogates.
          {
            return -1;
          }

          if (bytes[index++] > -65) return -1;
        } else {
          // Same as the three-byte case, but a four-byte lead needs three bytes after it.
          if (index >= limit - 2) {
            return Utf8Helper.decodeTail(index, limit, bytes);
          }

          byte byte2 = bytes[index++];
          // Uses the same lead and second-byte range test as the saved-state path, then checks the
          // third and fourth continuation bytes.
          if (byte2 > -65 || ((currentByte << 28) + (byte2 + 112)) >> 30 != 0 || bytes[index++] > -65) return -1;

          if (bytes[index++] > -65) return -1;
        }
      }
    }
    // 0 means every sequence in range ended complete, and an empty range also gives 0.
    return 0;
  }

  /**
   * Each shared instance carries one type byte, and resolveValue picks its flag by that byte.
   */
  public static final FlagValueType BOOLEAN_FLAG = new FlagValueType((byte) 2);
  public static final FlagValueType STRING_FLAG = new FlagValueType((byte) 3);
  public static final FlagValueType URL_FLAG = new FlagValueType((byte) 4);
  public static final FlagValueType INT_FLAG = new FlagValueType((byte) 5);
  public static final FlagValueType LONG_FLAG = new FlagValueType((byte) 6);
  public static final FlagValueType LONG_RETRY_FLAG = new FlagValueType((byte) 7);
  public static final FlagValueType AUTHORITY_FLAG = new FlagValueType((byte) 8);
  public static final FlagValueType INT_BUNDLES_FLAG = new FlagValueType((byte) 9);
  public static final FlagValueType LONG_INTERVAL_FLAG = new FlagValueType((byte) 10);
  public static final FlagValueType INT_TRIGGER_FLAG = new FlagValueType((byte) 11);
  public static final FlagValueType BOOLEAN_ENABLED_FLAG = new FlagValueType((byte) 12);
  public static final FlagValueType BOOLEAN_FLAG_TWO = new FlagValueType((byte) 13);
  public static final FlagValueType BOOLEAN_FLAG_THREE = new FlagValueType((byte) 14);
  public static final FlagValueType BOOLEAN_FLAG_FOUR = new FlagValueType((byte) 15);

  public final byte type;

  public FlagValueType(byte type) {
    this.type = type;
  }

  @Override
  public final Object buildPair(ConfigState2 state2) {
    // Both services are fetched from state2 by their class keys and wrapped together in one
    // ServiceContainer.
    ServiceFactory factory = (ServiceFactory) state2.get(ServiceFactory.class);
    SourceHolder sourceHolder = (SourceHolder) state2.get(SourceHolder.class);
    return new ServiceContainer(factory, sourceHolder);
  }

  @Override
  public final Object buildConfig(Event3 changedEvent) {
    // The payload is cast to ClipRecord, so any other payload type throws ClassCastException here.
    ClipRecord clipItem = (ClipRecord) changedEvent.getPayload();
    GeneratedBuilder archive = ClipItemMessage.newBuilder();
    String id = clipItem.name;
    // ensureMutable is called before every write to the builder's message, each time this method
    // sets or adds a field.
    archive.ensureMutable();
    ((ClipItemMessage) archive.message).setName(id);
    String label = clipItem.label;
    archive.ensureMutable();
    ((ClipItemMessage) archive.message).setLabel(label);
    boolean favorite = clipItem.enabled;
    archive.ensureMutable();
    ((ClipItemMessage) archive.message).setEnabled(favorite);
    long timestamp = clipItem.timestamp;
    archive.ensureMutable();
    ((ClipItemMessage) archive.message).setTimestamp(timestamp);
    byte[] mime = clipItem.kind;
    // The kind bytes are optional; when they are null, no kind is set.
    if (mime != null) {
      ByteSequence kindBlob = ByteStrings.copyFrom(0, mime.length, mime);
      archive.ensureMutable();
      ((ClipItemMessage) archive.message).setKind(kindBlob);
    }
    // Groups are walked in order, so the items list and the tags list both follow group order.
    for (FlagGroup cluster : clipItem.groups) {
      for (FlagEntry field : cluster.values) {
        int type = field.type;
        ClipValue entry;
        // Type codes 1 to 5 map to long, boolean, double, string and bytes values. Each builds its
        // own ClipValue named after the field, which is then added as an item.
        switch (type) {
          case 1:
            ClipValueBuilder longEntry = ClipValue.newBuilder();
            longEntry.setName(field.name);
            long longValue = field.getLongValue();
            longEntry.ensureMutable();
            ((ClipValue) longEntry.message).setLongValue(longValue);
            entry = (ClipValue) longEntry.build();
            break;
          case 2:
            ClipValueBuilder boolEntry = ClipValue.newBuilder();
            boolEntry.setName(field.name);
            boolean boolValue = field.getBoolValue();
            boolEntry.ensureMutable();
            ((ClipValue) boolEntry.message).setBoolValue(boolValue);
            entry = (ClipValue) boolEntry.build();
            break;
          case 3:
            ClipValueBuilder doubleEntry = ClipValue.newBuilder();
            doubleEntry.setName(field.name);
            double doubleValue = field.getDoubleValue();
            doubleEntry.ensureMutable();
            ((ClipValue) doubleEntry.message).setDoubleValue(doubleValue);
            entry = (ClipValue) doubleEntry.build();
            break;
          case 4:
            ClipValueBuilder stringEntry = ClipValue.newBuilder();
            stringEntry.setName(field.name);
            String stringValue = field.getStringValue();
            stringEntry.ensureMutable();
            ((ClipValue) stringEntry.message).setStringValue(stringValue);
            entry = (ClipValue) stringEntry.build();
            break;
          case 5:
            ClipValueBuilder blobEntry = ClipValue.newBuilder();
            blobEntry.setName(field.name);
            byte[] bytes = field.getBytesValue();
            ByteSequence bytesValue = ByteStrings.EMPTY;
            // The whole byte array is copied from offset 0.
            ByteSequence blob = ByteStrings.copyFrom(0, bytes.length, bytes);
            blobEntry.ensureMutable();
            ((ClipValue) blobEntry.message).setBytesValue(blob);
            entry = (ClipValue) blobEntry.build();
            break;
          default:
            // The capacity is the 24-character prefix plus the digits of type; for example, type 7
            // gives 1 + 24 = 25.
            int length = String.valueOf(type).length();
            StringBuilder message = new StringBuilder(length + 24);
            String messageString = Formats.format(type, "Unrecognized flag type: ", message);
            // An unknown type aborts the whole build through throwIllegalArgument. The return
            // after it runs only if that call returns normally.
            WindowHelper.throwIllegalArgument(messageString);
            return null;
        }
        archive.ensureMutable();
        ((ClipItemMessage) archive.message).addItems(entry);
      }
      // Tags are optional per group; a null array adds no tags.
      String[] array = cluster.tags;
      if (array != null) {
        for (int i = 0; i < array.length; i++) {
          String tag = array[i];
          archive.ensureMutable();
          ((ClipItemMessage) archive.message).addTags(tag);
        }
      }
    }
    return (ClipItemMessage) archive.build();
  }

  @Override
  public final Object resolveValue() {
    switch (type) {
      case 2: {
        BoolFlagA boolConfig = (BoolFlagA) BoolConfigA.INSTANCE.provider.value;
        boolean booleanValue = (Boolean) BoolFlagA.flag.get();
        return new Boolean(booleanValue);
      }
      case 3: {
        List keys = MeasurementKeys.KEYS;
        StringFlagA stringConfig = (StringFlagA) StringConfigA.INSTANCE.provider.value;
        return (String) StringFlagA.flag.get();
      }
      case 4: {
        List keys = MeasurementKeys.KEYS;
        SharedStateProvider.INSTANCE.get();
        return (String) FlagFactory.flags.stringFlag(16, "measurement.sgtm.google_signal.url", "https://app-measurement.com/s/d").get();
      }
      case 5: {
        List keys = MeasurementKeys.KEYS;
        SharedStateProvider.INSTANCE.get();
        // Types 5, 9 and 11 read long flags and narrow them to int, and a value outside int range
        // wraps.
        return (int) ((Long) FlagFactory.flags.longFlag(5L, 46, "measurement.sgtm.upload.batches_retrieval_limit").get()).longValue();
      }
      case 6: {
        List keys = MeasurementKeys.KEYS;
        SharedStateProvider.INSTANCE.get();
        return (Long) FlagFactory.flags.longFlag(1000L, 9, "measurement.upload.debug_upload_interval").get();
      }
      case 7: {
        List keys = MeasurementKeys.KEYS;
        SharedStateProvider.INSTANCE.get();
        return (Long) FlagFactory.flags.longFlag(1800000L, 77, "measurement.upload.retry_time").get();
      }
      case 8: {
        List keys = MeasurementKeys.KEYS;
        SharedStateProvider.INSTANCE.get();
        return (String) FlagFactory.flags.stringFlag(7, "measurement.config.url_authority", "app-measurement.com").get();
      }
      case 9: {
        List keys = MeasurementKeys.KEYS;
        SharedStateProvider.INSTANCE.get();
        return (int) ((Long) FlagFactory.flags.longFlag(100L, 3, "measurement.max_bundles_per_iteration").get()).longValue();
      }
      case 10: {
        List keys = MeasurementKeys.KEYS;
        SharedStateProvider.INSTANCE.get();
        return (Long) FlagFactory.flags.longFlag(3600000L, 12, "measurement.session.engagement_interval").get();
      }
      case 11: {
        List keys = MeasurementKeys.KEYS;
        SharedStateProvider.INSTANCE.get();
        return (int) ((Long) FlagFactory.flags.longFlag(1000L, 24, "measurement.rb.max_trigger_registrations_per_day").get()).longValue();
      }
      case 12: {
        List keys = MeasurementKeys.KEYS;
        BoolFlagB boolConfig = (BoolFlagB) ConfigProvider.INSTANCE.provider.value;
        return (Boolean) BoolFlagB.flag.get();
      }
      case 13: {
        List keys = MeasurementKeys.KEYS;
        BoolFlagC boolConfig = (BoolFlagC) BoolConfigB.INSTANCE.provider.value;
        return (Boolean) BoolFlagC.flag.get();
      }
      case 14: {
        List keys = MeasurementKeys.KEYS;
        RemoveConflictingApisFlags boolConfig = (RemoveConflictingApisFlags) BoolConfigC.INSTANCE.provider.value;
        return (Boolean) RemoveConflictingApisFlags.FLAG.get();
      }
      // Type 15 and any byte without its own case resolve here.
      default: {
        BoolFlagD boolConfig = (BoolFlagD) BoolConfigD.INSTANCE.provider.value;
        boolean booleanValue = (Boolean) BoolFlagD.flag.get();
        return new Boolean(booleanValue);
      }
    }
  }
}

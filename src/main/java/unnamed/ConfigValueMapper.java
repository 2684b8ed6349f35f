/*
 * Turns an input object into a value in one of four modes, one per shared static instance. Kind 0
 * resolves and caches a token from a Context. Kind 1 returns an empty string. Kind 2 rebuilds a
 * clip-item message as a builder-based message, converting each typed value. Kind 3 maps one
 * specific error code to a fresh snapshot and rethrows any other error. Messages are built by
 * calling copyOnWrite before each setter on a builder's instance, then build().
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.measurement.zzmk;

import java.util.Iterator;

public final class ConfigValueMapper implements ValueFunction {
   public static final ConfigValueMapper APP_NAME_LOOKUP = new ConfigValueMapper((byte)0);
   public static final ConfigValueMapper EMPTY_VALUE = new ConfigValueMapper((byte)1);
   public static final ConfigValueMapper FLAG_PROTO = new ConfigValueMapper((byte)2);
   public static final ConfigValueMapper SNAPSHOT_FLAGS = new ConfigValueMapper((byte)3);
   public final byte kind;

   public ConfigValueMapper(byte kind) {
      this.kind = kind;
   }

   @Override
   public final Object apply(Object obj) {
      byte kind = this.kind;
      // Kind 0 reads the cached token without locking first, so once it is set most calls skip the
      // monitor.
      if (kind == 0) {
         Context it = (Context)obj;
         String token = ServerTokenStore.cachedToken;
         if (token == null) {
            // Re-checking inside the class lock stops two threads that both saw null from
            // resolving the token twice. The first thread to enter stores the token, and the
            // second reuses it.
            synchronized (ServerTokenStore.class) {
               token = ServerTokenStore.cachedToken;
               if (token == null) {
                  token = PackageIdResolver.resolve(it, "com.google.android.gms.measurement");
                  ServerTokenStore.cachedToken = token;
               }
            }
         }

         return token;
      } else {
         ClipItemMessage it;
         if (kind == 1) {
            Context context = (Context)obj;
            ConfigFactory factory = ConfigRepository.DEFAULT_FACTORY;
            // The context and factory are read but play no part in the result.
            return "";
         } else if (kind != 2) {
            zzmk error = (zzmk)obj;
            // Only this exact error code yields a value. The snapshot holds one entry stamped with
            // the current wall-clock time in milliseconds, and every other error code is rethrown
            // unchanged.
            if (error.X == 29514) {
               MessageBuilder snapshotBuilder = SnapshotMessage.newBuilder();
               MessageBuilder entryBuilder = SnapshotEntry.newBuilder();
               long now = System.currentTimeMillis();
               // Each setter on a builder's instance is preceded by copyOnWrite, so a message
               // already returned by build() is not changed by later edits.
               entryBuilder.copyOnWrite();
               ((SnapshotEntry)entryBuilder.instance).setTimestamp(now);
               snapshotBuilder.copyOnWrite();
               ((SnapshotMessage)snapshotBuilder.instance).setEntry((SnapshotEntry)entryBuilder.build());
               return (SnapshotMessage)snapshotBuilder.build();
            } else {
               throw error;
            }
         } else {
            it = (ClipItemMessage)obj;
            MessageBuilder itemsBuilder = ClipItemBuilder.newBuilder();
            ClipItemBuilder builder;
            // A null message still gives a result: an empty, freshly built item rather than null.
            if (it == null) {
               builder = (ClipItemBuilder)itemsBuilder.build();
            } else {
               Iterator items = it.getItemsList().iterator();

               while (items.hasNext()) {
                  ClipValue protoValue = (ClipValue)items.next();
                  MessageBuilder scalarValueBuilder = ScalarValue.newBuilder();
                  String label = protoValue.getName();
                  scalarValueBuilder.copyOnWrite();
                  ((ScalarValue)scalarValueBuilder.instance).setLabel(label);
                  // The value case is shifted down by one before the switch. So case 1 maps to the
                  // long setter, 2 to boolean, 3 to double, 4 to string and 5 to bytes. A case of
                  // 6 or more reaches the default branch.
                  switch (protoValue.getValueCase() - 1) {
                     case -1:
                        throw null;
                     case 0:
                        long longVal = protoValue.getLongValue();
                        scalarValueBuilder.copyOnWrite();
                        ((ScalarValue)scalarValueBuilder.instance).setIntValue(longVal);
                        break;
                     case 1:
                        boolean boolVal = protoValue.getBoolValue();
                        scalarValueBuilder.copyOnWrite();
                        ((ScalarValue)scalarValueBuilder.instance).setBoolValue(boolVal);
                        break;
                     case 2:
                        double doubleVal = protoValue.getDoubleValue();
                        scalarValueBuilder.copyOnWrite();
                        ((ScalarValue)scalarValueBuilder.instance).setDoubleValue(doubleVal);
                        break;
                     case 3:
                        String stringVal = protoValue.getStringValue();
                        scalarValueBuilder.copyOnWrite();
                        ((ScalarValue)scalarValueBuilder.instance).setStringValue(stringVal);
                        break;
                     case 4:
                        ByteData bytesVal = protoValue.getBytesValue();
                        scalarValueBuilder.copyOnWrite();
                        ((ScalarValue)scalarValueBuilder.instance).setBytesValue(bytesVal);
                        break;
                     // An unknown value type aborts the whole conversion. Items converted so far
                     // are dropped, and the method returns null after the failure call.
                     default:
                        Checks.fail("No known flag type");
                        return null;
                  }

                  ScalarValue scalarValue = (ScalarValue)scalarValueBuilder.build();
                  itemsBuilder.copyOnWrite();
                  ((ClipItemBuilder)itemsBuilder.instance).addItems(scalarValue);
               }

               // Label, name and timestamp are copied after all items, so the items keep their
               // source order.
               String itemLabel = it.getLabel();
               itemsBuilder.copyOnWrite();
               ((ClipItemBuilder)itemsBuilder.instance).setLabel(itemLabel);
               String itemName = it.getName();
               itemsBuilder.copyOnWrite();
               ((ClipItemBuilder)itemsBuilder.instance).setName(itemName);
               long timestamp = it.getTimestamp();
               itemsBuilder.copyOnWrite();
               ((ClipItemBuilder)itemsBuilder.instance).setTimestamp(timestamp);
               // Kind is copied only when the source reports it present, so an absent kind stays
               // unset instead of being set to a default.
               if (it.hasKind()) {
                  ByteData kindBytes = it.getKind();
                  itemsBuilder.copyOnWrite();
                  ((ClipItemBuilder)itemsBuilder.instance).setKind(kindBytes);
               }

               builder = (ClipItemBuilder)itemsBuilder.build();
            }

            return builder;
         }
      }
   }
}

/*
 * Serializes a DataOverviewInfo to and from a ByteBuffer by handing each field to the shared
 * INSTANCE converter for its type, in one fixed order: programs, total bytes, aliases, alias
 * items, default options, usage, leftover usage. The layout has no field tags, so a reader just
 * consumes bytes in sequence, and read, write and allocationSize_I7RO_PI must all keep that order.
 * allocationSize_I7RO_PI gives the byte count that write will produce, so a caller can size the
 * buffer before writing.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeDataOverviewInfo implements FfiConverterRustBuffer<DataOverviewInfo> {
   /**
    * The one shared instance; the private constructor keeps every caller on it.
    */
   public static final FfiConverterTypeDataOverviewInfo INSTANCE = new FfiConverterTypeDataOverviewInfo();

   private FfiConverterTypeDataOverviewInfo() {
   }

   public DataOverviewInfo read(ByteBuffer buf) {
      // Java evaluates constructor arguments left to right, so each nested read consumes the
      // buffer in argument order. The eighth argument is passed as null and takes no bytes, which
      // matches write and the size sum, since both cover only seven fields.
      return new DataOverviewInfo(
         FfiConverterSequenceTypeProgramDataRow.INSTANCE.read(buf),
         FfiConverterULong.INSTANCE.read_I7RO_PI(buf),
         FfiConverterTypeAliasFigures.INSTANCE.read(buf),
         FfiConverterSequenceTypeAliasRow.INSTANCE.read(buf),
         FfiConverterSequenceTypeDefaultOptionsRow.INSTANCE.read(buf),
         FfiConverterSequenceTypeServiceUsageRow.INSTANCE.read(buf),
         FfiConverterSequenceTypeLeftoverUsageRow.INSTANCE.read(buf),
         null
      );
   }

   public long allocationSize_I7RO_PI(DataOverviewInfo value) {
      // Adds the per-field sizes to 0L in the same order as write; the nesting only groups the
      // additions.
      return ((
                     (
                           (
                                 (
                                       (
                                             (
                                                   0L
                                                      + FfiConverterSequenceTypeProgramDataRow.INSTANCE.allocationSize_I7RO_PI(value.getPrograms())
                                             )
                                                + FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getTotalBytes_s_VKNKU())
                                       )
                                          + FfiConverterTypeAliasFigures.INSTANCE.allocationSize_I7RO_PI(value.getAliases())
                                 )
                                    + FfiConverterSequenceTypeAliasRow.INSTANCE.allocationSize_I7RO_PI(value.getAliasItems())
                           )
                              + FfiConverterSequenceTypeDefaultOptionsRow.INSTANCE.allocationSize_I7RO_PI(value.getDefaultOptions())
                     )
                        + FfiConverterSequenceTypeServiceUsageRow.INSTANCE.allocationSize_I7RO_PI(value.getUsage())
                  )
                  + FfiConverterSequenceTypeLeftoverUsageRow.INSTANCE.allocationSize_I7RO_PI(value.getLeftoverUsage()));
   }

   /**
    * Writes fields in the order read consumes them; moving any line would shift every later field
    * on the reading side.
    */
   public void write(DataOverviewInfo value, ByteBuffer buf) {
      FfiConverterSequenceTypeProgramDataRow.INSTANCE.write(value.getPrograms(), buf);
      FfiConverterULong.INSTANCE.write_4PLdz1A(value.getTotalBytes_s_VKNKU(), buf);
      FfiConverterTypeAliasFigures.INSTANCE.write(value.getAliases(), buf);
      FfiConverterSequenceTypeAliasRow.INSTANCE.write(value.getAliasItems(), buf);
      FfiConverterSequenceTypeDefaultOptionsRow.INSTANCE.write(value.getDefaultOptions(), buf);
      FfiConverterSequenceTypeServiceUsageRow.INSTANCE.write(value.getUsage(), buf);
      FfiConverterSequenceTypeLeftoverUsageRow.INSTANCE.write(value.getLeftoverUsage(), buf);
   }
}

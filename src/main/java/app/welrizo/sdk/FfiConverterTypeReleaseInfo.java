/*
 * Converts a ReleaseInfo to and from a byte buffer as seven fields in a fixed order: version,
 * minimum version, optional publish time, critical flag, channel id, update action and optional
 * notes. Each field goes through the converter for its type. read, write and
 * allocationSize_I7RO_PI visit the fields in the same sequence, so the size sum equals what write
 * emits and read consumes it exactly.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeReleaseInfo implements FfiConverterRustBuffer<ReleaseInfo> {
   public static final FfiConverterTypeReleaseInfo INSTANCE;

   private FfiConverterTypeReleaseInfo() {
   }

   @Override
   public ReleaseInfo read(ByteBuffer buf) {
      // Arguments are evaluated left to right, and that order is the order on the wire. Three of
      // the seven fields are plain strings, so moving one of those reads would still decode but
      // would put text in the wrong field.
      return new ReleaseInfo(FfiConverterString.INSTANCE.read(buf),FfiConverterString.INSTANCE.read(buf),FfiConverterOptionalLong.INSTANCE.read(buf),FfiConverterBoolean.INSTANCE.read(buf),FfiConverterString.INSTANCE.read(buf),FfiConverterTypeUpdateAction.INSTANCE.read(buf),FfiConverterOptionalTypeReleaseNotesInfo.INSTANCE.read(buf));
      }

   @Override
   public long allocationSize_I7RO_PI(ReleaseInfo value) {
      long sumOfversion=FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getVersion());
      long sumOfminimumVersion=FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getMinimumVersion());
      long sumOfpublishedAtMs=FfiConverterOptionalLong.INSTANCE.allocationSize_I7RO_PI(value.getPublishedAtMs());
      // The boolean converter's size method is called as allocationSize_I7RO_PI_2. The other six
      // fields use allocationSize_I7RO_PI.
      long sumOfcritical=FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getCritical());
      long sumOfchannelId=FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getChannelId());
      long sumOfaction=FfiConverterTypeUpdateAction.INSTANCE.allocationSize_I7RO_PI(value.getAction());
      long sumOfnotes=FfiConverterOptionalTypeReleaseNotesInfo.INSTANCE.allocationSize_I7RO_PI(value.getNotes());
      return sumOfversion+sumOfminimumVersion+sumOfpublishedAtMs+sumOfcritical+sumOfchannelId+sumOfaction+sumOfnotes;
   }

   @Override
   public void write(ReleaseInfo value, ByteBuffer buf) {
      FfiConverterString.INSTANCE.write(value.getVersion(),buf);
      FfiConverterString.INSTANCE.write(value.getMinimumVersion(),buf);
      FfiConverterOptionalLong.INSTANCE.write(value.getPublishedAtMs(),buf);
      FfiConverterBoolean.INSTANCE.write(value.getCritical(),buf);
      FfiConverterString.INSTANCE.write(value.getChannelId(),buf);
      FfiConverterTypeUpdateAction.INSTANCE.write(value.getAction(),buf);
      FfiConverterOptionalTypeReleaseNotesInfo.INSTANCE.write(value.getNotes(),buf);
      }

   static {
      INSTANCE=new FfiConverterTypeReleaseInfo();
      }

}

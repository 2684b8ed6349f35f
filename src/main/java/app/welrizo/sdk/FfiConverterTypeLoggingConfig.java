/*
 * Serializes a LoggingConfig record field by field, handing each field to its own converter in
 * this order: the dir string, the process tag, the level, the console flag and the optional list
 * of ignored modules. read, write and allocationSize_I7RO_PI all walk the fields in that same
 * order, so reordering one of them without the other two makes the buffer be misread.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeLoggingConfig implements FfiConverterRustBuffer<LoggingConfig> {
  public static final FfiConverterTypeLoggingConfig INSTANCE = new FfiConverterTypeLoggingConfig();

  private FfiConverterTypeLoggingConfig() {
  }

  @Override
  public LoggingConfig read(ByteBuffer buf) {
    // Java evaluates constructor arguments left to right, so each read consumes the buffer in the
    // order write produced it.
    return new LoggingConfig(FfiConverterString.INSTANCE.read(buf),
        FfiConverterTypeLogProcess.INSTANCE.read(buf),
        FfiConverterTypeLogLevel.INSTANCE.read(buf),
        FfiConverterBoolean.INSTANCE.read(buf),
        FfiConverterOptionalSequenceString.INSTANCE.read(buf));
  }

  @Override
  public long allocationSize_I7RO_PI(LoggingConfig value) {
    long sizeForRecord = 0L;
    sizeForRecord += FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getDir());
    sizeForRecord += FfiConverterTypeLogProcess.INSTANCE.allocationSize_I7RO_PI(value.getProcess());
    sizeForRecord += FfiConverterTypeLogLevel.INSTANCE.allocationSize_I7RO_PI(value.getLevel());
    sizeForRecord += FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getConsole());
    sizeForRecord += FfiConverterOptionalSequenceString.INSTANCE.allocationSize_I7RO_PI(value.getIgnoreModules());
    return sizeForRecord;
  }

  @Override
  public void write(LoggingConfig value, ByteBuffer buf) {
    FfiConverterString.INSTANCE.write(value.getDir(), buf);
    FfiConverterTypeLogProcess.INSTANCE.write(value.getProcess(), buf);
    FfiConverterTypeLogLevel.INSTANCE.write(value.getLevel(), buf);
    FfiConverterBoolean.INSTANCE.write(value.getConsole(), buf);
    FfiConverterOptionalSequenceString.INSTANCE.write(value.getIgnoreModules(), buf);
  }
}

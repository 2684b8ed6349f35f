/*
 * Converts InstallLinkException, which this converter knows in a single variant, NotInstallLink,
 * to and from a bare 4-byte tag of 1 with no payload.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

import unnamed.Failures;
import unnamed.Unreachable;

public final class FfiConverterTypeInstallLinkError implements FfiConverterRustBuffer<InstallLinkException> {
  public static final FfiConverterTypeInstallLinkError INSTANCE = new FfiConverterTypeInstallLinkError();

  private FfiConverterTypeInstallLinkError() {}

  @Override
  public long allocationSize_I7RO_PI(InstallLinkException value) {
    var total_length = 4L;
    if (value instanceof InstallLinkException.NotInstallLink) {
      // NotInstallLink carries no fields, so its encoded size is just the 4-byte tag.
      return total_length;
    }
    Unreachable.throwUnreachable();
    return 0L;
  }

  @Override
  public void write(InstallLinkException value, ByteBuffer buf) {
    if (value instanceof InstallLinkException.NotInstallLink) {
      buf.putInt(1);
      return;
    }
    // Any other value, null included, skips the putInt and reaches Unreachable.throwUnreachable.
    Unreachable.throwUnreachable();
  }

  @Override
  public InstallLinkException read(ByteBuffer buf) {
    switch (buf.getInt()) {
      case 1: return new InstallLinkException.NotInstallLink();
      default:
        // Only tag 1 decodes; any other tag is reported as an invalid error value through
        // Failures.failureInvalidKey.
        Failures.failureInvalidKey("invalid error enum value, something is very wrong!!");
        return null;
    }
  }
}

/*
 * Converts ClipException values to and from the tagged binary form used by the
 * FfiConverterRustBuffer methods. read takes a 4-byte integer tag from 1 to 53, then reads a
 * string and wraps it in the matching ClipException subtype. write maps each subtype back to the
 * same tag. allocationSize reports the 4 bytes of that tag. The tag numbers in read and write form
 * one shared table, so both switches must change together, or a value would come back as a
 * different variant.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

import unnamed.Failures;
import unnamed.Unreachable;

/**
 * Has no fields besides INSTANCE, so all callers share one converter that keeps no state between
 * calls.
 */
public final class FfiConverterTypeClipError implements FfiConverterRustBuffer<ClipException> {
  public static final FfiConverterTypeClipError INSTANCE = new FfiConverterTypeClipError();

  /**
   * Private, so INSTANCE stays the only object of this class.
   */
  private FfiConverterTypeClipError() {}

  /**
   * Decodes one error starting at the buffer's current position. It leaves the position just past
   * the message, so later values in the same buffer can be read next.
   */
  @Override
  public ClipException read(ByteBuffer buf) {
    // getInt reads the tag in the buffer's byte order, which is big-endian unless the buffer was
    // set otherwise. The tag picks the variant, and tags count from 1, so 0 never matches.
    return switch (buf.getInt()) {
      // Each case reads the message string that follows the tag. For example, tag 22 followed by a
      // string becomes ClipException.Io carrying that string, and the position moves 4 bytes plus
      // the string's encoded length.
      case 1 -> new ClipException.AddrParse(FfiConverterString.INSTANCE.read(buf));
      case 2 -> new ClipException.BincodeDecode(FfiConverterString.INSTANCE.read(buf));
      case 3 -> new ClipException.BincodeEncode(FfiConverterString.INSTANCE.read(buf));
      case 4 -> new ClipException.Bundle(FfiConverterString.INSTANCE.read(buf));
      case 5 -> new ClipException.Clipboard(FfiConverterString.INSTANCE.read(buf));
      case 6 -> new ClipException.CloudSync(FfiConverterString.INSTANCE.read(buf));
      case 7 -> new ClipException.ComponentRange(FfiConverterString.INSTANCE.read(buf));
      case 8 -> new ClipException.Connectivity(FfiConverterString.INSTANCE.read(buf));
      case 9 -> new ClipException.ConnectivitySecurity(FfiConverterString.INSTANCE.read(buf));
      case 10 -> new ClipException.CollectionDatabase(FfiConverterString.INSTANCE.read(buf));
      case 11 -> new ClipException.Database(FfiConverterString.INSTANCE.read(buf));
      case 12 -> new ClipException.Doc(FfiConverterString.INSTANCE.read(buf));
      case 13 -> new ClipException.Template(FfiConverterString.INSTANCE.read(buf));
      case 14 -> new ClipException.Device(FfiConverterString.INSTANCE.read(buf));
      case 15 -> new ClipException.Deeplink(FfiConverterString.INSTANCE.read(buf));
      case 16 -> new ClipException.ExpandoEngine(FfiConverterString.INSTANCE.read(buf));
      case 17 -> new ClipException.ExpandoPatterns(FfiConverterString.INSTANCE.read(buf));
      case 18 -> new ClipException.ExpandoInjector(FfiConverterString.INSTANCE.read(buf));
      case 19 -> new ClipException.FromHex(FfiConverterString.INSTANCE.read(buf));
      case 20 -> new ClipException.FromUtf8(FfiConverterString.INSTANCE.read(buf));
      case 21 -> new ClipException.InvalidArgument(FfiConverterString.INSTANCE.read(buf));
      case 22 -> new ClipException.Io(FfiConverterString.INSTANCE.read(buf));
      case 23 -> new ClipException.Join(FfiConverterString.INSTANCE.read(buf));
      case 24 -> new ClipException.Keychain(FfiConverterString.INSTANCE.read(buf));
      case 25 -> new ClipException.Mutex(FfiConverterString.INSTANCE.read(buf));
      case 26 -> new ClipException.NearbySync(FfiConverterString.INSTANCE.read(buf));
      case 27 -> new ClipException.Pack(FfiConverterString.INSTANCE.read(buf));
      case 28 -> new ClipException.Prefs(FfiConverterString.INSTANCE.read(buf));
      case 29 -> new ClipException.Query(FfiConverterString.INSTANCE.read(buf));
      case 30 -> new ClipException.Regex(FfiConverterString.INSTANCE.read(buf));
      case 31 -> new ClipException.RwLock(FfiConverterString.INSTANCE.read(buf));
      case 32 -> new ClipException.SerdeJson(FfiConverterString.INSTANCE.read(buf));
      case 33 -> new ClipException.SetLogger(FfiConverterString.INSTANCE.read(buf));
      case 34 -> new ClipException.StripPrefix(FfiConverterString.INSTANCE.read(buf));
      case 35 -> new ClipException.Sync(FfiConverterString.INSTANCE.read(buf));
      case 36 -> new ClipException.Spack(FfiConverterString.INSTANCE.read(buf));
      case 37 -> new ClipException.Licensing(FfiConverterString.INSTANCE.read(buf));
      case 38 -> new ClipException.Ocr(FfiConverterString.INSTANCE.read(buf));
      case 39 -> new ClipException.Unknown(FfiConverterString.INSTANCE.read(buf));
      case 40 -> new ClipException.Unsupported(FfiConverterString.INSTANCE.read(buf));
      case 41 -> new ClipException.VacuumBusy(FfiConverterString.INSTANCE.read(buf));
      case 42 -> new ClipException.WalkDir(FfiConverterString.INSTANCE.read(buf));
      case 43 -> new ClipException.BackupVersionTooNew(FfiConverterString.INSTANCE.read(buf));
      case 44 -> new ClipException.BackupChecksumMismatch(FfiConverterString.INSTANCE.read(buf));
      case 45 -> new ClipException.BackupPasswordRequired(FfiConverterString.INSTANCE.read(buf));
      case 46 -> new ClipException.WrongBackupPassword(FfiConverterString.INSTANCE.read(buf));
      case 47 -> new ClipException.TombstonedResurrection(FfiConverterString.INSTANCE.read(buf));
      case 48 -> new ClipException.RestoreRollbackIncomplete(FfiConverterString.INSTANCE.read(buf));
      case 49 -> new ClipException.RestartRequired(FfiConverterString.INSTANCE.read(buf));
      case 50 -> new ClipException.QuickInput(FfiConverterString.INSTANCE.read(buf));
      case 51 -> new ClipException.Update(FfiConverterString.INSTANCE.read(buf));
      case 52 -> new ClipException.IndexUnavailable(FfiConverterString.INSTANCE.read(buf));
      case 53 -> new ClipException.DatabaseSyncV2(FfiConverterString.INSTANCE.read(buf));
      // Any tag outside 1 to 53, such as 0, a negative number or 54, lands here. No message is
      // read, so the position sits just after the bad tag.
      default -> {
        Failures.raise("invalid error enum value, something is very wrong!!");
        // A switch expression must produce a value on every branch, so null is yielded after the
        // Failures.raise call.
        yield null;
      }
    };
  }

  /**
   * Writes just the 4-byte tag for the variant, which matches the fixed size that allocationSize
   * reports.
   */
  @Override
  public void write(ClipException value, ByteBuffer target) {
    // Pattern matching on the runtime subtype picks the tag. The numbers mirror the cases in read,
    // so AddrParse is 1 in both and DatabaseSyncV2 is 53.
    switch (value) {
      // The bound variable v is not used here; only the subtype decides the tag.
      case ClipException.AddrParse v -> {
        target.putInt(1);
      }
      case ClipException.BincodeDecode v -> {
        target.putInt(2);
      }
      case ClipException.BincodeEncode v -> {
        target.putInt(3);
      }
      case ClipException.Bundle v -> {
        target.putInt(4);
      }
      case ClipException.Clipboard v -> {
        target.putInt(5);
      }
      case ClipException.CloudSync v -> {
        target.putInt(6);
      }
      case ClipException.ComponentRange v -> {
        target.putInt(7);
      }
      case ClipException.Connectivity v -> {
        target.putInt(8);
      }
      case ClipException.ConnectivitySecurity v -> {
        target.putInt(9);
      }
      case ClipException.CollectionDatabase v -> {
        target.putInt(10);
      }
      case ClipException.Database v -> {
        target.putInt(11);
      }
      case ClipException.Doc v -> {
        target.putInt(12);
      }
      case ClipException.Template v -> {
        target.putInt(13);
      }
      case ClipException.Device v -> {
        target.putInt(14);
      }
      case ClipException.Deeplink v -> {
        target.putInt(15);
      }
      case ClipException.ExpandoEngine v -> {
        target.putInt(16);
      }
      case ClipException.ExpandoPatterns v -> {
        target.putInt(17);
      }
      case ClipException.ExpandoInjector v -> {
        target.putInt(18);
      }
      case ClipException.FromHex v -> {
        target.putInt(19);
      }
      case ClipException.FromUtf8 v -> {
        target.putInt(20);
      }
      case ClipException.InvalidArgument v -> {
        target.putInt(21);
      }
      case ClipException.Io v -> {
        target.putInt(22);
      }
      case ClipException.Join v -> {
        target.putInt(23);
      }
      case ClipException.Keychain v -> {
        target.putInt(24);
      }
      case ClipException.Mutex v -> {
        target.putInt(25);
      }
      case ClipException.NearbySync v -> {
        target.putInt(26);
      }
      case ClipException.Pack v -> {
        target.putInt(27);
      }
      case ClipException.Prefs v -> {
        target.putInt(28);
      }
      case ClipException.Query v -> {
        target.putInt(29);
      }
      case ClipException.Regex v -> {
        target.putInt(30);
      }
      case ClipException.RwLock v -> {
        target.putInt(31);
      }
      case ClipException.SerdeJson v -> {
        target.putInt(32);
      }
      case ClipException.SetLogger v -> {
        target.putInt(33);
      }
      case ClipException.StripPrefix v -> {
        target.putInt(34);
      }
      case ClipException.Sync v -> {
        target.putInt(35);
      }
      case ClipException.Spack v -> {
        target.putInt(36);
      }
      case ClipException.Licensing v -> {
        target.putInt(37);
      }
      case ClipException.Ocr v -> {
        target.putInt(38);
      }
      case ClipException.Unknown v -> {
        target.putInt(39);
      }
      case ClipException.Unsupported v -> {
        target.putInt(40);
      }
      case ClipException.VacuumBusy v -> {
        target.putInt(41);
      }
      case ClipException.WalkDir v -> {
        target.putInt(42);
      }
      case ClipException.BackupVersionTooNew v -> {
        target.putInt(43);
      }
      case ClipException.BackupChecksumMismatch v -> {
        target.putInt(44);
      }
      case ClipException.BackupPasswordRequired v -> {
        target.putInt(45);
      }
      case ClipException.WrongBackupPassword v -> {
        target.putInt(46);
      }
      case ClipException.TombstonedResurrection v -> {
        target.putInt(47);
      }
      case ClipException.RestoreRollbackIncomplete v -> {
        target.putInt(48);
      }
      case ClipException.RestartRequired v -> {
        target.putInt(49);
      }
      case ClipException.QuickInput v -> {
        target.putInt(50);
      }
      case ClipException.Update v -> {
        target.putInt(51);
      }
      case ClipException.IndexUnavailable v -> {
        target.putInt(52);
      }
      case ClipException.DatabaseSyncV2 v -> {
        target.putInt(53);
      }
      // Reached by any ClipException subtype with no case above, such as one added to
      // ClipException without a tag here. Nothing is written to target before Unreachable.raise is
      // called.
      default -> {
        Unreachable.raise();
      }
    }
  }

  /**
   * Always 4 bytes whatever the variant, the width of one int tag.
   */
  @Override
  public long allocationSize_I7RO_PI(ClipException value) {
    return 4L;
  }

  /**
   * lower and lowerIntoRustBuffer add no behaviour; they forward unchanged to the
   * FfiConverterRustBuffer defaults.
   */
  @Override
  public RustBuffer.ByValue lower(ClipException value) {
    return FfiConverterRustBuffer.super.lower(value);
  }

  @Override
  public RustBuffer.ByValue lowerIntoRustBuffer(ClipException value) {
    return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
  }

  /**
   * lift and liftFromRustBuffer likewise forward unchanged to the interface defaults.
   */
  @Override
  public ClipException lift(RustBuffer.ByValue value) {
    return FfiConverterRustBuffer.super.lift(value);
  }

  @Override
  public ClipException liftFromRustBuffer(RustBuffer.ByValue value) {
    return FfiConverterRustBuffer.super.liftFromRustBuffer(value);
  }
}

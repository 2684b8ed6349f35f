/*
 * Defines the checked exceptions raised by the SDK: an abstract base whose variants are final
 * nested subclasses, each carrying only a reason string as its message. A single ErrorHandler
 * instance is given to the UniFFI call machinery through the UniffiRustCallStatusErrorHandler
 * interface. Its lift method turns an error buffer into a ClipException by passing it to
 * FfiConverterTypeClipError.INSTANCE. Callers can catch ClipException to handle every variant, or
 * catch one nested class to handle a single case.
 */
package app.welrizo.sdk;

/**
 * The class is abstract, so a bare ClipException cannot be created and every instance is one of
 * the nested variants. Because it extends Exception rather than RuntimeException, methods that
 * throw it must declare it, and callers must catch or rethrow it.
 */
public abstract class ClipException extends Exception {
  /**
   * The private constructor can only be reached from code inside this top-level class, so no class
   * outside this file can extend ClipException and the variants are limited to those declared
   * below. The reason string becomes the detail message returned by getMessage(), and no cause is
   * attached.
   */
  private ClipException(String message) {
    super(message);
  }

  /**
   * This is the one shared, stateless handler instance. The field has the same simple name as the
   * nested class below, and in an expression such as ClipException.ErrorHandler Java resolves the
   * name to this field rather than to the type. Code that needs the class itself must name it
   * where only a type can appear, such as a variable's declared type.
   */
  public static final ErrorHandler ErrorHandler = new ErrorHandler();

  /**
   * This variant, like every one below, is final and adds no state or behaviour beyond its
   * constructor. Variants therefore differ only by class and message, so code that tells errors
   * apart has to use instanceof or separate catch clauses rather than message text.
   */
  public static final class Database extends ClipException {
    public Database(String reason) {
      super(reason);
    }
  }

  public static final class CollectionDatabase extends ClipException {
    public CollectionDatabase(String reason) {
      super(reason);
    }
  }

  public static final class Regex extends ClipException {
    public Regex(String reason) {
      super(reason);
    }
  }

  public static final class StripPrefix extends ClipException {
    public StripPrefix(String reason) {
      super(reason);
    }
  }

  public static final class SetLogger extends ClipException {
    public SetLogger(String reason) {
      super(reason);
    }
  }

  public static final class Io extends ClipException {
    public Io(String reason) {
      super(reason);
    }
  }

  public static final class Join extends ClipException {
    public Join(String reason) {
      super(reason);
    }
  }

  public static final class BincodeEncode extends ClipException {
    public BincodeEncode(String reason) {
      super(reason);
    }
  }

  public static final class BincodeDecode extends ClipException {
    public BincodeDecode(String reason) {
      super(reason);
    }
  }

  public static final class SerdeJson extends ClipException {
    public SerdeJson(String reason) {
      super(reason);
    }
  }

  public static final class RestartRequired extends ClipException {
    public RestartRequired(String reason) {
      super(reason);
    }
  }

  public static final class ComponentRange extends ClipException {
    public ComponentRange(String reason) {
      super(reason);
    }
  }

  public static final class FromUtf8 extends ClipException {
    public FromUtf8(String reason) {
      super(reason);
    }
  }

  public static final class FromHex extends ClipException {
    public FromHex(String reason) {
      super(reason);
    }
  }

  public static final class AddrParse extends ClipException {
    public AddrParse(String reason) {
      super(reason);
    }
  }

  public static final class RwLock extends ClipException {
    public RwLock(String reason) {
      super(reason);
    }
  }

  public static final class Mutex extends ClipException {
    public Mutex(String reason) {
      super(reason);
    }
  }

  public static final class Device extends ClipException {
    public Device(String reason) {
      super(reason);
    }
  }

  public static final class Prefs extends ClipException {
    public Prefs(String reason) {
      super(reason);
    }
  }

  public static final class Template extends ClipException {
    public Template(String reason) {
      super(reason);
    }
  }

  public static final class Sync extends ClipException {
    public Sync(String reason) {
      super(reason);
    }
  }

  public static final class CloudSync extends ClipException {
    public CloudSync(String reason) {
      super(reason);
    }
  }

  public static final class Clipboard extends ClipException {
    public Clipboard(String reason) {
      super(reason);
    }
  }

  public static final class Bundle extends ClipException {
    public Bundle(String reason) {
      super(reason);
    }
  }

  public static final class Ocr extends ClipException {
    public Ocr(String reason) {
      super(reason);
    }
  }

  public static final class ExpandoPatterns extends ClipException {
    public ExpandoPatterns(String reason) {
      super(reason);
    }
  }

  public static final class ExpandoEngine extends ClipException {
    public ExpandoEngine(String reason) {
      super(reason);
    }
  }

  public static final class ExpandoInjector extends ClipException {
    public ExpandoInjector(String reason) {
      super(reason);
    }
  }

  public static final class Spack extends ClipException {
    public Spack(String reason) {
      super(reason);
    }
  }

  public static final class Doc extends ClipException {
    public Doc(String reason) {
      super(reason);
    }
  }

  public static final class Deeplink extends ClipException {
    public Deeplink(String reason) {
      super(reason);
    }
  }

  public static final class QuickInput extends ClipException {
    public QuickInput(String reason) {
      super(reason);
    }
  }

  public static final class Unsupported extends ClipException {
    public Unsupported(String reason) {
      super(reason);
    }
  }

  public static final class Keychain extends ClipException {
    public Keychain(String reason) {
      super(reason);
    }
  }

  public static final class BackupChecksumMismatch extends ClipException {
    public BackupChecksumMismatch(String reason) {
      super(reason);
    }
  }

  public static final class InvalidArgument extends ClipException {
    public InvalidArgument(String reason) {
      super(reason);
    }
  }

  public static final class WalkDir extends ClipException {
    public WalkDir(String reason) {
      super(reason);
    }
  }

  public static final class DatabaseSyncV2 extends ClipException {
    public DatabaseSyncV2(String reason) {
      super(reason);
    }
  }

  public static final class IndexUnavailable extends ClipException {
    public IndexUnavailable(String reason) {
      super(reason);
    }
  }

  public static final class BackupPasswordRequired extends ClipException {
    public BackupPasswordRequired(String reason) {
      super(reason);
    }
  }

  public static final class WrongBackupPassword extends ClipException {
    public WrongBackupPassword(String reason) {
      super(reason);
    }
  }

  public static final class BackupVersionTooNew extends ClipException {
    public BackupVersionTooNew(String reason) {
      super(reason);
    }
  }

  public static final class Query extends ClipException {
    public Query(String reason) {
      super(reason);
    }
  }

  public static final class Connectivity extends ClipException {
    public Connectivity(String reason) {
      super(reason);
    }
  }

  public static final class Unknown extends ClipException {
    public Unknown(String reason) {
      super(reason);
    }
  }

  public static final class ConnectivitySecurity extends ClipException {
    public ConnectivitySecurity(String reason) {
      super(reason);
    }
  }

  public static final class RestoreRollbackIncomplete extends ClipException {
    public RestoreRollbackIncomplete(String reason) {
      super(reason);
    }
  }

  public static final class NearbySync extends ClipException {
    public NearbySync(String reason) {
      super(reason);
    }
  }

  public static final class Pack extends ClipException {
    public Pack(String reason) {
      super(reason);
    }
  }

  public static final class VacuumBusy extends ClipException {
    public VacuumBusy(String reason) {
      super(reason);
    }
  }

  public static final class Update extends ClipException {
    public Update(String reason) {
      super(reason);
    }
  }

  public static final class TombstonedResurrection extends ClipException {
    public TombstonedResurrection(String reason) {
      super(reason);
    }
  }

  public static final class Licensing extends ClipException {
    public Licensing(String reason) {
      super(reason);
    }
  }

  /**
   * Implements the UniFFI error-handler contract for this exception type. Its private constructor
   * makes the static ErrorHandler field above the only instance.
   */
  public static final class ErrorHandler implements UniffiRustCallStatusErrorHandler<ClipException> {
    private ErrorHandler() {}

    @Override
    public ClipException lift(RustBuffer.ByValue errorBuf) {
      // Decoding is left entirely to FfiConverterTypeClipError.INSTANCE, so the variant and
      // message returned for a given buffer are decided there, not in this class. The handler
      // keeps no state between calls.
      return FfiConverterTypeClipError.INSTANCE.lift(errorBuf);
    }
  }
}

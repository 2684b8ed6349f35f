/*
 * Exposes the native clipboard library's free functions as static Java methods, together with the
 * shared call plumbing they depend on. Each wrapper creates a fresh UniffiRustCallStatus, lowers
 * its Java arguments through the matching FfiConverter singleton, calls the UniffiLib.INSTANCE
 * binding, checks the status, and only then lifts the returned buffer or boolean back into Java.
 * uniffiCheckCallStatus is the one place where a non-success status becomes a thrown exception,
 * and it rethrows through sneakyThrow so checked exceptions pass without being declared. The
 * checksum and contract-version checks compare numbers reported by IntegrityCheckingUniffiLib
 * against fixed expected values and pass any mismatch to Failures.report. The remaining helpers
 * record a Java-side exception into a caller-supplied status and run a block with guaranteed
 * destroy() of a Disposable.
 */
package app.welrizo.clipboard;

import java.util.List;

import java.util.function.Supplier;
import unnamed.CallResults;
import unnamed.Failures;
import unnamed.ThrowableUtils;
import kotlin.jvm.functions.Function1;

/**
 * Has only static members and constant fields, so it keeps no per-call state. Every wrapper builds
 * its own status object, and calls share nothing through this class except the converter and
 * library singletons they reference.
 */
public final class ClipboardKt {
    /**
     * Byte values of the three call-status codes. uniffiTraitInterfaceCall writes the literal 2
     * into a status, which matches UNIFFI_CALL_UNEXPECTED_ERROR, so the literal and this constant
     * have to change together.
     */
    public static final byte UNIFFI_CALL_ERROR = 1;
    public static final byte UNIFFI_CALL_SUCCESS = 0;
    public static final byte UNIFFI_CALL_UNEXPECTED_ERROR = 2;
    private static final long UNIFFI_HANDLEMAP_DELTA = 2;
    private static final long UNIFFI_HANDLEMAP_INITIAL = 1;

    /**
     * Resolves the native library name for a component. A system property overrides it, and when
     * no property is set the result is always "clipboard", whatever componentName is. The method
     * is synchronized on the class, so concurrent lookups run one at a time.
     */
    static final synchronized String findLibraryName(String componentName) {
        // The key embeds the component name, so for componentName "clipboard" the lookup reads
        // "uniffi.component.clipboard.libraryOverride". Setting that property, for example with -D
        // on the command line, replaces the default name.
        String property = System.getProperty("uniffi.component." + componentName + ".libraryOverride");
        // A null result from getProperty means the property is unset, and only in that case does
        // the fixed default apply. An empty string that has been set explicitly is returned as it
        // is.
        return property == null ? "clipboard" : property;
    }

    /**
     * Shows the pattern every buffer-returning wrapper below follows. The steps are: create a
     * status, lower the arguments, make the native call, check the status, and lift the result.
     * The result goes through the optional-string converter, so it may come back without a
     * canonical value and callers should not assume a non-null string.
     */
    public static final String getCanonicalMimeType(String mimeType) {
        // A new status object for this call alone, which the native function fills in through the
        // reference it receives.
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        // The argument is lowered inline, right before the native call. The status is passed by
        // reference as the last argument, so the native side can report its outcome there.
        RustBuffer.ByValue value = UniffiLib.INSTANCE.uniffi_clipboard_fn_func_get_canonical_mime_type(FfiConverterString.INSTANCE.lower(mimeType), status);
        // The status has to be checked before lifting. On any non-success status
        // uniffiCheckCallStatus throws, so the returned buffer is never decoded as a valid result.
        // The null error handler is passed because this function has no typed error of its own.
        uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler.INSTANCE, status);
        // This line runs only after the check returns normally, so a value is lifted only from a
        // call that reported success.
        return FfiConverterOptionalString.INSTANCE.lift(value);
    }

    /**
     * Lowers the app value with the ClipApp converter and lifts the result through the plain
     * string converter, not the optional one used by getCanonicalMimeType.
     */
    public static final String getClipAppId(ClipApp clipApp) {
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        RustBuffer.ByValue value = UniffiLib.INSTANCE.uniffi_clipboard_fn_func_get_clip_app_id(FfiConverterTypeClipApp.INSTANCE.lower(clipApp), status);
        uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler.INSTANCE, status);
        return FfiConverterString.INSTANCE.lift(value);
    }

    /**
     * Same status-check-then-lift sequence, taking a ClipContent and returning its identifier
     * string through the plain string converter.
     */
    public static final String getClipContentId(ClipContent clipContent) {
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        RustBuffer.ByValue value = UniffiLib.INSTANCE.uniffi_clipboard_fn_func_get_clip_content_id(FfiConverterTypeClipContent.INSTANCE.lower(clipContent), status);
        uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler.INSTANCE, status);
        return FfiConverterString.INSTANCE.lift(value);
    }

    /**
     * Lowers a ClipData value and returns the string the native function produces for it. The lift
     * runs only after the status check passes.
     */
    public static final String getClipDataId(ClipData clipData) {
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        RustBuffer.ByValue value = UniffiLib.INSTANCE.uniffi_clipboard_fn_func_get_clip_data_id(FfiConverterTypeClipData.INSTANCE.lower(clipData), status);
        uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler.INSTANCE, status);
        return FfiConverterString.INSTANCE.lift(value);
    }

    /**
     * Returns a display-name string for a device. The device is lowered with its own converter
     * type, FfiConverterTypeClipDevice, and the lift uses the plain string converter.
     */
    public static final String getClipDeviceDisplayName(ClipDevice clipDevice) {
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        RustBuffer.ByValue value = UniffiLib.INSTANCE.uniffi_clipboard_fn_func_get_clip_device_display_name(FfiConverterTypeClipDevice.INSTANCE.lower(clipDevice), status);
        uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler.INSTANCE, status);
        return FfiConverterString.INSTANCE.lift(value);
    }

    /**
     * The identifier getter for ClipEntry. It has the same shape as the other id getters: one
     * lowered argument, a status check, then a plain string lift.
     */
    public static final String getClipEntryId(ClipEntry clipEntry) {
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        RustBuffer.ByValue value = UniffiLib.INSTANCE.uniffi_clipboard_fn_func_get_clip_entry_id(FfiConverterTypeClipEntry.INSTANCE.lower(clipEntry), status);
        uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler.INSTANCE, status);
        return FfiConverterString.INSTANCE.lift(value);
    }

    /**
     * Returns a ClipFileRef through the optional ClipFileRef converter, so the asset may report no
     * actual file. Callers should be ready for a missing result.
     */
    public static final ClipFileRef getClipFileAssetActualFile(ClipFileAsset clipFileAsset) {
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        RustBuffer.ByValue value = UniffiLib.INSTANCE.uniffi_clipboard_fn_func_get_clip_file_asset_actual_file(FfiConverterTypeClipFileAsset.INSTANCE.lower(clipFileAsset), status);
        uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler.INSTANCE, status);
        return FfiConverterOptionalTypeClipFileRef.INSTANCE.lift(value);
    }

    /**
     * The path counterpart of getClipFileAssetActualFile. It takes the same asset converter and
     * also returns through an optional converter, here the optional-string one.
     */
    public static final String getClipFileAssetActualPath(ClipFileAsset clipFileAsset) {
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        RustBuffer.ByValue value = UniffiLib.INSTANCE.uniffi_clipboard_fn_func_get_clip_file_asset_actual_path(FfiConverterTypeClipFileAsset.INSTANCE.lower(clipFileAsset), status);
        uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler.INSTANCE, status);
        return FfiConverterOptionalString.INSTANCE.lift(value);
    }

    /**
     * The id getter for ClipFile. It lowers with FfiConverterTypeClipFile, a converter separate
     * from the ClipFileAsset one used just above.
     */
    public static final String getClipFileId(ClipFile clipFile) {
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        RustBuffer.ByValue value = UniffiLib.INSTANCE.uniffi_clipboard_fn_func_get_clip_file_id(FfiConverterTypeClipFile.INSTANCE.lower(clipFile), status);
        uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler.INSTANCE, status);
        return FfiConverterString.INSTANCE.lift(value);
    }

    /**
     * The id getter for the top-level Clip value, lowered with FfiConverterTypeClip.
     */
    public static final String getClipId(Clip clip) {
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        RustBuffer.ByValue value = UniffiLib.INSTANCE.uniffi_clipboard_fn_func_get_clip_id(FfiConverterTypeClip.INSTANCE.lower(clip), status);
        uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler.INSTANCE, status);
        return FfiConverterString.INSTANCE.lift(value);
    }

    /**
     * The id getter for ClipItem. It follows the same sequence and lifts through the plain string
     * converter.
     */
    public static final String getClipItemId(ClipItem clipItem) {
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        RustBuffer.ByValue value = UniffiLib.INSTANCE.uniffi_clipboard_fn_func_get_clip_item_id(FfiConverterTypeClipItem.INSTANCE.lower(clipItem), status);
        uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler.INSTANCE, status);
        return FfiConverterString.INSTANCE.lift(value);
    }

    /**
     * Lifts a sequence of strings. The raw List cast is unchecked, so the element type rests on
     * the sequence converter producing strings.
     */
    public static final List<String> getExtensionsFromUti(String uti) {
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        RustBuffer.ByValue value = UniffiLib.INSTANCE.uniffi_clipboard_fn_func_get_extensions_from_uti(FfiConverterString.INSTANCE.lower(uti), status);
        uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler.INSTANCE, status);
        // The cast adds no runtime check. A wrong element type would only show up when a caller
        // reads an element as a String.
        return (List) FfiConverterSequenceString.INSTANCE.lift(value);
    }

    /**
     * Takes two arguments, which Java lowers left to right: first osPath, then rootPath. Both
     * buffers are built before the native call starts.
     */
    public static final String getOsPathAbsolutePathString(OsPath osPath, String rootPath) {
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        // The argument order here must match the native signature, so the path comes first and the
        // root string second.
        RustBuffer.ByValue value = UniffiLib.INSTANCE.uniffi_clipboard_fn_func_get_os_path_absolute_path_string(FfiConverterTypeOsPath.INSTANCE.lower(osPath), FfiConverterString.INSTANCE.lower(rootPath), status);
        uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler.INSTANCE, status);
        return FfiConverterString.INSTANCE.lift(value);
    }

    /**
     * Derives a ClipDescriptor from a path. The result goes through the optional descriptor
     * converter, so a path may produce no descriptor.
     */
    public static final ClipDescriptor getOsPathClipDescriptor(OsPath osPath) {
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        RustBuffer.ByValue value = UniffiLib.INSTANCE.uniffi_clipboard_fn_func_get_os_path_clip_descriptor(FfiConverterTypeOsPath.INSTANCE.lower(osPath), status);
        uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler.INSTANCE, status);
        return FfiConverterOptionalTypeClipDescriptor.INSTANCE.lift(value);
    }

    /**
     * Returns the path's extension through the optional-string converter. A path with no extension
     * can therefore yield no value instead of a string.
     */
    public static final String getOsPathFileExtensionString(OsPath osPath) {
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        RustBuffer.ByValue value = UniffiLib.INSTANCE.uniffi_clipboard_fn_func_get_os_path_file_extension_string(FfiConverterTypeOsPath.INSTANCE.lower(osPath), status);
        uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler.INSTANCE, status);
        return FfiConverterOptionalString.INSTANCE.lift(value);
    }

    /**
     * The file-name getter for OsPath. Like the extension and stem getters beside it, it lifts
     * through the optional-string converter.
     */
    public static final String getOsPathFileNameString(OsPath osPath) {
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        RustBuffer.ByValue value = UniffiLib.INSTANCE.uniffi_clipboard_fn_func_get_os_path_file_name_string(FfiConverterTypeOsPath.INSTANCE.lower(osPath), status);
        uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler.INSTANCE, status);
        return FfiConverterOptionalString.INSTANCE.lift(value);
    }

    /**
     * The stem getter for OsPath. It has the same shape as the file-name getter, with one lowered
     * path and an optional string result.
     */
    public static final String getOsPathFileStemString(OsPath osPath) {
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        RustBuffer.ByValue value = UniffiLib.INSTANCE.uniffi_clipboard_fn_func_get_os_path_file_stem_string(FfiConverterTypeOsPath.INSTANCE.lower(osPath), status);
        uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler.INSTANCE, status);
        return FfiConverterOptionalString.INSTANCE.lift(value);
    }

    /**
     * Unlike the file-name, stem and extension getters, the whole-path string is lifted with the
     * plain string converter.
     */
    public static final String getOsPathString(OsPath osPath) {
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        RustBuffer.ByValue value = UniffiLib.INSTANCE.uniffi_clipboard_fn_func_get_os_path_string(FfiConverterTypeOsPath.INSTANCE.lower(osPath), status);
        uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler.INSTANCE, status);
        return FfiConverterString.INSTANCE.lift(value);
    }

    /**
     * Looks up an extension for a MIME type. The optional-string lift allows for a MIME type that
     * has no known extension.
     */
    public static final String getPreferredExtensionFromMimeType(String mimeType) {
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        RustBuffer.ByValue value = UniffiLib.INSTANCE.uniffi_clipboard_fn_func_get_preferred_extension_from_mime_type(FfiConverterString.INSTANCE.lower(mimeType), status);
        uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler.INSTANCE, status);
        return FfiConverterOptionalString.INSTANCE.lift(value);
    }

    /**
     * Extension lookup keyed by a UTI string rather than a MIME type. The lowering and the
     * optional-string lift are the same as in the MIME version.
     */
    public static final String getPreferredExtensionFromUti(String uti) {
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        RustBuffer.ByValue value = UniffiLib.INSTANCE.uniffi_clipboard_fn_func_get_preferred_extension_from_uti(FfiConverterString.INSTANCE.lower(uti), status);
        uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler.INSTANCE, status);
        return FfiConverterOptionalString.INSTANCE.lift(value);
    }

    /**
     * Chooses an HTML entry from the content, if there is one. The optional ClipEntry converter
     * lets the result be absent when nothing qualifies.
     */
    public static final ClipEntry getPreferredHtmlEntry(ClipContent clipContent) {
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        RustBuffer.ByValue value = UniffiLib.INSTANCE.uniffi_clipboard_fn_func_get_preferred_html_entry(FfiConverterTypeClipContent.INSTANCE.lower(clipContent), status);
        uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler.INSTANCE, status);
        return FfiConverterOptionalTypeClipEntry.INSTANCE.lift(value);
    }

    /**
     * The reverse of the extension lookup, mapping an extension string to a MIME type through the
     * optional-string converter.
     */
    public static final String getPreferredMimeTypeFromExtension(String extension) {
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        RustBuffer.ByValue value = UniffiLib.INSTANCE.uniffi_clipboard_fn_func_get_preferred_mime_type_from_extension(FfiConverterString.INSTANCE.lower(extension), status);
        uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler.INSTANCE, status);
        return FfiConverterOptionalString.INSTANCE.lift(value);
    }

    /**
     * Maps a UTI to a MIME type. It uses the same lowering of a single string and an
     * optional-string lift.
     */
    public static final String getPreferredMimeTypeFromUti(String uti) {
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        RustBuffer.ByValue value = UniffiLib.INSTANCE.uniffi_clipboard_fn_func_get_preferred_mime_type_from_uti(FfiConverterString.INSTANCE.lower(uti), status);
        uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler.INSTANCE, status);
        return FfiConverterOptionalString.INSTANCE.lift(value);
    }

    /**
     * The plain-text sibling of getPreferredHtmlEntry. It lowers the same ClipContent converter
     * and returns an optional ClipEntry.
     */
    public static final ClipEntry getPreferredPlainTextEntry(ClipContent clipContent) {
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        RustBuffer.ByValue value = UniffiLib.INSTANCE.uniffi_clipboard_fn_func_get_preferred_plain_text_entry(FfiConverterTypeClipContent.INSTANCE.lower(clipContent), status);
        uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler.INSTANCE, status);
        return FfiConverterOptionalTypeClipEntry.INSTANCE.lift(value);
    }

    /**
     * The RTF sibling of the HTML and plain-text entry pickers, with the same converters for input
     * and result.
     */
    public static final ClipEntry getPreferredRtfEntry(ClipContent clipContent) {
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        RustBuffer.ByValue value = UniffiLib.INSTANCE.uniffi_clipboard_fn_func_get_preferred_rtf_entry(FfiConverterTypeClipContent.INSTANCE.lower(clipContent), status);
        uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler.INSTANCE, status);
        return FfiConverterOptionalTypeClipEntry.INSTANCE.lift(value);
    }

    /**
     * Maps an extension to a UTI through the optional-string converter.
     */
    public static final String getPreferredUtiFromExtension(String extension) {
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        RustBuffer.ByValue value = UniffiLib.INSTANCE.uniffi_clipboard_fn_func_get_preferred_uti_from_extension(FfiConverterString.INSTANCE.lower(extension), status);
        uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler.INSTANCE, status);
        return FfiConverterOptionalString.INSTANCE.lift(value);
    }

    /**
     * Maps a MIME type to a UTI, completing the set of conversions between extension, MIME type
     * and UTI.
     */
    public static final String getPreferredUtiFromMimeType(String mimeType) {
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        RustBuffer.ByValue value = UniffiLib.INSTANCE.uniffi_clipboard_fn_func_get_preferred_uti_from_mime_type(FfiConverterString.INSTANCE.lower(mimeType), status);
        uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler.INSTANCE, status);
        return FfiConverterOptionalString.INSTANCE.lift(value);
    }

    /**
     * Shows the pattern for the boolean predicates. CallResults.checkAndLift receives the handler,
     * the status, the boolean converter and the raw native result in one call.
     */
    public static final boolean isBmp(ClipDescriptor clipDescriptor) {
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        // Java evaluates the arguments left to right, so the native call (the last argument)
        // finishes and fills the status before checkAndLift is entered. The same status object is
        // passed both to the native function and to checkAndLift.
        return CallResults.checkAndLift(UniffiNullRustCallStatusErrorHandler.INSTANCE, status, FfiConverterBoolean.INSTANCE, UniffiLib.INSTANCE.uniffi_clipboard_fn_func_is_bmp(FfiConverterTypeClipDescriptor.INSTANCE.lower(clipDescriptor), status));
    }

    /**
     * Boolean check on a ClipContent. It lowers with the content converter, then hands the status
     * and the raw result to checkAndLift.
     */
    public static final boolean isClipContentOnlyHasContentId(ClipContent clipContent) {
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        return CallResults.checkAndLift(UniffiNullRustCallStatusErrorHandler.INSTANCE, status, FfiConverterBoolean.INSTANCE, UniffiLib.INSTANCE.uniffi_clipboard_fn_func_is_clip_content_only_has_content_id(FfiConverterTypeClipContent.INSTANCE.lower(clipContent), status));
    }

    /**
     * Works like isClipContentOnlyHasContentId but on the Clip type, with its own converter and
     * native function.
     */
    public static final boolean isClipOnlyHasContentId(Clip clip) {
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        return CallResults.checkAndLift(UniffiNullRustCallStatusErrorHandler.INSTANCE, status, FfiConverterBoolean.INSTANCE, UniffiLib.INSTANCE.uniffi_clipboard_fn_func_is_clip_only_has_content_id(FfiConverterTypeClip.INSTANCE.lower(clip), status));
    }

    /**
     * Descriptor predicate. Each is* method taking a ClipDescriptor lowers it with
     * FfiConverterTypeClipDescriptor, and only the native function called differs.
     */
    public static final boolean isConformsToData(ClipDescriptor clipDescriptor) {
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        return CallResults.checkAndLift(UniffiNullRustCallStatusErrorHandler.INSTANCE, status, FfiConverterBoolean.INSTANCE, UniffiLib.INSTANCE.uniffi_clipboard_fn_func_is_conforms_to_data(FfiConverterTypeClipDescriptor.INSTANCE.lower(clipDescriptor), status));
    }

    /**
     * HEIF conformance check. It is a separate native function from the exact isHeif and isHeic
     * checks further down.
     */
    public static final boolean isConformsToHeif(ClipDescriptor clipDescriptor) {
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        return CallResults.checkAndLift(UniffiNullRustCallStatusErrorHandler.INSTANCE, status, FfiConverterBoolean.INSTANCE, UniffiLib.INSTANCE.uniffi_clipboard_fn_func_is_conforms_to_heif(FfiConverterTypeClipDescriptor.INSTANCE.lower(clipDescriptor), status));
    }

    /**
     * Image conformance predicate on a descriptor, with the same shape as the other conformance
     * checks.
     */
    public static final boolean isConformsToImage(ClipDescriptor clipDescriptor) {
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        return CallResults.checkAndLift(UniffiNullRustCallStatusErrorHandler.INSTANCE, status, FfiConverterBoolean.INSTANCE, UniffiLib.INSTANCE.uniffi_clipboard_fn_func_is_conforms_to_image(FfiConverterTypeClipDescriptor.INSTANCE.lower(clipDescriptor), status));
    }

    /**
     * Plain-text conformance. It calls a native function distinct from isConformsToText below.
     */
    public static final boolean isConformsToPlainText(ClipDescriptor clipDescriptor) {
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        return CallResults.checkAndLift(UniffiNullRustCallStatusErrorHandler.INSTANCE, status, FfiConverterBoolean.INSTANCE, UniffiLib.INSTANCE.uniffi_clipboard_fn_func_is_conforms_to_plain_text(FfiConverterTypeClipDescriptor.INSTANCE.lower(clipDescriptor), status));
    }

    /**
     * Broader text conformance predicate. It has a separate native binding and a separate checksum
     * entry.
     */
    public static final boolean isConformsToText(ClipDescriptor clipDescriptor) {
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        return CallResults.checkAndLift(UniffiNullRustCallStatusErrorHandler.INSTANCE, status, FfiConverterBoolean.INSTANCE, UniffiLib.INSTANCE.uniffi_clipboard_fn_func_is_conforms_to_text(FfiConverterTypeClipDescriptor.INSTANCE.lower(clipDescriptor), status));
    }

    /**
     * Video conformance predicate on a descriptor.
     */
    public static final boolean isConformsToVideo(ClipDescriptor clipDescriptor) {
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        return CallResults.checkAndLift(UniffiNullRustCallStatusErrorHandler.INSTANCE, status, FfiConverterBoolean.INSTANCE, UniffiLib.INSTANCE.uniffi_clipboard_fn_func_is_conforms_to_video(FfiConverterTypeClipDescriptor.INSTANCE.lower(clipDescriptor), status));
    }

    /**
     * Descriptor data predicate. It calls a native function distinct from isConformsToData above.
     */
    public static final boolean isData(ClipDescriptor clipDescriptor) {
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        return CallResults.checkAndLift(UniffiNullRustCallStatusErrorHandler.INSTANCE, status, FfiConverterBoolean.INSTANCE, UniffiLib.INSTANCE.uniffi_clipboard_fn_func_is_data(FfiConverterTypeClipDescriptor.INSTANCE.lower(clipDescriptor), status));
    }

    /**
     * Compares two file ids on the native side. Both are lowered with the same converter, id first
     * and other second, before the native call.
     */
    public static final boolean isFileIdEqual(ClipFileId id, ClipFileId other) {
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        return CallResults.checkAndLift(UniffiNullRustCallStatusErrorHandler.INSTANCE, status, FfiConverterBoolean.INSTANCE, UniffiLib.INSTANCE.uniffi_clipboard_fn_func_is_file_id_equal(FfiConverterTypeClipFileId.INSTANCE.lower(id), FfiConverterTypeClipFileId.INSTANCE.lower(other), status));
    }

    /**
     * File-URL predicate on a descriptor.
     */
    public static final boolean isFileUrl(ClipDescriptor clipDescriptor) {
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        return CallResults.checkAndLift(UniffiNullRustCallStatusErrorHandler.INSTANCE, status, FfiConverterBoolean.INSTANCE, UniffiLib.INSTANCE.uniffi_clipboard_fn_func_is_file_url(FfiConverterTypeClipDescriptor.INSTANCE.lower(clipDescriptor), status));
    }

    /**
     * Flat-RTFD predicate. It is distinct from isRtfd below, with its own native function.
     */
    public static final boolean isFlatRtfd(ClipDescriptor clipDescriptor) {
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        return CallResults.checkAndLift(UniffiNullRustCallStatusErrorHandler.INSTANCE, status, FfiConverterBoolean.INSTANCE, UniffiLib.INSTANCE.uniffi_clipboard_fn_func_is_flat_rtfd(FfiConverterTypeClipDescriptor.INSTANCE.lower(clipDescriptor), status));
    }

    /**
     * Folder predicate on a descriptor.
     */
    public static final boolean isFolder(ClipDescriptor clipDescriptor) {
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        return CallResults.checkAndLift(UniffiNullRustCallStatusErrorHandler.INSTANCE, status, FfiConverterBoolean.INSTANCE, UniffiLib.INSTANCE.uniffi_clipboard_fn_func_is_folder(FfiConverterTypeClipDescriptor.INSTANCE.lower(clipDescriptor), status));
    }

    /**
     * GIF predicate on a descriptor.
     */
    public static final boolean isGif(ClipDescriptor clipDescriptor) {
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        return CallResults.checkAndLift(UniffiNullRustCallStatusErrorHandler.INSTANCE, status, FfiConverterBoolean.INSTANCE, UniffiLib.INSTANCE.uniffi_clipboard_fn_func_is_gif(FfiConverterTypeClipDescriptor.INSTANCE.lower(clipDescriptor), status));
    }

    /**
     * HEIC predicate. It is separate from isHeif just below.
     */
    public static final boolean isHeic(ClipDescriptor clipDescriptor) {
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        return CallResults.checkAndLift(UniffiNullRustCallStatusErrorHandler.INSTANCE, status, FfiConverterBoolean.INSTANCE, UniffiLib.INSTANCE.uniffi_clipboard_fn_func_is_heic(FfiConverterTypeClipDescriptor.INSTANCE.lower(clipDescriptor), status));
    }

    /**
     * HEIF predicate on a descriptor.
     */
    public static final boolean isHeif(ClipDescriptor clipDescriptor) {
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        return CallResults.checkAndLift(UniffiNullRustCallStatusErrorHandler.INSTANCE, status, FfiConverterBoolean.INSTANCE, UniffiLib.INSTANCE.uniffi_clipboard_fn_func_is_heif(FfiConverterTypeClipDescriptor.INSTANCE.lower(clipDescriptor), status));
    }

    /**
     * HTML predicate on a descriptor.
     */
    public static final boolean isHtml(ClipDescriptor clipDescriptor) {
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        return CallResults.checkAndLift(UniffiNullRustCallStatusErrorHandler.INSTANCE, status, FfiConverterBoolean.INSTANCE, UniffiLib.INSTANCE.uniffi_clipboard_fn_func_is_html(FfiConverterTypeClipDescriptor.INSTANCE.lower(clipDescriptor), status));
    }

    /**
     * JPEG predicate on a descriptor.
     */
    public static final boolean isJpeg(ClipDescriptor clipDescriptor) {
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        return CallResults.checkAndLift(UniffiNullRustCallStatusErrorHandler.INSTANCE, status, FfiConverterBoolean.INSTANCE, UniffiLib.INSTANCE.uniffi_clipboard_fn_func_is_jpeg(FfiConverterTypeClipDescriptor.INSTANCE.lower(clipDescriptor), status));
    }

    /**
     * Absolute-path check on an OsPath, lowered with the path converter instead of the descriptor
     * one.
     */
    public static final boolean isOsPathAbsolute(OsPath osPath) {
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        return CallResults.checkAndLift(UniffiNullRustCallStatusErrorHandler.INSTANCE, status, FfiConverterBoolean.INSTANCE, UniffiLib.INSTANCE.uniffi_clipboard_fn_func_is_os_path_absolute(FfiConverterTypeOsPath.INSTANCE.lower(osPath), status));
    }

    /**
     * Relative-path check. It is a separate native call, not derived on the Java side from
     * isOsPathAbsolute.
     */
    public static final boolean isOsPathRelative(OsPath osPath) {
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        return CallResults.checkAndLift(UniffiNullRustCallStatusErrorHandler.INSTANCE, status, FfiConverterBoolean.INSTANCE, UniffiLib.INSTANCE.uniffi_clipboard_fn_func_is_os_path_relative(FfiConverterTypeOsPath.INSTANCE.lower(osPath), status));
    }

    /**
     * PNG predicate on a descriptor.
     */
    public static final boolean isPng(ClipDescriptor clipDescriptor) {
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        return CallResults.checkAndLift(UniffiNullRustCallStatusErrorHandler.INSTANCE, status, FfiConverterBoolean.INSTANCE, UniffiLib.INSTANCE.uniffi_clipboard_fn_func_is_png(FfiConverterTypeClipDescriptor.INSTANCE.lower(clipDescriptor), status));
    }

    /**
     * RTF predicate on a descriptor.
     */
    public static final boolean isRtf(ClipDescriptor clipDescriptor) {
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        return CallResults.checkAndLift(UniffiNullRustCallStatusErrorHandler.INSTANCE, status, FfiConverterBoolean.INSTANCE, UniffiLib.INSTANCE.uniffi_clipboard_fn_func_is_rtf(FfiConverterTypeClipDescriptor.INSTANCE.lower(clipDescriptor), status));
    }

    /**
     * RTFD predicate, the non-flat counterpart of isFlatRtfd.
     */
    public static final boolean isRtfd(ClipDescriptor clipDescriptor) {
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        return CallResults.checkAndLift(UniffiNullRustCallStatusErrorHandler.INSTANCE, status, FfiConverterBoolean.INSTANCE, UniffiLib.INSTANCE.uniffi_clipboard_fn_func_is_rtfd(FfiConverterTypeClipDescriptor.INSTANCE.lower(clipDescriptor), status));
    }

    /**
     * SVG predicate on a descriptor.
     */
    public static final boolean isSvg(ClipDescriptor clipDescriptor) {
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        return CallResults.checkAndLift(UniffiNullRustCallStatusErrorHandler.INSTANCE, status, FfiConverterBoolean.INSTANCE, UniffiLib.INSTANCE.uniffi_clipboard_fn_func_is_svg(FfiConverterTypeClipDescriptor.INSTANCE.lower(clipDescriptor), status));
    }

    /**
     * TIFF predicate on a descriptor.
     */
    public static final boolean isTiff(ClipDescriptor clipDescriptor) {
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        return CallResults.checkAndLift(UniffiNullRustCallStatusErrorHandler.INSTANCE, status, FfiConverterBoolean.INSTANCE, UniffiLib.INSTANCE.uniffi_clipboard_fn_func_is_tiff(FfiConverterTypeClipDescriptor.INSTANCE.lower(clipDescriptor), status));
    }

    /**
     * The only predicate taking a raw string. The type string is lowered with the string
     * converter, not the descriptor converter.
     */
    public static final boolean isTypeSupported(String type) {
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        return CallResults.checkAndLift(UniffiNullRustCallStatusErrorHandler.INSTANCE, status, FfiConverterBoolean.INSTANCE, UniffiLib.INSTANCE.uniffi_clipboard_fn_func_is_type_supported(FfiConverterString.INSTANCE.lower(type), status));
    }

    /**
     * URL predicate on a descriptor. It calls a native function separate from isFileUrl.
     */
    public static final boolean isUrl(ClipDescriptor clipDescriptor) {
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        return CallResults.checkAndLift(UniffiNullRustCallStatusErrorHandler.INSTANCE, status, FfiConverterBoolean.INSTANCE, UniffiLib.INSTANCE.uniffi_clipboard_fn_func_is_url(FfiConverterTypeClipDescriptor.INSTANCE.lower(clipDescriptor), status));
    }

    /**
     * UTF-8 text predicate on a descriptor.
     */
    public static final boolean isUtf8Text(ClipDescriptor clipDescriptor) {
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        return CallResults.checkAndLift(UniffiNullRustCallStatusErrorHandler.INSTANCE, status, FfiConverterBoolean.INSTANCE, UniffiLib.INSTANCE.uniffi_clipboard_fn_func_is_utf8_text(FfiConverterTypeClipDescriptor.INSTANCE.lower(clipDescriptor), status));
    }

    /**
     * WebP predicate on a descriptor. It is the last of the boolean wrappers.
     */
    public static final boolean isWebp(ClipDescriptor clipDescriptor) {
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        return CallResults.checkAndLift(UniffiNullRustCallStatusErrorHandler.INSTANCE, status, FfiConverterBoolean.INSTANCE, UniffiLib.INSTANCE.uniffi_clipboard_fn_func_is_webp(FfiConverterTypeClipDescriptor.INSTANCE.lower(clipDescriptor), status));
    }

    /**
     * Builds an Android app value from two strings, lowered in order appId then displayName. The
     * result uses the plain ClipAndroidApp converter, not an optional one.
     */
    public static final ClipAndroidApp newAndroidApp(String appId, String displayName) {
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        RustBuffer.ByValue value = UniffiLib.INSTANCE.uniffi_clipboard_fn_func_new_android_app(FfiConverterString.INSTANCE.lower(appId), FfiConverterString.INSTANCE.lower(displayName), status);
        uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler.INSTANCE, status);
        return FfiConverterTypeClipAndroidApp.INSTANCE.lift(value);
    }

    /**
     * Builds content from a single path. The optional ClipContent converter allows the native side
     * to return no content for that path.
     */
    public static final ClipContent newClipContentFromFilePath(String path) {
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        RustBuffer.ByValue value = UniffiLib.INSTANCE.uniffi_clipboard_fn_func_new_clip_content_from_file_path(FfiConverterString.INSTANCE.lower(path), status);
        uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler.INSTANCE, status);
        return FfiConverterOptionalTypeClipContent.INSTANCE.lift(value);
    }

    /**
     * Multi-path form. The whole list is lowered as one string sequence, and the result is again
     * an optional ClipContent.
     */
    public static final ClipContent newClipContentFromFilePaths(List<String> paths) {
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        RustBuffer.ByValue value = UniffiLib.INSTANCE.uniffi_clipboard_fn_func_new_clip_content_from_file_paths(FfiConverterSequenceString.INSTANCE.lower(paths), status);
        uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler.INSTANCE, status);
        return FfiConverterOptionalTypeClipContent.INSTANCE.lift(value);
    }

    /**
     * Builds content from an HTML string. The result may be absent, because it goes through the
     * optional content converter.
     */
    public static final ClipContent newClipContentFromHtml(String html) {
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        RustBuffer.ByValue value = UniffiLib.INSTANCE.uniffi_clipboard_fn_func_new_clip_content_from_html(FfiConverterString.INSTANCE.lower(html), status);
        uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler.INSTANCE, status);
        return FfiConverterOptionalTypeClipContent.INSTANCE.lift(value);
    }

    /**
     * Builds content from plain text, with the same optional ClipContent result as the other
     * builders.
     */
    public static final ClipContent newClipContentFromPlainText(String text) {
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        RustBuffer.ByValue value = UniffiLib.INSTANCE.uniffi_clipboard_fn_func_new_clip_content_from_plain_text(FfiConverterString.INSTANCE.lower(text), status);
        uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler.INSTANCE, status);
        return FfiConverterOptionalTypeClipContent.INSTANCE.lift(value);
    }

    /**
     * Builds content from an RTF string through the same single-string lowering and optional lift.
     */
    public static final ClipContent newClipContentFromRtf(String rtf) {
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        RustBuffer.ByValue value = UniffiLib.INSTANCE.uniffi_clipboard_fn_func_new_clip_content_from_rtf(FfiConverterString.INSTANCE.lower(rtf), status);
        uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler.INSTANCE, status);
        return FfiConverterOptionalTypeClipContent.INSTANCE.lift(value);
    }

    /**
     * The first argument is a byte array, lowered with FfiConverterByteArray, while contentId goes
     * through the string converter. The entry returned may be absent.
     */
    public static final ClipEntry newDataInMemoryClipEntry(byte[] utiType, String contentId) {
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        RustBuffer.ByValue value = UniffiLib.INSTANCE.uniffi_clipboard_fn_func_new_data_in_memory_clip_entry(FfiConverterByteArray.INSTANCE.lower(utiType), FfiConverterString.INSTANCE.lower(contentId), status);
        uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler.INSTANCE, status);
        return FfiConverterOptionalTypeClipEntry.INSTANCE.lift(value);
    }

    /**
     * On-disk entry built from a path and a contentId, both strings. The optional ClipEntry lift
     * allows for no entry.
     */
    public static final ClipEntry newDataOnDiskClipEntry(String path, String contentId) {
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        RustBuffer.ByValue value = UniffiLib.INSTANCE.uniffi_clipboard_fn_func_new_data_on_disk_clip_entry(FfiConverterString.INSTANCE.lower(path), FfiConverterString.INSTANCE.lower(contentId), status);
        uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler.INSTANCE, status);
        return FfiConverterOptionalTypeClipEntry.INSTANCE.lift(value);
    }

    /**
     * Takes no arguments, so only the status reaches the native function. The sender is lifted
     * with the non-optional ClipSender converter.
     */
    public static final ClipSender newDefaultEmailSender() {
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        RustBuffer.ByValue value = UniffiLib.INSTANCE.uniffi_clipboard_fn_func_new_default_email_sender(status);
        uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler.INSTANCE, status);
        return FfiConverterTypeClipSender.INSTANCE.lift(value);
    }

    /**
     * The SMS counterpart of newDefaultEmailSender. It makes a status-only native call and lifts a
     * ClipSender.
     */
    public static final ClipSender newDefaultSmsSender() {
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        RustBuffer.ByValue value = UniffiLib.INSTANCE.uniffi_clipboard_fn_func_new_default_sms_sender(status);
        uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler.INSTANCE, status);
        return FfiConverterTypeClipSender.INSTANCE.lift(value);
    }

    /**
     * Builds an email sender from one address string. It lifts through the same ClipSender
     * converter as the default senders.
     */
    public static final ClipSender newEmailSender(String emailAddress) {
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        RustBuffer.ByValue value = UniffiLib.INSTANCE.uniffi_clipboard_fn_func_new_email_sender(FfiConverterString.INSTANCE.lower(emailAddress), status);
        uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler.INSTANCE, status);
        return FfiConverterTypeClipSender.INSTANCE.lift(value);
    }

    /**
     * File entry built from a path and a contentId. It has the same argument shape as
     * newDataOnDiskClipEntry but calls a different native function.
     */
    public static final ClipEntry newFileClipEntry(String path, String contentId) {
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        RustBuffer.ByValue value = UniffiLib.INSTANCE.uniffi_clipboard_fn_func_new_file_clip_entry(FfiConverterString.INSTANCE.lower(path), FfiConverterString.INSTANCE.lower(contentId), status);
        uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler.INSTANCE, status);
        return FfiConverterOptionalTypeClipEntry.INSTANCE.lift(value);
    }

    /**
     * Derives a file id from a path. The optional ClipFileId converter lets the result be absent.
     */
    public static final ClipFileId newFileIdFromPath(String path) {
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        RustBuffer.ByValue value = UniffiLib.INSTANCE.uniffi_clipboard_fn_func_new_file_id_from_path(FfiConverterString.INSTANCE.lower(path), status);
        uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler.INSTANCE, status);
        return FfiConverterOptionalTypeClipFileId.INSTANCE.lift(value);
    }

    /**
     * Builds an iOS app value from bundleId and displayName. The lift uses
     * FfiConverterTypeClipIOSApp, whose capitalisation differs from the ClipIosApp return type.
     */
    public static final ClipIosApp newIosApp(String bundleId, String displayName) {
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        RustBuffer.ByValue value = UniffiLib.INSTANCE.uniffi_clipboard_fn_func_new_ios_app(FfiConverterString.INSTANCE.lower(bundleId), FfiConverterString.INSTANCE.lower(displayName), status);
        uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler.INSTANCE, status);
        return FfiConverterTypeClipIOSApp.INSTANCE.lift(value);
    }

    /**
     * Linux counterpart of newAndroidApp, with an appId and displayName pair.
     */
    public static final ClipLinuxApp newLinuxApp(String appId, String displayName) {
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        RustBuffer.ByValue value = UniffiLib.INSTANCE.uniffi_clipboard_fn_func_new_linux_app(FfiConverterString.INSTANCE.lower(appId), FfiConverterString.INSTANCE.lower(displayName), status);
        uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler.INSTANCE, status);
        return FfiConverterTypeClipLinuxApp.INSTANCE.lift(value);
    }

    /**
     * macOS app built from bundleId and displayName, lifted with FfiConverterTypeClipMacOSApp.
     */
    public static final ClipMacOsApp newMacosApp(String bundleId, String displayName) {
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        RustBuffer.ByValue value = UniffiLib.INSTANCE.uniffi_clipboard_fn_func_new_macos_app(FfiConverterString.INSTANCE.lower(bundleId), FfiConverterString.INSTANCE.lower(displayName), status);
        uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler.INSTANCE, status);
        return FfiConverterTypeClipMacOSApp.INSTANCE.lift(value);
    }

    /**
     * SMS sender built from one phone-number string.
     */
    public static final ClipSender newSmsSender(String phoneNumber) {
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        RustBuffer.ByValue value = UniffiLib.INSTANCE.uniffi_clipboard_fn_func_new_sms_sender(FfiConverterString.INSTANCE.lower(phoneNumber), status);
        uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler.INSTANCE, status);
        return FfiConverterTypeClipSender.INSTANCE.lift(value);
    }

    /**
     * Takes three strings. The first two are lowered with the plain string converter, and sha with
     * the optional-string converter.
     */
    public static final ClipWindowsApp newWindowsApp(String appId, String displayName, String sha) {
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        // Because sha goes through the optional converter, its lowered form differs from appId and
        // displayName even when it holds the same text.
        RustBuffer.ByValue value = UniffiLib.INSTANCE.uniffi_clipboard_fn_func_new_windows_app(FfiConverterString.INSTANCE.lower(appId), FfiConverterString.INSTANCE.lower(displayName), FfiConverterOptionalString.INSTANCE.lower(sha), status);
        uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler.INSTANCE, status);
        return FfiConverterTypeClipWindowsApp.INSTANCE.lift(value);
    }

    /**
     * Compares each binding's checksum, as reported by the loaded library, with a fixed expected
     * number. The checks run one binding after another, in the same order as the wrappers above. A
     * mismatch means the Java declarations and the native library disagree about that function.
     */
    static final void uniffiCheckApiChecksums(IntegrityCheckingUniffiLib lib) {
        // Each check calls a separate checksum function and compares the result with its own
        // literal. Matching values let the checks move on to the next binding.
        if (lib.uniffi_clipboard_checksum_func_get_canonical_mime_type() != 60439) {
            // After reporting, the return skips every later comparison, so one run reports at most
            // one mismatch, the first one found.
            Failures.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
            return;
        }
        if (lib.uniffi_clipboard_checksum_func_get_clip_app_id() != 22629) {
            Failures.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
            return;
        }
        if (lib.uniffi_clipboard_checksum_func_get_clip_content_id() != 6312) {
            Failures.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
            return;
        }
        if (lib.uniffi_clipboard_checksum_func_get_clip_data_id() != 19399) {
            Failures.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
            return;
        }
        if (lib.uniffi_clipboard_checksum_func_get_clip_device_display_name() != 29446) {
            Failures.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
            return;
        }
        if (lib.uniffi_clipboard_checksum_func_get_clip_entry_id() != 2551) {
            Failures.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
            return;
        }
        if (lib.uniffi_clipboard_checksum_func_get_clip_file_asset_actual_file() != 33721) {
            Failures.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
            return;
        }
        if (lib.uniffi_clipboard_checksum_func_get_clip_file_asset_actual_path() != 12987) {
            Failures.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
            return;
        }
        if (lib.uniffi_clipboard_checksum_func_get_clip_file_id() != 46522) {
            Failures.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
            return;
        }
        if (lib.uniffi_clipboard_checksum_func_get_clip_id() != 33719) {
            Failures.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
            return;
        }
        if (lib.uniffi_clipboard_checksum_func_get_clip_item_id() != 31406) {
            Failures.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
            return;
        }
        if (lib.uniffi_clipboard_checksum_func_get_extensions_from_uti() != 47064) {
            Failures.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
            return;
        }
        if (lib.uniffi_clipboard_checksum_func_get_os_path_absolute_path_string() != 32612) {
            Failures.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
            return;
        }
        if (lib.uniffi_clipboard_checksum_func_get_os_path_clip_descriptor() != 35262) {
            Failures.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
            return;
        }
        if (lib.uniffi_clipboard_checksum_func_get_os_path_file_extension_string() != 16162) {
            Failures.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
            return;
        }
        if (lib.uniffi_clipboard_checksum_func_get_os_path_file_name_string() != 11690) {
            Failures.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
            return;
        }
        if (lib.uniffi_clipboard_checksum_func_get_os_path_file_stem_string() != 34577) {
            Failures.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
            return;
        }
        if (lib.uniffi_clipboard_checksum_func_get_os_path_string() != 44547) {
            Failures.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
            return;
        }
        if (lib.uniffi_clipboard_checksum_func_get_preferred_extension_from_mime_type() != 60769) {
            Failures.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
            return;
        }
        if (lib.uniffi_clipboard_checksum_func_get_preferred_extension_from_uti() != 20946) {
            Failures.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
            return;
        }
        if (lib.uniffi_clipboard_checksum_func_get_preferred_html_entry() != 10544) {
            Failures.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
            return;
        }
        if (lib.uniffi_clipboard_checksum_func_get_preferred_mime_type_from_extension() != 5611) {
            Failures.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
            return;
        }
        if (lib.uniffi_clipboard_checksum_func_get_preferred_mime_type_from_uti() != 11632) {
            Failures.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
            return;
        }
        if (lib.uniffi_clipboard_checksum_func_get_preferred_plain_text_entry() != 34265) {
            Failures.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
            return;
        }
        if (lib.uniffi_clipboard_checksum_func_get_preferred_rtf_entry() != 22403) {
            Failures.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
            return;
        }
        if (lib.uniffi_clipboard_checksum_func_get_preferred_uti_from_extension() != 62910) {
            Failures.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
            return;
        }
        if (lib.uniffi_clipboard_checksum_func_get_preferred_uti_from_mime_type() != 22307) {
            Failures.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
            return;
        }
        if (lib.uniffi_clipboard_checksum_func_is_bmp() != 51891) {
            Failures.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
            return;
        }
        if (lib.uniffi_clipboard_checksum_func_is_clip_content_only_has_content_id() != 32032) {
            Failures.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
            return;
        }
        if (lib.uniffi_clipboard_checksum_func_is_clip_only_has_content_id() != 51796) {
            Failures.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
            return;
        }
        // Checksums for related names, such as the conformance checks and the exact type checks,
        // are still verified one by one, each against its own constant.
        if (lib.uniffi_clipboard_checksum_func_is_conforms_to_data() != 1177) {
            Failures.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
            return;
        }
        if (lib.uniffi_clipboard_checksum_func_is_conforms_to_heif() != 51314) {
            Failures.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
            return;
        }
        if (lib.uniffi_clipboard_checksum_func_is_conforms_to_image() != 31124) {
            Failures.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
            return;
        }
        if (lib.uniffi_clipboard_checksum_func_is_conforms_to_plain_text() != 39030) {
            Failures.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
            return;
        }
        if (lib.uniffi_clipboard_checksum_func_is_conforms_to_text() != 7625) {
            Failures.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
            return;
        }
        if (lib.uniffi_clipboard_checksum_func_is_conforms_to_video() != 58768) {
            Failures.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
            return;
        }
        if (lib.uniffi_clipboard_checksum_func_is_data() != 8309) {
            Failures.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
            return;
        }
        if (lib.uniffi_clipboard_checksum_func_is_file_id_equal() != 58689) {
            Failures.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
            return;
        }
        if (lib.uniffi_clipboard_checksum_func_is_file_url() != 37024) {
            Failures.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
            return;
        }
        if (lib.uniffi_clipboard_checksum_func_is_flat_rtfd() != 32690) {
            Failures.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
            return;
        }
        if (lib.uniffi_clipboard_checksum_func_is_folder() != 46659) {
            Failures.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
            return;
        }
        if (lib.uniffi_clipboard_checksum_func_is_gif() != 7578) {
            Failures.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
            return;
        }
        if (lib.uniffi_clipboard_checksum_func_is_heic() != 30925) {
            Failures.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
            return;
        }
        if (lib.uniffi_clipboard_checksum_func_is_heif() != 29381) {
            Failures.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
            return;
        }
        if (lib.uniffi_clipboard_checksum_func_is_html() != 33592) {
            Failures.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
            return;
        }
        if (lib.uniffi_clipboard_checksum_func_is_jpeg() != 60651) {
            Failures.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
            return;
        }
        if (lib.uniffi_clipboard_checksum_func_is_os_path_absolute() != 54808) {
            Failures.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
            return;
        }
        if (lib.uniffi_clipboard_checksum_func_is_os_path_relative() != 13688) {
            Failures.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
            return;
        }
        if (lib.uniffi_clipboard_checksum_func_is_png() != 6040) {
            Failures.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
            return;
        }
        if (lib.uniffi_clipboard_checksum_func_is_rtf() != 21199) {
            Failures.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
            return;
        }
        if (lib.uniffi_clipboard_checksum_func_is_rtfd() != 47983) {
            Failures.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
            return;
        }
        if (lib.uniffi_clipboard_checksum_func_is_svg() != 22180) {
            Failures.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
            return;
        }
        if (lib.uniffi_clipboard_checksum_func_is_tiff() != 4416) {
            Failures.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
            return;
        }
        if (lib.uniffi_clipboard_checksum_func_is_type_supported() != 31374) {
            Failures.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
            return;
        }
        if (lib.uniffi_clipboard_checksum_func_is_url() != 15228) {
            Failures.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
            return;
        }
        if (lib.uniffi_clipboard_checksum_func_is_utf8_text() != 50940) {
            Failures.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
            return;
        }
        if (lib.uniffi_clipboard_checksum_func_is_webp() != 19227) {
            Failures.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
            return;
        }
        if (lib.uniffi_clipboard_checksum_func_new_android_app() != 6502) {
            Failures.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
            return;
        }
        // The single-path and multi-path content builders have separate checksums, so a change to
        // one is caught even when the other still matches.
        if (lib.uniffi_clipboard_checksum_func_new_clip_content_from_file_path() != 36075) {
            Failures.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
            return;
        }
        if (lib.uniffi_clipboard_checksum_func_new_clip_content_from_file_paths() != 15978) {
            Failures.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
            return;
        }
        if (lib.uniffi_clipboard_checksum_func_new_clip_content_from_html() != 4731) {
            Failures.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
            return;
        }
        if (lib.uniffi_clipboard_checksum_func_new_clip_content_from_plain_text() != 61268) {
            Failures.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
            return;
        }
        if (lib.uniffi_clipboard_checksum_func_new_clip_content_from_rtf() != 49699) {
            Failures.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
            return;
        }
        if (lib.uniffi_clipboard_checksum_func_new_data_in_memory_clip_entry() != 63932) {
            Failures.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
            return;
        }
        if (lib.uniffi_clipboard_checksum_func_new_data_on_disk_clip_entry() != 37028) {
            Failures.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
            return;
        }
        if (lib.uniffi_clipboard_checksum_func_new_default_email_sender() != 45449) {
            Failures.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
            return;
        }
        if (lib.uniffi_clipboard_checksum_func_new_default_sms_sender() != 51617) {
            Failures.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
            return;
        }
        if (lib.uniffi_clipboard_checksum_func_new_email_sender() != 41506) {
            Failures.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
            return;
        }
        if (lib.uniffi_clipboard_checksum_func_new_file_clip_entry() != 25577) {
            Failures.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
            return;
        }
        if (lib.uniffi_clipboard_checksum_func_new_file_id_from_path() != 8129) {
            Failures.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
            return;
        }
        if (lib.uniffi_clipboard_checksum_func_new_ios_app() != 34194) {
            Failures.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
            return;
        }
        if (lib.uniffi_clipboard_checksum_func_new_linux_app() != 47697) {
            Failures.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
            return;
        }
        if (lib.uniffi_clipboard_checksum_func_new_macos_app() != 19292) {
            Failures.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
            return;
        }
        if (lib.uniffi_clipboard_checksum_func_new_sms_sender() != 9793) {
            Failures.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
            return;
        }
        // The final check has no return after its report, since no comparison follows it.
        if (lib.uniffi_clipboard_checksum_func_new_windows_app() != 36300) {
            Failures.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
    }

    /**
     * Turns a filled status into normal return or a thrown exception. Success returns at once, and
     * an error status is turned into an exception by the supplied handler. Any other status
     * becomes InternalException: a panic carries the message from the error buffer when that
     * buffer is non-empty, otherwise a fixed "Rust panic" text.
     */
    public static final <E extends Exception> void uniffiCheckCallStatus(UniffiRustCallStatusErrorHandler<E> errorHandler, UniffiRustCallStatus status) {
        try {
            // Success is tested first, so a successful call never reads error_buf.
            if (status.isSuccess()) {
                return;
            }
            if (status.isError()) {
                // The handler turns the error buffer into an exception object, which is thrown
                // here. The surrounding catch then receives it and rethrows it unchanged.
                throw errorHandler.lift(status.error_buf);
            }
            // Reached only when the status is neither success nor error. A code that is not a
            // panic either produces a message carrying the raw code; a code of 7, for example,
            // would give "Unknown rust call status: 7".
            if (!status.isPanic()) {
                throw new InternalException("Unknown rust call status: " + status.code);
            }
            // A panic with a non-empty buffer has its text lifted as the exception message. An
            // empty buffer, with len 0, skips the lift and falls through to the generic message.
            if (status.error_buf.len > 0) {
                throw new InternalException(FfiConverterString.INSTANCE.lift(status.error_buf));
            }
            throw new InternalException("Rust panic");
        } catch (Throwable thrown) {
            // Every throwable from the try block, including the exceptions raised on purpose
            // above, passes through sneakyThrow. It propagates as the same object, so callers see
            // the handler's exception type even when that type is checked.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Verifies that the library speaks the expected contract version, 30, before any binding is
     * trusted. A different value is passed to Failures.report with a fixed message.
     */
    static final void uniffiCheckContractApiVersion(IntegrityCheckingUniffiLib lib) {
        if (lib.ffi_clipboard_uniffi_contract_version() != 30) {
            Failures.report("UniFFI contract version mismatch: try cleaning and rebuilding your project");
        }
    }

    /**
     * Reads both library singletons only for their side effect. The first access to a static field
     * triggers class initialization, so after this call both classes have been initialized.
     */
    public static final void uniffiEnsureInitialized() {
        // The integrity-checking library is read first. Its class is initialized before UniffiLib
        // is touched.
        IntegrityCheckingUniffiLib integrityCheckingUniffiLib = IntegrityCheckingUniffiLib.INSTANCE;
        UniffiLib uniffiLib = UniffiLib.INSTANCE;
    }

    /**
     * Generic form of the wrapper pattern. The function receives a fresh status, and its result is
     * returned only after the status check passes, with the null error handler.
     */
    private static final <U> U uniffiRustCall(Function1 function) {
        UniffiRustCallStatus uniffiRustCallStatus = new UniffiRustCallStatus();
        // The function must store its outcome in the status it is given. The status is checked
        // only after invoke returns.
        Object invoke = function.invoke(uniffiRustCallStatus);
        uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler.INSTANCE, uniffiRustCallStatus);
        // The cast to U is unchecked because of erasure. A mismatched type surfaces only where the
        // caller uses the value.
        return (U) invoke;
    }

    /**
     * Same as uniffiRustCall, except the caller supplies the error handler. A status reporting an
     * error is therefore turned into that handler's exception type.
     */
    private static final <U, E extends Exception> U uniffiRustCallWithError(UniffiRustCallStatusErrorHandler<E> uniffiRustCallStatusErrorHandler, Function1 function) {
        UniffiRustCallStatus uniffiRustCallStatus = new UniffiRustCallStatus();
        Object invoke = function.invoke(uniffiRustCallStatus);
        // Passing the caller's handler is the only difference from uniffiRustCall. A null-handler
        // variant would lift the error with different rules.
        uniffiCheckCallStatus(uniffiRustCallStatusErrorHandler, uniffiRustCallStatus);
        return (U) invoke;
    }

    /**
     * Runs makeCall and hands its result to writeReturn. If either throws an Exception, the
     * exception's description is encoded into callStatus as the error buffer and code 2 is set, in
     * place of propagating it.
     */
    public static final <T> void uniffiTraitInterfaceCall(UniffiRustCallStatus callStatus, Supplier makeCall, Function1 writeReturn) {
        try {
            // makeCall runs first, and writeReturn sees its value only on success. An exception in
            // either one lands in the same catch.
            writeReturn.invoke(makeCall.get());
        } catch (Exception e) {
            String str = "";
            try {
                // Describing the exception may itself fail. The empty catch below then keeps str
                // at its initial value, so the status is still filled in.
                str = ThrowableUtils.describe(e);
            } catch (Throwable th) {
            }
            // Code 2 is set before the error buffer, and both are written on every caught
            // exception. A status that received an error buffer therefore always carries code 2.
            callStatus.code = 2;
            callStatus.error_buf = FfiConverterString.INSTANCE.lower(str);
        }
    }

    /**
     * On success, writes makeCall's result through writeReturn and returns. On an Exception it
     * calls Failures.fail with a fixed message and returns, without calling lowerError and without
     * writing callStatus.
     */
    public static final <T, E extends Throwable> void uniffiTraitInterfaceCallWithError(UniffiRustCallStatus callStatus, Supplier makeCall, Function1 writeReturn, Function1 lowerError) {
        try {
            // The return here keeps control from reaching the catch block once the result has been
            // written.
            writeReturn.invoke(makeCall.get());
            return;
        } catch (Exception e) {
            // Only exceptions from makeCall or writeReturn lead to this call.
            Failures.fail("This function has a reified type parameter and thus can only be inlined at compilation time, not called directly.");
            return;
        }
    }

    /**
     * Runs block with the disposable and returns its result. The finally clause calls destroy()
     * whether block returns or throws.
     */
    public static final <T extends Disposable, R> R use(T disposable, Function1 block) {
        try {
            // The block's result is cast to R without a runtime check. If the block throws, the
            // finally clause still runs before the exception leaves.
            return (R) block.invoke(disposable);
        } finally {
            // A null disposable is passed to block unchanged and destroy() is skipped. The null
            // check applies only to the cleanup.
            if (disposable != null) {
                try {
                    // Any throwable from destroy() is discarded. It therefore neither replaces the
                    // block's exception nor stops the block's result from being returned.
                    disposable.destroy();
                } catch (Throwable th) {
                }
            }
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast to T unchecked at runtime, so the original throwable propagates
        // unchanged. The declared RuntimeException return type only lets callers write "throw
        // sneakyThrow(x)"; that outer throw never executes.
        throw (T) thrown;
    }
}

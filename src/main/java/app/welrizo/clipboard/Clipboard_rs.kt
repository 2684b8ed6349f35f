/*
 * Makes functions of a native clipboard library, reached through UniffiLib.INSTANCE, callable from
 * Kotlin. They cover clip identifiers, OS path parts, type descriptor tests, and builders for clip
 * content, entries, senders and per-platform apps. Each public wrapper lowers its arguments with
 * an FfiConverter and calls the native symbol with a fresh UniffiRustCallStatus inside
 * uniffiRustCallWithError. uniffiCheckCallStatus turns any non-success code into an exception
 * before the result is lifted back into a Kotlin type. The uniffiTraitInterfaceCall helpers run
 * Kotlin code for calls coming from native code and record failures in the status instead of
 * throwing, and use ties a Disposable's destroy to the end of a block.
 */
package app.welrizo.clipboard

import com.sun.jna.Library
import com.sun.jna.Native

/**
 * Loads a JNA interface of type Lib from the library name that findLibraryName resolves for
 * componentName. The reified type parameter supplies the Class object that Native.load needs, so
 * callers name the interface only once, as a type argument.
 */
private inline fun <reified Lib : Library> loadIndirect(
    componentName: String
): Lib {
    // If JNA cannot find or bind the library, the error from Native.load reaches the caller
    // unchanged.
    return Native.load<Lib>(findLibraryName(componentName), Lib::class.java)
}

/**
 * Codes for UniffiRustCallStatus.code. The trait helpers below write ERROR for exceptions of the
 * expected type and UNEXPECTED_ERROR for all others, and put either a lowered error or a message
 * string into error_buf.
 */
const val UNIFFI_CALL_SUCCESS = 0.toByte()
const val UNIFFI_CALL_ERROR = 1.toByte()
const val UNIFFI_CALL_UNEXPECTED_ERROR = 2.toByte()

@Synchronized
private fun findLibraryName(componentName: String): String {
    val libOverride = System.getProperty("uniffi.component.$componentName.libraryOverride")
    // Any non-null property value wins and is returned without checks. It can therefore be
    // anything JNA accepts as a library name, including a full path.
    if (libOverride != null) {
        return libOverride
    }
    // The fallback ignores componentName, so every component without an override resolves to the
    // same library. JNA adds the platform's own prefix and suffix, for example libclipboard_rs.so
    // on Linux.
    return "clipboard_rs"
}

/**
 * Same as uniffiRustCallWithError with UniffiNullRustCallStatusErrorHandler fixed as the handler.
 * Being inline, its callback body is compiled into the calling function.
 */
private inline fun <U> uniffiRustCall(callback: (UniffiRustCallStatus) -> U): U {
    return uniffiRustCallWithError(UniffiNullRustCallStatusErrorHandler, callback)
}

/**
 * The argument is lowered with FfiConverterTypeClipApp and passed with a fresh status.
 * FfiConverterString lifts the returned buffer only after uniffiCheckCallStatus has accepted that
 * status. On an error status the throw happens before lift runs, so a failing call never produces
 * a string. The other getClip*Id wrappers follow the same path, each with its own converter.
 */
fun `getClipAppId`(`app`: ClipApp): String {
    return FfiConverterString.lift(
        uniffiRustCallWithError(UniffiNullRustCallStatusErrorHandler) { status ->
            UniffiLib.INSTANCE.uniffi_clipboard_fn_func_get_clip_app_id(
                FfiConverterTypeClipApp.INSTANCE.lower(`app`), status)
        }
    )
}


/**
 * Same path as getClipAppId, with FfiConverterTypeClipContent lowering content.
 */
fun `getClipContentId`(`content`: ClipContent): String {
    return FfiConverterString.lift(
        uniffiRustCallWithError(UniffiNullRustCallStatusErrorHandler) { status ->
            UniffiLib.INSTANCE.uniffi_clipboard_fn_func_get_clip_content_id(
                FfiConverterTypeClipContent.INSTANCE.lower(`content`), status)
        }
    )
}


/**
 * Same path as getClipAppId, with FfiConverterTypeClipData lowering data.
 */
fun `getClipDataId`(`data`: ClipData): String {
    return FfiConverterString.lift(
        uniffiRustCallWithError(UniffiNullRustCallStatusErrorHandler) { status ->
            UniffiLib.INSTANCE.uniffi_clipboard_fn_func_get_clip_data_id(
                FfiConverterTypeClipData.INSTANCE.lower(`data`), status)
        }
    )
}


/**
 * Returns the display name string the native side derives from device, lifted only after a
 * successful status.
 */
fun `getClipDeviceDisplayName`(`device`: ClipDevice): String {
    return FfiConverterString.lift(
        uniffiRustCallWithError(UniffiNullRustCallStatusErrorHandler) { status ->
            UniffiLib.INSTANCE.uniffi_clipboard_fn_func_get_clip_device_display_name(
                FfiConverterTypeClipDevice.INSTANCE.lower(`device`), status)
        }
    )
}


fun `getClipEntryId`(`item`: ClipEntry): String {
    return FfiConverterString.lift(
        uniffiRustCallWithError(UniffiNullRustCallStatusErrorHandler) { status ->
            UniffiLib.INSTANCE.uniffi_clipboard_fn_func_get_clip_entry_id(
                FfiConverterTypeClipEntry.INSTANCE.lower(`item`), status)
        }
    )
}


/**
 * The optional converter lifts an absent value to null, so callers must handle both a ClipFileRef
 * and null even when the call itself succeeds.
 */
fun `getClipFileAssetActualFile`(`asset`: ClipFileAsset): ClipFileRef? {
    return FfiConverterOptionalTypeClipFileRef.INSTANCE.lift(
        uniffiRustCallWithError(UniffiNullRustCallStatusErrorHandler) { status ->
            UniffiLib.INSTANCE.uniffi_clipboard_fn_func_get_clip_file_asset_actual_file(
                FfiConverterTypeClipFileAsset.INSTANCE.lower(`asset`), status)
        }
    )
}


/**
 * Like getClipFileAssetActualFile, but the native side returns a path string. Null means the
 * native side reported no path; a failed call throws instead.
 */
fun `getClipFileAssetActualPath`(`asset`: ClipFileAsset): String? {
    return FfiConverterOptionalString.INSTANCE.lift(
        uniffiRustCallWithError(UniffiNullRustCallStatusErrorHandler) { status ->
            UniffiLib.INSTANCE.uniffi_clipboard_fn_func_get_clip_file_asset_actual_path(
                FfiConverterTypeClipFileAsset.INSTANCE.lower(`asset`), status)
        }
    )
}


fun `getClipFileId`(`file`: ClipFile): String {
    return FfiConverterString.lift(
        uniffiRustCallWithError(UniffiNullRustCallStatusErrorHandler) { status ->
            UniffiLib.INSTANCE.uniffi_clipboard_fn_func_get_clip_file_id(
                FfiConverterTypeClipFile.INSTANCE.lower(`file`), status)
        }
    )
}


fun `getClipId`(`clip`: Clip): String {
    return FfiConverterString.lift(
        uniffiRustCallWithError(UniffiNullRustCallStatusErrorHandler) { status ->
            UniffiLib.INSTANCE.uniffi_clipboard_fn_func_get_clip_id(
                FfiConverterTypeClip.INSTANCE.lower(`clip`), status)
        }
    )
}


fun `getClipItemId`(`item`: ClipItem): String {
    return FfiConverterString.lift(
        uniffiRustCallWithError(UniffiNullRustCallStatusErrorHandler) { status ->
            UniffiLib.INSTANCE.uniffi_clipboard_fn_func_get_clip_item_id(
                FfiConverterTypeClipItem.INSTANCE.lower(`item`), status)
        }
    )
}


/**
 * Kotlin evaluates the arguments left to right, so path is lowered before root and status is
 * always passed last, matching the native parameter order.
 */
fun `getOsPathAbsolutePathString`(`path`: OsPath, `root`: String): String {
    return FfiConverterString.lift(
        uniffiRustCallWithError(UniffiNullRustCallStatusErrorHandler) { status ->
            UniffiLib.INSTANCE.uniffi_clipboard_fn_func_get_os_path_absolute_path_string(
                FfiConverterTypeOsPath.INSTANCE.lower(`path`),
                FfiConverterString.lower(`root`),
                status)
        }
    )
}


/**
 * Null comes from an absent optional in the native result, not from a failed call, which throws
 * instead.
 */
fun `getOsPathClipDescriptor`(`path`: OsPath): ClipDescriptor? {
    return FfiConverterOptionalTypeClipDescriptor.INSTANCE.lift(
        uniffiRustCallWithError(UniffiNullRustCallStatusErrorHandler) { status ->
            UniffiLib.INSTANCE.uniffi_clipboard_fn_func_get_os_path_clip_descriptor(
                FfiConverterTypeOsPath.INSTANCE.lower(`path`), status)
        }
    )
}


/**
 * This wrapper and the file-name and file-stem wrappers below each make one native call on the
 * lowered path. Each lifts an optional string, so null means the native side reported no such
 * component.
 */
fun `getOsPathFileExtensionString`(`path`: OsPath): String? {
    return FfiConverterOptionalString.INSTANCE.lift(
        uniffiRustCallWithError(UniffiNullRustCallStatusErrorHandler) { status ->
            UniffiLib.INSTANCE.uniffi_clipboard_fn_func_get_os_path_file_extension_string(
                FfiConverterTypeOsPath.INSTANCE.lower(`path`), status)
        }
    )
}


fun `getOsPathFileNameString`(`path`: OsPath): String? {
    return FfiConverterOptionalString.INSTANCE.lift(
        uniffiRustCallWithError(UniffiNullRustCallStatusErrorHandler) { status ->
            UniffiLib.INSTANCE.uniffi_clipboard_fn_func_get_os_path_file_name_string(
                FfiConverterTypeOsPath.INSTANCE.lower(`path`), status)
        }
    )
}


fun `getOsPathFileStemString`(`path`: OsPath): String? {
    return FfiConverterOptionalString.INSTANCE.lift(
        uniffiRustCallWithError(UniffiNullRustCallStatusErrorHandler) { status ->
            UniffiLib.INSTANCE.uniffi_clipboard_fn_func_get_os_path_file_stem_string(
                FfiConverterTypeOsPath.INSTANCE.lower(`path`), status)
        }
    )
}


/**
 * Unlike the three component wrappers above, this one lifts a non-optional string, so a successful
 * call always yields a value.
 */
fun `getOsPathString`(`path`: OsPath): String {
    return FfiConverterString.lift(
        uniffiRustCallWithError(UniffiNullRustCallStatusErrorHandler) { status ->
            UniffiLib.INSTANCE.uniffi_clipboard_fn_func_get_os_path_string(
                FfiConverterTypeOsPath.INSTANCE.lower(`path`), status)
        }
    )
}


/**
 * The choice among content's entries is made on the native side. Null means no entry was picked
 * for HTML. The plain-text and RTF variants below differ only in the native symbol they call.
 */
fun `getPreferredHtmlEntry`(`content`: ClipContent): ClipEntry? {
    return FfiConverterOptionalTypeClipEntry.INSTANCE.lift(
        uniffiRustCallWithError(UniffiNullRustCallStatusErrorHandler) { status ->
            UniffiLib.INSTANCE.uniffi_clipboard_fn_func_get_preferred_html_entry(
                FfiConverterTypeClipContent.INSTANCE.lower(`content`), status)
        }
    )
}


fun `getPreferredPlainTextEntry`(`content`: ClipContent): ClipEntry? {
    return FfiConverterOptionalTypeClipEntry.INSTANCE.lift(
        uniffiRustCallWithError(UniffiNullRustCallStatusErrorHandler) { status ->
            UniffiLib.INSTANCE.uniffi_clipboard_fn_func_get_preferred_plain_text_entry(
                FfiConverterTypeClipContent.INSTANCE.lower(`content`), status)
        }
    )
}


fun `getPreferredRtfEntry`(`content`: ClipContent): ClipEntry? {
    return FfiConverterOptionalTypeClipEntry.INSTANCE.lift(
        uniffiRustCallWithError(UniffiNullRustCallStatusErrorHandler) { status ->
            UniffiLib.INSTANCE.uniffi_clipboard_fn_func_get_preferred_rtf_entry(
                FfiConverterTypeClipContent.INSTANCE.lower(`content`), status)
        }
    )
}


/**
 * Every is* descriptor predicate in this group lowers a ClipDescriptor and returns the native
 * answer through FfiConverterBoolean. On a non-success status it throws rather than returning
 * false.
 */
fun `isBmp`(`descriptor`: ClipDescriptor): Boolean {
    return FfiConverterBoolean.INSTANCE.lift(
        uniffiRustCallWithError(UniffiNullRustCallStatusErrorHandler) { status ->
            UniffiLib.INSTANCE.uniffi_clipboard_fn_func_is_bmp(
                FfiConverterTypeClipDescriptor.INSTANCE.lower(`descriptor`), status)
        }
    )
}


fun `isConformsToData`(`descriptor`: ClipDescriptor): Boolean {
    return FfiConverterBoolean.INSTANCE.lift(
        uniffiRustCallWithError(UniffiNullRustCallStatusErrorHandler) { status ->
            UniffiLib.INSTANCE.uniffi_clipboard_fn_func_is_conforms_to_data(
                FfiConverterTypeClipDescriptor.INSTANCE.lower(`descriptor`), status)
        }
    )
}


fun `isConformsToImage`(`descriptor`: ClipDescriptor): Boolean {
    return FfiConverterBoolean.INSTANCE.lift(
        uniffiRustCallWithError(UniffiNullRustCallStatusErrorHandler) { status ->
            UniffiLib.INSTANCE.uniffi_clipboard_fn_func_is_conforms_to_image(
                FfiConverterTypeClipDescriptor.INSTANCE.lower(`descriptor`), status)
        }
    )
}


fun `isConformsToPlainText`(`descriptor`: ClipDescriptor): Boolean {
    return FfiConverterBoolean.INSTANCE.lift(
        uniffiRustCallWithError(UniffiNullRustCallStatusErrorHandler) { status ->
            UniffiLib.INSTANCE.uniffi_clipboard_fn_func_is_conforms_to_plain_text(
                FfiConverterTypeClipDescriptor.INSTANCE.lower(`descriptor`), status)
        }
    )
}


fun `isConformsToText`(`descriptor`: ClipDescriptor): Boolean {
    return FfiConverterBoolean.INSTANCE.lift(
        uniffiRustCallWithError(UniffiNullRustCallStatusErrorHandler) { status ->
            UniffiLib.INSTANCE.uniffi_clipboard_fn_func_is_conforms_to_text(
                FfiConverterTypeClipDescriptor.INSTANCE.lower(`descriptor`), status)
        }
    )
}


fun `isConformsToVideo`(`descriptor`: ClipDescriptor): Boolean {
    return FfiConverterBoolean.INSTANCE.lift(
        uniffiRustCallWithError(UniffiNullRustCallStatusErrorHandler) { status ->
            UniffiLib.INSTANCE.uniffi_clipboard_fn_func_is_conforms_to_video(
                FfiConverterTypeClipDescriptor.INSTANCE.lower(`descriptor`), status)
        }
    )
}


fun `isData`(`descriptor`: ClipDescriptor): Boolean {
    return FfiConverterBoolean.INSTANCE.lift(
        uniffiRustCallWithError(UniffiNullRustCallStatusErrorHandler) { status ->
            UniffiLib.INSTANCE.uniffi_clipboard_fn_func_is_data(
                FfiConverterTypeClipDescriptor.INSTANCE.lower(`descriptor`), status)
        }
    )
}


/**
 * Both ids are lowered and compared by the native function, so Kotlin equals on ClipFileId plays
 * no part in the result.
 */
fun `isFileIdEqual`(`id1`: ClipFileId, `id2`: ClipFileId): Boolean {
    return FfiConverterBoolean.INSTANCE.lift(
        uniffiRustCallWithError(UniffiNullRustCallStatusErrorHandler) { status ->
            UniffiLib.INSTANCE.uniffi_clipboard_fn_func_is_file_id_equal(
                FfiConverterTypeClipFileId.INSTANCE.lower(`id1`),
                FfiConverterTypeClipFileId.INSTANCE.lower(`id2`),
                status)
        }
    )
}


fun `isHtml`(`descriptor`: ClipDescriptor): Boolean {
    return FfiConverterBoolean.INSTANCE.lift(
        uniffiRustCallWithError(UniffiNullRustCallStatusErrorHandler) { status ->
            UniffiLib.INSTANCE.uniffi_clipboard_fn_func_is_html(
                FfiConverterTypeClipDescriptor.INSTANCE.lower(`descriptor`), status)
        }
    )
}


fun `isJpeg`(`descriptor`: ClipDescriptor): Boolean {
    return FfiConverterBoolean.INSTANCE.lift(
        uniffiRustCallWithError(UniffiNullRustCallStatusErrorHandler) { status ->
            UniffiLib.INSTANCE.uniffi_clipboard_fn_func_is_jpeg(
                FfiConverterTypeClipDescriptor.INSTANCE.lower(`descriptor`), status)
        }
    )
}


/**
 * The answer comes from its own native call, not from negating isOsPathRelative.
 */
fun `isOsPathAbsolute`(`path`: OsPath): Boolean {
    return FfiConverterBoolean.INSTANCE.lift(
        uniffiRustCallWithError(UniffiNullRustCallStatusErrorHandler) { status ->
            UniffiLib.INSTANCE.uniffi_clipboard_fn_func_is_os_path_absolute(
                FfiConverterTypeOsPath.INSTANCE.lower(`path`), status)
        }
    )
}


fun `isOsPathRelative`(`path`: OsPath): Boolean {
    return FfiConverterBoolean.INSTANCE.lift(
        uniffiRustCallWithError(UniffiNullRustCallStatusErrorHandler) { status ->
            UniffiLib.INSTANCE.uniffi_clipboard_fn_func_is_os_path_relative(
                FfiConverterTypeOsPath.INSTANCE.lower(`path`), status)
        }
    )
}


fun `isPng`(`descriptor`: ClipDescriptor): Boolean {
    return FfiConverterBoolean.INSTANCE.lift(
        uniffiRustCallWithError(UniffiNullRustCallStatusErrorHandler) { status ->
            UniffiLib.INSTANCE.uniffi_clipboard_fn_func_is_png(
                FfiConverterTypeClipDescriptor.INSTANCE.lower(`descriptor`), status)
        }
    )
}


fun `isRtf`(`descriptor`: ClipDescriptor): Boolean {
    return FfiConverterBoolean.INSTANCE.lift(
        uniffiRustCallWithError(UniffiNullRustCallStatusErrorHandler) { status ->
            UniffiLib.INSTANCE.uniffi_clipboard_fn_func_is_rtf(
                FfiConverterTypeClipDescriptor.INSTANCE.lower(`descriptor`), status)
        }
    )
}


fun `isTiff`(`descriptor`: ClipDescriptor): Boolean {
    return FfiConverterBoolean.INSTANCE.lift(
        uniffiRustCallWithError(UniffiNullRustCallStatusErrorHandler) { status ->
            UniffiLib.INSTANCE.uniffi_clipboard_fn_func_is_tiff(
                FfiConverterTypeClipDescriptor.INSTANCE.lower(`descriptor`), status)
        }
    )
}


/**
 * Takes the raw type string rather than a ClipDescriptor and lowers it with FfiConverterString.
 */
fun `isTypeSupported`(`type`: String): Boolean {
    return FfiConverterBoolean.INSTANCE.lift(
        uniffiRustCallWithError(UniffiNullRustCallStatusErrorHandler) { status ->
            UniffiLib.INSTANCE.uniffi_clipboard_fn_func_is_type_supported(
                FfiConverterString.lower(`type`), status)
        }
    )
}


fun `isUtf8Text`(`descriptor`: ClipDescriptor): Boolean {
    return FfiConverterBoolean.INSTANCE.lift(
        uniffiRustCallWithError(UniffiNullRustCallStatusErrorHandler) { status ->
            UniffiLib.INSTANCE.uniffi_clipboard_fn_func_is_utf8_text(
                FfiConverterTypeClipDescriptor.INSTANCE.lower(`descriptor`), status)
        }
    )
}


/**
 * Returns a non-null ClipAndroidApp. The name is lowered before packageName.
 */
fun `newAndroidApp`(`name`: String, `packageName`: String): ClipAndroidApp {
    return FfiConverterTypeClipAndroidApp.INSTANCE.lift(
        uniffiRustCallWithError(UniffiNullRustCallStatusErrorHandler) { status ->
            UniffiLib.INSTANCE.uniffi_clipboard_fn_func_new_android_app(
                FfiConverterString.lower(`name`),
                FfiConverterString.lower(`packageName`),
                status)
        }
    )
}


/**
 * Null means the native side built no content from path. No check of the path happens in Kotlin
 * before the call.
 */
fun `newClipContentFromFilePath`(`path`: String): ClipContent? {
    return FfiConverterOptionalTypeClipContent.INSTANCE.lift(
        uniffiRustCallWithError(UniffiNullRustCallStatusErrorHandler) { status ->
            UniffiLib.INSTANCE.uniffi_clipboard_fn_func_new_clip_content_from_file_path(
                FfiConverterString.lower(`path`), status)
        }
    )
}


/**
 * The list is lowered as one sequence in list order. An empty list is passed through as well, and
 * the native side decides whether that yields null.
 */
fun `newClipContentFromFilePaths`(`paths`: List<String>): ClipContent? {
    return FfiConverterOptionalTypeClipContent.INSTANCE.lift(
        uniffiRustCallWithError(UniffiNullRustCallStatusErrorHandler) { status ->
            UniffiLib.INSTANCE.uniffi_clipboard_fn_func_new_clip_content_from_file_paths(
                FfiConverterSequenceString.INSTANCE.lower(`paths`), status)
        }
    )
}


fun `newClipContentFromHtml`(`html`: String): ClipContent? {
    return FfiConverterOptionalTypeClipContent.INSTANCE.lift(
        uniffiRustCallWithError(UniffiNullRustCallStatusErrorHandler) { status ->
            UniffiLib.INSTANCE.uniffi_clipboard_fn_func_new_clip_content_from_html(
                FfiConverterString.lower(`html`), status)
        }
    )
}


fun `newClipContentFromPlainText`(`text`: String): ClipContent? {
    return FfiConverterOptionalTypeClipContent.INSTANCE.lift(
        uniffiRustCallWithError(UniffiNullRustCallStatusErrorHandler) { status ->
            UniffiLib.INSTANCE.uniffi_clipboard_fn_func_new_clip_content_from_plain_text(
                FfiConverterString.lower(`text`), status)
        }
    )
}


fun `newClipContentFromRtf`(`rtf`: String): ClipContent? {
    return FfiConverterOptionalTypeClipContent.INSTANCE.lift(
        uniffiRustCallWithError(UniffiNullRustCallStatusErrorHandler) { status ->
            UniffiLib.INSTANCE.uniffi_clipboard_fn_func_new_clip_content_from_rtf(
                FfiConverterString.lower(`rtf`), status)
        }
    )
}


/**
 * data is lowered with FfiConverterByteArray before type. Null is returned when the native side
 * builds no entry from them.
 */
fun `newDataInMemoryClipEntry`(`data`: ByteArray, `type`: String): ClipEntry? {
    return FfiConverterOptionalTypeClipEntry.INSTANCE.lift(
        uniffiRustCallWithError(UniffiNullRustCallStatusErrorHandler) { status ->
            UniffiLib.INSTANCE.uniffi_clipboard_fn_func_new_data_in_memory_clip_entry(
                FfiConverterByteArray.INSTANCE.lower(`data`),
                FfiConverterString.lower(`type`),
                status)
        }
    )
}


/**
 * Same argument order and null handling as newFileClipEntry. Only the native symbol differs.
 */
fun `newDataOnDiskClipEntry`(`path`: String, `type`: String): ClipEntry? {
    return FfiConverterOptionalTypeClipEntry.INSTANCE.lift(
        uniffiRustCallWithError(UniffiNullRustCallStatusErrorHandler) { status ->
            UniffiLib.INSTANCE.uniffi_clipboard_fn_func_new_data_on_disk_clip_entry(
                FfiConverterString.lower(`path`),
                FfiConverterString.lower(`type`),
                status)
        }
    )
}


/**
 * The default senders take no arguments, so the status is the only value passed to the native
 * side.
 */
fun `newDefaultEmailSender`(): ClipSender {
    return FfiConverterTypeClipSender.INSTANCE.lift(
        uniffiRustCallWithError(UniffiNullRustCallStatusErrorHandler) { status ->
            UniffiLib.INSTANCE.uniffi_clipboard_fn_func_new_default_email_sender(status)
        }
    )
}


fun `newDefaultSmsSender`(): ClipSender {
    return FfiConverterTypeClipSender.INSTANCE.lift(
        uniffiRustCallWithError(UniffiNullRustCallStatusErrorHandler) { status ->
            UniffiLib.INSTANCE.uniffi_clipboard_fn_func_new_default_sms_sender(status)
        }
    )
}


/**
 * Lowers the email string and lifts a non-null ClipSender. newSmsSender below does the same with
 * phone.
 */
fun `newEmailSender`(`email`: String): ClipSender {
    return FfiConverterTypeClipSender.INSTANCE.lift(
        uniffiRustCallWithError(UniffiNullRustCallStatusErrorHandler) { status ->
            UniffiLib.INSTANCE.uniffi_clipboard_fn_func_new_email_sender(
                FfiConverterString.lower(`email`), status)
        }
    )
}


fun `newFileClipEntry`(`path`: String, `type`: String): ClipEntry? {
    return FfiConverterOptionalTypeClipEntry.INSTANCE.lift(
        uniffiRustCallWithError(UniffiNullRustCallStatusErrorHandler) { status ->
            UniffiLib.INSTANCE.uniffi_clipboard_fn_func_new_file_clip_entry(
                FfiConverterString.lower(`path`),
                FfiConverterString.lower(`type`),
                status)
        }
    )
}


/**
 * Null means the native side produced no id for path. A failed call throws instead.
 */
fun `newFileIdFromPath`(`path`: String): ClipFileId? {
    return FfiConverterOptionalTypeClipFileId.INSTANCE.lift(
        uniffiRustCallWithError(UniffiNullRustCallStatusErrorHandler) { status ->
            UniffiLib.INSTANCE.uniffi_clipboard_fn_func_new_file_id_from_path(
                FfiConverterString.lower(`path`), status)
        }
    )
}


/**
 * The app builders for iOS, Linux and macOS each lower two strings in parameter order and lift a
 * non-null app object with the matching converter.
 */
fun `newIosApp`(`name`: String, `bundleId`: String): ClipIosApp {
    return FfiConverterTypeClipIOSApp.INSTANCE.lift(
        uniffiRustCallWithError(UniffiNullRustCallStatusErrorHandler) { status ->
            UniffiLib.INSTANCE.uniffi_clipboard_fn_func_new_ios_app(
                FfiConverterString.lower(`name`),
                FfiConverterString.lower(`bundleId`),
                status)
        }
    )
}


fun `newLinuxApp`(`name`: String, `appId`: String): ClipLinuxApp {
    return FfiConverterTypeClipLinuxApp.INSTANCE.lift(
        uniffiRustCallWithError(UniffiNullRustCallStatusErrorHandler) { status ->
            UniffiLib.INSTANCE.uniffi_clipboard_fn_func_new_linux_app(
                FfiConverterString.lower(`name`),
                FfiConverterString.lower(`appId`),
                status)
        }
    )
}


fun `newMacosApp`(`name`: String, `bundleId`: String): ClipMacOsApp {
    return FfiConverterTypeClipMacOSApp.INSTANCE.lift(
        uniffiRustCallWithError(UniffiNullRustCallStatusErrorHandler) { status ->
            UniffiLib.INSTANCE.uniffi_clipboard_fn_func_new_macos_app(
                FfiConverterString.lower(`name`),
                FfiConverterString.lower(`bundleId`),
                status)
        }
    )
}


fun `newSmsSender`(`phone`: String): ClipSender {
    return FfiConverterTypeClipSender.INSTANCE.lift(
        uniffiRustCallWithError(UniffiNullRustCallStatusErrorHandler) { status ->
            UniffiLib.INSTANCE.uniffi_clipboard_fn_func_new_sms_sender(
                FfiConverterString.lower(`phone`), status)
        }
    )
}


/**
 * The third native argument is always an absent optional string, so this function gives callers no
 * way to supply that value.
 */
fun `newWindowsApp`(`productName`: String, `companyName`: String): ClipWindowsApp {
    return FfiConverterTypeClipWindowsApp.INSTANCE.lift(
        uniffiRustCallWithError(UniffiNullRustCallStatusErrorHandler) { status ->
            UniffiLib.INSTANCE.uniffi_clipboard_fn_func_new_windows_app(
                FfiConverterString.lower(`productName`),
                FfiConverterString.lower(`companyName`),
                FfiConverterOptionalString.INSTANCE.lower(null),
                status)
        }
    )
}



/**
 * Creates a new status object for every call, so no status state is shared between calls or
 * threads. The callback fills the status, the status is checked, and the raw return value is
 * handed back.
 */
private inline fun <U, E : kotlin.Exception> uniffiRustCallWithError(
    errorHandler: UniffiRustCallStatusErrorHandler<E>,
    callback: (UniffiRustCallStatus) -> U
): U {
    val status = UniffiRustCallStatus()
    // The return value is captured before the status is inspected. If the status turns out not to
    // be success, the value is dropped and never lifted.
    val returnValue = callback(status)
    // Throws for every non-success code, so returnValue reaches the caller only after a successful
    // call.
    uniffiCheckCallStatus(errorHandler, status)
    return returnValue
}

/**
 * Tries success first, then expected error, then panic. Any code that matches none of these ends
 * in InternalException naming the code; for example, code 5 gives "Unknown rust call status: 5".
 */
private fun <E : kotlin.Exception> uniffiCheckCallStatus(errorHandler: UniffiRustCallStatusErrorHandler<E>, status: UniffiRustCallStatus) {
    if (status.isSuccess()) {
        return
    } else if (status.isError()) {
        // errorHandler decides how error_buf becomes an exception of type E, and the exception it
        // returns is thrown as is.
        throw errorHandler.lift(status.error_buf)
    } else if (status.isPanic()) {
        // A panic may carry its message in the error buffer
        if (status.error_buf.len > 0) {
            // A non-empty buffer (len greater than 0) is lifted as the message string. A buffer of
            // length 0 falls back to the fixed text below.
            throw InternalException(FfiConverterString.lift(status.error_buf))
        } else {
            throw InternalException("Rust panic")
        }
    } else {
        throw InternalException("Unknown rust call status: ${status.code}")
    }
}

// Runs a callback from native code and reports any exception back through the call status
internal inline fun <T> uniffiTraitInterfaceCall(
    callStatus: UniffiRustCallStatus,
    makeCall: () -> T,
    writeReturn: (T) -> Unit,
) {
    // Only kotlin.Exception is caught. Other Throwables, such as Errors, escape this helper to its
    // caller.
    try {
        // writeReturn runs only when makeCall finished, so on failure no return value is written.
        // An exception thrown by writeReturn itself is caught the same way.
        writeReturn(makeCall())
    } catch (e: kotlin.Exception) {
        // The message is the exception's toString; for example, IllegalArgumentException("bad")
        // becomes "java.lang.IllegalArgumentException: bad".
        callStatus.code = UNIFFI_CALL_UNEXPECTED_ERROR
        callStatus.error_buf = FfiConverterString.lower(e.toString())
    }
}

// Like uniffiTraitInterfaceCall, but exceptions of type E are lowered as expected errors
internal inline fun <T, reified E : Throwable> uniffiTraitInterfaceCallWithError(
    callStatus: UniffiRustCallStatus,
    makeCall: () -> T,
    writeReturn: (T) -> Unit,
    lowerError: (E) -> RustBuffer.ByValue
) {
    // Success is handled exactly as in uniffiTraitInterfaceCall. Only the catch branch differs.
    try {
        writeReturn(makeCall())
    } catch (e: kotlin.Exception) {
        // E is reified, so this runtime type test works inside the inline function.
        if (e is E) {
            callStatus.code = UNIFFI_CALL_ERROR
            // lowerError builds the buffer that goes back as the error payload, with the code set
            // to UNIFFI_CALL_ERROR.
            callStatus.error_buf = lowerError(e)
        } else {
            // Every other exception takes the same unexpected-error path as
            // uniffiTraitInterfaceCall, with toString as the message.
            callStatus.code = UNIFFI_CALL_UNEXPECTED_ERROR
            callStatus.error_buf = FfiConverterString.lower(e.toString())
        }
    }
}

/**
 * Returns block's result and calls destroy afterwards, whether block returned or threw. A null
 * receiver still runs block, with null passed in, and destroy is skipped.
 */
inline fun <T : Disposable?, R> T.use(block: (T) -> R): R =
    try {
        block(this)
    } finally {
        // Any Throwable from destroy is discarded. An exception thrown by block is therefore the
        // one the caller sees, and a successful result is never replaced by a cleanup failure.
        try {
            // N.B. our implementation is on the nullable type `Disposable?`.
            this?.destroy()
        } catch (e: Throwable) {
            // swallow
        }
    }

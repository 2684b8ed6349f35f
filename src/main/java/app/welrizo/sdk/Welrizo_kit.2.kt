package app.welrizo.sdk

import app.welrizo.clipboard.Clip
import app.welrizo.clipboard.ClipData
import app.welrizo.clipboard.ClipFile
import app.welrizo.clipboard.FfiConverterTypeClip
import app.welrizo.clipboard.FfiConverterTypeClipData
import app.welrizo.clipboard.FfiConverterTypeClipFile
import unnamed.CancellableTask
import unnamed.EventSink

// Public interface members begin here.

@Throws(ClipException::class)
fun `decodeSharedSyncConfig`(`payload`: kotlin.String): CloudSyncCredential {
    // The status object is filled in by the native call. It must be checked before the result is
    // lifted, because on failure _value does not hold a valid result.
    val _status = UniffiRustCallStatus()
    val _value = UniffiLib.uniffi_welrizo_kit_fn_func_decode_shared_sync_config(
        FfiConverterString.lower(`payload`),_status)
    uniffiCheckCallStatus(ClipException.ErrorHandler, _status)
    return FfiConverterTypeCloudSyncCredential.lift(_value)
    }
    


fun `detailedLoggingUntil`(): kotlin.ULong? {
    val _status = UniffiRustCallStatus()
    val _value = UniffiLib.uniffi_welrizo_kit_fn_func_detailed_logging_until(
        _status)
    // No error type is declared for this call, so the null handler is used. A failed status still
    // ends in an exception, never in a lifted value.
    uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, _status)
    // The optional converter yields null when the native side returns no value. Callers must
    // handle that case.
    return FfiConverterOptionalULong.lift(_value)
    }
    

@Throws()
fun `detectContent`(`text`: kotlin.String): ContentFacts {
    val _status = UniffiRustCallStatus()
    val _value = UniffiLib.uniffi_welrizo_kit_fn_func_detect_content(
        FfiConverterString.lower(`text`),_status)
    uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, _status)
    return FfiConverterTypeContentFacts.lift(_value)
    }
    

fun `flushLogs`() {
    val _status = UniffiRustCallStatus()
    UniffiLib.uniffi_welrizo_kit_fn_func_flush_logs(
        _status)
    uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, _status)
    }
    

/**
 * ClipException is declared so that Java callers are required to handle it. The matching
 * ErrorHandler below maps the failed status to that type.
 */
@Throws(ClipException::class)
fun `generateEd25519KeyPairDer`(): kotlin.ByteArray {
    val _status = UniffiRustCallStatus()
    val _value = UniffiLib.uniffi_welrizo_kit_fn_func_generate_ed25519_key_pair_der(
        _status)
    uniffiCheckCallStatus(ClipException.ErrorHandler, _status)
    return FfiConverterByteArray.lift(_value)
    }
    

fun `generateUuidV4`(): kotlin.String {
    val _status = UniffiRustCallStatus()
    val _value = UniffiLib.uniffi_welrizo_kit_fn_func_generate_uuid_v4(
        _status)
    uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, _status)
    return FfiConverterString.lift(_value)
    }
    

fun `getClipDataTypeInfo`(`data`: ClipData): ClipFileTypeInfo {
    val _status = UniffiRustCallStatus()
    val _value = UniffiLib.uniffi_welrizo_kit_fn_func_get_clip_data_type_info(
        FfiConverterTypeClipData.lower(`data`),_status)
    uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, _status)
    return FfiConverterTypeClipFileTypeInfo.lift(_value)
    }
    

fun `getClipFileTypeInfo`(`file`: ClipFile): ClipFileTypeInfo {
    val _status = UniffiRustCallStatus()
    val _value = UniffiLib.uniffi_welrizo_kit_fn_func_get_clip_file_type_info(
        FfiConverterTypeClipFile.lower(`file`),_status)
    uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, _status)
    return FfiConverterTypeClipFileTypeInfo.lift(_value)
    }
    

fun `getCurrentDevice`(): Device? {
    val _status = UniffiRustCallStatus()
    val _value = UniffiLib.uniffi_welrizo_kit_fn_func_get_current_device(
        _status)
    uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, _status)
    return FfiConverterOptionalTypeDevice.lift(_value)
    }
    

fun `getHistoryItemFromClip`(`clip`: Clip): HistoryItem {
    val _status = UniffiRustCallStatus()
    val _value = UniffiLib.uniffi_welrizo_kit_fn_func_get_history_item_from_clip(
        FfiConverterTypeClip.lower(`clip`),_status)
    uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, _status)
    return FfiConverterTypeHistoryItem.lift(_value)
    }
    

fun `getLangFromLocale`(`locale`: kotlin.String): Lang? {
    val _status = UniffiRustCallStatus()
    val _value = UniffiLib.uniffi_welrizo_kit_fn_func_get_lang_from_locale(
        FfiConverterString.lower(`locale`),_status)
    uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, _status)
    return FfiConverterOptionalTypeLang.lift(_value)
    }
    

/**
 * The result is a ULong. A value above Long.MAX_VALUE would read as negative if converted to Long.
 */
fun `getOcpackMinSourceBytes`(): kotlin.ULong {
    val _status = UniffiRustCallStatus()
    val _value = UniffiLib.uniffi_welrizo_kit_fn_func_get_ocpack_min_source_bytes(
        _status)
    uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, _status)
    return FfiConverterULong.lift(_value)
    }
    

/**
 * The port is unsigned. Converting to Short would make values above 32767 negative, so convert to
 * Int before using it as a port number.
 */
@Throws()
fun `getPairingServicePort`(): kotlin.UShort {
    val _status = UniffiRustCallStatus()
    val _value = UniffiLib.uniffi_welrizo_kit_fn_func_get_pairing_service_port(
        _status)
    uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, _status)
    return FfiConverterUShort.lift(_value)
    }
    

@Throws()
fun `getPairingServiceType`(): kotlin.String {
    val _status = UniffiRustCallStatus()
    val _value = UniffiLib.uniffi_welrizo_kit_fn_func_get_pairing_service_type(
        _status)
    uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, _status)
    return FfiConverterString.lift(_value)
    }
    

fun `getS3Providers`(): List<S3Provider> {
    val _status = UniffiRustCallStatus()
    val _value = UniffiLib.uniffi_welrizo_kit_fn_func_get_s3_providers(
        _status)
    uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, _status)
    return FfiConverterSequenceTypeS3Provider.lift(_value)
    }
    

@Throws()
fun `getSessionServicePort`(): kotlin.UShort {
    val _status = UniffiRustCallStatus()
    val _value = UniffiLib.uniffi_welrizo_kit_fn_func_get_session_service_port(
        _status)
    uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, _status)
    return FfiConverterUShort.lift(_value)
    }
    

@Throws()
fun `getSessionServiceType`(): kotlin.String {
    val _status = UniffiRustCallStatus()
    val _value = UniffiLib.uniffi_welrizo_kit_fn_func_get_session_service_type(
        _status)
    uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, _status)
    return FfiConverterString.lift(_value)
    }
    

fun `getTransferableIps`(): List<IpAddress> {
    val _status = UniffiRustCallStatus()
    val _value = UniffiLib.uniffi_welrizo_kit_fn_func_get_transferable_ips(
        _status)
    uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, _status)
    return FfiConverterSequenceTypeIpAddress.lift(_value)
    }
    
/**
 * This map is shared by the whole file. Entries stay reachable until their handle is removed, so a
 * handle that is never released keeps its EventSink alive.
 */
internal val uniffiContinuationHandleMap = UniffiHandleMap<EventSink>()

/**
 * Same rule as the map above, applied to CancellableTask values.
 */
internal val uniffiForeignFutureHandleMap =
    UniffiHandleMap<CancellableTask>()

fun `initLogging`(`config`: LoggingConfig) {
    val _status = UniffiRustCallStatus()
    UniffiLib.uniffi_welrizo_kit_fn_func_init_logging(
        FfiConverterTypeLoggingConfig.lower(`config`),_status)
    // The status is checked with ClipException.ErrorHandler, so a failure here throws
    // ClipException.
    uniffiCheckCallStatus(ClipException.ErrorHandler, _status)
    }
    

fun `isOcpackWriteEnabled`(): kotlin.Boolean {
    val _status = UniffiRustCallStatus()
    val _value = UniffiLib.uniffi_welrizo_kit_fn_func_is_ocpack_write_enabled(
        _status)
    uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, _status)
    return FfiConverterBoolean.lift(_value)
    }
    

@Throws()
fun `isRegexValid`(`pattern`: kotlin.String): kotlin.Boolean {
    val _status = UniffiRustCallStatus()
    val _value = UniffiLib.uniffi_welrizo_kit_fn_func_is_regex_valid(
        FfiConverterString.lower(`pattern`),_status)
    uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, _status)
    return FfiConverterBoolean.lift(_value)
    }
    

fun `logEvent`(`level`: LogLevel, `category`: kotlin.String, `message`: kotlin.String?, `fields`: Map<kotlin.String, kotlin.String>, `detail`: kotlin.String?) {
    val _status = UniffiRustCallStatus()
    // Arguments are lowered in the order of the native signature, with _status always last.
    // Reordering them would pass values to the wrong parameters. A null message or detail is sent
    // as an absent optional, not as an empty string.
    UniffiLib.uniffi_welrizo_kit_fn_func_log_event(
        FfiConverterTypeLogLevel.lower(`level`),
        FfiConverterString.lower(`category`),
        FfiConverterOptionalString.lower(`message`),
        FfiConverterMapStringString.lower(`fields`),
        FfiConverterOptionalString.lower(`detail`),_status)
    uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, _status)
    }
    

fun `nearbyOperationActivityStatus`(`outcome`: NearbyOperationOutcome): ActivityStatus {
    val _status = UniffiRustCallStatus()
    val _value = UniffiLib.uniffi_welrizo_kit_fn_func_nearby_operation_activity_status(
        FfiConverterTypeNearbyOperationOutcome.lower(`outcome`),_status)
    uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, _status)
    return FfiConverterTypeActivityStatus.lift(_value)
    }
    

@Throws()
fun `newIpService`(`name`: kotlin.String, `serviceType`: kotlin.String, `endpoints`: List<IpEndpoint>): IpService {
    val _status = UniffiRustCallStatus()
    val _value = UniffiLib.uniffi_welrizo_kit_fn_func_new_ip_service(
        FfiConverterString.lower(`name`),
        FfiConverterString.lower(`serviceType`),
        FfiConverterSequenceTypeIpEndpoint.lower(`endpoints`),_status)
    uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, _status)
    return FfiConverterTypeIpService.lift(_value)
    }
    

@Throws(InstallLinkException::class)
fun `parseInstallLink`(`input`: kotlin.String): InstallLink {
    val _status = UniffiRustCallStatus()
    val _value = UniffiLib.uniffi_welrizo_kit_fn_func_parse_install_link(
        FfiConverterString.lower(`input`),_status)
    uniffiCheckCallStatus(InstallLinkException.ErrorHandler, _status)
    return FfiConverterTypeInstallLink.lift(_value)
    }
    

fun `pluginReportSubject`(`pluginId`: kotlin.String, `kind`: kotlin.String, `reference`: kotlin.String?): ReportSubject {
    val _status = UniffiRustCallStatus()
    val _value = UniffiLib.uniffi_welrizo_kit_fn_func_plugin_report_subject(
        FfiConverterString.lower(`pluginId`),
        FfiConverterString.lower(`kind`),
        FfiConverterOptionalString.lower(`reference`),_status)
    uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, _status)
    return FfiConverterTypeReportSubject.lift(_value)
    }
    

@Throws(ClipException::class)
fun `setDetailedLogging`(`enabled`: kotlin.Boolean) {
    val _status = UniffiRustCallStatus()
    UniffiLib.uniffi_welrizo_kit_fn_func_set_detailed_logging(
        FfiConverterBoolean.lower(`enabled`),_status)
    uniffiCheckCallStatus(ClipException.ErrorHandler, _status)
    }
    

/**
 * ULong keeps negative sizes out. Any value up to ULong.MAX_VALUE is passed through unchanged.
 */
fun `setOcpackMinSourceBytes`(`bytes`: kotlin.ULong) {
    val _status = UniffiRustCallStatus()
    UniffiLib.uniffi_welrizo_kit_fn_func_set_ocpack_min_source_bytes(
        FfiConverterULong.lower(`bytes`),_status)
    uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, _status)
    }
    

fun `setOcpackWriteEnabled`(`enabled`: kotlin.Boolean) {
    val _status = UniffiRustCallStatus()
    UniffiLib.uniffi_welrizo_kit_fn_func_set_ocpack_write_enabled(
        FfiConverterBoolean.lower(`enabled`),_status)
    uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, _status)
    }
    
/**
 * Synchronized, so concurrent lookups are serialized. The system property key is built from the
 * component name: for "welrizo_kit" it is "uniffi.component.welrizo_kit.libraryOverride".
 */
@Synchronized
internal fun findLibraryName(componentName: String): String {
    val libOverride = System.getProperty("uniffi.component.$componentName.libraryOverride")
    // Any non-null property value wins, including one that names a different library. Only an
    // unset property falls through to the default.
    if (libOverride != null) {
        return libOverride
    }
    // The default name is the same for every componentName passed in.
    return "welrizo_kit"
}

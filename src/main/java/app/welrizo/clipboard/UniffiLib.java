package app.welrizo.clipboard;

import com.sun.jna.Native;

/**
 * Direct JNA binding to the clipboard native library. Each native method binds to the exported
 * symbol of the same name; the Java signature must match the native one, since nothing checks it.
 */
public final class UniffiLib {
    /**
     * Declared before the static block, so it is set when the block runs.
     */
    public static final UniffiLib INSTANCE = new UniffiLib();

    static {
        // Checks the contract version and checksums first: a library that fails them is never
        // bound here.
        IntegrityCheckingUniffiLib integrity = IntegrityCheckingUniffiLib.INSTANCE;
        Native.register(UniffiLib.class, ClipboardKt.findLibraryName("clipboard"));
    }

    private UniffiLib() {
    }

    public final native RustBuffer.ByValue ffi_clipboard_rustbuffer_alloc(long size, UniffiRustCallStatus status);

    public final native RustBuffer.ByValue ffi_clipboard_rustbuffer_from_bytes(ForeignBytes.ByValue bytes, UniffiRustCallStatus status);

    public final native void ffi_clipboard_rustbuffer_free(RustBuffer.ByValue buf, UniffiRustCallStatus status);

    public final native RustBuffer.ByValue ffi_clipboard_rustbuffer_reserve(RustBuffer.ByValue buf, long additional, UniffiRustCallStatus status);

    public final native RustBuffer.ByValue uniffi_clipboard_fn_func_get_canonical_mime_type(RustBuffer.ByValue mimeType, UniffiRustCallStatus status);

    public final native RustBuffer.ByValue uniffi_clipboard_fn_func_get_clip_app_id(RustBuffer.ByValue clipApp, UniffiRustCallStatus status);

    public final native RustBuffer.ByValue uniffi_clipboard_fn_func_get_clip_content_id(RustBuffer.ByValue clipContent, UniffiRustCallStatus status);

    public final native RustBuffer.ByValue uniffi_clipboard_fn_func_get_clip_data_id(RustBuffer.ByValue clipData, UniffiRustCallStatus status);

    public final native RustBuffer.ByValue uniffi_clipboard_fn_func_get_clip_device_display_name(RustBuffer.ByValue clipDevice, UniffiRustCallStatus status);

    public final native RustBuffer.ByValue uniffi_clipboard_fn_func_get_clip_entry_id(RustBuffer.ByValue clipEntry, UniffiRustCallStatus status);

    public final native RustBuffer.ByValue uniffi_clipboard_fn_func_get_clip_file_asset_actual_file(RustBuffer.ByValue clipFileAsset, UniffiRustCallStatus status);

    public final native RustBuffer.ByValue uniffi_clipboard_fn_func_get_clip_file_asset_actual_path(RustBuffer.ByValue clipFileAsset, UniffiRustCallStatus status);

    public final native RustBuffer.ByValue uniffi_clipboard_fn_func_get_clip_file_id(RustBuffer.ByValue clipFile, UniffiRustCallStatus status);

    public final native RustBuffer.ByValue uniffi_clipboard_fn_func_get_clip_id(RustBuffer.ByValue clip, UniffiRustCallStatus status);

    public final native RustBuffer.ByValue uniffi_clipboard_fn_func_get_clip_item_id(RustBuffer.ByValue clipItem, UniffiRustCallStatus status);

    public final native RustBuffer.ByValue uniffi_clipboard_fn_func_get_extensions_from_uti(RustBuffer.ByValue uti, UniffiRustCallStatus status);

    public final native RustBuffer.ByValue uniffi_clipboard_fn_func_get_os_path_absolute_path_string(RustBuffer.ByValue osPath, RustBuffer.ByValue rootPath, UniffiRustCallStatus status);

    public final native RustBuffer.ByValue uniffi_clipboard_fn_func_get_os_path_clip_descriptor(RustBuffer.ByValue osPath, UniffiRustCallStatus status);

    public final native RustBuffer.ByValue uniffi_clipboard_fn_func_get_os_path_file_extension_string(RustBuffer.ByValue osPath, UniffiRustCallStatus status);

    public final native RustBuffer.ByValue uniffi_clipboard_fn_func_get_os_path_file_name_string(RustBuffer.ByValue osPath, UniffiRustCallStatus status);

    public final native RustBuffer.ByValue uniffi_clipboard_fn_func_get_os_path_file_stem_string(RustBuffer.ByValue osPath, UniffiRustCallStatus status);

    public final native RustBuffer.ByValue uniffi_clipboard_fn_func_get_os_path_string(RustBuffer.ByValue osPath, UniffiRustCallStatus status);

    public final native RustBuffer.ByValue uniffi_clipboard_fn_func_get_preferred_extension_from_mime_type(RustBuffer.ByValue mimeType, UniffiRustCallStatus status);

    public final native RustBuffer.ByValue uniffi_clipboard_fn_func_get_preferred_extension_from_uti(RustBuffer.ByValue uti, UniffiRustCallStatus status);

    public final native RustBuffer.ByValue uniffi_clipboard_fn_func_get_preferred_html_entry(RustBuffer.ByValue clipContent, UniffiRustCallStatus status);

    public final native RustBuffer.ByValue uniffi_clipboard_fn_func_get_preferred_mime_type_from_extension(RustBuffer.ByValue extension, UniffiRustCallStatus status);

    public final native RustBuffer.ByValue uniffi_clipboard_fn_func_get_preferred_mime_type_from_uti(RustBuffer.ByValue uti, UniffiRustCallStatus status);

    public final native RustBuffer.ByValue uniffi_clipboard_fn_func_get_preferred_plain_text_entry(RustBuffer.ByValue clipContent, UniffiRustCallStatus status);

    public final native RustBuffer.ByValue uniffi_clipboard_fn_func_get_preferred_rtf_entry(RustBuffer.ByValue clipContent, UniffiRustCallStatus status);

    public final native RustBuffer.ByValue uniffi_clipboard_fn_func_get_preferred_uti_from_extension(RustBuffer.ByValue extension, UniffiRustCallStatus status);

    public final native RustBuffer.ByValue uniffi_clipboard_fn_func_get_preferred_uti_from_mime_type(RustBuffer.ByValue mimeType, UniffiRustCallStatus status);

    public final native byte uniffi_clipboard_fn_func_is_bmp(RustBuffer.ByValue clipDescriptor, UniffiRustCallStatus status);

    public final native byte uniffi_clipboard_fn_func_is_clip_content_only_has_content_id(RustBuffer.ByValue clipContent, UniffiRustCallStatus status);

    public final native byte uniffi_clipboard_fn_func_is_clip_only_has_content_id(RustBuffer.ByValue clip, UniffiRustCallStatus status);

    public final native byte uniffi_clipboard_fn_func_is_conforms_to_data(RustBuffer.ByValue clipDescriptor, UniffiRustCallStatus status);

    public final native byte uniffi_clipboard_fn_func_is_conforms_to_heif(RustBuffer.ByValue clipDescriptor, UniffiRustCallStatus status);

    public final native byte uniffi_clipboard_fn_func_is_conforms_to_image(RustBuffer.ByValue clipDescriptor, UniffiRustCallStatus status);

    public final native byte uniffi_clipboard_fn_func_is_conforms_to_plain_text(RustBuffer.ByValue clipDescriptor, UniffiRustCallStatus status);

    public final native byte uniffi_clipboard_fn_func_is_conforms_to_text(RustBuffer.ByValue clipDescriptor, UniffiRustCallStatus status);

    public final native byte uniffi_clipboard_fn_func_is_conforms_to_video(RustBuffer.ByValue clipDescriptor, UniffiRustCallStatus status);

    public final native byte uniffi_clipboard_fn_func_is_data(RustBuffer.ByValue clipDescriptor, UniffiRustCallStatus status);

    public final native byte uniffi_clipboard_fn_func_is_file_id_equal(RustBuffer.ByValue id, RustBuffer.ByValue other, UniffiRustCallStatus status);

    public final native byte uniffi_clipboard_fn_func_is_file_url(RustBuffer.ByValue clipDescriptor, UniffiRustCallStatus status);

    public final native byte uniffi_clipboard_fn_func_is_flat_rtfd(RustBuffer.ByValue clipDescriptor, UniffiRustCallStatus status);

    public final native byte uniffi_clipboard_fn_func_is_folder(RustBuffer.ByValue clipDescriptor, UniffiRustCallStatus status);

    public final native byte uniffi_clipboard_fn_func_is_gif(RustBuffer.ByValue clipDescriptor, UniffiRustCallStatus status);

    public final native byte uniffi_clipboard_fn_func_is_heic(RustBuffer.ByValue clipDescriptor, UniffiRustCallStatus status);

    public final native byte uniffi_clipboard_fn_func_is_heif(RustBuffer.ByValue clipDescriptor, UniffiRustCallStatus status);

    public final native byte uniffi_clipboard_fn_func_is_html(RustBuffer.ByValue clipDescriptor, UniffiRustCallStatus status);

    public final native byte uniffi_clipboard_fn_func_is_jpeg(RustBuffer.ByValue clipDescriptor, UniffiRustCallStatus status);

    public final native byte uniffi_clipboard_fn_func_is_os_path_absolute(RustBuffer.ByValue osPath, UniffiRustCallStatus status);

    public final native byte uniffi_clipboard_fn_func_is_os_path_relative(RustBuffer.ByValue osPath, UniffiRustCallStatus status);

    public final native byte uniffi_clipboard_fn_func_is_png(RustBuffer.ByValue clipDescriptor, UniffiRustCallStatus status);

    public final native byte uniffi_clipboard_fn_func_is_rtf(RustBuffer.ByValue clipDescriptor, UniffiRustCallStatus status);

    public final native byte uniffi_clipboard_fn_func_is_rtfd(RustBuffer.ByValue clipDescriptor, UniffiRustCallStatus status);

    public final native byte uniffi_clipboard_fn_func_is_svg(RustBuffer.ByValue clipDescriptor, UniffiRustCallStatus status);

    public final native byte uniffi_clipboard_fn_func_is_tiff(RustBuffer.ByValue clipDescriptor, UniffiRustCallStatus status);

    public final native byte uniffi_clipboard_fn_func_is_type_supported(RustBuffer.ByValue type, UniffiRustCallStatus status);

    public final native byte uniffi_clipboard_fn_func_is_url(RustBuffer.ByValue clipDescriptor, UniffiRustCallStatus status);

    public final native byte uniffi_clipboard_fn_func_is_utf8_text(RustBuffer.ByValue clipDescriptor, UniffiRustCallStatus status);

    public final native byte uniffi_clipboard_fn_func_is_webp(RustBuffer.ByValue clipDescriptor, UniffiRustCallStatus status);

    public final native RustBuffer.ByValue uniffi_clipboard_fn_func_new_android_app(RustBuffer.ByValue appId, RustBuffer.ByValue displayName, UniffiRustCallStatus status);

    public final native RustBuffer.ByValue uniffi_clipboard_fn_func_new_clip_content_from_file_path(RustBuffer.ByValue path, UniffiRustCallStatus status);

    public final native RustBuffer.ByValue uniffi_clipboard_fn_func_new_clip_content_from_file_paths(RustBuffer.ByValue paths, UniffiRustCallStatus status);

    public final native RustBuffer.ByValue uniffi_clipboard_fn_func_new_clip_content_from_html(RustBuffer.ByValue html, UniffiRustCallStatus status);

    public final native RustBuffer.ByValue uniffi_clipboard_fn_func_new_clip_content_from_plain_text(RustBuffer.ByValue text, UniffiRustCallStatus status);

    public final native RustBuffer.ByValue uniffi_clipboard_fn_func_new_clip_content_from_rtf(RustBuffer.ByValue rtf, UniffiRustCallStatus status);

    public final native RustBuffer.ByValue uniffi_clipboard_fn_func_new_data_in_memory_clip_entry(RustBuffer.ByValue utiType, RustBuffer.ByValue contentId, UniffiRustCallStatus status);

    public final native RustBuffer.ByValue uniffi_clipboard_fn_func_new_data_on_disk_clip_entry(RustBuffer.ByValue path, RustBuffer.ByValue contentId, UniffiRustCallStatus status);

    public final native RustBuffer.ByValue uniffi_clipboard_fn_func_new_default_email_sender(UniffiRustCallStatus status);

    public final native RustBuffer.ByValue uniffi_clipboard_fn_func_new_default_sms_sender(UniffiRustCallStatus status);

    public final native RustBuffer.ByValue uniffi_clipboard_fn_func_new_email_sender(RustBuffer.ByValue emailAddress, UniffiRustCallStatus status);

    public final native RustBuffer.ByValue uniffi_clipboard_fn_func_new_file_clip_entry(RustBuffer.ByValue path, RustBuffer.ByValue contentId, UniffiRustCallStatus status);

    public final native RustBuffer.ByValue uniffi_clipboard_fn_func_new_file_id_from_path(RustBuffer.ByValue path, UniffiRustCallStatus status);

    public final native RustBuffer.ByValue uniffi_clipboard_fn_func_new_ios_app(RustBuffer.ByValue bundleId, RustBuffer.ByValue displayName, UniffiRustCallStatus status);

    public final native RustBuffer.ByValue uniffi_clipboard_fn_func_new_linux_app(RustBuffer.ByValue appId, RustBuffer.ByValue displayName, UniffiRustCallStatus status);

    public final native RustBuffer.ByValue uniffi_clipboard_fn_func_new_macos_app(RustBuffer.ByValue bundleId, RustBuffer.ByValue displayName, UniffiRustCallStatus status);

    public final native RustBuffer.ByValue uniffi_clipboard_fn_func_new_sms_sender(RustBuffer.ByValue phoneNumber, UniffiRustCallStatus status);

    public final native RustBuffer.ByValue uniffi_clipboard_fn_func_new_windows_app(RustBuffer.ByValue appId, RustBuffer.ByValue displayName, RustBuffer.ByValue sha, UniffiRustCallStatus status);
}

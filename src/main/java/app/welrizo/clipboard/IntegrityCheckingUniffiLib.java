/*
 * Binds the clipboard native library's version and checksum entry points to Java and checks them
 * once, when the class is first initialized. Every method is a native int getter: one returns the
 * FFI contract version, and each of the others returns a checksum for the exported function it is
 * named after. ClipboardKt finds the library and runs both checks, receiving INSTANCE so it can
 * call these getters. The first code to touch this class therefore triggers the whole
 * bind-and-check sequence before INSTANCE can be used.
 */
package app.welrizo.clipboard;

import com.sun.jna.Native;

public final class IntegrityCheckingUniffiLib {
  /**
   * Declared above the static block, so it is already built when the block hands it to the two
   * check calls; if it were moved below the block, they would receive null.
   */
  public static final IntegrityCheckingUniffiLib INSTANCE = new IntegrityCheckingUniffiLib();

  // Bind the natives below, then verify contract version and API checksums.
  static {
    // Registration has to come first, because calling a native method before Native.register binds
    // it fails with UnsatisfiedLinkError. ClipboardKt resolves the library file from the base name
    // clipboard.
    Native.register(IntegrityCheckingUniffiLib.class, ClipboardKt.findLibraryName("clipboard"));
    // A runtime exception thrown by either check escapes the static initializer, so the first use
    // of the class fails with ExceptionInInitializerError and later uses fail with
    // NoClassDefFoundError.
    ClipboardKt.uniffiCheckContractApiVersion(INSTANCE);
    ClipboardKt.uniffiCheckApiChecksums(INSTANCE);
  }

  /**
   * Private, so outside code reaches the natives only through INSTANCE.
   */
  private IntegrityCheckingUniffiLib() {}

  /**
   * Reports the native library's contract version as a plain int, with no arguments or buffers
   * involved.
   */
  public final native int ffi_clipboard_uniffi_contract_version();

  /**
   * From here to the end of the class, each getter returns one int checksum for the exported
   * function named after func_, 75 getters in all; JNA binds each native method by its name, so
   * each name must match a symbol exported by the library.
   */
  public final native int uniffi_clipboard_checksum_func_get_canonical_mime_type();

  public final native int uniffi_clipboard_checksum_func_get_clip_app_id();

  public final native int uniffi_clipboard_checksum_func_get_clip_content_id();

  public final native int uniffi_clipboard_checksum_func_get_clip_data_id();

  public final native int uniffi_clipboard_checksum_func_get_clip_device_display_name();

  public final native int uniffi_clipboard_checksum_func_get_clip_entry_id();

  public final native int uniffi_clipboard_checksum_func_get_clip_file_asset_actual_file();

  public final native int uniffi_clipboard_checksum_func_get_clip_file_asset_actual_path();

  public final native int uniffi_clipboard_checksum_func_get_clip_file_id();

  public final native int uniffi_clipboard_checksum_func_get_clip_id();

  public final native int uniffi_clipboard_checksum_func_get_clip_item_id();

  public final native int uniffi_clipboard_checksum_func_get_extensions_from_uti();

  public final native int uniffi_clipboard_checksum_func_get_os_path_absolute_path_string();

  public final native int uniffi_clipboard_checksum_func_get_os_path_clip_descriptor();

  public final native int uniffi_clipboard_checksum_func_get_os_path_file_extension_string();

  public final native int uniffi_clipboard_checksum_func_get_os_path_file_name_string();

  public final native int uniffi_clipboard_checksum_func_get_os_path_file_stem_string();

  public final native int uniffi_clipboard_checksum_func_get_os_path_string();

  public final native int uniffi_clipboard_checksum_func_get_preferred_extension_from_mime_type();

  public final native int uniffi_clipboard_checksum_func_get_preferred_extension_from_uti();

  public final native int uniffi_clipboard_checksum_func_get_preferred_html_entry();

  public final native int uniffi_clipboard_checksum_func_get_preferred_mime_type_from_extension();

  public final native int uniffi_clipboard_checksum_func_get_preferred_mime_type_from_uti();

  public final native int uniffi_clipboard_checksum_func_get_preferred_plain_text_entry();

  public final native int uniffi_clipboard_checksum_func_get_preferred_rtf_entry();

  public final native int uniffi_clipboard_checksum_func_get_preferred_uti_from_extension();

  public final native int uniffi_clipboard_checksum_func_get_preferred_uti_from_mime_type();

  public final native int uniffi_clipboard_checksum_func_is_bmp();

  public final native int uniffi_clipboard_checksum_func_is_clip_content_only_has_content_id();

  public final native int uniffi_clipboard_checksum_func_is_clip_only_has_content_id();

  public final native int uniffi_clipboard_checksum_func_is_conforms_to_data();

  public final native int uniffi_clipboard_checksum_func_is_conforms_to_heif();

  public final native int uniffi_clipboard_checksum_func_is_conforms_to_image();

  public final native int uniffi_clipboard_checksum_func_is_conforms_to_plain_text();

  public final native int uniffi_clipboard_checksum_func_is_conforms_to_text();

  public final native int uniffi_clipboard_checksum_func_is_conforms_to_video();

  public final native int uniffi_clipboard_checksum_func_is_data();

  public final native int uniffi_clipboard_checksum_func_is_file_id_equal();

  public final native int uniffi_clipboard_checksum_func_is_file_url();

  public final native int uniffi_clipboard_checksum_func_is_flat_rtfd();

  public final native int uniffi_clipboard_checksum_func_is_folder();

  public final native int uniffi_clipboard_checksum_func_is_gif();

  public final native int uniffi_clipboard_checksum_func_is_heic();

  public final native int uniffi_clipboard_checksum_func_is_heif();

  public final native int uniffi_clipboard_checksum_func_is_html();

  public final native int uniffi_clipboard_checksum_func_is_jpeg();

  public final native int uniffi_clipboard_checksum_func_is_os_path_absolute();

  public final native int uniffi_clipboard_checksum_func_is_os_path_relative();

  public final native int uniffi_clipboard_checksum_func_is_png();

  public final native int uniffi_clipboard_checksum_func_is_rtf();

  public final native int uniffi_clipboard_checksum_func_is_rtfd();

  public final native int uniffi_clipboard_checksum_func_is_svg();

  public final native int uniffi_clipboard_checksum_func_is_tiff();

  public final native int uniffi_clipboard_checksum_func_is_type_supported();

  public final native int uniffi_clipboard_checksum_func_is_url();

  public final native int uniffi_clipboard_checksum_func_is_utf8_text();

  public final native int uniffi_clipboard_checksum_func_is_webp();

  public final native int uniffi_clipboard_checksum_func_new_android_app();

  public final native int uniffi_clipboard_checksum_func_new_clip_content_from_file_path();

  public final native int uniffi_clipboard_checksum_func_new_clip_content_from_file_paths();

  public final native int uniffi_clipboard_checksum_func_new_clip_content_from_html();

  public final native int uniffi_clipboard_checksum_func_new_clip_content_from_plain_text();

  public final native int uniffi_clipboard_checksum_func_new_clip_content_from_rtf();

  public final native int uniffi_clipboard_checksum_func_new_data_in_memory_clip_entry();

  public final native int uniffi_clipboard_checksum_func_new_data_on_disk_clip_entry();

  public final native int uniffi_clipboard_checksum_func_new_default_email_sender();

  public final native int uniffi_clipboard_checksum_func_new_default_sms_sender();

  public final native int uniffi_clipboard_checksum_func_new_email_sender();

  public final native int uniffi_clipboard_checksum_func_new_file_clip_entry();

  public final native int uniffi_clipboard_checksum_func_new_file_id_from_path();

  public final native int uniffi_clipboard_checksum_func_new_ios_app();

  public final native int uniffi_clipboard_checksum_func_new_linux_app();

  public final native int uniffi_clipboard_checksum_func_new_macos_app();

  public final native int uniffi_clipboard_checksum_func_new_sms_sender();

  public final native int uniffi_clipboard_checksum_func_new_windows_app();
}

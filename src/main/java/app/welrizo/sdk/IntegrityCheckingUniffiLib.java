/*
 * Exposes, through JNA, the integrity queries of the native library welrizo_kit: one
 * contract-version getter plus one checksum getter for each exported function, object method and
 * constructor. On first use of the class, the static initializer builds the single INSTANCE, binds
 * every native method declared here to the library whose name Welrizo_kitKt.findLibraryName
 * returns, and then passes INSTANCE first to uniffiCheckContractApiVersion and then to
 * uniffiCheckApiChecksums. Each getter takes no arguments, returns an int and keeps no state on
 * the Java side. Binding and both checks run inside class initialization, so a failure there
 * leaves the whole class unusable instead of surfacing later at a single call.
 */
package app.welrizo.sdk;

import com.sun.jna.Native;

/**
 * A JNA Library to expose the extern-C FFI definitions.
 */

public final class IntegrityCheckingUniffiLib {
    /**
     * Java runs static initializers in textual order, so this field is assigned before the static
     * block below. Both checks receive this reference; if the declaration were moved below the
     * block, they would be handed null. Because the constructor is private, this is the only
     * instance that ever exists.
     */
    public static final IntegrityCheckingUniffiLib INSTANCE = new IntegrityCheckingUniffiLib();

    static {
        // Binds each native method declared in this class to the library export with the same
        // name, in the library chosen for the base name welrizo_kit. This step has to come first:
        // until a native method is bound, calling it throws UnsatisfiedLinkError, and both checks
        // below call through the bound methods.
        Native.register(IntegrityCheckingUniffiLib.class, Welrizo_kitKt.findLibraryName("welrizo_kit"));
        // Runs ahead of the checksum check, so if it throws, no checksum getter is ever read.
        // Anything thrown here or in the next step leaves the static initializer. An Error
        // propagates unchanged, and any other exception arrives wrapped in
        // ExceptionInInitializerError. Every later use of the class in the same class loader then
        // fails with NoClassDefFoundError.
        Welrizo_kitKt.uniffiCheckContractApiVersion(INSTANCE);
        // Receives the same INSTANCE, through which every checksum getter declared below can be
        // reached. Because this sits in the static block, it runs once per class loader, on the
        // first access that initializes the class, such as the first read of INSTANCE. After that,
        // the getters run only when called directly.
        Welrizo_kitKt.uniffiCheckApiChecksums(INSTANCE);
    }

    /**
     * Private, which together with the final class means no subclass and no second instance can be
     * created; INSTANCE is the only object of this type.
     */
    private IntegrityCheckingUniffiLib() {
    }

    /**
     * This is the only getter whose name has no checksum_ segment, which keeps it apart from the
     * three checksum groups that follow. Like every getter here, it takes no arguments and JNA
     * returns the native result as a 32-bit Java int.
     */
    public final native int ffi_welrizo_kit_uniffi_contract_version();

    /**
     * Each declaration from here up to the method group returns the checksum the library reports
     * for one exported top-level function, named uniffi_welrizo_kit_checksum_func_<function>. The
     * part after func_ must match the exported symbol character for character. The entries are
     * kept in alphabetical order, which makes a missing or extra name easy to spot against the
     * library's exports.
     */
    public final native int uniffi_welrizo_kit_checksum_func_activity_capture();

    /**
     * The activity_ run holds ten exports, from activity_capture to activity_sync_sent.
     * activity_cleanup sorts before activity_clip_used because, after the shared cl, the letter e
     * comes before i. item_from_clip, item_from_doc and item_from_template are three separate
     * exports, each with its own getter.
     */
    public final native int uniffi_welrizo_kit_checksum_func_activity_cleanup();

    public final native int uniffi_welrizo_kit_checksum_func_activity_clip_used();

    public final native int uniffi_welrizo_kit_checksum_func_activity_device_ref();

    public final native int uniffi_welrizo_kit_checksum_func_activity_full_sync();

    public final native int uniffi_welrizo_kit_checksum_func_activity_item_from_clip();

    public final native int uniffi_welrizo_kit_checksum_func_activity_item_from_doc();

    public final native int uniffi_welrizo_kit_checksum_func_activity_item_from_template();

    public final native int uniffi_welrizo_kit_checksum_func_activity_sync_received();

    public final native int uniffi_welrizo_kit_checksum_func_activity_sync_sent();

    /**
     * capability_info and capability_infos differ only by a trailing letter, yet they are distinct
     * symbols. The shorter name sorts first because a string comes before any longer string that
     * extends it.
     */
    public final native int uniffi_welrizo_kit_checksum_func_capability_info();

    public final native int uniffi_welrizo_kit_checksum_func_capability_infos();

    /**
     * The five convert_color_to_ targets are cmyk, hex, hsb, hsl and rgb, each with its own
     * getter. hsb precedes hsl because b comes before l at the first character where they differ.
     */
    public final native int uniffi_welrizo_kit_checksum_func_convert_color_to_cmyk();

    public final native int uniffi_welrizo_kit_checksum_func_convert_color_to_hex();

    public final native int uniffi_welrizo_kit_checksum_func_convert_color_to_hsb();

    public final native int uniffi_welrizo_kit_checksum_func_convert_color_to_hsl();

    public final native int uniffi_welrizo_kit_checksum_func_convert_color_to_rgb();

    public final native int uniffi_welrizo_kit_checksum_func_convert_html_to_plain_text();

    /**
     * create_pulse_client_manager and create_reporter are plain functions. The objects
     * pulseclientmanager and reporter have method groups below but no entry in the constructor
     * group.
     */
    public final native int uniffi_welrizo_kit_checksum_func_create_pulse_client_manager();

    public final native int uniffi_welrizo_kit_checksum_func_create_reporter();

    /**
     * decode_shared_sync_config and unpack_shared_sync_config share a suffix but are separate
     * exports, and sorting places them far apart. Search by the suffix when changing either one.
     */
    public final native int uniffi_welrizo_kit_checksum_func_decode_shared_sync_config();

    /**
     * detailed_logging_until here and set_detailed_logging further down are two separate exports,
     * each with its own getter.
     */
    public final native int uniffi_welrizo_kit_checksum_func_detailed_logging_until();

    public final native int uniffi_welrizo_kit_checksum_func_detect_content();

    public final native int uniffi_welrizo_kit_checksum_func_flush_logs();

    /**
     * generate_ed25519_key_pair_der sorts before generate_uuid_v4 because e comes before u. The
     * keyprovider method get_private_key_der is a different symbol, in the method group.
     */
    public final native int uniffi_welrizo_kit_checksum_func_generate_ed25519_key_pair_der();

    public final native int uniffi_welrizo_kit_checksum_func_generate_uuid_v4();

    /**
     * The get_ run holds twelve getters, from get_clip_data_type_info to get_transferable_ips.
     * get_clip_data_type_info precedes get_clip_file_type_info because d comes before f.
     */
    public final native int uniffi_welrizo_kit_checksum_func_get_clip_data_type_info();

    public final native int uniffi_welrizo_kit_checksum_func_get_clip_file_type_info();

    public final native int uniffi_welrizo_kit_checksum_func_get_current_device();

    public final native int uniffi_welrizo_kit_checksum_func_get_history_item_from_clip();

    public final native int uniffi_welrizo_kit_checksum_func_get_lang_from_locale();

    public final native int uniffi_welrizo_kit_checksum_func_get_ocpack_min_source_bytes();

    /**
     * The pairing and session services each have a port getter and a type getter, four exports in
     * all. Within each pair, port sorts before type because p comes before t.
     */
    public final native int uniffi_welrizo_kit_checksum_func_get_pairing_service_port();

    public final native int uniffi_welrizo_kit_checksum_func_get_pairing_service_type();

    public final native int uniffi_welrizo_kit_checksum_func_get_s3_providers();

    public final native int uniffi_welrizo_kit_checksum_func_get_session_service_port();

    public final native int uniffi_welrizo_kit_checksum_func_get_session_service_type();

    public final native int uniffi_welrizo_kit_checksum_func_get_transferable_ips();

    public final native int uniffi_welrizo_kit_checksum_func_init_logging();

    /**
     * Getters and setters for the same setting are separate exports: is_ocpack_write_enabled pairs
     * with set_ocpack_write_enabled, and get_ocpack_min_source_bytes pairs with
     * set_ocpack_min_source_bytes. Sorting scatters each pair across the get_, is_ and set_ runs,
     * so changing one half means finding its partner elsewhere in the list.
     */
    public final native int uniffi_welrizo_kit_checksum_func_is_ocpack_write_enabled();

    /**
     * is_regex_valid and validate_regex are two distinct exports with separate getters, despite
     * their similar subject.
     */
    public final native int uniffi_welrizo_kit_checksum_func_is_regex_valid();

    public final native int uniffi_welrizo_kit_checksum_func_log_event();

    public final native int uniffi_welrizo_kit_checksum_func_nearby_operation_activity_status();

    /**
     * new_ip_service is a plain function, separate from the constructor entry
     * ipservicehistorymanager_new further down. nearby_operation_activity_status sorts just above
     * it because a comes before w at the second letter.
     */
    public final native int uniffi_welrizo_kit_checksum_func_new_ip_service();

    public final native int uniffi_welrizo_kit_checksum_func_parse_install_link();

    /**
     * plugin_report_subject is a top-level function, so it belongs in this group and not among the
     * pluginkit or pluginplatform method entries.
     */
    public final native int uniffi_welrizo_kit_checksum_func_plugin_report_subject();

    /**
     * The set_ run holds three setters: set_detailed_logging and the two set_ocpack_ entries.
     * set_ocpack_min_source_bytes precedes set_ocpack_write_enabled because m comes before w.
     */
    public final native int uniffi_welrizo_kit_checksum_func_set_detailed_logging();

    public final native int uniffi_welrizo_kit_checksum_func_set_ocpack_min_source_bytes();

    public final native int uniffi_welrizo_kit_checksum_func_set_ocpack_write_enabled();

    public final native int uniffi_welrizo_kit_checksum_func_unpack_shared_sync_config();

    public final native int uniffi_welrizo_kit_checksum_func_uti_conforms_to();

    public final native int uniffi_welrizo_kit_checksum_func_validate_regex();

    /**
     * with_correlation_id closes the function group. A function whose name sorts after it goes
     * here, ahead of the method group's doc comment.
     */
    public final native int uniffi_welrizo_kit_checksum_func_with_correlation_id();

    /**
     * Checksums for object methods follow, named
     * uniffi_welrizo_kit_checksum_method_<object>_<method>. The object part is lowercase with no
     * separators, as in clipmanager_upsert. Every method has its own symbol, so variants such as
     * backup and backup_with_observer, or restore and restore_with_observer, are reported and
     * checked separately.
     */
    public final native int uniffi_welrizo_kit_checksum_method_activityrecorder_clear();

    /**
     * The activityrecorder methods are clear, recent_events and record_event. recent_events sorts
     * before record_event because the two names first differ at the fourth letter, where e comes
     * before o.
     */
    public final native int uniffi_welrizo_kit_checksum_method_activityrecorder_recent_events();

    public final native int uniffi_welrizo_kit_checksum_method_activityrecorder_record_event();

    /**
     * The four appinfoprovider entries all begin get_app_. To split a name such as
     * uniffi_welrizo_kit_checksum_method_appinfoprovider_get_app_build_version, take the object as
     * the letters after method_ up to the next underscore (here appinfoprovider) and the method as
     * everything after that (here get_app_build_version).
     */
    public final native int uniffi_welrizo_kit_checksum_method_appinfoprovider_get_app_build_version();

    public final native int uniffi_welrizo_kit_checksum_method_appinfoprovider_get_app_identifier();

    public final native int uniffi_welrizo_kit_checksum_method_appinfoprovider_get_app_name();

    public final native int uniffi_welrizo_kit_checksum_method_appinfoprovider_get_app_version();

    /**
     * clipcollectionopenmanager has eleven entries. Nine of its method names, add_rule,
     * disable_rule, enable_rule, get_rule, remove_rule, replace_all, save, snapshot and
     * update_rule, also appear under clipfiltermanager and quickinputwindowmanager, but each
     * object has its own symbols. Its own default setter is set_default_collection.
     */
    public final native int uniffi_welrizo_kit_checksum_method_clipcollectionopenmanager_add_rule();

    public final native int uniffi_welrizo_kit_checksum_method_clipcollectionopenmanager_disable_rule();

    public final native int uniffi_welrizo_kit_checksum_method_clipcollectionopenmanager_enable_rule();

    public final native int uniffi_welrizo_kit_checksum_method_clipcollectionopenmanager_get_rule();

    public final native int uniffi_welrizo_kit_checksum_method_clipcollectionopenmanager_remove_rule();

    public final native int uniffi_welrizo_kit_checksum_method_clipcollectionopenmanager_replace_all();

    public final native int uniffi_welrizo_kit_checksum_method_clipcollectionopenmanager_resolve_collection();

    public final native int uniffi_welrizo_kit_checksum_method_clipcollectionopenmanager_save();

    public final native int uniffi_welrizo_kit_checksum_method_clipcollectionopenmanager_set_default_collection();

    public final native int uniffi_welrizo_kit_checksum_method_clipcollectionopenmanager_snapshot();

    public final native int uniffi_welrizo_kit_checksum_method_clipcollectionopenmanager_update_rule();

    /**
     * clipfiltermanager has fourteen entries. On top of the nine rule-list names it shares, it has
     * filter, set_default_action and three should_ queries (drop, keep and sync), which sort in
     * that order by their fourth letter.
     */
    public final native int uniffi_welrizo_kit_checksum_method_clipfiltermanager_add_rule();

    public final native int uniffi_welrizo_kit_checksum_method_clipfiltermanager_disable_rule();

    public final native int uniffi_welrizo_kit_checksum_method_clipfiltermanager_enable_rule();

    public final native int uniffi_welrizo_kit_checksum_method_clipfiltermanager_filter();

    public final native int uniffi_welrizo_kit_checksum_method_clipfiltermanager_get_rule();

    public final native int uniffi_welrizo_kit_checksum_method_clipfiltermanager_remove_rule();

    public final native int uniffi_welrizo_kit_checksum_method_clipfiltermanager_replace_all();

    public final native int uniffi_welrizo_kit_checksum_method_clipfiltermanager_save();

    public final native int uniffi_welrizo_kit_checksum_method_clipfiltermanager_set_default_action();

    public final native int uniffi_welrizo_kit_checksum_method_clipfiltermanager_should_drop();

    public final native int uniffi_welrizo_kit_checksum_method_clipfiltermanager_should_keep();

    public final native int uniffi_welrizo_kit_checksum_method_clipfiltermanager_should_sync();

    public final native int uniffi_welrizo_kit_checksum_method_clipfiltermanager_snapshot();

    public final native int uniffi_welrizo_kit_checksum_method_clipfiltermanager_update_rule();

    /**
     * clipinjector has a single entry, inject_clip.
     */
    public final native int uniffi_welrizo_kit_checksum_method_clipinjector_inject_clip();

    /**
     * clipmanager is the largest group here, with 124 entries running from append_text_snapshot to
     * vacuum. apply_retention_policy_with_observer, repair_integrity_with_observer and
     * run_gc_with_observer appear only in their observer form, with no plain counterpart in this
     * group.
     */
    public final native int uniffi_welrizo_kit_checksum_method_clipmanager_append_text_snapshot();

    public final native int uniffi_welrizo_kit_checksum_method_clipmanager_apply_retention_policy_with_observer();

    public final native int uniffi_welrizo_kit_checksum_method_clipmanager_backfill_preview_type();

    public final native int uniffi_welrizo_kit_checksum_method_clipmanager_backfill_storage_sizes();

    public final native int uniffi_welrizo_kit_checksum_method_clipmanager_backup();

    public final native int uniffi_welrizo_kit_checksum_method_clipmanager_backup_with_observer();

    /**
     * The five cancel_ entries are backup, gc, integrity, prepare and retention. A new cancel_
     * method gets its own getter, placed by its suffix.
     */
    public final native int uniffi_welrizo_kit_checksum_method_clipmanager_cancel_backup();

    public final native int uniffi_welrizo_kit_checksum_method_clipmanager_cancel_gc();

    public final native int uniffi_welrizo_kit_checksum_method_clipmanager_cancel_integrity();

    public final native int uniffi_welrizo_kit_checksum_method_clipmanager_cancel_prepare();

    public final native int uniffi_welrizo_kit_checksum_method_clipmanager_cancel_retention();

    public final native int uniffi_welrizo_kit_checksum_method_clipmanager_check_integrity_local();

    public final native int uniffi_welrizo_kit_checksum_method_clipmanager_clear_all();

    public final native int uniffi_welrizo_kit_checksum_method_clipmanager_clear_all_unfiled();

    public final native int uniffi_welrizo_kit_checksum_method_clipmanager_create_doc();

    public final native int uniffi_welrizo_kit_checksum_method_clipmanager_create_folder();

    public final native int uniffi_welrizo_kit_checksum_method_clipmanager_create_folder_with_marker();

    public final native int uniffi_welrizo_kit_checksum_method_clipmanager_create_text_doc();

    public final native int uniffi_welrizo_kit_checksum_method_clipmanager_daily_counts();

    /**
     * The delete_ run has ten entries. delete comes before delete_all because it is a prefix of
     * it, and delete_doc comes before delete_docs for the same reason. delete_folder_with_items
     * follows delete_folder.
     */
    public final native int uniffi_welrizo_kit_checksum_method_clipmanager_delete();

    public final native int uniffi_welrizo_kit_checksum_method_clipmanager_delete_all();

    public final native int uniffi_welrizo_kit_checksum_method_clipmanager_delete_by_count();

    public final native int uniffi_welrizo_kit_checksum_method_clipmanager_delete_by_days();

    public final native int uniffi_welrizo_kit_checksum_method_clipmanager_delete_by_filter();

    public final native int uniffi_welrizo_kit_checksum_method_clipmanager_delete_by_time();

    public final native int uniffi_welrizo_kit_checksum_method_clipmanager_delete_doc();

    public final native int uniffi_welrizo_kit_checksum_method_clipmanager_delete_docs();

    public final native int uniffi_welrizo_kit_checksum_method_clipmanager_delete_folder();

    public final native int uniffi_welrizo_kit_checksum_method_clipmanager_delete_folder_with_items();

    public final native int uniffi_welrizo_kit_checksum_method_clipmanager_execute_history_cleanup();

    public final native int uniffi_welrizo_kit_checksum_method_clipmanager_expand_builtin_alias();

    public final native int uniffi_welrizo_kit_checksum_method_clipmanager_export_all();

    public final native int uniffi_welrizo_kit_checksum_method_clipmanager_filter_changes();

    public final native int uniffi_welrizo_kit_checksum_method_clipmanager_folder_item_counts();

    public final native int uniffi_welrizo_kit_checksum_method_clipmanager_gc_orphan_icons();

    public final native int uniffi_welrizo_kit_checksum_method_clipmanager_get_aliases();

    public final native int uniffi_welrizo_kit_checksum_method_clipmanager_get_all_folders();

    public final native int uniffi_welrizo_kit_checksum_method_clipmanager_get_builtin_aliases();

    public final native int uniffi_welrizo_kit_checksum_method_clipmanager_get_retention_policy();

    public final native int uniffi_welrizo_kit_checksum_method_clipmanager_import_cloud_files();

    public final native int uniffi_welrizo_kit_checksum_method_clipmanager_import_received();

    public final native int uniffi_welrizo_kit_checksum_method_clipmanager_index_all();

    public final native int uniffi_welrizo_kit_checksum_method_clipmanager_insert_sample_clips();

    public final native int uniffi_welrizo_kit_checksum_method_clipmanager_is_clippack_encrypted();

    public final native int uniffi_welrizo_kit_checksum_method_clipmanager_keep_latest();

    public final native int uniffi_welrizo_kit_checksum_method_clipmanager_list_items();

    public final native int uniffi_welrizo_kit_checksum_method_clipmanager_list_largest_items();

    public final native int uniffi_welrizo_kit_checksum_method_clipmanager_load_bundle_by_summary();

    public final native int uniffi_welrizo_kit_checksum_method_clipmanager_load_clip_by_summary();

    public final native int uniffi_welrizo_kit_checksum_method_clipmanager_load_clip_from_bundle();

    public final native int uniffi_welrizo_kit_checksum_method_clipmanager_load_doc_bundle_by_id();

    public final native int uniffi_welrizo_kit_checksum_method_clipmanager_merge_from_local();

    public final native int uniffi_welrizo_kit_checksum_method_clipmanager_merge_remote_doc();

    /**
     * move_folder_after and move_folder_before precede move_folder_item_after and
     * move_folder_item_before because, after move_folder_, the letter a and the letter b both come
     * before i.
     */
    public final native int uniffi_welrizo_kit_checksum_method_clipmanager_move_folder_after();

    public final native int uniffi_welrizo_kit_checksum_method_clipmanager_move_folder_before();

    public final native int uniffi_welrizo_kit_checksum_method_clipmanager_move_folder_item_after();

    public final native int uniffi_welrizo_kit_checksum_method_clipmanager_move_folder_item_before();

    /**
     * pin and unpin are separate symbols. Sorting places unpin far below, among the u entries.
     */
    public final native int uniffi_welrizo_kit_checksum_method_clipmanager_pin();

    public final native int uniffi_welrizo_kit_checksum_method_clipmanager_place_item_to_folder();

    public final native int uniffi_welrizo_kit_checksum_method_clipmanager_place_items_to_folder();

    public final native int uniffi_welrizo_kit_checksum_method_clipmanager_prepare_data_manager();

    public final native int uniffi_welrizo_kit_checksum_method_clipmanager_prepare_history_cleanup();

    /**
     * The query_ run has twenty entries. query_clip_by_id precedes query_clips because underscore
     * (0x5F) sorts before s (0x73). query_doc_summaries_by_time precedes query_doc_summary_by_id
     * because, after summar, i comes before y.
     */
    public final native int uniffi_welrizo_kit_checksum_method_clipmanager_query_all_doc_summaries();

    public final native int uniffi_welrizo_kit_checksum_method_clipmanager_query_all_ids_with_updated_at();

    public final native int uniffi_welrizo_kit_checksum_method_clipmanager_query_all_source_apps();

    public final native int uniffi_welrizo_kit_checksum_method_clipmanager_query_all_source_devices();

    public final native int uniffi_welrizo_kit_checksum_method_clipmanager_query_all_source_sites();

    public final native int uniffi_welrizo_kit_checksum_method_clipmanager_query_clip_by_id();

    public final native int uniffi_welrizo_kit_checksum_method_clipmanager_query_clips();

    public final native int uniffi_welrizo_kit_checksum_method_clipmanager_query_clips_with_intent();

    public final native int uniffi_welrizo_kit_checksum_method_clipmanager_query_doc_current_clip();

    public final native int uniffi_welrizo_kit_checksum_method_clipmanager_query_doc_snapshots();

    public final native int uniffi_welrizo_kit_checksum_method_clipmanager_query_doc_summaries_by_tag();

    public final native int uniffi_welrizo_kit_checksum_method_clipmanager_query_doc_summaries_by_time();

    public final native int uniffi_welrizo_kit_checksum_method_clipmanager_query_doc_summary_by_id();

    public final native int uniffi_welrizo_kit_checksum_method_clipmanager_query_histories_by_ids();

    public final native int uniffi_welrizo_kit_checksum_method_clipmanager_query_history_by_clip();

    public final native int uniffi_welrizo_kit_checksum_method_clipmanager_query_history_by_summary();

    public final native int uniffi_welrizo_kit_checksum_method_clipmanager_query_source_apps_by_ids();

    public final native int uniffi_welrizo_kit_checksum_method_clipmanager_query_source_devices_by_ids();

    public final native int uniffi_welrizo_kit_checksum_method_clipmanager_query_source_sites_by_ids();

    public final native int uniffi_welrizo_kit_checksum_method_clipmanager_query_updated_at_by_ids();

    public final native int uniffi_welrizo_kit_checksum_method_clipmanager_reconcile_storage();

    public final native int uniffi_welrizo_kit_checksum_method_clipmanager_remove_alias();

    public final native int uniffi_welrizo_kit_checksum_method_clipmanager_remove_aliases();

    public final native int uniffi_welrizo_kit_checksum_method_clipmanager_remove_item_from_folder();

    public final native int uniffi_welrizo_kit_checksum_method_clipmanager_reorder_folder();

    public final native int uniffi_welrizo_kit_checksum_method_clipmanager_repair_integrity_with_observer();

    /**
     * restore and restore_with_observer each have their own getter, like backup and
     * backup_with_observer above.
     */
    public final native int uniffi_welrizo_kit_checksum_method_clipmanager_restore();

    public final native int uniffi_welrizo_kit_checksum_method_clipmanager_restore_with_observer();

    public final native int uniffi_welrizo_kit_checksum_method_clipmanager_resume_search_index();

    public final native int uniffi_welrizo_kit_checksum_method_clipmanager_retention_due();

    public final native int uniffi_welrizo_kit_checksum_method_clipmanager_rollback_doc_snapshot();

    public final native int uniffi_welrizo_kit_checksum_method_clipmanager_root_path_string();

    public final native int uniffi_welrizo_kit_checksum_method_clipmanager_run_gc_with_observer();

    public final native int uniffi_welrizo_kit_checksum_method_clipmanager_run_migrations();

    public final native int uniffi_welrizo_kit_checksum_method_clipmanager_save_doc_as_bundle();

    public final native int uniffi_welrizo_kit_checksum_method_clipmanager_scope_counts();

    public final native int uniffi_welrizo_kit_checksum_method_clipmanager_search_collections();

    public final native int uniffi_welrizo_kit_checksum_method_clipmanager_search_index_version();

    public final native int uniffi_welrizo_kit_checksum_method_clipmanager_search_lifecycle_snapshot();

    public final native int uniffi_welrizo_kit_checksum_method_clipmanager_set_retention_policy();

    public final native int uniffi_welrizo_kit_checksum_method_clipmanager_storage_usage();

    public final native int uniffi_welrizo_kit_checksum_method_clipmanager_suggest_cleanup();

    public final native int uniffi_welrizo_kit_checksum_method_clipmanager_suspend_search_index();

    public final native int uniffi_welrizo_kit_checksum_method_clipmanager_sweep_reindex_dirty();

    /**
     * The four cloud-sync entries are sync_databases_to_cloud, sync_databases_to_cloud_report,
     * sync_to_cloud and sync_to_cloud_with_stats. quickinputmanager also has a sync_to_cloud
     * method, under its own symbol.
     */
    public final native int uniffi_welrizo_kit_checksum_method_clipmanager_sync_databases_to_cloud();

    public final native int uniffi_welrizo_kit_checksum_method_clipmanager_sync_databases_to_cloud_report();

    public final native int uniffi_welrizo_kit_checksum_method_clipmanager_sync_to_cloud();

    public final native int uniffi_welrizo_kit_checksum_method_clipmanager_sync_to_cloud_with_stats();

    public final native int uniffi_welrizo_kit_checksum_method_clipmanager_tag_counts();

    /**
     * unpack_and_import has two variants, _with_internal_time and _with_options. Each is a
     * separate export, ordered by the letter after _with_.
     */
    public final native int uniffi_welrizo_kit_checksum_method_clipmanager_unpack_and_import();

    public final native int uniffi_welrizo_kit_checksum_method_clipmanager_unpack_and_import_with_internal_time();

    public final native int uniffi_welrizo_kit_checksum_method_clipmanager_unpack_and_import_with_options();

    public final native int uniffi_welrizo_kit_checksum_method_clipmanager_unpin();

    public final native int uniffi_welrizo_kit_checksum_method_clipmanager_update_doc_info();

    public final native int uniffi_welrizo_kit_checksum_method_clipmanager_update_folder();

    public final native int uniffi_welrizo_kit_checksum_method_clipmanager_update_folder_with_marker();

    /**
     * The five upsert entries are upsert, upsert_alias, upsert_alias_with_strategy, upsert_bundle
     * and upsert_with_options. upsert_alias_with_strategy sits between upsert_alias and
     * upsert_bundle because it extends upsert_alias.
     */
    public final native int uniffi_welrizo_kit_checksum_method_clipmanager_upsert();

    public final native int uniffi_welrizo_kit_checksum_method_clipmanager_upsert_alias();

    public final native int uniffi_welrizo_kit_checksum_method_clipmanager_upsert_alias_with_strategy();

    public final native int uniffi_welrizo_kit_checksum_method_clipmanager_upsert_bundle();

    public final native int uniffi_welrizo_kit_checksum_method_clipmanager_upsert_with_options();

    public final native int uniffi_welrizo_kit_checksum_method_clipmanager_vacuum();

    /**
     * The two cloudfilechangeobserver entries, on_collections_changed and on_patterns_changed,
     * sort by the letter after on_.
     */
    public final native int uniffi_welrizo_kit_checksum_method_cloudfilechangeobserver_on_collections_changed();

    public final native int uniffi_welrizo_kit_checksum_method_cloudfilechangeobserver_on_patterns_changed();

    /**
     * cloudsyncconnectionobserver has one entry. cloudsyncmanager has the related
     * set_connection_observer, clear_connection_observer and get_connection_state, each with its
     * own getter.
     */
    public final native int uniffi_welrizo_kit_checksum_method_cloudsyncconnectionobserver_on_connection_state_changed();

    /**
     * cloudsynccoordinator has seven entries, including the pair set_transfer_monitor and
     * clear_transfer_monitor. The transfermonitor group further down has four on_transfer_
     * entries.
     */
    public final native int uniffi_welrizo_kit_checksum_method_cloudsynccoordinator_clear_transfer_monitor();

    public final native int uniffi_welrizo_kit_checksum_method_cloudsynccoordinator_is_sync_in_progress();

    public final native int uniffi_welrizo_kit_checksum_method_cloudsynccoordinator_recover_managed_uploads();

    public final native int uniffi_welrizo_kit_checksum_method_cloudsynccoordinator_set_transfer_monitor();

    public final native int uniffi_welrizo_kit_checksum_method_cloudsynccoordinator_start_favorites_sync();

    public final native int uniffi_welrizo_kit_checksum_method_cloudsynccoordinator_start_full_sync();

    public final native int uniffi_welrizo_kit_checksum_method_cloudsynccoordinator_stop_sync();

    /**
     * cloudsyncmanager has 36 entries and no constructor entry. The transferruntime group lists
     * create_cloud_sync_manager along with its _s3 and _webdav variants. check_changes,
     * check_db_changes and check_db_changes_with_paths are three separate exports.
     */
    public final native int uniffi_welrizo_kit_checksum_method_cloudsyncmanager_check_changes();

    public final native int uniffi_welrizo_kit_checksum_method_cloudsyncmanager_check_db_changes();

    public final native int uniffi_welrizo_kit_checksum_method_cloudsyncmanager_check_db_changes_with_paths();

    public final native int uniffi_welrizo_kit_checksum_method_cloudsyncmanager_clear_all();

    public final native int uniffi_welrizo_kit_checksum_method_cloudsyncmanager_clear_connection_observer();

    public final native int uniffi_welrizo_kit_checksum_method_cloudsyncmanager_delete_by_id();

    public final native int uniffi_welrizo_kit_checksum_method_cloudsyncmanager_delete_by_ids();

    public final native int uniffi_welrizo_kit_checksum_method_cloudsyncmanager_download_file();

    public final native int uniffi_welrizo_kit_checksum_method_cloudsyncmanager_download_file_unique();

    /**
     * export_sync_config comes in three forms: plain, _qr_png and _qr_svg. png precedes svg
     * because p comes before s.
     */
    public final native int uniffi_welrizo_kit_checksum_method_cloudsyncmanager_export_sync_config();

    public final native int uniffi_welrizo_kit_checksum_method_cloudsyncmanager_export_sync_config_qr_png();

    public final native int uniffi_welrizo_kit_checksum_method_cloudsyncmanager_export_sync_config_qr_svg();

    public final native int uniffi_welrizo_kit_checksum_method_cloudsyncmanager_get_connection_state();

    public final native int uniffi_welrizo_kit_checksum_method_cloudsyncmanager_get_last_sync_time();

    public final native int uniffi_welrizo_kit_checksum_method_cloudsyncmanager_get_page_token();

    public final native int uniffi_welrizo_kit_checksum_method_cloudsyncmanager_get_service_type();

    public final native int uniffi_welrizo_kit_checksum_method_cloudsyncmanager_get_storage_info();

    public final native int uniffi_welrizo_kit_checksum_method_cloudsyncmanager_get_usage_info();

    public final native int uniffi_welrizo_kit_checksum_method_cloudsyncmanager_get_user_info();

    public final native int uniffi_welrizo_kit_checksum_method_cloudsyncmanager_is_monitoring();

    /**
     * mark_deleted_by_id and mark_deleted_by_ids are separate from delete_by_id and delete_by_ids
     * above, which makes four symbols in all.
     */
    public final native int uniffi_welrizo_kit_checksum_method_cloudsyncmanager_mark_deleted_by_id();

    public final native int uniffi_welrizo_kit_checksum_method_cloudsyncmanager_mark_deleted_by_ids();

    /**
     * pull and push here belong to cloudsyncmanager. nearbysyncmanager has methods with the same
     * names, but those are separate symbols under its own prefix.
     */
    public final native int uniffi_welrizo_kit_checksum_method_cloudsyncmanager_pull();

    public final native int uniffi_welrizo_kit_checksum_method_cloudsyncmanager_pull_all();

    public final native int uniffi_welrizo_kit_checksum_method_cloudsyncmanager_push();

    public final native int uniffi_welrizo_kit_checksum_method_cloudsyncmanager_push_doc();

    public final native int uniffi_welrizo_kit_checksum_method_cloudsyncmanager_push_realtime_to_device();

    public final native int uniffi_welrizo_kit_checksum_method_cloudsyncmanager_realtime_config();

    public final native int uniffi_welrizo_kit_checksum_method_cloudsyncmanager_reconnect();

    public final native int uniffi_welrizo_kit_checksum_method_cloudsyncmanager_set_connection_observer();

    public final native int uniffi_welrizo_kit_checksum_method_cloudsyncmanager_set_page_token();

    public final native int uniffi_welrizo_kit_checksum_method_cloudsyncmanager_set_realtime_config();

    public final native int uniffi_welrizo_kit_checksum_method_cloudsyncmanager_share_config_to_device();

    public final native int uniffi_welrizo_kit_checksum_method_cloudsyncmanager_start_monitoring();

    public final native int uniffi_welrizo_kit_checksum_method_cloudsyncmanager_start_sync_session();

    public final native int uniffi_welrizo_kit_checksum_method_cloudsyncmanager_stop_monitoring();

    /**
     * cloudsyncmonitor has three on_ entries: on_changes_discovered, on_cloud_pushed and
     * on_cloud_signal_failed.
     */
    public final native int uniffi_welrizo_kit_checksum_method_cloudsyncmonitor_on_changes_discovered();

    public final native int uniffi_welrizo_kit_checksum_method_cloudsyncmonitor_on_cloud_pushed();

    public final native int uniffi_welrizo_kit_checksum_method_cloudsyncmonitor_on_cloud_signal_failed();

    public final native int uniffi_welrizo_kit_checksum_method_cloudsyncobserver_on_cloud_imported();

    public final native int uniffi_welrizo_kit_checksum_method_cloudsyncobserver_on_cloud_sync_status_changed();

    /**
     * datamaintenanceobserver has on_finished and on_progress. pluginrunlistener also has
     * on_finished and on_progress, but the object prefix keeps the four symbols distinct.
     */
    public final native int uniffi_welrizo_kit_checksum_method_datamaintenanceobserver_on_finished();

    public final native int uniffi_welrizo_kit_checksum_method_datamaintenanceobserver_on_progress();

    /**
     * deeplinkmanager has encode and parse. The function parse_install_link is a different export,
     * in the function group.
     */
    public final native int uniffi_welrizo_kit_checksum_method_deeplinkmanager_encode();

    public final native int uniffi_welrizo_kit_checksum_method_deeplinkmanager_parse();

    /**
     * deviceendpointprovider has one entry. nearbysyncmanager has set_endpoint_provider and
     * remove_endpoint_provider.
     */
    public final native int uniffi_welrizo_kit_checksum_method_deviceendpointprovider_get_device_endpoints();

    /**
     * devicemanager has three entries. run_migrations also appears under clipmanager and
     * tempclipmanager, which makes three separate exports.
     */
    public final native int uniffi_welrizo_kit_checksum_method_devicemanager_delete_device();

    public final native int uniffi_welrizo_kit_checksum_method_devicemanager_query_all_clip_devices();

    public final native int uniffi_welrizo_kit_checksum_method_devicemanager_run_migrations();

    /**
     * hashpasswordprovider_get_master_password and passwordprovider_get_master_password have the
     * same method name but different object parts, so they have separate getters.
     * hashpasswordprovider also has two constructor entries.
     */
    public final native int uniffi_welrizo_kit_checksum_method_hashpasswordprovider_get_master_password();

    /**
     * historycleanupplan has capped, count and sample_ids. clipmanager has prepare_history_cleanup
     * and execute_history_cleanup.
     */
    public final native int uniffi_welrizo_kit_checksum_method_historycleanupplan_capped();

    public final native int uniffi_welrizo_kit_checksum_method_historycleanupplan_count();

    public final native int uniffi_welrizo_kit_checksum_method_historycleanupplan_sample_ids();

    /**
     * ipservicehistorymanager has thirteen entries, and five of its names also appear under
     * servicebrowser. query_all_service_statuses precedes query_all_services because underscore
     * sorts before s.
     */
    public final native int uniffi_welrizo_kit_checksum_method_ipservicehistorymanager_clear_online_services();

    public final native int uniffi_welrizo_kit_checksum_method_ipservicehistorymanager_get_preferred_service();

    public final native int uniffi_welrizo_kit_checksum_method_ipservicehistorymanager_get_storage();

    public final native int uniffi_welrizo_kit_checksum_method_ipservicehistorymanager_insert_service();

    public final native int uniffi_welrizo_kit_checksum_method_ipservicehistorymanager_is_service_online();

    public final native int uniffi_welrizo_kit_checksum_method_ipservicehistorymanager_load_storage_from_file();

    public final native int uniffi_welrizo_kit_checksum_method_ipservicehistorymanager_mark_service_offline();

    public final native int uniffi_welrizo_kit_checksum_method_ipservicehistorymanager_mark_service_online();

    public final native int uniffi_welrizo_kit_checksum_method_ipservicehistorymanager_query_all_service_statuses();

    public final native int uniffi_welrizo_kit_checksum_method_ipservicehistorymanager_query_all_services();

    public final native int uniffi_welrizo_kit_checksum_method_ipservicehistorymanager_remove_service();

    public final native int uniffi_welrizo_kit_checksum_method_ipservicehistorymanager_save_storage_to_file();

    public final native int uniffi_welrizo_kit_checksum_method_ipservicehistorymanager_set_storage();

    /**
     * keyprovider has one entry, get_private_key_der.
     */
    public final native int uniffi_welrizo_kit_checksum_method_keyprovider_get_private_key_der();

    /**
     * licensecachestorage has three entries: clear_, load_ and save_cached_license.
     */
    public final native int uniffi_welrizo_kit_checksum_method_licensecachestorage_clear_cached_license();

    public final native int uniffi_welrizo_kit_checksum_method_licensecachestorage_load_cached_license();

    public final native int uniffi_welrizo_kit_checksum_method_licensecachestorage_save_cached_license();

    /**
     * licensedevicesession has seven entries. licensemanager further down has start_device_session
     * and restore_device_session.
     */
    public final native int uniffi_welrizo_kit_checksum_method_licensedevicesession_attach_iap_purchases();

    public final native int uniffi_welrizo_kit_checksum_method_licensedevicesession_check_license_session();

    public final native int uniffi_welrizo_kit_checksum_method_licensedevicesession_deactivate_license_session();

    public final native int uniffi_welrizo_kit_checksum_method_licensedevicesession_force_refresh_license_session();

    public final native int uniffi_welrizo_kit_checksum_method_licensedevicesession_get_license_features();

    public final native int uniffi_welrizo_kit_checksum_method_licensedevicesession_get_license_state();

    public final native int uniffi_welrizo_kit_checksum_method_licensedevicesession_refresh_license_session();

    /**
     * licensemanager has sixteen entries. activate_license_device precedes
     * activate_license_with_email because d comes before w. restore_and_activate_iap_purchases
     * precedes restore_device_session because a comes before d.
     */
    public final native int uniffi_welrizo_kit_checksum_method_licensemanager_activate_license_device();

    public final native int uniffi_welrizo_kit_checksum_method_licensemanager_activate_license_with_email();

    public final native int uniffi_welrizo_kit_checksum_method_licensemanager_cached_snapshot();

    public final native int uniffi_welrizo_kit_checksum_method_licensemanager_clear_local_state();

    public final native int uniffi_welrizo_kit_checksum_method_licensemanager_get_public_features();

    public final native int uniffi_welrizo_kit_checksum_method_licensemanager_ingest_iap_purchases();

    public final native int uniffi_welrizo_kit_checksum_method_licensemanager_login_and_activate();

    public final native int uniffi_welrizo_kit_checksum_method_licensemanager_redeem_promo_code();

    public final native int uniffi_welrizo_kit_checksum_method_licensemanager_resolve_entitlements();

    public final native int uniffi_welrizo_kit_checksum_method_licensemanager_restore_and_activate_iap_purchases();

    public final native int uniffi_welrizo_kit_checksum_method_licensemanager_restore_device_session();

    public final native int uniffi_welrizo_kit_checksum_method_licensemanager_send_license_activation_code();

    public final native int uniffi_welrizo_kit_checksum_method_licensemanager_set_entitlement_config();

    public final native int uniffi_welrizo_kit_checksum_method_licensemanager_set_for_all_allowed();

    public final native int uniffi_welrizo_kit_checksum_method_licensemanager_set_for_free_tier();

    public final native int uniffi_welrizo_kit_checksum_method_licensemanager_start_device_session();

    /**
     * localocrengine has one entry, recognize. The ocrmanager entries recognize_bytes and
     * recognize_path and the pluginkit entry ocr_recognize are separate symbols.
     */
    public final native int uniffi_welrizo_kit_checksum_method_localocrengine_recognize();

    public final native int uniffi_welrizo_kit_checksum_method_logmanager_clean_up_log_files();

    public final native int uniffi_welrizo_kit_checksum_method_logmanager_export_logs();

    /**
     * nearbysyncmanager has 28 entries. push_doc precedes push_or_send because d comes before o.
     * The push_or_send family of four sorts as push_or_send, _all, _doc and _doc_all.
     */
    public final native int uniffi_welrizo_kit_checksum_method_nearbysyncmanager_check_availability();

    public final native int uniffi_welrizo_kit_checksum_method_nearbysyncmanager_echo();

    public final native int uniffi_welrizo_kit_checksum_method_nearbysyncmanager_get_devices();

    public final native int uniffi_welrizo_kit_checksum_method_nearbysyncmanager_is_running();

    public final native int uniffi_welrizo_kit_checksum_method_nearbysyncmanager_network_changed();

    public final native int uniffi_welrizo_kit_checksum_method_nearbysyncmanager_pull();

    public final native int uniffi_welrizo_kit_checksum_method_nearbysyncmanager_pull_doc();

    public final native int uniffi_welrizo_kit_checksum_method_nearbysyncmanager_push();

    public final native int uniffi_welrizo_kit_checksum_method_nearbysyncmanager_push_doc();

    public final native int uniffi_welrizo_kit_checksum_method_nearbysyncmanager_push_or_send();

    public final native int uniffi_welrizo_kit_checksum_method_nearbysyncmanager_push_or_send_all();

    public final native int uniffi_welrizo_kit_checksum_method_nearbysyncmanager_push_or_send_doc();

    public final native int uniffi_welrizo_kit_checksum_method_nearbysyncmanager_push_or_send_doc_all();

    public final native int uniffi_welrizo_kit_checksum_method_nearbysyncmanager_query_paired_device_connectivity();

    public final native int uniffi_welrizo_kit_checksum_method_nearbysyncmanager_receive_nearby();

    public final native int uniffi_welrizo_kit_checksum_method_nearbysyncmanager_refresh_device_connectivity();

    public final native int uniffi_welrizo_kit_checksum_method_nearbysyncmanager_reload_devices();

    public final native int uniffi_welrizo_kit_checksum_method_nearbysyncmanager_remove_endpoint_provider();

    public final native int uniffi_welrizo_kit_checksum_method_nearbysyncmanager_resolve_device_service();

    public final native int uniffi_welrizo_kit_checksum_method_nearbysyncmanager_restart();

    public final native int uniffi_welrizo_kit_checksum_method_nearbysyncmanager_send();

    public final native int uniffi_welrizo_kit_checksum_method_nearbysyncmanager_send_doc();

    public final native int uniffi_welrizo_kit_checksum_method_nearbysyncmanager_service();

    public final native int uniffi_welrizo_kit_checksum_method_nearbysyncmanager_set_endpoint_provider();

    public final native int uniffi_welrizo_kit_checksum_method_nearbysyncmanager_set_mdns_service_history();

    /**
     * set_pre_rpc_budget_ms sorts after set_mdns_service_history because p comes after m.
     */
    public final native int uniffi_welrizo_kit_checksum_method_nearbysyncmanager_set_pre_rpc_budget_ms();

    public final native int uniffi_welrizo_kit_checksum_method_nearbysyncmanager_start();

    public final native int uniffi_welrizo_kit_checksum_method_nearbysyncmanager_stop();

    /**
     * nearbysyncobserver has five entries. on_push_file and on_push_files are distinct symbols,
     * and the shorter one sorts first.
     */
    public final native int uniffi_welrizo_kit_checksum_method_nearbysyncobserver_on_device_connectivity_changed();

    public final native int uniffi_welrizo_kit_checksum_method_nearbysyncobserver_on_echo();

    public final native int uniffi_welrizo_kit_checksum_method_nearbysyncobserver_on_exchange_data();

    public final native int uniffi_welrizo_kit_checksum_method_nearbysyncobserver_on_push_file();

    public final native int uniffi_welrizo_kit_checksum_method_nearbysyncobserver_on_push_files();

    /**
     * ocrconfigstore has clear_config, get_config and set_config. ocrmanager has methods with the
     * same three names, each a separate symbol under its own prefix.
     */
    public final native int uniffi_welrizo_kit_checksum_method_ocrconfigstore_clear_config();

    public final native int uniffi_welrizo_kit_checksum_method_ocrconfigstore_get_config();

    public final native int uniffi_welrizo_kit_checksum_method_ocrconfigstore_set_config();

    /**
     * ocrmanager has six entries. Its two constructor entries are new and new_with_local.
     */
    public final native int uniffi_welrizo_kit_checksum_method_ocrmanager_available_providers();

    public final native int uniffi_welrizo_kit_checksum_method_ocrmanager_clear_config();

    public final native int uniffi_welrizo_kit_checksum_method_ocrmanager_get_config();

    public final native int uniffi_welrizo_kit_checksum_method_ocrmanager_recognize_bytes();

    public final native int uniffi_welrizo_kit_checksum_method_ocrmanager_recognize_path();

    public final native int uniffi_welrizo_kit_checksum_method_ocrmanager_set_config();

    /**
     * pairingmanager has seven entries. request_pairing_ext is a separate symbol from
     * request_pairing.
     */
    public final native int uniffi_welrizo_kit_checksum_method_pairingmanager_is_running();

    public final native int uniffi_welrizo_kit_checksum_method_pairingmanager_request_pairing();

    public final native int uniffi_welrizo_kit_checksum_method_pairingmanager_request_pairing_ext();

    public final native int uniffi_welrizo_kit_checksum_method_pairingmanager_service();

    public final native int uniffi_welrizo_kit_checksum_method_pairingmanager_set_ip_service_history_manager();

    public final native int uniffi_welrizo_kit_checksum_method_pairingmanager_start_pairing();

    public final native int uniffi_welrizo_kit_checksum_method_pairingmanager_stop();

    /**
     * pairingobserver has on_pairing_completed and on_pairing_failed.
     */
    public final native int uniffi_welrizo_kit_checksum_method_pairingobserver_on_pairing_completed();

    public final native int uniffi_welrizo_kit_checksum_method_pairingobserver_on_pairing_failed();

    public final native int uniffi_welrizo_kit_checksum_method_passwordprovider_get_master_password();

    /**
     * pausemanager has six entries: clear_pause, two current_ queries, get_pause_until_ts,
     * is_paused_for and pause_with_preset.
     */
    public final native int uniffi_welrizo_kit_checksum_method_pausemanager_clear_pause();

    public final native int uniffi_welrizo_kit_checksum_method_pausemanager_current_scope();

    public final native int uniffi_welrizo_kit_checksum_method_pausemanager_current_status();

    public final native int uniffi_welrizo_kit_checksum_method_pausemanager_get_pause_until_ts();

    public final native int uniffi_welrizo_kit_checksum_method_pausemanager_is_paused_for();

    public final native int uniffi_welrizo_kit_checksum_method_pausemanager_pause_with_preset();

    /**
     * pluginkit has 54 entries, from ai_choices to uninstall_summary. The ai_ run holds seven.
     * ai_fetch_models precedes ai_models because f comes before m.
     */
    public final native int uniffi_welrizo_kit_checksum_method_pluginkit_ai_choices();

    public final native int uniffi_welrizo_kit_checksum_method_pluginkit_ai_fetch_models();

    public final native int uniffi_welrizo_kit_checksum_method_pluginkit_ai_models();

    public final native int uniffi_welrizo_kit_checksum_method_pluginkit_ai_overview();

    public final native int uniffi_welrizo_kit_checksum_method_pluginkit_ai_provider_info();

    public final native int uniffi_welrizo_kit_checksum_method_pluginkit_ai_save_choices();

    public final native int uniffi_welrizo_kit_checksum_method_pluginkit_ai_test_provider();

    public final native int uniffi_welrizo_kit_checksum_method_pluginkit_approve_installed();

    public final native int uniffi_welrizo_kit_checksum_method_pluginkit_check_run();

    /**
     * The pluginkit clear_ run holds seven entries. clear_all_default_options precedes
     * clear_default_options because a comes before d.
     */
    public final native int uniffi_welrizo_kit_checksum_method_pluginkit_clear_all_default_options();

    public final native int uniffi_welrizo_kit_checksum_method_pluginkit_clear_default_options();

    public final native int uniffi_welrizo_kit_checksum_method_pluginkit_clear_leftovers();

    public final native int uniffi_welrizo_kit_checksum_method_pluginkit_clear_secrets();

    public final native int uniffi_welrizo_kit_checksum_method_pluginkit_clear_service_usage();

    public final native int uniffi_welrizo_kit_checksum_method_pluginkit_clear_store();

    public final native int uniffi_welrizo_kit_checksum_method_pluginkit_clear_temporary_aliases();

    /**
     * config_save, config_status and config_values are separate from the service_form,
     * service_save, service_status and service_values entries further down.
     */
    public final native int uniffi_welrizo_kit_checksum_method_pluginkit_config_save();

    public final native int uniffi_welrizo_kit_checksum_method_pluginkit_config_status();

    public final native int uniffi_welrizo_kit_checksum_method_pluginkit_config_values();

    public final native int uniffi_welrizo_kit_checksum_method_pluginkit_data_overview();

    public final native int uniffi_welrizo_kit_checksum_method_pluginkit_default_options();

    public final native int uniffi_welrizo_kit_checksum_method_pluginkit_delete_secret();

    public final native int uniffi_welrizo_kit_checksum_method_pluginkit_form();

    public final native int uniffi_welrizo_kit_checksum_method_pluginkit_inspect_file();

    public final native int uniffi_welrizo_kit_checksum_method_pluginkit_inspect_installed();

    public final native int uniffi_welrizo_kit_checksum_method_pluginkit_install_file();

    public final native int uniffi_welrizo_kit_checksum_method_pluginkit_installed_preview();

    public final native int uniffi_welrizo_kit_checksum_method_pluginkit_installed_revocations();

    public final native int uniffi_welrizo_kit_checksum_method_pluginkit_is_loaded();

    public final native int uniffi_welrizo_kit_checksum_method_pluginkit_list();

    public final native int uniffi_welrizo_kit_checksum_method_pluginkit_ocr_recognize();

    public final native int uniffi_welrizo_kit_checksum_method_pluginkit_ocr_state();

    public final native int uniffi_welrizo_kit_checksum_method_pluginkit_open_clip();

    public final native int uniffi_welrizo_kit_checksum_method_pluginkit_open_content();

    public final native int uniffi_welrizo_kit_checksum_method_pluginkit_plugin_data();

    public final native int uniffi_welrizo_kit_checksum_method_pluginkit_plugin_services();

    public final native int uniffi_welrizo_kit_checksum_method_pluginkit_program_stats();

    /**
     * The four registry_install_ entries are cancel, confirm, preview and preview_for_link.
     * preview_for_link follows preview because it extends it.
     */
    public final native int uniffi_welrizo_kit_checksum_method_pluginkit_registry_install_cancel();

    public final native int uniffi_welrizo_kit_checksum_method_pluginkit_registry_install_confirm();

    public final native int uniffi_welrizo_kit_checksum_method_pluginkit_registry_install_preview();

    public final native int uniffi_welrizo_kit_checksum_method_pluginkit_registry_install_preview_for_link();

    /**
     * remove_temporary_alias also appears under quickinputmanager, as a separate symbol.
     */
    public final native int uniffi_welrizo_kit_checksum_method_pluginkit_remove_temporary_alias();

    public final native int uniffi_welrizo_kit_checksum_method_pluginkit_reset_config();

    public final native int uniffi_welrizo_kit_checksum_method_pluginkit_reset_service_usage();

    public final native int uniffi_welrizo_kit_checksum_method_pluginkit_restore();

    public final native int uniffi_welrizo_kit_checksum_method_pluginkit_save_default_options();

    public final native int uniffi_welrizo_kit_checksum_method_pluginkit_service_form();

    public final native int uniffi_welrizo_kit_checksum_method_pluginkit_service_save();

    public final native int uniffi_welrizo_kit_checksum_method_pluginkit_service_status();

    public final native int uniffi_welrizo_kit_checksum_method_pluginkit_service_values();

    public final native int uniffi_welrizo_kit_checksum_method_pluginkit_store_keys();

    public final native int uniffi_welrizo_kit_checksum_method_pluginkit_trim_memory();

    /**
     * uninstall and uninstall_summary are the last pluginkit entries, and the shorter name sorts
     * first.
     */
    public final native int uniffi_welrizo_kit_checksum_method_pluginkit_uninstall();

    public final native int uniffi_welrizo_kit_checksum_method_pluginkit_uninstall_summary();

    /**
     * pluginplatform has ten entries. notifications_permitted precedes notify because, after
     * notif, i comes before y. The four secret_ entries sort as delete, get, keys and set.
     */
    public final native int uniffi_welrizo_kit_checksum_method_pluginplatform_clipboard_read_text();

    public final native int uniffi_welrizo_kit_checksum_method_pluginplatform_clipboard_write_text();

    public final native int uniffi_welrizo_kit_checksum_method_pluginplatform_locale();

    public final native int uniffi_welrizo_kit_checksum_method_pluginplatform_notifications_permitted();

    public final native int uniffi_welrizo_kit_checksum_method_pluginplatform_notify();

    public final native int uniffi_welrizo_kit_checksum_method_pluginplatform_open_url();

    public final native int uniffi_welrizo_kit_checksum_method_pluginplatform_secret_delete();

    public final native int uniffi_welrizo_kit_checksum_method_pluginplatform_secret_get();

    public final native int uniffi_welrizo_kit_checksum_method_pluginplatform_secret_keys();

    public final native int uniffi_welrizo_kit_checksum_method_pluginplatform_secret_set();

    /**
     * pluginrun has three entries. Every pluginrun_ symbol sorts before pluginrunlistener_ because
     * underscore (0x5F) comes before l (0x6C).
     */
    public final native int uniffi_welrizo_kit_checksum_method_pluginrun_cancel();

    public final native int uniffi_welrizo_kit_checksum_method_pluginrun_output_from();

    public final native int uniffi_welrizo_kit_checksum_method_pluginrun_result();

    /**
     * pluginrunlistener has four on_ entries: finished, output, progress and status.
     */
    public final native int uniffi_welrizo_kit_checksum_method_pluginrunlistener_on_finished();

    public final native int uniffi_welrizo_kit_checksum_method_pluginrunlistener_on_output();

    public final native int uniffi_welrizo_kit_checksum_method_pluginrunlistener_on_progress();

    public final native int uniffi_welrizo_kit_checksum_method_pluginrunlistener_on_status();

    /**
     * pluginsession has functions and start.
     */
    public final native int uniffi_welrizo_kit_checksum_method_pluginsession_functions();

    public final native int uniffi_welrizo_kit_checksum_method_pluginsession_start();

    /**
     * pulseclientmanager has end_session, flush and start_session. It has no constructor entry,
     * and create_pulse_client_manager is in the function group.
     */
    public final native int uniffi_welrizo_kit_checksum_method_pulseclientmanager_end_session();

    public final native int uniffi_welrizo_kit_checksum_method_pulseclientmanager_flush();

    public final native int uniffi_welrizo_kit_checksum_method_pulseclientmanager_start_session();

    /**
     * quickinputmanager has six entries. merge_from_local and sync_to_cloud share names with
     * clipmanager entries, and remove_temporary_alias shares a name with a pluginkit entry, but
     * all are distinct symbols.
     */
    public final native int uniffi_welrizo_kit_checksum_method_quickinputmanager_merge_from_local();

    public final native int uniffi_welrizo_kit_checksum_method_quickinputmanager_reload_engine();

    public final native int uniffi_welrizo_kit_checksum_method_quickinputmanager_remove_temporary_alias();

    public final native int uniffi_welrizo_kit_checksum_method_quickinputmanager_send_event();

    public final native int uniffi_welrizo_kit_checksum_method_quickinputmanager_sync_to_cloud();

    public final native int uniffi_welrizo_kit_checksum_method_quickinputmanager_temporary_aliases();

    /**
     * quickinputwindowmanager has eleven entries, including the nine rule-list names. Its own
     * default setter is set_default_enabled, and its query is should_open.
     */
    public final native int uniffi_welrizo_kit_checksum_method_quickinputwindowmanager_add_rule();

    public final native int uniffi_welrizo_kit_checksum_method_quickinputwindowmanager_disable_rule();

    public final native int uniffi_welrizo_kit_checksum_method_quickinputwindowmanager_enable_rule();

    public final native int uniffi_welrizo_kit_checksum_method_quickinputwindowmanager_get_rule();

    public final native int uniffi_welrizo_kit_checksum_method_quickinputwindowmanager_remove_rule();

    public final native int uniffi_welrizo_kit_checksum_method_quickinputwindowmanager_replace_all();

    public final native int uniffi_welrizo_kit_checksum_method_quickinputwindowmanager_save();

    public final native int uniffi_welrizo_kit_checksum_method_quickinputwindowmanager_set_default_enabled();

    public final native int uniffi_welrizo_kit_checksum_method_quickinputwindowmanager_should_open();

    public final native int uniffi_welrizo_kit_checksum_method_quickinputwindowmanager_snapshot();

    public final native int uniffi_welrizo_kit_checksum_method_quickinputwindowmanager_update_rule();

    /**
     * reporter has one entry, send.
     */
    public final native int uniffi_welrizo_kit_checksum_method_reporter_send();

    /**
     * serviceadvertiser has start, stop and update_by_service.
     */
    public final native int uniffi_welrizo_kit_checksum_method_serviceadvertiser_start();

    public final native int uniffi_welrizo_kit_checksum_method_serviceadvertiser_stop();

    public final native int uniffi_welrizo_kit_checksum_method_serviceadvertiser_update_by_service();

    /**
     * servicebrowser has eight entries. Five of them share names with ipservicehistorymanager, and
     * history_manager is unique to this object.
     */
    public final native int uniffi_welrizo_kit_checksum_method_servicebrowser_get_preferred_service();

    public final native int uniffi_welrizo_kit_checksum_method_servicebrowser_history_manager();

    public final native int uniffi_welrizo_kit_checksum_method_servicebrowser_load_storage_from_file();

    public final native int uniffi_welrizo_kit_checksum_method_servicebrowser_query_all_service_statuses();

    public final native int uniffi_welrizo_kit_checksum_method_servicebrowser_query_all_services();

    public final native int uniffi_welrizo_kit_checksum_method_servicebrowser_save_storage_to_file();

    public final native int uniffi_welrizo_kit_checksum_method_servicebrowser_start();

    public final native int uniffi_welrizo_kit_checksum_method_servicebrowser_stop();

    /**
     * servicebrowserobserver has on_service_found and on_service_lost, and f comes before l.
     */
    public final native int uniffi_welrizo_kit_checksum_method_servicebrowserobserver_on_service_found();

    public final native int uniffi_welrizo_kit_checksum_method_servicebrowserobserver_on_service_lost();

    /**
     * syncprogressobserver has one entry, on_sync_progress.
     */
    public final native int uniffi_welrizo_kit_checksum_method_syncprogressobserver_on_sync_progress();

    /**
     * syncsizepolicy has a getter named automatic_sync_max_item_bytes, without a get_ prefix, and
     * a setter with the set_ prefix, so each has its own getter here.
     */
    public final native int uniffi_welrizo_kit_checksum_method_syncsizepolicy_automatic_sync_max_item_bytes();

    public final native int uniffi_welrizo_kit_checksum_method_syncsizepolicy_set_automatic_sync_max_item_bytes();

    /**
     * tempclipmanager has sixteen entries. All of them except query_first_history share a method
     * name with a clipmanager entry, but every one is a separate symbol under the tempclipmanager
     * prefix.
     */
    public final native int uniffi_welrizo_kit_checksum_method_tempclipmanager_clear_all();

    public final native int uniffi_welrizo_kit_checksum_method_tempclipmanager_daily_counts();

    public final native int uniffi_welrizo_kit_checksum_method_tempclipmanager_delete();

    public final native int uniffi_welrizo_kit_checksum_method_tempclipmanager_delete_all();

    public final native int uniffi_welrizo_kit_checksum_method_tempclipmanager_index_all();

    public final native int uniffi_welrizo_kit_checksum_method_tempclipmanager_load_clip_by_summary();

    public final native int uniffi_welrizo_kit_checksum_method_tempclipmanager_query_clips();

    public final native int uniffi_welrizo_kit_checksum_method_tempclipmanager_query_clips_with_intent();

    public final native int uniffi_welrizo_kit_checksum_method_tempclipmanager_query_first_history();

    public final native int uniffi_welrizo_kit_checksum_method_tempclipmanager_query_history_by_clip();

    public final native int uniffi_welrizo_kit_checksum_method_tempclipmanager_query_history_by_summary();

    public final native int uniffi_welrizo_kit_checksum_method_tempclipmanager_root_path_string();

    public final native int uniffi_welrizo_kit_checksum_method_tempclipmanager_run_migrations();

    public final native int uniffi_welrizo_kit_checksum_method_tempclipmanager_search_index_version();

    public final native int uniffi_welrizo_kit_checksum_method_tempclipmanager_upsert();

    public final native int uniffi_welrizo_kit_checksum_method_tempclipmanager_upsert_with_options();

    /**
     * transfermonitor has four on_transfer_ entries, sorted as completed, failed, progress and
     * started.
     */
    public final native int uniffi_welrizo_kit_checksum_method_transfermonitor_on_transfer_completed();

    public final native int uniffi_welrizo_kit_checksum_method_transfermonitor_on_transfer_failed();

    public final native int uniffi_welrizo_kit_checksum_method_transfermonitor_on_transfer_progress();

    public final native int uniffi_welrizo_kit_checksum_method_transfermonitor_on_transfer_started();

    /**
     * transferruntime has four create_ entries. Plain create_cloud_sync_manager precedes its _s3
     * and _webdav variants because it is their prefix.
     */
    public final native int uniffi_welrizo_kit_checksum_method_transferruntime_create_cloud_sync_manager();

    public final native int uniffi_welrizo_kit_checksum_method_transferruntime_create_cloud_sync_manager_s3();

    public final native int uniffi_welrizo_kit_checksum_method_transferruntime_create_cloud_sync_manager_webdav();

    public final native int uniffi_welrizo_kit_checksum_method_transferruntime_create_nearby_sync_manager();

    /**
     * updatemanager has check and fetch_notes.
     */
    public final native int uniffi_welrizo_kit_checksum_method_updatemanager_check();

    public final native int uniffi_welrizo_kit_checksum_method_updatemanager_fetch_notes();

    /**
     * wordsegmentation has four entries and no constructor entry. It sorts before wordsegmenter
     * because, after the shared wordsegment, a comes before e.
     */
    public final native int uniffi_welrizo_kit_checksum_method_wordsegmentation_included_segments();

    public final native int uniffi_welrizo_kit_checksum_method_wordsegmentation_join();

    public final native int uniffi_welrizo_kit_checksum_method_wordsegmentation_segments();

    public final native int uniffi_welrizo_kit_checksum_method_wordsegmentation_truncated();

    /**
     * wordsegmenter has one method entry, segment, and one constructor entry, new.
     */
    public final native int uniffi_welrizo_kit_checksum_method_wordsegmenter_segment();

    /**
     * Constructor checksums follow, named
     * uniffi_welrizo_kit_checksum_constructor_<object>_<constructor>. Named constructors such as
     * load_or_default, from_pin, with_index_role and new_with_local each have their own entry,
     * separate from new.
     */
    public final native int uniffi_welrizo_kit_checksum_constructor_activityrecorder_new();

    /**
     * clipcollectionopenmanager, clipfiltermanager and quickinputwindowmanager are each
     * constructed only through load_or_default and have no new entry.
     */
    public final native int uniffi_welrizo_kit_checksum_constructor_clipcollectionopenmanager_load_or_default();

    public final native int uniffi_welrizo_kit_checksum_constructor_clipfiltermanager_load_or_default();

    /**
     * clipmanager has two constructor entries, new and with_index_role, while tempclipmanager
     * further down has only new.
     */
    public final native int uniffi_welrizo_kit_checksum_constructor_clipmanager_new();

    public final native int uniffi_welrizo_kit_checksum_constructor_clipmanager_with_index_role();

    /**
     * cloudsynccoordinator is constructed with new, but cloudsyncmanager has no constructor entry.
     */
    public final native int uniffi_welrizo_kit_checksum_constructor_cloudsynccoordinator_new();

    public final native int uniffi_welrizo_kit_checksum_constructor_deeplinkmanager_new();

    public final native int uniffi_welrizo_kit_checksum_constructor_devicemanager_new();

    /**
     * from_pin sorts before new because f comes before n, so the two hashpasswordprovider entries
     * appear in that order.
     */
    public final native int uniffi_welrizo_kit_checksum_constructor_hashpasswordprovider_from_pin();

    public final native int uniffi_welrizo_kit_checksum_constructor_hashpasswordprovider_new();

    public final native int uniffi_welrizo_kit_checksum_constructor_ipservicehistorymanager_new();

    /**
     * licensemanager has a constructor entry, while licensedevicesession and licensecachestorage
     * have none.
     */
    public final native int uniffi_welrizo_kit_checksum_constructor_licensemanager_new();

    public final native int uniffi_welrizo_kit_checksum_constructor_logmanager_new();

    public final native int uniffi_welrizo_kit_checksum_constructor_ocrmanager_new();

    /**
     * new_with_local follows new because it extends it.
     */
    public final native int uniffi_welrizo_kit_checksum_constructor_ocrmanager_new_with_local();

    public final native int uniffi_welrizo_kit_checksum_constructor_pairingmanager_new();

    public final native int uniffi_welrizo_kit_checksum_constructor_pausemanager_new();

    /**
     * pluginkit is constructed with new, while pluginrun, pluginsession and pluginplatform have no
     * constructor entry.
     */
    public final native int uniffi_welrizo_kit_checksum_constructor_pluginkit_new();

    public final native int uniffi_welrizo_kit_checksum_constructor_quickinputmanager_new();

    public final native int uniffi_welrizo_kit_checksum_constructor_quickinputwindowmanager_load_or_default();

    public final native int uniffi_welrizo_kit_checksum_constructor_serviceadvertiser_new();

    public final native int uniffi_welrizo_kit_checksum_constructor_servicebrowser_new();

    /**
     * syncsizepolicy has a new constructor entry alongside its two method entries.
     */
    public final native int uniffi_welrizo_kit_checksum_constructor_syncsizepolicy_new();

    public final native int uniffi_welrizo_kit_checksum_constructor_tempclipmanager_new();

    /**
     * transferruntime_new is the constructor entry for the object whose methods include
     * create_cloud_sync_manager and create_nearby_sync_manager.
     */
    public final native int uniffi_welrizo_kit_checksum_constructor_transferruntime_new();

    public final native int uniffi_welrizo_kit_checksum_constructor_updatemanager_new();

    /**
     * wordsegmenter_new is the last constructor entry. A constructor whose name sorts after it
     * goes here, at the end of the class.
     */
    public final native int uniffi_welrizo_kit_checksum_constructor_wordsegmenter_new();
}

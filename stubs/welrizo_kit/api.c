/*
 * Stand-in for the welrizo_kit native library (not available here): the functions that do no
 * work of their own. Each answers a well-formed empty value of its return type (default of the
 * schema the bindings lift it with), or refuses: the licence manager refuses every activation;
 * sync, nearby, pairing and cloud find no peer; OCR and AI report no provider. Generated once
 * from the bindings' declarations; core.c, convert.c, filter.c and log.c hold the functions that
 * do real work.
 */
#include "../uniffi.h"

#define CLONE(f) int64_t f(int64_t h, RustCallStatus *st) { (void)st; return h; }
#define FREE(f) void f(int64_t h, RustCallStatus *st) { (void)h; (void)st; }
/* API checksums: the low 16 bits of the Java String hash of the checksum function's name,
 * which is what the bindings expect (Welrizo_kitKt.uniffiCheckApiChecksums). */
#define CK(f, v) int32_t uniffi_welrizo_kit_checksum_##f(void) { return v; }

CK(constructor_activityrecorder_new, 44587)
CK(constructor_clipcollectionopenmanager_load_or_default, 1335)
CK(constructor_clipfiltermanager_load_or_default, 53415)
CK(constructor_clipmanager_new, 25505)
CK(constructor_clipmanager_with_index_role, 4445)
CK(constructor_cloudsynccoordinator_new, 56382)
CK(constructor_deeplinkmanager_new, 36043)
CK(constructor_devicemanager_new, 48155)
CK(constructor_hashpasswordprovider_from_pin, 23848)
CK(constructor_hashpasswordprovider_new, 63224)
CK(constructor_ipservicehistorymanager_new, 54155)
CK(constructor_licensemanager_new, 50538)
CK(constructor_logmanager_new, 56583)
CK(constructor_ocrmanager_new, 1773)
CK(constructor_ocrmanager_new_with_local, 28484)
CK(constructor_pairingmanager_new, 12419)
CK(constructor_pausemanager_new, 56277)
CK(constructor_pluginkit_new, 2503)
CK(constructor_quickinputmanager_new, 46228)
CK(constructor_quickinputwindowmanager_load_or_default, 54114)
CK(constructor_serviceadvertiser_new, 34596)
CK(constructor_servicebrowser_new, 6257)
CK(constructor_syncsizepolicy_new, 39276)
CK(constructor_tempclipmanager_new, 21453)
CK(constructor_transferruntime_new, 31057)
CK(constructor_updatemanager_new, 43976)
CK(constructor_wordsegmenter_new, 12122)
CK(func_activity_capture, 30041)
CK(func_activity_cleanup, 1207)
CK(func_activity_clip_used, 2207)
CK(func_activity_device_ref, 8247)
CK(func_activity_full_sync, 26526)
CK(func_activity_item_from_clip, 24358)
CK(func_activity_item_from_doc, 63138)
CK(func_activity_item_from_template, 44368)
CK(func_activity_sync_received, 21208)
CK(func_activity_sync_sent, 19471)
CK(func_capability_info, 57298)
CK(func_capability_infos, 6881)
CK(func_convert_color_to_cmyk, 25717)
CK(func_convert_color_to_hex, 1154)
CK(func_convert_color_to_hsb, 1566)
CK(func_convert_color_to_hsl, 1576)
CK(func_convert_color_to_rgb, 10804)
CK(func_convert_html_to_plain_text, 51905)
CK(func_create_pulse_client_manager, 16607)
CK(func_create_reporter, 18721)
CK(func_decode_shared_sync_config, 46746)
CK(func_detailed_logging_until, 29234)
CK(func_detect_content, 14048)
CK(func_flush_logs, 34701)
CK(func_generate_ed25519_key_pair_der, 24631)
CK(func_generate_uuid_v4, 44027)
CK(func_get_clip_data_type_info, 33281)
CK(func_get_clip_file_type_info, 59731)
CK(func_get_current_device, 19048)
CK(func_get_history_item_from_clip, 53808)
CK(func_get_lang_from_locale, 16202)
CK(func_get_ocpack_min_source_bytes, 7962)
CK(func_get_pairing_service_port, 20846)
CK(func_get_pairing_service_type, 18471)
CK(func_get_s3_providers, 8911)
CK(func_get_session_service_port, 64608)
CK(func_get_session_service_type, 62233)
CK(func_get_transferable_ips, 41022)
CK(func_init_logging, 29683)
CK(func_is_ocpack_write_enabled, 42849)
CK(func_is_regex_valid, 54898)
CK(func_log_event, 14332)
CK(func_nearby_operation_activity_status, 6093)
CK(func_new_ip_service, 21407)
CK(func_parse_install_link, 58541)
CK(func_plugin_report_subject, 11850)
CK(func_set_detailed_logging, 1744)
CK(func_set_ocpack_min_source_bytes, 59430)
CK(func_set_ocpack_write_enabled, 15)
CK(func_unpack_shared_sync_config, 32214)
CK(func_uti_conforms_to, 4437)
CK(func_validate_regex, 19425)
CK(func_with_correlation_id, 12142)
CK(method_activityrecorder_clear, 38049)
CK(method_activityrecorder_recent_events, 5585)
CK(method_activityrecorder_record_event, 7256)
CK(method_appinfoprovider_get_app_build_version, 34555)
CK(method_appinfoprovider_get_app_identifier, 26165)
CK(method_appinfoprovider_get_app_name, 19735)
CK(method_appinfoprovider_get_app_version, 44748)
CK(method_clipcollectionopenmanager_add_rule, 47274)
CK(method_clipcollectionopenmanager_disable_rule, 31427)
CK(method_clipcollectionopenmanager_enable_rule, 36200)
CK(method_clipcollectionopenmanager_get_rule, 35605)
CK(method_clipcollectionopenmanager_remove_rule, 29447)
CK(method_clipcollectionopenmanager_replace_all, 19142)
CK(method_clipcollectionopenmanager_resolve_collection, 14241)
CK(method_clipcollectionopenmanager_save, 20045)
CK(method_clipcollectionopenmanager_set_default_collection, 32553)
CK(method_clipcollectionopenmanager_snapshot, 31380)
CK(method_clipcollectionopenmanager_update_rule, 38370)
CK(method_clipfiltermanager_add_rule, 1082)
CK(method_clipfiltermanager_disable_rule, 32339)
CK(method_clipfiltermanager_enable_rule, 55256)
CK(method_clipfiltermanager_filter, 21464)
CK(method_clipfiltermanager_get_rule, 54949)
CK(method_clipfiltermanager_remove_rule, 48503)
CK(method_clipfiltermanager_replace_all, 38198)
CK(method_clipfiltermanager_save, 57821)
CK(method_clipfiltermanager_set_default_action, 25553)
CK(method_clipfiltermanager_should_drop, 7579)
CK(method_clipfiltermanager_should_keep, 6705)
CK(method_clipfiltermanager_should_sync, 2375)
CK(method_clipfiltermanager_snapshot, 50724)
CK(method_clipfiltermanager_update_rule, 57426)
CK(method_clipinjector_inject_clip, 39625)
CK(method_clipmanager_append_text_snapshot, 20889)
CK(method_clipmanager_apply_retention_policy_with_observer, 13500)
CK(method_clipmanager_backfill_preview_type, 5150)
CK(method_clipmanager_backfill_storage_sizes, 33953)
CK(method_clipmanager_backup, 27946)
CK(method_clipmanager_backup_with_observer, 16346)
CK(method_clipmanager_cancel_backup, 19135)
CK(method_clipmanager_cancel_gc, 59481)
CK(method_clipmanager_cancel_integrity, 44336)
CK(method_clipmanager_cancel_prepare, 55210)
CK(method_clipmanager_cancel_retention, 36097)
CK(method_clipmanager_check_integrity_local, 19034)
CK(method_clipmanager_clear_all, 24647)
CK(method_clipmanager_clear_all_unfiled, 45943)
CK(method_clipmanager_create_doc, 31453)
CK(method_clipmanager_create_folder, 2217)
CK(method_clipmanager_create_folder_with_marker, 18237)
CK(method_clipmanager_create_text_doc, 25761)
CK(method_clipmanager_daily_counts, 23442)
CK(method_clipmanager_delete, 32019)
CK(method_clipmanager_delete_all, 25717)
CK(method_clipmanager_delete_by_count, 40147)
CK(method_clipmanager_delete_by_days, 7187)
CK(method_clipmanager_delete_by_filter, 63540)
CK(method_clipmanager_delete_by_time, 32393)
CK(method_clipmanager_delete_doc, 28684)
CK(method_clipmanager_delete_docs, 37351)
CK(method_clipmanager_delete_folder, 20762)
CK(method_clipmanager_delete_folder_with_items, 65356)
CK(method_clipmanager_execute_history_cleanup, 38599)
CK(method_clipmanager_expand_builtin_alias, 15287)
CK(method_clipmanager_export_all, 50686)
CK(method_clipmanager_filter_changes, 60516)
CK(method_clipmanager_folder_item_counts, 43271)
CK(method_clipmanager_gc_orphan_icons, 4286)
CK(method_clipmanager_get_aliases, 14509)
CK(method_clipmanager_get_all_folders, 56150)
CK(method_clipmanager_get_builtin_aliases, 6545)
CK(method_clipmanager_get_retention_policy, 45220)
CK(method_clipmanager_import_cloud_files, 23995)
CK(method_clipmanager_import_received, 52947)
CK(method_clipmanager_index_all, 2124)
CK(method_clipmanager_insert_sample_clips, 9644)
CK(method_clipmanager_is_clippack_encrypted, 45883)
CK(method_clipmanager_keep_latest, 47897)
CK(method_clipmanager_list_items, 36935)
CK(method_clipmanager_list_largest_items, 52772)
CK(method_clipmanager_load_bundle_by_summary, 56298)
CK(method_clipmanager_load_clip_by_summary, 1052)
CK(method_clipmanager_load_clip_from_bundle, 7705)
CK(method_clipmanager_load_doc_bundle_by_id, 52606)
CK(method_clipmanager_merge_from_local, 42597)
CK(method_clipmanager_merge_remote_doc, 19854)
CK(method_clipmanager_move_folder_after, 31761)
CK(method_clipmanager_move_folder_before, 36842)
CK(method_clipmanager_move_folder_item_after, 11419)
CK(method_clipmanager_move_folder_item_before, 61600)
CK(method_clipmanager_pin, 13101)
CK(method_clipmanager_place_item_to_folder, 15398)
CK(method_clipmanager_place_items_to_folder, 39251)
CK(method_clipmanager_prepare_data_manager, 15800)
CK(method_clipmanager_prepare_history_cleanup, 18521)
CK(method_clipmanager_query_all_doc_summaries, 1088)
CK(method_clipmanager_query_all_ids_with_updated_at, 332)
CK(method_clipmanager_query_all_source_apps, 35993)
CK(method_clipmanager_query_all_source_devices, 25942)
CK(method_clipmanager_query_all_source_sites, 36037)
CK(method_clipmanager_query_clip_by_id, 403)
CK(method_clipmanager_query_clips, 63108)
CK(method_clipmanager_query_clips_with_intent, 59130)
CK(method_clipmanager_query_doc_current_clip, 23548)
CK(method_clipmanager_query_doc_snapshots, 31561)
CK(method_clipmanager_query_doc_summaries_by_tag, 24627)
CK(method_clipmanager_query_doc_summaries_by_time, 50516)
CK(method_clipmanager_query_doc_summary_by_id, 41796)
CK(method_clipmanager_query_histories_by_ids, 51580)
CK(method_clipmanager_query_history_by_clip, 20398)
CK(method_clipmanager_query_history_by_summary, 13960)
CK(method_clipmanager_query_source_apps_by_ids, 51544)
CK(method_clipmanager_query_source_devices_by_ids, 5751)
CK(method_clipmanager_query_source_sites_by_ids, 5032)
CK(method_clipmanager_query_updated_at_by_ids, 50105)
CK(method_clipmanager_reconcile_storage, 15906)
CK(method_clipmanager_remove_alias, 18493)
CK(method_clipmanager_remove_aliases, 14763)
CK(method_clipmanager_remove_item_from_folder, 35690)
CK(method_clipmanager_reorder_folder, 51098)
CK(method_clipmanager_repair_integrity_with_observer, 42355)
CK(method_clipmanager_restore, 51238)
CK(method_clipmanager_restore_with_observer, 45526)
CK(method_clipmanager_resume_search_index, 30693)
CK(method_clipmanager_retention_due, 14571)
CK(method_clipmanager_rollback_doc_snapshot, 59902)
CK(method_clipmanager_root_path_string, 26358)
CK(method_clipmanager_run_gc_with_observer, 4264)
CK(method_clipmanager_run_migrations, 31745)
CK(method_clipmanager_save_doc_as_bundle, 36622)
CK(method_clipmanager_scope_counts, 21239)
CK(method_clipmanager_search_collections, 51430)
CK(method_clipmanager_search_index_version, 3452)
CK(method_clipmanager_search_lifecycle_snapshot, 1672)
CK(method_clipmanager_set_retention_policy, 48408)
CK(method_clipmanager_storage_usage, 32373)
CK(method_clipmanager_suggest_cleanup, 34433)
CK(method_clipmanager_suspend_search_index, 6)
CK(method_clipmanager_sweep_reindex_dirty, 45975)
CK(method_clipmanager_sync_databases_to_cloud, 31540)
CK(method_clipmanager_sync_databases_to_cloud_report, 38047)
CK(method_clipmanager_sync_to_cloud, 32813)
CK(method_clipmanager_sync_to_cloud_with_stats, 37688)
CK(method_clipmanager_tag_counts, 12529)
CK(method_clipmanager_unpack_and_import, 1234)
CK(method_clipmanager_unpack_and_import_with_internal_time, 16355)
CK(method_clipmanager_unpack_and_import_with_options, 626)
CK(method_clipmanager_unpin, 60404)
CK(method_clipmanager_update_doc_info, 50083)
CK(method_clipmanager_update_folder, 32828)
CK(method_clipmanager_update_folder_with_marker, 64080)
CK(method_clipmanager_upsert, 4247)
CK(method_clipmanager_upsert_alias, 64680)
CK(method_clipmanager_upsert_alias_with_strategy, 11125)
CK(method_clipmanager_upsert_bundle, 38186)
CK(method_clipmanager_upsert_with_options, 65229)
CK(method_clipmanager_vacuum, 32541)
CK(method_cloudfilechangeobserver_on_collections_changed, 54584)
CK(method_cloudfilechangeobserver_on_patterns_changed, 28906)
CK(method_cloudsyncconnectionobserver_on_connection_state_changed, 43140)
CK(method_cloudsynccoordinator_clear_transfer_monitor, 23665)
CK(method_cloudsynccoordinator_is_sync_in_progress, 44479)
CK(method_cloudsynccoordinator_recover_managed_uploads, 8318)
CK(method_cloudsynccoordinator_set_transfer_monitor, 15676)
CK(method_cloudsynccoordinator_start_favorites_sync, 59129)
CK(method_cloudsynccoordinator_start_full_sync, 277)
CK(method_cloudsynccoordinator_stop_sync, 63583)
CK(method_cloudsyncmanager_check_changes, 22384)
CK(method_cloudsyncmanager_check_db_changes, 59445)
CK(method_cloudsyncmanager_check_db_changes_with_paths, 45695)
CK(method_cloudsyncmanager_clear_all, 29587)
CK(method_cloudsyncmanager_clear_connection_observer, 46345)
CK(method_cloudsyncmanager_delete_by_id, 37131)
CK(method_cloudsyncmanager_delete_by_ids, 37064)
CK(method_cloudsyncmanager_download_file, 60343)
CK(method_cloudsyncmanager_download_file_unique, 20825)
CK(method_cloudsyncmanager_export_sync_config, 54007)
CK(method_cloudsyncmanager_export_sync_config_qr_png, 11603)
CK(method_cloudsyncmanager_export_sync_config_qr_svg, 14734)
CK(method_cloudsyncmanager_get_connection_state, 14421)
CK(method_cloudsyncmanager_get_last_sync_time, 43309)
CK(method_cloudsyncmanager_get_page_token, 14446)
CK(method_cloudsyncmanager_get_service_type, 5481)
CK(method_cloudsyncmanager_get_storage_info, 56023)
CK(method_cloudsyncmanager_get_usage_info, 7345)
CK(method_cloudsyncmanager_get_user_info, 40925)
CK(method_cloudsyncmanager_is_monitoring, 57185)
CK(method_cloudsyncmanager_mark_deleted_by_id, 14855)
CK(method_cloudsyncmanager_mark_deleted_by_ids, 1868)
CK(method_cloudsyncmanager_pull, 27873)
CK(method_cloudsyncmanager_pull_all, 48451)
CK(method_cloudsyncmanager_push, 28086)
CK(method_cloudsyncmanager_push_doc, 22319)
CK(method_cloudsyncmanager_push_realtime_to_device, 7151)
CK(method_cloudsyncmanager_realtime_config, 15482)
CK(method_cloudsyncmanager_reconnect, 40507)
CK(method_cloudsyncmanager_set_connection_observer, 18334)
CK(method_cloudsyncmanager_set_page_token, 44002)
CK(method_cloudsyncmanager_set_realtime_config, 47261)
CK(method_cloudsyncmanager_share_config_to_device, 27609)
CK(method_cloudsyncmanager_start_monitoring, 47329)
CK(method_cloudsyncmanager_start_sync_session, 52043)
CK(method_cloudsyncmanager_stop_monitoring, 33929)
CK(method_cloudsyncmonitor_on_changes_discovered, 64117)
CK(method_cloudsyncmonitor_on_cloud_pushed, 8308)
CK(method_cloudsyncmonitor_on_cloud_signal_failed, 2585)
CK(method_cloudsyncobserver_on_cloud_imported, 27343)
CK(method_cloudsyncobserver_on_cloud_sync_status_changed, 46304)
CK(method_datamaintenanceobserver_on_finished, 11020)
CK(method_datamaintenanceobserver_on_progress, 11463)
CK(method_deeplinkmanager_encode, 55188)
CK(method_deeplinkmanager_parse, 22901)
CK(method_deviceendpointprovider_get_device_endpoints, 35739)
CK(method_devicemanager_delete_device, 33084)
CK(method_devicemanager_query_all_clip_devices, 20945)
CK(method_devicemanager_run_migrations, 5383)
CK(method_hashpasswordprovider_get_master_password, 34448)
CK(method_historycleanupplan_capped, 12861)
CK(method_historycleanupplan_count, 7887)
CK(method_historycleanupplan_sample_ids, 8419)
CK(method_ipservicehistorymanager_clear_online_services, 5466)
CK(method_ipservicehistorymanager_get_preferred_service, 17104)
CK(method_ipservicehistorymanager_get_storage, 59284)
CK(method_ipservicehistorymanager_insert_service, 2797)
CK(method_ipservicehistorymanager_is_service_online, 59988)
CK(method_ipservicehistorymanager_load_storage_from_file, 63186)
CK(method_ipservicehistorymanager_mark_service_offline, 30245)
CK(method_ipservicehistorymanager_mark_service_online, 15825)
CK(method_ipservicehistorymanager_query_all_service_statuses, 54045)
CK(method_ipservicehistorymanager_query_all_services, 30737)
CK(method_ipservicehistorymanager_remove_service, 17848)
CK(method_ipservicehistorymanager_save_storage_to_file, 36216)
CK(method_ipservicehistorymanager_set_storage, 18592)
CK(method_keyprovider_get_private_key_der, 14743)
CK(method_licensecachestorage_clear_cached_license, 18625)
CK(method_licensecachestorage_load_cached_license, 50898)
CK(method_licensecachestorage_save_cached_license, 10587)
CK(method_licensedevicesession_attach_iap_purchases, 31563)
CK(method_licensedevicesession_check_license_session, 47431)
CK(method_licensedevicesession_deactivate_license_session, 10407)
CK(method_licensedevicesession_force_refresh_license_session, 22982)
CK(method_licensedevicesession_get_license_features, 60830)
CK(method_licensedevicesession_get_license_state, 7888)
CK(method_licensedevicesession_refresh_license_session, 32666)
CK(method_licensemanager_activate_license_device, 8755)
CK(method_licensemanager_activate_license_with_email, 64)
CK(method_licensemanager_cached_snapshot, 57492)
CK(method_licensemanager_clear_local_state, 48990)
CK(method_licensemanager_get_public_features, 5437)
CK(method_licensemanager_ingest_iap_purchases, 1885)
CK(method_licensemanager_login_and_activate, 33342)
CK(method_licensemanager_redeem_promo_code, 56627)
CK(method_licensemanager_resolve_entitlements, 26598)
CK(method_licensemanager_restore_and_activate_iap_purchases, 11429)
CK(method_licensemanager_restore_device_session, 6091)
CK(method_licensemanager_send_license_activation_code, 590)
CK(method_licensemanager_set_entitlement_config, 35294)
CK(method_licensemanager_set_for_all_allowed, 38794)
CK(method_licensemanager_set_for_free_tier, 24149)
CK(method_licensemanager_start_device_session, 29367)
CK(method_localocrengine_recognize, 37226)
CK(method_logmanager_clean_up_log_files, 55390)
CK(method_logmanager_export_logs, 18506)
CK(method_nearbysyncmanager_check_availability, 30692)
CK(method_nearbysyncmanager_echo, 6743)
CK(method_nearbysyncmanager_get_devices, 16514)
CK(method_nearbysyncmanager_is_running, 16988)
CK(method_nearbysyncmanager_network_changed, 62001)
CK(method_nearbysyncmanager_pull, 24183)
CK(method_nearbysyncmanager_pull_doc, 65392)
CK(method_nearbysyncmanager_push, 24396)
CK(method_nearbysyncmanager_push_doc, 36293)
CK(method_nearbysyncmanager_push_or_send, 43633)
CK(method_nearbysyncmanager_push_or_send_all, 45779)
CK(method_nearbysyncmanager_push_or_send_doc, 48746)
CK(method_nearbysyncmanager_push_or_send_doc_all, 8780)
CK(method_nearbysyncmanager_query_paired_device_connectivity, 56259)
CK(method_nearbysyncmanager_receive_nearby, 55565)
CK(method_nearbysyncmanager_refresh_device_connectivity, 36138)
CK(method_nearbysyncmanager_reload_devices, 50665)
CK(method_nearbysyncmanager_remove_endpoint_provider, 32146)
CK(method_nearbysyncmanager_resolve_device_service, 62513)
CK(method_nearbysyncmanager_restart, 43165)
CK(method_nearbysyncmanager_send, 32698)
CK(method_nearbysyncmanager_send_doc, 50995)
CK(method_nearbysyncmanager_service, 53571)
CK(method_nearbysyncmanager_set_endpoint_provider, 7372)
CK(method_nearbysyncmanager_set_mdns_service_history, 28502)
CK(method_nearbysyncmanager_set_pre_rpc_budget_ms, 20955)
CK(method_nearbysyncmanager_start, 6768)
CK(method_nearbysyncmanager_stop, 47156)
CK(method_nearbysyncobserver_on_device_connectivity_changed, 41918)
CK(method_nearbysyncobserver_on_echo, 32508)
CK(method_nearbysyncobserver_on_exchange_data, 58703)
CK(method_nearbysyncobserver_on_push_file, 47370)
CK(method_nearbysyncobserver_on_push_files, 26793)
CK(method_ocrconfigstore_clear_config, 43372)
CK(method_ocrconfigstore_get_config, 57923)
CK(method_ocrconfigstore_set_config, 12215)
CK(method_ocrmanager_available_providers, 29058)
CK(method_ocrmanager_clear_config, 4958)
CK(method_ocrmanager_get_config, 8373)
CK(method_ocrmanager_recognize_bytes, 16208)
CK(method_ocrmanager_recognize_path, 62624)
CK(method_ocrmanager_set_config, 28201)
CK(method_pairingmanager_is_running, 64062)
CK(method_pairingmanager_request_pairing, 11012)
CK(method_pairingmanager_request_pairing_ext, 49766)
CK(method_pairingmanager_service, 62625)
CK(method_pairingmanager_set_ip_service_history_manager, 23793)
CK(method_pairingmanager_start_pairing, 1239)
CK(method_pairingmanager_stop, 33174)
CK(method_pairingobserver_on_pairing_completed, 52475)
CK(method_pairingobserver_on_pairing_failed, 48013)
CK(method_passwordprovider_get_master_password, 1922)
CK(method_pausemanager_clear_pause, 37122)
CK(method_pausemanager_current_scope, 47116)
CK(method_pausemanager_current_status, 36154)
CK(method_pausemanager_get_pause_until_ts, 28148)
CK(method_pausemanager_is_paused_for, 28779)
CK(method_pausemanager_pause_with_preset, 4269)
CK(method_pluginkit_ai_choices, 13981)
CK(method_pluginkit_ai_fetch_models, 28356)
CK(method_pluginkit_ai_models, 26975)
CK(method_pluginkit_ai_overview, 814)
CK(method_pluginkit_ai_provider_info, 22951)
CK(method_pluginkit_ai_save_choices, 9573)
CK(method_pluginkit_ai_test_provider, 10857)
CK(method_pluginkit_approve_installed, 58886)
CK(method_pluginkit_check_run, 38354)
CK(method_pluginkit_clear_all_default_options, 35342)
CK(method_pluginkit_clear_default_options, 684)
CK(method_pluginkit_clear_leftovers, 29572)
CK(method_pluginkit_clear_secrets, 9167)
CK(method_pluginkit_clear_service_usage, 28323)
CK(method_pluginkit_clear_store, 10221)
CK(method_pluginkit_clear_temporary_aliases, 36892)
CK(method_pluginkit_config_save, 29656)
CK(method_pluginkit_config_status, 22413)
CK(method_pluginkit_config_values, 9405)
CK(method_pluginkit_data_overview, 2668)
CK(method_pluginkit_default_options, 1822)
CK(method_pluginkit_delete_secret, 64450)
CK(method_pluginkit_form, 6918)
CK(method_pluginkit_inspect_file, 9481)
CK(method_pluginkit_inspect_installed, 47117)
CK(method_pluginkit_install_file, 32226)
CK(method_pluginkit_installed_preview, 21761)
CK(method_pluginkit_installed_revocations, 5454)
CK(method_pluginkit_is_loaded, 26552)
CK(method_pluginkit_list, 48864)
CK(method_pluginkit_ocr_recognize, 16043)
CK(method_pluginkit_ocr_state, 37166)
CK(method_pluginkit_open_clip, 7971)
CK(method_pluginkit_open_content, 50118)
CK(method_pluginkit_plugin_data, 33972)
CK(method_pluginkit_plugin_services, 4200)
CK(method_pluginkit_program_stats, 12066)
CK(method_pluginkit_registry_install_cancel, 9310)
CK(method_pluginkit_registry_install_confirm, 44380)
CK(method_pluginkit_registry_install_preview, 43620)
CK(method_pluginkit_registry_install_preview_for_link, 26923)
CK(method_pluginkit_remove_temporary_alias, 16105)
CK(method_pluginkit_reset_config, 18548)
CK(method_pluginkit_reset_service_usage, 27173)
CK(method_pluginkit_restore, 1292)
CK(method_pluginkit_save_default_options, 64032)
CK(method_pluginkit_service_form, 37968)
CK(method_pluginkit_service_save, 18697)
CK(method_pluginkit_service_status, 42110)
CK(method_pluginkit_service_values, 29102)
CK(method_pluginkit_store_keys, 10068)
CK(method_pluginkit_trim_memory, 32572)
CK(method_pluginkit_uninstall, 46048)
CK(method_pluginkit_uninstall_summary, 8775)
CK(method_pluginplatform_clipboard_read_text, 60666)
CK(method_pluginplatform_clipboard_write_text, 22345)
CK(method_pluginplatform_locale, 8973)
CK(method_pluginplatform_notifications_permitted, 5934)
CK(method_pluginplatform_notify, 44028)
CK(method_pluginplatform_open_url, 39405)
CK(method_pluginplatform_secret_delete, 6663)
CK(method_pluginplatform_secret_get, 47226)
CK(method_pluginplatform_secret_keys, 10576)
CK(method_pluginplatform_secret_set, 58758)
CK(method_pluginrun_cancel, 62183)
CK(method_pluginrun_output_from, 10203)
CK(method_pluginrun_result, 35978)
CK(method_pluginrunlistener_on_finished, 52025)
CK(method_pluginrunlistener_on_output, 10632)
CK(method_pluginrunlistener_on_progress, 52468)
CK(method_pluginrunlistener_on_status, 57465)
CK(method_pluginsession_functions, 56025)
CK(method_pluginsession_start, 59040)
CK(method_pulseclientmanager_end_session, 23746)
CK(method_pulseclientmanager_flush, 23700)
CK(method_pulseclientmanager_start_session, 64841)
CK(method_quickinputmanager_merge_from_local, 32146)
CK(method_quickinputmanager_reload_engine, 52019)
CK(method_quickinputmanager_remove_temporary_alias, 42492)
CK(method_quickinputmanager_send_event, 57208)
CK(method_quickinputmanager_sync_to_cloud, 49184)
CK(method_quickinputmanager_temporary_aliases, 31003)
CK(method_quickinputwindowmanager_add_rule, 58143)
CK(method_quickinputwindowmanager_disable_rule, 25272)
CK(method_quickinputwindowmanager_enable_rule, 21203)
CK(method_quickinputwindowmanager_get_rule, 46474)
CK(method_quickinputwindowmanager_remove_rule, 14450)
CK(method_quickinputwindowmanager_replace_all, 4145)
CK(method_quickinputwindowmanager_save, 64322)
CK(method_quickinputwindowmanager_set_default_enabled, 43265)
CK(method_quickinputwindowmanager_should_open, 36849)
CK(method_quickinputwindowmanager_snapshot, 42249)
CK(method_quickinputwindowmanager_update_rule, 23373)
CK(method_reporter_send, 38176)
CK(method_serviceadvertiser_start, 37245)
CK(method_serviceadvertiser_stop, 43911)
CK(method_serviceadvertiser_update_by_service, 9374)
CK(method_servicebrowser_get_preferred_service, 25000)
CK(method_servicebrowser_history_manager, 48092)
CK(method_servicebrowser_load_storage_from_file, 45818)
CK(method_servicebrowser_query_all_service_statuses, 15173)
CK(method_servicebrowser_query_all_services, 34873)
CK(method_servicebrowser_save_storage_to_file, 13216)
CK(method_servicebrowser_start, 8636)
CK(method_servicebrowser_stop, 38760)
CK(method_servicebrowserobserver_on_service_found, 30312)
CK(method_servicebrowserobserver_on_service_lost, 29566)
CK(method_syncprogressobserver_on_sync_progress, 55660)
CK(method_syncsizepolicy_automatic_sync_max_item_bytes, 45215)
CK(method_syncsizepolicy_set_automatic_sync_max_item_bytes, 29442)
CK(method_tempclipmanager_clear_all, 31731)
CK(method_tempclipmanager_daily_counts, 36966)
CK(method_tempclipmanager_delete, 57575)
CK(method_tempclipmanager_delete_all, 48713)
CK(method_tempclipmanager_index_all, 9208)
CK(method_tempclipmanager_load_clip_by_summary, 9456)
CK(method_tempclipmanager_query_clips, 55088)
CK(method_tempclipmanager_query_clips_with_intent, 9638)
CK(method_tempclipmanager_query_first_history, 24850)
CK(method_tempclipmanager_query_history_by_clip, 18778)
CK(method_tempclipmanager_query_history_by_summary, 52572)
CK(method_tempclipmanager_root_path_string, 4554)
CK(method_tempclipmanager_run_migrations, 52181)
CK(method_tempclipmanager_search_index_version, 11856)
CK(method_tempclipmanager_upsert, 29803)
CK(method_tempclipmanager_upsert_with_options, 29561)
CK(method_transfermonitor_on_transfer_completed, 26401)
CK(method_transfermonitor_on_transfer_failed, 49959)
CK(method_transfermonitor_on_transfer_progress, 56983)
CK(method_transfermonitor_on_transfer_started, 61143)
CK(method_transferruntime_create_cloud_sync_manager, 10686)
CK(method_transferruntime_create_cloud_sync_manager_s3, 2113)
CK(method_transferruntime_create_cloud_sync_manager_webdav, 2406)
CK(method_transferruntime_create_nearby_sync_manager, 44862)
CK(method_updatemanager_check, 8519)
CK(method_updatemanager_fetch_notes, 5627)
CK(method_wordsegmentation_included_segments, 33078)
CK(method_wordsegmentation_join, 51415)
CK(method_wordsegmentation_segments, 38093)
CK(method_wordsegmentation_truncated, 47153)
CK(method_wordsegmenter_segment, 12868)
CLONE(uniffi_welrizo_kit_fn_clone_activityrecorder)
CLONE(uniffi_welrizo_kit_fn_clone_appinfoprovider)
CLONE(uniffi_welrizo_kit_fn_clone_clipcollectionopenmanager)
CLONE(uniffi_welrizo_kit_fn_clone_clipfiltermanager)
CLONE(uniffi_welrizo_kit_fn_clone_clipinjector)
CLONE(uniffi_welrizo_kit_fn_clone_clipmanager)
CLONE(uniffi_welrizo_kit_fn_clone_cloudfilechangeobserver)
CLONE(uniffi_welrizo_kit_fn_clone_cloudsyncconnectionobserver)
CLONE(uniffi_welrizo_kit_fn_clone_cloudsynccoordinator)
CLONE(uniffi_welrizo_kit_fn_clone_cloudsyncmanager)
CLONE(uniffi_welrizo_kit_fn_clone_cloudsyncmonitor)
CLONE(uniffi_welrizo_kit_fn_clone_cloudsyncobserver)
CLONE(uniffi_welrizo_kit_fn_clone_datamaintenanceobserver)
CLONE(uniffi_welrizo_kit_fn_clone_deeplinkmanager)
CLONE(uniffi_welrizo_kit_fn_clone_deviceendpointprovider)
CLONE(uniffi_welrizo_kit_fn_clone_devicemanager)
CLONE(uniffi_welrizo_kit_fn_clone_hashpasswordprovider)
CLONE(uniffi_welrizo_kit_fn_clone_historycleanupplan)
CLONE(uniffi_welrizo_kit_fn_clone_ipservicehistorymanager)
CLONE(uniffi_welrizo_kit_fn_clone_keyprovider)
CLONE(uniffi_welrizo_kit_fn_clone_licensecachestorage)
CLONE(uniffi_welrizo_kit_fn_clone_licensedevicesession)
CLONE(uniffi_welrizo_kit_fn_clone_licensemanager)
CLONE(uniffi_welrizo_kit_fn_clone_localocrengine)
CLONE(uniffi_welrizo_kit_fn_clone_logmanager)
CLONE(uniffi_welrizo_kit_fn_clone_nearbysyncmanager)
CLONE(uniffi_welrizo_kit_fn_clone_nearbysyncobserver)
CLONE(uniffi_welrizo_kit_fn_clone_ocrconfigstore)
CLONE(uniffi_welrizo_kit_fn_clone_ocrmanager)
CLONE(uniffi_welrizo_kit_fn_clone_pairingmanager)
CLONE(uniffi_welrizo_kit_fn_clone_pairingobserver)
CLONE(uniffi_welrizo_kit_fn_clone_passwordprovider)
CLONE(uniffi_welrizo_kit_fn_clone_pausemanager)
CLONE(uniffi_welrizo_kit_fn_clone_pluginkit)
CLONE(uniffi_welrizo_kit_fn_clone_pluginplatform)
CLONE(uniffi_welrizo_kit_fn_clone_pluginrun)
CLONE(uniffi_welrizo_kit_fn_clone_pluginrunlistener)
CLONE(uniffi_welrizo_kit_fn_clone_pluginsession)
CLONE(uniffi_welrizo_kit_fn_clone_pulseclientmanager)
CLONE(uniffi_welrizo_kit_fn_clone_quickinputmanager)
CLONE(uniffi_welrizo_kit_fn_clone_quickinputwindowmanager)
CLONE(uniffi_welrizo_kit_fn_clone_reporter)
CLONE(uniffi_welrizo_kit_fn_clone_serviceadvertiser)
CLONE(uniffi_welrizo_kit_fn_clone_servicebrowser)
CLONE(uniffi_welrizo_kit_fn_clone_servicebrowserobserver)
CLONE(uniffi_welrizo_kit_fn_clone_syncprogressobserver)
CLONE(uniffi_welrizo_kit_fn_clone_syncsizepolicy)
CLONE(uniffi_welrizo_kit_fn_clone_tempclipmanager)
CLONE(uniffi_welrizo_kit_fn_clone_transfermonitor)
CLONE(uniffi_welrizo_kit_fn_clone_transferruntime)
CLONE(uniffi_welrizo_kit_fn_clone_updatemanager)
CLONE(uniffi_welrizo_kit_fn_clone_wordsegmentation)
CLONE(uniffi_welrizo_kit_fn_clone_wordsegmenter)
int64_t uniffi_welrizo_kit_fn_constructor_cloudsynccoordinator_new(int64_t a0, int64_t a1, RustCallStatus *st) { return obj_new(0, NULL); }
int64_t uniffi_welrizo_kit_fn_constructor_deeplinkmanager_new(RustCallStatus *st) { return obj_new(0, NULL); }
int64_t uniffi_welrizo_kit_fn_constructor_devicemanager_new(RustBuffer a0, RustCallStatus *st) { return obj_new(0, NULL); }
int64_t uniffi_welrizo_kit_fn_constructor_hashpasswordprovider_from_pin(RustBuffer a0, RustCallStatus *st) { return obj_new(0, NULL); }
int64_t uniffi_welrizo_kit_fn_constructor_hashpasswordprovider_new(RustBuffer a0, RustCallStatus *st) { return obj_new(0, NULL); }
int64_t uniffi_welrizo_kit_fn_constructor_ipservicehistorymanager_new(RustBuffer a0, RustCallStatus *st) { return obj_new(0, NULL); }
int64_t uniffi_welrizo_kit_fn_constructor_licensemanager_new(int8_t a0, RustBuffer a1, int64_t a2, int64_t a3, int64_t a4, RustBuffer a5, RustCallStatus *st) { return obj_new(0, NULL); }
int64_t uniffi_welrizo_kit_fn_constructor_ocrmanager_new(int64_t a0, RustCallStatus *st) { return obj_new(0, NULL); }
int64_t uniffi_welrizo_kit_fn_constructor_ocrmanager_new_with_local(int64_t a0, int64_t a1, RustCallStatus *st) { return obj_new(0, NULL); }
int64_t uniffi_welrizo_kit_fn_constructor_pairingmanager_new(RustBuffer a0, int64_t a1, int64_t a2, RustBuffer a3, RustCallStatus *st) { return obj_new(0, NULL); }
int64_t uniffi_welrizo_kit_fn_constructor_pausemanager_new(RustCallStatus *st) { return obj_new(0, NULL); }
int64_t uniffi_welrizo_kit_fn_constructor_pluginkit_new(int64_t a0, RustBuffer a1, RustBuffer a2, int64_t a3, RustBuffer a4, RustCallStatus *st) { return obj_new(0, NULL); }
int64_t uniffi_welrizo_kit_fn_constructor_quickinputmanager_new(int64_t a0, int64_t a1, RustBuffer a2, RustCallStatus *st) { return obj_new(0, NULL); }
int64_t uniffi_welrizo_kit_fn_constructor_serviceadvertiser_new(RustBuffer a0, RustBuffer a1, RustCallStatus *st) { return obj_new(0, NULL); }
int64_t uniffi_welrizo_kit_fn_constructor_servicebrowser_new(RustBuffer a0, RustBuffer a1, RustCallStatus *st) { return obj_new(0, NULL); }
int64_t uniffi_welrizo_kit_fn_constructor_syncsizepolicy_new(int64_t a0, RustCallStatus *st) { return obj_new(0, NULL); }
int64_t uniffi_welrizo_kit_fn_constructor_transferruntime_new(RustCallStatus *st) { return obj_new(0, NULL); }
int64_t uniffi_welrizo_kit_fn_constructor_updatemanager_new(int64_t a0, RustBuffer a1, RustCallStatus *st) { return obj_new(0, NULL); }
int64_t uniffi_welrizo_kit_fn_constructor_wordsegmenter_new(RustCallStatus *st) { return obj_new(0, NULL); }
FREE(uniffi_welrizo_kit_fn_free_activityrecorder)
FREE(uniffi_welrizo_kit_fn_free_appinfoprovider)
FREE(uniffi_welrizo_kit_fn_free_clipcollectionopenmanager)
FREE(uniffi_welrizo_kit_fn_free_clipfiltermanager)
FREE(uniffi_welrizo_kit_fn_free_clipinjector)
FREE(uniffi_welrizo_kit_fn_free_clipmanager)
FREE(uniffi_welrizo_kit_fn_free_cloudfilechangeobserver)
FREE(uniffi_welrizo_kit_fn_free_cloudsyncconnectionobserver)
FREE(uniffi_welrizo_kit_fn_free_cloudsynccoordinator)
FREE(uniffi_welrizo_kit_fn_free_cloudsyncmanager)
FREE(uniffi_welrizo_kit_fn_free_cloudsyncmonitor)
FREE(uniffi_welrizo_kit_fn_free_cloudsyncobserver)
FREE(uniffi_welrizo_kit_fn_free_datamaintenanceobserver)
FREE(uniffi_welrizo_kit_fn_free_deeplinkmanager)
FREE(uniffi_welrizo_kit_fn_free_deviceendpointprovider)
FREE(uniffi_welrizo_kit_fn_free_devicemanager)
FREE(uniffi_welrizo_kit_fn_free_hashpasswordprovider)
FREE(uniffi_welrizo_kit_fn_free_historycleanupplan)
FREE(uniffi_welrizo_kit_fn_free_ipservicehistorymanager)
FREE(uniffi_welrizo_kit_fn_free_keyprovider)
FREE(uniffi_welrizo_kit_fn_free_licensecachestorage)
FREE(uniffi_welrizo_kit_fn_free_licensedevicesession)
FREE(uniffi_welrizo_kit_fn_free_licensemanager)
FREE(uniffi_welrizo_kit_fn_free_localocrengine)
FREE(uniffi_welrizo_kit_fn_free_logmanager)
FREE(uniffi_welrizo_kit_fn_free_nearbysyncmanager)
FREE(uniffi_welrizo_kit_fn_free_nearbysyncobserver)
FREE(uniffi_welrizo_kit_fn_free_ocrconfigstore)
FREE(uniffi_welrizo_kit_fn_free_ocrmanager)
FREE(uniffi_welrizo_kit_fn_free_pairingmanager)
FREE(uniffi_welrizo_kit_fn_free_pairingobserver)
FREE(uniffi_welrizo_kit_fn_free_passwordprovider)
FREE(uniffi_welrizo_kit_fn_free_pausemanager)
FREE(uniffi_welrizo_kit_fn_free_pluginkit)
FREE(uniffi_welrizo_kit_fn_free_pluginplatform)
FREE(uniffi_welrizo_kit_fn_free_pluginrun)
FREE(uniffi_welrizo_kit_fn_free_pluginrunlistener)
FREE(uniffi_welrizo_kit_fn_free_pluginsession)
FREE(uniffi_welrizo_kit_fn_free_pulseclientmanager)
FREE(uniffi_welrizo_kit_fn_free_quickinputmanager)
FREE(uniffi_welrizo_kit_fn_free_quickinputwindowmanager)
FREE(uniffi_welrizo_kit_fn_free_reporter)
FREE(uniffi_welrizo_kit_fn_free_serviceadvertiser)
FREE(uniffi_welrizo_kit_fn_free_servicebrowser)
FREE(uniffi_welrizo_kit_fn_free_servicebrowserobserver)
FREE(uniffi_welrizo_kit_fn_free_syncprogressobserver)
FREE(uniffi_welrizo_kit_fn_free_syncsizepolicy)
FREE(uniffi_welrizo_kit_fn_free_tempclipmanager)
FREE(uniffi_welrizo_kit_fn_free_transfermonitor)
FREE(uniffi_welrizo_kit_fn_free_transferruntime)
FREE(uniffi_welrizo_kit_fn_free_updatemanager)
FREE(uniffi_welrizo_kit_fn_free_wordsegmentation)
FREE(uniffi_welrizo_kit_fn_free_wordsegmenter)
RustBuffer uniffi_welrizo_kit_fn_func_activity_device_ref(RustBuffer a0, RustBuffer a1, RustCallStatus *st) { rb_free(a0); rb_free(a1); return dflt("@DeviceRef;"); }
RustBuffer uniffi_welrizo_kit_fn_func_activity_full_sync(RustBuffer a0, RustCallStatus *st) { rb_free(a0); return dflt("@ActivityEvent;"); }
RustBuffer uniffi_welrizo_kit_fn_func_activity_item_from_doc(RustBuffer a0, RustCallStatus *st) { rb_free(a0); return dflt("@ItemContext;"); }
RustBuffer uniffi_welrizo_kit_fn_func_activity_item_from_template(RustBuffer a0, RustCallStatus *st) { rb_free(a0); return dflt("@ItemContext;"); }
RustBuffer uniffi_welrizo_kit_fn_func_activity_sync_received(RustBuffer a0, RustBuffer a1, RustBuffer a2, int8_t a3, RustBuffer a4, RustCallStatus *st) { rb_free(a0); rb_free(a1); rb_free(a2); rb_free(a4); return dflt("@ActivityEvent;"); }
RustBuffer uniffi_welrizo_kit_fn_func_activity_sync_sent(RustBuffer a0, RustBuffer a1, RustBuffer a2, RustBuffer a3, RustBuffer a4, RustCallStatus *st) { rb_free(a0); rb_free(a1); rb_free(a2); rb_free(a3); rb_free(a4); return dflt("@ActivityEvent;"); }
RustBuffer uniffi_welrizo_kit_fn_func_capability_info(RustBuffer a0, RustCallStatus *st) { rb_free(a0); return dflt("@CapabilityInfo;"); }
RustBuffer uniffi_welrizo_kit_fn_func_capability_infos(RustCallStatus *st) { return dflt("*@CapabilityInfo;"); }
int64_t uniffi_welrizo_kit_fn_func_create_pulse_client_manager(RustBuffer a0, RustBuffer a1, int64_t a2, RustBuffer a3) { rb_free(a0); rb_free(a1); rb_free(a3); return fut_new(dflt(NULL), obj_new(0, NULL), NULL); }
int64_t uniffi_welrizo_kit_fn_func_create_reporter(RustBuffer a0, RustBuffer a1, RustBuffer a2, RustBuffer a3, RustCallStatus *st) { rb_free(a0); rb_free(a1); rb_free(a2); rb_free(a3); return obj_new(0, NULL); }
RustBuffer uniffi_welrizo_kit_fn_func_decode_shared_sync_config(RustBuffer a0, RustCallStatus *st) { rb_free(a0); return dflt("@CloudSyncCredential;"); }
RustBuffer uniffi_welrizo_kit_fn_func_detailed_logging_until(RustCallStatus *st) { return dflt("?l"); }
RustBuffer uniffi_welrizo_kit_fn_func_detect_content(RustBuffer a0, RustCallStatus *st) { rb_free(a0); return dflt("@ContentFacts;"); }
RustBuffer uniffi_welrizo_kit_fn_func_get_current_device(RustCallStatus *st) { return dflt("?@Device;"); }
int64_t uniffi_welrizo_kit_fn_func_get_ocpack_min_source_bytes(RustCallStatus *st) { return 0; }
int32_t uniffi_welrizo_kit_fn_func_get_pairing_service_port(RustCallStatus *st) { return 0; }
RustBuffer uniffi_welrizo_kit_fn_func_get_pairing_service_type(RustCallStatus *st) { return dflt("S"); }
RustBuffer uniffi_welrizo_kit_fn_func_get_s3_providers(RustCallStatus *st) { return dflt("*@S3Provider;"); }
int32_t uniffi_welrizo_kit_fn_func_get_session_service_port(RustCallStatus *st) { return 0; }
RustBuffer uniffi_welrizo_kit_fn_func_get_session_service_type(RustCallStatus *st) { return dflt("S"); }
RustBuffer uniffi_welrizo_kit_fn_func_get_transferable_ips(RustCallStatus *st) { return dflt("*@IpAddress;"); }
int8_t uniffi_welrizo_kit_fn_func_is_ocpack_write_enabled(RustCallStatus *st) { return 0; }
RustBuffer uniffi_welrizo_kit_fn_func_nearby_operation_activity_status(RustBuffer a0, RustCallStatus *st) { rb_free(a0); return dflt("@ActivityStatus;"); }
RustBuffer uniffi_welrizo_kit_fn_func_new_ip_service(RustBuffer a0, RustBuffer a1, RustBuffer a2, RustCallStatus *st) { rb_free(a0); rb_free(a1); rb_free(a2); return dflt("@IpService;"); }
RustBuffer uniffi_welrizo_kit_fn_func_plugin_report_subject(RustBuffer a0, RustBuffer a1, RustBuffer a2, RustCallStatus *st) { rb_free(a0); rb_free(a1); rb_free(a2); return dflt("@ReportSubject;"); }
void uniffi_welrizo_kit_fn_func_set_detailed_logging(int8_t a0, RustCallStatus *st) {  }
void uniffi_welrizo_kit_fn_func_set_ocpack_min_source_bytes(int64_t a0, RustCallStatus *st) {  }
void uniffi_welrizo_kit_fn_func_set_ocpack_write_enabled(int8_t a0, RustCallStatus *st) {  }
RustBuffer uniffi_welrizo_kit_fn_func_unpack_shared_sync_config(RustBuffer a0, RustBuffer a1, RustCallStatus *st) { rb_free(a0); rb_free(a1); return dflt("@CloudSyncCredential;"); }
void uniffi_welrizo_kit_fn_init_callback_vtable_appinfoprovider(void *a0) { (void)a0; }
void uniffi_welrizo_kit_fn_init_callback_vtable_clipinjector(void *a0) { (void)a0; }
void uniffi_welrizo_kit_fn_init_callback_vtable_cloudfilechangeobserver(void *a0) { (void)a0; }
void uniffi_welrizo_kit_fn_init_callback_vtable_cloudsyncconnectionobserver(void *a0) { (void)a0; }
void uniffi_welrizo_kit_fn_init_callback_vtable_cloudsyncmonitor(void *a0) { (void)a0; }
void uniffi_welrizo_kit_fn_init_callback_vtable_cloudsyncobserver(void *a0) { (void)a0; }
void uniffi_welrizo_kit_fn_init_callback_vtable_deviceendpointprovider(void *a0) { (void)a0; }
void uniffi_welrizo_kit_fn_init_callback_vtable_keyprovider(void *a0) { (void)a0; }
void uniffi_welrizo_kit_fn_init_callback_vtable_licensecachestorage(void *a0) { (void)a0; }
void uniffi_welrizo_kit_fn_init_callback_vtable_localocrengine(void *a0) { (void)a0; }
void uniffi_welrizo_kit_fn_init_callback_vtable_nearbysyncobserver(void *a0) { (void)a0; }
void uniffi_welrizo_kit_fn_init_callback_vtable_ocrconfigstore(void *a0) { (void)a0; }
void uniffi_welrizo_kit_fn_init_callback_vtable_pairingobserver(void *a0) { (void)a0; }
void uniffi_welrizo_kit_fn_init_callback_vtable_passwordprovider(void *a0) { (void)a0; }
void uniffi_welrizo_kit_fn_init_callback_vtable_pluginplatform(void *a0) { (void)a0; }
void uniffi_welrizo_kit_fn_init_callback_vtable_pluginrunlistener(void *a0) { (void)a0; }
void uniffi_welrizo_kit_fn_init_callback_vtable_servicebrowserobserver(void *a0) { (void)a0; }
void uniffi_welrizo_kit_fn_init_callback_vtable_syncprogressobserver(void *a0) { (void)a0; }
void uniffi_welrizo_kit_fn_init_callback_vtable_transfermonitor(void *a0) { (void)a0; }
RustBuffer uniffi_welrizo_kit_fn_method_appinfoprovider_get_app_build_version(int64_t a0, RustCallStatus *st) { return dflt("S"); }
RustBuffer uniffi_welrizo_kit_fn_method_appinfoprovider_get_app_identifier(int64_t a0, RustCallStatus *st) { return dflt("S"); }
RustBuffer uniffi_welrizo_kit_fn_method_appinfoprovider_get_app_name(int64_t a0, RustCallStatus *st) { return dflt("S"); }
RustBuffer uniffi_welrizo_kit_fn_method_appinfoprovider_get_app_version(int64_t a0, RustCallStatus *st) { return dflt("S"); }
int64_t uniffi_welrizo_kit_fn_method_clipinjector_inject_clip(int64_t a0, RustBuffer a1, RustBuffer a2) { rb_free(a1); rb_free(a2); return fut_new(dflt("@ClipInjectResult;"), 0, NULL); }
int64_t uniffi_welrizo_kit_fn_method_clipmanager_backfill_preview_type(int64_t a0) { return fut_new(dflt(NULL), 0, NULL); }
int64_t uniffi_welrizo_kit_fn_method_clipmanager_backfill_storage_sizes(int64_t a0) { return fut_new(dflt("*@ClipFolderItemCount;"), 0, NULL); }
void uniffi_welrizo_kit_fn_method_clipmanager_cancel_backup(int64_t a0, RustCallStatus *st) {  }
void uniffi_welrizo_kit_fn_method_clipmanager_cancel_gc(int64_t a0, RustCallStatus *st) {  }
void uniffi_welrizo_kit_fn_method_clipmanager_cancel_integrity(int64_t a0, RustCallStatus *st) {  }
void uniffi_welrizo_kit_fn_method_clipmanager_cancel_prepare(int64_t a0, RustCallStatus *st) {  }
void uniffi_welrizo_kit_fn_method_clipmanager_cancel_retention(int64_t a0, RustCallStatus *st) {  }
int64_t uniffi_welrizo_kit_fn_method_clipmanager_daily_counts(int64_t a0, RustBuffer a1) { rb_free(a1); return fut_new(dflt("*@ClipDailyCount;"), 0, NULL); }
int64_t uniffi_welrizo_kit_fn_method_clipmanager_delete_by_count(int64_t a0, int64_t a1) { return fut_new(dflt(NULL), 0, NULL); }
int64_t uniffi_welrizo_kit_fn_method_clipmanager_delete_by_days(int64_t a0, int64_t a1) { return fut_new(dflt("l"), 0, NULL); }
int64_t uniffi_welrizo_kit_fn_method_clipmanager_delete_by_time(int64_t a0, int64_t a1) { return fut_new(dflt(NULL), 0, NULL); }
int64_t uniffi_welrizo_kit_fn_method_clipmanager_delete_doc(int64_t a0, RustBuffer a1) { rb_free(a1); return fut_new(dflt(NULL), 0, NULL); }
int64_t uniffi_welrizo_kit_fn_method_clipmanager_delete_docs(int64_t a0, RustBuffer a1) { rb_free(a1); return fut_new(dflt(NULL), 0, NULL); }
int64_t uniffi_welrizo_kit_fn_method_clipmanager_expand_builtin_alias(int64_t a0, RustBuffer a1, RustBuffer a2) { rb_free(a1); rb_free(a2); return fut_new(dflt("?s"), 0, NULL); }
int64_t uniffi_welrizo_kit_fn_method_clipmanager_filter_changes(int64_t a0, RustBuffer a1) { rb_free(a1); return fut_new(dflt("*@CloudFileChange;"), 0, NULL); }
int64_t uniffi_welrizo_kit_fn_method_clipmanager_gc_orphan_icons(int64_t a0, int8_t a1) { return fut_new(dflt("@IconGcReport;"), 0, NULL); }
RustBuffer uniffi_welrizo_kit_fn_method_clipmanager_get_builtin_aliases(int64_t a0, RustCallStatus *st) { return dflt("*@BuiltInAlias;"); }
int64_t uniffi_welrizo_kit_fn_method_clipmanager_import_cloud_files(int64_t a0, RustBuffer a1) { rb_free(a1); return fut_new(dflt("*@CloudImportOutcome;"), 0, NULL); }
int64_t uniffi_welrizo_kit_fn_method_clipmanager_import_received(int64_t a0, RustBuffer a1) { rb_free(a1); return fut_new(dflt("@ImportedItem;"), 0, NULL); }
int64_t uniffi_welrizo_kit_fn_method_clipmanager_index_all(int64_t a0) { return fut_new(dflt("@ClipReindexStats;"), 0, NULL); }
int8_t uniffi_welrizo_kit_fn_method_clipmanager_is_clippack_encrypted(int64_t a0, RustBuffer a1, RustCallStatus *st) { rb_free(a1); return 0; }
int64_t uniffi_welrizo_kit_fn_method_clipmanager_keep_latest(int64_t a0, int64_t a1) { return fut_new(dflt(NULL), 0, NULL); }
int64_t uniffi_welrizo_kit_fn_method_clipmanager_list_largest_items(int64_t a0, RustBuffer a1, int64_t a2) { rb_free(a1); return fut_new(dflt("@ItemPage;"), 0, NULL); }
RustBuffer uniffi_welrizo_kit_fn_method_clipmanager_load_bundle_by_summary(int64_t a0, RustBuffer a1, RustCallStatus *st) { rb_free(a1); return dflt("@ClipBundle;"); }
int64_t uniffi_welrizo_kit_fn_method_clipmanager_load_clip_from_bundle(int64_t a0, RustBuffer a1) { rb_free(a1); return fut_new(dflt("@Clip;"), 0, NULL); }
int64_t uniffi_welrizo_kit_fn_method_clipmanager_load_doc_bundle_by_id(int64_t a0, RustBuffer a1) { rb_free(a1); return fut_new(dflt("@ClipDocBundle;"), 0, NULL); }
int64_t uniffi_welrizo_kit_fn_method_clipmanager_merge_from_local(int64_t a0, RustBuffer a1) { rb_free(a1); return fut_new(dflt("@CollectionsMergeStats;"), 0, NULL); }
int64_t uniffi_welrizo_kit_fn_method_clipmanager_merge_remote_doc(int64_t a0, RustBuffer a1) { rb_free(a1); return fut_new(dflt("@DocMergeOutcome;"), 0, NULL); }
int64_t uniffi_welrizo_kit_fn_method_clipmanager_prepare_data_manager(int64_t a0) { return fut_new(dflt("@PrepareReport;"), 0, NULL); }
int64_t uniffi_welrizo_kit_fn_method_clipmanager_query_all_doc_summaries(int64_t a0) { return fut_new(dflt("*@ClipDocSummary;"), 0, NULL); }
int64_t uniffi_welrizo_kit_fn_method_clipmanager_query_all_ids_with_updated_at(int64_t a0, RustBuffer a1) { rb_free(a1); return fut_new(dflt("%sl"), 0, NULL); }
int64_t uniffi_welrizo_kit_fn_method_clipmanager_query_all_source_apps(int64_t a0) { return fut_new(dflt("*@ClipApp;"), 0, NULL); }
int64_t uniffi_welrizo_kit_fn_method_clipmanager_query_all_source_devices(int64_t a0) { return fut_new(dflt("*@ClipDevice;"), 0, NULL); }
int64_t uniffi_welrizo_kit_fn_method_clipmanager_query_all_source_sites(int64_t a0) { return fut_new(dflt("*s"), 0, NULL); }
int64_t uniffi_welrizo_kit_fn_method_clipmanager_query_doc_current_clip(int64_t a0, RustBuffer a1) { rb_free(a1); return fut_new(dflt("@Clip;"), 0, NULL); }
int64_t uniffi_welrizo_kit_fn_method_clipmanager_query_doc_snapshots(int64_t a0, RustBuffer a1) { rb_free(a1); return fut_new(dflt("*@ClipDocSnapshotInfo;"), 0, NULL); }
int64_t uniffi_welrizo_kit_fn_method_clipmanager_query_doc_summaries_by_tag(int64_t a0, RustBuffer a1) { rb_free(a1); return fut_new(dflt("*@ClipDocSummary;"), 0, NULL); }
int64_t uniffi_welrizo_kit_fn_method_clipmanager_query_doc_summaries_by_time(int64_t a0, int64_t a1, int64_t a2) { return fut_new(dflt("*@ClipDocSummary;"), 0, NULL); }
int64_t uniffi_welrizo_kit_fn_method_clipmanager_query_source_apps_by_ids(int64_t a0, RustBuffer a1) { rb_free(a1); return fut_new(dflt("*@ClipApp;"), 0, NULL); }
int64_t uniffi_welrizo_kit_fn_method_clipmanager_query_source_devices_by_ids(int64_t a0, RustBuffer a1) { rb_free(a1); return fut_new(dflt("*@ClipDevice;"), 0, NULL); }
int64_t uniffi_welrizo_kit_fn_method_clipmanager_query_source_sites_by_ids(int64_t a0, RustBuffer a1) { rb_free(a1); return fut_new(dflt("*@ClipSite;"), 0, NULL); }
int64_t uniffi_welrizo_kit_fn_method_clipmanager_query_updated_at_by_ids(int64_t a0, RustBuffer a1) { rb_free(a1); return fut_new(dflt("%sl"), 0, NULL); }
int64_t uniffi_welrizo_kit_fn_method_clipmanager_reconcile_storage(int64_t a0) { return fut_new(dflt("@ReconcileReport;"), 0, NULL); }
int64_t uniffi_welrizo_kit_fn_method_clipmanager_reorder_folder(int64_t a0, RustBuffer a1, RustBuffer a2) { rb_free(a1); rb_free(a2); return fut_new(dflt(NULL), 0, NULL); }
int64_t uniffi_welrizo_kit_fn_method_clipmanager_resume_search_index(int64_t a0) { return fut_new(dflt("@SearchLifecycleSnapshot;"), 0, NULL); }
int64_t uniffi_welrizo_kit_fn_method_clipmanager_rollback_doc_snapshot(int64_t a0, RustBuffer a1, RustBuffer a2) { rb_free(a1); rb_free(a2); return fut_new(dflt("@ClipDocSummary;"), 0, NULL); }
int64_t uniffi_welrizo_kit_fn_method_clipmanager_run_gc_with_observer(int64_t a0, RustBuffer a1, RustBuffer a2) { rb_free(a1); rb_free(a2); return fut_new(dflt("@GcReport;"), 0, NULL); }
int64_t uniffi_welrizo_kit_fn_method_clipmanager_run_migrations(int64_t a0) { return fut_new(dflt(NULL), 0, NULL); }
int64_t uniffi_welrizo_kit_fn_method_clipmanager_save_doc_as_bundle(int64_t a0, RustBuffer a1, RustBuffer a2, RustBuffer a3) { rb_free(a1); rb_free(a2); rb_free(a3); return fut_new(dflt("@ClipDocBundle;"), 0, NULL); }
int64_t uniffi_welrizo_kit_fn_method_clipmanager_scope_counts(int64_t a0) { return fut_new(dflt("@ClipScopeCounts;"), 0, NULL); }
int64_t uniffi_welrizo_kit_fn_method_clipmanager_search_collections(int64_t a0, RustBuffer a1) { rb_free(a1); return fut_new(dflt("*@CollectionFolder;"), 0, NULL); }
RustBuffer uniffi_welrizo_kit_fn_method_clipmanager_search_index_version(int64_t a0, RustCallStatus *st) { return dflt("S"); }
int64_t uniffi_welrizo_kit_fn_method_clipmanager_search_lifecycle_snapshot(int64_t a0) { return fut_new(dflt("@SearchLifecycleSnapshot;"), 0, NULL); }
int64_t uniffi_welrizo_kit_fn_method_clipmanager_suggest_cleanup(int64_t a0, RustBuffer a1, int64_t a2) { rb_free(a1); return fut_new(dflt("@CleanupSuggestion;"), 0, NULL); }
int64_t uniffi_welrizo_kit_fn_method_clipmanager_suspend_search_index(int64_t a0) { return fut_new(dflt("@SearchLifecycleSnapshot;"), 0, NULL); }
int64_t uniffi_welrizo_kit_fn_method_clipmanager_sweep_reindex_dirty(int64_t a0) { return fut_new(dflt(NULL), 0, NULL); }
int64_t uniffi_welrizo_kit_fn_method_clipmanager_sync_databases_to_cloud(int64_t a0, int64_t a1) { return fut_err(6, "no cloud peer found"); }
int64_t uniffi_welrizo_kit_fn_method_clipmanager_sync_databases_to_cloud_report(int64_t a0, int64_t a1) { return fut_err(6, "no cloud peer found"); }
int64_t uniffi_welrizo_kit_fn_method_clipmanager_sync_to_cloud(int64_t a0, int64_t a1) { return fut_err(6, "no cloud peer found"); }
int64_t uniffi_welrizo_kit_fn_method_clipmanager_sync_to_cloud_with_stats(int64_t a0, int64_t a1) { return fut_err(6, "no cloud peer found"); }
int64_t uniffi_welrizo_kit_fn_method_clipmanager_tag_counts(int64_t a0) { return fut_new(dflt("*@ClipTagCount;"), 0, NULL); }
int64_t uniffi_welrizo_kit_fn_method_clipmanager_unpack_and_import(int64_t a0, RustBuffer a1) { rb_free(a1); return fut_new(dflt("@UnpackAndImportResult;"), 0, NULL); }
int64_t uniffi_welrizo_kit_fn_method_clipmanager_unpack_and_import_with_internal_time(int64_t a0, RustBuffer a1) { rb_free(a1); return fut_new(dflt("@UnpackAndImportResult;"), 0, NULL); }
int64_t uniffi_welrizo_kit_fn_method_clipmanager_unpack_and_import_with_options(int64_t a0, RustBuffer a1, RustBuffer a2) { rb_free(a1); rb_free(a2); return fut_new(dflt("@UnpackAndImportResult;"), 0, NULL); }
int64_t uniffi_welrizo_kit_fn_method_clipmanager_upsert_alias_with_strategy(int64_t a0, RustBuffer a1, RustBuffer a2, RustBuffer a3) { rb_free(a1); rb_free(a2); rb_free(a3); return fut_new(dflt("@AliasUpsertOutcome;"), 0, NULL); }
int64_t uniffi_welrizo_kit_fn_method_clipmanager_upsert_bundle(int64_t a0, RustBuffer a1, RustBuffer a2) { rb_free(a1); rb_free(a2); return fut_new(dflt("@UpsertBundleResult;"), 0, NULL); }
int64_t uniffi_welrizo_kit_fn_method_clipmanager_vacuum(int64_t a0) { return fut_new(dflt("@VacuumReport;"), 0, NULL); }
void uniffi_welrizo_kit_fn_method_cloudfilechangeobserver_on_collections_changed(int64_t a0, RustBuffer a1, RustCallStatus *st) { rb_free(a1);  }
void uniffi_welrizo_kit_fn_method_cloudfilechangeobserver_on_patterns_changed(int64_t a0, RustBuffer a1, RustCallStatus *st) { rb_free(a1);  }
void uniffi_welrizo_kit_fn_method_cloudsyncconnectionobserver_on_connection_state_changed(int64_t a0, RustBuffer a1, RustCallStatus *st) { rb_free(a1);  }
void uniffi_welrizo_kit_fn_method_cloudsynccoordinator_clear_transfer_monitor(int64_t a0, RustCallStatus *st) {  }
int8_t uniffi_welrizo_kit_fn_method_cloudsynccoordinator_is_sync_in_progress(int64_t a0, RustCallStatus *st) { return 0; }
int64_t uniffi_welrizo_kit_fn_method_cloudsynccoordinator_recover_managed_uploads(int64_t a0, int64_t a1) { return fut_new(dflt("@CloudManagedRecoveryReport;"), 0, NULL); }
void uniffi_welrizo_kit_fn_method_cloudsynccoordinator_set_transfer_monitor(int64_t a0, int64_t a1, RustCallStatus *st) {  }
int64_t uniffi_welrizo_kit_fn_method_cloudsynccoordinator_start_favorites_sync(int64_t a0, int64_t a1, int64_t a2) { return fut_err(6, "no cloud peer found"); }
int64_t uniffi_welrizo_kit_fn_method_cloudsynccoordinator_start_full_sync(int64_t a0, RustBuffer a1, int64_t a2, RustBuffer a3, int64_t a4) { rb_free(a1); rb_free(a3); return fut_err(6, "no cloud peer found"); }
int64_t uniffi_welrizo_kit_fn_method_cloudsynccoordinator_stop_sync(int64_t a0) { return fut_new(dflt(NULL), 0, NULL); }
int64_t uniffi_welrizo_kit_fn_method_cloudsyncmanager_check_changes(int64_t a0) { return fut_new(dflt("*@CloudFileChange;"), 0, NULL); }
int64_t uniffi_welrizo_kit_fn_method_cloudsyncmanager_check_db_changes(int64_t a0) { return fut_new(dflt(NULL), 0, NULL); }
int64_t uniffi_welrizo_kit_fn_method_cloudsyncmanager_check_db_changes_with_paths(int64_t a0, RustBuffer a1, RustBuffer a2) { rb_free(a1); rb_free(a2); return fut_new(dflt("?s"), 0, NULL); }
int64_t uniffi_welrizo_kit_fn_method_cloudsyncmanager_clear_all(int64_t a0) { return fut_new(dflt("l"), 0, NULL); }
void uniffi_welrizo_kit_fn_method_cloudsyncmanager_clear_connection_observer(int64_t a0, RustCallStatus *st) {  }
int64_t uniffi_welrizo_kit_fn_method_cloudsyncmanager_delete_by_id(int64_t a0, RustBuffer a1) { rb_free(a1); return fut_new(dflt("@CloudDeleteByIdsReport;"), 0, NULL); }
int64_t uniffi_welrizo_kit_fn_method_cloudsyncmanager_delete_by_ids(int64_t a0, RustBuffer a1) { rb_free(a1); return fut_new(dflt("@CloudDeleteByIdsReport;"), 0, NULL); }
int64_t uniffi_welrizo_kit_fn_method_cloudsyncmanager_download_file(int64_t a0, RustBuffer a1, RustBuffer a2) { rb_free(a1); rb_free(a2); return fut_err(6, "no cloud peer found"); }
int64_t uniffi_welrizo_kit_fn_method_cloudsyncmanager_download_file_unique(int64_t a0, RustBuffer a1) { rb_free(a1); return fut_err(6, "no cloud peer found"); }
RustBuffer uniffi_welrizo_kit_fn_method_cloudsyncmanager_export_sync_config(int64_t a0, RustCallStatus *st) { return dflt("@ExportedSyncConfig;"); }
RustBuffer uniffi_welrizo_kit_fn_method_cloudsyncmanager_export_sync_config_qr_png(int64_t a0, RustCallStatus *st) { return dflt("*b"); }
RustBuffer uniffi_welrizo_kit_fn_method_cloudsyncmanager_export_sync_config_qr_svg(int64_t a0, RustCallStatus *st) { return dflt("S"); }
int64_t uniffi_welrizo_kit_fn_method_cloudsyncmanager_get_connection_state(int64_t a0) { return fut_new(dflt("?@MqttConnectionState;"), 0, NULL); }
int64_t uniffi_welrizo_kit_fn_method_cloudsyncmanager_get_last_sync_time(int64_t a0, RustCallStatus *st) { return 0; }
int64_t uniffi_welrizo_kit_fn_method_cloudsyncmanager_get_page_token(int64_t a0) { return fut_new(dflt("?@CloudStoragePageToken;"), 0, NULL); }
RustBuffer uniffi_welrizo_kit_fn_method_cloudsyncmanager_get_service_type(int64_t a0, RustCallStatus *st) { return dflt("@CloudServiceType;"); }
int64_t uniffi_welrizo_kit_fn_method_cloudsyncmanager_get_storage_info(int64_t a0) { return fut_new(dflt("@CloudStorageInfo;"), 0, NULL); }
int64_t uniffi_welrizo_kit_fn_method_cloudsyncmanager_get_usage_info(int64_t a0) { return fut_new(dflt("@CloudStorageUsage;"), 0, NULL); }
int64_t uniffi_welrizo_kit_fn_method_cloudsyncmanager_get_user_info(int64_t a0) { return fut_new(dflt("@CloudStorageUser;"), 0, NULL); }
int64_t uniffi_welrizo_kit_fn_method_cloudsyncmanager_is_monitoring(int64_t a0) { return fut_new(dflt("b"), 0, NULL); }
int64_t uniffi_welrizo_kit_fn_method_cloudsyncmanager_mark_deleted_by_id(int64_t a0, RustBuffer a1) { rb_free(a1); return fut_new(dflt(NULL), 0, NULL); }
int64_t uniffi_welrizo_kit_fn_method_cloudsyncmanager_mark_deleted_by_ids(int64_t a0, RustBuffer a1) { rb_free(a1); return fut_new(dflt("?@CloudLocalFile;"), 0, NULL); }
int64_t uniffi_welrizo_kit_fn_method_cloudsyncmanager_pull(int64_t a0, RustBuffer a1, int64_t a2) { rb_free(a1); return fut_err(6, "no cloud peer found"); }
int64_t uniffi_welrizo_kit_fn_method_cloudsyncmanager_pull_all(int64_t a0, RustBuffer a1, int64_t a2) { rb_free(a1); return fut_err(6, "no cloud peer found"); }
int64_t uniffi_welrizo_kit_fn_method_cloudsyncmanager_push(int64_t a0, RustBuffer a1, RustBuffer a2, int8_t a3) { rb_free(a1); rb_free(a2); return fut_err(6, "no cloud peer found"); }
int64_t uniffi_welrizo_kit_fn_method_cloudsyncmanager_push_doc(int64_t a0, RustBuffer a1, RustBuffer a2) { rb_free(a1); rb_free(a2); return fut_err(6, "no cloud peer found"); }
int64_t uniffi_welrizo_kit_fn_method_cloudsyncmanager_push_realtime_to_device(int64_t a0, RustBuffer a1, RustBuffer a2, RustBuffer a3) { rb_free(a1); rb_free(a2); rb_free(a3); return fut_err(6, "no cloud peer found"); }
RustBuffer uniffi_welrizo_kit_fn_method_cloudsyncmanager_realtime_config(int64_t a0, RustCallStatus *st) { return dflt("@CloudRealtimeConfig;"); }
int64_t uniffi_welrizo_kit_fn_method_cloudsyncmanager_reconnect(int64_t a0) { return fut_err(6, "no cloud peer found"); }
void uniffi_welrizo_kit_fn_method_cloudsyncmanager_set_connection_observer(int64_t a0, int64_t a1, RustCallStatus *st) {  }
int64_t uniffi_welrizo_kit_fn_method_cloudsyncmanager_set_page_token(int64_t a0, RustBuffer a1) { rb_free(a1); return fut_new(dflt(NULL), 0, NULL); }
void uniffi_welrizo_kit_fn_method_cloudsyncmanager_set_realtime_config(int64_t a0, RustBuffer a1, RustCallStatus *st) { rb_free(a1);  }
int64_t uniffi_welrizo_kit_fn_method_cloudsyncmanager_share_config_to_device(int64_t a0, int64_t a1, RustBuffer a2) { rb_free(a2); return fut_err(6, "no cloud peer found"); }
int64_t uniffi_welrizo_kit_fn_method_cloudsyncmanager_start_monitoring(int64_t a0, RustBuffer a1, int64_t a2) { rb_free(a1); return fut_new(dflt(NULL), obj_new(0, NULL), NULL); }
int64_t uniffi_welrizo_kit_fn_method_cloudsyncmanager_start_sync_session(int64_t a0, RustBuffer a1, int64_t a2, int8_t a3) { rb_free(a1); return fut_err(6, "no cloud peer found"); }
int64_t uniffi_welrizo_kit_fn_method_cloudsyncmanager_stop_monitoring(int64_t a0) { return fut_new(dflt(NULL), 0, NULL); }
void uniffi_welrizo_kit_fn_method_cloudsyncmonitor_on_changes_discovered(int64_t a0, RustBuffer a1, RustCallStatus *st) { rb_free(a1);  }
void uniffi_welrizo_kit_fn_method_cloudsyncmonitor_on_cloud_pushed(int64_t a0, RustBuffer a1, RustBuffer a2, RustBuffer a3, RustCallStatus *st) { rb_free(a1); rb_free(a2); rb_free(a3);  }
void uniffi_welrizo_kit_fn_method_cloudsyncmonitor_on_cloud_signal_failed(int64_t a0, RustBuffer a1, RustBuffer a2, RustCallStatus *st) { rb_free(a1); rb_free(a2);  }
void uniffi_welrizo_kit_fn_method_cloudsyncobserver_on_cloud_imported(int64_t a0, RustBuffer a1, RustCallStatus *st) { rb_free(a1);  }
void uniffi_welrizo_kit_fn_method_cloudsyncobserver_on_cloud_sync_status_changed(int64_t a0, RustBuffer a1, RustCallStatus *st) { rb_free(a1);  }
void uniffi_welrizo_kit_fn_method_datamaintenanceobserver_on_finished(int64_t a0, RustBuffer a1, RustCallStatus *st) { rb_free(a1);  }
void uniffi_welrizo_kit_fn_method_datamaintenanceobserver_on_progress(int64_t a0, int64_t a1, int64_t a2, int64_t a3, RustCallStatus *st) {  }
int64_t uniffi_welrizo_kit_fn_method_deviceendpointprovider_get_device_endpoints(int64_t a0, RustBuffer a1) { rb_free(a1); return fut_new(dflt("@DeviceEndpointRead;"), 0, NULL); }
int64_t uniffi_welrizo_kit_fn_method_devicemanager_delete_device(int64_t a0, RustBuffer a1) { rb_free(a1); return fut_new(dflt(NULL), 0, NULL); }
int64_t uniffi_welrizo_kit_fn_method_devicemanager_query_all_clip_devices(int64_t a0, RustBuffer a1) { rb_free(a1); return fut_new(dflt("*@ClipDevice;"), 0, NULL); }
int64_t uniffi_welrizo_kit_fn_method_devicemanager_run_migrations(int64_t a0) { return fut_new(dflt(NULL), 0, NULL); }
RustBuffer uniffi_welrizo_kit_fn_method_hashpasswordprovider_get_master_password(int64_t a0, RustCallStatus *st) { return dflt("?s"); }
void uniffi_welrizo_kit_fn_method_ipservicehistorymanager_clear_online_services(int64_t a0, RustCallStatus *st) {  }
RustBuffer uniffi_welrizo_kit_fn_method_ipservicehistorymanager_get_preferred_service(int64_t a0, RustBuffer a1, RustCallStatus *st) { rb_free(a1); return dflt("?@IpService;"); }
RustBuffer uniffi_welrizo_kit_fn_method_ipservicehistorymanager_get_storage(int64_t a0, RustCallStatus *st) { return dflt("@IpServiceHistoryStorage;"); }
void uniffi_welrizo_kit_fn_method_ipservicehistorymanager_insert_service(int64_t a0, RustBuffer a1, RustCallStatus *st) { rb_free(a1);  }
int8_t uniffi_welrizo_kit_fn_method_ipservicehistorymanager_is_service_online(int64_t a0, RustBuffer a1, RustCallStatus *st) { rb_free(a1); return 0; }
void uniffi_welrizo_kit_fn_method_ipservicehistorymanager_load_storage_from_file(int64_t a0, RustBuffer a1, RustCallStatus *st) { rb_free(a1);  }
void uniffi_welrizo_kit_fn_method_ipservicehistorymanager_mark_service_offline(int64_t a0, RustBuffer a1, RustCallStatus *st) { rb_free(a1);  }
void uniffi_welrizo_kit_fn_method_ipservicehistorymanager_mark_service_online(int64_t a0, RustBuffer a1, RustCallStatus *st) { rb_free(a1);  }
RustBuffer uniffi_welrizo_kit_fn_method_ipservicehistorymanager_query_all_service_statuses(int64_t a0, int8_t a1, RustCallStatus *st) { return dflt("*@IpServiceStatus;"); }
RustBuffer uniffi_welrizo_kit_fn_method_ipservicehistorymanager_query_all_services(int64_t a0, int8_t a1, RustCallStatus *st) { return dflt("*@IpService;"); }
void uniffi_welrizo_kit_fn_method_ipservicehistorymanager_remove_service(int64_t a0, RustBuffer a1, RustCallStatus *st) { rb_free(a1);  }
void uniffi_welrizo_kit_fn_method_ipservicehistorymanager_save_storage_to_file(int64_t a0, RustBuffer a1, RustCallStatus *st) { rb_free(a1);  }
void uniffi_welrizo_kit_fn_method_ipservicehistorymanager_set_storage(int64_t a0, RustBuffer a1, RustCallStatus *st) { rb_free(a1);  }
RustBuffer uniffi_welrizo_kit_fn_method_keyprovider_get_private_key_der(int64_t a0, RustCallStatus *st) { return dflt("*b"); }
void uniffi_welrizo_kit_fn_method_licensecachestorage_clear_cached_license(int64_t a0, RustCallStatus *st) {  }
RustBuffer uniffi_welrizo_kit_fn_method_licensecachestorage_load_cached_license(int64_t a0, RustCallStatus *st) { return dflt("?@LicenseCacheRecord;"); }
void uniffi_welrizo_kit_fn_method_licensecachestorage_save_cached_license(int64_t a0, RustBuffer a1, RustCallStatus *st) { rb_free(a1);  }
int64_t uniffi_welrizo_kit_fn_method_licensedevicesession_attach_iap_purchases(int64_t a0, RustBuffer a1, RustBuffer a2, RustBuffer a3) { rb_free(a1); rb_free(a2); rb_free(a3); return fut_err(37, "licence server refused: no licence"); }
int64_t uniffi_welrizo_kit_fn_method_licensedevicesession_check_license_session(int64_t a0, int8_t a1) { return fut_err(37, "licence server refused: no licence"); }
int64_t uniffi_welrizo_kit_fn_method_licensedevicesession_deactivate_license_session(int64_t a0, RustBuffer a1) { rb_free(a1); return fut_new(dflt("@LicenseSessionDeactivateResult;"), 0, NULL); }
int64_t uniffi_welrizo_kit_fn_method_licensedevicesession_force_refresh_license_session(int64_t a0, RustBuffer a1) { rb_free(a1); return fut_err(37, "licence server refused: no licence"); }
int64_t uniffi_welrizo_kit_fn_method_licensedevicesession_get_license_features(int64_t a0, RustBuffer a1, RustBuffer a2, RustBuffer a3, RustBuffer a4) { rb_free(a1); rb_free(a2); rb_free(a3); rb_free(a4); return fut_new(dflt("@LicenseFeaturesResult;"), 0, NULL); }
int64_t uniffi_welrizo_kit_fn_method_licensedevicesession_get_license_state(int64_t a0, RustBuffer a1) { rb_free(a1); return fut_err(37, "licence server refused: no licence"); }
int64_t uniffi_welrizo_kit_fn_method_licensedevicesession_refresh_license_session(int64_t a0, RustBuffer a1) { rb_free(a1); return fut_err(37, "licence server refused: no licence"); }
int64_t uniffi_welrizo_kit_fn_method_licensemanager_activate_license_device(int64_t a0, RustBuffer a1, RustBuffer a2, RustBuffer a3) { rb_free(a1); rb_free(a2); rb_free(a3); return fut_err(37, "licence server refused: no licence"); }
int64_t uniffi_welrizo_kit_fn_method_licensemanager_activate_license_with_email(int64_t a0, RustBuffer a1, RustBuffer a2, RustBuffer a3) { rb_free(a1); rb_free(a2); rb_free(a3); return fut_err(37, "licence server refused: no licence"); }
RustBuffer uniffi_welrizo_kit_fn_method_licensemanager_cached_snapshot(int64_t a0, RustCallStatus *st) { return dflt("@LicenseSnapshot;"); }
void uniffi_welrizo_kit_fn_method_licensemanager_clear_local_state(int64_t a0, RustCallStatus *st) {  }
int64_t uniffi_welrizo_kit_fn_method_licensemanager_get_public_features(int64_t a0, RustBuffer a1, RustBuffer a2, RustBuffer a3) { rb_free(a1); rb_free(a2); rb_free(a3); return fut_new(dflt("@LicenseFeaturesResult;"), 0, NULL); }
int64_t uniffi_welrizo_kit_fn_method_licensemanager_ingest_iap_purchases(int64_t a0, RustBuffer a1, RustBuffer a2, RustBuffer a3) { rb_free(a1); rb_free(a2); rb_free(a3); return fut_err(37, "licence server refused: no licence"); }
int64_t uniffi_welrizo_kit_fn_method_licensemanager_login_and_activate(int64_t a0, RustBuffer a1, RustBuffer a2, RustBuffer a3) { rb_free(a1); rb_free(a2); rb_free(a3); return fut_err(37, "licence server refused: no licence"); }
int64_t uniffi_welrizo_kit_fn_method_licensemanager_redeem_promo_code(int64_t a0, RustBuffer a1, RustBuffer a2) { rb_free(a1); rb_free(a2); return fut_err(37, "licence server refused: no licence"); }
RustBuffer uniffi_welrizo_kit_fn_method_licensemanager_resolve_entitlements(int64_t a0, RustCallStatus *st) { return dflt("@EntitlementSnapshot;"); }
int64_t uniffi_welrizo_kit_fn_method_licensemanager_restore_and_activate_iap_purchases(int64_t a0, RustBuffer a1) { rb_free(a1); return fut_err(37, "licence server refused: no licence"); }
RustBuffer uniffi_welrizo_kit_fn_method_licensemanager_restore_device_session(int64_t a0, RustCallStatus *st) { return dflt("?@LicenseDeviceSession;"); }
int64_t uniffi_welrizo_kit_fn_method_licensemanager_send_license_activation_code(int64_t a0, RustBuffer a1) { rb_free(a1); return fut_err(37, "licence server refused: no licence"); }
void uniffi_welrizo_kit_fn_method_licensemanager_set_entitlement_config(int64_t a0, RustBuffer a1, RustCallStatus *st) { rb_free(a1);  }
void uniffi_welrizo_kit_fn_method_licensemanager_set_for_all_allowed(int64_t a0, RustCallStatus *st) {  }
void uniffi_welrizo_kit_fn_method_licensemanager_set_for_free_tier(int64_t a0, RustCallStatus *st) {  }
int64_t uniffi_welrizo_kit_fn_method_licensemanager_start_device_session(int64_t a0, RustBuffer a1, RustCallStatus *st) { rb_free(a1); set_error(st, 37, "licence server refused: no licence"); return 0; }
int64_t uniffi_welrizo_kit_fn_method_localocrengine_recognize(int64_t a0, RustBuffer a1, RustBuffer a2) { rb_free(a1); rb_free(a2); return fut_new(dflt("@OcrResult;"), 0, NULL); }
int64_t uniffi_welrizo_kit_fn_method_nearbysyncmanager_check_availability(int64_t a0) { return fut_new(dflt(NULL), 0, NULL); }
int64_t uniffi_welrizo_kit_fn_method_nearbysyncmanager_echo(int64_t a0, RustBuffer a1) { rb_free(a1); return fut_err(26, "no peer found"); }
RustBuffer uniffi_welrizo_kit_fn_method_nearbysyncmanager_get_devices(int64_t a0, RustCallStatus *st) { return dflt("*@ClipDevice;"); }
int8_t uniffi_welrizo_kit_fn_method_nearbysyncmanager_is_running(int64_t a0, RustCallStatus *st) { return 0; }
void uniffi_welrizo_kit_fn_method_nearbysyncmanager_network_changed(int64_t a0, RustCallStatus *st) {  }
int64_t uniffi_welrizo_kit_fn_method_nearbysyncmanager_pull(int64_t a0, RustBuffer a1, int64_t a2) { rb_free(a1); return fut_err(26, "no peer found"); }
int64_t uniffi_welrizo_kit_fn_method_nearbysyncmanager_pull_doc(int64_t a0, RustBuffer a1, int64_t a2) { rb_free(a1); return fut_err(26, "no peer found"); }
int64_t uniffi_welrizo_kit_fn_method_nearbysyncmanager_push(int64_t a0, RustBuffer a1, RustBuffer a2, RustBuffer a3) { rb_free(a1); rb_free(a2); rb_free(a3); return fut_err(26, "no peer found"); }
int64_t uniffi_welrizo_kit_fn_method_nearbysyncmanager_push_doc(int64_t a0, RustBuffer a1, RustBuffer a2, RustBuffer a3) { rb_free(a1); rb_free(a2); rb_free(a3); return fut_err(26, "no peer found"); }
int64_t uniffi_welrizo_kit_fn_method_nearbysyncmanager_push_or_send(int64_t a0, RustBuffer a1, RustBuffer a2, RustBuffer a3) { rb_free(a1); rb_free(a2); rb_free(a3); return fut_err(26, "no peer found"); }
int64_t uniffi_welrizo_kit_fn_method_nearbysyncmanager_push_or_send_all(int64_t a0, RustBuffer a1, RustBuffer a2, RustBuffer a3) { rb_free(a1); rb_free(a2); rb_free(a3); return fut_err(26, "no peer found"); }
int64_t uniffi_welrizo_kit_fn_method_nearbysyncmanager_push_or_send_doc(int64_t a0, RustBuffer a1, RustBuffer a2, RustBuffer a3) { rb_free(a1); rb_free(a2); rb_free(a3); return fut_err(26, "no peer found"); }
int64_t uniffi_welrizo_kit_fn_method_nearbysyncmanager_push_or_send_doc_all(int64_t a0, RustBuffer a1, RustBuffer a2, RustBuffer a3) { rb_free(a1); rb_free(a2); rb_free(a3); return fut_err(26, "no peer found"); }
int64_t uniffi_welrizo_kit_fn_method_nearbysyncmanager_query_paired_device_connectivity(int64_t a0) { return fut_new(dflt("*@DeviceConnectivityStatus;"), 0, NULL); }
int64_t uniffi_welrizo_kit_fn_method_nearbysyncmanager_receive_nearby(int64_t a0, RustBuffer a1) { rb_free(a1); return fut_new(dflt("@ReceivedItem;"), 0, NULL); }
int64_t uniffi_welrizo_kit_fn_method_nearbysyncmanager_refresh_device_connectivity(int64_t a0, RustBuffer a1) { rb_free(a1); return fut_new(dflt("@DeviceConnectivityStatus;"), 0, NULL); }
int64_t uniffi_welrizo_kit_fn_method_nearbysyncmanager_reload_devices(int64_t a0) { return fut_new(dflt(NULL), 0, NULL); }
void uniffi_welrizo_kit_fn_method_nearbysyncmanager_remove_endpoint_provider(int64_t a0, RustBuffer a1, RustCallStatus *st) { rb_free(a1);  }
int64_t uniffi_welrizo_kit_fn_method_nearbysyncmanager_resolve_device_service(int64_t a0, RustBuffer a1) { rb_free(a1); return fut_err(26, "no peer found"); }
int64_t uniffi_welrizo_kit_fn_method_nearbysyncmanager_restart(int64_t a0, int64_t a1) { return fut_new(dflt(NULL), 0, NULL); }
int64_t uniffi_welrizo_kit_fn_method_nearbysyncmanager_send(int64_t a0, RustBuffer a1, RustBuffer a2, RustBuffer a3) { rb_free(a1); rb_free(a2); rb_free(a3); return fut_err(26, "no peer found"); }
int64_t uniffi_welrizo_kit_fn_method_nearbysyncmanager_send_doc(int64_t a0, RustBuffer a1, RustBuffer a2, RustBuffer a3) { rb_free(a1); rb_free(a2); rb_free(a3); return fut_err(26, "no peer found"); }
RustBuffer uniffi_welrizo_kit_fn_method_nearbysyncmanager_service(int64_t a0, RustCallStatus *st) { return dflt("@IpService;"); }
void uniffi_welrizo_kit_fn_method_nearbysyncmanager_set_endpoint_provider(int64_t a0, RustBuffer a1, int64_t a2, RustCallStatus *st) { rb_free(a1);  }
void uniffi_welrizo_kit_fn_method_nearbysyncmanager_set_mdns_service_history(int64_t a0, int64_t a1, RustCallStatus *st) {  }
void uniffi_welrizo_kit_fn_method_nearbysyncmanager_set_pre_rpc_budget_ms(int64_t a0, int64_t a1, RustCallStatus *st) {  }
int64_t uniffi_welrizo_kit_fn_method_nearbysyncmanager_start(int64_t a0, int64_t a1) { return fut_new(dflt(NULL), 0, NULL); }
int64_t uniffi_welrizo_kit_fn_method_nearbysyncmanager_stop(int64_t a0) { return fut_new(dflt(NULL), 0, NULL); }
void uniffi_welrizo_kit_fn_method_nearbysyncobserver_on_device_connectivity_changed(int64_t a0, RustBuffer a1, RustCallStatus *st) { rb_free(a1);  }
void uniffi_welrizo_kit_fn_method_nearbysyncobserver_on_echo(int64_t a0, RustBuffer a1, RustCallStatus *st) { rb_free(a1);  }
void uniffi_welrizo_kit_fn_method_nearbysyncobserver_on_exchange_data(int64_t a0, RustBuffer a1, RustCallStatus *st) { rb_free(a1);  }
void uniffi_welrizo_kit_fn_method_nearbysyncobserver_on_push_file(int64_t a0, RustBuffer a1, RustCallStatus *st) { rb_free(a1);  }
void uniffi_welrizo_kit_fn_method_nearbysyncobserver_on_push_files(int64_t a0, RustBuffer a1, RustCallStatus *st) { rb_free(a1);  }
void uniffi_welrizo_kit_fn_method_ocrconfigstore_clear_config(int64_t a0, RustBuffer a1, RustCallStatus *st) { rb_free(a1);  }
RustBuffer uniffi_welrizo_kit_fn_method_ocrconfigstore_get_config(int64_t a0, RustBuffer a1, RustCallStatus *st) { rb_free(a1); return dflt("?s"); }
void uniffi_welrizo_kit_fn_method_ocrconfigstore_set_config(int64_t a0, RustBuffer a1, RustBuffer a2, RustCallStatus *st) { rb_free(a1); rb_free(a2);  }
RustBuffer uniffi_welrizo_kit_fn_method_ocrmanager_available_providers(int64_t a0, RustBuffer a1, RustCallStatus *st) { rb_free(a1); return dflt("*@OcrProviderInfo;"); }
void uniffi_welrizo_kit_fn_method_ocrmanager_clear_config(int64_t a0, RustBuffer a1, RustCallStatus *st) { rb_free(a1);  }
RustBuffer uniffi_welrizo_kit_fn_method_ocrmanager_get_config(int64_t a0, RustBuffer a1, RustCallStatus *st) { rb_free(a1); return dflt("?s"); }
int64_t uniffi_welrizo_kit_fn_method_ocrmanager_recognize_bytes(int64_t a0, RustBuffer a1, RustBuffer a2, RustBuffer a3, RustBuffer a4) { rb_free(a1); rb_free(a2); rb_free(a3); rb_free(a4); return fut_err(38, "no OCR provider"); }
int64_t uniffi_welrizo_kit_fn_method_ocrmanager_recognize_path(int64_t a0, RustBuffer a1, RustBuffer a2, RustBuffer a3) { rb_free(a1); rb_free(a2); rb_free(a3); return fut_err(38, "no OCR provider"); }
void uniffi_welrizo_kit_fn_method_ocrmanager_set_config(int64_t a0, RustBuffer a1, RustBuffer a2, RustCallStatus *st) { rb_free(a1); rb_free(a2);  }
int8_t uniffi_welrizo_kit_fn_method_pairingmanager_is_running(int64_t a0, RustCallStatus *st) { return 0; }
int64_t uniffi_welrizo_kit_fn_method_pairingmanager_request_pairing(int64_t a0, RustBuffer a1, RustBuffer a2) { rb_free(a1); rb_free(a2); return fut_err(26, "no peer found"); }
int64_t uniffi_welrizo_kit_fn_method_pairingmanager_request_pairing_ext(int64_t a0, RustBuffer a1, RustBuffer a2) { rb_free(a1); rb_free(a2); return fut_err(26, "no peer found"); }
RustBuffer uniffi_welrizo_kit_fn_method_pairingmanager_service(int64_t a0, RustCallStatus *st) { return dflt("@IpService;"); }
void uniffi_welrizo_kit_fn_method_pairingmanager_set_ip_service_history_manager(int64_t a0, int64_t a1, RustCallStatus *st) {  }
int64_t uniffi_welrizo_kit_fn_method_pairingmanager_start_pairing(int64_t a0, int64_t a1) { return fut_new(dflt("@PairingServiceInfo;"), 0, NULL); }
int64_t uniffi_welrizo_kit_fn_method_pairingmanager_stop(int64_t a0) { return fut_new(dflt("@PairingServiceInfo;"), 0, NULL); }
void uniffi_welrizo_kit_fn_method_pairingobserver_on_pairing_completed(int64_t a0, RustBuffer a1, RustCallStatus *st) { rb_free(a1);  }
void uniffi_welrizo_kit_fn_method_pairingobserver_on_pairing_failed(int64_t a0, RustBuffer a1, RustCallStatus *st) { rb_free(a1);  }
RustBuffer uniffi_welrizo_kit_fn_method_passwordprovider_get_master_password(int64_t a0, RustCallStatus *st) { return dflt("?s"); }
void uniffi_welrizo_kit_fn_method_pausemanager_clear_pause(int64_t a0, RustCallStatus *st) {  }
RustBuffer uniffi_welrizo_kit_fn_method_pausemanager_current_scope(int64_t a0, RustCallStatus *st) { return dflt("?@PauseScope;"); }
RustBuffer uniffi_welrizo_kit_fn_method_pausemanager_current_status(int64_t a0, RustCallStatus *st) { return dflt("?@PauseStatus;"); }
RustBuffer uniffi_welrizo_kit_fn_method_pausemanager_get_pause_until_ts(int64_t a0, RustCallStatus *st) { return dflt("?l"); }
int8_t uniffi_welrizo_kit_fn_method_pausemanager_is_paused_for(int64_t a0, RustBuffer a1, RustCallStatus *st) { rb_free(a1); return 0; }
void uniffi_welrizo_kit_fn_method_pausemanager_pause_with_preset(int64_t a0, RustBuffer a1, RustBuffer a2, RustCallStatus *st) { rb_free(a1); rb_free(a2);  }
int64_t uniffi_welrizo_kit_fn_method_pluginkit_ai_choices(int64_t a0) { return fut_new(dflt("@AiChoicesInfo;"), 0, NULL); }
int64_t uniffi_welrizo_kit_fn_method_pluginkit_ai_fetch_models(int64_t a0, RustBuffer a1, RustBuffer a2) { rb_free(a1); rb_free(a2); return fut_new(dflt("@ProviderCheck;"), 0, NULL); }
int64_t uniffi_welrizo_kit_fn_method_pluginkit_ai_models(int64_t a0, RustBuffer a1) { rb_free(a1); return fut_new(dflt("*s"), 0, NULL); }
int64_t uniffi_welrizo_kit_fn_method_pluginkit_ai_overview(int64_t a0) { return fut_new(dflt("@AiOverview;"), 0, NULL); }
RustBuffer uniffi_welrizo_kit_fn_method_pluginkit_ai_provider_info(int64_t a0, RustBuffer a1, RustCallStatus *st) { rb_free(a1); return dflt("@AiProviderInfo;"); }
int64_t uniffi_welrizo_kit_fn_method_pluginkit_ai_save_choices(int64_t a0, RustBuffer a1) { rb_free(a1); return fut_new(dflt("*@FormProblem;"), 0, NULL); }
int64_t uniffi_welrizo_kit_fn_method_pluginkit_ai_test_provider(int64_t a0, RustBuffer a1, RustBuffer a2, RustBuffer a3) { rb_free(a1); rb_free(a2); rb_free(a3); return fut_new(dflt("@ProviderCheck;"), 0, NULL); }
int64_t uniffi_welrizo_kit_fn_method_pluginkit_approve_installed(int64_t a0, RustBuffer a1, RustBuffer a2) { rb_free(a1); rb_free(a2); return fut_new(dflt(NULL), 0, NULL); }
int64_t uniffi_welrizo_kit_fn_method_pluginkit_check_run(int64_t a0, RustBuffer a1, RustBuffer a2, RustBuffer a3) { rb_free(a1); rb_free(a2); rb_free(a3); return fut_new(dflt("*@FormProblem;"), 0, NULL); }
int64_t uniffi_welrizo_kit_fn_method_pluginkit_clear_all_default_options(int64_t a0) { return fut_new(dflt(NULL), 0, NULL); }
int64_t uniffi_welrizo_kit_fn_method_pluginkit_clear_default_options(int64_t a0, RustBuffer a1, RustBuffer a2) { rb_free(a1); rb_free(a2); return fut_new(dflt("b"), 0, NULL); }
int64_t uniffi_welrizo_kit_fn_method_pluginkit_clear_leftovers(int64_t a0) { return fut_new(dflt("@LeftoversClearedInfo;"), 0, NULL); }
int64_t uniffi_welrizo_kit_fn_method_pluginkit_clear_secrets(int64_t a0, RustBuffer a1) { rb_free(a1); return fut_new(dflt(NULL), 0, NULL); }
int64_t uniffi_welrizo_kit_fn_method_pluginkit_clear_service_usage(int64_t a0, RustBuffer a1, RustBuffer a2, RustBuffer a3) { rb_free(a1); rb_free(a2); rb_free(a3); return fut_new(dflt("l"), 0, NULL); }
int64_t uniffi_welrizo_kit_fn_method_pluginkit_clear_store(int64_t a0, RustBuffer a1) { rb_free(a1); return fut_new(dflt("l"), 0, NULL); }
int64_t uniffi_welrizo_kit_fn_method_pluginkit_clear_temporary_aliases(int64_t a0, RustBuffer a1) { rb_free(a1); return fut_new(dflt("l"), 0, NULL); }
int64_t uniffi_welrizo_kit_fn_method_pluginkit_config_save(int64_t a0, RustBuffer a1, RustBuffer a2, RustBuffer a3) { rb_free(a1); rb_free(a2); rb_free(a3); return fut_new(dflt("*@FormProblem;"), 0, NULL); }
int64_t uniffi_welrizo_kit_fn_method_pluginkit_config_status(int64_t a0, RustBuffer a1) { rb_free(a1); return fut_new(dflt("@ConfigState;"), 0, NULL); }
int64_t uniffi_welrizo_kit_fn_method_pluginkit_config_values(int64_t a0, RustBuffer a1) { rb_free(a1); return fut_new(dflt("S"), 0, NULL); }
int64_t uniffi_welrizo_kit_fn_method_pluginkit_data_overview(int64_t a0) { return fut_new(dflt("@DataOverviewInfo;"), 0, NULL); }
int64_t uniffi_welrizo_kit_fn_method_pluginkit_default_options(int64_t a0, RustBuffer a1, RustBuffer a2) { rb_free(a1); rb_free(a2); return fut_new(dflt("?s"), 0, NULL); }
int64_t uniffi_welrizo_kit_fn_method_pluginkit_delete_secret(int64_t a0, RustBuffer a1, RustBuffer a2) { rb_free(a1); rb_free(a2); return fut_new(dflt("b"), 0, NULL); }
int64_t uniffi_welrizo_kit_fn_method_pluginkit_form(int64_t a0, RustBuffer a1, RustBuffer a2) { rb_free(a1); rb_free(a2); return fut_new(dflt("@FormView;"), 0, NULL); }
int64_t uniffi_welrizo_kit_fn_method_pluginkit_inspect_file(int64_t a0, RustBuffer a1) { rb_free(a1); return fut_new(dflt("@PackagePreview;"), 0, NULL); }
int64_t uniffi_welrizo_kit_fn_method_pluginkit_inspect_installed(int64_t a0, RustBuffer a1) { rb_free(a1); return fut_new(dflt("@PackagePreview;"), 0, NULL); }
int64_t uniffi_welrizo_kit_fn_method_pluginkit_install_file(int64_t a0, RustBuffer a1, RustBuffer a2, int8_t a3) { rb_free(a1); rb_free(a2); return fut_new(dflt("@InstallOutcome;"), 0, NULL); }
int64_t uniffi_welrizo_kit_fn_method_pluginkit_installed_preview(int64_t a0, RustBuffer a1) { rb_free(a1); return fut_new(dflt("@PackagePreview;"), 0, NULL); }
int64_t uniffi_welrizo_kit_fn_method_pluginkit_installed_revocations(int64_t a0) { return fut_new(dflt("*@RevokedPlugin;"), 0, NULL); }
RustBuffer uniffi_welrizo_kit_fn_method_pluginkit_is_loaded(int64_t a0, RustBuffer a1, RustCallStatus *st) { rb_free(a1); return dflt("?b"); }
int64_t uniffi_welrizo_kit_fn_method_pluginkit_list(int64_t a0) { return fut_new(dflt("*@PluginRow;"), 0, NULL); }
int64_t uniffi_welrizo_kit_fn_method_pluginkit_ocr_recognize(int64_t a0, RustBuffer a1, RustBuffer a2) { rb_free(a1); rb_free(a2); return fut_new(dflt("@OcrText;"), 0, NULL); }
RustBuffer uniffi_welrizo_kit_fn_method_pluginkit_ocr_state(int64_t a0, RustCallStatus *st) { return dflt("@OcrState;"); }
int64_t uniffi_welrizo_kit_fn_method_pluginkit_open_clip(int64_t a0, RustBuffer a1, RustBuffer a2) { rb_free(a1); rb_free(a2); return fut_new(dflt(NULL), obj_new(0, NULL), NULL); }
int64_t uniffi_welrizo_kit_fn_method_pluginkit_open_content(int64_t a0, RustBuffer a1, RustBuffer a2) { rb_free(a1); rb_free(a2); return fut_new(dflt(NULL), obj_new(0, NULL), NULL); }
int64_t uniffi_welrizo_kit_fn_method_pluginkit_plugin_data(int64_t a0, RustBuffer a1) { rb_free(a1); return fut_new(dflt("@ProgramDetailInfo;"), 0, NULL); }
int64_t uniffi_welrizo_kit_fn_method_pluginkit_plugin_services(int64_t a0, RustBuffer a1) { rb_free(a1); return fut_new(dflt("*s"), 0, NULL); }
RustBuffer uniffi_welrizo_kit_fn_method_pluginkit_program_stats(int64_t a0, RustCallStatus *st) { return dflt("@ProgramStats;"); }
void uniffi_welrizo_kit_fn_method_pluginkit_registry_install_cancel(int64_t a0, RustBuffer a1, RustCallStatus *st) { rb_free(a1);  }
int64_t uniffi_welrizo_kit_fn_method_pluginkit_registry_install_confirm(int64_t a0, RustBuffer a1, int8_t a2) { rb_free(a1); return fut_new(dflt("@InstallOutcome;"), 0, NULL); }
int64_t uniffi_welrizo_kit_fn_method_pluginkit_registry_install_preview(int64_t a0, RustBuffer a1, RustBuffer a2) { rb_free(a1); rb_free(a2); return fut_new(dflt("@RegistryInstallPreview;"), 0, NULL); }
int64_t uniffi_welrizo_kit_fn_method_pluginkit_registry_install_preview_for_link(int64_t a0, RustBuffer a1) { rb_free(a1); return fut_new(dflt("@RegistryInstallPreview;"), 0, NULL); }
int64_t uniffi_welrizo_kit_fn_method_pluginkit_remove_temporary_alias(int64_t a0, RustBuffer a1) { rb_free(a1); return fut_new(dflt("b"), 0, NULL); }
int64_t uniffi_welrizo_kit_fn_method_pluginkit_reset_config(int64_t a0, RustBuffer a1) { rb_free(a1); return fut_new(dflt(NULL), 0, NULL); }
int64_t uniffi_welrizo_kit_fn_method_pluginkit_reset_service_usage(int64_t a0) { return fut_new(dflt(NULL), 0, NULL); }
int64_t uniffi_welrizo_kit_fn_method_pluginkit_restore(int64_t a0) { return fut_new(dflt("*@RestoreRow;"), 0, NULL); }
int64_t uniffi_welrizo_kit_fn_method_pluginkit_save_default_options(int64_t a0, RustBuffer a1, RustBuffer a2, RustBuffer a3) { rb_free(a1); rb_free(a2); rb_free(a3); return fut_new(dflt("S"), 0, NULL); }
int64_t uniffi_welrizo_kit_fn_method_pluginkit_service_form(int64_t a0, RustBuffer a1, RustBuffer a2) { rb_free(a1); rb_free(a2); return fut_new(dflt("@FormView;"), 0, NULL); }
int64_t uniffi_welrizo_kit_fn_method_pluginkit_service_status(int64_t a0, RustBuffer a1, RustBuffer a2) { rb_free(a1); rb_free(a2); return fut_new(dflt("@ConfigState;"), 0, NULL); }
int64_t uniffi_welrizo_kit_fn_method_pluginkit_store_keys(int64_t a0, RustBuffer a1, RustBuffer a2) { rb_free(a1); rb_free(a2); return fut_new(dflt("@StoreKeysPage;"), 0, NULL); }
void uniffi_welrizo_kit_fn_method_pluginkit_trim_memory(int64_t a0, RustCallStatus *st) {  }
int64_t uniffi_welrizo_kit_fn_method_pluginkit_uninstall(int64_t a0, RustBuffer a1, int8_t a2) { rb_free(a1); return fut_new(dflt("@UninstallOutcome;"), 0, NULL); }
int64_t uniffi_welrizo_kit_fn_method_pluginkit_uninstall_summary(int64_t a0, RustBuffer a1) { rb_free(a1); return fut_new(dflt("@UninstallSummaryInfo;"), 0, NULL); }
RustBuffer uniffi_welrizo_kit_fn_method_pluginplatform_clipboard_read_text(int64_t a0, RustCallStatus *st) { return dflt("?s"); }
void uniffi_welrizo_kit_fn_method_pluginplatform_clipboard_write_text(int64_t a0, RustBuffer a1, RustCallStatus *st) { rb_free(a1);  }
RustBuffer uniffi_welrizo_kit_fn_method_pluginplatform_locale(int64_t a0, RustCallStatus *st) { return dflt("S"); }
int8_t uniffi_welrizo_kit_fn_method_pluginplatform_notifications_permitted(int64_t a0, RustCallStatus *st) { return 0; }
void uniffi_welrizo_kit_fn_method_pluginplatform_notify(int64_t a0, RustBuffer a1, RustBuffer a2, RustCallStatus *st) { rb_free(a1); rb_free(a2);  }
void uniffi_welrizo_kit_fn_method_pluginplatform_open_url(int64_t a0, RustBuffer a1, RustCallStatus *st) { rb_free(a1);  }
int8_t uniffi_welrizo_kit_fn_method_pluginplatform_secret_delete(int64_t a0, RustBuffer a1, RustCallStatus *st) { rb_free(a1); return 0; }
RustBuffer uniffi_welrizo_kit_fn_method_pluginplatform_secret_get(int64_t a0, RustBuffer a1, RustCallStatus *st) { rb_free(a1); return dflt("?s"); }
RustBuffer uniffi_welrizo_kit_fn_method_pluginplatform_secret_keys(int64_t a0, RustCallStatus *st) { return dflt("*s"); }
void uniffi_welrizo_kit_fn_method_pluginplatform_secret_set(int64_t a0, RustBuffer a1, RustBuffer a2, RustCallStatus *st) { rb_free(a1); rb_free(a2);  }
void uniffi_welrizo_kit_fn_method_pluginrun_cancel(int64_t a0, RustCallStatus *st) {  }
int64_t uniffi_welrizo_kit_fn_method_pluginrun_output_from(int64_t a0, int64_t a1) { return fut_new(dflt("S"), 0, NULL); }
int64_t uniffi_welrizo_kit_fn_method_pluginrun_result(int64_t a0) { return fut_new(dflt("?@Clip;"), 0, NULL); }
void uniffi_welrizo_kit_fn_method_pluginrunlistener_on_finished(int64_t a0, RustBuffer a1, RustBuffer a2, RustCallStatus *st) { rb_free(a1); rb_free(a2);  }
void uniffi_welrizo_kit_fn_method_pluginrunlistener_on_output(int64_t a0, int64_t a1, RustBuffer a2, RustCallStatus *st) { rb_free(a2);  }
void uniffi_welrizo_kit_fn_method_pluginrunlistener_on_progress(int64_t a0, RustBuffer a1, RustCallStatus *st) { rb_free(a1);  }
void uniffi_welrizo_kit_fn_method_pluginrunlistener_on_status(int64_t a0, RustBuffer a1, RustCallStatus *st) { rb_free(a1);  }
RustBuffer uniffi_welrizo_kit_fn_method_pluginsession_functions(int64_t a0, RustCallStatus *st) { return dflt("*@FunctionRow;"); }
int64_t uniffi_welrizo_kit_fn_method_pluginsession_start(int64_t a0, RustBuffer a1, int64_t a2, RustBuffer a3) { rb_free(a1); rb_free(a3); return fut_new(dflt(NULL), obj_new(0, NULL), NULL); }
int64_t uniffi_welrizo_kit_fn_method_pulseclientmanager_end_session(int64_t a0, RustBuffer a1) { rb_free(a1); return fut_new(dflt(NULL), 0, NULL); }
int64_t uniffi_welrizo_kit_fn_method_pulseclientmanager_flush(int64_t a0) { return fut_new(dflt(NULL), 0, NULL); }
int64_t uniffi_welrizo_kit_fn_method_pulseclientmanager_start_session(int64_t a0, RustBuffer a1) { rb_free(a1); return fut_new(dflt(NULL), 0, NULL); }
int64_t uniffi_welrizo_kit_fn_method_quickinputmanager_merge_from_local(int64_t a0, RustBuffer a1) { rb_free(a1); return fut_new(dflt("{lllll}"), 0, NULL); }
int64_t uniffi_welrizo_kit_fn_method_quickinputmanager_reload_engine(int64_t a0, RustBuffer a1) { rb_free(a1); return fut_new(dflt(NULL), 0, NULL); }
int8_t uniffi_welrizo_kit_fn_method_quickinputmanager_remove_temporary_alias(int64_t a0, RustBuffer a1, RustCallStatus *st) { rb_free(a1); return 0; }
int64_t uniffi_welrizo_kit_fn_method_quickinputmanager_send_event(int64_t a0, RustBuffer a1) { rb_free(a1); return fut_new(dflt("b"), 0, NULL); }
int64_t uniffi_welrizo_kit_fn_method_quickinputmanager_sync_to_cloud(int64_t a0, int64_t a1) { return fut_err(6, "no cloud peer found"); }
RustBuffer uniffi_welrizo_kit_fn_method_quickinputmanager_temporary_aliases(int64_t a0, RustCallStatus *st) { return dflt("*@TemporaryAlias;"); }
int64_t uniffi_welrizo_kit_fn_method_reporter_send(int64_t a0, RustBuffer a1) { rb_free(a1); return fut_new(dflt(NULL), 0, NULL); }
void uniffi_welrizo_kit_fn_method_serviceadvertiser_start(int64_t a0, int16_t a1, RustCallStatus *st) {  }
void uniffi_welrizo_kit_fn_method_serviceadvertiser_stop(int64_t a0, RustCallStatus *st) {  }
void uniffi_welrizo_kit_fn_method_serviceadvertiser_update_by_service(int64_t a0, RustBuffer a1, RustCallStatus *st) { rb_free(a1);  }
RustBuffer uniffi_welrizo_kit_fn_method_servicebrowser_get_preferred_service(int64_t a0, RustBuffer a1, RustCallStatus *st) { rb_free(a1); return dflt("?@IpService;"); }
int64_t uniffi_welrizo_kit_fn_method_servicebrowser_history_manager(int64_t a0, RustCallStatus *st) { return obj_new(0, NULL); }
void uniffi_welrizo_kit_fn_method_servicebrowser_load_storage_from_file(int64_t a0, RustBuffer a1, RustCallStatus *st) { rb_free(a1);  }
RustBuffer uniffi_welrizo_kit_fn_method_servicebrowser_query_all_service_statuses(int64_t a0, int8_t a1, RustCallStatus *st) { return dflt("*@IpServiceStatus;"); }
RustBuffer uniffi_welrizo_kit_fn_method_servicebrowser_query_all_services(int64_t a0, int8_t a1, RustCallStatus *st) { return dflt("*@IpService;"); }
void uniffi_welrizo_kit_fn_method_servicebrowser_save_storage_to_file(int64_t a0, RustBuffer a1, RustCallStatus *st) { rb_free(a1);  }
void uniffi_welrizo_kit_fn_method_servicebrowser_start(int64_t a0, int64_t a1, int8_t a2, RustCallStatus *st) {  }
void uniffi_welrizo_kit_fn_method_servicebrowser_stop(int64_t a0, RustCallStatus *st) {  }
void uniffi_welrizo_kit_fn_method_servicebrowserobserver_on_service_found(int64_t a0, RustBuffer a1, RustCallStatus *st) { rb_free(a1);  }
void uniffi_welrizo_kit_fn_method_servicebrowserobserver_on_service_lost(int64_t a0, RustBuffer a1, RustCallStatus *st) { rb_free(a1);  }
void uniffi_welrizo_kit_fn_method_syncprogressobserver_on_sync_progress(int64_t a0, RustBuffer a1, RustBuffer a2, RustBuffer a3, RustCallStatus *st) { rb_free(a1); rb_free(a2); rb_free(a3);  }
int64_t uniffi_welrizo_kit_fn_method_syncsizepolicy_automatic_sync_max_item_bytes(int64_t a0, RustCallStatus *st) { return 0; }
void uniffi_welrizo_kit_fn_method_syncsizepolicy_set_automatic_sync_max_item_bytes(int64_t a0, int64_t a1, RustCallStatus *st) {  }
int64_t uniffi_welrizo_kit_fn_method_tempclipmanager_daily_counts(int64_t a0, RustBuffer a1) { rb_free(a1); return fut_new(dflt("*@ClipDailyCount;"), 0, NULL); }
int64_t uniffi_welrizo_kit_fn_method_tempclipmanager_index_all(int64_t a0) { return fut_new(dflt("@ClipReindexStats;"), 0, NULL); }
int64_t uniffi_welrizo_kit_fn_method_tempclipmanager_query_first_history(int64_t a0, RustBuffer a1) { rb_free(a1); return fut_new(dflt("?@HistoryItem;"), 0, NULL); }
int64_t uniffi_welrizo_kit_fn_method_tempclipmanager_run_migrations(int64_t a0) { return fut_new(dflt(NULL), 0, NULL); }
RustBuffer uniffi_welrizo_kit_fn_method_tempclipmanager_search_index_version(int64_t a0, RustCallStatus *st) { return dflt("S"); }
void uniffi_welrizo_kit_fn_method_transfermonitor_on_transfer_completed(int64_t a0, RustBuffer a1, RustCallStatus *st) { rb_free(a1);  }
void uniffi_welrizo_kit_fn_method_transfermonitor_on_transfer_failed(int64_t a0, RustBuffer a1, RustCallStatus *st) { rb_free(a1);  }
void uniffi_welrizo_kit_fn_method_transfermonitor_on_transfer_progress(int64_t a0, RustBuffer a1, RustCallStatus *st) { rb_free(a1);  }
void uniffi_welrizo_kit_fn_method_transfermonitor_on_transfer_started(int64_t a0, RustBuffer a1, RustCallStatus *st) { rb_free(a1);  }
int64_t uniffi_welrizo_kit_fn_method_transferruntime_create_cloud_sync_manager(int64_t a0, RustBuffer a1, RustBuffer a2, RustBuffer a3, RustBuffer a4, int64_t a5, int64_t a6, int64_t a7, RustCallStatus *st) { rb_free(a1); rb_free(a2); rb_free(a3); rb_free(a4); return obj_new(0, NULL); }
int64_t uniffi_welrizo_kit_fn_method_transferruntime_create_cloud_sync_manager_s3(int64_t a0, RustBuffer a1, RustBuffer a2, RustBuffer a3, RustBuffer a4, int64_t a5, int64_t a6, int64_t a7, RustCallStatus *st) { rb_free(a1); rb_free(a2); rb_free(a3); rb_free(a4); return obj_new(0, NULL); }
int64_t uniffi_welrizo_kit_fn_method_transferruntime_create_cloud_sync_manager_webdav(int64_t a0, RustBuffer a1, RustBuffer a2, RustBuffer a3, RustBuffer a4, int64_t a5, int64_t a6, int64_t a7, RustCallStatus *st) { rb_free(a1); rb_free(a2); rb_free(a3); rb_free(a4); return obj_new(0, NULL); }
int64_t uniffi_welrizo_kit_fn_method_transferruntime_create_nearby_sync_manager(int64_t a0, RustBuffer a1, RustBuffer a2, int64_t a3, int64_t a4, RustBuffer a5, int64_t a6, RustCallStatus *st) { rb_free(a1); rb_free(a2); rb_free(a5); return obj_new(0, NULL); }
int64_t uniffi_welrizo_kit_fn_method_updatemanager_check(int64_t a0, RustBuffer a1, RustBuffer a2, RustBuffer a3, int8_t a4) { rb_free(a1); rb_free(a2); rb_free(a3); return fut_new(dflt("@UpdateStatus;"), 0, NULL); }
int64_t uniffi_welrizo_kit_fn_method_updatemanager_fetch_notes(int64_t a0, RustBuffer a1, RustBuffer a2) { rb_free(a1); rb_free(a2); return fut_new(dflt("@ReleaseNotesInfo;"), 0, NULL); }

const NamedType uniffi_types[] = {
  {"AppCommand", "<e?s?@CollectionRef;|?s?@CollectionRef;|se|ses|?e?l?l*s?sb?l?l?l?l>"},
  {"ActivityCategory", "e"},
  {"ActivityDeferredReason", "<ll>"},
  {"ActivityEvent", "{l@ActivityCategory;@ActivityStatus;?s@ActivityPayload;}"},
  {"ActivityPayload", "<@CaptureSource;@CaptureEntry;@ItemContext;|@SyncChannel;@SyncScope;?@DeviceRef;@ItemContext;|@SyncChannel;?@DeviceRef;?@ItemContext;b|@SyncSummary;|@UseMethod;?s@InjectionMethod;@ItemContext;|@CleanupScope;i>"},
  {"ActivityPreview", "<||||i||||>"},
  {"ActivityStatus", "<|?ss|@ActivityDeferredReason;|@ActivityUnconfirmedReason;>"},
  {"ActivitySubject", "<@ActivityPreview;||>"},
  {"ActivityUnconfirmedReason", "e"},
  {"AiChoicesInfo", "{*@AiModelChoice;*@AiModelChoice;*@AiModelChoice;?@AiModelChoice;?l}"},
  {"AiModelChoice", "{ss}"},
  {"AiOverview", "{*@AiProviderRow;bb}"},
  {"AiProviderInfo", "{s?s?sbbbb?s?s}"},
  {"AiProviderRow", "{sss?sb*s*@AiProviderTrouble;}"},
  {"AiProviderTrouble", "{s?s}"},
  {"AliasFigures", "{ll?l}"},
  {"AliasRow", "{ssll}"},
  {"AliasUpsertOutcome", "{sb?s}"},
  {"Approval", "{s@SignerInfo;}"},
  {"BackupCounts", "{lll}"},
  {"BackupReport", "{sl@BackupCounts;b}"},
  {"BasicAuth", "{ss}"},
  {"BuiltInAlias", "{@BuiltInAliasType;*s}"},
  {"BuiltInAliasType", "e"},
  {"CapabilityInfo", "{s@CapabilityTier;b*s*@ConditionalPermission;}"},
  {"CapabilityTier", "e"},
  {"CaptureEntry", "e"},
  {"CaptureSource", "e"},
  {"CleanupScope", "e"},
  {"CleanupSuggestion", "{*@ItemRow;l}"},
  {"Clip", "{@ClipSource;@ClipContent;}"},
  {"ClipAndroidApp", "{sss}"},
  {"ClipApp", "<@ClipMacOSApp;?@ClipDataStorage;|@ClipWindowsApp;?@ClipDataStorage;|@ClipLinuxApp;?@ClipDataStorage;|@ClipAndroidApp;?@ClipDataStorage;|@ClipIOSApp;?@ClipDataStorage;>"},
  {"ClipBuiltinMatchKind", "e"},
  {"ClipBundle", "{s@ClipSummary;}"},
  {"ClipCodePreviewItem", "{@ClipData;ss?@ClipColor;llll}"},
  {"ClipCollectionOpenRule", "{s?@Collection;*s?b}"},
  {"ClipCollectionOpenSettings", "{?@Collection;*@ClipCollectionOpenRule;}"},
  {"ClipColor", "{sss}"},
  {"ClipContent", "{*@ClipItem;ll?i?s}"},
  {"ClipContentSummary", "{*@ClipItemSummary;ll?s}"},
  {"ClipCursor", "{ls}"},
  {"ClipDailyCount", "{ll}"},
  {"ClipData", "{@ClipDescriptor;@ClipDataStorage;}"},
  {"ClipDataStorage", "<s|@ClipFileAsset;>"},
  {"ClipDataSummary", "{s@ClipDescriptor;l}"},
  {"ClipDescriptor", "{s}"},
  {"ClipDevice", "{sssss?*s}"},
  {"ClipDoc", "{s?s*s?@ClipDocMetadata;?s*@ClipDocSnapshot;lll%sls}"},
  {"ClipDocBundle", "{s@ClipDocSummary;}"},
  {"ClipDocHistoryItem", "{@ClipDocSummary;*@ClipPreviewItem;ll?l}"},
  {"ClipDocMetadata", "{%ss?s?bb?s}"},
  {"ClipDocSnapshot", "{sl@ClipDocSnapshotSource;s?s}"},
  {"ClipDocSnapshotInfo", "{sl@ClipDocSnapshotSource;s?s}"},
  {"ClipDocSnapshotSource", "e"},
  {"ClipDocSummary", "{s?s*s?sllll?s?l}"},
  {"ClipEmailSender", "{s}"},
  {"ClipEntry", "<@ClipData;|@ClipFile;>"},
  {"ClipEntrySummary", "<@ClipDataSummary;|@ClipFileSummary;>"},
  {"ClipFile", "{@ClipDescriptor;@ClipFileAsset;}"},
  {"ClipFileAsset", "{@ClipFileRef;?@ClipFileRef;}"},
  {"ClipFileFamily", "e"},
  {"ClipFileId", "{s}"},
  {"ClipFileRef", "{@ClipFileId;@OsPath;@ClipFileType;l}"},
  {"ClipFileSummary", "{s@ClipDescriptor;l?s}"},
  {"ClipFileType", "e"},
  {"ClipFileTypeInfo", "{@ClipFileFamily;?s@ClipColor;b?s?@ClipTextKind;}"},
  {"ClipFilterAction", "e"},
  {"ClipFilterCondition", "<@ClipFilterType;|s|s|@ClipBuiltinMatchKind;>"},
  {"ClipFilterExpr", "{@MatchMode;*@FacetGroup;}"},
  {"ClipFilterResult", "{bb}"},
  {"ClipFilterRule", "{s@ClipFilterAction;*s*@ClipFilterCondition;?b}"},
  {"ClipFilterSettings", "{@ClipFilterAction;*@ClipFilterRule;}"},
  {"ClipFilterType", "e"},
  {"ClipFolderItemCount", "{ssl}"},
  {"ClipHistoryItem", "{@ClipSummary;*@ClipPreviewItem;ll?l}"},
  {"ClipHistoryLimit", "{i}"},
  {"ClipIOSApp", "{sss}"},
  {"ClipImagePreviewItem", "{@ClipData;lii}"},
  {"ClipIndexStats", "{lll}"},
  {"ClipInjectResult", "{b?s}"},
  {"ClipItem", "{*@ClipEntry;}"},
  {"ClipItemSummary", "{*@ClipEntrySummary;}"},
  {"ClipLinuxApp", "{sss}"},
  {"ClipMacOSApp", "{sss}"},
  {"ClipPlainTextPreviewItem", "{@ClipData;s*@TextSegment;llll}"},
  {"ClipPreviewItem", "<@ClipTextPreviewItem;|@ClipPlainTextPreviewItem;|@ClipImagePreviewItem;|@ClipData;|*@ClipFile;|@ClipColor;|@ClipUrl;|@ClipCodePreviewItem;>"},
  {"ClipQuery", "<s|@ClipSmartQuery;>"},
  {"ClipQueryIntent", "<@TabIntent;|@QuickInputIntent;>"},
  {"ClipQueryPage", "{*@DecoratedClip;*@DecoratedClip;?@ClipQueryTotal;?@ClipCursor;}"},
  {"ClipQueryRequest", "{*@ClipScope;?s?@ClipQuery;@ClipFilterExpr;@ClipRanking;}"},
  {"ClipQueryTotal", "<l|l|>"},
  {"ClipRanking", "<ll|b?@ClipCursor;l>"},
  {"ClipReindexStats", "{@ClipIndexStats;@ClipIndexStats;@ClipIndexStats;}"},
  {"ClipScope", "<||?*s>"},
  {"ClipScopeCounts", "{llllllll*@ClipFolderItemCount;}"},
  {"ClipScopeKind", "e"},
  {"ClipSearchField", "e"},
  {"ClipSearchSnippet", "{@ClipSearchField;s*@ClipSnippetRange;}"},
  {"ClipSender", "<@ClipSmsSender;|@ClipEmailSender;>"},
  {"ClipSite", "{s}"},
  {"ClipSmartQuery", "{?sb}"},
  {"ClipSmsSender", "{s}"},
  {"ClipSnippetRange", "{ll}"},
  {"ClipSource", "{?@ClipApp;?@ClipDevice;?@ClipSite;?@ClipSender;}"},
  {"ClipSummary", "{s@ClipSource;@ClipContentSummary;}"},
  {"ClipTagCount", "{sl}"},
  {"ClipTemplateHistoryItem", "{@ClipTemplateSummary;@ClipTemplatePreviewItem;ll?l}"},
  {"ClipTemplatePreviewItem", "{sl*s}"},
  {"ClipTemplateSummary", "{s?s?s?s*slll?slll}"},
  {"ClipTextKind", "e"},
  {"ClipTextPreviewItem", "{@ClipData;sll}"},
  {"ClipUrl", "{@ClipData;sb}"},
  {"ClipWindowsApp", "{ss?ss}"},
  {"CloudDeleteByIdsReport", "{i*s}"},
  {"CloudDeletedFile", "{s?sl}"},
  {"CloudFile", "{ss@CloudMetadata;}"},
  {"CloudFileChange", "<@CloudFile;|@CloudDeletedFile;>"},
  {"CloudHashes", "{?s?s}"},
  {"CloudImportOutcome", "{lll}"},
  {"CloudLocalFile", "{ssllb}"},
  {"CloudManagedRecoveryReport", "{lllll}"},
  {"CloudMetadata", "{lb?sll@CloudHashes;}"},
  {"CloudRealtimeConfig", "{bib}"},
  {"CloudRealtimeNotEligibleReason", "<||ll>"},
  {"CloudRealtimePushOutcome", "<ll|@CloudRealtimeNotEligibleReason;|sl>"},
  {"CloudServiceType", "e"},
  {"CloudStorageInfo", "{@CloudStorageUser;@CloudStorageUsage;l}"},
  {"CloudStoragePageToken", "{sl}"},
  {"CloudStorageUsage", "{?ll?l}"},
  {"CloudStorageUser", "{s?s?s?s?s?s?s}"},
  {"CloudSyncConnectionObserver", "o"},
  {"CloudSyncCredential", "<@WebCredential;|@S3Credential;>"},
  {"CloudSyncLimit", "{i}"},
  {"CloudSyncManager", "o"},
  {"CloudSyncMonitor", "o"},
  {"Collection", "{ss?s}"},
  {"CollectionFolder", "{ss?s@CollectionMarker;%sb}"},
  {"CollectionMarker", "{@CollectionMarkerKind;?s}"},
  {"CollectionMarkerKind", "e"},
  {"CollectionsLimit", "{i}"},
  {"CollectionsMergeStats", "{lllllll}"},
  {"ConditionalPermission", "{sss}"},
  {"ConfigState", "{b*@FormProblem;?s}"},
  {"ContentFacts", "{*@ContentKind;ii?s?l}"},
  {"ContentKind", "e"},
  {"DataOverviewInfo", "{*@ProgramDataRow;l@AliasFigures;*@AliasRow;*@DefaultOptionsRow;*@ServiceUsageRow;*@LeftoverUsageRow;}"},
  {"DatabaseFinalizationStatus", "e"},
  {"DatabaseSyncBatchOutcome", "{@DatabaseSyncOutcome;@DatabaseSyncOutcome;}"},
  {"DatabaseSyncBatchReport", "{@DatabaseSyncItemReport;@DatabaseSyncItemReport;}"},
  {"DatabaseSyncFailureInfo", "{@DatabaseSyncStage;@UserErrorInfo;s}"},
  {"DatabaseSyncItemReport", "{@DatabaseSyncOutcome;@DatabaseUploadStatus;@DatabaseFinalizationStatus;?@DatabaseSyncFailureInfo;b}"},
  {"DatabaseSyncOutcome", "{bbbbb}"},
  {"DatabaseSyncStage", "e"},
  {"DatabaseUploadStatus", "e"},
  {"DecoratedClip", "{@HistoryItem;?i?s?@FolderRef;*s*@ClipSearchSnippet;*@FacetKind;*@ClipScopeKind;}"},
  {"DefaultOptionsRow", "{ssl}"},
  {"DeleteByFilterReport", "{lll*slb}"},
  {"Device", "{ssss@DeviceType;?@ScreenSize;}"},
  {"DeviceConnectivityEndpoint", "{@IpEndpoint;b*@DeviceConnectivitySource;@DeviceEndpointHealth;?l?l?@DeviceEndpointFailure;?lb}"},
  {"DeviceConnectivityReason", "e"},
  {"DeviceConnectivitySource", "{s?l}"},
  {"DeviceConnectivityState", "e"},
  {"DeviceConnectivityStatus", "{s@DeviceConnectivityState;?@DeviceConnectivityReason;bll?@IpEndpoint;iii*@DeviceConnectivityEndpoint;}"},
  {"DeviceEndpointFailure", "e"},
  {"DeviceEndpointHealth", "e"},
  {"DeviceEndpointRead", "<*@IpEndpoint;|>"},
  {"DeviceEndpointSource", "e"},
  {"DeviceRef", "{s?s}"},
  {"DeviceType", "e"},
  {"DigestAuth", "{ss@DigestParams;}"},
  {"DigestParams", "{?s?s?s?s?s?s}"},
  {"DocMergeOutcome", "{s@ClipDocSummary;}"},
  {"Entitlement", "{b@EntitlementReason;?l?@FeatureLimit;}"},
  {"EntitlementReason", "e"},
  {"EntitlementSnapshot", "{@Entitlements;?@LicenseDetails;}"},
  {"Entitlements", "{@Entitlement;@Entitlement;@Entitlement;@Entitlement;@Entitlement;@Entitlement;@Entitlement;@Entitlement;@Entitlement;@Entitlement;@Entitlement;@Entitlement;@Entitlement;@Entitlement;@Entitlement;@Entitlement;@Entitlement;@Entitlement;@Entitlement;@Entitlement;@Entitlement;@Entitlement;}"},
  {"ErrorAction", "e"},
  {"ErrorCategory", "e"},
  {"ExportedSyncConfig", "{ss}"},
  {"FacetCond", "<*s@MatchMode;b|*s@MatchMode;b|b|sb|sb|sb|sb|llb>"},
  {"FacetGroup", "{@MatchMode;*@FacetCond;}"},
  {"FacetKind", "e"},
  {"FeatureLimit", "<@ClipHistoryLimit;|@CollectionsLimit;|@QuickInputLimit;|@QuickInputAliasLimit;|@NearbySyncLimit;|@CloudSyncLimit;|@PluginLimit;|@WorkflowLimit;>"},
  {"FederatedFilter", "{@FacetGroup;}"},
  {"FnIconInfo", "{s?ss}"},
  {"FolderRef", "{ss}"},
  {"FormProblem", "{s*sss}"},
  {"FormView", "{?sb}"},
  {"FunctionRow", "{sss?s?@FnIconInfo;?sb?s*sb?sbb}"},
  {"GcReport", "{llll*sb}"},
  {"HistoryCleanupPlan", "o"},
  {"HistoryItem", "<@ClipHistoryItem;|@ClipDocHistoryItem;|@ClipTemplateHistoryItem;>"},
  {"IconGcReport", "{llb}"},
  {"ImportedItem", "<@Clip;|@ClipDoc;|@Template;|s@SkippedReason;>"},
  {"InFolderLeg", "e"},
  {"InjectionMethod", "e"},
  {"InstallLink", "{?s?s?s}"},
  {"InstallOutcome", "{ssb@Approval;}"},
  {"InstalledInfo", "{sb*s*s*s*s*s*s}"},
  {"IntegrityIssue", "{@IntegrityIssueKind;s?sl}"},
  {"IntegrityIssueKind", "e"},
  {"IntegrityKindCount", "{@IntegrityIssueKind;l}"},
  {"IntegrityReport", "{ll*@IntegrityKindCount;*@IntegrityIssue;b}"},
  {"IpAddress", "<@Ipv4Address;|@Ipv6Address;>"},
  {"IpEndpoint", "{@IpHost;hi}"},
  {"IpHost", "<@IpAddress;|s>"},
  {"IpService", "{s%ss*@IpEndpoint;}"},
  {"IpServiceHistory", "{l@IpServiceVec;}"},
  {"IpServiceHistoryManager", "o"},
  {"IpServiceHistoryStorage", "{@IpServices;@OnlineTracker;}"},
  {"IpServiceStatus", "{@IpService;b}"},
  {"IpServiceVec", "{i*@IpService;}"},
  {"IpServices", "{%s@IpServiceHistory;}"},
  {"Ipv4Address", "{s}"},
  {"Ipv6Address", "{s}"},
  {"ItemContext", "{@ActivitySubject;?s?l}"},
  {"ItemPage", "{*@ItemRow;llbl?@SizeCursor;}"},
  {"ItemRow", "{s@SyncItemKind;?s?sllb}"},
  {"KeptInfo", "{ill}"},
  {"KeysetPage", "{?@ClipCursor;lb}"},
  {"Lang", "e"},
  {"LeftoverUsageRow", "{sll}"},
  {"LeftoversClearedInfo", "{il}"},
  {"LicenseCacheRecord", "{?s?s?@LicenseIapReceipt;?s?@LicenseSessionStatus;?@LicenseSessionCheckAction;?@LicenseDetails;}"},
  {"LicenseCapabilities", "{bbbb}"},
  {"LicenseCoverageLabel", "e"},
  {"LicenseDetails", "{sii?l?l*l@LicenseStatus;@LicenseCapabilities;*@LicenseReason;lb@LicenseCoverageLabel;}"},
  {"LicenseDeviceSession", "o"},
  {"LicenseFeatureGroup", "{ss@LicenseFeatureIcon;?s*@LicenseFeatureItem;}"},
  {"LicenseFeatureIcon", "{s@LicenseFeatureIconRenderMode;?s?s?s}"},
  {"LicenseFeatureIconRenderMode", "e"},
  {"LicenseFeatureItem", "{sss@LicenseFeatureIcon;?s}"},
  {"LicenseFeaturesResult", "{@Lang;*@LicenseFeatureGroup;}"},
  {"LicenseIapReceipt", "{ss?s?s}"},
  {"LicenseReason", "e"},
  {"LicenseSessionCheckAction", "e"},
  {"LicenseSessionDeactivateResult", "{bl?l}"},
  {"LicenseSessionStatus", "e"},
  {"LicenseSnapshot", "{?s?s?@LicenseDetails;?@LicenseIapReceipt;?@LicenseSessionStatus;?@LicenseSessionCheckAction;b}"},
  {"LicenseStatus", "e"},
  {"LoadIssue", "{ss}"},
  {"LogoInfo", "{ss?s}"},
  {"MatchMode", "e"},
  {"MqttConnectionState", "e"},
  {"NearbyBatchOutcome", "<*@NearbySendOutcome;|ll>"},
  {"NearbyNotAttemptedReason", "e"},
  {"NearbyOperationKind", "e"},
  {"NearbyOperationOutcome", "<@NearbyNotAttemptedReason;|@NearbyOperationKind;|@NearbyOperationKind;@NearbyUnconfirmedReason;s|@NearbyOperationKind;ss>"},
  {"NearbySendOutcome", "{@DeviceRef;@NearbyOperationOutcome;}"},
  {"NearbySyncLimit", "{i}"},
  {"NearbySyncManager", "o"},
  {"NearbySyncOutcome", "<ll|@NearbyOperationOutcome;>"},
  {"NearbyUnconfirmedReason", "e"},
  {"OcrProviderInfo", "{ssss}"},
  {"OcrResult", "{sls}"},
  {"OcrState", "e"},
  {"OcrText", "{sslb}"},
  {"OffsetPage", "{ll}"},
  {"OnlineTracker", "{%sb%ss%ss}"},
  {"OsPath", "<s|s>"},
  {"PackagePreview", "{sss?s*s?s?s?s*s?@LogoInfo;s@SignerInfo;*@PreviewWarning;*s*s*s*s*s*sbb?@InstalledInfo;*@FunctionRow;*s*s@Approval;}"},
  {"PairingResult", "<@PairingStatusCode;|s|s>"},
  {"PairingServiceInfo", "{@IpService;hs}"},
  {"PairingStatusCode", "e"},
  {"PauseScope", "e"},
  {"PauseStatus", "{@PauseScope;?l}"},
  {"PluginLimit", "{i}"},
  {"PluginRow", "{sss?@LogoInfo;@SignerInfo;?@LoadIssue;*s*@FunctionRow;bb?s?s}"},
  {"PluginSession", "o"},
  {"PrepareReport", "{llb}"},
  {"PreviewWarning", "{s?s*s}"},
  {"ProgramDataRow", "{ssss@StoredInfo;@KeptInfo;}"},
  {"ProgramDetailInfo", "{@ProgramDataRow;*s*@DefaultOptionsRow;*@AliasRow;}"},
  {"ProgramStats", "{lll?llllll}"},
  {"ProtectSet", "{bbb}"},
  {"ProviderCheck", "{b*s?l?s?sb?s?s}"},
  {"PulseClientManager", "o"},
  {"QuickInputAliasLimit", "{i}"},
  {"QuickInputBrowsePage", "<@KeysetPage;|@OffsetPage;>"},
  {"QuickInputFilter", "<@FederatedFilter;|@ClipFilterExpr;>"},
  {"QuickInputIntent", "<@QuickInputScopeSet;s@QuickInputFilter;@OffsetPage;|@QuickInputScopeSet;@QuickInputFilter;@QuickInputBrowsePage;>"},
  {"QuickInputLimit", "{i}"},
  {"QuickInputScopeSet", "<*@ClipScope;|s*@InFolderLeg;>"},
  {"QuickInputWindowRule", "{sssb?b}"},
  {"QuickInputWindowSettings", "{b*@QuickInputWindowRule;}"},
  {"ReceivedItem", "{@SyncKind;ssl}"},
  {"ReconcileReport", "{ll*s}"},
  {"RegistryInstallPreview", "{@RegistryOutcome;?s?@PackagePreview;?s}"},
  {"RegistryOutcome", "<|s||s|||s|ss||s>"},
  {"ReleaseHighlightInfo", "{sss}"},
  {"ReleaseInfo", "{ss?lbs@UpdateAction;?@ReleaseNotesInfo;}"},
  {"ReleaseNotesInfo", "{sbss*@ReleaseHighlightInfo;}"},
  {"RepairKindCount", "{@IntegrityIssueKind;l}"},
  {"RepairReport", "{*@RepairKindCount;l}"},
  {"ReportKind", "e"},
  {"ReportSubject", "{@ReportKind;ss?s}"},
  {"Reporter", "o"},
  {"ResolvedDeviceEndpoint", "{@IpEndpoint;*@DeviceEndpointSource;}"},
  {"ResolvedDeviceService", "{ss*@ResolvedDeviceEndpoint;}"},
  {"RestoreReport", "{@BackupCounts;bbb?s}"},
  {"RestoreRow", "{s?s@RestoreState;?s}"},
  {"RestoreState", "e"},
  {"RetentionEvalState", "e"},
  {"RetentionPolicy", "{?l?l?l@ProtectSet;b}"},
  {"RetentionPolicyState", "<|@RetentionPolicy;|>"},
  {"RetentionReport", "{b@RetentionEvalState;lllll?@GcReport;?@VacuumReport;b}"},
  {"RevokedPlugin", "{ss?s}"},
  {"S3Config", "{sssbb}"},
  {"S3Credential", "{@S3Token;@S3Config;}"},
  {"S3Provider", "{s*s%ss}"},
  {"S3Token", "{ss?s}"},
  {"ScreenSize", "{ii}"},
  {"SearchLifecycleSnapshot", "{@SearchLifecycleState;blll}"},
  {"SearchLifecycleState", "e"},
  {"ServiceUsageRow", "{sllssi}"},
  {"SignerInfo", "{s?s}"},
  {"SizeCursor", "{ls}"},
  {"SkippedReason", "e"},
  {"StorageUsage", "{llll*@UsageBucket;ll}"},
  {"StoreFigures", "{ll}"},
  {"StoreKeysPage", "{*sb}"},
  {"StoredInfo", "{l@StoreFigures;iibi@AliasFigures;l}"},
  {"SyncChannel", "e"},
  {"SyncDisposition", "<|ll>"},
  {"SyncItemKind", "e"},
  {"SyncKind", "e"},
  {"SyncScope", "e"},
  {"SyncSummary", "{lll}"},
  {"TabIntent", "<@ClipFilterExpr;@KeysetPage;|?*s@ClipFilterExpr;@KeysetPage;?s|@ClipFilterExpr;@OffsetPage;?s|s@ClipFilterExpr;@OffsetPage;|?*ss@ClipFilterExpr;@OffsetPage;?s|s@ClipFilterExpr;@OffsetPage;?s>"},
  {"Template", "{s?s?s?s*s?s*@TemplateSnapshot;lll%sls}"},
  {"TemplateSnapshot", "{ss*@TemplateVariable;l@ClipDocSnapshotSource;s?s}"},
  {"TemplateVariable", "{s?s@VariableSource;}"},
  {"TemporaryAlias", "{ssll}"},
  {"TextSegment", "{@TextSegmentType;ss}"},
  {"TextSegmentType", "e"},
  {"UninstallOutcome", "{b*s*s}"},
  {"UninstallSummaryInfo", "{@StoredInfo;@KeptInfo;}"},
  {"UnpackAndImportResult", "{@CloudLocalFile;@Clip;@UpsertClipResult;}"},
  {"UnsupportedReason", "e"},
  {"UpdateAction", "<s?s|s>"},
  {"UpdateStatus", "<ss|@ReleaseInfo;|@ReleaseInfo;|@UnsupportedReason;?sb|ii>"},
  {"UpsertBundleResult", "{@Clip;@UpsertClipResult;}"},
  {"UpsertClipOptions", "{@UpsertFileAction;@UpsertMode;?@UpsertSource;}"},
  {"UpsertClipResult", "{@ClipBundle;@UpsertResult;l}"},
  {"UpsertFileAction", "e"},
  {"UpsertMode", "<|l>"},
  {"UpsertResult", "e"},
  {"UpsertSource", "e"},
  {"UsageBucket", "{sll}"},
  {"UseMethod", "e"},
  {"UserErrorInfo", "{s@ErrorCategory;@ErrorAction;ss}"},
  {"VacuumReport", "{ll}"},
  {"ValidationRule", "<s?s|l?s|l?s|?l?l?s|*s?s>"},
  {"VariableSource", "<?sb?@ValidationRule;|s*s|s|ss*s>"},
  {"WebConfig", "{s?s}"},
  {"WebCredential", "{@WebToken;@WebConfig;}"},
  {"WebToken", "<|@BasicAuth;|@DigestAuth;>"},
  {"WordSegment", "{@WordSegmentKind;ii}"},
  {"WordSegmentKind", "e"},
  {"WordSegmentation", "o"},
  {"WorkflowLimit", "{i}"},
};
const int uniffi_ntypes = sizeof uniffi_types / sizeof uniffi_types[0];

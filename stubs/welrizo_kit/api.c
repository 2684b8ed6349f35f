/*
 * Stand-in for the welrizo_kit native library (not available here): the functions that do no
 * work of their own. Each answers a well-formed empty value of its return type (default of the
 * schema the bindings lift it with), or refuses: the licence manager refuses every activation;
 * sync, nearby, pairing and cloud find no peer; OCR and AI report no provider. Generated once
 * from the bindings' declarations; core.c holds the functions that do real work.
 */
#include "../uniffi.h"

#define CLONE(f) int64_t f(int64_t h, RustCallStatus *st) { (void)st; return h; }
#define FREE(f) void f(int64_t h, RustCallStatus *st) { (void)h; (void)st; }
/* The bindings hold no expected API checksums for this library; each answers 0. */
#define CK(f) int32_t uniffi_welrizo_kit_checksum_##f(void) { return 0; }

CK(constructor_activityrecorder_new)
CK(constructor_clipcollectionopenmanager_load_or_default)
CK(constructor_clipfiltermanager_load_or_default)
CK(constructor_clipmanager_new)
CK(constructor_clipmanager_with_index_role)
CK(constructor_cloudsynccoordinator_new)
CK(constructor_deeplinkmanager_new)
CK(constructor_devicemanager_new)
CK(constructor_hashpasswordprovider_from_pin)
CK(constructor_hashpasswordprovider_new)
CK(constructor_ipservicehistorymanager_new)
CK(constructor_licensemanager_new)
CK(constructor_logmanager_new)
CK(constructor_ocrmanager_new)
CK(constructor_ocrmanager_new_with_local)
CK(constructor_pairingmanager_new)
CK(constructor_pausemanager_new)
CK(constructor_pluginkit_new)
CK(constructor_quickinputmanager_new)
CK(constructor_quickinputwindowmanager_load_or_default)
CK(constructor_serviceadvertiser_new)
CK(constructor_servicebrowser_new)
CK(constructor_syncsizepolicy_new)
CK(constructor_tempclipmanager_new)
CK(constructor_transferruntime_new)
CK(constructor_updatemanager_new)
CK(constructor_wordsegmenter_new)
CK(func_activity_capture)
CK(func_activity_cleanup)
CK(func_activity_clip_used)
CK(func_activity_device_ref)
CK(func_activity_full_sync)
CK(func_activity_item_from_clip)
CK(func_activity_item_from_doc)
CK(func_activity_item_from_template)
CK(func_activity_sync_received)
CK(func_activity_sync_sent)
CK(func_capability_info)
CK(func_capability_infos)
CK(func_convert_color_to_cmyk)
CK(func_convert_color_to_hex)
CK(func_convert_color_to_hsb)
CK(func_convert_color_to_hsl)
CK(func_convert_color_to_rgb)
CK(func_convert_html_to_plain_text)
CK(func_create_pulse_client_manager)
CK(func_create_reporter)
CK(func_decode_shared_sync_config)
CK(func_detailed_logging_until)
CK(func_detect_content)
CK(func_flush_logs)
CK(func_generate_ed25519_key_pair_der)
CK(func_generate_uuid_v4)
CK(func_get_clip_data_type_info)
CK(func_get_clip_file_type_info)
CK(func_get_current_device)
CK(func_get_history_item_from_clip)
CK(func_get_lang_from_locale)
CK(func_get_ocpack_min_source_bytes)
CK(func_get_pairing_service_port)
CK(func_get_pairing_service_type)
CK(func_get_s3_providers)
CK(func_get_session_service_port)
CK(func_get_session_service_type)
CK(func_get_transferable_ips)
CK(func_init_logging)
CK(func_is_ocpack_write_enabled)
CK(func_is_regex_valid)
CK(func_log_event)
CK(func_nearby_operation_activity_status)
CK(func_new_ip_service)
CK(func_parse_install_link)
CK(func_plugin_report_subject)
CK(func_set_detailed_logging)
CK(func_set_ocpack_min_source_bytes)
CK(func_set_ocpack_write_enabled)
CK(func_unpack_shared_sync_config)
CK(func_uti_conforms_to)
CK(func_validate_regex)
CK(func_with_correlation_id)
CK(method_activityrecorder_clear)
CK(method_activityrecorder_recent_events)
CK(method_activityrecorder_record_event)
CK(method_appinfoprovider_get_app_build_version)
CK(method_appinfoprovider_get_app_identifier)
CK(method_appinfoprovider_get_app_name)
CK(method_appinfoprovider_get_app_version)
CK(method_clipcollectionopenmanager_add_rule)
CK(method_clipcollectionopenmanager_disable_rule)
CK(method_clipcollectionopenmanager_enable_rule)
CK(method_clipcollectionopenmanager_get_rule)
CK(method_clipcollectionopenmanager_remove_rule)
CK(method_clipcollectionopenmanager_replace_all)
CK(method_clipcollectionopenmanager_resolve_collection)
CK(method_clipcollectionopenmanager_save)
CK(method_clipcollectionopenmanager_set_default_collection)
CK(method_clipcollectionopenmanager_snapshot)
CK(method_clipcollectionopenmanager_update_rule)
CK(method_clipfiltermanager_add_rule)
CK(method_clipfiltermanager_disable_rule)
CK(method_clipfiltermanager_enable_rule)
CK(method_clipfiltermanager_filter)
CK(method_clipfiltermanager_get_rule)
CK(method_clipfiltermanager_remove_rule)
CK(method_clipfiltermanager_replace_all)
CK(method_clipfiltermanager_save)
CK(method_clipfiltermanager_set_default_action)
CK(method_clipfiltermanager_should_drop)
CK(method_clipfiltermanager_should_keep)
CK(method_clipfiltermanager_should_sync)
CK(method_clipfiltermanager_snapshot)
CK(method_clipfiltermanager_update_rule)
CK(method_clipinjector_inject_clip)
CK(method_clipmanager_append_text_snapshot)
CK(method_clipmanager_apply_retention_policy_with_observer)
CK(method_clipmanager_backfill_preview_type)
CK(method_clipmanager_backfill_storage_sizes)
CK(method_clipmanager_backup)
CK(method_clipmanager_backup_with_observer)
CK(method_clipmanager_cancel_backup)
CK(method_clipmanager_cancel_gc)
CK(method_clipmanager_cancel_integrity)
CK(method_clipmanager_cancel_prepare)
CK(method_clipmanager_cancel_retention)
CK(method_clipmanager_check_integrity_local)
CK(method_clipmanager_clear_all)
CK(method_clipmanager_clear_all_unfiled)
CK(method_clipmanager_create_doc)
CK(method_clipmanager_create_folder)
CK(method_clipmanager_create_folder_with_marker)
CK(method_clipmanager_create_text_doc)
CK(method_clipmanager_daily_counts)
CK(method_clipmanager_delete)
CK(method_clipmanager_delete_all)
CK(method_clipmanager_delete_by_count)
CK(method_clipmanager_delete_by_days)
CK(method_clipmanager_delete_by_filter)
CK(method_clipmanager_delete_by_time)
CK(method_clipmanager_delete_doc)
CK(method_clipmanager_delete_docs)
CK(method_clipmanager_delete_folder)
CK(method_clipmanager_delete_folder_with_items)
CK(method_clipmanager_execute_history_cleanup)
CK(method_clipmanager_expand_builtin_alias)
CK(method_clipmanager_export_all)
CK(method_clipmanager_filter_changes)
CK(method_clipmanager_folder_item_counts)
CK(method_clipmanager_gc_orphan_icons)
CK(method_clipmanager_get_aliases)
CK(method_clipmanager_get_all_folders)
CK(method_clipmanager_get_builtin_aliases)
CK(method_clipmanager_get_retention_policy)
CK(method_clipmanager_import_cloud_files)
CK(method_clipmanager_import_received)
CK(method_clipmanager_index_all)
CK(method_clipmanager_insert_sample_clips)
CK(method_clipmanager_is_clippack_encrypted)
CK(method_clipmanager_keep_latest)
CK(method_clipmanager_list_items)
CK(method_clipmanager_list_largest_items)
CK(method_clipmanager_load_bundle_by_summary)
CK(method_clipmanager_load_clip_by_summary)
CK(method_clipmanager_load_clip_from_bundle)
CK(method_clipmanager_load_doc_bundle_by_id)
CK(method_clipmanager_merge_from_local)
CK(method_clipmanager_merge_remote_doc)
CK(method_clipmanager_move_folder_after)
CK(method_clipmanager_move_folder_before)
CK(method_clipmanager_move_folder_item_after)
CK(method_clipmanager_move_folder_item_before)
CK(method_clipmanager_pin)
CK(method_clipmanager_place_item_to_folder)
CK(method_clipmanager_place_items_to_folder)
CK(method_clipmanager_prepare_data_manager)
CK(method_clipmanager_prepare_history_cleanup)
CK(method_clipmanager_query_all_doc_summaries)
CK(method_clipmanager_query_all_ids_with_updated_at)
CK(method_clipmanager_query_all_source_apps)
CK(method_clipmanager_query_all_source_devices)
CK(method_clipmanager_query_all_source_sites)
CK(method_clipmanager_query_clip_by_id)
CK(method_clipmanager_query_clips)
CK(method_clipmanager_query_clips_with_intent)
CK(method_clipmanager_query_doc_current_clip)
CK(method_clipmanager_query_doc_snapshots)
CK(method_clipmanager_query_doc_summaries_by_tag)
CK(method_clipmanager_query_doc_summaries_by_time)
CK(method_clipmanager_query_doc_summary_by_id)
CK(method_clipmanager_query_histories_by_ids)
CK(method_clipmanager_query_history_by_clip)
CK(method_clipmanager_query_history_by_summary)
CK(method_clipmanager_query_source_apps_by_ids)
CK(method_clipmanager_query_source_devices_by_ids)
CK(method_clipmanager_query_source_sites_by_ids)
CK(method_clipmanager_query_updated_at_by_ids)
CK(method_clipmanager_reconcile_storage)
CK(method_clipmanager_remove_alias)
CK(method_clipmanager_remove_aliases)
CK(method_clipmanager_remove_item_from_folder)
CK(method_clipmanager_reorder_folder)
CK(method_clipmanager_repair_integrity_with_observer)
CK(method_clipmanager_restore)
CK(method_clipmanager_restore_with_observer)
CK(method_clipmanager_resume_search_index)
CK(method_clipmanager_retention_due)
CK(method_clipmanager_rollback_doc_snapshot)
CK(method_clipmanager_root_path_string)
CK(method_clipmanager_run_gc_with_observer)
CK(method_clipmanager_run_migrations)
CK(method_clipmanager_save_doc_as_bundle)
CK(method_clipmanager_scope_counts)
CK(method_clipmanager_search_collections)
CK(method_clipmanager_search_index_version)
CK(method_clipmanager_search_lifecycle_snapshot)
CK(method_clipmanager_set_retention_policy)
CK(method_clipmanager_storage_usage)
CK(method_clipmanager_suggest_cleanup)
CK(method_clipmanager_suspend_search_index)
CK(method_clipmanager_sweep_reindex_dirty)
CK(method_clipmanager_sync_databases_to_cloud)
CK(method_clipmanager_sync_databases_to_cloud_report)
CK(method_clipmanager_sync_to_cloud)
CK(method_clipmanager_sync_to_cloud_with_stats)
CK(method_clipmanager_tag_counts)
CK(method_clipmanager_unpack_and_import)
CK(method_clipmanager_unpack_and_import_with_internal_time)
CK(method_clipmanager_unpack_and_import_with_options)
CK(method_clipmanager_unpin)
CK(method_clipmanager_update_doc_info)
CK(method_clipmanager_update_folder)
CK(method_clipmanager_update_folder_with_marker)
CK(method_clipmanager_upsert)
CK(method_clipmanager_upsert_alias)
CK(method_clipmanager_upsert_alias_with_strategy)
CK(method_clipmanager_upsert_bundle)
CK(method_clipmanager_upsert_with_options)
CK(method_clipmanager_vacuum)
CK(method_cloudfilechangeobserver_on_collections_changed)
CK(method_cloudfilechangeobserver_on_patterns_changed)
CK(method_cloudsyncconnectionobserver_on_connection_state_changed)
CK(method_cloudsynccoordinator_clear_transfer_monitor)
CK(method_cloudsynccoordinator_is_sync_in_progress)
CK(method_cloudsynccoordinator_recover_managed_uploads)
CK(method_cloudsynccoordinator_set_transfer_monitor)
CK(method_cloudsynccoordinator_start_favorites_sync)
CK(method_cloudsynccoordinator_start_full_sync)
CK(method_cloudsynccoordinator_stop_sync)
CK(method_cloudsyncmanager_check_changes)
CK(method_cloudsyncmanager_check_db_changes)
CK(method_cloudsyncmanager_check_db_changes_with_paths)
CK(method_cloudsyncmanager_clear_all)
CK(method_cloudsyncmanager_clear_connection_observer)
CK(method_cloudsyncmanager_delete_by_id)
CK(method_cloudsyncmanager_delete_by_ids)
CK(method_cloudsyncmanager_download_file)
CK(method_cloudsyncmanager_download_file_unique)
CK(method_cloudsyncmanager_export_sync_config)
CK(method_cloudsyncmanager_export_sync_config_qr_png)
CK(method_cloudsyncmanager_export_sync_config_qr_svg)
CK(method_cloudsyncmanager_get_connection_state)
CK(method_cloudsyncmanager_get_last_sync_time)
CK(method_cloudsyncmanager_get_page_token)
CK(method_cloudsyncmanager_get_service_type)
CK(method_cloudsyncmanager_get_storage_info)
CK(method_cloudsyncmanager_get_usage_info)
CK(method_cloudsyncmanager_get_user_info)
CK(method_cloudsyncmanager_is_monitoring)
CK(method_cloudsyncmanager_mark_deleted_by_id)
CK(method_cloudsyncmanager_mark_deleted_by_ids)
CK(method_cloudsyncmanager_pull)
CK(method_cloudsyncmanager_pull_all)
CK(method_cloudsyncmanager_push)
CK(method_cloudsyncmanager_push_doc)
CK(method_cloudsyncmanager_push_realtime_to_device)
CK(method_cloudsyncmanager_realtime_config)
CK(method_cloudsyncmanager_reconnect)
CK(method_cloudsyncmanager_set_connection_observer)
CK(method_cloudsyncmanager_set_page_token)
CK(method_cloudsyncmanager_set_realtime_config)
CK(method_cloudsyncmanager_share_config_to_device)
CK(method_cloudsyncmanager_start_monitoring)
CK(method_cloudsyncmanager_start_sync_session)
CK(method_cloudsyncmanager_stop_monitoring)
CK(method_cloudsyncmonitor_on_changes_discovered)
CK(method_cloudsyncmonitor_on_cloud_pushed)
CK(method_cloudsyncmonitor_on_cloud_signal_failed)
CK(method_cloudsyncobserver_on_cloud_imported)
CK(method_cloudsyncobserver_on_cloud_sync_status_changed)
CK(method_datamaintenanceobserver_on_finished)
CK(method_datamaintenanceobserver_on_progress)
CK(method_deeplinkmanager_encode)
CK(method_deeplinkmanager_parse)
CK(method_deviceendpointprovider_get_device_endpoints)
CK(method_devicemanager_delete_device)
CK(method_devicemanager_query_all_clip_devices)
CK(method_devicemanager_run_migrations)
CK(method_hashpasswordprovider_get_master_password)
CK(method_historycleanupplan_capped)
CK(method_historycleanupplan_count)
CK(method_historycleanupplan_sample_ids)
CK(method_ipservicehistorymanager_clear_online_services)
CK(method_ipservicehistorymanager_get_preferred_service)
CK(method_ipservicehistorymanager_get_storage)
CK(method_ipservicehistorymanager_insert_service)
CK(method_ipservicehistorymanager_is_service_online)
CK(method_ipservicehistorymanager_load_storage_from_file)
CK(method_ipservicehistorymanager_mark_service_offline)
CK(method_ipservicehistorymanager_mark_service_online)
CK(method_ipservicehistorymanager_query_all_service_statuses)
CK(method_ipservicehistorymanager_query_all_services)
CK(method_ipservicehistorymanager_remove_service)
CK(method_ipservicehistorymanager_save_storage_to_file)
CK(method_ipservicehistorymanager_set_storage)
CK(method_keyprovider_get_private_key_der)
CK(method_licensecachestorage_clear_cached_license)
CK(method_licensecachestorage_load_cached_license)
CK(method_licensecachestorage_save_cached_license)
CK(method_licensedevicesession_attach_iap_purchases)
CK(method_licensedevicesession_check_license_session)
CK(method_licensedevicesession_deactivate_license_session)
CK(method_licensedevicesession_force_refresh_license_session)
CK(method_licensedevicesession_get_license_features)
CK(method_licensedevicesession_get_license_state)
CK(method_licensedevicesession_refresh_license_session)
CK(method_licensemanager_activate_license_device)
CK(method_licensemanager_activate_license_with_email)
CK(method_licensemanager_cached_snapshot)
CK(method_licensemanager_clear_local_state)
CK(method_licensemanager_get_public_features)
CK(method_licensemanager_ingest_iap_purchases)
CK(method_licensemanager_login_and_activate)
CK(method_licensemanager_redeem_promo_code)
CK(method_licensemanager_resolve_entitlements)
CK(method_licensemanager_restore_and_activate_iap_purchases)
CK(method_licensemanager_restore_device_session)
CK(method_licensemanager_send_license_activation_code)
CK(method_licensemanager_set_entitlement_config)
CK(method_licensemanager_set_for_all_allowed)
CK(method_licensemanager_set_for_free_tier)
CK(method_licensemanager_start_device_session)
CK(method_localocrengine_recognize)
CK(method_logmanager_clean_up_log_files)
CK(method_logmanager_export_logs)
CK(method_nearbysyncmanager_check_availability)
CK(method_nearbysyncmanager_echo)
CK(method_nearbysyncmanager_get_devices)
CK(method_nearbysyncmanager_is_running)
CK(method_nearbysyncmanager_network_changed)
CK(method_nearbysyncmanager_pull)
CK(method_nearbysyncmanager_pull_doc)
CK(method_nearbysyncmanager_push)
CK(method_nearbysyncmanager_push_doc)
CK(method_nearbysyncmanager_push_or_send)
CK(method_nearbysyncmanager_push_or_send_all)
CK(method_nearbysyncmanager_push_or_send_doc)
CK(method_nearbysyncmanager_push_or_send_doc_all)
CK(method_nearbysyncmanager_query_paired_device_connectivity)
CK(method_nearbysyncmanager_receive_nearby)
CK(method_nearbysyncmanager_refresh_device_connectivity)
CK(method_nearbysyncmanager_reload_devices)
CK(method_nearbysyncmanager_remove_endpoint_provider)
CK(method_nearbysyncmanager_resolve_device_service)
CK(method_nearbysyncmanager_restart)
CK(method_nearbysyncmanager_send)
CK(method_nearbysyncmanager_send_doc)
CK(method_nearbysyncmanager_service)
CK(method_nearbysyncmanager_set_endpoint_provider)
CK(method_nearbysyncmanager_set_mdns_service_history)
CK(method_nearbysyncmanager_set_pre_rpc_budget_ms)
CK(method_nearbysyncmanager_start)
CK(method_nearbysyncmanager_stop)
CK(method_nearbysyncobserver_on_device_connectivity_changed)
CK(method_nearbysyncobserver_on_echo)
CK(method_nearbysyncobserver_on_exchange_data)
CK(method_nearbysyncobserver_on_push_file)
CK(method_nearbysyncobserver_on_push_files)
CK(method_ocrconfigstore_clear_config)
CK(method_ocrconfigstore_get_config)
CK(method_ocrconfigstore_set_config)
CK(method_ocrmanager_available_providers)
CK(method_ocrmanager_clear_config)
CK(method_ocrmanager_get_config)
CK(method_ocrmanager_recognize_bytes)
CK(method_ocrmanager_recognize_path)
CK(method_ocrmanager_set_config)
CK(method_pairingmanager_is_running)
CK(method_pairingmanager_request_pairing)
CK(method_pairingmanager_request_pairing_ext)
CK(method_pairingmanager_service)
CK(method_pairingmanager_set_ip_service_history_manager)
CK(method_pairingmanager_start_pairing)
CK(method_pairingmanager_stop)
CK(method_pairingobserver_on_pairing_completed)
CK(method_pairingobserver_on_pairing_failed)
CK(method_passwordprovider_get_master_password)
CK(method_pausemanager_clear_pause)
CK(method_pausemanager_current_scope)
CK(method_pausemanager_current_status)
CK(method_pausemanager_get_pause_until_ts)
CK(method_pausemanager_is_paused_for)
CK(method_pausemanager_pause_with_preset)
CK(method_pluginkit_ai_choices)
CK(method_pluginkit_ai_fetch_models)
CK(method_pluginkit_ai_models)
CK(method_pluginkit_ai_overview)
CK(method_pluginkit_ai_provider_info)
CK(method_pluginkit_ai_save_choices)
CK(method_pluginkit_ai_test_provider)
CK(method_pluginkit_approve_installed)
CK(method_pluginkit_check_run)
CK(method_pluginkit_clear_all_default_options)
CK(method_pluginkit_clear_default_options)
CK(method_pluginkit_clear_leftovers)
CK(method_pluginkit_clear_secrets)
CK(method_pluginkit_clear_service_usage)
CK(method_pluginkit_clear_store)
CK(method_pluginkit_clear_temporary_aliases)
CK(method_pluginkit_config_save)
CK(method_pluginkit_config_status)
CK(method_pluginkit_config_values)
CK(method_pluginkit_data_overview)
CK(method_pluginkit_default_options)
CK(method_pluginkit_delete_secret)
CK(method_pluginkit_form)
CK(method_pluginkit_inspect_file)
CK(method_pluginkit_inspect_installed)
CK(method_pluginkit_install_file)
CK(method_pluginkit_installed_preview)
CK(method_pluginkit_installed_revocations)
CK(method_pluginkit_is_loaded)
CK(method_pluginkit_list)
CK(method_pluginkit_ocr_recognize)
CK(method_pluginkit_ocr_state)
CK(method_pluginkit_open_clip)
CK(method_pluginkit_open_content)
CK(method_pluginkit_plugin_data)
CK(method_pluginkit_plugin_services)
CK(method_pluginkit_program_stats)
CK(method_pluginkit_registry_install_cancel)
CK(method_pluginkit_registry_install_confirm)
CK(method_pluginkit_registry_install_preview)
CK(method_pluginkit_registry_install_preview_for_link)
CK(method_pluginkit_remove_temporary_alias)
CK(method_pluginkit_reset_config)
CK(method_pluginkit_reset_service_usage)
CK(method_pluginkit_restore)
CK(method_pluginkit_save_default_options)
CK(method_pluginkit_service_form)
CK(method_pluginkit_service_save)
CK(method_pluginkit_service_status)
CK(method_pluginkit_service_values)
CK(method_pluginkit_store_keys)
CK(method_pluginkit_trim_memory)
CK(method_pluginkit_uninstall)
CK(method_pluginkit_uninstall_summary)
CK(method_pluginplatform_clipboard_read_text)
CK(method_pluginplatform_clipboard_write_text)
CK(method_pluginplatform_locale)
CK(method_pluginplatform_notifications_permitted)
CK(method_pluginplatform_notify)
CK(method_pluginplatform_open_url)
CK(method_pluginplatform_secret_delete)
CK(method_pluginplatform_secret_get)
CK(method_pluginplatform_secret_keys)
CK(method_pluginplatform_secret_set)
CK(method_pluginrun_cancel)
CK(method_pluginrun_output_from)
CK(method_pluginrun_result)
CK(method_pluginrunlistener_on_finished)
CK(method_pluginrunlistener_on_output)
CK(method_pluginrunlistener_on_progress)
CK(method_pluginrunlistener_on_status)
CK(method_pluginsession_functions)
CK(method_pluginsession_start)
CK(method_pulseclientmanager_end_session)
CK(method_pulseclientmanager_flush)
CK(method_pulseclientmanager_start_session)
CK(method_quickinputmanager_merge_from_local)
CK(method_quickinputmanager_reload_engine)
CK(method_quickinputmanager_remove_temporary_alias)
CK(method_quickinputmanager_send_event)
CK(method_quickinputmanager_sync_to_cloud)
CK(method_quickinputmanager_temporary_aliases)
CK(method_quickinputwindowmanager_add_rule)
CK(method_quickinputwindowmanager_disable_rule)
CK(method_quickinputwindowmanager_enable_rule)
CK(method_quickinputwindowmanager_get_rule)
CK(method_quickinputwindowmanager_remove_rule)
CK(method_quickinputwindowmanager_replace_all)
CK(method_quickinputwindowmanager_save)
CK(method_quickinputwindowmanager_set_default_enabled)
CK(method_quickinputwindowmanager_should_open)
CK(method_quickinputwindowmanager_snapshot)
CK(method_quickinputwindowmanager_update_rule)
CK(method_reporter_send)
CK(method_serviceadvertiser_start)
CK(method_serviceadvertiser_stop)
CK(method_serviceadvertiser_update_by_service)
CK(method_servicebrowser_get_preferred_service)
CK(method_servicebrowser_history_manager)
CK(method_servicebrowser_load_storage_from_file)
CK(method_servicebrowser_query_all_service_statuses)
CK(method_servicebrowser_query_all_services)
CK(method_servicebrowser_save_storage_to_file)
CK(method_servicebrowser_start)
CK(method_servicebrowser_stop)
CK(method_servicebrowserobserver_on_service_found)
CK(method_servicebrowserobserver_on_service_lost)
CK(method_syncprogressobserver_on_sync_progress)
CK(method_syncsizepolicy_automatic_sync_max_item_bytes)
CK(method_syncsizepolicy_set_automatic_sync_max_item_bytes)
CK(method_tempclipmanager_clear_all)
CK(method_tempclipmanager_daily_counts)
CK(method_tempclipmanager_delete)
CK(method_tempclipmanager_delete_all)
CK(method_tempclipmanager_index_all)
CK(method_tempclipmanager_load_clip_by_summary)
CK(method_tempclipmanager_query_clips)
CK(method_tempclipmanager_query_clips_with_intent)
CK(method_tempclipmanager_query_first_history)
CK(method_tempclipmanager_query_history_by_clip)
CK(method_tempclipmanager_query_history_by_summary)
CK(method_tempclipmanager_root_path_string)
CK(method_tempclipmanager_run_migrations)
CK(method_tempclipmanager_search_index_version)
CK(method_tempclipmanager_upsert)
CK(method_tempclipmanager_upsert_with_options)
CK(method_transfermonitor_on_transfer_completed)
CK(method_transfermonitor_on_transfer_failed)
CK(method_transfermonitor_on_transfer_progress)
CK(method_transfermonitor_on_transfer_started)
CK(method_transferruntime_create_cloud_sync_manager)
CK(method_transferruntime_create_cloud_sync_manager_s3)
CK(method_transferruntime_create_cloud_sync_manager_webdav)
CK(method_transferruntime_create_nearby_sync_manager)
CK(method_updatemanager_check)
CK(method_updatemanager_fetch_notes)
CK(method_wordsegmentation_included_segments)
CK(method_wordsegmentation_join)
CK(method_wordsegmentation_segments)
CK(method_wordsegmentation_truncated)
CK(method_wordsegmenter_segment)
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
int64_t uniffi_welrizo_kit_fn_constructor_activityrecorder_new(int32_t a0, RustCallStatus *st) { return obj_new(0, NULL); }
int64_t uniffi_welrizo_kit_fn_constructor_clipcollectionopenmanager_load_or_default(RustBuffer a0, RustCallStatus *st) { return obj_new(0, NULL); }
int64_t uniffi_welrizo_kit_fn_constructor_clipfiltermanager_load_or_default(RustBuffer a0, RustCallStatus *st) { return obj_new(0, NULL); }
int64_t uniffi_welrizo_kit_fn_constructor_cloudsynccoordinator_new(int64_t a0, int64_t a1, RustCallStatus *st) { return obj_new(0, NULL); }
int64_t uniffi_welrizo_kit_fn_constructor_deeplinkmanager_new(RustCallStatus *st) { return obj_new(0, NULL); }
int64_t uniffi_welrizo_kit_fn_constructor_devicemanager_new(RustBuffer a0, RustCallStatus *st) { return obj_new(0, NULL); }
int64_t uniffi_welrizo_kit_fn_constructor_hashpasswordprovider_from_pin(RustBuffer a0, RustCallStatus *st) { return obj_new(0, NULL); }
int64_t uniffi_welrizo_kit_fn_constructor_hashpasswordprovider_new(RustBuffer a0, RustCallStatus *st) { return obj_new(0, NULL); }
int64_t uniffi_welrizo_kit_fn_constructor_ipservicehistorymanager_new(RustBuffer a0, RustCallStatus *st) { return obj_new(0, NULL); }
int64_t uniffi_welrizo_kit_fn_constructor_licensemanager_new(int8_t a0, RustBuffer a1, int64_t a2, int64_t a3, int64_t a4, RustBuffer a5, RustCallStatus *st) { return obj_new(0, NULL); }
int64_t uniffi_welrizo_kit_fn_constructor_logmanager_new(RustBuffer a0, RustCallStatus *st) { return obj_new(0, NULL); }
int64_t uniffi_welrizo_kit_fn_constructor_ocrmanager_new(int64_t a0, RustCallStatus *st) { return obj_new(0, NULL); }
int64_t uniffi_welrizo_kit_fn_constructor_ocrmanager_new_with_local(int64_t a0, int64_t a1, RustCallStatus *st) { return obj_new(0, NULL); }
int64_t uniffi_welrizo_kit_fn_constructor_pairingmanager_new(RustBuffer a0, int64_t a1, int64_t a2, RustBuffer a3, RustCallStatus *st) { return obj_new(0, NULL); }
int64_t uniffi_welrizo_kit_fn_constructor_pausemanager_new(RustCallStatus *st) { return obj_new(0, NULL); }
int64_t uniffi_welrizo_kit_fn_constructor_pluginkit_new(int64_t a0, RustBuffer a1, RustBuffer a2, int64_t a3, RustBuffer a4, RustCallStatus *st) { return obj_new(0, NULL); }
int64_t uniffi_welrizo_kit_fn_constructor_quickinputmanager_new(int64_t a0, int64_t a1, RustBuffer a2, RustCallStatus *st) { return obj_new(0, NULL); }
int64_t uniffi_welrizo_kit_fn_constructor_quickinputwindowmanager_load_or_default(RustBuffer a0, RustCallStatus *st) { return obj_new(0, NULL); }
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
RustBuffer uniffi_welrizo_kit_fn_func_activity_capture(RustBuffer a0, RustBuffer a1, RustBuffer a2, RustBuffer a3, RustCallStatus *st) { rb_free(a0); rb_free(a1); rb_free(a2); rb_free(a3); return dflt("@ActivityEvent;"); }
RustBuffer uniffi_welrizo_kit_fn_func_activity_cleanup(RustBuffer a0, int32_t a1, RustBuffer a2, RustCallStatus *st) { rb_free(a0); rb_free(a2); return dflt("@ActivityEvent;"); }
RustBuffer uniffi_welrizo_kit_fn_func_activity_clip_used(RustBuffer a0, RustBuffer a1, RustBuffer a2, RustBuffer a3, RustCallStatus *st) { rb_free(a0); rb_free(a1); rb_free(a2); rb_free(a3); return dflt("@ActivityEvent;"); }
RustBuffer uniffi_welrizo_kit_fn_func_activity_device_ref(RustBuffer a0, RustBuffer a1, RustCallStatus *st) { rb_free(a0); rb_free(a1); return dflt("@DeviceRef;"); }
RustBuffer uniffi_welrizo_kit_fn_func_activity_full_sync(RustBuffer a0, RustCallStatus *st) { rb_free(a0); return dflt("@ActivityEvent;"); }
RustBuffer uniffi_welrizo_kit_fn_func_activity_item_from_clip(RustBuffer a0, RustCallStatus *st) { rb_free(a0); return dflt("@ItemContext;"); }
RustBuffer uniffi_welrizo_kit_fn_func_activity_item_from_doc(RustBuffer a0, RustCallStatus *st) { rb_free(a0); return dflt("@ItemContext;"); }
RustBuffer uniffi_welrizo_kit_fn_func_activity_item_from_template(RustBuffer a0, RustCallStatus *st) { rb_free(a0); return dflt("@ItemContext;"); }
RustBuffer uniffi_welrizo_kit_fn_func_activity_sync_received(RustBuffer a0, RustBuffer a1, RustBuffer a2, int8_t a3, RustBuffer a4, RustCallStatus *st) { rb_free(a0); rb_free(a1); rb_free(a2); rb_free(a4); return dflt("@ActivityEvent;"); }
RustBuffer uniffi_welrizo_kit_fn_func_activity_sync_sent(RustBuffer a0, RustBuffer a1, RustBuffer a2, RustBuffer a3, RustBuffer a4, RustCallStatus *st) { rb_free(a0); rb_free(a1); rb_free(a2); rb_free(a3); rb_free(a4); return dflt("@ActivityEvent;"); }
RustBuffer uniffi_welrizo_kit_fn_func_capability_info(RustBuffer a0, RustCallStatus *st) { rb_free(a0); return dflt("@CapabilityInfo;"); }
RustBuffer uniffi_welrizo_kit_fn_func_capability_infos(RustCallStatus *st) { return dflt("*@CapabilityInfo;"); }
RustBuffer uniffi_welrizo_kit_fn_func_convert_color_to_cmyk(RustBuffer a0, RustCallStatus *st) { rb_free(a0); return dflt("S"); }
RustBuffer uniffi_welrizo_kit_fn_func_convert_color_to_hex(RustBuffer a0, RustCallStatus *st) { rb_free(a0); return dflt("S"); }
RustBuffer uniffi_welrizo_kit_fn_func_convert_color_to_hsb(RustBuffer a0, RustCallStatus *st) { rb_free(a0); return dflt("S"); }
RustBuffer uniffi_welrizo_kit_fn_func_convert_color_to_hsl(RustBuffer a0, RustCallStatus *st) { rb_free(a0); return dflt("S"); }
RustBuffer uniffi_welrizo_kit_fn_func_convert_color_to_rgb(RustBuffer a0, RustCallStatus *st) { rb_free(a0); return dflt("S"); }
RustBuffer uniffi_welrizo_kit_fn_func_convert_html_to_plain_text(RustBuffer a0, RustCallStatus *st) { rb_free(a0); return dflt("S"); }
int64_t uniffi_welrizo_kit_fn_func_create_pulse_client_manager(RustBuffer a0, RustBuffer a1, int64_t a2, RustBuffer a3) { rb_free(a0); rb_free(a1); rb_free(a3); return fut_new(dflt(NULL), obj_new(0, NULL), NULL); }
int64_t uniffi_welrizo_kit_fn_func_create_reporter(RustBuffer a0, RustBuffer a1, RustBuffer a2, RustBuffer a3, RustCallStatus *st) { rb_free(a0); rb_free(a1); rb_free(a2); rb_free(a3); return obj_new(0, NULL); }
RustBuffer uniffi_welrizo_kit_fn_func_decode_shared_sync_config(RustBuffer a0, RustCallStatus *st) { rb_free(a0); return dflt("@CloudSyncCredential;"); }
RustBuffer uniffi_welrizo_kit_fn_func_detailed_logging_until(RustCallStatus *st) { return dflt("?l"); }
RustBuffer uniffi_welrizo_kit_fn_func_detect_content(RustBuffer a0, RustCallStatus *st) { rb_free(a0); return dflt("@ContentFacts;"); }
void uniffi_welrizo_kit_fn_func_flush_logs(RustCallStatus *st) {  }
RustBuffer uniffi_welrizo_kit_fn_func_generate_ed25519_key_pair_der(RustCallStatus *st) { return dflt("S"); }
RustBuffer uniffi_welrizo_kit_fn_func_generate_uuid_v4(RustCallStatus *st) { return dflt("S"); }
RustBuffer uniffi_welrizo_kit_fn_func_get_clip_data_type_info(RustBuffer a0, RustCallStatus *st) { rb_free(a0); return dflt("@ClipFileTypeInfo;"); }
RustBuffer uniffi_welrizo_kit_fn_func_get_clip_file_type_info(RustBuffer a0, RustCallStatus *st) { rb_free(a0); return dflt("@ClipFileTypeInfo;"); }
RustBuffer uniffi_welrizo_kit_fn_func_get_current_device(RustCallStatus *st) { return dflt("?@Device;"); }
RustBuffer uniffi_welrizo_kit_fn_func_get_history_item_from_clip(RustBuffer a0, RustCallStatus *st) { rb_free(a0); return dflt("@HistoryItem;"); }
RustBuffer uniffi_welrizo_kit_fn_func_get_lang_from_locale(RustBuffer a0, RustCallStatus *st) { rb_free(a0); return dflt("?@Lang;"); }
int64_t uniffi_welrizo_kit_fn_func_get_ocpack_min_source_bytes(RustCallStatus *st) { return 0; }
int32_t uniffi_welrizo_kit_fn_func_get_pairing_service_port(RustCallStatus *st) { return 0; }
RustBuffer uniffi_welrizo_kit_fn_func_get_pairing_service_type(RustCallStatus *st) { return dflt("S"); }
RustBuffer uniffi_welrizo_kit_fn_func_get_s3_providers(RustCallStatus *st) { return dflt("*@S3Provider;"); }
int32_t uniffi_welrizo_kit_fn_func_get_session_service_port(RustCallStatus *st) { return 0; }
RustBuffer uniffi_welrizo_kit_fn_func_get_session_service_type(RustCallStatus *st) { return dflt("S"); }
RustBuffer uniffi_welrizo_kit_fn_func_get_transferable_ips(RustCallStatus *st) { return dflt("*@IpAddress;"); }
void uniffi_welrizo_kit_fn_func_init_logging(RustBuffer a0, RustCallStatus *st) { rb_free(a0);  }
int8_t uniffi_welrizo_kit_fn_func_is_ocpack_write_enabled(RustCallStatus *st) { return 0; }
int8_t uniffi_welrizo_kit_fn_func_is_regex_valid(RustBuffer a0, RustCallStatus *st) { rb_free(a0); return 0; }
void uniffi_welrizo_kit_fn_func_log_event(RustBuffer a0, RustBuffer a1, RustBuffer a2, RustBuffer a3, RustBuffer a4, RustCallStatus *st) { rb_free(a0); rb_free(a1); rb_free(a2); rb_free(a3); rb_free(a4);  }
RustBuffer uniffi_welrizo_kit_fn_func_nearby_operation_activity_status(RustBuffer a0, RustCallStatus *st) { rb_free(a0); return dflt("@ActivityStatus;"); }
RustBuffer uniffi_welrizo_kit_fn_func_new_ip_service(RustBuffer a0, RustBuffer a1, RustBuffer a2, RustCallStatus *st) { rb_free(a0); rb_free(a1); rb_free(a2); return dflt("@IpService;"); }
RustBuffer uniffi_welrizo_kit_fn_func_parse_install_link(RustBuffer a0, RustCallStatus *st) { rb_free(a0); return dflt("@InstallLink;"); }
RustBuffer uniffi_welrizo_kit_fn_func_plugin_report_subject(RustBuffer a0, RustBuffer a1, RustBuffer a2, RustCallStatus *st) { rb_free(a0); rb_free(a1); rb_free(a2); return dflt("@ReportSubject;"); }
void uniffi_welrizo_kit_fn_func_set_detailed_logging(int8_t a0, RustCallStatus *st) {  }
void uniffi_welrizo_kit_fn_func_set_ocpack_min_source_bytes(int64_t a0, RustCallStatus *st) {  }
void uniffi_welrizo_kit_fn_func_set_ocpack_write_enabled(int8_t a0, RustCallStatus *st) {  }
RustBuffer uniffi_welrizo_kit_fn_func_unpack_shared_sync_config(RustBuffer a0, RustBuffer a1, RustCallStatus *st) { rb_free(a0); rb_free(a1); return dflt("@CloudSyncCredential;"); }
int8_t uniffi_welrizo_kit_fn_func_uti_conforms_to(RustBuffer a0, RustBuffer a1, RustCallStatus *st) { rb_free(a0); rb_free(a1); return 0; }
void uniffi_welrizo_kit_fn_func_validate_regex(RustBuffer a0, RustCallStatus *st) { rb_free(a0);  }
RustBuffer uniffi_welrizo_kit_fn_func_with_correlation_id(RustBuffer a0, RustBuffer a1, RustCallStatus *st) { rb_free(a0); rb_free(a1); return dflt("@ActivityEvent;"); }
void uniffi_welrizo_kit_fn_init_callback_vtable_appinfoprovider(void *a0) { (void)a0; }
void uniffi_welrizo_kit_fn_init_callback_vtable_clipinjector(void *a0) { (void)a0; }
void uniffi_welrizo_kit_fn_init_callback_vtable_cloudfilechangeobserver(void *a0) { (void)a0; }
void uniffi_welrizo_kit_fn_init_callback_vtable_cloudsyncconnectionobserver(void *a0) { (void)a0; }
void uniffi_welrizo_kit_fn_init_callback_vtable_cloudsyncmonitor(void *a0) { (void)a0; }
void uniffi_welrizo_kit_fn_init_callback_vtable_cloudsyncobserver(void *a0) { (void)a0; }
void uniffi_welrizo_kit_fn_init_callback_vtable_datamaintenanceobserver(void *a0) { (void)a0; }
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
void uniffi_welrizo_kit_fn_method_activityrecorder_clear(int64_t a0, RustCallStatus *st) {  }
RustBuffer uniffi_welrizo_kit_fn_method_activityrecorder_recent_events(int64_t a0, int32_t a1, RustCallStatus *st) { return dflt("*@ActivityEvent;"); }
void uniffi_welrizo_kit_fn_method_activityrecorder_record_event(int64_t a0, RustBuffer a1, RustCallStatus *st) { rb_free(a1);  }
RustBuffer uniffi_welrizo_kit_fn_method_appinfoprovider_get_app_build_version(int64_t a0, RustCallStatus *st) { return dflt("S"); }
RustBuffer uniffi_welrizo_kit_fn_method_appinfoprovider_get_app_identifier(int64_t a0, RustCallStatus *st) { return dflt("S"); }
RustBuffer uniffi_welrizo_kit_fn_method_appinfoprovider_get_app_name(int64_t a0, RustCallStatus *st) { return dflt("S"); }
RustBuffer uniffi_welrizo_kit_fn_method_appinfoprovider_get_app_version(int64_t a0, RustCallStatus *st) { return dflt("S"); }
void uniffi_welrizo_kit_fn_method_clipcollectionopenmanager_add_rule(int64_t a0, RustBuffer a1, RustCallStatus *st) { rb_free(a1);  }
void uniffi_welrizo_kit_fn_method_clipcollectionopenmanager_disable_rule(int64_t a0, RustBuffer a1, RustCallStatus *st) { rb_free(a1);  }
void uniffi_welrizo_kit_fn_method_clipcollectionopenmanager_enable_rule(int64_t a0, RustBuffer a1, RustCallStatus *st) { rb_free(a1);  }
RustBuffer uniffi_welrizo_kit_fn_method_clipcollectionopenmanager_get_rule(int64_t a0, RustBuffer a1, RustCallStatus *st) { rb_free(a1); return dflt("?@ClipCollectionOpenRule;"); }
void uniffi_welrizo_kit_fn_method_clipcollectionopenmanager_remove_rule(int64_t a0, RustBuffer a1, RustCallStatus *st) { rb_free(a1);  }
void uniffi_welrizo_kit_fn_method_clipcollectionopenmanager_replace_all(int64_t a0, RustBuffer a1, RustCallStatus *st) { rb_free(a1);  }
RustBuffer uniffi_welrizo_kit_fn_method_clipcollectionopenmanager_resolve_collection(int64_t a0, RustBuffer a1, RustCallStatus *st) { rb_free(a1); return dflt("?@Collection;"); }
void uniffi_welrizo_kit_fn_method_clipcollectionopenmanager_save(int64_t a0, RustCallStatus *st) {  }
void uniffi_welrizo_kit_fn_method_clipcollectionopenmanager_set_default_collection(int64_t a0, RustBuffer a1, RustCallStatus *st) { rb_free(a1);  }
RustBuffer uniffi_welrizo_kit_fn_method_clipcollectionopenmanager_snapshot(int64_t a0, RustCallStatus *st) { return dflt("@ClipCollectionOpenSettings;"); }
void uniffi_welrizo_kit_fn_method_clipcollectionopenmanager_update_rule(int64_t a0, RustBuffer a1, RustBuffer a2, RustCallStatus *st) { rb_free(a1); rb_free(a2);  }
void uniffi_welrizo_kit_fn_method_clipfiltermanager_add_rule(int64_t a0, RustBuffer a1, RustCallStatus *st) { rb_free(a1);  }
void uniffi_welrizo_kit_fn_method_clipfiltermanager_disable_rule(int64_t a0, RustBuffer a1, RustCallStatus *st) { rb_free(a1);  }
void uniffi_welrizo_kit_fn_method_clipfiltermanager_enable_rule(int64_t a0, RustBuffer a1, RustCallStatus *st) { rb_free(a1);  }
RustBuffer uniffi_welrizo_kit_fn_method_clipfiltermanager_filter(int64_t a0, RustBuffer a1, RustCallStatus *st) { rb_free(a1); return dflt("@ClipFilterResult;"); }
RustBuffer uniffi_welrizo_kit_fn_method_clipfiltermanager_get_rule(int64_t a0, RustBuffer a1, RustCallStatus *st) { rb_free(a1); return dflt("?@ClipFilterRule;"); }
void uniffi_welrizo_kit_fn_method_clipfiltermanager_remove_rule(int64_t a0, RustBuffer a1, RustCallStatus *st) { rb_free(a1);  }
void uniffi_welrizo_kit_fn_method_clipfiltermanager_replace_all(int64_t a0, RustBuffer a1, RustCallStatus *st) { rb_free(a1);  }
void uniffi_welrizo_kit_fn_method_clipfiltermanager_save(int64_t a0, RustCallStatus *st) {  }
void uniffi_welrizo_kit_fn_method_clipfiltermanager_set_default_action(int64_t a0, RustBuffer a1, RustCallStatus *st) { rb_free(a1);  }
int8_t uniffi_welrizo_kit_fn_method_clipfiltermanager_should_drop(int64_t a0, RustBuffer a1, RustCallStatus *st) { rb_free(a1); return 0; }
int8_t uniffi_welrizo_kit_fn_method_clipfiltermanager_should_keep(int64_t a0, RustBuffer a1, RustCallStatus *st) { rb_free(a1); return 0; }
int8_t uniffi_welrizo_kit_fn_method_clipfiltermanager_should_sync(int64_t a0, RustBuffer a1, RustCallStatus *st) { rb_free(a1); return 0; }
RustBuffer uniffi_welrizo_kit_fn_method_clipfiltermanager_snapshot(int64_t a0, RustCallStatus *st) { return dflt("@ClipFilterSettings;"); }
void uniffi_welrizo_kit_fn_method_clipfiltermanager_update_rule(int64_t a0, RustBuffer a1, RustBuffer a2, RustCallStatus *st) { rb_free(a1); rb_free(a2);  }
int64_t uniffi_welrizo_kit_fn_method_clipinjector_inject_clip(int64_t a0, RustBuffer a1, RustBuffer a2) { rb_free(a1); rb_free(a2); return fut_new(dflt(NULL), 0, NULL); }
int64_t uniffi_welrizo_kit_fn_method_clipmanager_append_text_snapshot(int64_t a0, RustBuffer a1, RustBuffer a2) { rb_free(a1); rb_free(a2); return fut_new(dflt(NULL), 0, NULL); }
int64_t uniffi_welrizo_kit_fn_method_clipmanager_apply_retention_policy_with_observer(int64_t a0, RustBuffer a1, RustBuffer a2) { rb_free(a1); rb_free(a2); return fut_new(dflt(NULL), 0, NULL); }
int64_t uniffi_welrizo_kit_fn_method_clipmanager_backfill_preview_type(int64_t a0) { return fut_new(dflt(NULL), 0, NULL); }
int64_t uniffi_welrizo_kit_fn_method_clipmanager_backfill_storage_sizes(int64_t a0) { return fut_new(dflt(NULL), 0, NULL); }
int64_t uniffi_welrizo_kit_fn_method_clipmanager_backup(int64_t a0, RustBuffer a1, RustBuffer a2, RustBuffer a3) { rb_free(a1); rb_free(a2); rb_free(a3); return fut_new(dflt("@BackupReport;"), 0, NULL); }
int64_t uniffi_welrizo_kit_fn_method_clipmanager_backup_with_observer(int64_t a0, RustBuffer a1, RustBuffer a2, RustBuffer a3, RustBuffer a4) { rb_free(a1); rb_free(a2); rb_free(a3); rb_free(a4); return fut_new(dflt("@BackupReport;"), 0, NULL); }
void uniffi_welrizo_kit_fn_method_clipmanager_cancel_backup(int64_t a0, RustCallStatus *st) {  }
void uniffi_welrizo_kit_fn_method_clipmanager_cancel_gc(int64_t a0, RustCallStatus *st) {  }
void uniffi_welrizo_kit_fn_method_clipmanager_cancel_integrity(int64_t a0, RustCallStatus *st) {  }
void uniffi_welrizo_kit_fn_method_clipmanager_cancel_prepare(int64_t a0, RustCallStatus *st) {  }
void uniffi_welrizo_kit_fn_method_clipmanager_cancel_retention(int64_t a0, RustCallStatus *st) {  }
int64_t uniffi_welrizo_kit_fn_method_clipmanager_check_integrity_local(int64_t a0, RustBuffer a1, RustBuffer a2) { rb_free(a1); rb_free(a2); return fut_new(dflt("@IntegrityReport;"), 0, NULL); }
int64_t uniffi_welrizo_kit_fn_method_clipmanager_create_doc(int64_t a0, RustBuffer a1, RustBuffer a2, RustBuffer a3, RustBuffer a4) { rb_free(a1); rb_free(a2); rb_free(a3); rb_free(a4); return fut_new(dflt("@ClipDocSummary;"), 0, NULL); }
int64_t uniffi_welrizo_kit_fn_method_clipmanager_create_folder_with_marker(int64_t a0, RustBuffer a1, RustBuffer a2) { rb_free(a1); rb_free(a2); return fut_new(dflt("@CollectionFolder;"), 0, NULL); }
int64_t uniffi_welrizo_kit_fn_method_clipmanager_create_text_doc(int64_t a0, RustBuffer a1) { rb_free(a1); return fut_new(dflt("@ClipDocSummary;"), 0, NULL); }
int64_t uniffi_welrizo_kit_fn_method_clipmanager_daily_counts(int64_t a0, RustBuffer a1) { rb_free(a1); return fut_new(dflt("*@ClipDailyCount;"), 0, NULL); }
int64_t uniffi_welrizo_kit_fn_method_clipmanager_delete_by_count(int64_t a0, int64_t a1) { return fut_new(dflt(NULL), 0, NULL); }
int64_t uniffi_welrizo_kit_fn_method_clipmanager_delete_by_days(int64_t a0, int64_t a1) { return fut_new(dflt("l"), 0, NULL); }
int64_t uniffi_welrizo_kit_fn_method_clipmanager_delete_by_filter(int64_t a0, RustBuffer a1, int8_t a2, RustBuffer a3) { rb_free(a1); rb_free(a3); return fut_new(dflt("?@DataMaintenanceObserver;"), 0, NULL); }
int64_t uniffi_welrizo_kit_fn_method_clipmanager_delete_by_time(int64_t a0, int64_t a1) { return fut_new(dflt(NULL), 0, NULL); }
int64_t uniffi_welrizo_kit_fn_method_clipmanager_delete_doc(int64_t a0, RustBuffer a1) { rb_free(a1); return fut_new(dflt(NULL), 0, NULL); }
int64_t uniffi_welrizo_kit_fn_method_clipmanager_delete_docs(int64_t a0, RustBuffer a1) { rb_free(a1); return fut_new(dflt(NULL), 0, NULL); }
int64_t uniffi_welrizo_kit_fn_method_clipmanager_execute_history_cleanup(int64_t a0, int64_t a1) { return fut_new(dflt(NULL), 0, NULL); }
int64_t uniffi_welrizo_kit_fn_method_clipmanager_expand_builtin_alias(int64_t a0, RustBuffer a1, RustBuffer a2) { rb_free(a1); rb_free(a2); return fut_new(dflt("l"), 0, NULL); }
int64_t uniffi_welrizo_kit_fn_method_clipmanager_export_all(int64_t a0, RustBuffer a1, RustBuffer a2, RustBuffer a3) { rb_free(a1); rb_free(a2); rb_free(a3); return fut_new(dflt("@BackupReport;"), 0, NULL); }
int64_t uniffi_welrizo_kit_fn_method_clipmanager_filter_changes(int64_t a0, RustBuffer a1) { rb_free(a1); return fut_new(dflt("*@CloudFileChange;"), 0, NULL); }
int64_t uniffi_welrizo_kit_fn_method_clipmanager_gc_orphan_icons(int64_t a0, int8_t a1) { return fut_new(dflt(NULL), 0, NULL); }
int64_t uniffi_welrizo_kit_fn_method_clipmanager_get_aliases(int64_t a0) { return fut_new(dflt(NULL), 0, NULL); }
RustBuffer uniffi_welrizo_kit_fn_method_clipmanager_get_builtin_aliases(int64_t a0, RustCallStatus *st) { return dflt("*@BuiltInAlias;"); }
int64_t uniffi_welrizo_kit_fn_method_clipmanager_get_retention_policy(int64_t a0) { return fut_new(dflt(NULL), 0, NULL); }
int64_t uniffi_welrizo_kit_fn_method_clipmanager_import_cloud_files(int64_t a0, RustBuffer a1) { rb_free(a1); return fut_new(dflt(NULL), 0, NULL); }
int64_t uniffi_welrizo_kit_fn_method_clipmanager_import_received(int64_t a0, RustBuffer a1) { rb_free(a1); return fut_new(dflt(NULL), 0, NULL); }
int64_t uniffi_welrizo_kit_fn_method_clipmanager_index_all(int64_t a0) { return fut_new(dflt(NULL), 0, NULL); }
int64_t uniffi_welrizo_kit_fn_method_clipmanager_insert_sample_clips(int64_t a0, RustBuffer a1, RustBuffer a2) { rb_free(a1); rb_free(a2); return fut_new(dflt(NULL), 0, NULL); }
int8_t uniffi_welrizo_kit_fn_method_clipmanager_is_clippack_encrypted(int64_t a0, RustBuffer a1, RustCallStatus *st) { rb_free(a1); return 0; }
int64_t uniffi_welrizo_kit_fn_method_clipmanager_keep_latest(int64_t a0, int64_t a1) { return fut_new(dflt(NULL), 0, NULL); }
int64_t uniffi_welrizo_kit_fn_method_clipmanager_list_largest_items(int64_t a0, RustBuffer a1, int64_t a2) { rb_free(a1); return fut_new(dflt("@ItemPage;"), 0, NULL); }
RustBuffer uniffi_welrizo_kit_fn_method_clipmanager_load_bundle_by_summary(int64_t a0, RustBuffer a1, RustCallStatus *st) { rb_free(a1); return dflt("@ClipBundle;"); }
RustBuffer uniffi_welrizo_kit_fn_method_clipmanager_load_clip_by_summary(int64_t a0, RustBuffer a1, RustCallStatus *st) { rb_free(a1); return dflt("@Clip;"); }
int64_t uniffi_welrizo_kit_fn_method_clipmanager_load_clip_from_bundle(int64_t a0, RustBuffer a1) { rb_free(a1); return fut_new(dflt("@Clip;"), 0, NULL); }
int64_t uniffi_welrizo_kit_fn_method_clipmanager_load_doc_bundle_by_id(int64_t a0, RustBuffer a1) { rb_free(a1); return fut_new(dflt("@ClipDocBundle;"), 0, NULL); }
int64_t uniffi_welrizo_kit_fn_method_clipmanager_merge_from_local(int64_t a0, RustBuffer a1) { rb_free(a1); return fut_new(dflt("@CollectionsMergeStats;"), 0, NULL); }
int64_t uniffi_welrizo_kit_fn_method_clipmanager_merge_remote_doc(int64_t a0, RustBuffer a1) { rb_free(a1); return fut_new(dflt("@DocMergeOutcome;"), 0, NULL); }
int64_t uniffi_welrizo_kit_fn_method_clipmanager_move_folder_after(int64_t a0, RustBuffer a1, RustBuffer a2) { rb_free(a1); rb_free(a2); return fut_new(dflt("S"), 0, NULL); }
int64_t uniffi_welrizo_kit_fn_method_clipmanager_move_folder_before(int64_t a0, RustBuffer a1, RustBuffer a2) { rb_free(a1); rb_free(a2); return fut_new(dflt("S"), 0, NULL); }
int64_t uniffi_welrizo_kit_fn_method_clipmanager_move_folder_item_after(int64_t a0, RustBuffer a1, RustBuffer a2) { rb_free(a1); rb_free(a2); return fut_new(dflt("S"), 0, NULL); }
int64_t uniffi_welrizo_kit_fn_method_clipmanager_move_folder_item_before(int64_t a0, RustBuffer a1, RustBuffer a2) { rb_free(a1); rb_free(a2); return fut_new(dflt("S"), 0, NULL); }
int64_t uniffi_welrizo_kit_fn_method_clipmanager_prepare_data_manager(int64_t a0) { return fut_new(dflt("@PrepareReport;"), 0, NULL); }
int64_t uniffi_welrizo_kit_fn_method_clipmanager_prepare_history_cleanup(int64_t a0, RustBuffer a1) { rb_free(a1); return fut_new(dflt(NULL), obj_new(0, NULL), NULL); }
int64_t uniffi_welrizo_kit_fn_method_clipmanager_query_all_doc_summaries(int64_t a0) { return fut_new(dflt("*@ClipDocSummary;"), 0, NULL); }
int64_t uniffi_welrizo_kit_fn_method_clipmanager_query_all_ids_with_updated_at(int64_t a0, RustBuffer a1) { rb_free(a1); return fut_new(dflt("%sl"), 0, NULL); }
int64_t uniffi_welrizo_kit_fn_method_clipmanager_query_all_source_apps(int64_t a0) { return fut_new(dflt("*@ClipApp;"), 0, NULL); }
int64_t uniffi_welrizo_kit_fn_method_clipmanager_query_all_source_devices(int64_t a0) { return fut_new(dflt("*@ClipDevice;"), 0, NULL); }
int64_t uniffi_welrizo_kit_fn_method_clipmanager_query_all_source_sites(int64_t a0) { return fut_new(dflt("*s"), 0, NULL); }
int64_t uniffi_welrizo_kit_fn_method_clipmanager_query_doc_current_clip(int64_t a0, RustBuffer a1) { rb_free(a1); return fut_new(dflt("@Clip;"), 0, NULL); }
int64_t uniffi_welrizo_kit_fn_method_clipmanager_query_doc_snapshots(int64_t a0, RustBuffer a1) { rb_free(a1); return fut_new(dflt("*@ClipDocSnapshotInfo;"), 0, NULL); }
int64_t uniffi_welrizo_kit_fn_method_clipmanager_query_doc_summaries_by_tag(int64_t a0, RustBuffer a1) { rb_free(a1); return fut_new(dflt("*@ClipDocSummary;"), 0, NULL); }
int64_t uniffi_welrizo_kit_fn_method_clipmanager_query_doc_summaries_by_time(int64_t a0, int64_t a1, int64_t a2) { return fut_new(dflt("*@ClipDocSummary;"), 0, NULL); }
int64_t uniffi_welrizo_kit_fn_method_clipmanager_query_doc_summary_by_id(int64_t a0, RustBuffer a1) { rb_free(a1); return fut_new(dflt("?@ClipDocSummary;"), 0, NULL); }
int64_t uniffi_welrizo_kit_fn_method_clipmanager_query_histories_by_ids(int64_t a0, RustBuffer a1) { rb_free(a1); return fut_new(dflt("*@HistoryItem;"), 0, NULL); }
int64_t uniffi_welrizo_kit_fn_method_clipmanager_query_history_by_clip(int64_t a0, RustBuffer a1) { rb_free(a1); return fut_new(dflt("@HistoryItem;"), 0, NULL); }
int64_t uniffi_welrizo_kit_fn_method_clipmanager_query_history_by_summary(int64_t a0, RustBuffer a1) { rb_free(a1); return fut_new(dflt("@HistoryItem;"), 0, NULL); }
int64_t uniffi_welrizo_kit_fn_method_clipmanager_query_source_apps_by_ids(int64_t a0, RustBuffer a1) { rb_free(a1); return fut_new(dflt("*@ClipApp;"), 0, NULL); }
int64_t uniffi_welrizo_kit_fn_method_clipmanager_query_source_devices_by_ids(int64_t a0, RustBuffer a1) { rb_free(a1); return fut_new(dflt("*@ClipDevice;"), 0, NULL); }
int64_t uniffi_welrizo_kit_fn_method_clipmanager_query_source_sites_by_ids(int64_t a0, RustBuffer a1) { rb_free(a1); return fut_new(dflt("*@ClipSite;"), 0, NULL); }
int64_t uniffi_welrizo_kit_fn_method_clipmanager_query_updated_at_by_ids(int64_t a0, RustBuffer a1) { rb_free(a1); return fut_new(dflt("%sl"), 0, NULL); }
int64_t uniffi_welrizo_kit_fn_method_clipmanager_reconcile_storage(int64_t a0) { return fut_new(dflt(NULL), 0, NULL); }
int64_t uniffi_welrizo_kit_fn_method_clipmanager_remove_alias(int64_t a0, RustBuffer a1) { rb_free(a1); return fut_new(dflt(NULL), 0, NULL); }
int64_t uniffi_welrizo_kit_fn_method_clipmanager_remove_aliases(int64_t a0, RustBuffer a1) { rb_free(a1); return fut_new(dflt(NULL), 0, NULL); }
int64_t uniffi_welrizo_kit_fn_method_clipmanager_reorder_folder(int64_t a0, RustBuffer a1, RustBuffer a2) { rb_free(a1); rb_free(a2); return fut_new(dflt(NULL), 0, NULL); }
int64_t uniffi_welrizo_kit_fn_method_clipmanager_repair_integrity_with_observer(int64_t a0, RustBuffer a1, RustBuffer a2, RustBuffer a3) { rb_free(a1); rb_free(a2); rb_free(a3); return fut_new(dflt("@RepairReport;"), 0, NULL); }
int64_t uniffi_welrizo_kit_fn_method_clipmanager_restore(int64_t a0, RustBuffer a1, RustBuffer a2) { rb_free(a1); rb_free(a2); return fut_new(dflt("@RestoreReport;"), 0, NULL); }
int64_t uniffi_welrizo_kit_fn_method_clipmanager_restore_with_observer(int64_t a0, RustBuffer a1, RustBuffer a2, RustBuffer a3) { rb_free(a1); rb_free(a2); rb_free(a3); return fut_new(dflt("@RestoreReport;"), 0, NULL); }
int64_t uniffi_welrizo_kit_fn_method_clipmanager_resume_search_index(int64_t a0) { return fut_new(dflt("@SearchLifecycleSnapshot;"), 0, NULL); }
int64_t uniffi_welrizo_kit_fn_method_clipmanager_retention_due(int64_t a0, int64_t a1) { return fut_new(dflt(NULL), 0, NULL); }
int64_t uniffi_welrizo_kit_fn_method_clipmanager_rollback_doc_snapshot(int64_t a0, RustBuffer a1, RustBuffer a2) { rb_free(a1); rb_free(a2); return fut_new(dflt("@ClipDocSummary;"), 0, NULL); }
RustBuffer uniffi_welrizo_kit_fn_method_clipmanager_root_path_string(int64_t a0, RustCallStatus *st) { return dflt("S"); }
int64_t uniffi_welrizo_kit_fn_method_clipmanager_run_gc_with_observer(int64_t a0, RustBuffer a1, RustBuffer a2) { rb_free(a1); rb_free(a2); return fut_new(dflt("@GcReport;"), 0, NULL); }
int64_t uniffi_welrizo_kit_fn_method_clipmanager_run_migrations(int64_t a0) { return fut_new(dflt(NULL), 0, NULL); }
int64_t uniffi_welrizo_kit_fn_method_clipmanager_save_doc_as_bundle(int64_t a0, RustBuffer a1, RustBuffer a2, RustBuffer a3) { rb_free(a1); rb_free(a2); rb_free(a3); return fut_new(dflt("@ClipDocBundle;"), 0, NULL); }
int64_t uniffi_welrizo_kit_fn_method_clipmanager_scope_counts(int64_t a0) { return fut_new(dflt("@ClipScopeCounts;"), 0, NULL); }
int64_t uniffi_welrizo_kit_fn_method_clipmanager_search_collections(int64_t a0, RustBuffer a1) { rb_free(a1); return fut_new(dflt("*@CollectionFolder;"), 0, NULL); }
RustBuffer uniffi_welrizo_kit_fn_method_clipmanager_search_index_version(int64_t a0, RustCallStatus *st) { return dflt("S"); }
int64_t uniffi_welrizo_kit_fn_method_clipmanager_search_lifecycle_snapshot(int64_t a0) { return fut_new(dflt("@SearchLifecycleSnapshot;"), 0, NULL); }
int64_t uniffi_welrizo_kit_fn_method_clipmanager_set_retention_policy(int64_t a0, RustBuffer a1) { rb_free(a1); return fut_new(dflt(NULL), 0, NULL); }
int64_t uniffi_welrizo_kit_fn_method_clipmanager_storage_usage(int64_t a0, RustBuffer a1) { rb_free(a1); return fut_new(dflt("@StorageUsage;"), 0, NULL); }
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
int64_t uniffi_welrizo_kit_fn_method_clipmanager_update_doc_info(int64_t a0, RustBuffer a1, RustBuffer a2, RustBuffer a3, RustBuffer a4) { rb_free(a1); rb_free(a2); rb_free(a3); rb_free(a4); return fut_new(dflt("@ClipDocSummary;"), 0, NULL); }
int64_t uniffi_welrizo_kit_fn_method_clipmanager_update_folder_with_marker(int64_t a0, RustBuffer a1, RustBuffer a2, RustBuffer a3) { rb_free(a1); rb_free(a2); rb_free(a3); return fut_new(dflt(NULL), 0, NULL); }
int64_t uniffi_welrizo_kit_fn_method_clipmanager_upsert_alias(int64_t a0, RustBuffer a1, RustBuffer a2) { rb_free(a1); rb_free(a2); return fut_new(dflt(NULL), 0, NULL); }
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
int64_t uniffi_welrizo_kit_fn_method_cloudsyncmanager_check_changes(int64_t a0) { return fut_new(dflt(NULL), 0, NULL); }
int64_t uniffi_welrizo_kit_fn_method_cloudsyncmanager_check_db_changes(int64_t a0) { return fut_new(dflt(NULL), 0, NULL); }
int64_t uniffi_welrizo_kit_fn_method_cloudsyncmanager_check_db_changes_with_paths(int64_t a0, RustBuffer a1, RustBuffer a2) { rb_free(a1); rb_free(a2); return fut_new(dflt("?s"), 0, NULL); }
int64_t uniffi_welrizo_kit_fn_method_cloudsyncmanager_clear_all(int64_t a0) { return fut_new(dflt("l"), 0, NULL); }
void uniffi_welrizo_kit_fn_method_cloudsyncmanager_clear_connection_observer(int64_t a0, RustCallStatus *st) {  }
int64_t uniffi_welrizo_kit_fn_method_cloudsyncmanager_delete_by_id(int64_t a0, RustBuffer a1) { rb_free(a1); return fut_new(dflt("@CloudDeleteByIdsReport;"), 0, NULL); }
int64_t uniffi_welrizo_kit_fn_method_cloudsyncmanager_delete_by_ids(int64_t a0, RustBuffer a1) { rb_free(a1); return fut_new(dflt("?@CloudLocalFile;"), 0, NULL); }
int64_t uniffi_welrizo_kit_fn_method_cloudsyncmanager_download_file(int64_t a0, RustBuffer a1, RustBuffer a2) { rb_free(a1); rb_free(a2); return fut_err(6, "no cloud peer found"); }
int64_t uniffi_welrizo_kit_fn_method_cloudsyncmanager_download_file_unique(int64_t a0, RustBuffer a1) { rb_free(a1); return fut_err(6, "no cloud peer found"); }
RustBuffer uniffi_welrizo_kit_fn_method_cloudsyncmanager_export_sync_config(int64_t a0, RustCallStatus *st) { return dflt("@ExportedSyncConfig;"); }
RustBuffer uniffi_welrizo_kit_fn_method_cloudsyncmanager_export_sync_config_qr_png(int64_t a0, RustCallStatus *st) { return dflt("S"); }
RustBuffer uniffi_welrizo_kit_fn_method_cloudsyncmanager_export_sync_config_qr_svg(int64_t a0, RustCallStatus *st) { return dflt("S"); }
int64_t uniffi_welrizo_kit_fn_method_cloudsyncmanager_get_connection_state(int64_t a0) { return fut_new(dflt("?@CloudStoragePageToken;"), 0, NULL); }
int64_t uniffi_welrizo_kit_fn_method_cloudsyncmanager_get_last_sync_time(int64_t a0, RustCallStatus *st) { return 0; }
int64_t uniffi_welrizo_kit_fn_method_cloudsyncmanager_get_page_token(int64_t a0) { return fut_new(dflt("@CloudStorageInfo;"), 0, NULL); }
RustBuffer uniffi_welrizo_kit_fn_method_cloudsyncmanager_get_service_type(int64_t a0, RustCallStatus *st) { return dflt("@CloudServiceType;"); }
int64_t uniffi_welrizo_kit_fn_method_cloudsyncmanager_get_storage_info(int64_t a0) { return fut_new(dflt("@CloudStorageUsage;"), 0, NULL); }
int64_t uniffi_welrizo_kit_fn_method_cloudsyncmanager_get_usage_info(int64_t a0) { return fut_new(dflt("@CloudStorageUser;"), 0, NULL); }
int64_t uniffi_welrizo_kit_fn_method_cloudsyncmanager_get_user_info(int64_t a0) { return fut_new(dflt("b"), 0, NULL); }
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
RustBuffer uniffi_welrizo_kit_fn_method_deeplinkmanager_encode(int64_t a0, RustBuffer a1, RustCallStatus *st) { rb_free(a1); return dflt(NULL); }
RustBuffer uniffi_welrizo_kit_fn_method_deeplinkmanager_parse(int64_t a0, RustBuffer a1, RustCallStatus *st) { rb_free(a1); return dflt(NULL); }
int64_t uniffi_welrizo_kit_fn_method_deviceendpointprovider_get_device_endpoints(int64_t a0, RustBuffer a1) { rb_free(a1); return fut_new(dflt(NULL), 0, NULL); }
int64_t uniffi_welrizo_kit_fn_method_devicemanager_delete_device(int64_t a0, RustBuffer a1) { rb_free(a1); return fut_new(dflt(NULL), 0, NULL); }
int64_t uniffi_welrizo_kit_fn_method_devicemanager_query_all_clip_devices(int64_t a0, RustBuffer a1) { rb_free(a1); return fut_new(dflt(NULL), 0, NULL); }
int64_t uniffi_welrizo_kit_fn_method_devicemanager_run_migrations(int64_t a0) { return fut_new(dflt(NULL), 0, NULL); }
RustBuffer uniffi_welrizo_kit_fn_method_hashpasswordprovider_get_master_password(int64_t a0, RustCallStatus *st) { return dflt("?s"); }
int8_t uniffi_welrizo_kit_fn_method_historycleanupplan_capped(int64_t a0, RustCallStatus *st) { return 0; }
int64_t uniffi_welrizo_kit_fn_method_historycleanupplan_count(int64_t a0, RustCallStatus *st) { return 0; }
RustBuffer uniffi_welrizo_kit_fn_method_historycleanupplan_sample_ids(int64_t a0, RustCallStatus *st) { return dflt("*s"); }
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
RustBuffer uniffi_welrizo_kit_fn_method_keyprovider_get_private_key_der(int64_t a0, RustCallStatus *st) { return dflt(NULL); }
void uniffi_welrizo_kit_fn_method_licensecachestorage_clear_cached_license(int64_t a0, RustCallStatus *st) {  }
RustBuffer uniffi_welrizo_kit_fn_method_licensecachestorage_load_cached_license(int64_t a0, RustCallStatus *st) { return dflt(NULL); }
void uniffi_welrizo_kit_fn_method_licensecachestorage_save_cached_license(int64_t a0, RustBuffer a1, RustCallStatus *st) { rb_free(a1);  }
int64_t uniffi_welrizo_kit_fn_method_licensedevicesession_attach_iap_purchases(int64_t a0, RustBuffer a1, RustBuffer a2, RustBuffer a3) { rb_free(a1); rb_free(a2); rb_free(a3); return fut_err(37, "licence server refused: no licence"); }
int64_t uniffi_welrizo_kit_fn_method_licensedevicesession_check_license_session(int64_t a0, int8_t a1) { return fut_err(37, "licence server refused: no licence"); }
int64_t uniffi_welrizo_kit_fn_method_licensedevicesession_deactivate_license_session(int64_t a0, RustBuffer a1) { rb_free(a1); return fut_new(dflt("@LicenseSessionDeactivateResult;"), 0, NULL); }
int64_t uniffi_welrizo_kit_fn_method_licensedevicesession_force_refresh_license_session(int64_t a0, RustBuffer a1) { rb_free(a1); return fut_err(37, "licence server refused: no licence"); }
int64_t uniffi_welrizo_kit_fn_method_licensedevicesession_get_license_features(int64_t a0, RustBuffer a1, RustBuffer a2, RustBuffer a3, RustBuffer a4) { rb_free(a1); rb_free(a2); rb_free(a3); rb_free(a4); return fut_new(dflt("@LicenseFeaturesResult;"), 0, NULL); }
int64_t uniffi_welrizo_kit_fn_method_licensedevicesession_get_license_state(int64_t a0, RustBuffer a1) { rb_free(a1); return fut_new(dflt("@LicenseDetails;"), 0, NULL); }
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
int64_t uniffi_welrizo_kit_fn_method_localocrengine_recognize(int64_t a0, RustBuffer a1, RustBuffer a2) { rb_free(a1); rb_free(a2); return fut_new(dflt(NULL), 0, NULL); }
void uniffi_welrizo_kit_fn_method_logmanager_clean_up_log_files(int64_t a0, RustCallStatus *st) {  }
RustBuffer uniffi_welrizo_kit_fn_method_logmanager_export_logs(int64_t a0, RustBuffer a1, RustCallStatus *st) { rb_free(a1); return dflt(NULL); }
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
int64_t uniffi_welrizo_kit_fn_method_pluginkit_plugin_services(int64_t a0, RustBuffer a1) { rb_free(a1); return fut_new(dflt(NULL), 0, NULL); }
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
int64_t uniffi_welrizo_kit_fn_method_pluginkit_service_save(int64_t a0, RustBuffer a1, RustBuffer a2, RustBuffer a3, RustBuffer a4) { rb_free(a1); rb_free(a2); rb_free(a3); rb_free(a4); return fut_new(dflt("*@FormProblem;"), 0, NULL); }
int64_t uniffi_welrizo_kit_fn_method_pluginkit_service_status(int64_t a0, RustBuffer a1, RustBuffer a2) { rb_free(a1); rb_free(a2); return fut_new(dflt("@ConfigState;"), 0, NULL); }
int64_t uniffi_welrizo_kit_fn_method_pluginkit_service_values(int64_t a0, RustBuffer a1, RustBuffer a2) { rb_free(a1); rb_free(a2); return fut_new(dflt("S"), 0, NULL); }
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
int64_t uniffi_welrizo_kit_fn_method_pluginrun_output_from(int64_t a0, int64_t a1) { return fut_new(dflt("l"), 0, NULL); }
int64_t uniffi_welrizo_kit_fn_method_pluginrun_result(int64_t a0) { return fut_new(dflt("?@Clip;"), 0, NULL); }
void uniffi_welrizo_kit_fn_method_pluginrunlistener_on_finished(int64_t a0, RustBuffer a1, RustBuffer a2, RustCallStatus *st) { rb_free(a1); rb_free(a2);  }
void uniffi_welrizo_kit_fn_method_pluginrunlistener_on_output(int64_t a0, int64_t a1, RustBuffer a2, RustCallStatus *st) { rb_free(a2);  }
void uniffi_welrizo_kit_fn_method_pluginrunlistener_on_progress(int64_t a0, RustBuffer a1, RustCallStatus *st) { rb_free(a1);  }
void uniffi_welrizo_kit_fn_method_pluginrunlistener_on_status(int64_t a0, RustBuffer a1, RustCallStatus *st) { rb_free(a1);  }
RustBuffer uniffi_welrizo_kit_fn_method_pluginsession_functions(int64_t a0, RustCallStatus *st) { return dflt(NULL); }
int64_t uniffi_welrizo_kit_fn_method_pluginsession_start(int64_t a0, RustBuffer a1, int64_t a2, RustBuffer a3) { rb_free(a1); rb_free(a3); return fut_new(dflt(NULL), 0, NULL); }
int64_t uniffi_welrizo_kit_fn_method_pulseclientmanager_end_session(int64_t a0, RustBuffer a1) { rb_free(a1); return fut_new(dflt(NULL), 0, NULL); }
int64_t uniffi_welrizo_kit_fn_method_pulseclientmanager_flush(int64_t a0) { return fut_new(dflt(NULL), 0, NULL); }
int64_t uniffi_welrizo_kit_fn_method_pulseclientmanager_start_session(int64_t a0, RustBuffer a1) { rb_free(a1); return fut_new(dflt(NULL), 0, NULL); }
int64_t uniffi_welrizo_kit_fn_method_quickinputmanager_merge_from_local(int64_t a0, RustBuffer a1) { rb_free(a1); return fut_new(dflt(NULL), 0, NULL); }
int64_t uniffi_welrizo_kit_fn_method_quickinputmanager_reload_engine(int64_t a0, RustBuffer a1) { rb_free(a1); return fut_new(dflt(NULL), 0, NULL); }
int8_t uniffi_welrizo_kit_fn_method_quickinputmanager_remove_temporary_alias(int64_t a0, RustBuffer a1, RustCallStatus *st) { rb_free(a1); return 0; }
int64_t uniffi_welrizo_kit_fn_method_quickinputmanager_send_event(int64_t a0, RustBuffer a1) { rb_free(a1); return fut_new(dflt("b"), 0, NULL); }
int64_t uniffi_welrizo_kit_fn_method_quickinputmanager_sync_to_cloud(int64_t a0, int64_t a1) { return fut_err(6, "no cloud peer found"); }
RustBuffer uniffi_welrizo_kit_fn_method_quickinputmanager_temporary_aliases(int64_t a0, RustCallStatus *st) { return dflt("*@TemporaryAlias;"); }
void uniffi_welrizo_kit_fn_method_quickinputwindowmanager_add_rule(int64_t a0, RustBuffer a1, RustCallStatus *st) { rb_free(a1);  }
void uniffi_welrizo_kit_fn_method_quickinputwindowmanager_disable_rule(int64_t a0, RustBuffer a1, RustCallStatus *st) { rb_free(a1);  }
void uniffi_welrizo_kit_fn_method_quickinputwindowmanager_enable_rule(int64_t a0, RustBuffer a1, RustCallStatus *st) { rb_free(a1);  }
RustBuffer uniffi_welrizo_kit_fn_method_quickinputwindowmanager_get_rule(int64_t a0, RustBuffer a1, RustCallStatus *st) { rb_free(a1); return dflt("?@QuickInputWindowRule;"); }
void uniffi_welrizo_kit_fn_method_quickinputwindowmanager_remove_rule(int64_t a0, RustBuffer a1, RustCallStatus *st) { rb_free(a1);  }
void uniffi_welrizo_kit_fn_method_quickinputwindowmanager_replace_all(int64_t a0, RustBuffer a1, RustCallStatus *st) { rb_free(a1);  }
void uniffi_welrizo_kit_fn_method_quickinputwindowmanager_save(int64_t a0, RustCallStatus *st) {  }
void uniffi_welrizo_kit_fn_method_quickinputwindowmanager_set_default_enabled(int64_t a0, int8_t a1, RustCallStatus *st) {  }
int8_t uniffi_welrizo_kit_fn_method_quickinputwindowmanager_should_open(int64_t a0, RustBuffer a1, RustBuffer a2, RustCallStatus *st) { rb_free(a1); rb_free(a2); return 0; }
RustBuffer uniffi_welrizo_kit_fn_method_quickinputwindowmanager_snapshot(int64_t a0, RustCallStatus *st) { return dflt("@QuickInputWindowSettings;"); }
void uniffi_welrizo_kit_fn_method_quickinputwindowmanager_update_rule(int64_t a0, RustBuffer a1, RustBuffer a2, RustCallStatus *st) { rb_free(a1); rb_free(a2);  }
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
RustBuffer uniffi_welrizo_kit_fn_method_tempclipmanager_load_clip_by_summary(int64_t a0, RustBuffer a1, RustCallStatus *st) { rb_free(a1); return dflt("@Clip;"); }
int64_t uniffi_welrizo_kit_fn_method_tempclipmanager_query_first_history(int64_t a0, RustBuffer a1) { rb_free(a1); return fut_new(dflt("?@HistoryItem;"), 0, NULL); }
int64_t uniffi_welrizo_kit_fn_method_tempclipmanager_query_history_by_clip(int64_t a0, RustBuffer a1) { rb_free(a1); return fut_new(dflt("@HistoryItem;"), 0, NULL); }
int64_t uniffi_welrizo_kit_fn_method_tempclipmanager_query_history_by_summary(int64_t a0, RustBuffer a1) { rb_free(a1); return fut_new(dflt("@HistoryItem;"), 0, NULL); }
RustBuffer uniffi_welrizo_kit_fn_method_tempclipmanager_root_path_string(int64_t a0, RustCallStatus *st) { return dflt("S"); }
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
RustBuffer uniffi_welrizo_kit_fn_method_wordsegmentation_included_segments(int64_t a0, RustBuffer a1, RustCallStatus *st) { rb_free(a1); return dflt("*i"); }
RustBuffer uniffi_welrizo_kit_fn_method_wordsegmentation_join(int64_t a0, RustBuffer a1, RustCallStatus *st) { rb_free(a1); return dflt("S"); }
RustBuffer uniffi_welrizo_kit_fn_method_wordsegmentation_segments(int64_t a0, RustCallStatus *st) { return dflt("*@WordSegment;"); }
int8_t uniffi_welrizo_kit_fn_method_wordsegmentation_truncated(int64_t a0, RustCallStatus *st) { return 0; }
int64_t uniffi_welrizo_kit_fn_method_wordsegmenter_segment(int64_t a0, RustBuffer a1, int32_t a2, RustCallStatus *st) { rb_free(a1); return obj_new(0, NULL); }

const NamedType uniffi_types[] = {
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
  {"ClipDocBundle", "{s@ClipDocSummary;}"},
  {"ClipDocHistoryItem", "{@ClipDocSummary;*@ClipPreviewItem;ll?l}"},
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
  {"DataMaintenanceObserver", "o"},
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
  {"Device", "{ssss@DeviceType;?@ScreenSize;}"},
  {"DeviceConnectivityEndpoint", "{@IpEndpoint;b*@DeviceConnectivitySource;@DeviceEndpointHealth;?l?l?@DeviceEndpointFailure;?lb}"},
  {"DeviceConnectivityReason", "e"},
  {"DeviceConnectivitySource", "{s?l}"},
  {"DeviceConnectivityState", "e"},
  {"DeviceConnectivityStatus", "{s@DeviceConnectivityState;?@DeviceConnectivityReason;bll?@IpEndpoint;iii*@DeviceConnectivityEndpoint;}"},
  {"DeviceEndpointFailure", "e"},
  {"DeviceEndpointHealth", "e"},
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
  {"NearbySyncOutcome", "{ill@NearbyOperationOutcome;}"},
  {"NearbyUnconfirmedReason", "e"},
  {"OcrProviderInfo", "{ssss}"},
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
  {"ProviderCheck", "{b*s?l?s?sb?s?s}"},
  {"PulseClientManager", "o"},
  {"QuickInputAliasLimit", "{i}"},
  {"QuickInputBrowsePage", "<@OffsetPage;|@KeysetPage;>"},
  {"QuickInputFilter", "<@FederatedFilter;|@ClipFilterExpr;>"},
  {"QuickInputIntent", "<@QuickInputScopeSet;s@QuickInputFilter;@OffsetPage;|@QuickInputScopeSet;@QuickInputFilter;@QuickInputBrowsePage;>"},
  {"QuickInputLimit", "{i}"},
  {"QuickInputScopeSet", "<*@ClipScope;|s*@InFolderLeg;>"},
  {"QuickInputWindowRule", "{sssb?b}"},
  {"QuickInputWindowSettings", "{b*@QuickInputWindowRule;}"},
  {"ReceivedItem", "{@SyncKind;ssl}"},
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
  {"TemporaryAlias", "{ssll}"},
  {"TextSegment", "{@TextSegmentType;ss}"},
  {"TextSegmentType", "e"},
  {"UninstallOutcome", "{b*s*s}"},
  {"UninstallSummaryInfo", "{@StoredInfo;@KeptInfo;}"},
  {"UnpackAndImportResult", "{@CloudLocalFile;@Clip;@UpsertClipResult;}"},
  {"UnsupportedReason", "e"},
  {"UpdateAction", "<s?s|s>"},
  {"UpdateStatus", "{iss@ReleaseInfo;@ReleaseInfo;@UnsupportedReason;?sbii}"},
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
  {"WebConfig", "{s?s}"},
  {"WebCredential", "{@WebToken;@WebConfig;}"},
  {"WebToken", "<|@BasicAuth;|@DigestAuth;>"},
  {"WordSegment", "{@WordSegmentKind;ii}"},
  {"WordSegmentKind", "e"},
  {"WordSegmentation", "o"},
  {"WorkflowLimit", "{i}"},
};
const int uniffi_ntypes = sizeof uniffi_types / sizeof uniffi_types[0];

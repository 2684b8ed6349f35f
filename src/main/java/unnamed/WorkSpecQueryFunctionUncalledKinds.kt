package unnamed

import app.welrizo.sdk.AiChoicesInfo
import app.welrizo.sdk.ClipCollectionOpenManager
import java.io.File
import java.io.FileInputStream
import java.io.OutputStream

/** Kinds of WorkSpecQueryFunction that no code constructs (another version's code): kept here line for line. */
internal object WorkSpecQueryFunctionUncalledKinds {
    fun kind0(argument: String, p1: Any?): Any? {
        return when (0) {
            0 -> {
                val aiChoices = p1 as AiChoicesInfo
                // Only a positive parsed value becomes a size. For example "4096" gives
                // UnsignedLong(4096), while "0", a negative number or a null parse result clears
                // size to null.
                val size = run {
                    val value = NumberParser.parseLong(argument)
                    val positive = value?.takeIf { it > 0 }
                    positive?.let { UnsignedLong(it) }
                }
                aiChoices.copy(size = size)
            }
            else -> null
        }
    }

    fun kind7(argument: String, p1: Any?): Any? {
        return when (7) {
            7 -> {
                val entry = p1 as Map.Entry<*, AccessTokensProfile>
                val key = entry.key as String
                key != argument && !(entry.value.obfuscated)
            }
            else -> null
        }
    }

    fun kind15(argument: String, p1: Any?): Any? {
        return when (15) {
            15 -> {
                val connection = p1 as StatementFactory
                val statement = connection.createStatement("SELECT * FROM workspec WHERE id=?")
                try {
                    statement.bindText(1, argument)
                    // All column indexes are resolved before stepping, so a column missing from
                    // the SELECT * result is detected even when no row matches.
                    val columnIndexOrThrow = CursorUtil.columnIndex(statement, "id")
                    val columnIndexOrThrow2 = CursorUtil.columnIndex(statement, "state")
                    val columnIndexOrThrow3 = CursorUtil.columnIndex(statement, "worker_class_name")
                    val columnIndexOrThrow4 = CursorUtil.columnIndex(statement, "input_merger_class_name")
                    val columnIndexOrThrow5 = CursorUtil.columnIndex(statement, "input")
                    val columnIndexOrThrow6 = CursorUtil.columnIndex(statement, "output")
                    val columnIndexOrThrow7 = CursorUtil.columnIndex(statement, "initial_delay")
                    val columnIndexOrThrow8 = CursorUtil.columnIndex(statement, "interval_duration")
                    val columnIndexOrThrow9 = CursorUtil.columnIndex(statement, "flex_duration")
                    val columnIndexOrThrow10 = CursorUtil.columnIndex(statement, "run_attempt_count")
                    val columnIndexOrThrow11 = CursorUtil.columnIndex(statement, "backoff_policy")
                    val columnIndexOrThrow12 = CursorUtil.columnIndex(statement, "backoff_delay_duration")
                    val columnIndexOrThrow13 = CursorUtil.columnIndex(statement, "last_enqueue_time")
                    val columnIndexOrThrow14 = CursorUtil.columnIndex(statement, "minimum_retention_duration")
                    val columnIndexOrThrow15 = CursorUtil.columnIndex(statement, "schedule_requested_at")
                    val columnIndexOrThrow16 = CursorUtil.columnIndex(statement, "run_in_foreground")
                    val columnIndexOrThrow17 = CursorUtil.columnIndex(statement, "out_of_quota_policy")
                    val columnIndexOrThrow18 = CursorUtil.columnIndex(statement, "period_count")
                    val columnIndexOrThrow19 = CursorUtil.columnIndex(statement, "generation")
                    val columnIndexOrThrow20 = CursorUtil.columnIndex(statement, "next_schedule_time_override")
                    val columnIndexOrThrow21 = CursorUtil.columnIndex(statement, "next_schedule_time_override_generation")
                    val columnIndexOrThrow22 = CursorUtil.columnIndex(statement, "stop_reason")
                    val columnIndexOrThrow23 = CursorUtil.columnIndex(statement, "trace_tag")
                    val columnIndexOrThrow24 = CursorUtil.columnIndex(statement, "backoff_on_system_interruptions")
                    val columnIndexOrThrow25 = CursorUtil.columnIndex(statement, "required_network_type")
                    val columnIndexOrThrow26 = CursorUtil.columnIndex(statement, "required_network_request")
                    val columnIndexOrThrow27 = CursorUtil.columnIndex(statement, "requires_charging")
                    val columnIndexOrThrow28 = CursorUtil.columnIndex(statement, "requires_device_idle")
                    val columnIndexOrThrow29 = CursorUtil.columnIndex(statement, "requires_battery_not_low")
                    val columnIndexOrThrow30 = CursorUtil.columnIndex(statement, "requires_storage_not_low")
                    val columnIndexOrThrow31 = CursorUtil.columnIndex(statement, "trigger_content_update_delay")
                    val columnIndexOrThrow32 = CursorUtil.columnIndex(statement, "trigger_max_content_delay")
                    val columnIndexOrThrow33 = CursorUtil.columnIndex(statement, "content_uri_triggers")
                    // Only the first row is read. When no row has this id, the result is null.
                    if (statement.step()) {
                        val id = statement.getText(columnIndexOrThrow)
                        val state = WorkTypeConverters.toState(statement.getLong(columnIndexOrThrow2).toInt())
                        val workerClassName = statement.getText(columnIndexOrThrow3)
                        val inputMergerClassName = statement.getText(columnIndexOrThrow4)
                        val input = DataConverter.toData(statement.getBlob(columnIndexOrThrow5))
                        val output = DataConverter.toData(statement.getBlob(columnIndexOrThrow6))
                        val initialDelay = statement.getLong(columnIndexOrThrow7)
                        val intervalDuration = statement.getLong(columnIndexOrThrow8)
                        val flexDuration = statement.getLong(columnIndexOrThrow9)
                        val runAttemptCount = statement.getLong(columnIndexOrThrow10).toInt()
                        val backoffPolicy = WorkTypeConverters.toBackoffPolicy(statement.getLong(columnIndexOrThrow11).toInt())
                        val backoffDelayDuration = statement.getLong(columnIndexOrThrow12)
                        val lastEnqueueTime = statement.getLong(columnIndexOrThrow13)
                        val minimumRetentionDuration = statement.getLong(columnIndexOrThrow14)
                        val scheduleRequestedAt = statement.getLong(columnIndexOrThrow15)
                        // The run_in_foreground column feeds the expedited field.
                        val runInForeground = statement.getLong(columnIndexOrThrow16).toInt() != 0
                        val outOfQuotaPolicy = WorkTypeConverters.toOutOfQuotaPolicy(statement.getLong(columnIndexOrThrow17).toInt())
                        val periodCount = statement.getLong(columnIndexOrThrow18).toInt()
                        val generation = statement.getLong(columnIndexOrThrow19).toInt()
                        val nextScheduleTimeOverride = statement.getLong(columnIndexOrThrow20)
                        val nextScheduleTimeOverrideGeneration = statement.getLong(columnIndexOrThrow21).toInt()
                        val stopReason = statement.getLong(columnIndexOrThrow22).toInt()
                        // trace_tag and backoff_on_system_interruptions are the only nullable
                        // columns read here. A NULL in either becomes null instead of an empty
                        // string or false.
                        val traceTag = if (statement.isNull(columnIndexOrThrow23)) null else statement.getText(columnIndexOrThrow23)
                        // This is three-valued: null when the column is NULL, otherwise true for
                        // any non-zero value.
                        val backoffOnSystemInterruptions = if (statement.isNull(columnIndexOrThrow24)) null else statement.getLong(columnIndexOrThrow24).toInt() != 0
                        val requiredNetworkType = WorkTypeConverters.toNetworkType(statement.getLong(columnIndexOrThrow25).toInt())
                        val requiredNetworkRequest = WorkTypeConverters.toNetworkRequest(statement.getBlob(columnIndexOrThrow26))
                        val requiresCharging = statement.getLong(columnIndexOrThrow27).toInt() != 0
                        val requiresDeviceIdle = statement.getLong(columnIndexOrThrow28).toInt() != 0
                        val requiresBatteryNotLow = statement.getLong(columnIndexOrThrow29).toInt() != 0
                        val requiresStorageNotLow = statement.getLong(columnIndexOrThrow30).toInt() != 0
                        val triggerContentUpdateDelay = statement.getLong(columnIndexOrThrow31)
                        val triggerMaxContentDelay = statement.getLong(columnIndexOrThrow32)
                        val contentUriTriggers = WorkTypeConverters.toContentUriTriggers(statement.getBlob(columnIndexOrThrow33))
                        // Argument order must match the Constraints constructor. Network request
                        // comes before network type, unlike the column order above.
                        val constraints = Constraints(requiredNetworkRequest, requiredNetworkType, requiresCharging, requiresDeviceIdle, requiresBatteryNotLow, requiresStorageNotLow, triggerContentUpdateDelay, triggerMaxContentDelay, contentUriTriggers)
                        ClipFilterContext(
                            id = id,
                            state = state,
                            workerClassName = workerClassName,
                            inputMergerClassName = inputMergerClassName,
                            input = input,
                            output = output,
                            initialDelay = initialDelay,
                            intervalDuration = intervalDuration,
                            flexDuration = flexDuration,
                            constraints = constraints,
                            runAttemptCount = runAttemptCount,
                            backoffPolicy = backoffPolicy,
                            backoffDelayDuration = backoffDelayDuration,
                            lastEnqueueTime = lastEnqueueTime,
                            minimumRetentionDuration = minimumRetentionDuration,
                            scheduleRequestedAt = scheduleRequestedAt,
                            expedited = runInForeground,
                            outOfQuotaPolicy = outOfQuotaPolicy,
                            periodCount = periodCount,
                            generation = generation,
                            nextScheduleTimeOverride = nextScheduleTimeOverride,
                            nextScheduleTimeOverrideGeneration = nextScheduleTimeOverrideGeneration,
                            stopReason = stopReason,
                            traceTag = traceTag,
                            backoffOnSystemInterruptions = backoffOnSystemInterruptions
                        )
                    } else {
                        null
                    }
                } finally {
                    statement.close()
                }
            }
            else -> null
        }
    }

    fun kind16(argument: String, p1: Any?): Any? {
        return when (16) {
            16 -> {
                val connection = p1 as StatementFactory
                val statement = connection.createStatement("SELECT state FROM workspec WHERE id=?")
                try {
                    statement.bindText(1, argument)
                    if (statement.step()) {
                        // A NULL state and a missing row both yield null. Only a non-NULL integer
                        // reaches toState.
                        val raw = if (statement.isNull(0)) null else statement.getLong(0).toInt()
                        if (raw != null) WorkTypeConverters.toState(raw) else null
                    } else {
                        null
                    }
                } finally {
                    statement.close()
                }
            }
            else -> null
        }
    }

    fun kind21(argument: String, p1: Any?): Any? {
        return when (21) {
            21 -> {
                val connection = p1 as StatementFactory
                // This collects the output of every prerequisite of the given work spec. Without
                // ORDER BY, the list order is whatever SQLite returns.
                val statement = connection.createStatement("SELECT output FROM workspec WHERE id IN\n             (SELECT prerequisite_id FROM dependency WHERE work_spec_id=?)")
                val result = mutableListOf<Data>()
                try {
                    statement.bindText(1, argument)
                    while (statement.step()) {
                        // Each row's output blob is converted separately. A work spec with three
                        // prerequisites yields three Data entries.
                        result.add(DataConverter.toData(statement.getBlob(0)))
                    }
                } finally {
                    statement.close()
                }
                result
            }
            else -> null
        }
    }

    fun kind24(argument: String, p1: Any?): Any? {
        return when (24) {
            24 -> {
                val connection = p1 as StatementFactory
                // Unlike mode 17, every state is included, and each id is paired with its
                // converted state.
                val statement = connection.createStatement("SELECT id, state FROM workspec WHERE id IN (SELECT work_spec_id FROM workname WHERE name=?)")
                val result = mutableListOf<IdAndState>()
                try {
                    statement.bindText(1, argument)
                    while (statement.step()) {
                        val id = statement.getText(0)
                        val state = WorkTypeConverters.toState(statement.getLong(1).toInt())
                        result.add(IdAndState().also { it.id = id; it.state = state })
                    }
                } finally {
                    statement.close()
                }
                result
            }
            else -> null
        }
    }

}

package unnamed

import app.welrizo.sdk.AiChoicesInfo
import app.welrizo.sdk.ClipCollectionOpenManager
import java.io.File
import java.io.FileInputStream
import java.io.OutputStream

/**
 * Single-argument function bound to a string [argument]; [mode] selects which operation runs,
 * most of them being WorkManager database queries keyed by [argument].
 */
public class WorkSpecQueryFunction(public val argument: String, public val mode: Byte) :
    Function1<Any?, Any?> {

    /**
     * The expected type of p1 depends on mode, and a p1 of the wrong type throws
     * ClassCastException. Each database mode binds argument as its only parameter.
     */
    override fun invoke(p1: Any?): Any? {
        return when (mode.toInt()) {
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
            1 -> {
                val out = p1 as OutputStream
                // The file is copied in 8192-byte chunks. use closes the input stream even if the
                // copy throws. The output stream stays open because the caller owns it.
                FileInputStream(File(argument)).use { StreamCopier.copy(it, out, 8192) }
                Unit
            }
            // argument is the prefix and p1 the suffix, so "a" with "b" gives "ab".
            2 -> argument + (p1 as String)
            3 -> {
                val licenseManager = p1 as ClipCollectionOpenManager
                licenseManager.removeRule(argument)
                Unit
            }
            4 -> {
                val connection = p1 as StatementFactory
                // COUNT(*)>0 always yields exactly one row holding 1 or 0. The step() check only
                // guards against an empty result. Every database mode closes its statement in
                // finally, so it is released even when binding or reading throws.
                val statement = connection.createStatement("SELECT COUNT(*)>0 FROM dependency WHERE prerequisite_id=?")
                try {
                    statement.bindText(1, argument)
                    if (statement.step()) statement.getLong(0).toInt() != 0 else false
                } finally { statement.close() }
            }
            5 -> {
                val connection = p1 as StatementFactory
                val statement = connection.createStatement("SELECT work_spec_id FROM dependency WHERE prerequisite_id=?")
                val result = mutableListOf<String>()
                try {
                    statement.bindText(1, argument)
                    while (statement.step()) {
                        result.add(statement.getText(0))
                    }
                } finally { statement.close() }
                result
            }
            6 -> {
                val connection = p1 as StatementFactory
                // This is true when every prerequisite of the work spec named by argument has
                // state 2. It is also true when the work spec has no dependency rows at all,
                // because COUNT(*) is then 0.
                val statement = connection.createStatement("SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=? AND prerequisite_id IN (SELECT id FROM workspec WHERE state!=2)")
                try {
                    statement.bindText(1, argument)
                    if (statement.step()) statement.getLong(0).toInt() != 0 else false
                } finally { statement.close() }
            }
            7 -> {
                val entry = p1 as Map.Entry<*, AccessTokensProfile>
                val key = entry.key as String
                key != argument && !(entry.value.obfuscated)
            }
            8 -> {
                val builder = p1 as NotificationBuilder
                builder.setGroup(argument)
                builder.setFlag(2, true)
                Unit
            }
            // p1 is cast before either comparison, so a non-String p1 throws even when it would
            // have equalled the fixed path.
            9 -> (p1 as String == argument || p1 == "xl/sharedStrings.xml")
            10 -> {
                val connection = p1 as StatementFactory
                val statement = connection.createStatement("SELECT long_value FROM Preference where `key`=?")
                try {
                    statement.bindText(1, argument)
                    // This returns null both when no row matches and when long_value is NULL, so a
                    // stored 0 stays distinct from "absent".
                    if (statement.step() && !statement.isNull(0)) statement.getLong(0) else null
                } finally { statement.close() }
            }
            11 -> {
                var result = argument
                if (StringUtils.isEmpty(p1 as String)) {
                    // Keep the longer of the two strings.
                    if (p1.length >= result.length) {
                        result = p1
                    }
                } else {
                    // A non-empty p1 is appended after argument.
                    result = argument + p1
                }
                result
            }
            12 -> {
                val connection = p1 as StatementFactory
                val statement = connection.createStatement("DELETE FROM SystemIdInfo where work_spec_id=?")
                try {
                    statement.bindText(1, argument)
                    // A single step() runs the DELETE. Unit is returned whether or not any row
                    // matched.
                    statement.step()
                    Unit
                } finally { statement.close() }
            }
            13 -> {
                val connection = p1 as StatementFactory
                val statement = connection.createStatement("SELECT name FROM workname WHERE work_spec_id=?")
                val result = mutableListOf<String>()
                try {
                    statement.bindText(1, argument)
                    while (statement.step()) {
                        result.add(statement.getText(0))
                    }
                } finally { statement.close() }
                result
            }
            14 -> {
                val connection = p1 as StatementFactory
                val statement = connection.createStatement("DELETE from WorkProgress where work_spec_id=?")
                try {
                    statement.bindText(1, argument)
                    statement.step()
                    Unit
                } finally { statement.close() }
            }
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
            17 -> {
                val connection = p1 as StatementFactory
                // Work specs in states 2, 3 and 5 are excluded. Only ids still linked to the name
                // in workname are returned.
                val statement = connection.createStatement("SELECT id FROM workspec WHERE state NOT IN (2, 3, 5) AND id IN (SELECT work_spec_id FROM workname WHERE name=?)")
                val result = mutableListOf<String>()
                try {
                    statement.bindText(1, argument)
                    while (statement.step()) {
                        result.add(statement.getText(0))
                    }
                } finally {
                    statement.close()
                }
                result
            }
            18 -> {
                val connection = p1 as StatementFactory
                // In SQLite every SET expression sees the row's old values. The CASE therefore
                // tests the state before it becomes 5, so a row in state 1 gets stop_reason 1 and
                // any other row gets -256.
                val statement = connection.createStatement("UPDATE workspec SET stop_reason = CASE WHEN state=1 THEN 1 ELSE -256 END, state=5 WHERE id=?")
                try {
                    statement.bindText(1, argument)
                    statement.step()
                    // This is read right after step() so the count reflects this UPDATE. It is 0
                    // when no work spec has the id.
                    SqliteUtils.changedRows(connection)
                } finally {
                    statement.close()
                }
            }
            19 -> {
                val connection = p1 as StatementFactory
                val statement = connection.createStatement("UPDATE workspec SET run_attempt_count=0 WHERE id=?")
                try {
                    statement.bindText(1, argument)
                    statement.step()
                    // This returns the number of rows changed, which is 0 for an unknown id.
                    SqliteUtils.changedRows(connection)
                } finally {
                    statement.close()
                }
            }
            20 -> {
                val connection = p1 as StatementFactory
                // The increment happens in SQL, so it builds on the stored value. No row count is
                // returned.
                val statement = connection.createStatement("UPDATE workspec SET period_count=period_count+1 WHERE id=?")
                try {
                    statement.bindText(1, argument)
                    statement.step()
                    Unit
                } finally {
                    statement.close()
                }
            }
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
            22 -> {
                val connection = p1 as StatementFactory
                val statement = connection.createStatement("UPDATE workspec SET run_attempt_count=run_attempt_count+1 WHERE id=?")
                try {
                    statement.bindText(1, argument)
                    statement.step()
                    // This returns the number of rows incremented, which is 0 when the id is
                    // unknown.
                    SqliteUtils.changedRows(connection)
                } finally {
                    statement.close()
                }
            }
            23 -> {
                val connection = p1 as StatementFactory
                val statement = connection.createStatement("DELETE FROM workspec WHERE id=?")
                try {
                    statement.bindText(1, argument)
                    // This deletes only the workspec row with this id. Unit is returned whether or
                    // not a row existed.
                    statement.step()
                    Unit
                } finally {
                    statement.close()
                }
            }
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
            else -> {
                val connection = p1 as StatementFactory
                // This branch handles every mode outside 0–24. DISTINCT keeps a tag stored twice
                // for one work spec from appearing twice.
                val statement = connection.createStatement("SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?")
                val result = mutableListOf<String>()
                try {
                    statement.bindText(1, argument)
                    while (statement.step()) {
                        result.add(statement.getText(0))
                    }
                } finally {
                    statement.close()
                }
                result
            }
        }
    }
}

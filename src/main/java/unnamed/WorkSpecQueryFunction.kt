/*
 * Bundles many small operations behind one Function1, picked by mode and each driven by the bound
 * argument string: copying a file to a stream, joining strings, removing a rule, grouping a
 * notification, and mostly single SQL statements on tables such as workspec, dependency, workname,
 * worktag and Preference. Each SQL branch casts p1 to StatementFactory, prepares one statement,
 * binds argument as its only parameter and closes the statement in a finally block. Queries return
 * a Boolean, a Long or null, or a list of strings. Writes return either SqliteUtils.changedRows or
 * Unit. A p1 of the wrong type fails at its cast.
 */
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

    override fun invoke(p1: Any?): Any? {
        return when (mode.toInt()) {
            1 -> {
                val out = p1 as OutputStream
                // Treats argument as a file path and streams its bytes into p1 with an 8192-byte
                // buffer; use closes the input file, but the output stream stays open for the
                // caller.
                FileInputStream(File(argument)).use { it.copyTo(out, 8192) }
                Unit
            }
            2 -> argument + (p1 as String)
            3 -> {
                val licenseManager = p1 as ClipCollectionOpenManager
                licenseManager.removeRule(argument)
                Unit
            }
            4 -> {
                val connection = p1 as StatementFactory
                // True when at least one dependency row names argument as its prerequisite;
                // COUNT(*) always yields one row, so the false fallback applies only if step
                // reports none.
                val statement = connection.createStatement("SELECT COUNT(*)>0 FROM dependency WHERE prerequisite_id=?")
                try {
                    statement.bindText(1, argument)
                    if (statement.step()) statement.getLong(0).toInt() != 0 else false
                } finally { statement.close() }
            }
            5 -> {
                val connection = p1 as StatementFactory
                // Collects every work_spec_id that lists argument as a prerequisite, in the order
                // the database returns them; an empty list means nothing depends on it.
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
                // True only when no prerequisite of work spec argument has a workspec state other
                // than 2; a spec with no dependency rows also gives true, since its count is 0.
                val statement = connection.createStatement("SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=? AND prerequisite_id IN (SELECT id FROM workspec WHERE state!=2)")
                try {
                    statement.bindText(1, argument)
                    if (statement.step()) statement.getLong(0).toInt() != 0 else false
                } finally { statement.close() }
            }
            8 -> {
                val builder = p1 as NotificationBuilder
                builder.setGroup(argument)
                builder.setFlag(2, true)
                Unit
            }
            // Accepts p1 when it equals argument or the fixed entry name "xl/sharedStrings.xml",
            // so that entry matches whatever argument holds.
            9 -> (p1 as String == argument || p1 == "xl/sharedStrings.xml")
            10 -> {
                val connection = p1 as StatementFactory
                val statement = connection.createStatement("SELECT long_value FROM Preference where `key`=?")
                try {
                    statement.bindText(1, argument)
                    // Yields null both when no Preference row has this key and when its long_value
                    // is NULL, and otherwise the stored Long.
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
                    // When p1 is not judged empty, the result is argument followed by p1, e.g.
                    // "ab" and "cd" give "abcd".
                    result = argument + p1
                }
                result
            }
            12 -> {
                val connection = p1 as StatementFactory
                // Deletes without reporting a row count and returns Unit, as modes 14 and 23 also
                // do.
                val statement = connection.createStatement("DELETE FROM SystemIdInfo where work_spec_id=?")
                try {
                    statement.bindText(1, argument)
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
            17 -> {
                val connection = p1 as StatementFactory
                // Ids of specs that carry the name argument in workname and whose state is not 2,
                // 3 or 5.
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
                // Sets state to 5 and derives stop_reason from the previous state: a row in state
                // 1 gets 1 and any other row gets -256. The CASE sees the old state because SQLite
                // evaluates every SET expression against the row as it was before the update.
                val statement = connection.createStatement("UPDATE workspec SET stop_reason = CASE WHEN state=1 THEN 1 ELSE -256 END, state=5 WHERE id=?")
                try {
                    statement.bindText(1, argument)
                    statement.step()
                    // Returns the row count from SqliteUtils.changedRows, read before the
                    // statement is closed; modes 19 and 22 do the same.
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
                    SqliteUtils.changedRows(connection)
                } finally {
                    statement.close()
                }
            }
            20 -> {
                val connection = p1 as StatementFactory
                // Increments period_count without reporting changed rows and returns Unit.
                val statement = connection.createStatement("UPDATE workspec SET period_count=period_count+1 WHERE id=?")
                try {
                    statement.bindText(1, argument)
                    statement.step()
                    Unit
                } finally {
                    statement.close()
                }
            }
            22 -> {
                val connection = p1 as StatementFactory
                val statement = connection.createStatement("UPDATE workspec SET run_attempt_count=run_attempt_count+1 WHERE id=?")
                try {
                    statement.bindText(1, argument)
                    statement.step()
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
                    statement.step()
                    Unit
                } finally {
                    statement.close()
                }
            }
            else -> {
                // Reached by every mode not listed above, such as 0, 7, 15, 16 and 21, and returns
                // the distinct tags of work spec argument.
                val connection = p1 as StatementFactory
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

/*
 * Function holding a kind, a long value and a target, with three uses. Kinds 0 and 1 run a SQL
 * UPDATE on the workspec row whose id is the String target, setting schedule_requested_at or
 * last_enqueue_time to value. Every other kind puts value and the PanelType target's name into an
 * Intent as extras.
 */
package unnamed;

import android.content.Intent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class WorkspecUpdateAction implements Function1 {
    public final byte kind;
    public final long value;
    public final Object target;

    public WorkspecUpdateAction(byte kind, long value, Object target) {
        this.kind = kind;
        this.value = value;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                String str = (String) this.target;
                StatementFactory statementFactory = (StatementFactory) obj;
                statementFactory.getClass();
                SqlStatement sqlStatementPrepareStatement = statementFactory.createStatement("UPDATE workspec SET schedule_requested_at=? WHERE id=?");
                int changedRows;
                try {
                    // Bind indexes are 1-based: value goes to the SET placeholder and the id goes
                    // to the WHERE placeholder.
                    sqlStatementPrepareStatement.bindLong(1, this.value);
                    sqlStatementPrepareStatement.bindText(2, str);
                    sqlStatementPrepareStatement.step();
                    // The changed-row count is read after step and returned boxed, for example 0
                    // when no row has that id.
                    changedRows = SqliteUtils.changedRows(statementFactory);
                } finally {
                    // finally closes the statement even if binding or stepping throws.
                    sqlStatementPrepareStatement.close();
                }
                return Integer.valueOf(changedRows);
            }
            case 1: {
                String str = (String) this.target;
                StatementFactory statementFactory2 = (StatementFactory) obj;
                statementFactory2.getClass();
                SqlStatement sqlStatementPrepareStatement2 = statementFactory2.createStatement("UPDATE workspec SET last_enqueue_time=? WHERE id=?");
                try {
                    sqlStatementPrepareStatement2.bindLong(1, this.value);
                    sqlStatementPrepareStatement2.bindText(2, str);
                    sqlStatementPrepareStatement2.step();
                } finally {
                    sqlStatementPrepareStatement2.close();
                }
                // Unlike kind 0, this update returns Unit and does not report a row count.
                return Unit.INSTANCE;
            }
            default:
                Intent intent = (Intent) obj;
                intent.getClass();
                intent.putExtra("plugin_session", this.value)
                        .putExtra("plugin_entry", ((PanelType) this.target).name());
                return Unit.INSTANCE;
        }
    }
}

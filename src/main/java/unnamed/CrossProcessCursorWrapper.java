/*
 * Presents a Cursor as a CrossProcessCursor by forwarding window filling, window access, moves and
 * unwrapping to the public cursor field. The constructor passes its argument only to CursorWrapper
 * and does not set that field, so callers must assign it before these methods are used.
 */
package unnamed;

import android.database.AbstractWindowedCursor;
import android.database.CrossProcessCursor;
import android.database.Cursor;
import android.database.CursorWindow;
import android.database.CursorWrapper;

public final class CrossProcessCursorWrapper extends CursorWrapper implements CrossProcessCursor {
    public AbstractWindowedCursor cursor;

    public CrossProcessCursorWrapper(Cursor cursor) {
        super(cursor);
    }

    @Override
    public final void fillWindow(int position, CursorWindow window) {
        this.cursor.fillWindow(position, window);
    }

    @Override
    public final CursorWindow getWindow() {
        return this.cursor.getWindow();
    }

    @Override
    public final Cursor getWrappedCursor() {
        // The result is the field, not the cursor handed to the constructor.
        return this.cursor;
    }

    @Override
    public final boolean onMove(int oldPosition, int newPosition) {
        return this.cursor.onMove(oldPosition, newPosition);
    }
}

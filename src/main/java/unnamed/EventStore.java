package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** The local database of raw measurement events. */
public final class EventStore extends SQLiteOpenHelper {
    public final Object runtime;

    public EventStore(Context context, MeasurementRuntime runtime) {
        super(context, "events.db", null, 1);
        this.runtime = runtime;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS raw_events (name TEXT NOT NULL, timestamp INTEGER NOT NULL, elapsed_time INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public final SQLiteDatabase openDatabase() {
        return getWritableDatabase();
    }
}

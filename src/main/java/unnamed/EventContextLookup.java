/*
 * Runs one of two queries, chosen by the mode byte, against the event store held in the notifier's
 * throttle field and keyed by a transport context. Mode 0 answers whether any event row exists for
 * that context. Every other mode passes a tagged callback to the store's f method and returns the
 * result as an Iterable.
 */
package unnamed;

import com.google.android.datatransport.runtime.TransportContext;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public final class EventContextLookup implements ScriptValueLookup
{
	public final byte mode;
	
	public final QuickPanelNotifier owner;
	
	public final TransportContext request;
	
	public EventContextLookup( QuickPanelNotifier owner , TransportContext request , byte mode )
	{
		this.mode = mode;
		this.owner = owner;
		this.request = request;
	}

	@Override
	public final Object compute()
	{
		Object finalResult;
		byte modeCode = mode;
		TransportContext key = request;
		QuickPanelNotifier notifier = owner;
		
		switch( modeCode )
		{
			case 0: {
				x85 store = (x85) notifier.throttle;
				SQLiteDatabase db = store.b();
				// The context lookup and the existence query share one transaction. endTransaction
				// in finally runs even if either of them throws.
				db.beginTransaction();
				
				Boolean result;


				try
				{
					Long contextId = x85.d(db, key);
					// A null context id short-circuits to false without querying events.
					if (contextId == null) {
						result = false;
					} else {
						SQLiteDatabase dbForQuery = store.b();
						Cursor cursor = dbForQuery.rawQuery(
								"SELECT 1 FROM events WHERE context_id = ? LIMIT 1",
								new String[]{ contextId.toString() }
						);
						try {
							// With LIMIT 1, moveToNext is true exactly when at least one matching
							// row exists.
							result = cursor.moveToNext();
						} finally {
							cursor.close(); // Ensure close on success/error
						}
					}

					// Success is marked only when nothing was thrown, so a failure makes
					// endTransaction roll the transaction back.
					db.setTransactionSuccessful();

				}
				finally
				{
					db.endTransaction();
				}


				finalResult = result;
			} break;


			default : {
				x85 store = (x85) notifier.throttle;
				store.getClass();
				finalResult = (Iterable) store.f( new TaggedCallback( store, key , (byte)26 ) );

			} break;
		}
				
		return finalResult;
	}
}

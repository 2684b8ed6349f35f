/*
 * Fetches an Event3 for a key; the call may block, fail in execution or fail parsing JSON.
 */
package unnamed;

import java.util.concurrent.ExecutionException;

import org.json.JSONException;

public interface JsonFetcher {

    Event3 fetch(Object str)
            throws InterruptedException, ExecutionException, JSONException;
}

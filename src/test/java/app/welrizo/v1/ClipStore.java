package app.welrizo.v1;

import app.welrizo.sdk.ClipFilterExpr;
import app.welrizo.sdk.ClipQueryIntent;
import app.welrizo.sdk.ClipQueryPage;
import app.welrizo.sdk.MatchMode;
import app.welrizo.sdk.OffsetPage;
import app.welrizo.sdk.TabIntent;

import android.os.Looper;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedLooper;


import unnamed.AppGlobals;

/** Reads the app's clip store (the native core stand-in) as the clips page searches it. */
public final class ClipStore {
    private ClipStore() {
    }

    /** How many stored clips the history search finds for the keyword. */
    public static int countMatching(String keyword) throws InterruptedException {
        ClipQueryIntent intent = new ClipQueryIntent.Tab(new TabIntent.SearchHistory(
                keyword, new ClipFilterExpr(MatchMode.ALL, List.of()), new OffsetPage(0L, 50L, (Void) null)));
        ClipQueryPage page = (ClipQueryPage) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> AppGlobals.getClipManager().queryClipsWithIntent(intent, continuation));
        return page.getItems().size() + page.getPinned().size();
    }

    /**
     * Runs the main looper until the keyword's clip count reaches the wanted number: the app
     * stores clips on Dispatchers.IO, off the looper. Gives up after 20 seconds.
     */
    public static int awaitCount(String keyword, int wanted) throws InterruptedException {
        long deadline = System.nanoTime() + 20_000_000_000L;
        int count = countMatching(keyword);
        while (count < wanted && System.nanoTime() < deadline) {
            ShadowLooper.idleMainLooper();
            // Blocks until the main looper gets a message or 50 ms pass.
            ((ShadowPausedLooper) Shadow.extract(Looper.getMainLooper())).poll(50);
            count = countMatching(keyword);
        }
        return count;
    }
}

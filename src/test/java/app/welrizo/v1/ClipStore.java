package app.welrizo.v1;

import app.welrizo.sdk.ClipFilterExpr;
import app.welrizo.sdk.ClipQueryIntent;
import app.welrizo.sdk.ClipQueryPage;
import app.welrizo.sdk.MatchMode;
import app.welrizo.sdk.OffsetPage;
import app.welrizo.sdk.TabIntent;


import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;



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
        return page.getItems().size();
    }

    /**
     * Waits ({@link Await#until}) until the keyword's clip count reaches the wanted number: the app
     * stores clips on Dispatchers.IO, off the looper.
     */
    public static int awaitCount(String keyword, int wanted) throws InterruptedException {
        Await.until(() -> {
            try {
                return countMatching(keyword) >= wanted;
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        });
        return countMatching(keyword);
    }
}

package app.welrizo.sdk;

import kotlin.Unit;
import app.welrizo.clipboard.Clip;

import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * Methods taking a Continuation are Kotlin suspend functions: each returns its result or the
 * coroutine suspension marker, so the return type is Object. rootPathString, searchIndexVersion
 * and loadClipBySummary return directly without suspending. Per the annotations, only
 * searchIndexVersion among these may return null, and queryFirstHistory accepts a null deduplicate
 * flag.
 */
public interface TempClipManagerInterface {
    Companion companion = Companion.INSTANCE;

    @org.jetbrains.annotations.Nullable
    Object clearAll(@org.jetbrains.annotations.NotNull Continuation<? super Unit> $completion);

    /** Returns per-day clip counts for the given request. */
    @org.jetbrains.annotations.Nullable
    Object dailyCounts(@org.jetbrains.annotations.NotNull ClipCountRequest request, @org.jetbrains.annotations.NotNull Continuation<? super List<ClipDailyCount>> $completion);

    /**
     * Deletes a single clip.
     * @param clipId Identifier for the clip to delete.
     */
    @org.jetbrains.annotations.Nullable
    Object delete(@org.jetbrains.annotations.NotNull String clipId, @org.jetbrains.annotations.NotNull Continuation<? super Unit> $completion);

    /**
     * Deletes multiple clips.
     * @param clipIds List of clip identifiers to delete.
     */
    @org.jetbrains.annotations.Nullable
    Object deleteAll(@org.jetbrains.annotations.NotNull List<String> clipIds, @org.jetbrains.annotations.NotNull Continuation<? super Unit> $completion);

    /** Builds the search index for all clips. */
    @org.jetbrains.annotations.Nullable
    Object indexAll(@org.jetbrains.annotations.NotNull Continuation<? super ClipReindexStats> $completion);

    /**
     * Loads the full clip payload for a lightweight summary.
     * @param summary Clip summary to resolve into a full clip.
     */
    @org.jetbrains.annotations.NotNull
    Clip loadClipBySummary(@org.jetbrains.annotations.NotNull ClipSummary summary);

    /** Queries clips using a search request. */
    @org.jetbrains.annotations.Nullable
    Object queryClips(@org.jetbrains.annotations.NotNull ClipQueryRequest request, @org.jetbrains.annotations.NotNull Continuation<? super ClipQueryPage> $completion);

    /** Queries clips using a query intent. */
    @org.jetbrains.annotations.Nullable
    Object queryClipsWithIntent(@org.jetbrains.annotations.NotNull ClipQueryIntent intent, @org.jetbrains.annotations.NotNull Continuation<? super ClipQueryPage> $completion);

    /** Queries the first history entries. */
    @org.jetbrains.annotations.Nullable
    Object queryFirstHistory(@org.jetbrains.annotations.Nullable Boolean deduplicate, @org.jetbrains.annotations.NotNull Continuation<? super HistoryItem> $completion);

    /**
     * Queries the history for a clip.
     * @param clip Clip to resolve into a history summary.
     */
    @org.jetbrains.annotations.Nullable
    Object queryHistoryByClip(@org.jetbrains.annotations.NotNull Clip clip, @org.jetbrains.annotations.NotNull Continuation<? super HistoryItem> $completion);

    /**
     * Queries the history for a clip summary.
     * @param clip Clip summary to resolve into a history summary.
     */
    @org.jetbrains.annotations.Nullable
    Object queryHistoryBySummary(@org.jetbrains.annotations.NotNull ClipSummary clip, @org.jetbrains.annotations.NotNull Continuation<? super HistoryItem> $completion);

    /** Returns the root path as a string. */
    @org.jetbrains.annotations.NotNull
    String rootPathString();

    /** Runs pending migrations. */
    @org.jetbrains.annotations.Nullable
    Object runMigrations(@org.jetbrains.annotations.NotNull Continuation<? super Unit> $completion);

    /** Returns the current search index version. */
    @org.jetbrains.annotations.Nullable
    String searchIndexVersion();

    /**
     * Inserts or updates a clip.
     * @param clip Clip to persist.
     */
    @org.jetbrains.annotations.Nullable
    Object upsert(@org.jetbrains.annotations.NotNull Clip clip, @org.jetbrains.annotations.NotNull Continuation<? super UpsertClipResult> $completion);

    /**
     * Inserts or updates a clip with options.
     * @param clip Clip to persist.
     * @param options Upsert options.
     */
    @org.jetbrains.annotations.Nullable
    Object upsertWithOptions(@org.jetbrains.annotations.NotNull Clip clip, @org.jetbrains.annotations.NotNull UpsertClipOptions options, @org.jetbrains.annotations.NotNull Continuation<? super UpsertClipResult> $completion);

    /**
     * Holds no state; the companion field always refers to INSTANCE.
     */
    public static final class Companion {
        static final TempClipManagerInterface.Companion INSTANCE = new TempClipManagerInterface.Companion();

        private Companion() {
        }
    }
}

/*
 * Builds a tab-separated text table of work items, one row per list entry, with id, class name,
 * system job id, state, unique names and tags. Each row costs three lookups through
 * RoomTransactionsKt.runInTransaction: the system id through resourcePair, then the unique names
 * and the tags through the two repository holders.
 */
package unnamed;

import java.util.List;

public abstract class WorkDiagnostics {
    public static final String TAG = WorkLogger.createLogTag("DiagnosticsWrkr");

    public static final String dumpWorkInfo(ClipRepositoryHolder clipRepositoryHolder, ClipRepositoryHolder2 clipRepositoryHolder2, ResourcePair resourcePair, List list) {
        StringBuilder sb = new StringBuilder("\n Id \t Class Name\t Job Id\t State\t Unique Name\t Tags\t");
        for (ClipFilterContext clipFilterContext : (List<ClipFilterContext>) list) {
            CacheKey gen = ModelDefaults.convert(clipFilterContext);
            String id = clipFilterContext.id;
            resourcePair.getClass();
            String uniqueName = gen.uniqueName;
            int index = gen.index;
            // These getClass() calls are null checks that throw NullPointerException before a
            // query runs.
            uniqueName.getClass();
            h56 idInfo = (h56) RoomTransactionsKt.runInTransaction(resourcePair.channel, true, false, new SystemIdInfoQuery(uniqueName, index, (byte) 1));
            // When no id info is found systemId stays null, and append then writes the text "null"
            // in that column.
            Integer systemId = idInfo != null ? Integer.valueOf(idInfo.c) : null;
            clipRepositoryHolder.getClass();
            id.getClass();
            // Query results are joined with commas, so ["a","b"] becomes "a,b" and an empty result
            // becomes an empty column.
            String uniqueNames = CollectionUtils.joinToString((List) RoomTransactionsKt.runInTransaction(clipRepositoryHolder.repository, true, false, new WorkSpecQueryFunction(id, (byte) 13)), ",", null, null, null, 62);
            clipRepositoryHolder2.getClass();
            String tags = CollectionUtils.joinToString((List) RoomTransactionsKt.runInTransaction(clipRepositoryHolder2.clipRepository, true, false, new WorkSpecQueryFunction(id, (byte) 25)), ",", null, null, null, 62);
            // Each row begins on a new line with the id, followed by the remaining columns
            // separated by tabs.
            sb.append(Logger2.formatLine("\n", id, "\t ").append(clipFilterContext.className).append("\t ").append(systemId).append("\t ")
                    .append(clipFilterContext.state.name()).append("\t ").append(uniqueNames).append("\t ").append(tags).append('\t').toString());
        }
        return sb.toString();
    }
}

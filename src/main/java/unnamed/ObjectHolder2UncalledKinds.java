package unnamed;

import java.util.Arrays;

/**
 * ObjectHolder2.fetch's branch for non-null settings over a CrashContext value: nothing builds a
 * CrashContext and nothing calls JsonFetcher.fetch. Out of the build.
 */
public final class ObjectHolder2UncalledKinds {
    public static Event3 fetch(Object value, Object data) {
        RateConfig appSettings = (RateConfig) data;
        CrashContext crashlytics = ((CrashContext) value);
        CrashController crashlytics2 = crashlytics.controller;
        if (appSettings != null) {
            PrefixFileFilter prefix = CrashController.SESSION_FILTER;
            return Tasks.combineTasks(Arrays.asList(new Event3[]{crashlytics2.sendPendingEvents(),
                    crashlytics2.reportSender.sendReports(null, (TaskExecutor) crashlytics2.workers.executor)}));
        }
        return null;
    }
}

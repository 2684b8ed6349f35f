/*
 * Collects events into a batch that stays within one clock hour, under a total-duration cap and
 * under a per-account batch size, with the cap and size read from the client settings. Each
 * accepted event adds its duration to the running total and its timestamp to a parallel list, so
 * events and timestamps always have the same length.
 */
package unnamed;

import java.util.ArrayList;

public final class HourlyQuota {
    public final ClientService settings;
    public ArrayList events;
    public ArrayList timestamps;
    public AccountInfo2 account;
    public long totalDuration;

    public HourlyQuota(ClientService settings) {
        this.settings = settings;
    }

    /**
     * A false result means either the event was refused or it was added and the batch is now full;
     * true means it was added and there is room for more.
     */
    public final boolean addIfUnderLimit(long timestamp, Event event) {
        if (events == null) {
            events = new ArrayList();
        }
        if (timestamps == null) {
            timestamps = new ArrayList();
        }
        // Only events from the same hour as the first queued one are accepted
        if (events.isEmpty() ||
            ((Event) events.get(0)).getTimestamp() / 1000L / 60L / 60L == event.getTimestamp() / 1000L / 60L / 60L) {
            // Hour buckets come from millisecond timestamps by integer division: 7,200,000 and
            // 10,799,999 both give hour 2, while 10,800,000 gives hour 3 and would be refused
            // after a first event at 7,200,000.
            long newDuration = totalDuration + event.getDuration();

            ClientService settings = this.settings;
            SettingsReader reader = settings.getSettings();
            SettingKey enabledKey = MeasurementKeys.LIMIT_ONLY_AFTER_FIRST;
            int limit;
            // With this setting on, the first event of a batch is accepted whatever its duration
            // and only later ones face the cap; with it off every event does. A cap below 0 is
            // raised to 0, so any total of 0 or more is refused.
            if (reader.isEnabled(null, enabledKey)) {
                if (!events.isEmpty()) {
                    ClientService settings2 = this.settings;
                    settings2.getSettings();
                    int rawLimit = ((Integer) MeasurementKeys.MAX_TOTAL_DURATION.get(null)).intValue();
                    limit = Math.max(0, rawLimit);
                    if (newDuration >= limit) {
                        return false;
                    }
                }
            } else {
                settings.getSettings();
                int rawLimit = ((Integer) MeasurementKeys.MAX_TOTAL_DURATION.get(null)).intValue();
                limit = Math.max(0, rawLimit);
                if (newDuration >= limit) {
                    return false;
                }
            }

            totalDuration = newDuration;
            events.add(event);
            timestamps.add(Long.valueOf(timestamp));

            AccountInfo2 account = this.account;
            String accountKey = null;
            if (account != null) {
                accountKey = account.getAccountKey();
            }
            // The batch size is looked up for the current account, or with a null key when no
            // account is set, and raised to at least 1.
            int perHourSize = settings.getSettings().getInt(accountKey, MeasurementKeys.MAX_BATCH_SIZE);
            perHourSize = Math.max(1, perHourSize);
            return events.size() < perHourSize;
        } else {
            return false;
        }
    }
}

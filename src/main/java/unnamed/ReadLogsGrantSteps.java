/*
 * Chooses the read-logs grant guide for a PluginHost from its ordinal: two ordinals get guides
 * built from their own title, subtitle, task, safety, prep help, prep body and cleanup strings,
 * two get none.
 */
package unnamed;

import app.welrizo.v1.R;

public abstract class ReadLogsGrantSteps {
    public static ReadLogsGrantGuide createReadLogsGrant(PluginHost host) {
        // A null host fails here with NullPointerException.
        host.getClass();
        switch (host.ordinal()) {
            // Ordinals 0 and 3 get no guide, so callers must handle null.
            case 0:
            case 3:
                return null;
            // Ordinal 1 uses the PC over USB strings and ordinal 2 the PC wireless ones, in the
            // same argument order.
            case 1:
                return new ReadLogsGrantGuide(host, R.string.read_logs_grant_pc_usb, R.string.read_logs_grant_pc_usb_subtitle, R.string.read_logs_grant_pc_usb_task, R.string.read_logs_grant_pc_usb_brief_safety, R.string.read_logs_grant_prep_help, R.string.read_logs_grant_pc_usb_prep_body, R.string.read_logs_grant_pc_usb_cleanup);
            case 2:
                return new ReadLogsGrantGuide(host, R.string.read_logs_grant_pc_wireless, R.string.read_logs_grant_pc_wireless_subtitle, R.string.read_logs_grant_pc_wireless_task, R.string.read_logs_grant_pc_wireless_brief_safety, R.string.read_logs_grant_wireless_prep_help, R.string.read_logs_grant_pc_wireless_prep_body, R.string.read_logs_grant_pc_wireless_cleanup);
            // Ordinals above 3 reach Unreachable.fail.
            default:
                Unreachable.fail();
                return null;
        }
    }
}

/*
 * Lists the data manager's time filters, from today to earlier, each carrying the string resource
 * id used as its label.
 */
package unnamed;

import app.welrizo.v1.R;

public enum DataTimeRange {
    Today(R.string.data_manager_time_today),
    Last7(R.string.data_manager_time_7d),
    Last30(R.string.data_manager_time_30d),
    Last90(R.string.data_manager_time_90d),
    Earlier(R.string.data_manager_time_earlier);

    public final int labelRes;

    DataTimeRange(int labelRes) {
        this.labelRes = labelRes;
    }
}

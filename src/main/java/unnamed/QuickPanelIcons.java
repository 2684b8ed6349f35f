/*
 * Sets the small source icon on an ImageView: copy, SMS and screenshot each map to a fixed
 * drawable, and a sync source is split by its type into nearby or cloud.
 */
package unnamed;

import android.widget.ImageView;

import app.welrizo.sdk.SyncType;
import app.welrizo.v1.R;
import app.welrizo.v1.bean.QuickPanelSourceFrom;

public abstract class QuickPanelIcons {
    public static final void setSourceIcon(ImageView imageView, QuickPanelSourceFrom quickPanelSourceFrom) {
        imageView.getClass();
        quickPanelSourceFrom.getClass();
        if (quickPanelSourceFrom.equals(QuickPanelSourceFrom.Copy.INSTANCE)) {
            imageView.setImageResource(R.drawable.icon_data_type_copy);
            return;
        }
        if (quickPanelSourceFrom.equals(QuickPanelSourceFrom.SMS.INSTANCE)) {
            imageView.setImageResource(R.drawable.icon_data_type_sms);
            return;
        }
        if (quickPanelSourceFrom.equals(QuickPanelSourceFrom.Screenshot.INSTANCE)) {
            imageView.setImageResource(R.drawable.icon_data_type_screenshot);
            return;
        }
        // Sync is checked by type rather than by equality, as it carries its sync type.
        if (!(quickPanelSourceFrom instanceof QuickPanelSourceFrom.Sync)) {
            Assertions.noWhenBranchMatched();
            return;
        }
        // A sync type other than NEARBY or CLOUD leaves the current image unchanged.
        SyncType syncType = ((QuickPanelSourceFrom.Sync) quickPanelSourceFrom).getSyncType();
        if (syncType == SyncType.NEARBY) {
            imageView.setImageResource(R.drawable.icon_data_type_sync_nearby);
        } else if (syncType == SyncType.CLOUD) {
            imageView.setImageResource(R.drawable.icon_data_type_sync_cloud);
        } else {
            Assertions.noWhenBranchMatched();
        }
    }
}

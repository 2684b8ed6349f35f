/*
 * Holder for a pairing-device list row. The public constructor inflates the row layout into a
 * binding, checks that every required child view exists, and hands the binding's root to the
 * ItemHolder superclass.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.welrizo.v1.R;

public final class PairingDeviceViewHolder extends ItemHolder {
    public final PairingDeviceBinding binding;

    public PairingDeviceViewHolder(ViewGroup parent) {
        // Inflation must happen before super, so it is done in a static helper whose result feeds
        // the private constructor.
        this(inflateBinding(parent));
    }

    private PairingDeviceViewHolder(PairingDeviceBinding found) {
        super(found.root);
        binding = found;
    }

    private static PairingDeviceBinding inflateBinding(ViewGroup parent) {
        // The false argument inflates against parent for layout parameters without attaching the
        // view; the list attaches it later.
        View view = Formats.inflate(parent, R.layout.item_select_pairing_device, parent, false);
        ConstraintLayout layout = (ConstraintLayout) view;
        // Id of the child view looked up last; reported when it is missing.
        int missingId = R.id.iv_device_os;
        ImageView osIcon = (ImageView) ViewFinder.findView(view, R.id.iv_device_os);
        PairingDeviceBinding found;
        bind: {
            if (osIcon != null) {
                missingId = R.id.iv_device_type;
                ImageView typeIcon = (ImageView) ViewFinder.findView(view, R.id.iv_device_type);
                if (typeIcon != null) {
                    missingId = R.id.tv_name;
                    TextView nameText = (TextView) ViewFinder.findView(view, R.id.tv_name);
                    if (nameText != null) {
                        missingId = R.id.tv_state;
                        // tv_state must exist, but it is not kept in the binding.
                        if ((TextView) ViewFinder.findView(view, R.id.tv_state) != null) {
                            missingId = R.id.tv_tag;
                            TextView tagText = (TextView) ViewFinder.findView(view, R.id.tv_tag);
                            if (tagText != null) {
                                // Reached only when all five lookups succeed; break leaves the
                                // block with found assigned.
                                found = new PairingDeviceBinding(layout, osIcon, typeIcon, nameText, tagText, (byte) 0);
                                break bind;
                            }
                        }
                    }
                }
            }
            // missingId names the first view that was not found. For example, if tv_name is
            // absent, its resource name goes into the message and the later ids are never looked
            // up.
            ErrorUtils.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            // This throw ends the failure path, so found is definitely assigned at the return
            // below.
            throw null;
        }
        return found;
    }
}

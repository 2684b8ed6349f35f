/*
 * RecyclerView adapter that shows discovered IpService entries as pairing rows built by
 * PairingDeviceViewHolder. Each bind sets the name text and reads the model and other values from
 * the service's record map. From those values it chooses an OS logo, a dark-mode tint and a
 * device-type icon. The layout id is passed on to ItemListAdapter.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.welrizo.sdk.IpService;
import app.welrizo.v1.R;
import app.welrizo.v1.bean.AppDeviceType;
import app.welrizo.v1.bean.OsType;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Locale;
import java.util.Map;

/**
 * Adapter listing discovered [IpService] devices.
 */
public final class IpServiceAdapter extends ItemListAdapter {

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position, Object item) {
        PairingDeviceViewHolder viewHolder = (PairingDeviceViewHolder) holder;
        IpService service = (IpService) item;
        PairingDeviceBinding binding = viewHolder.binding;
        // A null item leaves the recycled row showing whatever its previous binding set.
        if (service != null) {
            TextView nameText = binding.nameText;
            ImageView osIcon = binding.osIcon;
            nameText.setText(service.getName());
            Map<String, String> records = service.getRecords();
            // A missing model record gives null, which is handed to setText.
            binding.modelText.setText(records.get("model"));
            OsType osType = OsType.Companion.stringToOsType(records.get(""));
            int deviceIconRes = 0;
            // The Apple logo is the starting value. It stays for iOS, macOS, watchOS and tvOS
            // because those cases break without reassigning it.
            int osIconRes = R.drawable.icon_apple_logo;
            switch (osType) {
                case Android:
                    osIconRes = R.drawable.icon_android_logo;
                    break;
                case IOS:
                case MacOs:
                case WatchOs:
                case TvOs:
                    break;
                case Linux:
                    osIconRes = R.drawable.icon_linux_logo;
                    break;
                case Windows:
                    osIconRes = R.drawable.icon_windows_logo;
                    break;
                default:
                    // Any other OS type clears the logo, since resource id 0 shows no image.
                    osIconRes = 0;
                    break;
            }
            osIcon.setImageResource(osIconRes);
            // Apple logos are tinted white in dark mode.
            if (ScreenOrientationResolver.isDarkMode(context())
                    && (osType == OsType.WatchOs || osType == OsType.IOS || osType == OsType.MacOs || osType == OsType.TvOs)) {
                osIcon.setImageTintList(ContextCompat.getColorStateList(context(), R.color.white));
            } else {
                // Clearing the tint matters for recycled rows that last showed a white-tinted
                // Apple logo.
                osIcon.setImageTintList(null);
            }
            ImageView deviceTypeIcon = binding.deviceTypeIcon;
            String deviceTypeName = records.get("");
            if (deviceTypeName != null) {
                // Locale.ROOT keeps the lowercasing the same on every device language, so the
                // comparisons below do not depend on the user's locale.
                Locale locale = Locale.ROOT;
                String lowerName = deviceTypeName.toLowerCase(locale);
                // The lowercased record is compared with each AppDeviceType name in turn. For
                // "Laptop", the desktop test fails, the laptop test matches and LAPTOP is kept. No
                // match at all falls through to UNKNOWN.
                AppDeviceType deviceType = AppDeviceType.DESKTOP;
                String desktopName = deviceType.toString().toLowerCase(locale);
                if (!lowerName.equals(desktopName)) {
                    deviceType = AppDeviceType.LAPTOP;
                    String laptopName = deviceType.toString().toLowerCase(locale);
                    if (!lowerName.equals(laptopName)) {
                        deviceType = AppDeviceType.PHONE;
                        String phoneName = deviceType.toString().toLowerCase(locale);
                        if (!lowerName.equals(phoneName)) {
                            deviceType = AppDeviceType.TABLET;
                            String tabletName = deviceType.toString().toLowerCase(locale);
                            if (!lowerName.equals(tabletName)) {
                                deviceType = AppDeviceType.WATCH;
                                String watchName = deviceType.toString().toLowerCase(locale);
                                if (!lowerName.equals(watchName)) {
                                    deviceType = AppDeviceType.TELEVISION;
                                    String televisionName = deviceType.toString().toLowerCase(locale);
                                    if (!lowerName.equals(televisionName)) {
                                        deviceType = AppDeviceType.UNKNOWN;
                                    }
                                }
                            }
                        }
                    }
                }
                if (deviceType != null) {
                    switch (deviceType) {
                        case DESKTOP:
                            deviceIconRes = R.drawable.icon_device_desktop;
                            break;
                        case LAPTOP:
                            deviceIconRes = R.drawable.icon_device_laptop;
                            break;
                        case PHONE:
                            deviceIconRes = R.drawable.icon_device_mobile;
                            break;
                        case TABLET:
                            deviceIconRes = R.drawable.icon_device_tablet;
                            break;
                        case WATCH:
                            deviceIconRes = R.drawable.icon_device_watch;
                            break;
                        case TELEVISION:
                            deviceIconRes = R.drawable.icon_device_tv;
                            break;
                        // UNKNOWN keeps deviceIconRes at 0, which leaves the device-type icon
                        // empty.
                        default:
                            break;
                    }
                } else {
                    deviceIconRes = R.drawable.icon_question;
                }
            } else {
                // A missing device-type record shows the question-mark icon.
                deviceIconRes = R.drawable.icon_question;
            }
            deviceTypeIcon.setImageResource(deviceIconRes);
        }
    }

    @Override
    public final ItemHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        // The context and view type are not used; the holder is built from the parent alone.
        return new PairingDeviceViewHolder(parent);
    }

    public IpServiceAdapter(int layoutId) {
        super(layoutId);
    }
}

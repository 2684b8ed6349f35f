/*
 * View model holding settings data, plus a helper that appends a SettingItem with optional
 * defaults for its int and description arguments.
 */
package unnamed;

import app.welrizo.v1.bean.SettingType;

public final class SettingItemAdder extends BaseViewModel {
    public final LiveValue _settingsData = new LiveValue();
    /**
     * Exposes the same LiveValue object as _settingsData under a second name.
     */
    public final LiveValue settingsData = this._settingsData;

    // Bits in defaultsMask select the default for the matching argument
    public static void addSettingWithDefaults(SettingItemAdder settingItemAdder, BackingArrayList backingArrayList, SettingType settingType, String title, int i, String description, int defaultsMask) {
        // Example: a mask of 20 sets both bits, giving an i of -1 and an empty description. Other
        // mask bits are ignored here.
        if ((defaultsMask & 4) != 0) {
            i = -1;
        }
        if ((defaultsMask & 16) != 0) {
            description = "";
        }
        backingArrayList.add(new SettingItem(settingType, i, title, false, "", null, description, false, false, true, SettingStatus.NONE, false, 2464));
    }
}

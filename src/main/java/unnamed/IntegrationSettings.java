/*
 * Builds the list of settings rows for app integrations from string resources. An optional row for
 * enabling integration links comes first. It is followed by seven fixed integration rows, filtered
 * by whether each carries a link according to the entry mode passed in. The result is returned as
 * an ArrayList.
 */
package unnamed;

import android.content.Context;

import app.welrizo.v1.R;
import app.welrizo.v1.bean.SettingType;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class IntegrationSettings extends BaseViewModel {
    /**
     * deepLinkMode chooses the rows. null keeps all seven integration rows and omits the link
     * toggle. IntegrationEntry.DEEP_LINK adds the toggle and keeps rows with a non-empty url. Any
     * other value omits the toggle and keeps rows whose url is empty. deepLinkEnabled only sets
     * the toggle row's boolean.
     */
    public static ArrayList buildIntegrationSettings(Context context, IntegrationEntry deepLinkMode, boolean deepLinkEnabled) {
        int i = 0;
        // Where the other rows pass false, the toggle row takes deepLinkEnabled, and its
        // explanation text embeds its own title.
        SettingItem deepLinkItem = new SettingItem(SettingType.IntegrationLinks.INSTANCE, i, context.getString(R.string.integration_links_enable), deepLinkEnabled, (String) null, FormatUtils.formatResource(R.string.integration_links_explain, context, context.getString(R.string.integration_links_enable)), (String) null, false, false, false, null, false, 4050);
        // listOfNotNull turns the null produced outside deep-link mode into an empty list.
        List<SettingItem> deepLinkSettings = CollectionsKt.listOfNotNull(deepLinkMode != IntegrationEntry.DEEP_LINK ? null : deepLinkItem);

        // Five rows are given a link string and the two capture rows pass null; that difference is
        // what the filter below sorts on. Each row's requirement or description text is formatted
        // with that row's own title.
        List<SettingItem> integrationSettings = CollectionsKt.listOf(new SettingItem(SettingType.IntegrationSetting.OpenQuickInput.INSTANCE, i, context.getString(R.string.quick_input), false, "welrizo:///quick_input", FormatUtils.formatResource(R.string.integration_input_requirement, context, context.getString(R.string.quick_input)), context.getString(R.string.integration_input_description), false, false, false, null, false, 3978), new SettingItem(SettingType.IntegrationSetting.OpenClipHistory.INSTANCE, i, context.getString(R.string.clip_history), false, "welrizo:///history", (String) null, FormatUtils.formatResource(R.string.integration_history_description, context, context.getString(R.string.clip_history)), false, false, false, null, false, 4010), new SettingItem(SettingType.IntegrationSetting.CopyToClipboard.INSTANCE, i, context.getString(R.string.integration_copy_title), false, "welrizo:///copy_to_clipboard", (String) null, FormatUtils.formatResource(R.string.integration_copy_description, context, context.getString(R.string.integration_copy_title)), false, false, false, null, false, 4010), new SettingItem(SettingType.IntegrationSetting.QuickCopy.INSTANCE, i, context.getString(R.string.integration_send_title), false, "welrizo:///quick_copy", FormatUtils.formatResource(R.string.integration_confirmation_required, context, context.getString(R.string.integration_send_title)), context.getString(R.string.integration_send_description), false, false, false, null, false, 3978), new SettingItem(SettingType.IntegrationSetting.CleanupHistory.INSTANCE, i, context.getString(R.string.integration_cleanup_title), false, "welrizo:///cleanup_history", FormatUtils.formatResource(R.string.integration_confirmation_required, context, context.getString(R.string.integration_cleanup_title)), context.getString(R.string.integration_cleanup_description), false, false, false, null, false, 3978), new SettingItem(SettingType.IntegrationSetting.CaptureContent.INSTANCE, i, context.getString(R.string.integration_capture_title), false, (String) null, FormatUtils.formatResource(R.string.integration_capture_requirement, context, context.getString(R.string.integration_capture_title)), context.getString(R.string.integration_capture_description), false, false, false, null, false, 3994), new SettingItem(SettingType.IntegrationSetting.CaptureSelectedText.INSTANCE, i, context.getString(R.string.integration_selection_title), false, (String) null, FormatUtils.formatResource(R.string.integration_selection_requirement, context, context.getString(R.string.integration_selection_title)), context.getString(R.string.integration_selection_description), false, false, false, null, false, 3994));
        if (deepLinkMode != null) {
            Iterable iterable = integrationSettings;
            ArrayList destination = new ArrayList();

            // In deep-link mode only items with a link are kept, otherwise only items without one.
            for (Object element : iterable) {
                SettingItem integrationSettingItem = (SettingItem) element;
                // For example, in DEEP_LINK mode the quick-input row, which has a url, passes and
                // the capture rows fail; in any other non-null mode it is the reverse.
                boolean isDeepLinkSetting = integrationSettingItem.url.length() > 0;
                boolean isDeepLinkMode = deepLinkMode == IntegrationEntry.DEEP_LINK;
                if (isDeepLinkSetting == isDeepLinkMode) {
                    destination.add(element);
                }
            }
            integrationSettings = destination;
        }

        List<SettingItem> settings = ListUtils.concat(deepLinkSettings, integrationSettings);

        // The cast holds only if ListUtils.concat returns an ArrayList. When the toggle row is
        // present it stays ahead of the filtered rows.
        return (ArrayList) settings;
    }
}

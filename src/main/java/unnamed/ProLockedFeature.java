/*
 * Ties each Pro-gated feature to the string resources for its locked screen. Every constant holds
 * one ProLockedContent, built at enum initialization from six arguments: a headline, a subtitle, a
 * default subtitle and three benefit lines. Code that needs the text for a feature reads it
 * through the content field.
 */
package unnamed;

import app.welrizo.v1.R;

public enum ProLockedFeature {

    /**
     * Every entry passes its six resource arguments in the same order: headline, subtitle, default
     * subtitle, then benefits 1 to 3.
     */
    CLIP_HISTORY(new ProLockedContent(R.string.pro_locked_headline_clip_history, R.string.pro_locked_subtitle_clip_history, R.string.pro_locked_subtitle_clip_history_default, R.string.pro_locked_benefit_clip_history_1, R.string.pro_locked_benefit_clip_history_2, R.string.pro_locked_benefit_clip_history_3)),
    COLLECTIONS(new ProLockedContent(R.string.pro_locked_headline_collections, R.string.pro_locked_subtitle_collections, R.string.pro_locked_subtitle_collections_default, R.string.pro_locked_benefit_collections_1, R.string.pro_locked_benefit_collections_2, R.string.pro_locked_benefit_collections_3)),
    QUICK_INPUT(new ProLockedContent(R.string.pro_locked_headline_quick_input, R.string.pro_locked_subtitle_quick_input, R.string.pro_locked_subtitle_quick_input_default, R.string.pro_locked_benefit_quick_input_1, R.string.pro_locked_benefit_quick_input_2, R.string.pro_locked_benefit_quick_input_3)),
    QUICK_INPUT_ALIAS(new ProLockedContent(R.string.pro_locked_headline_quick_input_alias, R.string.pro_locked_subtitle_quick_input_alias, R.string.pro_locked_subtitle_quick_input_alias_default, R.string.pro_locked_benefit_quick_input_alias_1, R.string.pro_locked_benefit_quick_input_alias_2, R.string.pro_locked_benefit_quick_input_alias_3)),
    NEARBY_SYNC(new ProLockedContent(R.string.pro_locked_headline_nearby_sync, R.string.pro_locked_subtitle_nearby_sync, R.string.pro_locked_subtitle_nearby_sync_default, R.string.pro_locked_benefit_nearby_sync_1, R.string.pro_locked_benefit_nearby_sync_2, R.string.pro_locked_benefit_nearby_sync_3)),
    /**
     * This entry and the two after it pass null as the subtitle. Their only subtitle resource goes
     * in the default-subtitle slot, so code reading content must accept a missing subtitle.
     */
    CLOUD_SYNC(new ProLockedContent(R.string.pro_locked_headline_cloud_sync, null, R.string.pro_locked_subtitle_cloud_sync, R.string.pro_locked_benefit_cloud_sync_1, R.string.pro_locked_benefit_cloud_sync_2, R.string.pro_locked_benefit_cloud_sync_3)),
    BUILT_IN_ALIAS(new ProLockedContent(R.string.pro_locked_headline_built_in_alias, null, R.string.pro_locked_subtitle_built_in_alias, R.string.pro_locked_benefit_built_in_alias_1, R.string.pro_locked_benefit_built_in_alias_2, R.string.pro_locked_benefit_built_in_alias_3)),
    QUICK_INPUT_SEARCH(new ProLockedContent(R.string.pro_locked_headline_quick_input_search, null, R.string.pro_locked_subtitle_quick_input_search, R.string.pro_locked_benefit_quick_input_search_1, R.string.pro_locked_benefit_quick_input_search_2, R.string.pro_locked_benefit_quick_input_search_3));

    /**
     * Fixed per constant when the enum initializes and shared by every use of that constant.
     */
    public final ProLockedContent content;

    ProLockedFeature(ProLockedContent content) {
        this.content = content;
    }
}

package unnamed

import app.welrizo.v1.bean.PromptType

/** What the prompt banner shows: its level, the prompts it lists (most serious first) and how many there are. */
data class BannerSummary(
    @JvmField val level: BannerLevel,
    @JvmField val prompts: List<PromptType>,
    @JvmField val count: Int,
)

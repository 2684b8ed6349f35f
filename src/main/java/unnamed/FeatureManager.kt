package unnamed

import app.welrizo.sdk.ClipFilterManager
import app.welrizo.sdk.QuickInputWindowManager

/** The app-list rule manager of one DisplayMode, kept in FeatureRuleManager.managers; [path] is its rule file. */
sealed class FeatureManager(@JvmField val path: String)

/** Rules that decide where a quick input window opens. */
class QuickInputManager2(@JvmField val delegate: QuickInputWindowManager, path: String) : FeatureManager(path)

/** Rules that decide which clips are kept. */
class ClipFilterManager2(@JvmField val delegate: ClipFilterManager, path: String) : FeatureManager(path)

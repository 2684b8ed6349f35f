package unnamed

/** The fragment (by who) and request code of an IntentSender started for a result. */
class LaunchedIntentInfo(@JvmField val who: String, @JvmField val requestCode: Int)

package unnamed

/** Logs crash-related events to analytics under the "clx" origin. */
class OriginEventLogger(@JvmField val analytics: AnalyticsConnector)

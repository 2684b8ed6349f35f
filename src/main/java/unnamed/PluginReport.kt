package unnamed

import app.welrizo.sdk.ReportSubject

/**
 * A report of a plugin, handed to the report screen through RequestRegistry. key is the entry
 * that ReportSender records once the report is sent ("plugin:<id>").
 */
class PluginReport(@JvmField val subject: ReportSubject, @JvmField val key: String)

/**
 * A report of one run result, handed to the report screen through RequestRegistry. key is the
 * entry that ReportSender records once the report is sent ("result:<sessionId>:<state hash>").
 */
class ResultReport(@JvmField val subject: ReportSubject, @JvmField val key: String, @JvmField val resultText: String?)

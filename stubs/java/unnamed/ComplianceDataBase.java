// Stand-in for a piece of Google's datatransport runtime (its CCT log uploader), which the app bundled
// and which is not served here (Google's Maven only).
package unnamed;

/** Base type of the compliance data attached to a log event (see ComplianceData). */
public abstract class ComplianceDataBase {
}

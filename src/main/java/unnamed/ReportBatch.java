/*
 * An immutable value pairing a crash report with its session id and report file. equals, hashCode
 * and toString each cover all three fields.
 */
package unnamed;

import java.io.File;

public final class ReportBatch
{
  public final CrashlyticsReport report;
  public final String sessionId;
  public final File reportFile;
  
  public ReportBatch(CrashlyticsReport report, String sessionId, File reportFile)
  {
    this.report = report;
    // Only sessionId is checked here. equals and hashCode also require report and reportFile to be
    // non-null, since they dereference them.
    if (sessionId == null)
    {
      ThrowHelper.throwNullPointer("Null sessionId");
      throw null;
    }
    this.sessionId = sessionId;
    this.reportFile = reportFile;
  }
  
  @Override
  public final boolean equals(Object o)
  {
    if (o != this)
    {
      if (o instanceof ReportBatch)
      {
        ReportBatch other = (ReportBatch)o;
        if (this.report.equals(other.report) && this.sessionId.equals(other.sessionId) && this.reportFile.equals(other.reportFile)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }
  
  @Override
  public final int hashCode()
  {
    // 0xF4243 is 1000003. The hash starts from the report hash XOR that value, then for each later
    // field multiplies by 1000003 and XORs in the field's hash.
    int h = this.report.hashCode() ^ 0xF4243;
    h = h * 1000003 ^ this.sessionId.hashCode();
    return h * 1000003 ^ this.reportFile.hashCode();
  }
  
  @Override
  public final String toString()
  {
    String reportString = String.valueOf(this.report);
    String id = this.sessionId;
    String fileString = String.valueOf(this.reportFile);
    // 52 is only the initial capacity; the builder grows to fit longer report and file strings.
    int capacity = 52;
    StringBuilder builder = new StringBuilder(capacity);
    builder.append("CrashlyticsReportWithSessionId{report=");
    builder.append(reportString);
    builder.append(", sessionId=");
    builder.append(id);
    builder.append(", reportFile=");
    builder.append(fileString);
    builder.append("}");
    return builder.toString();
  }
}

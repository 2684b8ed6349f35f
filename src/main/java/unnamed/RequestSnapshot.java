/*
 * Immutable snapshot of a RequestParams: name, origin, the two timestamps and a params bundle.
 * from reads a RequestParams into a snapshot. toRequest builds a new RequestParams around a new
 * Bundle made from params, so each request gets its own Bundle instance.
 */
package unnamed;

import android.os.Bundle;

public final class RequestSnapshot {
  public final long createdAt;
  public final long expiresAt;
  public final Bundle params;
  public final String name;
  public final String origin;

  public RequestSnapshot(long createdAt, long expiresAt, Bundle bundle, String name, String origin) {
    this.createdAt = createdAt;
    this.expiresAt = expiresAt;
    this.params = bundle;
    this.name = name;
    this.origin = origin;
  }

  public static RequestSnapshot from(RequestParams requestParams) {
    String name = requestParams.name;
    String origin = requestParams.origin;
    Bundle copyBundle = requestParams.params.copyBundle();
    return new RequestSnapshot(requestParams.createdAt, requestParams.expiresAt, copyBundle, name, origin);
  }

  public final RequestParams toRequest() {
    // RequestParams takes its arguments in a different order: name, params, origin, then the two
    // times.
    return new RequestParams(this.name, new ParcelableBundle(new Bundle(this.params)), this.origin, this.createdAt, this.expiresAt);
  }

  @Override
  public final String toString() {
    String paramsText = this.params.toString();
    String origin = this.origin;
    int originLength = String.valueOf(origin).length();
    String name = this.name;
    int nameLength = String.valueOf(name).length();
    int paramsLength = paramsText.length();
    // The capacity adds the label lengths, 13 for "origin=" plus ",name=" and 8 for ",params=", to
    // the value lengths. String.valueOf lets a null origin or name count as "null".
    StringBuilder sb = new StringBuilder(originLength + 13 + nameLength + 8 + paramsLength);
    ConstraintFormatter.appendPairs(sb, "origin=", origin, ",name=", name);
    return SharedHelpers.appendToBuilder(sb, ",params=", paramsText);
  }
}

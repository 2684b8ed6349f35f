/*
 * Holds a read-only map of header lists and derives from it, once and lazily, a map from each key
 * to its non-empty values joined by commas. b() builds that map through a() on first call under a
 * lock and returns the same map after; equality, hash and text form depend on the source headers
 * alone.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A set of headers whose values are joined per key and cached on first use.
 */
public final class LazyHeaders implements au2 {
  public final Map<String, List<h93>> headers;
  // Joined header values, built once on first access.
  public volatile Map<String, String> c;

  public LazyHeaders(Map<String, List<h93>> headers) {
    this.headers = Collections.unmodifiableMap(headers);
  }

  /**
   * Empty values are skipped, and keys whose joined text is empty get no entry; example: values
   * "a" and "b" give "a,b".
   */
  public HashMap<String, String> a() {
    HashMap<String, String> result = new HashMap<>();
    for (Map.Entry<String, List<h93>> entry : headers.entrySet()) {
      List<h93> requestHeaders = entry.getValue();
      StringBuilder builder = new StringBuilder();
      for (int i = 0, size = requestHeaders.size(); i < size; i++) {
        h93 header = requestHeaders.get(i);
        String value = header.a;
        if (TextUtils.isEmpty(value)) {
          continue;
        }
        builder.append(value);
        if (i != requestHeaders.size() - 1) {
          builder.append(',');
        }
      }
      String value = builder.toString();
      if (!TextUtils.isEmpty(value)) {
        result.put(entry.getKey(), value);
      }
    }
    return result;
  }

  public Map<String, String> b() {
    // Double-checked: the volatile field lets later callers skip the lock, and the second check
    // stops two threads from both building the map.
    if (c == null) {
      synchronized (this) {
        if (c == null) {
          c = Collections.unmodifiableMap(a());
        }
      }
    }

    return c;
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof LazyHeaders) {
      LazyHeaders other = (LazyHeaders) o;
      return headers.equals(other.headers);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return headers.hashCode();
  }

  @Override
  public String toString() {
    return "LazyHeaders{" + "headers=" + headers + '}';
  }
}

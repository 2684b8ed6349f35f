/*
 * Value key pairing a data revision with a non-null identity string, compared and hashed on both
 * fields.
 */
package unnamed;

public final class RevisionKey {
  public final long dataRevision;
  public final String identity;

  public RevisionKey(long j, String str) {
    // Throws NullPointerException for a null identity, so hashCode never reads a null.
    str.getClass();
    this.dataRevision = j;
    this.identity = str;
  }

  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof RevisionKey)) {
      return false;
    }
    RevisionKey revisionKey = (RevisionKey) obj;
    if (this.dataRevision != revisionKey.dataRevision) {
      return false;
    }
    if (!ViewDragCallback.areEqual(this.identity, revisionKey.identity)) {
      return false;
    }
    return true;
  }

  public int hashCode() {
    // Example: revision 1 and identity hash 5 give 1*31+5 = 36.
    return this.identity.hashCode() + (Long.hashCode(this.dataRevision) * 31);
  }

  public String toString() {
    return "Key(dataRevision=" + this.dataRevision + ", identity=" + this.identity + ")";
  }
}

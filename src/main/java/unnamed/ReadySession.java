/*
 * Run state holding a session id, with equality and hash taken from that long alone; toString
 * wraps the id between "Ready(session=" and ")" through Logger2.surround.
 */
package unnamed;

public final class ReadySession implements PluginRunState {
   public final long session;

   public ReadySession(long session) {
      this.session = session;
   }

   @Override
   public final boolean equals(Object other) {
      return this == other?true:(!(other instanceof ReadySession)?false:this.session == ((ReadySession)other).session);
   }

   @Override
   public final int hashCode() {
      return Long.hashCode(this.session);
   }

   @Override
   public final String toString() {
      return Logger2.surround(this.session, "Ready(session=", ")");
   }
}

/*
 * Value wrapper around a RegistryNotice; its equality, hash code and string form all come from the
 * wrapped notice.
 */
package unnamed;

public final class Notice implements NoticeContract {
   public final RegistryNotice notice;

   public Notice(RegistryNotice notice) {
      this.notice = notice;
   }

   /**
    * Equal when other is the same object or a Notice whose notice is equal; anything else is
    * unequal.
    */
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof Notice) {
            Notice that = (Notice)other;
            if (this.notice.equals(that.notice)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   public final int hashCode() {
      return this.notice.hashCode();
   }

   public final String toString() {
      return "Notice(notice=" + this.notice + ")";
   }
}

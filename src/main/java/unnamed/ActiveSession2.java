package unnamed;

import kotlinx.coroutines.Job;

import android.os.IBinder;

import app.welrizo.v1.shizuku.IDirectClipboardCallback;

public final class ActiveSession2 {
   public final int ownerUid;
   public final int targetUserId;
   public final String targetPackageName;
   public final IDirectClipboardCallback callback;
   public final IBinder callbackBinder;
   public final DeathWatcher callbackDeathRecipient;
   public final ClipboardProxy compat;
   public final SessionListener listener;
   public final CommandChannel wakeups;
   public Job worker;

   public ActiveSession2(int ownerUid, int targetUserId, String targetPackageName, IDirectClipboardCallback callback, IBinder callbackBinder, DeathWatcher callbackDeathRecipient, ClipboardProxy compat, SessionListener listener, CommandChannel wakeups) {
      super();
      this.ownerUid = ownerUid;
      this.targetUserId = targetUserId;
      this.targetPackageName = targetPackageName;
      this.callback = callback;
      this.callbackBinder = callbackBinder;
      this.callbackDeathRecipient = callbackDeathRecipient;
      this.compat = compat;
      this.listener = listener;
      this.wakeups = wakeups;
      this.worker = null;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof ActiveSession2)) {
         return false;
      } else {
         ActiveSession2 that = (ActiveSession2)other;
         return this.ownerUid != that.ownerUid ? false : (this.targetUserId != that.targetUserId ? false : (!this.targetPackageName.equals(that.targetPackageName) ? false : (!this.callback.equals(that.callback) ? false : (!this.callbackBinder.equals(that.callbackBinder) ? false : (this.callbackDeathRecipient != that.callbackDeathRecipient ? false : (!EqualityUtils.areEqual(this.compat, that.compat) ? false : (this.listener != that.listener ? false : (!this.wakeups.equals(that.wakeups) ? false : EqualityUtils.areEqual(this.worker, that.worker)))))))));
      }
   }

   @Override
   public final int hashCode() {
      int result = Integer.hashCode(this.ownerUid) * 31;
      result = HashUtils.hashCombineString(SharedHelpers.hashCombineInt(this.targetUserId, result, 31), 31, this.targetPackageName);
      result = (this.callback.hashCode() + result) * 31;
      result = (result + this.callbackBinder.hashCode()) * 31;
      result = (result + this.callbackDeathRecipient.hashCode()) * 31;
      result = (result + this.compat.hashCode()) * 31;
      result = (result + this.listener.hashCode()) * 31;
      result = (result + this.wakeups.hashCode()) * 31;
      Job currentWorker = this.worker;
      return result + (currentWorker == null ? 0 : currentWorker.hashCode());
   }

   @Override
   public final String toString() {
      Job currentWorker = this.worker;
      StringBuilder builder = ConstraintFormatter.formatHeader(this.ownerUid, this.targetUserId, "ActiveSession(ownerUid=", ", targetUserId=", ", targetPackageName=");
      builder.append(this.targetPackageName);
      builder.append(", callback=");
      builder.append(this.callback);
      builder.append(", callbackBinder=");
      builder.append(this.callbackBinder);
      builder.append(", callbackDeathRecipient=");
      builder.append(this.callbackDeathRecipient);
      builder.append(", compat=");
      builder.append(this.compat);
      builder.append(", listener=");
      builder.append(this.listener);
      builder.append(", wakeups=");
      builder.append(this.wakeups);
      builder.append(", worker=");
      builder.append(currentWorker);
      builder.append(")");
      return builder.toString();
   }
}

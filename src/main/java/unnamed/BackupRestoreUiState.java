/*
 * Holds one immutable snapshot of backup and restore progress in ten final fields: a busy flag,
 * progress count, total hint and last report for each operation, plus a
 * pending-restore-confirmation flag and an error message. Changes are made by building a new
 * instance, either through the full constructor or through copy$default, which takes each field
 * from an existing snapshot or from a new argument according to a bit mask. Equality and hashing
 * cover all ten fields, so snapshots with equal contents compare equal. toString prints the four
 * long counters as unsigned values.
 */
package unnamed;

import app.welrizo.sdk.BackupReport;
import app.welrizo.sdk.RestoreReport;

public final class BackupRestoreUiState {

   public final boolean backingUp;

   /**
    * toString prints this unsigned, so a value of -1 would appear as 18446744073709551615; the
    * same holds for the other three long fields.
    */
   public final long backupProgress;

   public final long backupTotalHint;

   public final BackupReport backupResult;

   public final boolean pendingRestoreConfirm;

   public final boolean restoring;

   public final long restoreProgress;

   public final long restoreTotalHint;

   public final RestoreReport restoreResult;

   public final String errorMessage;

   /**
    * Starting state: neither operation is running, all counters are 0, no confirmation is pending,
    * and both reports and the error message are null.
    */
   public BackupRestoreUiState() {
      this(false, 0L, 0L, null, false, false, 0L, 0L, null, null);
   }

   public BackupRestoreUiState(boolean backingUp, long backupProgress, long backupTotalHint, BackupReport backupResult, boolean pendingRestoreConfirm, boolean restoring, long restoreProgress, long restoreTotalHint, RestoreReport restoreResult, String errorMessage) {
      this.backingUp = backingUp;
      this.backupProgress = backupProgress;
      this.backupTotalHint = backupTotalHint;
      this.backupResult = backupResult;
      this.pendingRestoreConfirm = pendingRestoreConfirm;
      this.restoring = restoring;
      this.restoreProgress = restoreProgress;
      this.restoreTotalHint = restoreTotalHint;
      this.restoreResult = restoreResult;
      this.errorMessage = errorMessage;
   }

   // Each set bit in i keeps the corresponding value of backupRestoreUiState instead of the argument.
   public static BackupRestoreUiState copy$default(BackupRestoreUiState backupRestoreUiState, boolean backingUp, long backupProgress, long backupTotalHint, BackupReport backupResult, boolean pendingRestoreConfirm, boolean restoring, long restoreProgress, long restoreTotalHint, RestoreReport restoreResult, String errorMessage, int i) {
      // Example: i = 0x21 sets bits 0x01 and 0x20, so backingUp and restoring are kept from the
      // old snapshot and the other eight fields come from the arguments; i = 0 takes every
      // argument, i = 0x3FF returns an equal copy.
      return new BackupRestoreUiState(((i & 1) != 0 ? backupRestoreUiState.backingUp: backingUp), ((i & 2) != 0 ? backupRestoreUiState.backupProgress: backupProgress), ((i & 4) != 0 ? backupRestoreUiState.backupTotalHint: backupTotalHint), ((i & 8) != 0 ? backupRestoreUiState.backupResult: backupResult), ((i & 0x10) != 0 ? backupRestoreUiState.pendingRestoreConfirm: pendingRestoreConfirm), ((i & 0x20) != 0 ? backupRestoreUiState.restoring: restoring), ((i & 0x40) != 0 ? backupRestoreUiState.restoreProgress: restoreProgress), ((i & 0x80) != 0 ? backupRestoreUiState.restoreTotalHint: restoreTotalHint), ((i & 0x100) != 0 ? backupRestoreUiState.restoreResult: restoreResult), ((i & 0x200) != 0 ? backupRestoreUiState.errorMessage: errorMessage));
   }

   @Override
   public final boolean equals(Object other) {
      // An identical reference returns true at once; otherwise other must be a
      // BackupRestoreUiState whose fields all match.
      if (this != other) {
         if (other instanceof BackupRestoreUiState) {
            BackupRestoreUiState backupRestoreUiState = (BackupRestoreUiState)other;
            // Primitive fields are compared with ==, and the two reports and the message through
            // ViewDragCallback.areEqual, in field order, stopping at the first difference.
            if (this.backingUp == backupRestoreUiState.backingUp && this.backupProgress == backupRestoreUiState.backupProgress && this.backupTotalHint == backupRestoreUiState.backupTotalHint && ViewDragCallback.areEqual(this.backupResult, backupRestoreUiState.backupResult) && this.pendingRestoreConfirm == backupRestoreUiState.pendingRestoreConfirm && this.restoring == backupRestoreUiState.restoring && this.restoreProgress == backupRestoreUiState.restoreProgress && this.restoreTotalHint == backupRestoreUiState.restoreTotalHint && ViewDragCallback.areEqual(this.restoreResult, backupRestoreUiState.restoreResult) && ViewDragCallback.areEqual(this.errorMessage, backupRestoreUiState.errorMessage)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // Fields are folded in the same order equals compares them, with 31 as the multiplier at
      // each step, so snapshots that are equal get equal hashes.
      int result = Logger2.mixLong(Logger2.mixLong(Boolean.hashCode(this.backingUp) * 31, 31, this.backupProgress), 31, this.backupTotalHint);
      BackupReport backup = this.backupResult;
      int backupHash;
      // A null report contributes 0 instead of calling hashCode on it; the restore report and the
      // message are handled the same way below.
      if (backup == null) {
         backupHash = 0;
      } else {
         backupHash = backup.hashCode();
      }

      result = SharedHelpers.mixBoolean(SharedHelpers.mixBoolean((result + backupHash) * 31, 31, this.pendingRestoreConfirm), 31, this.restoring);
      result = Logger2.mixLong(Logger2.mixLong(result, 31, this.restoreProgress), 31, this.restoreTotalHint);
      RestoreReport restore = this.restoreResult;
      int restoreHash;
      if (restore == null) {
         restoreHash = 0;
      } else {
         restoreHash = restore.hashCode();
      }

      result = (result + restoreHash) * 31;
      String error = this.errorMessage;
      int errorHash;
      if (error == null) {
         errorHash = 0;
      } else {
         errorHash = error.hashCode();
      }

      // The message hash is the last term and is added without a further multiplication by 31.
      int hash = errorHash + result;
      return hash;
   }

   @Override
   public final String toString() {
      // Counters are converted with Long.toUnsignedString rather than appended as signed longs.
      String backupProgressText = Long.toUnsignedString(this.backupProgress);
      String backupTotalText = Long.toUnsignedString(this.backupTotalHint);
      String restoreProgressText = Long.toUnsignedString(this.restoreProgress);
      String restoreTotalText = Long.toUnsignedString(this.restoreTotalHint);
      StringBuilder builder = new StringBuilder("BackupRestoreUiState(backingUp=");
      builder.append(this.backingUp);
      builder.append(", backupProgress=");
      builder.append(backupProgressText);
      builder.append(", backupTotalHint=");
      builder.append(backupTotalText);
      builder.append(", backupResult=");
      builder.append(this.backupResult);
      builder.append(", pendingRestoreConfirm=");
      Logger2.appendBooleans(builder, this.pendingRestoreConfirm, ", restoring=", this.restoring, ", restoreProgress=");
      ConstraintFormatter.appendStrings(builder, restoreProgressText, ", restoreTotalHint=", restoreTotalText, ", restoreResult=");
      builder.append(this.restoreResult);
      builder.append(", errorMessage=");
      builder.append(this.errorMessage);
      builder.append(")");
      return builder.toString();
   }
}

/*
 * Holds one shared Android Account built from a fixed name and type.
 */
package unnamed;

import android.accounts.Account;

public abstract class SyncAccount {
   public static final Account ACCOUNT = new Account("shared", "mobstore");
}

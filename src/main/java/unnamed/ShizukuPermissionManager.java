/*
 * Manages client sessions for a Shizuku-backed service. It forwards events to sessions the
 * registry still holds active, runs a content-provider self test through ProviderSourceOpener, and
 * tears a session down on unregister. A RemoteException from a client callback is never
 * propagated; instead, a ClientErrorTask is launched on the scope. Unregistration looks the
 * session up by binder in the TaggedHolder registry. Once a session is found, the registry is
 * always told to end it, in a finally block.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import android.net.Uri;
import android.os.IBinder;
import android.os.RemoteException;

import app.welrizo.v1.shizuku.ProviderSourceOpener;

import java.util.List;
import java.util.Objects;
import kotlin.collections.CollectionsKt;

public final class ShizukuPermissionManager {

   public final CoroutineScope scope;
   public final ProviderSourceOpener shizukuService;
   public final TaggedHolder clientRegistry;
   /**
    * Pattern for dotted identifiers of at least two segments made of letters, digits and
    * underscores, such as a.b_1.
    */
   public static final PatternHolder PACKAGE_PATTERN = new PatternHolder("[A-Za-z0-9_]+(?:\\.[A-Za-z0-9_]+)+");
   /**
    * Pattern for exactly 64 lowercase hexadecimal characters.
    */
   public static final PatternHolder HASH_PATTERN = new PatternHolder("[0-9a-f]{64}");

   public ShizukuPermissionManager(CoroutineScope scope, ProviderSourceOpener shizukuService) {
      this.scope = scope;
      this.shizukuService = shizukuService;
      this.clientRegistry = new TaggedHolder((byte)23);
   }

   public final void notifyClient(ActiveSession session, int type, int value, int extra) {
      // Events go only to sessions the registry reports as active for this session.
      if (this.clientRegistry.isActiveFor(session)) {
         try {
            session.callback.onClientEvent(type, value, extra);
         } catch (RemoteException e) {
            // A failing client does not throw out of notifyClient; the error is handled in a
            // launched coroutine instead.
            CoroutineLauncher.launch$default(this.scope, null, null, new ClientErrorTask(this, session, null, (byte)1), 3);
         }

      }
   }

   public final void runSelfTest(ActiveSession session) {
      Uri uri = new Uri.Builder().scheme("content").authority(session.packageName.concat(".shizuku-self-test")).appendPath("plain")
            .appendPath(session.nonce).build();
      List sources = CollectionsKt.listOf(new LocalAssetSource(Objects.requireNonNull(uri)));
      Object result = this.shizukuService.openSource(sources, 3000L);
      // The open returns either a list of handles or a Failure; handles is null exactly in the
      // Failure case.
      List handles = (List)(result instanceof Failure ? null : result);
      int status;
      search: {
         if (handles != null) {
            // Status 2 means the open succeeded, 1 means a SecurityException was found among the
            // causes, and 3 means any other failure. For example, a RuntimeException caused by a
            // SecurityException gives 1 on the second pass.
            status = 2;
         } else {
            Throwable error = Result2.exceptionOrNull(result);
            if (error != null) {
               // Look for a SecurityException among the first causes
               for (int depth = 0; depth < 8; depth++) {
                  // At most 8 links of the cause chain are checked, and the loop stops early at a
                  // null cause. If none of them matches, the code falls through to status 3.
                  if (error instanceof SecurityException) {
                     status = 1;
                     break search;
                  }
                  error = error.getCause();
                  if (error == null) {
                     break;
                  }
               }
            }
            status = 3;
         }
      }

      if (handles != null) {
         // Opened handles are closed straight away. Close failures are ignored so that the status
         // is still reported.
         for (AssetDescriptorHandle handle : (Iterable<AssetDescriptorHandle>)handles) {
            try {
               handle.close();
            } catch (Exception e) {
            }
         }
      }

      try {
         // The result is reported only after the handles are closed.
         session.callback.onSelfTestResult(status);
      } catch (RemoteException e) {
         CoroutineLauncher.launch$default(this.scope, null, null, new ClientErrorTask(this, session, null, (byte)3), 3);
      }

   }

   /**
    * Returns 1 if no session matches the binder, 2 if teardown ran but at least one step failed,
    * and 0 if every step succeeded.
    */
   public final int unregisterClient(IBinder binder) {
      int result = 0;
      TaggedHolder registry = this.clientRegistry;
      ActiveSession session = (ActiveSession)registry.get(new BinderMatcher(binder, (byte)0));
      boolean clean = true;
      if (session == null) {
         return 1;
      }
      try {
         // The session's wakeups are signalled before the blocking check below.
         session.wakeups.signal(null);
         // This blocks the calling thread on DelayedFlagCheck. The clip transaction is sent only
         // when the check yields true, and either a false result or a Failure from the send marks
         // the teardown unclean.
         if ((Boolean)BlockingBridge.runBlocking(EmptyContext.INSTANCE, new DelayedFlagCheck(session, null, (byte)1))) {
            ClipboardProxy compat = session.compat;
            if (compat.sendClipTransaction(compat.source.service, session.listener, session.targetUserId) instanceof Failure) {
               clean = false;
            }
         } else {
            clean = false;
         }

         // Retained transports are closed from last to first. A failed close marks the teardown
         // unclean, but the loop keeps going.
         ReversedIterator iterator = (ReversedIterator)new ReversibleList(session.retainedTransports).iterator();
         while (iterator.listIterator.hasPrevious()) {
            OpenedSource2 transport = (OpenedSource2)iterator.listIterator.previous();

            try {
               transport.getAssetDescriptor().close();
            } catch (Exception e) {
               clean = false;
            }
         }

         // The list is cleared even when some closes failed.
         session.retainedTransports.clear();

         try {
            session.callbackBinder.unlinkToDeath(session.deathRecipient, 0);
         } catch (Exception e) {
            clean = false;
         }

         try {
            // The client is sent state 2 with its own session id. A RemoteException here does not
            // change the return value.
            session.callback.onSessionState(2, session.clientSessionId);
         } catch (RemoteException e) {
            CoroutineLauncher.launch$default(this.scope, null, null, new ClientErrorTask(this, session, null, (byte)2), 3);
         }
      } finally {
         // This runs even if an earlier step throws, so the registry always hears that the session
         // is ending.
         registry.endStopping(session);
      }

      return clean ? result : 2;
   }
}

/*
 * A deferred file check for a ScreenshotMonitor. When it runs, it checks the monitor again and
 * calls checkFileDirectly only if the monitor is still running and its pending entry is still
 * there.
 */
package unnamed;

public final class DeferredPluginAction implements Runnable {
   public final byte kind;
   public final ScreenshotMonitor owner;
   public final String value;
   public final String key;

   public DeferredPluginAction(ScreenshotMonitor monitor, String value, String key, byte kind) {
      this.kind = kind;
      this.owner = monitor;
      this.value = value;
      this.key = key;
   }

   @Override
   public final void run() {
      byte value = this.kind;
      String path = this.key;
      // The value field is the map key looked up in pendingEntries. The key field is the path
      // passed to checkFileDirectly, so the constructor's argument order matters.
      String key2 = this.value;
      ScreenshotMonitor monitor = this.owner;
      switch (value) {
         case 0:
            // The check is made when the task runs, not when it is built, so a monitor stopped or
            // an entry removed in between makes the task do nothing.
            if (!monitor.running || !monitor.pendingEntries.containsKey(key2)) {
               break;
            }
            monitor.checkFileDirectly(path);
            break;
         default:
            if (!monitor.running || !monitor.pendingEntries.containsKey(key2)) {
               break;
            }
            monitor.checkFileDirectly(path);
      }
   }
}

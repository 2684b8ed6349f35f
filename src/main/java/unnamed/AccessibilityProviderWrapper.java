/*
 * Adapts the framework AccessibilityNodeProvider to a TaggedAdapter host. Node creation, focus
 * lookup and actions are forwarded to the host, and the compat nodes it returns are unwrapped into
 * framework nodes.
 */
package unnamed;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import java.util.List;

public final class AccessibilityProviderWrapper extends AccessibilityNodeProvider {
   public final TaggedAdapter host;

   public AccessibilityProviderWrapper(TaggedAdapter host) {
      this.host = host;
   }

   public final void addExtraDataToAccessibilityNodeInfo(
           int virtualViewId, AccessibilityNodeInfo info, String extraDataKey, Bundle arguments) {
      // The getClass call only dereferences host, so a null host throws here; no extra data is
      // added to info.
      this.host.getClass();
   }

   public final AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
      AccessibilityNodeInfoCompat node = this.host.findFragmentByIndex(virtualViewId);
      AccessibilityNodeInfo result;
      // A null compat node from the host is passed back to the framework as null rather than
      // unwrapped.
      if (node == null) {
         result = null;
      } else {
         result = node.unwrap();
      }

      return result;
   }

   public final List findAccessibilityNodeInfosByText(String text, int virtualViewId) {
      this.host.getClass();
      return null;
   }

   public final AccessibilityNodeInfo findFocus(int focus) {
      // The focus type is passed to findFragmentByKey, and a null result is returned unchanged.
      AccessibilityNodeInfoCompat node = this.host.findFragmentByKey(focus);
      AccessibilityNodeInfo result;
      if (node == null) {
         result = null;
      } else {
         result = node.unwrap();
      }

      return result;
   }

   public final boolean performAction(int virtualViewId, int action, Bundle arguments) {
      return this.host.onCommand(virtualViewId, action, arguments);
   }
}

/*
 * Immutable holder for a clip request's fields. The constructor swaps some arguments for defaults
 * chosen by a bit mask.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.EmptyList;

public final class ClipRequest2 {
   public final Repository session;
   public final FieldType target;
   public final String title;
   public final String subtitle;
   public final FieldLabel source;
   public final boolean pinned;
   public final int count;
   public final boolean enabled;
   public final List entries;
   public final String note;
   public final boolean expanded;
   public final List extras;

   // Set bits of defaults select default values in place of the given arguments.
   public ClipRequest2(Repository session, FieldType target, String title, String subtitle, FieldLabel source, boolean pinned, int count, boolean enabled, ArrayList entries, String note, boolean expanded, List extras, int defaults) {
      // Bits used: 0x20 makes pinned false, 0x100 gives empty entries, 0x200 an empty note, 0x400
      // sets expanded to false and 0x800 gives empty extras. Other bits change nothing. For
      // example, defaults 0x300 keeps pinned, expanded and extras as given but stores empty
      // entries and an empty note.
      if ((defaults & 0x20) != 0) {
         pinned = false;
      }

      // Both list defaults share the one EmptyList instance.
      List empty = EmptyList.INSTANCE;
      String resolvedNote;
      if ((defaults & 0x200) != 0) {
         resolvedNote = "";
      } else {
         resolvedNote = note;
      }

      List resolvedEntries = (defaults & 0x100) != 0 ? empty : entries;
      boolean resolvedExpanded = (defaults & 0x400) == 0 ? expanded : false;
      List resolvedExtras = (defaults & 0x800) == 0 ? extras : empty;
      this.session = session;
      this.target = target;
      this.title = title;
      this.subtitle = subtitle;
      this.source = source;
      this.pinned = pinned;
      this.count = count;
      this.enabled = enabled;
      this.entries = resolvedEntries;
      this.note = resolvedNote;
      this.expanded = resolvedExpanded;
      this.extras = resolvedExtras;
   }
}

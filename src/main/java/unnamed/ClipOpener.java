/*
 * Decides how a clip item can be opened and then opens it. getActions lists the menu actions, and
 * showClipMenu shows them in a popup whose clicks go to a listener. openClip routes by the item's
 * open mode to a PDF viewer, a text or office viewer, an app chooser, or a media viewer that pages
 * through every media item in the list. The MIME type comes from the file extension first, then
 * the clip descriptor, then a wildcard. openWithChooser builds a view intent, grants read access
 * on the file's URI and starts a chooser.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.Menu;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.PopupMenu;
import android.widget.Toast;

import app.welrizo.clipboard.ClipDescriptor;
import app.welrizo.sdk.ClipFileFamily;
import app.welrizo.v1.R;
import app.welrizo.v1.ui.clips.detail.ClipMediaViewerActivity;
import app.welrizo.v1.ui.clips.detail.ClipPdfViewerActivity;
import app.welrizo.v1.ui.clips.detail.ClipTextViewerActivity;

import java.util.ArrayList;

import kotlin.collections.EmptyList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

public abstract class ClipOpener {
   /**
    * Items without a path and folders (flagged as a directory or of family FOLDER) get an empty
    * list. Otherwise the order is quick look, open with, copy, share. Quick look is left out when
    * the open mode is EXTERNAL or NONE, so an EXTERNAL item gets three actions.
    */
   public static List getActions(ActionItem item) {
      boolean hasPath = item.path != null;
      boolean isFolder = item.isDirectory || item.typeInfo.getFamily() == ClipFileFamily.FOLDER;
      ClipOpenMode mode = item.openMode;
      if (hasPath && !isFolder) {
         ResizeMode quickLook = mode != ClipOpenMode.EXTERNAL && mode != ClipOpenMode.NONE ? ResizeMode.QUICK_LOOK : null;
         ResizeMode[] actions = new ResizeMode[4];
         actions[0] = quickLook;
         actions[1] = ResizeMode.OPEN_WITH;
         actions[2] = ResizeMode.COPY_FILE;
         actions[3] = ResizeMode.SHARE;
         return CollectionUtilsKt.nonNulls(actions);
      }
      return EmptyList.INSTANCE;
   }

   public static String getMimeType(ActionItem item) {
      return resolveMimeType(item.typeInfo.getFileExt(), item.clip.getDescriptor());
   }

   public static String resolveMimeType(String extension, ClipDescriptor descriptor) {
      if (extension != null) {
         String lowerExtension = extension.toLowerCase(Locale.ROOT);
         String mimeTypeFromExtension = MimeTypeMap.getSingleton().getMimeTypeFromExtension(lowerExtension);
         if (mimeTypeFromExtension != null) {
            return mimeTypeFromExtension;
         }
      }

      String descriptorType;
      if (descriptor != null) {
         descriptorType = ClipUtils.mimeType(descriptor);
      } else {
         descriptorType = null;
      }

      return descriptorType == null ? "*/*" : descriptorType;
   }

   public static void openClip(Context context, FilteredItems items, ActionItem item) {
      String name = item.name;
      String path = item.path;
      if (path == null) {
         return;
      }

      // Branches on the ordinal of openMode, so the order of the enum's declarations matters.
      // Ordinal 0 falls through to the media viewer below. 1 opens the PDF viewer, 2 and 3 the
      // text viewer, 4 the chooser, and 5 does nothing.
      int ordinal = item.openMode.ordinal();
      if (ordinal != 0) {
         if (ordinal == 1) {
            Intent intent = new Intent(context, ClipPdfViewerActivity.class).putExtra("extra_path", path)
                  .putExtra("extra_name", name);
            context.startActivity(intent);
            return;
         }

         // Without a preview source, these two modes fall back to the external chooser.
         if (ordinal == 2 || ordinal == 3) {
            BitmapSource source = item.previewSource;
            if (source != null) {
               String mimeType = getMimeType(item);
               Intent intent = new Intent(context, ClipTextViewerActivity.class).putExtra("extra_path", path)
                     .putExtra("extra_name", name);
               String kindName;
               String prefix;
               // The kind extra is a prefix plus the enum name, so a text source of kind X sends
               // "text:X". Any other source type is treated as impossible.
               if (source instanceof TextPreviewSource) {
                  kindName = ((TextPreviewSource) source).kind.name();
                  prefix = "text:";
               } else {
                  if (!(source instanceof RenderPreviewSource)) {
                     Unreachable.fail();
                     return;
                  }

                  kindName = ((RenderPreviewSource) source).kind.name();
                  prefix = "office:";
               }

               Intent textIntent = intent.putExtra("extra_kind", StringConcat.concat(prefix, kindName))
                     .putExtra("extra_mime_type", mimeType);
               context.startActivity(textIntent);
               return;
            }

            openWithChooser(context, path, getMimeType(item));
            return;
         }

         if (ordinal == 4) {
            openWithChooser(context, path, getMimeType(item));
            return;
         }

         if (ordinal != 5) {
            Unreachable.fail();
         }
         return;
      }

      // Keeps only MEDIA-mode items from the filtered list, in list order, so the viewer can page
      // through them. The tapped item's position among them becomes the start, or 0 if it is not
      // one of them.
      ArrayList allItems = items.items;
      ArrayList mediaItems = new ArrayList<>();
      int size = allItems.size();
      for (int i = 0; i < size; i++) {
         Object candidate = allItems.get(i);
         if (((ActionItem) candidate).openMode == ClipOpenMode.MEDIA) {
            mediaItems.add(candidate);
         }
      }

      int startIndex = mediaItems.indexOf(item);
      if (startIndex < 0) {
         startIndex = 0;
      }

      ArrayList entries = new ArrayList<>();
      int mediaCount = mediaItems.size();
      for (int i = 0; i < mediaCount; i++) {
         ActionItem mediaItem = (ActionItem) mediaItems.get(i);
         String mediaPath = mediaItem.path;
         ClipMediaItem entry;
         // Items without a path add no entry. The start index counts positions in mediaItems and
         // is clamped into the range of entries below.
         if (mediaPath != null) {
            entry = new ClipMediaItem(mediaPath, mediaItem.typeInfo, mediaItem.extension, mediaItem.name, mediaItem.name);
         } else {
            entry = null;
         }

         if (entry != null) {
            entries.add(entry);
         }
      }

      // Nothing is started when no media item has a path.
      if (!entries.isEmpty()) {
         // The entries are handed over through a shared map keyed by a random session id.
         String session = UUID.randomUUID().toString();
         ClipMediaViewerActivity.sessions.put(session, entries);
         Intent intent = new Intent(context, ClipMediaViewerActivity.class).putExtra("extra_session", session)
               .putExtra("extra_start", RangeUtils.coerceIn(startIndex, 0, entries.size() - 1));
         context.startActivity(intent);
      }
   }

   public static void openWithChooser(Context context, String path, String fallbackMimeType) {
      Uri uri = FileUtils.getUriForFile(context, path);
      // A null URI gets a short toast instead of an intent.
      if (uri == null) {
         Toast.makeText(context, R.string.clip_detail_resource_unavailable, Toast.LENGTH_SHORT).show();
         return;
      }

      String type = context.getContentResolver().getType(uri);
      // The content resolver's type for the URI wins. The passed type is used only when the
      // resolver returns null.
      String mimeType = type != null ? type : fallbackMimeType;
      Intent intent = new Intent("android.intent.action.VIEW").setDataAndType(uri, mimeType).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
      // Every app able to handle the intent gets read access to the file.
      for (ResolveInfo info : context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)) {
         context.grantUriPermission(info.activityInfo.packageName, uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
      }

      Intent chooser = Intent.createChooser(intent, context.getString(R.string.open_with));
      // Starting an activity from a context that is not an activity needs FLAG_ACTIVITY_NEW_TASK.
      if (!(context instanceof Activity)) {
         chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      }

      IntentLogger.log(context, chooser);

      // If no activity can take the chooser, the same unavailable toast is shown instead of
      // letting the exception escape.
      try {
         context.startActivity(chooser);
      } catch (ActivityNotFoundException e) {
         Toast.makeText(context, R.string.clip_detail_resource_unavailable, Toast.LENGTH_SHORT).show();
      }
   }

   /**
    * Returns false and shows nothing when the item has no path or no actions. Otherwise it shows
    * the popup and returns true.
    */
   public static boolean showClipMenu(Context context, View anchor, FilteredItems items, ActionItem item, ContextScope scope) {
      String path = item.path;
      if (path == null) {
         return false;
      }

      List actions = getActions(item);
      if (actions.isEmpty()) {
         return false;
      }

      PopupMenu popup = new PopupMenu(context, anchor);
      Iterator iterator = actions.iterator();
      int index = 0;
      while (iterator.hasNext()) {
         Object next = iterator.next();
         int nextIndex = index + 1;
         // index goes negative only after an int overflow, which is raised as an error.
         if (index < 0) {
            CollectionUtilsKt.throwIndexOverflow();
            throw null;
         }

         ResizeMode action = (ResizeMode) next;
         Menu menu = popup.getMenu();
         // Each menu item's id is its action's ordinal, and its menu order is its position in the
         // action list.
         int itemId = action.ordinal();
         int title;
         switch (action.ordinal()) {
            case 0:
               title = R.string.quick_look;
               break;
            case 1:
               title = R.string.open_with;
               break;
            case 2:
               title = R.string.copy;
               break;
            case 3:
               title = R.string.share;
               break;
            default:
               Unreachable.fail();
               return false;
         }

         menu.add(0, itemId, index, title);
         index = nextIndex;
      }

      popup.setOnMenuItemClickListener(new ClipMenuClickListener(context, items, item, path, anchor, scope));
      popup.show();
      return true;
   }
}

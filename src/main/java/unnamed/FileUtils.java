/*
 * Resolves Android content and file URIs to filesystem paths, and separately provides a
 * compare-and-swap segment lookup over linked nodes. getPathFromUri is the entry point. It tries
 * document-provider rules on older SDKs, then scheme-based handling, then a raw _data query, and
 * finally copies the content into the app cache. getDataColumn runs the _data queries and, for one
 * authority substring, defers to getFileFromProviderPath, which maps a provider root name to an
 * app directory. splitDocumentId breaks document ids on ':', and getUriForFile turns an existing
 * file into a FileProvider URI. findSegment shares no state with the URI code.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import sun.misc.Unsafe;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.math.MathKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public abstract class FileUtils {
  /**
   * Sentinel stored in a node's next field once the list is closed; findSegment compares it by
   * identity.
   */
  public static final DefaultValue CLOSED = new DefaultValue("CLOSED", (byte) 3);

  // Walks the linked nodes to the first live one whose id is at least the requested id,
  // appending nodes created by the factory where the list ends; returns CLOSED once the list is closed.
  public static final Object findSegment(PointerCountedTask callbackHandle, long id, Function2 function2) {
    // Each outer pass restarts the scan from callbackHandle, which by then holds the successor
    // read from the last next field.
    while (true) {
      PointerCountedTask current = callbackHandle;
      while (true) {
        // A removed node is skipped even when its capacity already reaches the requested id.
        if (current.capacity >= id && !current.isRemoved()) {
          return current;
        }
        // The volatile read sees a next pointer that another thread has just published by
        // compare-and-swap.
        Object objectVolatile = UnsafeHolder.UNSAFE.getObjectVolatile(current, LinkedNode.NEXT_OFFSET);
        DefaultValue defaultValue = CLOSED;
        if (objectVolatile == defaultValue) return defaultValue;

        callbackHandle = (PointerCountedTask) ((LinkedNode) objectVolatile);
        if (callbackHandle != null) break;

        // The factory is called with one past the current capacity and with the tail node. For
        // example, a tail of capacity 7 leads to a call with 8.
        PointerCountedTask linkedNode = (PointerCountedTask) function2.invoke(current.capacity + 1L, current);
        Unsafe unsafe;
        long offset;
        do {
          unsafe = UnsafeHolder.UNSAFE;
          offset = LinkedNode.NEXT_OFFSET;
          // The new node is linked only if next is still null. On success, a tail that reports
          // isRemoved gets remove() called now that it has a successor, and the scan continues
          // from the new node.
          if (unsafe.compareAndSwapObject(current, offset, null, linkedNode)) {
            if (current.isRemoved()) {
              current.remove();
            }
            current = linkedNode;
            break;
          }
        } while (unsafe.getObjectVolatile(current, offset) == null);
      }
    }
  }

  public static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
    // Only the _data column is requested and only the first row is read. A null cursor or an empty
    // result gives null.
    String[] projection = {"_data"};
    Cursor cursor = null;
    try {
      try {
        ContentResolver contentResolver = context.getContentResolver();
        cursor = contentResolver.query(uri, projection, selection, selectionArgs, null);
        if (cursor == null) {
          return null;
        }
        if (!cursor.moveToFirst()) {
          return null;
        }
        return cursor.getString(cursor.getColumnIndexOrThrow("_data"));
      } catch (Exception e) {
        // Any query failure is logged, including a missing column reported by
        // getColumnIndexOrThrow. URIs whose text contains the fixed authority substring are then
        // resolved through getFileFromProviderPath.
        Logger4.logException("getDataColumn: _data is null, " + e, "UriTools", null);
        if (uri != null) {
          String uriText = uri.toString();
          if (uriText != null && StringUtils2.contains(uriText, "app.welrizo.v1", false)) {
            return getFileFromProviderPath(context, uri);
          }
        }
        return null;
      }
    } finally {
      // The cursor is closed on every path, including the early returns inside the try.
      if (cursor != null) {
        cursor.close();
      }
    }
  }

  public static String getPathFromUri(Context context, Uri uri) throws IOException {
    String result = null;
    // Each branch sets result and breaks out of this labeled block. The fallbacks below run only
    // while result is still null.
    resolve:
    {
      // Document-provider rules apply only below Android Q. On Q and later, document URIs go to
      // the scheme-based handling.
      if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && DocumentsContract.isDocumentUri(context, uri)) {
        if ("com.android.externalstorage.documents".equals(uri.getAuthority())) {
          String[] parts = splitDocumentId(DocumentsContract.getDocumentId(uri));
          // Only the primary volume is mapped; for example, primary:DCIM/a.jpg becomes the
          // external storage directory plus /DCIM/a.jpg. Ids for other volumes fall through to the
          // scheme checks.
          if ("primary".equalsIgnoreCase(parts[0])) {
            result = Environment.getExternalStorageDirectory() + "/" + parts[1];
            break resolve;
          }
        } else {
          if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
            try {
              // The document id must parse as a long. A non-numeric id leaves result null, so the
              // fallbacks run.
              Uri uriWithAppendedId = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(DocumentsContract.getDocumentId(uri)).longValue());
              result = getDataColumn(context, uriWithAppendedId, null, null);
            } catch (NumberFormatException e) {
              result = null;
            }
            break resolve;
          }
          if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
            String[] parts = splitDocumentId(DocumentsContract.getDocumentId(uri));
            // The prefix before ':' picks the MediaStore table, and the part after it is matched
            // against _id. For example, image:42 queries the images table for _id 42.
            String type = parts[0];
            Uri contentUri;
            switch (type) {
              case "audio":
                contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                break;
              case "image":
                contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                break;
              case "video":
                contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                break;
              default:
                contentUri = null;
                break;
            }
            result = getDataColumn(context, contentUri, "_id=?", new String[]{parts[1]});
            break resolve;
          }
        }
      }
      // On Q and later, file URIs use their path directly. Content URIs are copied into the
      // external cache, so the returned path points at the copy, not the source.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        File file = null;
        if (Intrinsics.areEqual(uri.getScheme(), "file")) {
          String path = uri.getPath();
          if (path == null) {
            break resolve;
          }
          file = new File(path);
        } else if (Intrinsics.areEqual(uri.getScheme(), "content")) {
          ContentResolver contentResolver = context.getContentResolver();
          Cursor cursor = contentResolver.query(uri, null, null, null, null);
          if (cursor == null) {
            break resolve;
          }
          if (cursor.moveToFirst()) {
            int columnIndex = cursor.getColumnIndex("_display_name");
            // Column 0 is read when there is no _display_name column.
            String string = cursor.getString(columnIndex >= 0 ? columnIndex : 0);
            // Copy the content into the external cache under a randomly prefixed name
            try {
              InputStream inputStream = contentResolver.openInputStream(uri);
              if (inputStream == null) {
                break resolve;
              }
              String absolutePath = context.getExternalCacheDir().getAbsolutePath();
              String baseName = string == null ? null : new File(string).getName();
              // The prefix rounds (Math.random() + 1) * 1000, giving 1000 to 2000. For example,
              // 0.25 gives 1250, so the file is named 1250 followed by the last component of the
              // display name.
              file = new File(absolutePath, MathKt.roundToInt((Math.random() + 1.0d) * 1000.0d) + baseName);
              FileOutputStream fileOutputStream = null;
              try {
                fileOutputStream = new FileOutputStream(file);
                ByteStreamsKt.copyTo(inputStream, fileOutputStream, 8192);
              } finally {
                try {
                  if (fileOutputStream != null) {
                    fileOutputStream.close();
                  }
                  inputStream.close();
                } catch (IOException e) {
                  // the copied file is still used when closing fails
                  e.printStackTrace();
                }
              }
            } catch (IOException e) {
              e.printStackTrace();
              // A failed open or copy clears file, so result becomes null and the fallbacks run.
              file = null;
            } finally {
              cursor.close();
            }
          } else {
            cursor.close();
          }
        }
        result = file != null ? file.getAbsolutePath() : null;
      } else if ("content".equalsIgnoreCase(uri.getScheme())) {
        // Below Q, content URIs from this one authority return their last path segment as the
        // path; all others go through getDataColumn.
        result = "com.google.android.apps.photos.content".equals(uri.getAuthority()) ? uri.getLastPathSegment() : getDataColumn(context, uri, null, null);
      } else if ("file".equalsIgnoreCase(uri.getScheme())) {
        result = uri.getPath();
      }
    }
    // First fallback: query _data directly on the URI. Any exception is printed and treated as no
    // result.
    if (result == null) {
      String[] projection = {"_data"};
      try {
        Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null);
        if (cursor != null) {
          try {
            result = cursor.moveToFirst() ? cursor.getString(cursor.getColumnIndexOrThrow("_data")) : null;
          } catch (Throwable th) {
            // closeFinally closes the cursor while keeping the original throwable as the one that
            // is rethrown.
            CloseableKt.closeFinally(cursor, th);
            throw th;
          }
          cursor.close();
        }
      } catch (Exception e) {
        e.printStackTrace();
        result = null;
      }
    }
    if (result == null) {
      // Last resort: copy the content into the cache directory under its display name
      Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
      String displayName = null;
      if (cursor != null) {
        try {
          if (cursor.moveToFirst()) {
            try {
              displayName = cursor.getString(cursor.getColumnIndexOrThrow("_display_name"));
            } catch (Exception e) {
              e.printStackTrace();
            } finally {
              cursor.close();
            }
          }
        } catch (Throwable th) {
          CloseableKt.closeFinally(cursor, th);
          throw th;
        }
        cursor.close();
      }
      // Without a display name, the text after the last '/' in the URI path is used, so
      // /x/y/report.pdf gives report.pdf. A path with no '/' is used whole.
      if (displayName == null) {
        String path = uri.getPath();
        displayName = path != null ? StringUtils2.substringAfterLast(path, '/', path) : null;
      }
      // getName keeps only the final component, so the copy goes directly into the cache
      // directory. With no name at all the file is unknown_file, and an existing file of that name
      // is overwritten.
      String fileName = displayName == null ? "unknown_file" : new File(displayName).getName();
      File cacheDir = context.getCacheDir();
      File file = new File(cacheDir, fileName);
      String copiedPath = null;
      try {
        InputStream inputStream = context.getContentResolver().openInputStream(uri);
        if (inputStream != null) {
          try {
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            try {
              ByteStreamsKt.copyTo(inputStream, fileOutputStream, 8192);
            } catch (Throwable th) {
              CloseableKt.closeFinally(fileOutputStream, th);
              throw th;
            }
            fileOutputStream.close();
          } catch (Throwable th) {
            CloseableKt.closeFinally(inputStream, th);
            throw th;
          }
          inputStream.close();
          // The path is recorded only after both streams have closed. A null stream or an
          // IOException leaves result null.
          copiedPath = file.getAbsolutePath();
        }
      } catch (IOException e) {
        e.printStackTrace();
      }
      result = copiedPath;
    }
    return result;
  }

  // Splits a document id on ':' and drops trailing empty parts
  private static String[] splitDocumentId(String documentId) {
    Collection parts = EmptyList.INSTANCE;
    Pattern pattern = Pattern.compile(":");
    StringUtils2.requireNonNegativeLimit(0);
    Matcher matcher = pattern.matcher(documentId);
    List list;
    // An id with no ':' becomes a single part. An id such as a:b: splits into a, b and a trailing
    // empty string.
    if (!matcher.find()) {
      list = CollectionsKt.listOf(documentId.toString());
    } else {
      ArrayList tokens = new ArrayList<>(10);
      int start = 0;
      do {
        tokens.add(documentId.subSequence(start, matcher.start()).toString());
        start = matcher.end();
      } while (matcher.find());
      tokens.add(documentId.subSequence(start, documentId.length()).toString());
      list = tokens;
    }
    // The scan from the end cuts the list after its last non-empty part, so a:b: becomes [a, b].
    // If every part is empty, as with an empty id, the result is an empty array.
    if (!list.isEmpty()) {
      ListIterator iterator = list.listIterator(list.size());
      while (iterator.hasPrevious()) {
        if (((String) iterator.previous()).length() != 0) {
          parts = ListUtils.take(list, iterator.nextIndex() + 1);
          break;
        }
      }
    }
    return (String[]) parts.toArray(new String[0]);
  }

  // The first path segment names a FileProvider root; the rest is the path below that root
  public static String getFileFromProviderPath(Context context, Uri uri) {
    ArrayList arrayList = new ArrayList(uri.getPathSegments());
    // At least a root name and one further segment are needed. For example, /cache/img/a.png
    // resolves to img/a.png under getCacheDir().
    if (arrayList.size() < 2) {
      return null;
    }
    String str = arrayList.isEmpty() ? null : (String) arrayList.remove(0);
    if (str == null) {
      return null;
    }
    // The segments after the root name are joined with '/' to form the relative path.
    String relativePath = ListUtils.joinToString(arrayList, "/", null, null, null, 62);
    File parentFile;
    switch (str) {
      case "external": {
        // external resolves to the parent of the external files directory, one level above what
        // external_file_path gives.
        File externalFilesDir = context.getExternalFilesDir(null);
        parentFile = externalFilesDir != null ? externalFilesDir.getParentFile() : null;
        break;
      }
      case "external_cache_path":
        parentFile = context.getExternalCacheDir();
        break;
      case "root":
        parentFile = new File("/");
        break;
      case "cache":
        parentFile = context.getCacheDir();
        break;
      case "files":
        parentFile = context.getFilesDir();
        break;
      case "external_file_path":
        parentFile = context.getExternalFilesDir(null);
        break;
      default:
        parentFile = null;
        break;
    }
    // Unknown root names, and directories the context returns as null, give null.
    if (parentFile == null) {
      return null;
    }
    File file = new File(parentFile, relativePath);
    return file.exists() ? file.getAbsolutePath() : null;
  }

  public static Uri getUriForFile(Context context, String str) {
    File file = new File(str);
    if (file.exists()) {
      // The authority is the package name plus .FileProvider, and FileProvider only accepts it if
      // a provider is declared under that name. A missing file returns null before FileProvider is
      // called.
      return FileProvider.getUriForFile(context, context.getApplicationInfo().packageName + ".FileProvider", file);
    }
    return null;
  }

}

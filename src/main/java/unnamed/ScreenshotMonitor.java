package unnamed;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.provider.MediaStore;
import android.util.LruCache;

import app.welrizo.v1.service.SyncService;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;

public final class ScreenshotMonitor {
   public static final Set screenshotKeywords = SetsKt.setOf(new String[]{"screenshot", "截图", "截屏", "screen_shot", "screencap", "capture", "screen-shot", "截圖"});
   // The sync service that started monitoring; new screenshots are stored through it.
   public SyncService fileObserverHolder;
   public ScreenshotObserver mediaObserver;
   public HandlerThread handlerThread;
   public Handler handler;
   public boolean running;
   public long lastCleanupTime;
   public final Context context;
   public final ConcurrentHashMap pathToUri;
   public final UriDeduplicator uriDeduplicator;
   public final ConcurrentHashMap.KeySetView pendingScreenshots;
   public final ConcurrentHashMap pendingMediaTasks;
   public final ConcurrentHashMap pendingEntries;
   public final ConcurrentHashMap processedPathTimes;
   public final AtomicInteger pendingNotifications;
   public final AtomicInteger activeQuickQueries;

   public ScreenshotMonitor(Context context) {
      this.context = context;
      this.pathToUri = new ConcurrentHashMap<>();
      this.uriDeduplicator = new UriDeduplicator();
      this.pendingScreenshots = ConcurrentHashMap.newKeySet(3);
      new LruCache<>(256);
      this.pendingMediaTasks = new ConcurrentHashMap<>();
      this.pendingEntries = new ConcurrentHashMap<>();
      this.processedPathTimes = new ConcurrentHashMap<>();
      this.pendingNotifications = new AtomicInteger(0);
      this.activeQuickQueries = new AtomicInteger(0);
   }

   public static String[] getMediaProjection() {
      ArrayList list = CollectionsKt.arrayListOf(new String[]{"_id", "_data", "_display_name", "mime_type", "datetaken", "date_added", "date_modified", "_size"});
      // relative_path and is_pending exist only on API 29 and later. On older versions
      // getColumnIndex returns -1, which every reader treats as an absent column.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
         list.add("relative_path");
         list.add("is_pending");
         list.add("is_trashed");
      }

      return (String[]) list.toArray(new String[0]);
   }

   public static String buildPath(String relativePath, String name) {
      if (name != null && name.length() != 0) {
         if (relativePath != null && relativePath.length() != 0) {
            // Trailing slashes are trimmed so "Pictures/Screenshots/" joins with exactly one
            // slash. An empty name gives null, so callers fall back to _data or the URI.
            return StringConcat.concat(StringUtils.trimEnd(relativePath, '/'), "/", name);
         }
         return name;
      }
      return null;
   }

   public static Long parseDateFromName(String name) {
      String lowerName = name.toLowerCase(Locale.ROOT);
      Iterator iterator = CollectionsKt.listOf(new Pair[]{
              new Pair(new PatternHolder("(\\d{4})[-_](\\d{2})[-_](\\d{2})[-_](\\d{2})[-_](\\d{2})[-_](\\d{2})"), "yyyy-MM-dd-HH-mm-ss"),
              new Pair(new PatternHolder("(\\d{4})(\\d{2})(\\d{2})[-_](\\d{2})(\\d{2})(\\d{2})"), "yyyyMMdd-HHmmss"),
              new Pair(new PatternHolder("(\\d{4})(\\d{2})(\\d{2})[_-](\\d{2})(\\d{2})(\\d{2})"), "yyyyMMdd_HHmmss"),
              new Pair(new PatternHolder("(\\d{4})[-_](\\d{2})[-_](\\d{2})[ _](\\d{2})[.:](\\d{2})[.:](\\d{2})"), "yyyy-MM-dd HH.mm.ss")}).iterator();

      while (iterator.hasNext()) {
         Pair entry = (Pair) iterator.next();
         PatternHolder regex = (PatternHolder) entry.getFirst();
         String formatPattern = (String) entry.getSecond();
         Matcher matcher = regex.pattern.matcher(lowerName);
         RegexMatch match = null;
         if (matcher.find(0)) {
            match = new RegexMatch(matcher, lowerName);
         }

         if (match != null) {
            // 将捕获的日期分组按格式中的分隔符重新拼接
            String joined = CollectionUtils.joinToString(CollectionUtils.drop(match.groupValues(), 1),
                    StringUtils.contains(formatPattern, '-') ? "-" : (StringUtils.contains(formatPattern, '_') ? "_" : (StringUtils.contains(formatPattern, ' ') ? " " : "")),
                    null, null, null, 62);

            try {
               // Locale.US fixes digit parsing. The time zone stays the device default, so the
               // result is local time converted to epoch seconds.
               DateFormat format = new SimpleDateFormat(formatPattern, Locale.US);
               // Non-lenient parsing rejects out-of-range fields such as month 13 instead of
               // rolling them over.
               format.setLenient(false);
               Date date = format.parse(joined);
               if (date != null) {
                  return date.getTime() / 1000L;
               }
            } catch (Throwable ignored) {
            }
         }
      }

      return null;
   }

   public static boolean isScreenshotCandidate(String name, String mimeType, String relativePath, String dataPath) {
      Locale locale = Locale.ROOT;
      String lowerName = name.toLowerCase(locale);
      String lowerDataPath = "";
      String lowerRelativePath;
      if (relativePath != null) {
         lowerRelativePath = relativePath.toLowerCase(locale);
      } else {
         lowerRelativePath = "";
      }

      if (dataPath != null) {
         lowerDataPath = dataPath.toLowerCase(locale);
      }

      // The folder rule needs both a "screenshots" folder and an image MIME type. Anything else
      // falls back to the keyword match on the lowercased name, so a non-image named with
      // "capture" is still accepted.
      if (!StringUtils.containsText(lowerRelativePath, "screenshots", false) && !StringUtils.containsText(lowerDataPath, "/screenshots/", false)
              || !StringReplacer.startsWithOptionalCase(mimeType, "image/", false)) {
         Set keywords = screenshotKeywords;
         if (!keywords.isEmpty()) {
            for (Object keyword : keywords) {
               if (StringUtils.containsText(lowerName, (String) keyword, false)) {
                  return true;
               }
            }
         }
         return false;
      }

      return true;
   }

   // 文件大小有效且时间戳都在两分钟内才视为新截图
   public static boolean isFreshScreenshot(ScreenshotMonitor monitor, String path, Uri uri, Long sizeHint, Long dateTaken, Long dateAdded, Long dateModified) {
      boolean fresh = false;
      long size;

      try {
         if (sizeHint != null && sizeHint > 0L) {
            size = sizeHint;
         } else {
            size = -1L;

            try {
               ContentResolver resolver = monitor.context.getContentResolver();
               if (resolver != null) {
                  AssetFileDescriptor descriptor = resolver.openAssetFileDescriptor(uri, "r");
                  if (descriptor != null) {
                     long length;
                     try {
                        // getLength can report an unknown length as a negative value, which leaves
                        // size at or below zero and triggers the file fallback.
                        length = descriptor.getLength();
                     } catch (Throwable t) {
                        CloseableKt.closeFinally(descriptor, t);
                        throw t;
                     }

                     descriptor.close();
                     size = length;
                  }
               }
            } catch (Throwable ignored) {
            }
         }

         // Falls back to the file on disk only for slash-separated paths. A content URI string
         // used as the path never reaches File.
         if (size <= 0L && StringUtils.contains(path, '/')) {
            try {
               File file = new File(path);
               if (file.exists()) {
                  long length = file.length();
                  if (length > 0L) {
                     size = length;
                  }
               }
            } catch (Throwable ignored) {
            }
         }
      } catch (Throwable t) {
         // A size lookup that throws outside the inner catches makes the file count as not fresh.
         return false;
      }

      // Without a positive size the file is never fresh, however recent its times are.
      if (size > 0L) {
         try {
            long now = System.currentTimeMillis() / 1000L;
            ArrayList times = new ArrayList<>();
            if (dateTaken != null && dateTaken > 0L) {
               // datetaken is in milliseconds while date_added and date_modified are in seconds,
               // so only datetaken is divided here.
               times.add(Long.valueOf(dateTaken / 1000L));
            }

            if (dateModified != null && dateModified > 0L) {
               times.add(dateModified);
            }

            if (dateAdded != null && dateAdded > 0L) {
               times.add(dateAdded);
            }

            // Rejects the file when date_added is more than 120 s after date_modified, meaning the
            // content is older than its entry. If either value is missing, this test is skipped.
            if (dateAdded == null || dateModified == null || dateAdded - dateModified <= 120L) {
               if (times.isEmpty() && StringUtils.contains(path, '/')) {
                  try {
                     File file = new File(path);
                     if (file.exists()) {
                        long lastModified = file.lastModified();
                        if (lastModified > 0L) {
                           times.add(Long.valueOf(lastModified / 1000L));
                        }
                     }
                  } catch (Throwable ignored) {
                  }
               }

               // Freshness is decided by the first usable time in the order taken, modified,
               // added, not by the largest. For example, with now = 5000 s and datetaken = 4950000
               // ms (4950 s), the 50 s gap passes whatever date_added holds.
               Long newest = (Long) CollectionUtils.firstOrNull(times);
               // If no time is known at all, the file counts as fresh, unless its name carries an
               // older time.
               if (newest == null || now - newest <= 120L) {
                  // A time parsed from the file name can still veto a fresh-looking file, for
                  // example when the name's time is 300 s old.
                  Long nameTime = parseDateFromName(StringUtils.substringAfterLast(path, '/', path));
                  if (nameTime != null && now - nameTime > 120L) {
                     return false;
                  }

                  fresh = true;
               }
            }
         } catch (Throwable ignored) {
         }
      }

      return fresh;
   }

   public final void checkCleanupTriggers() {
      if (this.running) {
         try {
            // lastCleanupTime starts at 0 and changes only inside cleanup(), so every check before
            // the first cleanup sees a huge elapsed time and posts again.
            long elapsed = System.currentTimeMillis() - this.lastCleanupTime;
            int pendingCount = this.pendingEntries.size();
            int notificationCount = this.pendingNotifications.get();
            // A pressure cleanup runs only when at least 8 pending entries or 15 notifications
            // have built up, and more than 30 s have passed since the last cleanup.
            if ((pendingCount >= 8 || notificationCount >= 15) && elapsed > 30000L) {
               Handler handler = this.handler;
               if (handler != null) {
                  handler.post(() -> pressureCleanup(pendingCount, notificationCount, elapsed));
               }
            }

            if (elapsed > 60000L) {
               Handler handler = this.handler;
               if (handler != null) {
                  handler.post(this::healthCheck);
               }
            }
         } catch (Exception e) {
            Logger2.logError("Error checking cleanup triggers: ", e.getMessage(), "ScreenshotMonitor", null);
         }
      }
   }

   /**
    * Restarts the handler thread or the media observer when either is gone, resets the counter of
    * quick queries when too many piled up, then runs the periodic cleanup.
    */
   public final void healthCheck() {
      AtomicInteger atomicInteger = this.activeQuickQueries;
      if (this.running) {
         try {
            Thread thread = this.handlerThread;
            if (this.mediaObserver == null || thread == null || !thread.isAlive()) {
               LogUtil.logInfo("Monitor health check failed - restarting components", "ScreenshotMonitor");
               Thread thread2 = this.handlerThread;
               if (thread2 == null || !thread2.isAlive()) {
                  this.startHandlerThread();
               }
               if (this.mediaObserver == null) {
                  this.registerObserver();
               }
            }
            if (atomicInteger.get() > 5) {
               LogUtil.logInfo("Too many active queries, resetting counter", "ScreenshotMonitor");
               atomicInteger.set(0);
            }
            this.cleanup();
         } catch (Exception e) {
            Logger2.logError("Error in health check: ", e.getMessage(), "ScreenshotMonitor", null);
         }
      }
   }

   /** The cleanup run when pending files or notifications have built up. */
   public final void pressureCleanup(int pendingCount, int notificationCount, long elapsed) {
      LogUtil.logDebug("Pressure cleanup: " + pendingCount + " pending, " + notificationCount + " notifications, "
            + elapsed + " ms since the last cleanup", "ScreenshotMonitor");
      cleanup();
   }

   public final void cleanup() {
      ConcurrentHashMap.KeySetView pendingScreenshots = this.pendingScreenshots;
      ConcurrentHashMap pendingMediaTasks = this.pendingMediaTasks;
      ConcurrentHashMap processedPathTimes = this.processedPathTimes;
      ConcurrentHashMap pendingEntries = this.pendingEntries;
      if (!this.running) {
         return;
      }

      try {
         long now = System.currentTimeMillis();
         this.lastCleanupTime = now;
         int pendingCount = pendingEntries.size();
         int processedCount = processedPathTimes.size();
         ArrayList expiredKeys = new ArrayList<>();
         ArrayList expiredNames = new ArrayList<>();

         for (Object item : pendingEntries.entrySet()) {
            Map.Entry entry = (Map.Entry) item;
            String key = (String) entry.getKey();
            PendingFile value = (PendingFile) entry.getValue();
            long detectedTime = value.detectedTime;
            String baseFileName = value.baseFileName;
            // Pending entries live 3 s. An expired entry also drops its base-name mapping, so a
            // late final file is then handled as a plain new file.
            if (now - detectedTime > 3000L) {
               expiredKeys.add(key);
               if (baseFileName.length() > 0) {
                  expiredNames.add(baseFileName);
               }
            }
         }

         for (Object key : expiredKeys) {
            pendingEntries.remove((String) key);
         }

         for (Object name : expiredNames) {
            this.pathToUri.remove((String) name);
         }

         ArrayList expiredPaths = new ArrayList<>();
         for (Object item : processedPathTimes.entrySet()) {
            Map.Entry entry = (Map.Entry) item;
            String key = (String) entry.getKey();
            // Processed path times also live 3 s. That is well beyond the 300 ms repeat window in
            // notifyScreenshot, so expiring them cannot let a duplicate through early.
            if (now - ((Number) entry.getValue()).longValue() > 3000L) {
               expiredPaths.add(key);
            }
         }

         for (Object key : expiredPaths) {
            processedPathTimes.remove((String) key);
         }

         ArrayList staleUris = new ArrayList<>();
         // Any queued media task whose URI is not yet processed is dropped from the map. This does
         // not cancel a runnable already posted to the handler.
         for (Object item : pendingMediaTasks.keySet()) {
            Uri uri = (Uri) item;
            if (!this.uriDeduplicator.isProcessed(uri)) {
               staleUris.add(uri);
            }
         }

         for (Object uri : staleUris) {
            pendingMediaTasks.remove((Uri) uri);
         }

         // The pending screenshot set is kept small and is simply cleared once it holds more than
         // three items.
         if (pendingScreenshots.size() > 3) {
            pendingScreenshots.clear();
         }

         // Resetting the notification count means the 15-notification trigger counts only
         // notifications since this cleanup.
         this.pendingNotifications.set(0);
         Logger4.debug("Cleanup: removed " + expiredKeys.size() + "/" + pendingCount + " pending files, " + expiredPaths.size() + "/" + processedCount + " processed paths", "ScreenshotMonitor");
      } catch (Exception e) {
         Logger2.logError("Error during cleanup: ", e.getMessage(), "ScreenshotMonitor", null);
      }
   }

   // 处理已写入完成的截图文件
   public final void handleFinalFile(Uri uri, String path, String baseFileName, Long size, Long dateTaken, Long dateAdded, Long dateModified) {
      ConcurrentHashMap pathToUri = this.pathToUri;
      ConcurrentHashMap pendingEntries = this.pendingEntries;
      if (!isFreshScreenshot(this, path, uri, size, dateTaken, dateAdded, dateModified)) {
         return;
      }

      try {
         // An empty path is replaced by the URI string so it can still serve as the dedup key.
         if (path.length() == 0) {
            path = uri.toString();
         }

         // A base-name mapping means the file was seen earlier under a ".pending-" name.
         // Completing that entry notifies at once, without the 300 ms check here; notifyScreenshot
         // still applies its own check.
         if ((Uri) pathToUri.get(baseFileName) != null) {
            ArrayList matchingKeys = new ArrayList<>();
            for (Object key : pendingEntries.keySet()) {
               PendingFile pending = (PendingFile) pendingEntries.get((String) key);
               if (Intrinsics.areEqual(pending != null ? pending.baseFileName : null, baseFileName)) {
                  matchingKeys.add(key);
               }
            }

            if (!matchingKeys.isEmpty()) {
               // ConcurrentHashMap key order is not insertion order, so when several paths share a
               // base name, the entry removed is arbitrary.
               Object key = CollectionUtils.lastOrNull(matchingKeys);
               pendingEntries.remove((String) key);
               pathToUri.remove(baseFileName);
               this.notifyScreenshot(uri, path);
               return;
            }
         }

         long now = System.currentTimeMillis();
         Long lastTime = (Long) this.processedPathTimes.get(path);
         // A path notified less than 300 ms ago is skipped. An unseen path compares against 0 and
         // always passes.
         if (now - (lastTime != null ? lastTime : 0L) >= 300L) {
            Logger4.info("handleFinalScreenshotFile notify uri=" + uri + " pathKey=" + path + " size=" + size, "ScreenshotMonitor");
            this.notifyScreenshot(uri, path);
         }

         this.checkCleanupTriggers();
      } catch (Exception e) {
         Logger2.logError("Error handling final file: ", e.getMessage(), "ScreenshotMonitor", null);
      }
   }

   public final void handleMediaChange(boolean priority, Uri uri) {
      ConcurrentHashMap pendingMediaTasks = this.pendingMediaTasks;
      Handler handler = this.handler;
      try {
         if (handler == null || this.uriDeduplicator.isProcessed(uri)) {
            return;
         }

         Logger4.debug("handleMediaContentChange uri=" + uri + " priority=" + priority, "ScreenshotMonitor");
         // A priority change is processed at once on the calling thread instead of being
         // debounced.
         if (priority) {
            this.processMediaChange(true, uri);
            return;
         }

         // Debounces per URI: a newer change cancels the queued task, so a burst of changes runs
         // one query about 5 ms after the last of them.
         Runnable previous = (Runnable) pendingMediaTasks.get(uri);
         if (previous != null) {
            handler.removeCallbacks(previous);
         }

         UriSyncRunnable task = new UriSyncRunnable(this, uri, (byte) 1);
         pendingMediaTasks.put(uri, task);
         handler.postDelayed(task, 5L);
         this.checkCleanupTriggers();
      } catch (Exception e) {
         String message = e.getMessage();
         Logger4.error("Error handling media change for " + uri + ": " + message, "ScreenshotMonitor", null);
         // The handler is non-null here, because a null handler returns before anything that can
         // throw.
         handler.post(new UriSyncRunnable(this, uri, (byte) 2));
      }
   }

   public final void handlePendingEntry(Uri uri, String path, String baseFileName) {
      ConcurrentHashMap pendingEntries = this.pendingEntries;
      try {
         // An empty display name is ignored, since it could not be matched back later.
         if (baseFileName.length() != 0) {
            long now = System.currentTimeMillis();
            if ((PendingFile) pendingEntries.get(path) == null) {
               pendingEntries.put(path, new PendingFile(path, now, baseFileName));
               this.pathToUri.put(baseFileName, uri);
               Handler handler = this.handler;
               if (handler != null) {
                  handler.postDelayed(new DeferredPluginAction(this, path, baseFileName, (byte) 0), 50L);
               }

               this.checkCleanupTriggers();
            }
         }
      } catch (Exception e) {
         Logger2.logError("Error handling pending entry: ", e.getMessage(), "ScreenshotMonitor", null);
      }
   }

   public final void handlePendingFile(Uri uri, String path) {
      ConcurrentHashMap pendingEntries = this.pendingEntries;
      try {
         String fileName = StringUtils.substringAfterLastText(path, "/", path);
         // 从 ".pending-<数字>-<原文件名>" 中取出原文件名
         Pattern pattern = Pattern.compile("\\.pending-\\d+-(.+)");
         Matcher matcher = pattern.matcher(fileName);
         RegexMatch match;
         if (!matcher.find(0)) {
            match = null;
         } else {
            match = new RegexMatch(matcher, fileName);
         }

         String baseFileName;
         if (match == null || (baseFileName = CollectionUtils.getOrNull(1, match.groupValues())) == null) {
            baseFileName = "";
         }

         // Only the first sighting of a path is recorded. Later changes for the same pending path
         // add nothing until cleanup expires it.
         if (baseFileName.length() == 0 || (PendingFile) pendingEntries.get(path) != null) {
            return;
         }

         // The detection time starts the 3 s expiry used by cleanup.
         pendingEntries.put(path, new PendingFile(path, System.currentTimeMillis(), baseFileName));
         // Maps the base name to this URI so the final, renamed file can be matched back to this
         // entry in handleFinalFile.
         this.pathToUri.put(baseFileName, uri);
         Handler handler = this.handler;
         if (handler != null) {
            handler.postDelayed(new DeferredPluginAction(this, path, baseFileName, (byte) 1), 50L);
         }

         this.checkCleanupTriggers();
      } catch (Exception e) {
         Logger2.logError("Error handling pending file: ", e.getMessage(), "ScreenshotMonitor", null);
      }
   }

   public final void startHandlerThread() {
      try {
         // Priority 10 is the background thread priority. The handler is set only after the thread
         // starts, so a failure leaves it null and blocks registering the observer.
         HandlerThread thread = new HandlerThread("ScreenshotMonitorThread", 10);
         thread.start();
         Handler handler = new Handler(thread.getLooper());
         this.handlerThread = thread;
         this.handler = handler;
         Logger4.debug("Handler thread initialized", "ScreenshotMonitor");
      } catch (Exception e) {
         Logger2.logError("Failed to initialize handler thread: ", e.getMessage(), "ScreenshotMonitor", null);
      }
   }

   // 按文件名查询最近两分钟内新增的截图
   public final void checkFileDirectly(String fileName) {
      try {
         // Files older than 120 s are not looked up; the value is in seconds.
         long since = System.currentTimeMillis() / 1000L - 120L;
         String[] projection = getMediaProjection();
         Bundle bundle = new Bundle();
         // datetaken is in milliseconds, hence the division. COALESCE makes a null datetaken fail
         // its test so that date_added decides.
         bundle.putString("android:query-arg-sql-selection", "_display_name = ? AND is_trashed = 0 AND ((COALESCE(datetaken,0)/1000) >= ? OR date_added >= ?)");
         String[] selectionArgs = new String[]{fileName, String.valueOf(since), String.valueOf(since)};
         bundle.putStringArray("android:query-arg-sql-selection-args", selectionArgs);
         bundle.putString("android:query-arg-sql-sort-order", "COALESCE(datetaken,0) DESC, date_added DESC");
         bundle.putInt("android:query-arg-limit", 1);
         ContentResolver resolver = this.context.getContentResolver();
         Uri contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
         Cursor cursor = resolver.query(contentUri, projection, bundle, null);
         if (cursor != null) {
            boolean skip = false;
            try {
               if (!cursor.moveToFirst()) {
                  skip = true;
               } else {
                  int idIdx = cursor.getColumnIndex("_id");
                  int dataIdx = cursor.getColumnIndex("_data");
                  int relativePathIdx = cursor.getColumnIndex("relative_path");
                  int sizeIdx = cursor.getColumnIndex("_size");
                  int dateTakenIdx = cursor.getColumnIndex("datetaken");
                  int dateAddedIdx = cursor.getColumnIndex("date_added");
                  int dateModifiedIdx = cursor.getColumnIndex("date_modified");
                  int pendingIdx = cursor.getColumnIndex("is_pending");
                  // A row still pending is skipped. It is left to the pending-file path to
                  // complete later.
                  if (pendingIdx != -1 && cursor.getInt(pendingIdx) != 0) {
                     skip = true;
                  } else if (idIdx != -1) {
                     long id = cursor.getLong(idIdx);
                     String path;
                     if (dataIdx != -1) {
                        path = cursor.getString(dataIdx);
                     } else {
                        path = null;
                     }

                     // The path prefers relative_path plus the name, then _data, then the bare
                     // name.
                     String relativePath = relativePathIdx != -1 ? cursor.getString(relativePathIdx) : null;
                     Long size = sizeIdx != -1 ? Long.valueOf(cursor.getLong(sizeIdx)) : null;
                     Long dateTaken = dateTakenIdx != -1 ? Long.valueOf(cursor.getLong(dateTakenIdx)) : null;
                     Long dateAdded = dateAddedIdx != -1 ? Long.valueOf(cursor.getLong(dateAddedIdx)) : null;
                     Long dateModified = dateModifiedIdx != -1 ? Long.valueOf(cursor.getLong(dateModifiedIdx)) : null;
                     String builtPath = buildPath(relativePath, fileName);
                     if (builtPath == null) {
                        if (path == null) {
                           path = fileName;
                        }
                     } else {
                        path = builtPath;
                     }

                     // A path that still contains ".pending-" is not treated as final.
                     if (!StringUtils.containsText(path, ".pending-", false)) {
                        Uri itemUri = ContentUris.withAppendedId(contentUri, id);
                        this.handleFinalFile(itemUri, path, fileName, size, dateTaken, dateAdded, dateModified);
                     }
                  }
               }
            } catch (Throwable t) {
               CloseableKt.closeFinally(cursor, t);
               throw t;
            }

            cursor.close();
            // With no usable row this returns before the cleanup check. A null cursor still
            // reaches it.
            if (skip) {
               return;
            }
         }

         this.checkCleanupTriggers();
      } catch (Exception e) {
         Logger2.logError("Error in direct file check: ", e.getMessage(), "ScreenshotMonitor", null);
      }
   }

   // 快速查询最近修改的截图
   public final void quickQuery() {
      AtomicInteger activeQueries = this.activeQuickQueries;
      try {
         // A caller that finds the count above three returns without querying.
         if (activeQueries.incrementAndGet() > 3) {
            activeQueries.decrementAndGet();
            return;
         }

         // Looks back one second in date_modified, which is in seconds, for the single most
         // recently modified image.
         long since = (System.currentTimeMillis() - 1000L) / 1000L;
         String[] projection = getMediaProjection();
         Bundle bundle = new Bundle();
         bundle.putString("android:query-arg-sql-selection", "date_modified >= ?");
         String[] selectionArgs = new String[]{String.valueOf(since)};
         bundle.putStringArray("android:query-arg-sql-selection-args", selectionArgs);
         bundle.putStringArray("android:query-arg-sort-columns", new String[]{"date_modified"});
         // Direction 1 is descending, so the limit of one keeps the newest row.
         bundle.putInt("android:query-arg-sort-direction", 1);
         bundle.putInt("android:query-arg-limit", 1);
         ContentResolver resolver = this.context.getContentResolver();
         Uri contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
         Cursor cursor = resolver.query(contentUri, projection, bundle, null);
         if (cursor != null) {
            try {
               if (cursor.moveToFirst()) {
                  int idIdx = cursor.getColumnIndex("_id");
                  int dataIdx = cursor.getColumnIndex("_data");
                  int nameIdx = cursor.getColumnIndex("_display_name");
                  int mimeTypeIdx = cursor.getColumnIndex("mime_type");
                  int trashedIdx = cursor.getColumnIndex("is_trashed");
                  int pendingIdx = cursor.getColumnIndex("is_pending");
                  int dateTakenIdx = cursor.getColumnIndex("datetaken");
                  int dateAddedIdx = cursor.getColumnIndex("date_added");
                  int dateModifiedIdx = cursor.getColumnIndex("date_modified");
                  int relativePathIdx = cursor.getColumnIndex("relative_path");
                  int sizeIdx = cursor.getColumnIndex("_size");
                  String name = nameIdx != -1 ? cursor.getString(nameIdx) : null;
                  Long dateModified = dateModifiedIdx != -1 ? Long.valueOf(cursor.getLong(dateModifiedIdx)) : null;
                  String relativePath = relativePathIdx != -1 ? cursor.getString(relativePathIdx) : null;
                  Long size = sizeIdx != -1 ? Long.valueOf(cursor.getLong(sizeIdx)) : null;
                  Long dateTaken = dateTakenIdx != -1 ? Long.valueOf(cursor.getLong(dateTakenIdx)) : null;
                  Long dateAdded = dateAddedIdx != -1 ? Long.valueOf(cursor.getLong(dateAddedIdx)) : null;
                  Long modifiedMillis = dateModified != null ? Long.valueOf(dateModified * 1000L) : null;
                  long now = System.currentTimeMillis() / 1000L;
                  // 依次按拍摄时间、文件名中的时间、修改时间、添加时间判断是否过旧
                  boolean stale;
                  if (dateTaken != null && dateTaken > 0L) {
                     stale = now - dateTaken / 1000L > 120L;
                  } else {
                     Long nameTime = name != null ? parseDateFromName(name) : null;
                     stale = nameTime != null ? now - nameTime > 120L
                             : modifiedMillis != null && modifiedMillis > 0L ? now - modifiedMillis / 1000L > 120L
                             : dateAdded == null || dateAdded <= 0L || now - dateAdded > 5L;
                  }

                  if (!stale
                          && (trashedIdx == -1 || cursor.getInt(trashedIdx) == 0)
                          && (pendingIdx == -1 || cursor.getInt(pendingIdx) == 0)
                          && idIdx != -1) {
                     Uri itemUri = ContentUris.withAppendedId(contentUri, cursor.getLong(idIdx));
                     String mimeType;
                     if (mimeTypeIdx == -1 || (mimeType = cursor.getString(mimeTypeIdx)) == null) {
                        mimeType = "";
                     }

                     String dataPath = dataIdx != -1 ? cursor.getString(dataIdx) : null;
                     String path = buildPath(relativePath, name);
                     if (path == null) {
                        if (dataPath == null) {
                           path = itemUri.toString();
                        } else {
                           path = dataPath;
                        }
                     }

                     // Passing the query's staleness test is not enough; the row must also pass
                     // the candidate and freshness checks before it is handled.
                     if (isScreenshotCandidate(name == null ? (dataPath == null ? "" : dataPath) : name, mimeType, relativePath, dataPath)
                             && isFreshScreenshot(this, path, itemUri, size, dateTaken, dateAdded, dateModified)) {
                        this.handleFinalFile(itemUri, path, name == null ? "" : name, size, dateTaken, dateAdded, dateModified);
                     }
                  }
               }
            } catch (Throwable t) {
               CloseableKt.closeFinally(cursor, t);
               throw t;
            }

            cursor.close();
         }
      } catch (Exception e) {
         Logger4.error("Error during quick query: " + e.getMessage(), "ScreenshotMonitor", null);
      } finally {
         activeQueries.decrementAndGet();
         this.checkCleanupTriggers();
      }
   }

   public final void notifyScreenshot(Uri uri, String path) {
      try {
         long now = System.currentTimeMillis();
         Long lastTime = (Long) this.processedPathTimes.get(path);
         // A path notified within the last 300 ms is ignored. Its time is refreshed even when the
         // URI turns out to be already processed.
         if (lastTime == null || now - lastTime >= 300L) {
            this.processedPathTimes.put(path, now);
            UriDeduplicator deduplicator = this.uriDeduplicator;
            boolean added;
            // The map insert and the counter update share a lock with the reset in stopMonitoring,
            // so both always change together.
            synchronized (deduplicator) {
               added = deduplicator.processedUris.put(uri, Boolean.TRUE) == null;
               if (added) {
                  deduplicator.processedCount.incrementAndGet();
               }
            }

            if (added) {
               // Clearing before the add keeps at most three entries in the set.
               if (this.pendingScreenshots.size() >= 3) {
                  this.pendingScreenshots.clear();
               }

               ScreenshotInfo info = new ScreenshotInfo(uri, path, now);
               this.pendingScreenshots.add(info);
               Handler handler = this.handler;
               if (handler != null) {
                  handler.post(new UriSyncRunnable(this, uri, (byte) 0));
               }

               this.pendingNotifications.incrementAndGet();
               this.checkCleanupTriggers();
            }
         }
      } catch (Exception e) {
         Logger2.logError("Error processing screenshot: ", e.getMessage(), "ScreenshotMonitor", null);
      }
   }

   public final void processMediaChange(boolean priority, Uri uri) {
      try {
         boolean handled = false;
         // Removes this URI's debounce entry first, so the map no longer holds a task that has
         // already run.
         this.pendingMediaTasks.remove(uri);
         if (this.uriDeduplicator.isProcessed(uri)) {
            Logger4.debug("processMediaChange skip already processed uri=" + uri, "ScreenshotMonitor");
            return;
         }

         ContentResolver resolver = this.context.getContentResolver();
         Cursor cursor = resolver != null ? resolver.query(uri, getMediaProjection(), null, null, null) : null;
         if (cursor != null) {
            try {
               if (cursor.moveToFirst()) {
                  int idIdx = cursor.getColumnIndex("_id");
                  int dataIdx = cursor.getColumnIndex("_data");
                  int nameIdx = cursor.getColumnIndex("_display_name");
                  int mimeTypeIdx = cursor.getColumnIndex("mime_type");
                  int relativePathIdx = cursor.getColumnIndex("relative_path");
                  int sizeIdx = cursor.getColumnIndex("_size");
                  int dateTakenIdx = cursor.getColumnIndex("datetaken");
                  int dateAddedIdx = cursor.getColumnIndex("date_added");
                  int dateModifiedIdx = cursor.getColumnIndex("date_modified");
                  int pendingIdx = cursor.getColumnIndex("is_pending");
                  int trashedIdx = cursor.getColumnIndex("is_trashed");
                  if (idIdx != -1) {
                     cursor.getLong(idIdx);
                  }

                  String dataPath = dataIdx != -1 ? cursor.getString(dataIdx) : null;
                  String name;
                  if (nameIdx == -1 || (name = cursor.getString(nameIdx)) == null) {
                     name = "";
                  }

                  String mimeType;
                  if (mimeTypeIdx == -1 || (mimeType = cursor.getString(mimeTypeIdx)) == null) {
                     mimeType = "";
                  }

                  String relativePath = relativePathIdx != -1 ? cursor.getString(relativePathIdx) : null;
                  // Only an explicit 1 counts as pending or trashed. A missing column counts as
                  // neither.
                  boolean pending = pendingIdx != -1 && cursor.getInt(pendingIdx) == 1;
                  boolean trashed = trashedIdx != -1 && cursor.getInt(trashedIdx) == 1;
                  long size = sizeIdx != -1 ? cursor.getLong(sizeIdx) : 0L;
                  long dateTaken = dateTakenIdx != -1 ? cursor.getLong(dateTakenIdx) : 0L;
                  long dateAdded = dateAddedIdx != -1 ? cursor.getLong(dateAddedIdx) : 0L;
                  long dateModified = dateModifiedIdx != -1 ? cursor.getLong(dateModifiedIdx) : 0L;
                  if (!trashed) {
                     String path = buildPath(relativePath, name);
                     if (path == null) {
                        if (dataPath == null) {
                           path = uri.toString();
                        } else {
                           path = dataPath;
                        }
                     }

                     if (!isScreenshotCandidate(name.length() == 0 ? (dataPath != null ? dataPath : "") : name, mimeType, relativePath, dataPath)) {
                        Logger4.debug("processMediaChange ignore: not a screenshot candidate. uri=" + uri, "ScreenshotMonitor");
                     } else if (pending) {
                        Logger4.debug("processMediaChange hit pending: uri=" + uri + " name=" + name, "ScreenshotMonitor");
                        // With a _data path, the base name is taken from the ".pending-" file
                        // name. Without one, the display name is used directly.
                        if (dataPath != null) {
                           this.handlePendingFile(uri, dataPath);
                        } else {
                           this.handlePendingEntry(uri, path, name);
                        }

                        handled = true;
                     } else {
                        boolean fresh = isFreshScreenshot(this, path, uri, size, dateTaken, dateAdded, dateModified);
                        // Besides freshness, the size reported by the row itself must be positive.
                        // A size found only on disk is not enough here.
                        if (fresh && size > 0L) {
                           Logger4.info("processMediaChange confirmed: uri=" + uri + " path=" + path + " size=" + size, "ScreenshotMonitor");
                           this.handleFinalFile(uri, path, name, size, dateTaken, dateAdded, dateModified);
                           handled = true;
                        } else {
                           Logger4.debug("processMediaChange rejected: fresh=" + fresh + " size=" + size + " uri=" + uri, "ScreenshotMonitor");
                        }
                     }
                  }
               }
            } catch (Throwable t) {
               CloseableKt.closeFinally(cursor, t);
               throw t;
            }

            cursor.close();
         }

         // Only a priority change that found nothing falls back to the broader recent-image query.
         if (!handled && priority) {
            this.quickQuery();
         }

         this.checkCleanupTriggers();
      } catch (Exception e) {
         Logger2.logError("Error processing media change: ", e.getMessage(), "ScreenshotMonitor", null);
      }
   }

   // 持续监听 MediaStore 的截图变化，并驱动后续处理流程
   public final void registerObserver() {
      Handler handler = this.handler;
      if (handler == null) {
         Logger4.error("Failed to register content observer: handler is null", "ScreenshotMonitor", null);
         return;
      }

      ScreenshotObserver observer = new ScreenshotObserver(this, handler);

      try {
         ContentResolver resolver = this.context.getContentResolver();
         if (resolver != null) {
            // Descendant notifications are enabled so changes to individual image URIs under the
            // collection also arrive.
            resolver.registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, observer);
         }

         Logger4.debug("Content observer registered successfully", "ScreenshotMonitor");
      } catch (Exception e) {
         Logger2.logError("Failed to register content observers: ", e.getMessage(), "ScreenshotMonitor", null);
      }

      // The observer is stored even when registration failed, so stopMonitoring still tries to
      // unregister it.
      this.mediaObserver = observer;
   }

   public final void stopMonitoring() {
      try {
         // The observer is unregistered first so no new callbacks arrive while state is being torn
         // down.
         ScreenshotObserver observer = this.mediaObserver;
         if (observer != null) {
            ContentResolver resolver = this.context.getContentResolver();
            if (resolver != null) {
               resolver.unregisterContentObserver(observer);
            }

            this.mediaObserver = null;
         }

         Handler handler = this.handler;
         if (handler != null) {
            // Drops all queued debounce, deferred and cleanup tasks before the looper quits.
            handler.removeCallbacksAndMessages(null);
         }

         HandlerThread thread = this.handlerThread;
         if (thread != null) {
            thread.quitSafely();
         }

         this.mediaObserver = null;
         this.fileObserverHolder = null;
         this.handler = null;
         this.handlerThread = null;
         UriDeduplicator deduplicator = this.uriDeduplicator;
         synchronized (deduplicator) {
            deduplicator.processedUris.clear();
            deduplicator.processedCount.set(0);
         }

         this.pendingScreenshots.clear();
         this.pendingEntries.clear();
         this.pendingMediaTasks.clear();
         this.processedPathTimes.clear();
         this.pathToUri.clear();
         this.pendingNotifications.set(0);
         this.activeQuickQueries.set(0);
         Logger4.info("Screenshot monitoring stopped", "ScreenshotMonitor");
      } catch (Exception e) {
         Logger4.error("Error during shutdown: " + e.getMessage(), "ScreenshotMonitor", null);
      } finally {
         // running is cleared even if shutdown throws, which stops the cleanup paths from doing
         // any more work.
         this.running = false;
      }
   }
}

/*
 * Static Android helpers for two tasks. The first moves the WorkManager database and its suffixed
 * sibling files out of the database directory into the no-backup directory. The second builds a
 * themed Context from a view's materialThemeOverlay, optional extra overlay attributes and theme
 * attributes. createThemedContext is applyThemeOverlays with no extra overlay attributes.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.view.ContextThemeWrapper;

import app.welrizo.v1.R;

import java.io.File;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import kotlin.collections.MapsKt;

public abstract class ContextThemeHelper {
   /**
    * A single attribute, so index 0 of the resulting TypedArray holds the overlay resource id.
    */
   public static final int[] materialThemeOverlayAttrs = new int[]{R.attr.materialThemeOverlay};
   /**
    * The order is relied on below: index 0 is android:theme and index 1 is app:theme.
    */
   public static final int[] themeAttrs = new int[]{android.R.attr.theme, R.attr.theme};

   /**
    * Returns at once unless the old database file exists. Otherwise each source that exists is
    * renamed to its destination. A failed rename is only logged; it is neither retried nor thrown.
    */
   public static final void migrateWorkDatabase(Context context) {
      context.getClass();
      File databasePath = context.getDatabasePath("androidx.work.workdb");
      databasePath.getClass();
      if (databasePath.exists()) {
         WorkLogger.getInstance().debug(WorkDatabaseMigration.LOG_TAG, "Migrating WorkDatabase to the no-backup directory");
         File sourcePath = context.getDatabasePath("androidx.work.workdb");
         sourcePath.getClass();
         File noBackupDir = context.getNoBackupFilesDir();
         noBackupDir.getClass();
         Map migrations;
         String[] suffixes = WorkDatabaseMigration.SUFFIXES;
         // Sizes the map for the number of suffixes, with a floor of 16.
         int capacity = MapsKt.mapCapacity(suffixes.length);
         if (capacity < 16) {
            capacity = 16;
         }

         LinkedHashMap suffixedFiles = new LinkedHashMap(capacity);

         for(int index = 0; index < suffixes.length; ++index) {
            String suffix = suffixes[index];
            suffixedFiles.put(new File(sourcePath.getPath() + suffix), new File(noBackupDir.getPath() + suffix));
         }

         // With no suffixes only the main database file is migrated. Otherwise the main file is
         // put after the suffixed entries, so LinkedHashMap order moves it last.
         if (suffixedFiles.isEmpty()) {
            migrations = Collections.singletonMap(sourcePath, noBackupDir);
            migrations.getClass();
         } else {
            LinkedHashMap allFiles = new LinkedHashMap(suffixedFiles);
            allFiles.put(sourcePath, noBackupDir);
            migrations = allFiles;
         }

         for (Map.Entry entry : (Set<Map.Entry>) migrations.entrySet()) {
            File source = (File)entry.getKey();
            File destination = (File)entry.getValue();
            if (source.exists()) {
               // An existing destination is not removed first; the warning is the only handling.
               if (destination.exists()) {
                  WorkLogger.getInstance().warning(WorkDatabaseMigration.LOG_TAG, "Over-writing contents of " + destination);
               }

               String message;
               // renameTo reports failure by returning false instead of throwing, so both outcomes
               // end in a single debug log line.
               if (source.renameTo(destination)) {
                  StringBuilder builder = new StringBuilder();
                  builder.append("Migrated ");
                  builder.append(source);
                  builder.append("to ");
                  builder.append(destination);
                  message = builder.toString();
               } else {
                  StringBuilder builder = new StringBuilder();
                  builder.append("Renaming ");
                  builder.append(source);
                  builder.append(" to ");
                  builder.append(destination);
                  builder.append(" failed");
                  message = builder.toString();
               }

               WorkLogger.getInstance().debug(WorkDatabaseMigration.LOG_TAG, message);
            }
         }
      }
   }

   /**
    * Wraps context in the materialThemeOverlay found in attrs or the default style. Then it
    * applies each style from overlayAttrs, then android:theme or app:theme. Returns context
    * unchanged when there is no overlay, or when context is already a ContextThemeWrapper with that
    * overlay, so the same overlay is never wrapped twice.
    */
   public static Context applyThemeOverlays(int defStyleAttr, int defStyleRes, Context context, AttributeSet attrs, int[] overlayAttrs) {
      int[] overlayHolder = new int[]{0};
      TypedArray overlayArray = context.obtainStyledAttributes(attrs, materialThemeOverlayAttrs, defStyleAttr, defStyleRes);
      overlayHolder[0] = overlayArray.getResourceId(0, 0);
      // Each TypedArray is recycled right after its values are read, as obtainStyledAttributes
      // requires.
      overlayArray.recycle();
      int overlayId = overlayHolder[0];
      boolean alreadyThemed;
      if (context instanceof ContextThemeWrapper && ((ContextThemeWrapper)context).getThemeResId() == overlayId) {
         alreadyThemed = true;
      } else {
         alreadyThemed = false;
      }

      if (overlayId != 0 && !alreadyThemed) {
         ContextThemeWrapper themed = new ContextThemeWrapper(context, overlayId);
         // When overlayAttrs is empty, styleIds stays empty, so the loop below applies nothing.
         // createThemedContext takes this path.
         int[] styleIds = new int[overlayAttrs.length];
         if (overlayAttrs.length > 0) {
            TypedArray styles = context.obtainStyledAttributes(attrs, overlayAttrs, defStyleAttr, defStyleRes);

            for(int index = 0; index < overlayAttrs.length; ++index) {
               styleIds[index] = styles.getResourceId(index, 0);
            }

            styles.recycle();
         }

         int count = styleIds.length;

         for(int index = 0; index < count; ++index) {
            int styleId = styleIds[index];
            // A zero id means the attribute was not set, so it is skipped. applyStyle with force
            // true lets each later style override values from earlier ones.
            if (styleId != 0) {
               themed.getTheme().applyStyle(styleId, true);
            }
         }

         // Read without defStyleAttr or defStyleRes, so only values from attrs and the context's
         // theme count here.
         TypedArray themeArray = context.obtainStyledAttributes(attrs, themeAttrs);
         int androidTheme = themeArray.getResourceId(0, 0);
         int appTheme = themeArray.getResourceId(1, 0);
         themeArray.recycle();
         int themeId;
         // android:theme wins over app:theme. If both are set, androidTheme is used; if only
         // app:theme is set, appTheme is used. It is applied last, so it overrides the overlay
         // styles.
         if (androidTheme == 0) {
            themeId = appTheme;
         } else {
            themeId = androidTheme;
         }

         if (themeId != 0) {
            themed.getTheme().applyStyle(themeId, true);
         }

         return themed;
      } else {
         return context;
      }
   }

   public static Context createThemedContext(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
      return applyThemeOverlays(defStyleAttr, defStyleRes, context, attrs, new int[0]);
   }
}

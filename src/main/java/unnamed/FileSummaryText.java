/*
 * Builds a localized one-line summary for a FilesValue by testing its runtime type in a fixed
 * order and reading a matching Android string resource. The first instanceof check that matches
 * wins, so if one of these types extends another, the earlier check takes it. A family summary
 * yields a kind label from describeFamily, while each count type passes its count as the format
 * argument of its own resource. A value matching none of the checks goes to
 * Unreachable.throwUnreachable.
 */
package unnamed;

import android.content.Context;

import app.welrizo.sdk.ClipFileFamily;
import app.welrizo.v1.R;

public abstract class FileSummaryText {

    public static String describe(Context context, FilesValue value) {
        // A family summary uses only the family's label; it passes no count.
        if (value instanceof unnamed.FamilySummary) {
            return describeFamily(context, ((FamilySummary) value).family);
        }
        if (value instanceof ImagesCount) {
            // The count fills the resource's format placeholder, so a count of 3 produces the
            // n_images text with 3 substituted in.
            return context.getString(R.string.n_images, ((ImagesCount) value).count);
        }
        if (value instanceof VideoCount) {
            return context.getString(R.string.n_videos, ((VideoCount) value).count);
        }
        if (value instanceof MediaCount) {
            return context.getString(R.string.n_media, ((MediaCount) value).count);
        }
        if (value instanceof FolderCount) {
            return context.getString(R.string.n_folders, ((FolderCount) value).count);
        }
        if (value instanceof ItemCount) {
            return context.getString(R.string.n_items, ((ItemCount) value).count);
        }
        if (value instanceof FilesCount) {
            return context.getString(R.string.n_files, ((FilesCount) value).count);
        }
        // Java requires a return statement after this call because it cannot see that the call
        // throws, so the null return is there to satisfy the compiler.
        Unreachable.throwUnreachable();
        return null;
    }

    /**
     * Maps each family to exactly one label. Several families reuse generic resources such as
     * image, video, document, code, url and files instead of a file_kind_ resource.
     */
    private static String describeFamily(Context context, ClipFileFamily family) {
        // Switching on a null family throws NullPointerException before any case runs.
        switch (family) {
            case FOLDER:
                return context.getString(R.string.file_kind_folder);
            case ARCHIVE:
                return context.getString(R.string.file_kind_archive);
            case PACKAGE:
                return context.getString(R.string.file_kind_package);
            case IMAGE:
                return context.getString(R.string.image);
            case VIDEO:
                return context.getString(R.string.video);
            case AUDIO:
                return context.getString(R.string.file_kind_audio);
            case PDF:
                return context.getString(R.string.file_kind_pdf);
            case DOCUMENT:
                return context.getString(R.string.document);
            case SPREADSHEET:
                return context.getString(R.string.file_kind_spreadsheet);
            case PRESENTATION:
                return context.getString(R.string.file_kind_presentation);
            case STRUCTURED_DATA:
                return context.getString(R.string.file_kind_data);
            case DATABASE:
                return context.getString(R.string.file_kind_database);
            case SOURCE_CODE:
                return context.getString(R.string.code);
            case FONT:
                return context.getString(R.string.file_kind_font);
            case MODEL3D:
                return context.getString(R.string.file_kind_3d_model);
            case SECURITY:
                return context.getString(R.string.file_kind_certificate);
            case EXECUTABLE:
                return context.getString(R.string.file_kind_app);
            case LINK:
                return context.getString(R.string.url);
            case FALLBACK:
                return context.getString(R.string.files);
        }

        // Reached only by a constant that has no case above.
        Unreachable.throwUnreachable();
        return null;
    }
}

/*
 * Builds the display row data for one clipboard history entry. createHistoryItem reads the entry's
 * preview and picks a localized type label for its subtype. It then derives content, subtitle,
 * media preview and color hex for that subtype, and a document title can replace the headline and
 * label. Non-empty input text gets the quick-input prefix prepended, using the cached prefix or
 * the default one. truncatePreview flattens and shortens text for display, and createPlaceholder
 * gives an empty plain-text row for an id.
 */
package unnamed;

import android.app.Application;

import app.welrizo.clipboard.ClipFile;
import app.welrizo.clipboard.ClipboardKt;
import app.welrizo.clipboard.OsPath;
import app.welrizo.sdk.ClipPreviewItem;
import app.welrizo.sdk.ClipSummary;
import app.welrizo.sdk.QuickInputPrefix;
import app.welrizo.sdk.QuickInputPrefixConfig;
import app.welrizo.v1.R;
import app.welrizo.v1.bean.UnifiedHistoryItem;

import java.net.URI;
import java.util.ArrayList;
import java.util.Objects;

public abstract class ClipItemFactory {

   /**
    * Joins the two formatted resource strings with " · ", putting the character count first and
    * the line count second.
    */
   public static String formatCharsAndLines(Application application, long chars, long lines) {
      return ConstraintFormatter.join(application.getString(R.string.text_chars, Long.valueOf(chars)), " · ",
            application.getString(R.string.text_lines, Long.valueOf(lines)));
   }

   public static ClipItemData createHistoryItem(Application application, UnifiedHistoryItem item, String inputText) {
      ClipPreviewItem preview = item.preview();
      // Computed once and reused by both the label branch and the content branch below.
      boolean isPlainText = preview instanceof ClipPreviewItem.PlainText;
      String prefixedInput = null;
      String typeLabel;
      if (isPlainText) {
         typeLabel = application.getString(R.string.plain_text);
      } else if (preview instanceof ClipPreviewItem.RichText) {
         typeLabel = application.getString(R.string.rich_text);
      } else if (preview instanceof ClipPreviewItem.Image) {
         typeLabel = application.getString(R.string.image);
      } else if (preview instanceof ClipPreviewItem.Video) {
         typeLabel = application.getString(R.string.video);
      } else if (preview instanceof ClipPreviewItem.Files) {
         typeLabel = application.getString(R.string.files);
      } else if (preview instanceof ClipPreviewItem.Color) {
         typeLabel = application.getString(R.string.color);
      } else if (preview instanceof ClipPreviewItem.Url) {
         typeLabel = application.getString(R.string.url);
      } else if (preview instanceof ClipPreviewItem.Code) {
         typeLabel = application.getString(R.string.code);
      } else {
         // A null preview gets the unsupported label. Any other subtype calls Unreachable.fail,
         // and if that returns, the method returns null.
         if (preview != null) {
            Unreachable.fail();
            return null;
         }
         typeLabel = application.getString(R.string.unsupported);
      }
      // Fails with NullPointerException here if getString returned null, before any content is
      // built.
      typeLabel.getClass();

      // These defaults remain where a branch sets nothing: RichText, Color, Files and Video keep
      // an empty subtitle, and a null preview keeps empty content.
      String content = "";
      String subtitle = "";
      ClipPreviewItem mediaPreview = null;
      String colorContentHex = null;
      if (isPlainText) {
         ClipPreviewItem.PlainText text = (ClipPreviewItem.PlainText) preview;
         content = truncatePreview(text.getInner().getValue());
         subtitle = formatCharsAndLines(application, text.getInner().getGraphemes_s_VKNKU(), text.getInner().getLines_s_VKNKU());
      } else if (preview instanceof ClipPreviewItem.RichText) {
         content = truncatePreview(((ClipPreviewItem.RichText) preview).getInner().getValue());
      } else if (preview instanceof ClipPreviewItem.Code) {
         // The Code subtitle is the language followed by the size text, with empty parts dropped.
         // An empty language therefore leaves only the character and line counts.
         String[] parts = new String[2];
         ClipPreviewItem.Code code = (ClipPreviewItem.Code) preview;
         content = truncatePreview(code.getInner().getValue());
         parts[0] = code.getInner().getLanguage();
         parts[1] = formatCharsAndLines(application, code.getInner().getGraphemes_s_VKNKU(), code.getInner().getLines_s_VKNKU());
         Iterable<?> partList = CollectionUtilsKt.listOfArray(parts);
         ArrayList<String> nonEmptyParts = new ArrayList<>();
         for (Object part : partList) {
            if (((String) part).length() > 0) {
               nonEmptyParts.add((String) part);
            }
         }
         subtitle = CollectionUtils.joinToString(nonEmptyParts, " · ", null, null, null, 62);
      } else if (preview instanceof ClipPreviewItem.Url) {
         ClipPreviewItem.Url url = (ClipPreviewItem.Url) preview;
         // URL content is the full address and the subtitle is its host.
         content = url.getInner().getUrl();
         String address = url.getInner().getUrl();
         address.getClass();
         String host;
         try {
            // A URI with no host component gives an empty subtitle.
            host = new URI(address).getHost();
            if (host == null) {
               host = "";
            }
         } catch (Throwable e) {
            host = "";
         }
         subtitle = host;
      } else if (preview instanceof ClipPreviewItem.Color) {
         ClipPreviewItem.Color color = (ClipPreviewItem.Color) preview;
         // The title hex is shown as text, while the content hex is passed on separately for the
         // color display.
         content = color.getInner().getTitleHex();
         colorContentHex = color.getInner().getContentHex();
      } else if (preview instanceof ClipPreviewItem.Files) {
         Iterable<?> files = ((ClipPreviewItem.Files) preview).getInner();
         ArrayList<String> fileNames = new ArrayList<>();
         // Files whose path yields no file name are skipped. The remaining names are joined with
         // ", " as the content.
         for (ClipFile file : (Iterable<ClipFile>) files) {
            OsPath path = file.getAsset().getReference().getPath();
            path.getClass();
            String fileName = ClipboardKt.getOsPathFileNameString(path);
            if (fileName != null) {
               fileNames.add(fileName);
            }
         }
         content = CollectionUtils.joinToString(fileNames, ", ", null, null, null, 62);
      } else if (preview instanceof ClipPreviewItem.Image) {
         ClipPreviewItem.Image image = (ClipPreviewItem.Image) preview;
         // Content stays empty unless the image has a local path with a readable file name.
         OsPath path = ClipStorageUtils.localPath(image.getInner().getData().getStorage());
         String fileName;
         if (path != null) {
            fileName = ClipboardKt.getOsPathFileNameString(path);
         } else {
            fileName = null;
         }
         if (fileName != null) {
            content = fileName;
         }
         // Width and height are unsigned, so they are printed as unsigned strings and values above
         // Integer.MAX_VALUE are not shown as negative.
         String dimensions = ConstraintFormatter.join(UnsignedInt.toUnsignedString(image.getInner().getWidth_pVg5ArA()), "\u00d7",
               UnsignedInt.toUnsignedString(image.getInner().getHeight_pVg5ArA()));
         // The dimensions part becomes null when either side is 0, and filterNotNull drops it. A
         // 0-width image therefore shows only the formatted byte size.
         subtitle = CollectionUtils.joinToString(ArrayUtils.filterNotNull(new String[]{
               Integer.compareUnsigned(image.getInner().getWidth_pVg5ArA(), 0) <= 0
                     || Integer.compareUnsigned(image.getInner().getHeight_pVg5ArA(), 0) <= 0 ? null : dimensions,
               AppIconSizer.formatFileSize(image.getInner().getBytesTotal_s_VKNKU())}), " · ", null, null, null, 62);
         // Only the Image and Video branches set mediaPreview. Every other type leaves it null.
         mediaPreview = preview;
      } else if (preview instanceof ClipPreviewItem.Video) {
         OsPath path = ClipStorageUtils.localPath(((ClipPreviewItem.Video) preview).getInner().getStorage());
         String fileName;
         if (path != null) {
            fileName = ClipboardKt.getOsPathFileNameString(path);
         } else {
            fileName = null;
         }
         // Video shows its local file name, or empty text when there is no local path or name.
         content = fileName != null ? fileName : "";
         mediaPreview = preview;
      } else if (preview != null) {
         Unreachable.fail();
         return null;
      }

      if (preview instanceof ClipPreviewItem.Files) {
         typeLabel = application.getString(R.string.files);
      }
      typeLabel.getClass();

      // Documents show their trimmed title instead of the content
      String title;
      String headline;
      // The title is used only for documents whose title is non-null and non-blank after trimming.
      // Any other entry falls back to the per-type content.
      if (!item.isDoc() || (title = item.getTitle()) == null || (headline = StringUtils.trim(title).toString()) == null
            || headline.length() <= 0) {
         headline = null;
      }
      if (headline != null) {
         // A titled document is labelled as a document whatever its preview type.
         typeLabel = application.getString(R.string.document);
         typeLabel.getClass();
      } else {
         headline = content;
      }

      String id = item.getId();
      int typeCode = ClipTypeCodes.codeOf(preview);
      // A null or empty input leaves prefixedInput null.
      if (inputText != null) {
         String nonEmptyInput;
         if (inputText.length() > 0) {
            nonEmptyInput = inputText;
         } else {
            nonEmptyInput = null;
         }
         if (nonEmptyInput != null) {
            QuickInputPrefix prefix = PrefixLoader.cachedPrefix;
            // When no prefix is cached yet, the custom prefix from the default config is used. The
            // prefix's string form is placed directly before the input.
            prefixedInput = AliasMappings.prefixToString(prefix == null
                  ? ClipUtilsKt.defaultPrefixConfig(QuickInputPrefixConfig.Companion).getCustom()
                  : prefix).concat(nonEmptyInput);
         }
      }

      ClipSummary clipSummary = item.getClipSummary();
      return new ClipItemData(id, typeCode, headline, typeLabel, subtitle, prefixedInput, mediaPreview, colorContentHex, clipSummary);
   }

   /**
    * Turns line breaks into spaces, collapses space runs, trims, then keeps at most the first 200
    * characters, so multi-line text becomes a single short line. Throws NullPointerException on
    * null text.
    */
   public static String truncatePreview(String text) {
      text.getClass();
      String replaced = ClipItemData.LINE_BREAKS.replace(text, " ");
      return StringUtils.take(200, StringUtils.trim(ClipItemData.SPACE_RUNS.replace(replaced, " ")).toString());
   }

   /**
    * The placeholder uses the type code for a null preview, the plain-text label and empty
    * headline and subtitle. Media, color and summary are all null.
    */
   public static ClipItemData createPlaceholder(Application application, String id) {
      id.getClass();
      return new ClipItemData(id, ClipTypeCodes.codeOf(null), "", Objects.requireNonNull(application.getString(R.string.plain_text)), "", null,
            null, null, null);
   }
}

/*
 * Picks a layout style for a choice field. buildStyle collects the text labels of options that
 * store a value and counts an empty-value entry as one extra option. chooseStyle then measures the
 * label widths and returns the style, together with a flag for eight or more options.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public abstract class DialogLayoutUtils {
    // Segmented style for 2 or 3 options whose labels are at most 12 units wide
    // (CJK and full-width characters count as 2); panel style otherwise.
    public static final BoundsWithType chooseStyle(int extraCount, ArrayList labels) {
        // total counts the labels plus the extra options, so 2 labels with extraCount 1 give 3.
        int total = labels.size() + extraCount;
        SegmentStyle style;
        chosen:
        {
            panel:
            {
                if (2 <= total && total < 4) {
                    // With no labels but extraCount 2 or 3 there is nothing to measure, and the
                    // style is segmented.
                    if (!labels.isEmpty()) {
                        int size = labels.size();
                        int index = 0;
                        while (index < size) {
                            Object item = labels.get(index);
                            index++;
                            String label = (String) item;
                            int[] codePoints = label.codePoints().toArray();
                            int width = 0;
                            for (int codePoint : codePoints) {
                                Character.UnicodeBlock block = Character.UnicodeBlock.of(codePoint);
                                // Width counts code points, not chars, so a supplementary
                                // character adds 1, or 2 if it is in CJK Extension B.
                                width += !Intrinsics.areEqual(block, Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS)
                                        && !Intrinsics.areEqual(block, Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A)
                                        && !Intrinsics.areEqual(block, Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_B)
                                        && !Intrinsics.areEqual(block, Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS)
                                        && !Intrinsics.areEqual(block, Character.UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION)
                                        && !Intrinsics.areEqual(block, Character.UnicodeBlock.HIRAGANA)
                                        && !Intrinsics.areEqual(block, Character.UnicodeBlock.KATAKANA)
                                        && !Intrinsics.areEqual(block, Character.UnicodeBlock.HANGUL_SYLLABLES)
                                        && !Intrinsics.areEqual(block, Character.UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS) ? 1 : 2;
                            }
                            // One wide label is enough to force the panel style: "Cancel" measures
                            // 6, but seven CJK ideographs measure 14, which is over 12.
                            if (width > 12) {
                                break panel;
                            }
                        }
                    }
                    style = SegmentStyle.SEGMENTED;
                    break chosen;
                }
            }
            style = SegmentStyle.PANEL;
        }
        // The flag is true only for 8 or more options, which only the panel style can reach
        // because segmented needs fewer than 4.
        return new BoundsWithType(style, total >= 8);
    }

    /** The options of a choice field that store a value; the default/choose entry ("") is left out. */
    public static final List filterNonEmpty(ReportState al) {
        ArrayList filtered = new ArrayList();
        for (Object element : al.entries) {
            // Only an empty value is dropped; a value made of spaces still counts as stored.
            if (((ChoiceOption) element).value.length() > 0) {
                filtered.add(element);
            }
        }
        return filtered;
    }

    /**
     * The style of a choice field: from the labels of the options that store a value, counting the
     * default/choose entry as one more option when the field offers it.
     */
    public static final BoundsWithType buildStyle(ReportState al) {
        List nonEmpty = filterNonEmpty(al);
        ArrayList labels = new ArrayList(CollectionsKt.collectionSizeOrDefault(nonEmpty, 10));
        for (Object element : nonEmpty) {
            FieldLabel label = ((ChoiceOption) element).label;
            // A label that is not an OptionValue, or that has a null value, becomes an empty
            // string of width 0 but still counts as an option.
            OptionValue it = label instanceof OptionValue ? (OptionValue) label : null;
            String text = it != null ? it.value : null;
            if (text == null) {
                text = "";
            }
            labels.add(text);
        }
        // Any number of empty-value entries adds just 1; for example, 3 entries with 2 stored
        // values give extraCount 1 and a total of 3.
        int valueCount = nonEmpty.size() < al.entries.size() ? 1 : 0;
        return chooseStyle(valueCount, labels);
    }
}

package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public abstract class DialogLayoutUtils {
    // Segmented style for 2 or 3 options whose labels are at most 12 units wide
    // (CJK and full-width characters count as 2); panel style otherwise.
    public static final BoundsWithType chooseStyle(int extraCount, ArrayList labels) {
        int total = labels.size() + extraCount;
        SegmentStyle style;
        chosen:
        {
            panel:
            {
                if (2 <= total && total < 4) {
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
        return new BoundsWithType(style, total >= 8);
    }

    public static final List filterNonEmpty(ReportState al) {
            boolean hideEmpty = al.config.hideEmptyValueFields;
            AbstractList items = al.items;
            if (hideEmpty) {
                ArrayList filtered = new ArrayList();
                Iterator iterator = items.iterator();
                while (iterator.hasNext()) {
                    Object element = iterator.next();
                    OptionValue field = (OptionValue) element;
                    if (field.value.length() > 0) {
                        filtered.add(element);
                    }
                }

                return filtered;
            } else {
                return items;
            }
        }

    public static final BoundsWithType buildStyle(ReportState al) {
        Iterable items = al.items;
        ArrayList nonEmpty = new ArrayList();
        for (Object element : items) {
            OptionValue field = (OptionValue) element;
            if (field.value.length() > 0) {
                nonEmpty.add(element);
            }
        }

        ArrayList labels = new ArrayList(CollectionsKt.collectionSizeOrDefault(nonEmpty, 10));
        int size = nonEmpty.size();
        int index = 0;
        while (index < size) {
            Object element = nonEmpty.get(index);
            index++;
            FieldLabel label = ((OptionValue) element).label;
            ItemIcon it = label instanceof ItemIcon ? (ItemIcon) label : null;
            String text = it != null ? it.text : null;
            if (text == null) {
                text = "";
            }
            labels.add(text);
        }

        FieldNode config = al.config;

        int valueCount = !config.hideEmptyValueFields && (config.valueChoices == null || config.customValue != null) ? 1 : 0;

        return chooseStyle(valueCount, labels);
    }
}

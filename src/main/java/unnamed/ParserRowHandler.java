/*
 * Turns a stream of XML pull-parser events into text rows, one event per call. Start tags open a
 * row or a cell, text inside tracked elements goes into the current cell buffer, and end tags
 * store the cell value. At the end of a row its columns are joined with " | " and the line is
 * appended to the extractor's contents. All progress lives in the holder objects passed to the
 * constructor, so one instance must receive events in document order, and the caller reads the
 * holders afterwards. The return value tells the caller whether to keep feeding events.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

import org.xmlpull.v1.XmlPullParser;

public final class ParserRowHandler implements BinaryFunction {
    /**
     * Current row as a map from zero-based column to cell text; it is replaced by a new TreeMap at
     * each row start, so its keys stay sorted.
     */
    public final ObjectHolder rows;
    /**
     * Column taken by a cell without a usable reference; kept one past the last cell's column and
     * reset to 0 at each row start.
     */
    public final IntHolder nextIndex;
    public final IntHolder column;
    public final DocumentTextExtractor validator;
    /**
     * Type attribute of the open cell, read at its end tag to choose how its text is turned into a
     * value.
     */
    public final ObjectHolder columnType;
    /**
     * Text of the open cell; null outside a cell, which turns off text collection.
     */
    public final ObjectHolder textBuffer;
    /**
     * Nesting count raised and lowered by two element kinds; text is kept only while it is above
     * zero.
     */
    public final IntHolder depth;
    /**
     * Lookup list indexed by the parsed cell value when the cell type selects the first branch.
     */
    public final List headers;
    public final IntHolder rowCount;
    /**
     * Set once the row limit is passed or an append is refused; it is never cleared here, so every
     * later call returns false.
     */
    public final BooleanHolder stop;

    public ParserRowHandler(ObjectHolder rows, IntHolder nextIndex, IntHolder column, DocumentTextExtractor validator, ObjectHolder columnType, ObjectHolder textBuffer, IntHolder depth, List headers, IntHolder rowCount, BooleanHolder stop) {
        this.rows = rows;
        this.nextIndex = nextIndex;
        this.column = column;
        this.validator = validator;
        this.columnType = columnType;
        this.textBuffer = textBuffer;
        this.depth = depth;
        this.headers = headers;
        this.rowCount = rowCount;
        this.stop = stop;
    }

    @Override
    public final Object invoke(Object receiver, Object next) {
        XmlPullParser p = (XmlPullParser) receiver;
        int t = (Integer) next;
        // Throws NullPointerException when no parser is given.
        p.getClass();
        ObjectHolder objectHolder = rows;
        IntHolder intHolder = column;
        ObjectHolder objectHolder2 = columnType;
        ObjectHolder objectHolder3 = textBuffer;
        IntHolder intHolder2 = depth;
        BooleanHolder booleanHolder = stop;
        // Event codes follow XmlPullParser: 2 is START_TAG, 3 is END_TAG and 4 is TEXT; other
        // events leave all state unchanged.
        if (t != 2) {
            if (t != 3) {
                // Text at depth 0, or with no open cell buffer, is dropped.
                if (t == 4 && intHolder2.value > 0) {
                    StringBuilder sb = (StringBuilder) objectHolder3.value;
                    if (sb != null) {
                        String str = p.getText();
                        str.getClass();
                        OfficeXmlUtils.appendPadded(32768, str, sb);
                    }
                }
            } else {
                String local = OfficeXmlUtils.stripNamespacePrefix(p.getName());
                int hash = local.hashCode();
                // End of a cell: its collected text is resolved according to the type recorded at
                // its start.
                if (hash == 99) {
                    if (local.equals("")) {
                        StringBuilder sb2 = (StringBuilder) objectHolder3.value;
                        String rawValue = sb2 != null ? sb2.toString() : null;
                        if (rawValue == null) {
                            rawValue = "";
                        }
                        String cType = (String) objectHolder2.value;
                        String str2 = "";
                        if (ViewDragCallback.areEqual(cType, "")) {
                            // Example: raw value " 2 " with headers [a, b, c] gives "c"; a
                            // non-number or an out-of-range index gives empty text.
                            Number num = NumberParser.parseIntOrNull(StringUtils2.trim(rawValue).toString());
                            if (num != null) {
                                str2 = (String) CollectionUtils.getOrNull(num.intValue(), this.headers);
                            }
                            if (str2 == null) {
                                str2 = "";
                            }
                        } else if (ViewDragCallback.areEqual(cType, "")) {
                            str2 = ViewDragCallback.areEqual(StringUtils2.trim(rawValue).toString(), "1") ? "TRUE" : "FALSE";
                        } else {
                            str2 = rawValue;
                        }
                        // Only columns 0 to 63 with nonempty text are kept, and newlines become
                        // spaces so a row stays on one output line.
                        if (intHolder.value < 64 && str2.length() > 0) {
                            ((Map) objectHolder.value).put(intHolder.value, str2.replace('\n', ' '));
                        }
                        // Dropping the buffer stops text collection until the next cell starts.
                        objectHolder3.value = null;
                    }
                } else if (hash == 116) {
                    if (local.equals("")) {
                        // Each decrement matches the increment at the same element's start tag.
                        intHolder2.value--;
                    }
                } else if (hash == 118) {
                    if (local.equals("")) {
                        intHolder2.value--;
                    }
                } else if (hash == 113114 && local.equals("row") && !((Map) objectHolder.value).isEmpty()) {
                    IntHolder intHolder4 = rowCount;
                    int emitted = intHolder4.value;
                    // Rows 1 to 500 are appended; the first nonempty row after that sets stop
                    // instead of being written.
                    if (emitted >= 500) {
                        booleanHolder.value = true;
                    } else {
                        intHolder4.value = emitted + 1;
                        // Because the map is a TreeMap, its last key is the highest stored column
                        // and sets how far the join runs.
                        Object lastKey = ((SortedMap) objectHolder.value).lastKey();
                        lastKey.getClass();
                        int k = ((Number) lastKey).intValue();
                        // Column indices from 0 up to that key are mapped through the delegate
                        // over the row map and joined with " | ".
                        String line = CollectionUtils.joinToString(new IntRange2(0, k, 1), " | ", null, null, new DelegateFunction(objectHolder, (byte) 18), 30);
                        // A false result from the append counts as refused and sets stop.
                        if (!validator.contents.appendWithSpan(StringUtils2.strip(line).toString(), null)) {
                            booleanHolder.value = true;
                        }
                    }
                }
            }
        } else {
            String local2 = OfficeXmlUtils.stripNamespacePrefix(p.getName());
            int hash2 = local2.hashCode();
            IntHolder intHolder3 = nextIndex;
            // Start of a cell: work out its column, record its type and open a fresh text buffer.
            if (hash2 == 99) {
                if (local2.equals("")) {
                    String ref = OfficeXmlUtils.findAttributeValue(p, "", null);
                    // Converts the leading letters of a cell reference to a zero-based column;
                    // no letters or more than three letters give no column.
                    Integer col = null;
                    if (ref != null) {
                        int length = ref.length();
                        int index = 0;
                        int letters = 0;
                        int value = 0;
                        boolean tooLong = false;
                        while (index < length) {
                            char ch = ref.charAt(index);
                            if (!('A' <= ch && ch <= 'Z' || 'a' <= ch && ch <= 'z')) {
                                break;
                            }
                            // Letters count in base 26 with A as 1: "AB12" gives 1, then 1*26+2 =
                            // 28, so column 27.
                            value = value * 26 + (Character.toUpperCase(ch) - 64);
                            if (++letters > 3) {
                                tooLong = true;
                                break;
                            }
                            index++;
                        }
                        if (!tooLong && letters != 0) {
                            col = value - 1;
                        }
                    }
                    // Without a column from the reference the cell takes the next index, so
                    // unreferenced cells fill consecutive columns.
                    intHolder.value = col != null ? col.intValue() : intHolder3.value;
                    intHolder3.value = intHolder.value + 1;
                    String type = OfficeXmlUtils.findAttributeValue(p, "", null);
                    objectHolder2.value = type;
                    objectHolder3.value = new StringBuilder();
                }
            } else if (hash2 == 116) {
                if (local2.equals("")) {
                    // Entering a tracked element; text is collected while the count is positive.
                    intHolder2.value++;
                }
            } else if (hash2 == 118) {
                if (local2.equals("")) {
                    intHolder2.value++;
                }
            } else if (hash2 == 113114 && local2.equals("row")) {
                // Start of a row: an empty sorted map (mapOf with no pairs adds nothing) and
                // column counting restarts at 0.
                TreeMap map = new TreeMap();
                map.putAll(MapUtils.mapOf(new Pair2[0]));
                objectHolder.value = map;
                intHolder3.value = 0;
            }
        }
        // true asks for more events; false tells the caller to stop.
        return !booleanHolder.value;
    }
}

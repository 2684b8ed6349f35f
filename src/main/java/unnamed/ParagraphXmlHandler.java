/*
 * Pull-parser event callback that turns WordprocessingML-style XML into text in the extractor's
 * shared contents. Start tags push TextBuilderState entries onto builderStack and record style,
 * outline level and list level on the innermost one, while depth counters follow content, run and
 * moveFrom nesting; text inside runs and elements such as tab and noBreakHyphen go through
 * DocumentTextExtractor.applyTitle. Closing a paragraph builder pops it and appends it as a
 * heading, list item or plain text. A failed append sets stopExtraction, and invoke then returns
 * false to tell the caller to stop.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;

public final class ParagraphXmlHandler implements BinaryFunction {
    /**
     * Stack of open paragraph builders; the last one is innermost and receives style and level
     * attributes.
     */
    public final ArrayList $builderStack;
    /**
     * Nesting count of one element pair; pStyle, outlineLvl, numPr and the list-level element
     * count only while it is positive, tab only while it is zero.
     */
    public final IntHolder $contentDepth;
    /**
     * Text events are kept only while this is positive.
     */
    public final IntHolder $runDepth;
    /**
     * Depth of open moveFrom elements, handed to every applyTitle call.
     */
    public final IntHolder $skipDepth;
    /**
     * Latched on the first failed append; invoke returns its negation.
     */
    public final BooleanHolder $stopExtraction;
    public final DocumentTextExtractor extractor;
    /**
     * Style id to heading level, consulted before parseHeadingLevel tries the raw style.
     */
    public final Map $styleMap;

    public ParagraphXmlHandler(ArrayList arrayList, IntHolder intHolder, IntHolder intHolder2, IntHolder intHolder3, BooleanHolder booleanHolder, DocumentTextExtractor documentTextExtractor, Map map) {
        this.$builderStack = arrayList;
        this.$contentDepth = intHolder;
        this.$runDepth = intHolder2;
        this.$skipDepth = intHolder3;
        this.$stopExtraction = booleanHolder;
        this.extractor = documentTextExtractor;
        this.$styleMap = map;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        XmlPullParser parser = (XmlPullParser) o;
        int eventType = (Integer) o1;
        String name = OfficeXmlUtils.stripNamespacePrefix(parser.getName());
        ArrayList arrayList = this.$builderStack;
        IntHolder intHolder = this.$contentDepth;
        IntHolder intHolder2 = this.$runDepth;
        IntHolder intHolder3 = this.$skipDepth;
        BooleanHolder booleanHolder = this.$stopExtraction;
        DocumentTextExtractor documentTextExtractor = this.extractor;
        // Event codes follow XmlPullParser: 2 is START_TAG, 3 END_TAG, 4 TEXT; any other event
        // changes nothing and just reports the stop state.
        if (eventType != 2) {
            if (eventType != 3) {
                if (eventType == 4 && intHolder2.value > 0) {
                    String text = parser.getText();
                    DocumentTextExtractor.applyTitle(intHolder3, arrayList, documentTextExtractor, text);
                }
            } else {
                int hashCode = name.hashCode();
                if (hashCode != -104827109) {
                    if (hashCode != 112) {
                        if (hashCode != 116) {
                            if (hashCode == 110226 && name.equals("")) {
                                intHolder.value--;
                            }
                        } else if (name.equals("")) {
                            intHolder2.value--;
                        }
                    } else if (name.equals("")) {
                        // removeLastOrNull gives null on an empty stack, so an unmatched closing
                        // tag appends nothing.
                        TextBuilderState paragraph = (TextBuilderState) ListUtils.removeLastOrNull(arrayList);
                        if (paragraph != null) {
                            SharedStateHolder sharedStateHolder = documentTextExtractor.contents;
                            String paragraphText = paragraph.buffer.toString();
                            String style = paragraph.label;
                            int headingLevel;
                            if (style != null) {
                                Integer num = (Integer) $styleMap.get(style);
                                if (num == null) {
                                    num = DocumentTextExtractor.parseHeadingLevel(style);
                                }
                                if (num != null) {
                                    headingLevel = num;
                                } else {
                                    headingLevel = 0;
                                }
                            } else {
                                headingLevel = 0;
                            }
                            int outlineLevel = paragraph.index;
                            // The outline level is stored as val + 1 and overrides the style: val
                            // 0 gives level 1 and val 8 gives 9, while val 9 (stored 10) or any
                            // index outside 1..9 keeps the style's level.
                            if (1 <= outlineLevel && outlineLevel < 10) {
                                headingLevel = outlineLevel;
                            }
                            boolean appendBounded;
                            // Blank text skips both span branches and is appended plainly below.
                            if (headingLevel > 0 && !StringUtils.isBlank(paragraphText)) {
                                // When the separating newline cannot be appended, && skips the
                                // heading text and the paragraph counts as failed; levels above 6
                                // are capped, so 8 becomes HeadingLevel(6).
                                StringBuilder target = (StringBuilder) sharedStateHolder.target;
                                // A heading starts on its own line unless the output already ends with a blank line
                                appendBounded = (target.length() != 0 && !StringUtils.regionMatches(target, target.length() - 2, "\n\n", 0, 2, false)
                                        ? sharedStateHolder.appendBounded("\n") : true)
                                        && sharedStateHolder.appendWithSpan(StringUtils.trim(paragraphText).toString(), new HeadingLevel(headingLevel > 6 ? 6 : headingLevel));
                            } else if (paragraph.lastIndex >= 0 && !StringUtils.isBlank(paragraphText)) {
                                // The recorded list level is clamped to 0..6, so 9 becomes 6;
                                // numPr alone gives 0.
                                int listLevel = MathUtils.clamp(paragraph.lastIndex, 0, 6);
                                appendBounded = sharedStateHolder.appendWithSpan(Logger2.concat("", StringUtils.trim(paragraphText).toString()), new ListItem(listLevel));
                            } else {
                                appendBounded = sharedStateHolder.appendWithSpan(paragraphText, null);
                            }
                            // Either append reporting false latches the stop flag for every later
                            // event.
                            if (!appendBounded) {
                                booleanHolder.value = true;
                            }
                        }
                    }
                } else if (name.equals("moveFrom")) {
                    intHolder3.value--;
                }
            }
        } else {
            // Attribute-bearing start tags apply to the innermost open builder, which is null when
            // no paragraph is open.
            TextBuilderState paragraph = (TextBuilderState) CollectionUtils.lastOrNull(arrayList);
            switch (name.hashCode()) {
                case -1008274655:
                    if (name.equals("pStyle") && intHolder.value > 0 && paragraph != null) {
                        paragraph.label = OfficeXmlUtils.findAttributeValue(parser, "val", null);
                    }
                    break;
                case -877517696:
                    if (name.equals("outlineLvl") && intHolder.value > 0) {
                        String findAttributeValue = OfficeXmlUtils.findAttributeValue(parser, "val", null);
                        if (findAttributeValue != null) {
                            // A missing or non-numeric val leaves the outline index unchanged.
                            Number number = NumberParser.parseIntOrNull(findAttributeValue);
                            if (number != null) {
                                int level = number.intValue();
                                if (paragraph != null) {
                                    paragraph.index = level + 1;
                                }
                            }
                        }
                    }
                    break;
                case -104827109:
                    if (name.equals("moveFrom")) {
                        // Counted rather than flagged, so nested moveFrom elements unwind one
                        // level per end tag.
                        intHolder3.value++;
                    }
                    break;
                case 112:
                    if (name.equals("")) {
                        arrayList.add(new TextBuilderState());
                    }
                    break;
                case 116:
                    if (name.equals("")) {
                        intHolder2.value++;
                    }
                    break;
                case 3152:
                    if (name.equals("")) {
                        DocumentTextExtractor.applyTitle(intHolder3, arrayList, documentTextExtractor, "\n");
                    }
                    break;
                case 3183:
                    if (name.equals("")) {
                        DocumentTextExtractor.applyTitle(intHolder3, arrayList, documentTextExtractor, "\n");
                    }
                    break;
                case 110226:
                    if (name.equals("")) {
                        intHolder.value++;
                    }
                    break;
                case 114581:
                    // Tab characters are emitted only while contentDepth is zero.
                    if (name.equals("tab") && intHolder.value == 0) {
                        DocumentTextExtractor.applyTitle(intHolder3, arrayList, documentTextExtractor, "\t");
                    }
                    break;
                case 3235609:
                    if (name.equals("") && intHolder.value > 0 && paragraph != null) {
                        String findAttributeValue = OfficeXmlUtils.findAttributeValue(parser, "val", null);
                        Integer parsed;
                        int level;
                        // A missing or non-numeric val means level 0, so the paragraph still
                        // becomes a list item.
                        if (findAttributeValue != null && (parsed = NumberParser.parseIntOrNull(findAttributeValue)) != null) {
                            level = parsed;
                        } else {
                            level = 0;
                        }
                        paragraph.lastIndex = level;
                    }
                    break;
                case 105180200:
                    // Marks a level-0 list item only when no level is recorded yet, so it never
                    // replaces an explicit one.
                    if (name.equals("numPr") && intHolder.value > 0 && paragraph != null && paragraph.lastIndex < 0) {
                        paragraph.lastIndex = 0;
                    }
                    break;
                case 2001013392:
                    if (name.equals("noBreakHyphen")) {
                        DocumentTextExtractor.applyTitle(intHolder3, arrayList, documentTextExtractor, "-");
                    }
                    break;
                default:
                    break;
            }
        }
        // true lets the caller keep feeding events; false asks it to stop.
        return !booleanHolder.value;
    }
}

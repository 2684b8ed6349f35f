/*
 * Pulls text out of Office zip packages. Type 0 reads a Word document body; every other type reads
 * one spreadsheet sheet. Entries are loaded through zipReader, and each XML part is streamed to a
 * handler object built with mutable holders and with this extractor. extract returns true only
 * when the main part parses and no handler flag or read flag is set; a missing main part throws
 * PolicyException. Two static helpers append title text to the innermost open text builder and map
 * a style name to a heading level.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;

import org.xmlpull.v1.XmlPullParserException;
import kotlin.collections.MapsKt;
import kotlin.collections.EmptyList;

public final class DocumentTextExtractor {
    /**
     * Selects the branch in extract: 0 reads a Word package, and every other value reads a
     * workbook.
     */
    public final byte type;
    public final TaggedHolder zipReader;
    public final SharedStateHolder contents;

    public DocumentTextExtractor(TaggedHolder zipReader,
                                 SharedStateHolder contents, byte type) {
        this.type = type;
        this.zipReader = zipReader;
        this.contents = contents;
    }

    /**
     * Appends t to the last TextBuilderState on the stack, and only while tagDepth is zero. Any
     * other depth, or an empty stack, drops the text.
     */
    public static final void applyTitle(IntHolder tagDepth, ArrayList stack,
                                        DocumentTextExtractor extractor, String t) {
        if (tagDepth.value != 0) {
            return;
        }
        TextBuilderState current = (TextBuilderState)
                CollectionUtils.getLastOrNull(stack);
        if (current != null) {
            OfficeXmlUtils.appendTo(131072, t, current.buffer);
        }
    }

    /**
     * Trims the name and returns group 1 as a number when emptyPattern matches the whole name.
     * Otherwise "title" gives 1, "subtitle" gives 2 and anything else gives null. For example, "
     * Subtitle " trims to "Subtitle", does not match the pattern, lowercases to "subtitle" and
     * returns 2. A group 1 that is not a number makes parseInt throw NumberFormatException.
     */
    public static Integer parseHeadingLevel(String tag) {
        CharSequence trim = StringUtils.trim(tag);
        tag = trim.toString();
        PatternHolder patternHolder = OfficeXmlUtils.emptyPattern;
        java.util.regex.Pattern pattern = patternHolder.pattern;
        tag.getClass();
        Matcher matcher = pattern.matcher(tag);
        matcher.getClass();
        MatchResult find = !matcher.matches() ? null : new MatchResult(matcher, tag);
        if (find != null) {
            String t = (String) find.groups().get(1);
            return Integer.parseInt(t);
        }
        // Locale.ROOT keeps the lowercasing independent of the device language, so "TITLE" still
        // becomes "title" under locales with special case rules.
        Locale locale = Locale.ROOT;
        locale.getClass();
        String lowerCase = tag.toLowerCase(locale);
        lowerCase.getClass();
        if (lowerCase.equals("title")) {
            return 1;
        }
        if (lowerCase.equals("subtitle")) {
            return 2;
        }
        return null;
    }

    public final boolean extract() throws IOException, XmlPullParserException, FailureException, PolicyException {
        byte type = this.type;
        // map starts as the shared empty map. In the Word branch it is the style fallback; in the
        // workbook branch it is the relationship lookup until a rels part replaces it.
        Map map = EmptyMapHolder.value;
        HashMap styleMap = null;
        List sharedStrings = null;
        boolean result = false;
        TaggedHolder zipReader = this.zipReader;
        switch (type) {
            case 0: {
                Map<String, ByteArrayWithFlag> map15 = (LinkedHashMap) zipReader.readZipEntries(new DispatchFunction2((byte) 13)).target;
                ByteArrayWithFlag entry = (ByteArrayWithFlag) map15.get("word/document.xml");
                // Without word/document.xml there is no body to read, so PolicyException is thrown
                // before anything is parsed.
                if (entry == null) {
                    throw new PolicyException();
                }
                ByteArrayWithFlag o = (ByteArrayWithFlag) map15.get("word/styles.xml");
                // Styles are parsed into a fresh map only when styles.xml exists; otherwise the
                // empty map goes to the paragraph handler.
                if (o != null) {
                    styleMap = new HashMap();
                    ObjectHolder objectHolder = new ObjectHolder();
                    zipReader.parseXmlResource(o, new PluginHeaderRow(objectHolder, this, styleMap));
                }
                Map styles = styleMap == null ? map : styleMap;
                ArrayList textBuilderStates2 = new ArrayList();
                IntHolder intHolder = new IntHolder();
                IntHolder intHolder2 = new IntHolder();
                IntHolder intHolder3 = new IntHolder();
                BooleanHolder booleanHolder = new BooleanHolder();
                // The int holders and the flag are shared, mutable state that the paragraph
                // handler updates while parsing. A set flag afterwards makes extract return false
                // even when the XML parsed.
                ParagraphXmlHandler handler = new ParagraphXmlHandler(textBuilderStates2, intHolder2, intHolder, intHolder3, booleanHolder, this, styles);
                return zipReader.parseXmlResource(entry, handler) && !booleanHolder.value;
            }
            default: {
                SharedStateHolder pair2 = zipReader.readZipEntries(new DispatchFunction2((byte) 15));
                // The payload list holds entry names. Putting them in a HashSet gives
                // constant-time existence checks for candidate worksheet paths.
                HashSet entryNames = CollectionUtils.toHashSet((ArrayList) pair2.payload);
                Map<String, ByteArrayWithFlag> map2 = (LinkedHashMap) pair2.target;
                ByteArrayWithFlag entry = (ByteArrayWithFlag) map2.get("xl/workbook.xml");
                Pair primaryResolve;
                resolve:
                {
                    // Picks the sheet to read. Sheets listed in workbook.xml are tried in order,
                    // and each relationship id is mapped through workbook.xml.rels. When there is
                    // no workbook part or no listed sheet resolves, the first name from
                    // OfficeXmlUtils.sortByNumber with sheetPattern is used.
                    if (entry != null) {
                        ArrayList p2XmlSheets = new ArrayList();
                        zipReader.parseXmlResource(entry, new XmlSheetCollector(p2XmlSheets, this, (byte) 1));
                        ByteArrayWithFlag rels = (ByteArrayWithFlag) map2.get("xl/_rels/workbook.xml.rels");
                        if (rels != null) {
                            HashMap relTargets = new HashMap();
                            // When there is no rels part, map stays empty. Every lookup then
                            // yields null, and the loop ends without a match.
                            map = relTargets;
                            zipReader.parseXmlResource(rels, new PluginHeaderRow("", relTargets));
                        }
                        int size = p2XmlSheets.size();
                        int index = 0;
                        // Take the first sheet whose relationship target is an existing worksheet
                        do {
                            if (index >= size) {
                                primaryResolve = null;
                                break;
                            }
                            Pair sheet = (Pair) p2XmlSheets.get(index);
                            index++;
                            String first = (String) sheet.first;
                            // sheet.first is the sheet's display name and sheet.second is the key
                            // looked up in the relationship targets.
                            String target = (String) map.get((String) sheet.second);
                            if (target != null) {
                                // A target is kept only if it starts with xl/worksheets/ and is an
                                // entry in the package. For example, a sheet whose target is
                                // xl/chartsheets/sheet1.xml is skipped, and the loop tries the
                                // next sheet.
                                if (!StringReplacer.startsWithOptionalCase(target, "xl/worksheets/", false)
                                        || !entryNames.contains(target)) {
                                    target = null;
                                }
                                if (target != null) {
                                    primaryResolve = new Pair(first, target);
                                    // continue jumps to the while test, which now sees a non-null
                                    // pair and leaves the loop with this sheet.
                                    continue;
                                }
                            }
                            primaryResolve = null;
                        } while (primaryResolve == null);
                        if (primaryResolve != null) {
                            // A resolved sheet leaves the labeled block, so the fallback is not
                            // consulted.
                            break resolve;
                        }
                    }
                    // The fallback pair has no sheet name, so no heading is written for it.
                    String fallback = (String) CollectionUtils.firstOrNull(OfficeXmlUtils.sortByNumber(entryNames, OfficeXmlUtils.sheetPattern));
                    if (fallback != null) {
                        primaryResolve = new Pair(null, fallback);
                    } else {
                        primaryResolve = null;
                    }
                }
                // No resolvable sheet at all means there is nothing to extract, so PolicyException
                // is thrown.
                if (primaryResolve == null) {
                    throw new PolicyException();
                }
                String first2 = (String) primaryResolve.first;
                String sheetPath = (String) primaryResolve.second;
                // A second read loads the chosen sheet and shared strings. If its flag is set, the
                // result is false even after a successful parse.
                SharedStateHolder payload = zipReader.readZipEntries(new WorkSpecQueryFunction(sheetPath, (byte) 9));
                Map<String, ByteArrayWithFlag> map14 = (LinkedHashMap) payload.target;
                ByteArrayWithFlag entry2 = (ByteArrayWithFlag) map14.get(sheetPath);
                if (entry2 == null) {
                    throw new PolicyException();
                }
                // Cells that store an index into the shared string table need this list; without
                // the part, an empty list is passed to the row handler.
                ByteArrayWithFlag entry3 = (ByteArrayWithFlag) map14.get("xl/sharedStrings.xml");
                if (entry3 != null) {
                    ArrayList strings = new ArrayList();
                    ObjectHolder objectHolder = new ObjectHolder();
                    IntHolder intHolder = new IntHolder();
                    IntHolder intHolder2 = new IntHolder();
                    zipReader.parseXmlResource(entry3, new XmlTextFilter(objectHolder, intHolder, intHolder2, strings, this));
                    sharedStrings = strings;
                }
                List arrayList1 = sharedStrings == null ? EmptyList.INSTANCE : sharedStrings;
                // A non-blank sheet name is written first as a level-2 heading. If contents
                // refuses it, extract returns false without reading any cells.
                if (first2 != null && !StringUtils.isBlank(first2)) {
                    HeadingLevel headingLevel = new HeadingLevel(2);
                    if (!contents.appendWithSpan(first2, headingLevel)) {
                        return result;
                    }
                }
                IntHolder rowIndex = new IntHolder();
                IntHolder sb = new IntHolder();
                ObjectHolder lastRow = new ObjectHolder();
                Pair[] pairs = new Pair[0];
                // putAll of an empty array leaves the TreeMap empty. lastRow starts with it, and
                // the row handler keeps its entries ordered by key.
                TreeMap mutableTreeMap = new TreeMap();
                MapsKt.putAll(mutableTreeMap, pairs);
                lastRow.value = mutableTreeMap;
                IntHolder col = new IntHolder();
                ObjectHolder cellRef = new ObjectHolder();
                ObjectHolder cellType = new ObjectHolder();
                IntHolder vIndex = new IntHolder();
                BooleanHolder unsupportedFunction = new BooleanHolder();
                ParserRowHandler worksheetHandler = new ParserRowHandler(lastRow, sb, col, this, cellRef, cellType, vIndex, arrayList1, rowIndex, unsupportedFunction);
                // The result is true only if all three hold: the sheet parsed, the handler met no
                // unsupported function, and the entry read was not flagged.
                if (zipReader.parseXmlResource(entry2, worksheetHandler) && !unsupportedFunction.value && !payload.flag) {
                    result = true;
                }
                return result;
            }
        }
    }
}

/*
 * Protobuf-lite message holding nine optional scalar fields and two map fields, with bitField0_
 * recording which scalars were explicitly set. A setter stores a field's bit and value together,
 * and a clearer drops the bit and copies the default instance's value back. has* reads the bit.
 * dynamicMethod is the hook the protobuf runtime uses to get new instances, builders, the shared
 * default and the parser, so the static block must create the default before any of these run.
 */
package unnamed;

import com.google.protobuf.MapFieldLite;

import com.google.protobuf.Parser;

import com.google.protobuf.GeneratedMessageLite;

public final class TitledRecord extends GeneratedMessageLite {
    /**
     * content_ starts as the empty string here, while the other strings and longs get their
     * starting values in the constructor; all of them begin unset in bitField0_.
     */
    private String content_ = "";
    private MapFieldLite firstMap_;
    /**
     * Presence bits: title 1, subtitle 2, url 4, timestamp 8, text 16, label 32, source 64, size
     * 128, content 256.
     */
    private int bitField0_;
    private String text_;
    private String source_;
    private MapFieldLite secondMap_;
    private String label_;
    private long size_;
    private String title_;
    private String subtitle_;
    private String url_;
    private long timestamp_;
    private static final TitledRecord defaultInstance;
    /**
     * Created lazily by dynamicMethod; volatile so a thread sees a fully published parser without
     * taking the lock.
     */
    private static volatile Parser parser;

    public static DescriptorBuilderImpl newBuilder() {
        return (DescriptorBuilderImpl) defaultInstance.createBuilder();
    }

    public static TitledRecord getDefaultInstance() {
        return defaultInstance;
    }

    public TitledRecord() {
        // Both maps start as the same shared empty map field; the get*Map methods copy it before
        // handing it out for writing.
        MapFieldLite mapField = MapFieldLite.emptyMapField();
        firstMap_ = mapField;
        secondMap_ = mapField;
        title_ = "";
        subtitle_ = "";
        url_ = "";
        timestamp_ = 0L;
        text_ = "";
        label_ = "";
        source_ = "";
        size_ = 0L;
    }

    public final MapFieldLite getFirstMap() {
        // The copy is made on first access when the map is not mutable, so writes never reach the
        // shared empty map; later calls return that same copy.
        if (!firstMap_.isMutable()) {
            firstMap_ = firstMap_.mutableCopy();
        }
        return firstMap_;
    }

    public final MapFieldLite getSecondMap() {
        if (!secondMap_.isMutable()) {
            secondMap_ = secondMap_.mutableCopy();
        }
        return secondMap_;
    }

    static {
        TitledRecord titledRecord = new TitledRecord();
        // Registered with the runtime so the clear* methods and dynamicMethod can read defaults
        // from it.
        defaultInstance = titledRecord;
        registerDefaultInstance(TitledRecord.class, titledRecord);
    }

    public final void setContent(String str) {
        bitField0_ |= 256;
        content_ = str;
    }

    public final void clearContent() {
        // -257 is ~256 in two's complement, so only the content bit is cleared; for example 0x1FF
        // becomes 0xFF.
        bitField0_ &= -257;
        content_ = defaultInstance.content_;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke i, Object arg0, Object arg02) {
        switch (i.ordinal()) {
            // Ordinal 0 answers with 1; ordinal 1 and any ordinal not listed end in a
            // NullPointerException from throw null.
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                // Message info is built from the default instance plus an objects array that
                // includes the schema and map entry defaults.
                Object[] objArr = {"", "", "", "", "", "", "", "", "", "", StringDefaults.defaultSchema, "", MapDefaults.defaultEntry, ""};
                TitledRecord defaultInstance = TitledRecord.defaultInstance;
                return newMessageInfo(defaultInstance, "", objArr);
            case 3:
                return new TitledRecord();
            case 4:
                return new DescriptorBuilderImpl(TitledRecord.defaultInstance);
            case 5:
                return TitledRecord.defaultInstance;
            case 6:
                Parser messageParser = parser;
                if (messageParser == null) {
                    synchronized (TitledRecord.class) {
                        // Re-read under the lock so two threads that both saw null still create
                        // only one parser.
                        messageParser = parser;
                        if (messageParser == null) {
                            messageParser = new GeneratedMessageLite.DefaultInstanceBasedParser(TitledRecord.defaultInstance);
                            parser = messageParser;
                        }
                    }
                }
                return messageParser;
        }
    }

    public final boolean hasTitle() {
        // has* tells an explicit set from the default: after setTitle("") hasTitle is true, though
        // getTitle matches the unset value.
        return (bitField0_ & 1) != 0;
    }

    public final String getTitle() {
        return title_;
    }

    public final boolean hasSubtitle() {
        return (bitField0_ & 2) != 0;
    }

    public final String getSubtitle() {
        return subtitle_;
    }

    public final boolean hasUrl() {
        return (bitField0_ & 4) != 0;
    }

    public final String getUrl() {
        return url_;
    }

    public final boolean hasTimestamp() {
        return (bitField0_ & 8) != 0;
    }

    public final long getTimestamp() {
        return timestamp_;
    }

    public final boolean hasText() {
        return (bitField0_ & 16) != 0;
    }

    public final String getText() {
        return text_;
    }

    public final boolean hasLabel() {
        return (bitField0_ & 32) != 0;
    }

    public final String getLabel() {
        return label_;
    }

    public final boolean hasSource() {
        return (bitField0_ & 64) != 0;
    }

    public final String getSource() {
        return source_;
    }

    public final boolean hasSize() {
        return (bitField0_ & 128) != 0;
    }

    public final long getSize() {
        return size_;
    }

    public final boolean hasContent() {
        return (bitField0_ & 256) != 0;
    }

    public final String getContent() {
        return content_;
    }

    public final void setTitle(String str) {
        bitField0_ |= 1;
        title_ = str;
    }

    public final void clearTitle() {
        bitField0_ &= -2;
        title_ = defaultInstance.title_;
    }

    public final void setSubtitle(String str) {
        bitField0_ |= 2;
        subtitle_ = str;
    }

    public final void clearSubtitle() {
        bitField0_ &= -3;
        subtitle_ = defaultInstance.subtitle_;
    }

    public final void setUrl(String str) {
        bitField0_ |= 4;
        url_ = str;
    }

    public final void clearUrl() {
        bitField0_ &= -5;
        url_ = defaultInstance.url_;
    }

    public final void setTimestamp(long j) {
        int i = bitField0_ | 8;
        bitField0_ = i;
        timestamp_ = j;
    }

    public final void setText(String text) {
        int b4 = bitField0_|16;
        this.bitField0_ = b4;
        this.text_ = text;
    }

    public final void clearText() {
        this.bitField0_ &= -17;
        this.text_ = defaultInstance.text_;
    }

    public final void setLabel(String label) {
        int i = bitField0_|32;
        bitField0_ = i;
        this.label_ = label;
    }

    public final void clearLabel() {
        this.bitField0_ &= -33;
        this.label_ = defaultInstance.label_;
    }

    public final void setSource(String source) {
        int i = this.bitField0_ |64;
        this.bitField0_ = i;
        this.source_ = source;
    }

    public final void clearSource() {
        this.bitField0_ &= -65;
        this.source_ = defaultInstance.source_;
    }

    public final void setSize(long j) {
        // Bit 128 marks size; for example, with bitField0_ at 0x01, setSize(5) leaves it at 0x81.
        int b128 = this.bitField0_|128;
        this.bitField0_ = b128;
        this.size_ = j;
    }
}

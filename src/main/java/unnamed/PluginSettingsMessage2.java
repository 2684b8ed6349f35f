package unnamed;

import java.util.List;

public final class PluginSettingsMessage2 extends GeneratedMessageBase2 {
  private static volatile MessageParser PARSER;
  private static final PluginSettingsMessage2 DEFAULT_INSTANCE = new PluginSettingsMessage2();
  private int bitField0;
  private long timestamp_;
  private int revision_;
  private boolean enabled_;
  private HeaderMessage header_;
  private ProtoPairMessage options_;
  private LimitsMessage limits_;
  private PolicyMessage policy_;
  private MetadataMessage metadata_;
  private String name_ = "";
  private IndexedList tags_ = ProtoArrayList.EMPTY;
  private IndexedList rules_ = tags_;
  private IndexedList enabledIds_ = tags_;
  private String packageName_ = "";
  private IndexedList extras_ = tags_;
  private IndexedList exclusions_ = tags_;
  private String description_ = "";
  private String ownerId_ = "";
  private FlagList flags_ = BoolArrayList.EMPTY;

  static {
    GeneratedMessageBase2.registerDefaultInstance(PluginSettingsMessage2.class, DEFAULT_INSTANCE);
  }

  public static PluginSettingsBuilder newBuilder() {
    return (PluginSettingsBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public static PluginSettingsMessage2 getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public final int getExtrasCount() {
    return extras_.size();
  }

  public final IndexedList getExclusionsList() {
    return exclusions_;
  }

  public final String getDescription() {
    return description_;
  }

  public final boolean hasHeader() {
    return (bitField0 & 0x80) != 0;
  }

  public final HeaderMessage getHeader() {
    return header_ == null ? HeaderMessage.getDefaultInstance() : header_;
  }

  public final boolean hasLimits() {
    return (bitField0 & 0x200) != 0;
  }

  public final LimitsMessage getLimits() {
    return limits_ == null ? LimitsMessage.getDefaultInstance() : limits_;
  }

  public final FlagList getFlagsList() {
    return flags_;
  }

  public final void setRule(int index, NamedItemMessage value) {
    IndexedList tmp = rules_;
    // Copy the list before writing when it is not mutable.
    if (!((MutableListBase) tmp).mutable) {
      int size = tmp.size();
      tmp = tmp.copyWithCapacity(size << 1);
      rules_ = tmp;
    }
    tmp.set(index, value);
  }

  public final void clearEnabledIds() {
    enabledIds_ = ProtoArrayList.EMPTY;
  }

  public final void clearExtras() {
    extras_ = ProtoArrayList.EMPTY;
  }

  @Override
  public final Object dynamicMethod(int method) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        {
          Object[] objects = {"", "", "", "", "", TagMessage.class, "", NamedItemMessage.class, "", EnabledIdMessage.class, "",
              "", "", ExtraMessage.class, "", ExclusionMessage.class, "", "", "", "", "", "", "", ""};
          return new MessageSchemaInfo(DEFAULT_INSTANCE, "", objects);
        }
      case 3:
        return new PluginSettingsMessage2();
      case 4:
        return new PluginSettingsBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        {
          MessageParser parser = PARSER;
          if (parser == null) {
            synchronized (PluginSettingsMessage2.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new LazyParser(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
      default:
        throw null;
    }
  }

  public final boolean hasTimestamp() {
    return (bitField0 & 1) != 0;
  }

  public final long getTimestamp() {
    return timestamp_;
  }

  public final boolean hasName() {
    return (bitField0 & 2) != 0;
  }

  public final String getName() {
    return name_;
  }

  public final IndexedList getTagsList() {
    return tags_;
  }

  public final int getRulesCount() {
    return rules_.size();
  }

  public final NamedItemMessage getRules(int index) {
    return (NamedItemMessage) rules_.get(index);
  }

  public final List getEnabledIdsList() {
    return enabledIds_;
  }

  public final IndexedList getExtrasList() {
    return extras_;
  }
}

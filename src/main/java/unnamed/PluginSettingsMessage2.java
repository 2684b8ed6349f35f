/*
 * Protobuf-lite message holding plugin settings: scalars, strings, five nested messages, five
 * repeated message lists and a repeated boolean list. Presence of optional fields is tracked in
 * bitField0. List fields start on a shared empty list and are replaced, or copied before writes.
 * dynamicMethod serves the runtime the default instance, a builder and a lazily created parser.
 */
package unnamed;

import com.google.protobuf.Internal;

import com.google.protobuf.Parser;

import com.google.protobuf.GeneratedMessageLite;

import java.util.List;

public final class PluginSettingsMessage2 extends GeneratedMessageLite {
  private static volatile Parser PARSER;
  private static final PluginSettingsMessage2 DEFAULT_INSTANCE = new PluginSettingsMessage2();
  /**
   * Presence bits read by the has methods: 0x1 timestamp, 0x2 name, 0x80 header and 0x200 limits.
   */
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
  private Internal.ProtobufList tags_ = emptyProtobufList();
  /**
   * All five message lists start on the same empty list instance, which is why writers must not
   * change a list in place unless it is mutable.
   */
  private Internal.ProtobufList rules_ = tags_;
  private Internal.ProtobufList enabledIds_ = tags_;
  private String packageName_ = "";
  private Internal.ProtobufList extras_ = tags_;
  private Internal.ProtobufList exclusions_ = tags_;
  private String description_ = "";
  private String ownerId_ = "";
  private FlagList flags_ = BoolArrayList.EMPTY;

  static {
    GeneratedMessageLite.registerDefaultInstance(PluginSettingsMessage2.class, DEFAULT_INSTANCE);
  }

  public static DescriptorBuilderImpl newBuilder() {
    return (DescriptorBuilderImpl) DEFAULT_INSTANCE.createBuilder();
  }

  public static PluginSettingsMessage2 getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public final int getExtrasCount() {
    return extras_.size();
  }

  public final Internal.ProtobufList getExclusionsList() {
    return exclusions_;
  }

  public final String getDescription() {
    return description_;
  }

  public final boolean hasHeader() {
    return (bitField0 & 0x80) != 0;
  }

  public final HeaderMessage getHeader() {
    // An unset nested message reads as its type's default instance rather than null; hasHeader
    // tells unset apart from default.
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
    Internal.ProtobufList tmp = rules_;
    // Copy the list before writing when it is not mutable.
    if (!((MutableListBase) tmp).mutable) {
      int size = tmp.size();
      // Example: a read-only list of 3 is copied into one with capacity 6 and stored in rules_, so
      // later writes reuse the copy.
      tmp = tmp.copyWithCapacity(size << 1);
      rules_ = tmp;
    }
    // set replaces an existing index and does not append, so the index must already be within the
    // list.
    tmp.set(index, value);
  }

  public final void clearEnabledIds() {
    // Clearing points the field at an empty list instead of emptying the old list in place.
    enabledIds_ = emptyProtobufList();
  }

  public final void clearExtras() {
    extras_ = emptyProtobufList();
  }

  @Override
  public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg02) {
    switch (method.ordinal()) {
      case 0:
        // Ordinals follow protobuf-lite's MethodToInvoke order; returning 1 for 0 reports the
        // message as always initialized.
        return (byte) 1;
      case 2:
        {
          // The class entries tell the runtime the element type of each repeated message field.
          Object[] objects = {"", "", "", "", "", TagMessage.class, "", NamedItemMessage.class, "", EnabledIdMessage.class, "",
              "", "", ExtraMessage.class, "", ExclusionMessage.class, "", "", "", "", "", "", "", ""};
          return newMessageInfo(DEFAULT_INSTANCE, "", objects);
        }
      case 3:
        return new PluginSettingsMessage2();
      case 4:
        return new DescriptorBuilderImpl(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        {
          // Double-checked locking: the volatile field is re-read inside the class lock, so
          // concurrent first calls create only one parser.
          Parser parser = PARSER;
          if (parser == null) {
            synchronized (PluginSettingsMessage2.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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

  public final Internal.ProtobufList getTagsList() {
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

  public final Internal.ProtobufList getExtrasList() {
    return extras_;
  }
}

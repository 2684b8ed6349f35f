/*
 * Protobuf-lite message with name and description strings, both starting empty, and a presence bit
 * field. After the static block registers DEFAULT_INSTANCE, the runtime drives the message through
 * dynamicMethod. That method switches on the MethodToInvoke ordinal to report initialization,
 * build the field schema, create an instance or a builder, or return the default instance or a
 * shared parser.
 */
package unnamed;

import com.google.protobuf.Parser;

import com.google.protobuf.GeneratedMessageLite;

public final class ConfigMessage3 extends GeneratedMessageLite {
  private static volatile Parser PARSER;
  private static final ConfigMessage3 DEFAULT_INSTANCE = new ConfigMessage3();

  private int bitField0;
  private String name = "";
  private String description = "";

  static {
    GeneratedMessageLite.registerDefaultInstance(ConfigMessage3.class, DEFAULT_INSTANCE);
  }

  @Override
  public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg02) {
    switch (method.ordinal()) {
      case 0: {
        return (byte) 1;
      }
      case 2: {
          Object[] objects = new Object[] {"", "", ""};
          ConfigMessage3 instance = DEFAULT_INSTANCE;
          return newMessageInfo(instance, "", objects);
      }
      case 3: {
        return new ConfigMessage3();
      }
      case 4: {
        return new DescriptorBuilderImpl(DEFAULT_INSTANCE);
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        Parser parser = PARSER;
        // PARSER is volatile and is checked again under the class lock, so only one parser is
        // built and other threads see it fully built.
        if (parser == null) {
          synchronized (ConfigMessage3.class) {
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

  public final String getName() {
    return name;
  }

}

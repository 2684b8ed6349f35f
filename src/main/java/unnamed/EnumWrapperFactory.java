package unnamed;

import java.util.Objects;

public abstract class EnumWrapperFactory {
   public static final EnumSetType wrapEnums(Enum[] values) {
      Objects.requireNonNull(values);
      return new EnumSetType(values);
   }
}

package unnamed;

import java.util.Objects;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** The entries of an enum class as an immutable list (Kotlin's enumEntries). */
public abstract class EnumWrapperFactory {
   public static final <E extends Enum<E>> EnumEntries<E> wrapEnums(E[] values) {
      Objects.requireNonNull(values);
      return EnumEntriesKt.enumEntries(values);
   }

   public static final <E extends Enum<E>> EnumEntries<E> entriesOf(E[] values) {
      return wrapEnums(values);
   }
}

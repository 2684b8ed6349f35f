/*
 * Wraps a java.lang.Class as a ClassReferenceType and derives Kotlin-style qualified and simple
 * names from it. It looks up mapped names in KClassNames and falls back to the Java names. A
 * static table, built once when the class loads, gives each listed interface class its position in
 * the list. isInstance2 uses that position for an arity check through TypeCasts rather than a
 * plain Class.isInstance test. equals and hashCode both work on the value
 * ReflectionFactory.getJavaObjectType returns, so the two stay consistent.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Map;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function2;

public final class ClassRef2 implements ClassReferenceType {
  // Function interface classes mapped to their arity (their index in this list)
  public static final Map kotlinTypeIds;
  public final Class javaClass;

  static {
    // The order of this list matters because each class's position becomes its map value.
    // ActionTask gets 0, Function2 gets 2 and TwentyTwoParamFunction gets 22. Inserting or
    // reordering an entry shifts the value of every entry after it.
    Iterable iterable = ListUtils2.listOfArray(new Class[]{
      ActionTask.class,
      Callback2.class,
      Function2.class,
      CallbackFunction.class,
      CursorFactoryContract.class,
      BiCombiner.class,
      SixParamFunction.class,
      MarkerType2.class,
      NamedListener.class,
      NineParamFunction.class,
      ChannelSource2.class,
      ElevenParamFunction.class,
      SessionListener.class,
      ThirteenParamFunction.class,
      FourteenParamFunction.class,
      ScopedFuture.class,
      ClipMarkerInterface.class,
      SeventeenParamFunction.class,
      EighteenParamFunction.class,
      TunnelCallbacks.class,
      TwentyParamFunction.class,
      TwentyOneParamFunction.class,
      TwentyTwoParamFunction.class
    });
    // The capacity comes from CollectionMapper.collectionSizeOrDefault, with 10 passed as the
    // default.
    ArrayList arrayList = new ArrayList(CollectionMapper.collectionSizeOrDefault(iterable, 10));
    int index = 0;
    for (Object obj : iterable) {
      int nextIndex = index + 1;
      // The index can only go negative after int overflow. throwIndexOverflow handles that case,
      // and throw null ends the branch either way, since throwing null raises a
      // NullPointerException.
      if (index < 0) {
        ListUtils2.throwIndexOverflow();
        throw null;
      }
      arrayList.add(new DimensionPair((Class) obj, index));
      index = nextIndex;
    }
    // The map is built from the class/index pairs, so keys are the listed classes and values run
    // from 0 to 22.
    kotlinTypeIds = MapsKt.toMap(arrayList);
  }

  public ClassRef2(Class cls) {
    this.javaClass = cls;
  }

  public final Class getJavaClass() {
    return javaClass;
  }

  /**
   * Anonymous and local classes have no qualified name and give null. For an array of a primitive
   * type, the component's mapped name gets an Array suffix. Arrays of reference types, and
   * primitive arrays with no mapping, report kotlin.Array. Any other class uses the KClassNames
   * mapping if there is one, otherwise getCanonicalName.
   */
  public final String getQualifiedName() {
    String str;
    Class<?> javaClass = this.javaClass;
    if (javaClass.isAnonymousClass() || javaClass.isLocalClass()) return null;
    if (javaClass.isArray()) {
      Class<?> componentType = javaClass.getComponentType();
      if (componentType.isPrimitive()) {
        str = KClassNames.qualifiedNameOf(componentType.getName());
        if (str != null) str = str.concat("Array");
      } else {
        str = null;
      }
      return str == null ? "kotlin.Array" : str;
    } else {
      String mappedName = KClassNames.qualifiedNameOf(javaClass.getName());
      return mappedName == null ? javaClass.getCanonicalName() : mappedName;
    }
  }

  public final String getSimpleName() {
    Class<?> javaClass = this.javaClass;
    if (javaClass.isAnonymousClass()) {
      return null;
    }
    // For a local class, the Java simple name is cut to the text after the enclosing method's or
    // constructor's name plus '$'. When there is neither, it is cut after '$' alone.
    if (javaClass.isLocalClass()) {
      String simpleName = javaClass.getSimpleName();
      Method enclosingMethod = javaClass.getEnclosingMethod();
      if (enclosingMethod != null) {
        return StringUtils2.substringAfter(simpleName, enclosingMethod.getName() + '$');
      }
      Constructor<?> enclosingConstructor = javaClass.getEnclosingConstructor();
      if (enclosingConstructor != null) {
        return StringUtils2.substringAfter(simpleName, enclosingConstructor.getName() + '$');
      }
      return StringUtils2.substringAfter(simpleName, '$');
    }
    // Array simple names follow the same rule as qualified names, with plain Array as the
    // fallback.
    if (javaClass.isArray()) {
      Class<?> componentType = javaClass.getComponentType();
      String arrayName;
      if (componentType.isPrimitive()) {
        arrayName = KClassNames.simpleNameOf(componentType.getName());
        if (arrayName != null) arrayName = arrayName.concat("Array");
      } else {
        arrayName = null;
      }
      return arrayName == null ? "Array" : arrayName;
    }
    String mappedName = KClassNames.simpleNameOf(javaClass.getName());
    return mappedName == null ? javaClass.getSimpleName() : mappedName;
  }

  public final boolean isInstance2(Object obj) {
    Class<?> cls = this.javaClass;
    // The cast to Integer holds because every map value is an int index boxed in the static block.
    Number number = (Integer) kotlinTypeIds.get(cls);
    // A listed class is tested by arity, using its table index; for example, Function2 checks for
    // arity 2.
    if (number != null)
      return TypeCasts.isFunctionOfArity(number.intValue(), obj);

    // Class.isInstance on a primitive class is always false, so a primitive is first replaced by
    // the type ReflectionFactory gives for its Kotlin class.
    if (cls.isPrimitive()) cls = ReflectionFactory.getJavaObjectType(PrimitiveMapper.getKotlinClass(cls));
    return cls.isInstance(obj);
  }

  @Override
  public final boolean equals(Object obj) {
    return obj instanceof ClassRef2 && ReflectionFactory.getJavaObjectType(this).equals(ReflectionFactory.getJavaObjectType((ClassRef2) obj));
  }

  @Override
  public final int hashCode() {
    return ReflectionFactory.getJavaObjectType(this).hashCode();
  }

  @Override
  public final String toString() {
    return javaClass.toString() + " (Kotlin reflection is not available)";
  }
}

/*
 * Describes a named type's structure: its owner, whether it is final or an interface, its
 * annotations, and elements or fields looked up by position or name.
 */
package unnamed;

import java.util.List;

public interface Descriptor {

  String getName();

  ClassNamedBase getOwner();

  boolean isFinal();

  boolean isInterface();

  List getElementAnnotations(int index);

  List getAnnotations();

  Descriptor getElement(int index);

  int indexOfName(String name);

  int getFieldCount();

  String getFieldName(int fieldNumber);
}

/*
 * Single-method contract that turns an arbitrary value into a String.
 */
package unnamed;

public interface StringConverter
{
   String convert(Object value);
}

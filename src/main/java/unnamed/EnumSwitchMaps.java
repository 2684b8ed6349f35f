/*
 * Empty abstract class with no members, so it defines no behavior.
 */
package unnamed;

public abstract class EnumSwitchMaps {
}

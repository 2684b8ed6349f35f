/*
 * Two kinds: Template and Original.
 */
package unnamed;

public enum TemplateKind {

    Template, Original;
}

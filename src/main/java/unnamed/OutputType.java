/*
 * Lists eleven output media names, each written in lowercase, such as screen and print.
 */
package unnamed;

public enum OutputType {
    all,
    aural,
    braille,
    embossed,
    handheld,
    print,
    projection,
    screen,
    speech,
    tty,
    tv
}

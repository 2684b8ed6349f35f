package unnamed;

/** One emoji of the emoji catalog: the emoji itself (its id), its name and the emoji version. */
public final class EmojiItem {
    public final String id;
    public final String name;
    public final String version;

    public EmojiItem(String id, String name, String version) {
        this.id = id;
        this.name = name;
        this.version = version;
    }
}

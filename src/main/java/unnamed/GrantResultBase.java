package unnamed;

/** The result of a permission grant step; PreGrant carries the result code before the grant. */
public interface GrantResultBase {
}

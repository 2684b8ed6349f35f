package unnamed;

/** A row of an option list: a group title (TextValue) or an option (ServiceHolder2). */
public interface ListItemSource {
}

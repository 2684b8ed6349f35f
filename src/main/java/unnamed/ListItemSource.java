package unnamed;

/** A row source of an option list (ServiceHolder2). */
public interface ListItemSource {
}

package unnamed;

/** An event a plugin raises for the user, such as an approval request (ApprovalRequest). */
public interface PluginEvent {
}

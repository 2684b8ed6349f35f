package unnamed;

/** An edit the collection open-rule screen has in hand (EditAppsAction: choose a rule's apps). */
public interface EditAction {
}

/*
 * Holds one imported clip history item with its task ID and sync type. Events are compared and
 * hashed by all three values.
 */
package unnamed;

import app.welrizo.sdk.ClipHistoryItem;
import app.welrizo.sdk.SyncType;

final public class ImportedEvent {
public final String taskId;
public final SyncType type;
public final ClipHistoryItem item;

public ImportedEvent(String taskId, SyncType type, ClipHistoryItem item) {
// getClass() makes each null argument throw NullPointerException.
taskId.getClass();
type.getClass();
item.getClass();
this.taskId = taskId;
this.type = type;
this.item = item;
}

@Override
public boolean equals(Object object) {
if (object == this) {
return true;
}
if (!(object instanceof ImportedEvent)) {
return false;
}
ImportedEvent alias = (ImportedEvent) object;
if (!ViewDragCallback.areEqual(taskId, alias.taskId)) {
return false;
}
// Sync types are compared by reference.
if (type != alias.type) {
return false;
}
if (!ViewDragCallback.areEqual(item, alias.item)) {
return false;
}
return true;
}

public int hashCode() {
// Combines as (taskId·31 + type)·31 + item, so equal events get equal hashes.
return item.hashCode()
+ ((type.hashCode()
+ (taskId.hashCode() * 31)) * 31);
}

public String toString() {
return "ImportedEvent(taskId="
+ taskId
+ ", type="
+ type
+ ", item="
+ item
+ ")";
}
}

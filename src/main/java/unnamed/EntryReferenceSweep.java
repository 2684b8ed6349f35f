package unnamed;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Takes out of a form's stored values the references to a list entry that is being deleted. A
 * reference is a choice field whose options are all entry ids (existingIds, taken before the
 * deletion) and whose stored value is entryId. entries gets one removal per field changed.
 */
public final class EntryReferenceSweep {
    public final Set existingIds;
    public final String entryId;
    public final ArrayList entries = new ArrayList<>();

    public EntryReferenceSweep(Set existingIds, String entryId) {
        this.existingIds = existingIds;
        this.entryId = entryId;
    }

    /** Walks the form's field tree from root over the stored values, changing them in place. */
    public final void apply(FieldNode root, JsonObject values) {
        visitValue(root, values);
    }

    private boolean refersToEntries(FieldNode node) {
        return node.kind instanceof ItemsHolder && FormTreeUtils.isSubsetOf(node, existingIds);
    }

    private void visitValue(FieldNode node, JsonElement value) {
        FieldKind kind = node.kind;
        if (kind instanceof ObjectType) {
            if (value instanceof JsonObject) {
                visitFields(node, ((ObjectType) kind).children, (JsonObject) value);
            }
        } else if (kind instanceof DiscriminatedType) {
            if (!(value instanceof JsonObject)) {
                return;
            }
            DiscriminatedType union = (DiscriminatedType) kind;
            JsonObject object = (JsonObject) value;
            String selected = FormTreeUtils.getStringValue(object.get(union.discriminator));
            for (Object candidate : union.sections) {
                ProviderSection section = (ProviderSection) candidate;
                if (section.name.equals(selected)) {
                    // Without a wrapper key the arm's fields sit beside the tag.
                    JsonElement content = union.wrapperKey == null ? object : object.get(union.wrapperKey);
                    if (content instanceof JsonObject) {
                        visitFields(node, section.fields, (JsonObject) content);
                    }
                    return;
                }
            }
        } else if (kind instanceof ConfigWrapper) {
            visitValue(((ConfigWrapper) kind).delegate, value);
        } else if (kind instanceof ArrayType && value instanceof JsonArray) {
            FieldNode item = ((ArrayType) kind).item;
            List elements = ((JsonArray) value).asList();
            if (refersToEntries(item)) {
                // A list of references drops every copy of the deleted id.
                boolean dropped = false;
                Iterator iterator = elements.iterator();
                while (iterator.hasNext()) {
                    if (entryId.equals(FormTreeUtils.getStringValue((JsonElement) iterator.next()))) {
                        iterator.remove();
                        dropped = true;
                    }
                }
                if (dropped) {
                    entries.add(new DelegatingHandler(node));
                }
                return;
            }
            for (Object element : elements) {
                visitValue(item, (JsonElement) element);
            }
        }
    }

    /** A child's value sits under the path segments it has beyond its parent's path. */
    private void visitFields(FieldNode parent, List children, JsonObject object) {
        for (Object candidate : children) {
            FieldNode child = (FieldNode) candidate;
            List segments = CollectionUtils.drop(child.path, parent.path.size());
            if (segments.isEmpty()) {
                visitValue(child, object);
                continue;
            }
            JsonObject holder = object;
            int last = segments.size() - 1;
            for (int index = 0; index < last && holder != null; index++) {
                JsonElement next = holder.get((String) segments.get(index));
                holder = next instanceof JsonObject ? (JsonObject) next : null;
            }
            if (holder != null) {
                visitField(child, holder, (String) segments.get(last));
            }
        }
    }

    private void visitField(FieldNode node, JsonObject holder, String key) {
        if (node.kind instanceof ConfigWrapper) {
            visitField(((ConfigWrapper) node.kind).delegate, holder, key);
            return;
        }
        JsonElement value = holder.get(key);
        if (refersToEntries(node)) {
            if (entryId.equals(FormTreeUtils.getStringValue(value))) {
                holder.remove(key);
                // With the value gone a field that has a default goes back to it; else it is unset.
                entries.add(node.defaultValue != null ? new SourceHolder4(node) : new ProviderWrapper2(node));
            }
            return;
        }
        visitValue(node, value);
    }
}

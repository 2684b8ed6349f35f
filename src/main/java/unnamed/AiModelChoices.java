/*
 * Turns AI model choices into string keys and back, builds picker rows for every model of every
 * provider row, and labels a choice with its provider's name. buildItems uses toKey for each row's
 * key, and parseChoice reads such a key back into a choice, accepting only input that splits into
 * exactly two non-empty parts. displayName and buildItems share one rule: a provider whose name is
 * blank is shown by its id. matchProblems maps form problems to AiSlot sections by the first
 * element of each problem's path.
 */
package unnamed;

import kotlin.enums.EnumEntries;

import app.welrizo.sdk.AiModelChoice;
import app.welrizo.sdk.FormProblem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Keys, display names and picker rows for AI model choices.
 */
public abstract class AiModelChoices {

    public static final String toKey(AiModelChoice aiModelChoice) {
        aiModelChoice.getClass();
        // The provider comes first, then the model; parseChoice takes the first split part as
        // provider and the second as model, so the two orders must stay the same.
        return ConstraintFormatter.join(aiModelChoice.getProvider(), "", aiModelChoice.getModel());
    }

    public static final String displayName(List list, AiModelChoice aiModelChoice) {
        Object o;
        list.getClass();
        aiModelChoice.getClass();
        // Finds the first provider row whose id equals the choice's provider; o stays null when no
        // row matches.
        Iterator it = list.iterator();
        while (true) {
            if (it.hasNext()) {
                o = it.next();
                if (((ProviderRow) o).id.equals(aiModelChoice.getProvider())) {
                    break;
                }
            } else {
                o = null;
                break;
            }
        }
        ProviderRow row = (ProviderRow) o;
        if (row != null) {
            String model = aiModelChoice.getModel();
            model.getClass();
            String name = row.name;
            // A blank row name falls back to the row id, so for model m1 and a row with id p and a
            // blank name, the label is built from m1, the comma separator and p.
            return SharedHelpers.join(model, ", ", StringUtils.isBlank(name) ? row.id : name);
        }
        // With no row for the provider, the raw provider id stands in for the provider label.
        return ConstraintFormatter.join(aiModelChoice.getModel(), ", ", aiModelChoice.getProvider());
    }

    public static final AiModelChoice parseChoice(String key) {
        List parts = StringUtils.split(key, new char[]{}, 6);
        // Exactly two parts are required; any other count, or any empty part, yields null rather
        // than a partial choice.
        if (parts.size() == 2) {
            if (!parts.isEmpty()) {
                Iterator it = parts.iterator();
                while (it.hasNext()) {
                    if (((String) it.next()).length() <= 0) {
                        parts = null;
                        break;
                    }
                }
            }
        } else {
            parts = null;
        }
        if (parts != null) {
            return new AiModelChoice((String) parts.get(0), (String) parts.get(1));
        }
        return null;
    }

    public static final ArrayList buildItems(ArrayList list, ListItem header) {
        // A null header adds nothing; a non-null header becomes the first item, ahead of all model
        // rows.
        List listOfNotNull = CollectionUtilsKt.listOfNotNull(header);
        ArrayList allModels = new ArrayList();
        int size = list.size();
        int i = 0;
        while (i < size) {
            Object item = list.get(i);
            i++;
            ProviderRow row = (ProviderRow) item;
            Iterable models = row.models;
            String id = row.id;
            ArrayList items = new ArrayList(CollectionUtils2.sizeOrDefault(models, 10));
            // One row per model, in the provider's model order; providers keep the order of the
            // input list.
            for (String model : (Iterable<String>) models) {
                String key = AiModelChoices.toKey(new AiModelChoice(id, model));
                OptionValue modelIcon = new OptionValue(model);
                String name = row.name;
                // Same fallback as displayName: a blank provider name is replaced by the provider
                // id.
                String trailing = StringUtils.isBlank(name) ? id : name;
                items.add(new ListItem(key, modelIcon, null, trailing, 20));
            }
            ListUtils.addAll(items, allModels);
        }
        return CollectionUtils.plus(listOfNotNull, allModels);
    }

    /**
     * The sections that the paths of the given problems point at.
     */
    public static final Set matchProblems(List list) {
        list.getClass();
        ArrayList list2 = new ArrayList();
        for (FormProblem problem : (List<FormProblem>) list) {
            EnumEntries entries = AiSlot.getEntries();
            entries.getClass();
            Iterator it2 = entries.iterator();
            AiSlot match = null;
            while (true) {
                if (it2.hasNext()) {
                    Object next = it2.next();
                    // Only the first path element is compared; a problem with an empty path
                    // matches no slot, and unmatched problems are skipped.
                    if (((AiSlot) next).key.equals(CollectionUtils.firstOrNull(problem.getPath()))) {
                        match = (AiSlot) next;
                        break;
                    }
                } else {
                    break;
                }
            }
            if (match != null) {
                list2.add(match);
            }
        }
        // Several problems in the same slot collapse into one entry.
        return CollectionUtils.toSet(list2);
    }
}

/*
 * Pairs stored camera surface configs with requested ones. addItem collects the items;
 * findMatchingOrder tries every ordering of the items and returns the first in which each request
 * gets a compatible item, stored at that request's position.
 */
package unnamed;

import androidx.camera.core.impl.StreamUseCase;
import androidx.camera.core.impl.SurfaceConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class OrderMatcher {

    public final ArrayList items = new ArrayList();

    /**
     * Fills indices with distinct values 0 to n-1 and adds a copy of each full array, giving all
     * n! orderings; n = 3 yields six arrays, the first being [0,1,2].
     */
    public static void generatePermutations(ArrayList list, int n, int indices[], int pos) {
        if (pos >= indices.length) {
            list.add(indices.clone());
            return;
        }
        nextCandidate:
        for (int i = 0; i < n; i++) {
            for (int j = 0; j < pos; j++) {
                if (i == indices[j]) {
                    continue nextCandidate;
                }
            }

            indices[pos] = i;
            generatePermutations(list, n, indices, pos + 1);
        }

    }

    public final void addItem(SurfaceConfig profiles) {
        items.add(profiles);
    }

    public final List findMatchingOrder(ArrayList preferences) {
        if (preferences.isEmpty()) {
            return new ArrayList();
        }
        // More requests than items skips the search and returns null.
        if (preferences.size() <= items.size()) {
            ArrayList indices = new ArrayList();
            generatePermutations(indices, items.size(), new int[items.size()], 0);
            SurfaceConfig ordered[] = new SurfaceConfig[preferences.size()];
            int j = indices.size();
            for (int i = 0; i < j; i++) {
                int order[] = (int[]) indices.get(i);
                int matched = 1;
                for (int l = 0; l < items.size(); l++) {
                    // Slot numbers at or past the request count leave that item unused; e.g. 3
                    // items, 2 requests and order [2,0,1] pair items 1 and 2 with requests 0 and
                    // 1.
                    if (order[l] < preferences.size()) {
                        SurfaceConfig item = (SurfaceConfig) items.get(l);
                        SurfaceConfig preferred = (SurfaceConfig) preferences.get(order[l]);
                        int compatible;
                        // An item fits when its size id is at least the request's and the config
                        // types match. Its stream use case must also fit: either side is DEFAULT
                        // or both are the same.
                        if (preferred.getConfigSize().getId() <= item.getConfigSize().getId() && preferred.getConfigType() == item.getConfigType() && (item.getStreamUseCase() == StreamUseCase.DEFAULT || preferred.getStreamUseCase() == StreamUseCase.DEFAULT || preferred.getStreamUseCase() == item.getStreamUseCase())) {
                            compatible = 1;
                        } else {
                            compatible = 0;
                        }
                        matched &= compatible;
                        if (matched == 0) {
                            break;
                        }
                        ordered[order[l]] = (SurfaceConfig) items.get(l);
                    }
                }

                if (matched != 0) {
                    return Arrays.asList(ordered);
                }
            }

        }
        return null;
    }
}

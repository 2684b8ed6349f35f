/*
 * Immutable value holder for chosen output sizes and three frame-rate limits, with value-based
 * equals, hashCode and toString over all five fields. sizes must be non-null, since equals and
 * hashCode call methods on it, while sizesForStreamUseCase may be null.
 */
package unnamed;

import java.util.List;

public final class BestSizesAndMaxFpsForConfigs {
    public final List sizes;
    // May be null.
    public final List sizesForStreamUseCase;
    public final int maxFpsForBestSizes;
    public final int maxFpsForStreamUseCase;
    public final int maxFpsForAllSizes;

    public BestSizesAndMaxFpsForConfigs(List sizes, List sizesForStreamUseCase,
                                        int maxFpsForBestSizes, int maxFpsForStreamUseCase,
                                        int maxFpsForAllSizes) {
        this.sizes = sizes;
        this.sizesForStreamUseCase = sizesForStreamUseCase;
        this.maxFpsForBestSizes = maxFpsForBestSizes;
        this.maxFpsForStreamUseCase = maxFpsForStreamUseCase;
        this.maxFpsForAllSizes = maxFpsForAllSizes;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof BestSizesAndMaxFpsForConfigs) {
                BestSizesAndMaxFpsForConfigs other = (BestSizesAndMaxFpsForConfigs) o;
                // Two instances are equal only if all five fields match; the nullable list goes
                // through areEqual, so two nulls count as equal.
                if (sizes.equals(other.sizes)
                        && EqualityUtils.areEqual(sizesForStreamUseCase, other.sizesForStreamUseCase)
                        && maxFpsForBestSizes == other.maxFpsForBestSizes
                        && maxFpsForStreamUseCase == other.maxFpsForStreamUseCase
                        && maxFpsForAllSizes == other.maxFpsForAllSizes) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order with multiplier 31; a null sizesForStreamUseCase
        // adds 0, and the last field is added without a further multiply.
        int result = sizes.hashCode() * 31;
        result = (result + (sizesForStreamUseCase == null ? 0 : sizesForStreamUseCase.hashCode())) * 31;
        result = SharedHelpers.hashCombineInt(maxFpsForBestSizes, result, 31);
        result = SharedHelpers.hashCombineInt(maxFpsForStreamUseCase, result, 31);
        return Integer.hashCode(maxFpsForAllSizes) + result;
    }

    @Override
    public final String toString() {
        // Labels sizes as bestSizes and sizesForStreamUseCase as bestSizesForStreamUseCase, so log
        // text shows these names rather than the field names.
        return "BestSizesAndMaxFpsForConfigs(bestSizes=" + sizes + ", bestSizesForStreamUseCase="
                + sizesForStreamUseCase + ", maxFpsForBestSizes=" + maxFpsForBestSizes
                + ", maxFpsForStreamUseCase=" + maxFpsForStreamUseCase + ", maxFpsForAllSizes="
                + maxFpsForAllSizes + ")";
    }
}

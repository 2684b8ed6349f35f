/*
 * Immutable snapshot of the AI service screen: a loading flag, an optional failure label, the
 * provider list, an optional default model and a flag for a missing default. equals, hashCode and
 * toString all cover the same five fields, so two states with equal fields compare as equal.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;

public final class AiServiceUiState {
	public final boolean loading;
	public final FieldLabel failure;
	public final List providers;
	public final FieldLabel defaultModel;
	public final boolean defaultMissing;

	/**
	 * Flag bits override the arguments: 4 swaps providers for EmptyList.INSTANCE, 2 drops failure, 8 drops
	 * defaultModel, 16 forces defaultMissing false. loading comes only from bit 1; the boolean
	 * argument feeds defaultMissing.
	 */
	public AiServiceUiState(LabelItem failure, ArrayList providers, FieldLabel defaultModel, boolean loading, int transitionStyleRes) {
		// Example: flags 5 (bits 1 and 4) give loading true and an empty provider list whatever
		// providers was passed, while failure, defaultModel and defaultMissing keep their
		// arguments.
		List providerList = (transitionStyleRes & 4) != 0 ? EmptyList.INSTANCE : providers;
		boolean load = (transitionStyleRes & 1) != 0;
		LabelItem failed = (transitionStyleRes & 2) != 0 ? null : failure;
		FieldLabel defaultModelIcon = (transitionStyleRes & 8) != 0 ? null : defaultModel;
		boolean missing = (transitionStyleRes & 16) != 0 ? false : loading;
		this.loading = load;
		this.failure = failed;
		this.providers = providerList;
		this.defaultModel = defaultModelIcon;
		this.defaultMissing = missing;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this != obj) {
			if (obj instanceof AiServiceUiState) {
				AiServiceUiState other = (AiServiceUiState) obj;
				// failure and defaultModel may be null after flag masking, so they go through
				// Intrinsics.areEqual; providers uses its own equals.
				if (this.loading == other.loading && Intrinsics.areEqual(this.failure, other.failure) && this.providers.equals(other.providers) && Intrinsics.areEqual(this.defaultModel, other.defaultModel) && this.defaultMissing == other.defaultMissing) {
				} else {
					return false;
				}
			} else {
				return false;
			}
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// Folds the fields with multiplier 31 in the order loading, failure, providers,
		// defaultModel, defaultMissing; a null label adds 0.
		int res = Boolean.hashCode(this.loading) * 31;
		FieldLabel failed = this.failure;
		int failHash = failed == null ? 0 : failed.hashCode();
		int result = (res + failHash) * 31;
		// The provider list is folded into the running value through ErrorLogger.hashWith.
		result = ErrorLogger.hashWith(this.providers, result, 31);
		FieldLabel model = this.defaultModel;
		int modelHash = model == null ? 0 : model.hashCode();
		return Boolean.hashCode(this.defaultMissing) + ((result + modelHash) * 31);
	}

	@Override
	public final String toString() {
		StringBuilder buffer = new StringBuilder("AiServiceUiState(loading=").append(this.loading).append(", failure=").append(this.failure).append(", providers=").append(this.providers).append(", defaultModel=").append(this.defaultModel).append(", defaultMissing=");
		// The output closes with ")" after the defaultMissing value.
		return ErrorLogger.appendWithSuffix(buffer, this.defaultMissing, ")");
	}
}

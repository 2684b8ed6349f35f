package unnamed

/** Kotlin callers' copy of [ProUiState]: every field not named keeps its current value. */
fun ProUiState.copy(
    proState: ProStateInput? = this.proState,
    heroCardUiState: HeroCardUiState? = this.heroCardUiState,
    infoLinkState: InfoLinkState? = this.infoLinkState,
    featureGroups: List<*>? = this.featureGroups,
    hasActiveInAppPurchase: Boolean? = this.hasActiveInAppPurchase,
): ProUiState = ProUiState(proState, heroCardUiState, infoLinkState, featureGroups, hasActiveInAppPurchase)

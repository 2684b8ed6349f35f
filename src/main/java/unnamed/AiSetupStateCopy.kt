package unnamed


/** The copy the Kotlin callers use: any field not named keeps its value. */
fun AiSetupState.copy(
    loading: Boolean = this.loading,
    failure: LabelItem? = this.failure,
    step: Int = this.step,
    choices: List<*> = this.choices,
    service: ProviderOption? = this.service,
    plan: ProviderNeeds? = this.plan,
    address: String = this.address,
    key: String = this.key,
    connecting: Boolean = this.connecting,
    error: MultiServiceHolder? = this.error,
    models: List<*> = this.models,
    manual: Boolean = this.manual,
    model: String = this.model,
    saving: Boolean = this.saving,
    saveFailure: LabelItem? = this.saveFailure,
    done: Boolean = this.done,
): AiSetupState = AiSetupState(loading, failure, step, choices, service, plan, address, key, connecting, error, models, manual, model, saving, saveFailure, done)

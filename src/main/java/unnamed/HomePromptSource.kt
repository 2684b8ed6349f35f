package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The notice the clips (home) page shows once, as its message text; null when there is none.
 * Nothing in the app posts one yet, so it stays at its initial value.
 */
class HomePromptSource {
    val prompt = MutableStateFlow<String?>(null)
}

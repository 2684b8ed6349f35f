package unnamed

/**
 * Where a plugin's missing setup is done: nowhere (NoSetup), the global AI service (AiSetup), the
 * OCR service (OcrSetup), or a plugin's own AI models (AiPluginId).
 */
interface SetupState

object NoSetup : SetupState

object AiSetup : SetupState

object OcrSetup : SetupState

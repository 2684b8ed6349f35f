package unnamed

import app.welrizo.clipboard.ClipDevice

/** The name a paired device is shown under: its name, else its model, else its id. */
fun ClipDevice.displayName(): String = name.ifBlank { model.ifBlank { id } }

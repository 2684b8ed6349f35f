package unnamed

/** An action on a clip row of the history list; the list holds a primary and a secondary one. */
interface ClipItemAction

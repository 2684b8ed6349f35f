package unnamed

/** An event handed on by an EventDispatcher; its kinds extend it. */
open class ContentAction

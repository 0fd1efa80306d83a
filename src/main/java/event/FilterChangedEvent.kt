package event

/**
 * Posted on the event bus when the carpool order filter changes.
 */
class FilterChangedEvent

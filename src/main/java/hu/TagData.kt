package hu

/**
 * A tag shown on a card.
 */
class TagData(val text: String?)

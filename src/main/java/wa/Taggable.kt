/*
 * Lets an implementer expose an arbitrary tag object, which may be null.
 */
package wa

interface Taggable {
  fun getTag(): Any?
}

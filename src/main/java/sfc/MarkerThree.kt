/*
 * Declares an empty class with no members, state or behavior.
 */
package sfc

class MarkerThree

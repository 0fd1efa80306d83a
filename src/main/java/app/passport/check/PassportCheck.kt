/*
 * Defines one yes-or-no check, whose result each implementation reports from check().
 */
package app.passport.check

interface PassportCheck {
    fun check(): Boolean
}

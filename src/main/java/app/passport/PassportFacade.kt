/*
 * Declares the passport facade, which adds nothing beyond what it inherits from FacadeBase.
 */
package app.passport

class PassportFacade : FacadeBase()

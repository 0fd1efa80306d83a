package account

/** The driver's account under its other package name. */
typealias AccountManager = sg.AccountManager

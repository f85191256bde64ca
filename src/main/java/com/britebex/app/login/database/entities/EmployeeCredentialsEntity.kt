package com.britebex.app.login.database.entities

/**
 * A saved sign-in (table EmployeeCredentials): user id, password and access id, keyed by user id
 * and access id, with the employee's name for the saved-accounts list.
 */
class EmployeeCredentialsEntity {
    lateinit var userId: String
    var password: String? = null
    lateinit var accessId: String
    var firstName: String? = null
    var lastName: String? = null
}

package com.britebex.app.login.models

import java.io.Serializable

/**
 * One stored sign-in of the login history: the credentials handed back to the sign-in screen and
 * the name shown in the list.
 */
class CredentialData : Serializable {
    var userId: String? = null
    var password: String? = null
    var accessId: String? = null
    var firstName: String? = null
    var lastName: String? = null

    val fullName: String
        get() = listOfNotNull(firstName, lastName).joinToString(" ")
}

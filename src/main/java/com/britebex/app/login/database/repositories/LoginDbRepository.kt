package com.britebex.app.login.database.repositories

import com.britebex.app.login.LoginAppManager
import com.britebex.app.login.database.DatabaseManager
import com.britebex.app.login.database.daos.EmployeeCredentialDao
import com.britebex.app.login.database.entities.EmployeeCredentialsEntity
import com.britebex.app.login.preferences.LoggedInEmployeeInfo
import com.britebex.app.login.preferences.UserLoginPreference

/**
 * The saved sign-ins of this app, kept in the login database: the one signed in now is saved
 * after a successful sign-in, and the saved-accounts screens list and remove them.
 */
class LoginDbRepository {

    private val credentialDao: EmployeeCredentialDao =
        DatabaseManager.getInstance(LoginAppManager.instance)!!.employeeCredentialDao

    /**
     * Saves the user id, password and access id of the current sign-in with the employee's name.
     * Returns the row id, or null when the sign-in preferences hold no user id or access id.
     */
    fun insertCredentials(): Long? {
        val loginPreference = UserLoginPreference()
        val employeeInfo = LoggedInEmployeeInfo()
        val credential = EmployeeCredentialsEntity()
        credential.userId = loginPreference.userId ?: return null
        credential.accessId = loginPreference.accessId ?: return null
        credential.password = loginPreference.password
        credential.firstName = employeeInfo.firstName
        credential.lastName = employeeInfo.lastName
        return credentialDao.insert(credential)
    }

    fun getCredentials(): List<EmployeeCredentialsEntity> = credentialDao.getAll()

    fun deleteCredential(userId: String, accessId: String): Int = credentialDao.deleteUser(userId, accessId)
}

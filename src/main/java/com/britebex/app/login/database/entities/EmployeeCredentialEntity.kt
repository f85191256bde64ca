package com.britebex.app.login.database.entities

/**
 * The name DatabaseManager gives its entity; it is the same row type as EmployeeCredentialsEntity.
 */
typealias EmployeeCredentialEntity = EmployeeCredentialsEntity

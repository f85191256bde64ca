package com.britebex.app.login.profile.models.responce

import java.io.Serializable

/**
 * An employee's profile image as api/employee/images and api/employee/{id}/image return it.
 */
class ProfileImageUrlResponse : Serializable {
    var empId: String? = null
    var imageId: String? = null
    var imageUrl: String? = null
}

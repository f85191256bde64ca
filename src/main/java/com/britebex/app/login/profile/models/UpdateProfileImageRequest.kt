/*
 * Holds an image id and content type for a profile image update; both start null and toString
 * prints each one quoted.
 */
package com.britebex.app.login.profile.models

class UpdateProfileImageRequest {
    var imageId: String? = null
    var contentType: String? = null

    override fun toString(): String {
        return "UpdateProfileImageRequest{" +
                "imageId='" + imageId + '\'' +
                ", contentType='" + contentType + '\'' +
                '}'
    }
}

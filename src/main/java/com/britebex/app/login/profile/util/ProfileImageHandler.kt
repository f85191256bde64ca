/*
 * Suspends while LoginApiRepo fetches an employee's profile images, then returns the imageUrl of
 * the first ProfileImageUrlResponse in the body. It returns null when the body is null, the
 * response is unsuccessful or no entry of that type is present.
 */
package com.britebex.app.login.profile.util

import com.britebex.app.login.profile.models.responce.ProfileImageUrlResponse
import com.britebex.app.login.repositories.LoginApiRepo

class ProfileImageHandler {

    interface UrlCallBack {
        fun onResponse(url: String?)
    }


    suspend fun getProfileImageUrl(empID: String?): String? {
        var imgUrl: String? = null

        val repo = LoginApiRepo()
        val response = repo.getEmpProfileImg(empID)
        if (response.body != null && response.isSuccessful) {
            // Entries that are not ProfileImageUrlResponse are dropped before the first one is
            // picked.
            val responses = (response.body as Array<*>)
                .filterIsInstance<ProfileImageUrlResponse>()
                .toTypedArray()
            try {
                if (responses.isNotEmpty()) imgUrl = responses[0].imageUrl
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return imgUrl
    }

}

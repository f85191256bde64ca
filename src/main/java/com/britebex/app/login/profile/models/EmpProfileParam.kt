package com.britebex.app.login.profile.models

import java.io.Serializable

/**
 * The employee shown on the profile screen, handed over in the "emp_details" extra.
 */
class EmpProfileParam : Serializable {
    var id: String? = null
    var name: String? = null
    var title: String? = null
    var empEmail: String? = null
    var imgUrl: String? = null
    var isGalleryEnable: Boolean = false
}

/*
 * One serializable employee record with display name, title, location abbreviation and image URL.
 */
package com.britebex.book.v2.ca.models.response

import java.io.Serializable

data class Employee(

    var id: Int,

    var fullName: String,

    var title: String,

    var locationAbbr: String,

    var imageUrl: String

) : Serializable

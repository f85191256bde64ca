package com.britebex.book.v2.task.taskdetails.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * An uploaded picture of an answer as the answer details return it: upload id and URL.
 */
class ImageResponse {
    @SerializedName("id")
    @Expose
    var id: Int? = null
    @SerializedName("url")
    @Expose
    var url: String? = null
}

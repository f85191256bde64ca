package com.britebex.book.v2.ca.ca_option_menu.models.request

import com.google.gson.annotations.SerializedName

/**
 * A comment on a corrective action, with its voice, PDF and picture upload ids, sent to api/note.
 */
class AddCommentRequest {
    var empId: String? = null
    var noteId: String? = null
    @SerializedName("noteActivityID")
    var correctiveActionId: String? = null
    var notes: String? = null
    var voiceId: String? = null
    var pdfId: String? = null
    var attachments: List<String?>? = null
}

package com.britebex.book.notes.v2

/**
 * A comment on a journal note sent to /api/journalnote/comment; id is set when an existing
 * comment is edited.
 */
class AddCommentRequest {
    var id: String? = null
    var trnJournalNoteId: String? = null
    var empId: String? = null
    var comment: String? = null
}

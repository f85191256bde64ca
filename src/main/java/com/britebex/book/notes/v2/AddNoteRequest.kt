/*
 * Mutable request holder for a note's text, access flags, target id lists and attached images,
 * with every field nullable and null until set.
 */
package com.britebex.book.notes.v2

class AddNoteRequest {

    var journalNoteId: String? = null
    var notes: String? = null
    var accessEmployee: Boolean? = null
    var accessManagement: Boolean? = null
    var empId: Int? = null
    var locationIds: List<String>? = null
    var employeeIds: List<String>? = null
    var regionIds: List<String>? = null
    var shiftIds: List<String>? = null
    var AttachedImages: List<Attachment>? = null
    /**
     * Entry for one image in AttachedImages.
     */
    class Attachment {
        var name: String? = null
        var filetype: String? = null
        var imageUrl: String? = null
        var imageId: String? = null
    }
}

/*
 * Gives the endpoint for each note action: the two delete actions get an absolute URL built from
 * the stored API base, and the other actions get a root-relative path.
 */
package com.britebex.book.notes.v2.constant

import com.britebex.book.preference.APIPreference

enum class JNoteActionsConstant(value: Int) {
    ADD_JNOTE(10),
    EDIT_COMMENT(11),
    ADD_COMMENT(12),
    DELETE_COMMENT(15),
    DELETE_JNOTE(17);

    // Function to get API URL
    fun getApiUrl(): String {
        return when (this) {
            ADD_JNOTE -> "/api/journalnote/add"
            // Editing a comment and adding one share the same endpoint.
            EDIT_COMMENT, ADD_COMMENT -> "/api/journalnote/comment"
            DELETE_COMMENT -> {
                APIPreference.getAPIUrl() + "/api/journalnote/"
            }
            DELETE_JNOTE -> {
                APIPreference.getAPIUrl() + "/api/journalnote/"
            }
        }
    }
}

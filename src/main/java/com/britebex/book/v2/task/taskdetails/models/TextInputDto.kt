/*
 * Immutable value with a required title and nullable question name and message.
 */
package com.britebex.book.v2.task.taskdetails.models

data class TextInputDto(
    val title: String,
    val queName: String?,
    val msg: String?,
)

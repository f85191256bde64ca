/*
 * Room converter pair that stores an AttachmentImage list as a Gson JSON array string and parses
 * it back.
 */
package com.britebex.book.v2.task.db.typeconverter

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.britebex.book.v2.task.db.entity.status.AttachmentImage

object AttachmentImageConverter {

    @TypeConverter
    fun listToJson(value: List<AttachmentImage>): String? {
        return Gson().toJson(value)
    }

    @TypeConverter
    fun jsonToList(value: String): MutableList<AttachmentImage> {
        // Parsing through the array class avoids generic type erasure; the result is then copied
        // into a mutable list.
        return Gson().fromJson(value, Array<AttachmentImage>::class.java).toMutableList()
    }
}

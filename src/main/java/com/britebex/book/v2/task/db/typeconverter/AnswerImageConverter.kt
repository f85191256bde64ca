/*
 * Room converter pair that stores one AttachmentImage as a Gson JSON string and parses it back.
 */
package com.britebex.book.v2.task.db.typeconverter

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.britebex.book.v2.task.db.entity.status.AttachmentImage

object AnswerImageConverter {

    @TypeConverter
    fun objToJson(value: String): AttachmentImage? {
        return Gson().fromJson(value, AttachmentImage::class.java)
    }

    @TypeConverter
    fun jsonToObj(value: AttachmentImage?): String {
        return Gson().toJson(value)
    }
}

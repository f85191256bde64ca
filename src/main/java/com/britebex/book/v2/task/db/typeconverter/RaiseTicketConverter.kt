/*
 * Room converter pair that stores one RaiseTicket as a Gson JSON string and parses it back.
 */
package com.britebex.book.v2.task.db.typeconverter

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.britebex.book.v2.task.db.entity.status.RaiseTicket

object RaiseTicketConverter {

    @TypeConverter
    fun objToJson(value: String): RaiseTicket? {
        return Gson().fromJson(value, RaiseTicket::class.java)
    }

    /**
     * A null ticket is written as the JSON text null.
     */
    @TypeConverter
    fun jsonToObj(value: RaiseTicket?): String {

        return Gson().toJson(value)
    }
}

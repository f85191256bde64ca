/*
 * Data class of a nullable id and name; equality compares both fields.
 */
package com.britebex.book.v2.task.taskdetails.models

data class EquipmentInfo(var id: String?, var name: String?)

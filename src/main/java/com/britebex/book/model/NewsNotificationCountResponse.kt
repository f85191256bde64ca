/*
 * Holds the unread and critical counts returned for news notifications.
 */
package com.britebex.book.model

data class NewsNotificationCountResponse(
    val totalUnRead: Int,
    val totalCritical: Int
)

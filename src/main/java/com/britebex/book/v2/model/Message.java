/*
 * Stores string-resource ids for a title and a message and resolves them with a Context, returning
 * null for an id of 0 instead of looking it up.
 */
package com.britebex.book.v2.model;

import android.content.Context;

public class Message {
    int titleId;
    int messageId;

    public Message(int titleId, int messageId) {
        this.titleId = titleId;
        this.messageId = messageId;
    }

    public String getTitle(Context context) {
        return titleId==0 ? null :context.getString(titleId);
    }
    public String getMessage(Context context){
        return messageId==0?null:context.getString(messageId);
    }
}

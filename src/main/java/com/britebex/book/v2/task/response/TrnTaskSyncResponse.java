/*
 * Serializable wrapper holding an array of SyncData; the getter returns the stored array itself
 * and the setter keeps the caller's array.
 */
package com.britebex.book.v2.task.response;

import com.britebex.book.model.SyncData;

import java.io.Serializable;

public class TrnTaskSyncResponse implements Serializable {
    private static final String LOG_TAG = TrnTaskSyncResponse.class.getName();
    private SyncData[] syncData;

    public SyncData[] getSyncData() {
        return syncData;
    }

    public void setSyncData(SyncData[] syncData) {
        this.syncData = syncData;
    }
}

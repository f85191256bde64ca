/*
 * Host callbacks for activity counts, refreshes and recorded voice notes.
 */
package com.britebex.book.v2.ca.details.interfaces;

public interface CaDetailCallbacks {

    void updatedActivityCount(int activityCount);

    void onRefresh();

    void onAudioRecorded();

}

/*
 * Callback that passes an implementer an int pending count for navigation tabs.
 */
package com.britebex.book.util;

public interface UpdatePendingCountInterface {
    void updateNavigationTabCount(int pendingCount);
}

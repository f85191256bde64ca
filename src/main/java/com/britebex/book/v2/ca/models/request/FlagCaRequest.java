/*
 * Wraps the single flag value that CaListApiRepository.flag sends; it defaults to false.
 */
package com.britebex.book.v2.ca.models.request;

public class FlagCaRequest {
    boolean flag;

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }
}

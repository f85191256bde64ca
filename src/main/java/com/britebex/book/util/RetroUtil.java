/*
 * Cancels the request held in the shared Constant.retrofitRequest field, if one is set.
 */
package com.britebex.book.util;

import com.britebex.book.constant.Constant;

public class RetroUtil {
    public static void cancelAllRequest() {
        if (Constant.retrofitRequest != null) {
            Constant.retrofitRequest.cancel();
        }
    }
}

/*
 * Read-only view of a location entry: title, address, type and abbreviation.
 */
package com.britebex.book.notes.utils;

public interface LocationList {
    String getTitle();
    String getAddress();
    String getType();
    String getLocationAbbr();
}

/*
 * Maps a note type ID to the color resource for its header stripe: IDs 1 to 4 each have their own
 * color, and any other ID falls back to black.
 */
package com.britebex.book.notes.utils;

import com.britebex.book.R;

public class HeaderStripeType {
      public static int getColor (int noteTypeID)
    {
        switch (noteTypeID) {
            case 1:
                // Organization Note
                return R.color.note_by_organization;

            case 2:
                // Region Note
                return R.color.note_by_region;

            case 3:
                // Location Note
                return R.color.note_by_location;

            case 4:
                // Employee Note
                return R.color.note_by_employee;
        }
        return R.color.black;
    }
}

package com.britebex.book.question.filter;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Keeps a reading field to at most the given number of digits after the decimal point (none: no
 * point at all). A typed character that would pass the limit is dropped; a whole text set at once
 * is cut to the limit.
 */
public class DecimalDigitsInputFilter implements InputFilter {

    private final int decimalDigits;

    public DecimalDigitsInputFilter(int decimalDigits) {
        this.decimalDigits = decimalDigits;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end) + dest.subSequence(dend, dest.length());
        int point = result.indexOf('.');
        int allowed = point < 0 ? result.length() : decimalDigits == 0 ? point : point + 1 + decimalDigits;
        if (result.length() <= allowed) {
            return null;
        }
        return dest.length() == 0 ? result.substring(0, allowed) : dest.subSequence(dstart, dend);
    }
}

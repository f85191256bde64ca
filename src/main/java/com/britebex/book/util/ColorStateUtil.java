/*
 * Builds the ColorStateList for checkable button text: the selection color when checked and the
 * normal color otherwise.
 */
package com.britebex.book.util;

import android.content.Context;
import android.content.res.ColorStateList;

import com.britebex.book.R;

public class ColorStateUtil {
  public static ColorStateList getButtonTextColorStates(Context context) {

    // Entries are matched in order, and the first whose states all match supplies the color, so a
    // checked view gets the selection color and an unchecked one gets the normal color.
    ColorStateList tabTextColors = new ColorStateList(
            new int[][]{
                    new int[]{android.R.attr.state_checked},      //checked state
                    new int[]{-android.R.attr.state_checked},     //not checked state
                    new int[]{android.R.attr.state_checked} ,    //checked state
                    new int[]{}                                  //default state
            },
            new int[]{
                    ColorHelper.getColor(R.color.form_widget_selection_color),
                    ColorHelper.getColor(R.color.form_widget_normal_color),
                    ColorHelper.getColor(R.color.form_widget_selection_color),
                    ColorHelper.getColor(R.color.form_widget_normal_color)
            }

    );

    return tabTextColors;

  }
}

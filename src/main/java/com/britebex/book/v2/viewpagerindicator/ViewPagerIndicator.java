package com.britebex.book.v2.viewpagerindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The page indicator strip above the image preview pager. Its screen places it by the layout and
 * calls nothing on it, so it holds no state of its own.
 */
public class ViewPagerIndicator extends View {

  public ViewPagerIndicator(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}

/*
 * A clickable row holding an icon and a single-line label, set up from XML attributes and
 * changeable afterwards through setters. initView reads the attributes, creates the ImageView and
 * TextView, and adds them in that order so the icon comes first; it then applies the icon and text
 * only if XML gave them. The setters change the child views directly and keep the matching fields
 * in step.
 */
package com.britebex.book.notes.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.britebex.book.R;

import java.util.Objects;

public class ImageButtonWithText extends LinearLayout {
    private static final int DEFAULT_TEXT_COLOR = Color.BLACK;
    private static final int DEFAULT_TEXT_SIZE = 12;

    private static final String LOG_TAG = ImageButtonWithText.class.getName();

    private final int DEFAULT_ORIENTATION = HORIZONTAL;

    private Drawable mIcon;
    private int mImageTextOrientation = DEFAULT_ORIENTATION;
    private int mTextColor = DEFAULT_TEXT_COLOR;
    private int mTextSize = DEFAULT_TEXT_SIZE;
    private String mBtnText;
    private TypedArray mTypedArray;
    private ImageView mImageView;
    private TextView mTextView;


    public ImageButtonWithText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView(context, attrs, defStyleAttr);
    }

    public ImageButtonWithText(Context context) {
        this(context, null, 0);
    }

    public ImageButtonWithText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void initView(Context context, AttributeSet attrs, int defStyle) {

        // Attributes are read by their position in the ImageButtonWithText styleable; the text
        // size default of 12 is in pixels, and the array is recycled once the values are copied
        // out.
        mTypedArray = getContext().obtainStyledAttributes(attrs, R.styleable.ImageButtonWithText, defStyle, 0);
        mIcon = mTypedArray.getDrawable(1);
        mTextColor = mTypedArray.getColor(4, mTextColor);
        mTextSize = mTypedArray.getDimensionPixelSize(5, 12);
        mBtnText = mTypedArray.getString(2);
        mTypedArray.recycle();

        mImageView = new ImageView(context);
        mTextView = new TextView(context);

        this.setOrientation(mImageTextOrientation);
        this.setGravity(Gravity.CENTER | Gravity.CENTER_HORIZONTAL);
        this.setPadding(getActualDimens(5), getActualDimens(5), getActualDimens(5), getActualDimens(5));

        TypedValue outValue = new TypedValue();
        // The theme's selectableItemBackground is resolved to a resource ID and set as the
        // background, giving the standard touch feedback.
        getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackground, outValue, true);
        this.setBackgroundResource(outValue.resourceId);
        this.setClickable(true);

        mImageView.setPadding(getActualDimens(2), getActualDimens(2), getActualDimens(2), getActualDimens(2));

        mTextView.setPadding(getActualDimens(0), getActualDimens(0), getActualDimens(5), getActualDimens(0));
        mTextView.setSingleLine(true);
        mTextView.setEllipsize(TextUtils.TruncateAt.END);

        this.addView(mImageView);
        this.addView(mTextView);

        // The XML icon is tinted with the text color so the two match; icons set later through
        // setIcon are not tinted.
        if (mIcon != null) {
            mIcon.setTint(mTextColor);

            mImageView.setImageDrawable(mIcon);
        }

        // Size and color are applied only when XML supplies text; here the size is in pixels,
        // while setTextSize takes sp.
        if (mBtnText != null) {
            mTextView.setText(mBtnText);
            mTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize);
            mTextView.setTextColor(mTextColor);
        }
    }

    /**
     * Converts dp to whole pixels, dropping the fraction: 5 dp at density 2.625 gives 13 px.
     */
    private int getActualDimens(int dimensionInPixel) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dimensionInPixel, getResources().getDisplayMetrics());
    }

    /**
     * HORIZONTAL places the icon beside the text and VERTICAL places it above, since the icon is
     * the first child.
     */
    public void setImageTextOrientation(int orientation) {
        mImageTextOrientation = orientation;
        this.setOrientation(orientation);
        invalidate();
    }

    public void setText(String text) {
        // A null text throws NullPointerException before the label changes.
        mBtnText = Objects.requireNonNull(text);
        mTextView.setText(text);
    }

    public void setTextSize(int size) {
        mTextSize = size;
        mTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    public void setTextColor(int color) {
        mTextColor = color;
        mTextView.setTextColor(color);
    }

    /**
     * Each setIcon overload replaces the current image; the object overloads throw
     * NullPointerException on null, while the int overload takes a resource ID and has no check.
     */
    public void setIcon(Bitmap bitmap) {
        Objects.requireNonNull(bitmap);
        mImageView.setImageBitmap(bitmap);
    }

    public void setIcon(Drawable drawable) {
        Objects.requireNonNull(drawable);
        mImageView.setImageDrawable(drawable);
    }

    public void setIcon(Uri uri) {
        Objects.requireNonNull(uri);
        mImageView.setImageURI(uri);
    }

    public void setIcon(Icon icon) {
        Objects.requireNonNull(icon);
        mImageView.setImageIcon(icon);
    }

    public void setIcon(int resource) {
        mImageView.setImageResource(resource);
    }
}

/*
 * Builds a horizontal row of location tiles sized to the screen. setLocations stores and
 * optionally sorts the list, then setUIDimenstions works out how many slots fit and how wide each
 * is in dp, and the old children are replaced with new ones. Each slot is a vertical layout
 * holding an ImageButtonWithText with the title and optional icon, and sometimes a caption below
 * it; when there are more locations than slots, the last slot becomes a "+N More" link. A click on
 * any tile calls performClick on the row, which forwards it to the custom OnClickListener. Nothing
 * is shown until setLocations is called.
 */
package com.britebex.book.notes.views;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.britebex.book.R;
import com.britebex.book.notes.utils.LocationList;
import com.britebex.book.util.ColorHelper;

import java.util.Collections;
import java.util.List;

/**
 * This view gives an user the collage of the locations associated with him
 * It deals with both mobile and tab dimensions
 */
public class LocationView extends LinearLayout {


    private final static String LOG_TAG = LocationView.class.getName();
    /**
     * Base tile widths in dp; setUIDimenstions starts from the tablet value and switches to the
     * mobile one only on a phone in portrait.
     */
    int itemWidthForTablet = 110;
    int itemWidthForMobile = 100;

    /**
     * Holds the same list object the caller passed in, so sorting also reorders the caller's list.
     */
    private List<? extends LocationList> mLocations;

    private int mViewHeight;
    private int mSeparatorWidth;
    private int mSeparatorHeight;
    private int mSeparatorColor;
    /**
     * Tile width in dp, recomputed on every setLocations call and converted to pixels by getDp
     * when tiles are built.
     */
    int itemWidth = 110;
    private TypedArray mTypedArray;
    private Context mContext;
    Drawable drawable;
    /**
     * Number of slots that fit across the row; the last slot turns into the "+N More" link when
     * there are more locations than slots.
     */
    int numberOfItems = 5;

    OnClickListener onClickListener;

    public LocationView(Context context) {
        this(context, null);
    }

    public LocationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LocationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }

    private void initView(Context context, AttributeSet attribute, int defStyleAttr) {
        mContext = context;
        // Attributes are read by index from the EmployeesView styleable, each defaulting to 0 when
        // unset; the array is recycled right after and must not be read again.
        mTypedArray = getContext().obtainStyledAttributes(attribute, R.styleable.EmployeesView, defStyleAttr, 0);
        mViewHeight = mTypedArray.getDimensionPixelSize(3, 0);
        mSeparatorWidth = mTypedArray.getDimensionPixelSize(2, 0);
        mSeparatorHeight = mTypedArray.getDimensionPixelSize(1, 0);
        mSeparatorColor = mTypedArray.getColor(0, 0);
        mTypedArray.recycle();
        setOrientation(LinearLayout.HORIZONTAL);
        setClickable(true);
    }

    /**
     * Rebuilds the row from scratch; a null list yields no tiles. The drawable is stored before
     * setUIDimenstions runs because a null icon narrows the tiles.
     */
    public void setLocations(List<? extends LocationList> locations, SortBy[] sortBy, Drawable drawable) {
        this.mLocations = locations;
        sortLocationList(sortBy);
        this.drawable = drawable;
        int count = 0;
        if (locations != null) {
            count = locations.size();
        }
        // Width and slot count are reset first because setUIDimenstions subtracts from itemWidth
        // and would otherwise shrink it again on every call.
        this.itemWidth = itemWidthForTablet;

        this.numberOfItems = 5;
        setUIDimenstions();
        if (count < 0) throw new RuntimeException("Location count should be greater than 0");
        // Removes the tiles from any earlier call so the row is rebuilt rather than appended to.
        removeAllViews();
        createLocationImageCollage(count, drawable);
        setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        invalidate();
    }

    private void setUIDimenstions() {
        // With argument 1 this is the display density in pixels per dp, e.g. 2.0 on a 320 dpi
        // screen.
        double numFactor = getPixelToDpMultiplier(1);

        DisplayMetrics displayMetrics = this.getResources().getDisplayMetrics();

        float dpWidth = displayMetrics.widthPixels / displayMetrics.density;

        boolean isTablet = this.getResources().getBoolean(R.bool.isTablet);
        if (isTablet) {
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                // A tablet in landscape uses only the ratio_width share (out of 100) of the width;
                // dividing by numFactor and then applying getDp cancel out apart from truncation.
                dpWidth = getDp((int) (displayMetrics.widthPixels / displayMetrics.density * this.getResources().getInteger(R.integer.ratio_width) / (numFactor * 100.0)));
            }
        } else {
            if (getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE) {
                // Phone in portrait: with 720 px at density 2, 720 / 2 / 2 = 180 and getDp(180) =
                // 360 dp, using the 100 dp mobile width. A phone in landscape and a tablet in
                // portrait keep the full width in dp and the 110 dp width.
                dpWidth = getDp((int) (displayMetrics.widthPixels / displayMetrics.density / numFactor));
                this.itemWidth = this.itemWidthForMobile;
            }
        }

        if (drawable == null) {
            // Without an icon each tile is 20 dp narrower, so more of them fit.
            this.itemWidth -= 20;
        }
        // Continuing with 360 dp and a 100 dp tile with an icon: 360 / 100 = 3 slots; 360 % 100 =
        // 60, so the else branch sets itemWidth to 360 / 3 - 20 = 100, spreading the spare width
        // over the slots while keeping 20 dp back from each.
        this.numberOfItems = (int) (dpWidth / this.itemWidth);
        if (dpWidth % this.itemWidth == 0) {
            this.itemWidth -= 20;
        } else {
            this.itemWidth = (int) (dpWidth / this.numberOfItems) - 20;
        }
    }

    /**
     * Only LOCATION_NAME changes the order; NONE and a null or empty array leave the list as
     * given. Titles are compared by upper-casing them in the default locale, so getTitle must not
     * return null.
     */
    private void sortLocationList(SortBy[] sortBy) {
        if (sortBy != null && mLocations != null) {
            if (sortBy.length > 0) {
                for (SortBy sortBy1 : sortBy) {
                    if (sortBy1 == SortBy.LOCATION_NAME) {
                        Collections.sort(mLocations, (lhs, rhs) -> lhs.getTitle().toUpperCase().compareTo(rhs.getTitle().toUpperCase()));
                    }
                }
            }
        }
    }

    private void createLocationImageCollage(int count, Drawable drawable) {
        int tempCount = count;
        // At most numberOfItems tiles are built; each tag is a 0-based index into the sorted list.
        if (tempCount > numberOfItems) tempCount = numberOfItems;
        for (int i = 0; i < tempCount; i++) {
            addView(getLocationView(i, drawable));
        }
        // The cast selects View's own setOnClickListener instead of the overload below. Every
        // tile's performClick ends up here and is passed to the custom listener, with this view as
        // the argument.
        setOnClickListener((View.OnClickListener) v -> {
            if (onClickListener != null) {
                onClickListener.onCLick(v);
            }
        });
    }

    /**
     * This overloads rather than overrides View.setOnClickListener, because its parameter is the
     * nested interface. It only stores the listener, which can be set before or after
     * setLocations.
     */
    public void setOnClickListener(OnClickListener v) {
        this.onClickListener = v;
    }

    private LinearLayout getLocationView(int tag, Drawable drawable) {

        LinearLayout linearLayout = new LinearLayout(mContext);
        // itemWidth is in dp and is converted to pixels here.
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(getDp(itemWidth), LinearLayout.LayoutParams.WRAP_CONTENT));
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setGravity(Gravity.CENTER);
        linearLayout.setPadding(getDp(0), getDp(2), getDp(5), getDp(2));

        ImageButtonWithText imageButtonWithText = new ImageButtonWithText(mContext);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(getDp(itemWidth), LinearLayout.LayoutParams.WRAP_CONTENT);

        // Every slot but the last gets a full tile, and the last one gets a tile only when the
        // list fills the slots exactly; otherwise it holds only the overflow text. E.g. 7
        // locations in 5 slots: tags 0–3 are tiles and tag 4 reads "+3 More".
        if (tag < this.numberOfItems - 1 || (tag == this.numberOfItems - 1 && mLocations.size() == this.numberOfItems)) {
            imageButtonWithText.setLayoutParams(layoutParams);
            imageButtonWithText.setPadding(getDp(5),getDp(5),getDp(5),getDp(5));
            imageButtonWithText.setTextColor(ColorHelper.getColor(R.color.white));

            imageButtonWithText.setTextSize(14);
            imageButtonWithText.setText(mLocations.get(tag).getTitle());
            if(drawable != null){
                imageButtonWithText.setIcon(drawable);
            }

            imageButtonWithText.setBackground(mContext.getDrawable(R.drawable.location_view_bg));
            // Tile clicks go to the whole row, so one listener handles all of them.
            imageButtonWithText.setOnClickListener(imageClick -> performClick());
            linearLayout.addView(imageButtonWithText);
            // A caption with the abbreviation appears under every tile when an icon is shown;
            // without an icon, only the last tile of an exactly filled row gets one.
            if (tag >= this.numberOfItems - 1 || drawable != null) {
                addTextToView(linearLayout, tag);
            }

        } else {
            addTextToView(linearLayout, tag);
        }
        return linearLayout;
    }


    private void addTextToView(LinearLayout linearLayout, int tag) {
        TextView textView = new TextView(mContext);
        LinearLayout.LayoutParams txtLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        textView.setMaxLines(1);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setTextAlignment(View.TEXT_ALIGNMENT_GRAVITY);
        textView.setGravity(Gravity.CENTER);
        String txtTitle;
        // The overflow text counts the locations not shown as tiles: size minus the numberOfItems
        // - 1 tiles that were built.
        if(mLocations.size()>this.numberOfItems && tag >= (this.numberOfItems-1)) txtTitle = "+"+(mLocations.size() -(this.numberOfItems-1))+" More";
        else txtTitle = mLocations.get(tag).getLocationAbbr();
        textView.setText(txtTitle);
        // Link styling reaches only the overflow slot, since with fewer locations than slots no
        // tag reaches numberOfItems - 1.
        if (tag >= this.numberOfItems - 1 && mLocations.size() != this.numberOfItems) {
            textView.setTextColor(ColorHelper.getColor(R.color.LINK_TEXT_COLOR));
            textView.setPaintFlags(textView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            if(drawable != null){
                txtLayoutParams.setMargins(0, getDp(15), 0, 0);
            }
        } else {
            textView.setTextColor(ColorHelper.getColor(R.color.less_black));
        }

        textView.setLayoutParams(txtLayoutParams);
        linearLayout.addView(textView);

    }


    /**
     * Treats its argument as dp and returns whole pixels, truncated; e.g. 110 at density 2.5 gives
     * 275.
     */
    private int getDp(int dimenInPixel) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dimenInPixel, getResources().getDisplayMetrics());
    }

    /**
     * Returns pixels per dp; the argument must be non-zero, or the division gives NaN.
     */
    private double getPixelToDpMultiplier(int dimenInPixel) {
        return (double) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dimenInPixel, getResources().getDisplayMetrics()) / (double) dimenInPixel;
    }

    /**
     * Adds a full-height strip using the separator width and color from the styled attributes.
     */
    private void addVerticalSeparator(LinearLayout linearLayout) {
        View view = new View(mContext);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(mSeparatorWidth, LinearLayout.LayoutParams.MATCH_PARENT);
        view.setLayoutParams(layoutParams);
        view.setBackgroundColor(mSeparatorColor);
        linearLayout.addView(view);
    }

    /**
     * Adds a full-width strip using the separator height and color from the styled attributes.
     */
    private void addHorizontalSeparator(LinearLayout linearLayout) {
        View view = new View(mContext);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, mSeparatorHeight);
        view.setLayoutParams(layoutParams);
        view.setBackgroundColor(mSeparatorColor);
        linearLayout.addView(view);
    }

    public enum SortBy {
        NONE,
        LOCATION_NAME
    }
    /**
     * Called for a click anywhere on the row; it receives this LocationView.
     */
    public interface OnClickListener{
        void onCLick(View v);
    }
}

/*
 * Screen for closing a CA. It forwards all of its intent extras to a CloseCaFragment, which it
 * places by tag in the container. The submit button does no closing itself: it looks up that
 * fragment by tag and calls its closeCa. initViews must run before setListener because it assigns
 * the button.
 */
package com.britebex.book.activities;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.britebex.book.R;
import com.britebex.book.v2.ca.fragments.CloseCaFragment;

public class CloseCaActivity extends AppCompatActivity {

    /**
     * Extra keys a caller can put on the starting intent; they reach CloseCaFragment as its
     * arguments.
     */
    public static final String EXTRA_CA_ID = "extra_ca_id";
    public static final String EXTRA_CREATED_DATE = "extra_created_date";
    public static final String EXTRA_CLOSING_DATE = "extra_closing_date";
    public static final String EXTRA_NOTE = "extra_note";
    public static final int CLOSE_CA = 101;
    private TextView tvClose;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_close_ca);
        // isMobile devices are locked to sensor portrait and all others to sensor landscape.
        if (getResources().getBoolean(R.bool.isMobile))
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        else
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        setTitle();
        initViews();
        setListener();
    }

    private void setTitle() {
        ((TextView) findViewById(R.id.title)).setText(getResources().getString(R.string.activity_title_close_ca));
    }

    private void initViews() {
        CloseCaFragment closeCaFragment;
        tvClose = (findViewById(R.id.tvSubmit));
        tvClose.setText(getResources().getText(R.string.activity_action_close_ca));
        closeCaFragment = new CloseCaFragment();
        // The whole extras bundle is passed on, so any of the EXTRA_* keys the caller sets become
        // the fragment's arguments.
        closeCaFragment.setArguments(getIntent().getExtras());
        // The canonical class name is used as the tag so setListener can find this fragment again;
        // commitAllowingStateLoss still commits if state was already saved, and the commit runs
        // later rather than at once.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.lay_fragment_container, closeCaFragment, CloseCaFragment.class.getCanonicalName())
                .commitAllowingStateLoss();

    }

    private void setListener() {
        findViewById(R.id.backButtonLayout).setOnClickListener(v -> finish());
        tvClose.setOnClickListener(v -> {
            CloseCaFragment fragment = (CloseCaFragment) getSupportFragmentManager()
                    .findFragmentByTag(CloseCaFragment.class.getCanonicalName());
            // Until the transaction has run, the lookup returns null and the tap does nothing.
            if (fragment != null) {
                fragment.closeCa();
            }
        });
    }
}

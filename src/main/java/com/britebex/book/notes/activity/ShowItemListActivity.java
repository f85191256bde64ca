/*
 * Screen that shows either an employee list or a location list under a title, chosen by the "type"
 * string extra of its launching Intent. onCreate picks the theme, inflates the layout, and then
 * sets the title, places the matching fragment and wires the back button. These last three steps
 * look up views, so they must run after setContentView. All Intent extras are passed on to the
 * fragment as its arguments.
 */
package com.britebex.book.notes.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.britebex.book.R;
import com.britebex.book.notes.fragments.EmployeeListFragment;
import com.britebex.book.notes.fragments.LocationListFragment;
import com.britebex.book.util.ScreenSizeRatioUtil;

public class ShowItemListActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A theme only takes effect if it is set before setContentView. Tablets keep their default
        // theme; phones switch to the no-action-bar style.
        if (!getResources().getBoolean(R.bool.isTablet)) {
            setTheme(R.style.AppTheme_NoActionBar);
        }
        setContentView(R.layout.activity_show_items_list);


        setTitle();

        openListFragment();

        setListener();
    }

    @Override
    protected void onResume() {
        ScreenSizeRatioUtil.setActivityUI(this);

        super.onResume();
    }


    private void setTitle() {
        TextView tv_title = findViewById(R.id.textView);
        tv_title.setText(getIntent().getStringExtra("type"));
    }

    private void openListFragment() {
        // Only the exact string "Employees" selects the employee list; any other value shows the
        // location list. The "type" extra must be present, because getStringExtra returns null
        // when it is missing.
        if (getIntent().getStringExtra("type").equals("Employees")) {
            EmployeeListFragment employeeListFragment = new EmployeeListFragment();
            employeeListFragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.lay_fragment_container, employeeListFragment, EmployeeListFragment.class.getCanonicalName())
                    .commitAllowingStateLoss();
        } else {
            LocationListFragment locationListFragment = new LocationListFragment();
            locationListFragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.lay_fragment_container, locationListFragment, LocationListFragment.class.getCanonicalName())
                    .commitAllowingStateLoss();
        }

    }

    private void setListener() {
        findViewById(R.id.backButtonLayout).setOnClickListener(v -> finish());
    }
}

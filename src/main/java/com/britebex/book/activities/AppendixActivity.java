/*
 * Full-screen list of appendix entries read from the local database for this app's id. Each row
 * and the help icon open WebViewActivity with a URL and title. When no entries exist, a hint text
 * replaces the list.
 */
package com.britebex.book.activities;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.britebex.book.BuildConfig;
import com.britebex.book.R;
import com.britebex.book.adapters.AppendixListAdapter;
import com.britebex.book.constant.Constant;
import com.britebex.book.constant.HelpSectionId;
import com.britebex.book.preference.APIPreference;
import com.britebex.book.v2.db.BookTaskDBManager;
import com.britebex.book.v2.db.entities.MstAppendixEntity;
import com.britebex.book.webview.ui.WebViewActivity;

import java.util.List;

public class AppendixActivity extends AppCompatActivity {

    private TextView mTvNoAppendix;
    private RecyclerView mRvAppendix;
    private List<MstAppendixEntity> mAppendixList;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appendix);

        // Read synchronously on the calling thread before the views are set up, because
        // setAppendixList needs both this list and the views from initViews.
        mAppendixList = BookTaskDBManager.getInstance(this)
                .getMstAppendixDao().getAppendixList(BuildConfig.APP_ID);

        setOrientation();
        initViews();
        setViewsListeners();
        setAppendixList();
    }

    /**
     * Phones are locked to sensor portrait and tablets to sensor landscape, based on the isTablet
     * resource flag.
     */
    public void setOrientation() {
        if (!getResources().getBoolean(R.bool.isTablet)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        }
    }

    private void initViews() {
        mTvNoAppendix = findViewById(R.id.tv_no_appendix);
        mRvAppendix = findViewById(R.id.rv_appendix);

        // The help icon starts hidden in the layout, so it is made visible here before
        // setViewsListeners attaches its click handler.
        View ivHelp = findViewById(R.id.iv_help);
        ivHelp.setVisibility(View.VISIBLE);

        TextView textView = findViewById(R.id.textView);
        textView.setText(getString(R.string.menu_appendix));
    }

    private void setViewsListeners() {
        findViewById(R.id.backButtonLayout).setOnClickListener(v -> onBackPressed());

        findViewById(R.id.iv_help).setOnClickListener(v -> {
            Intent intent = new Intent(AppendixActivity.this, WebViewActivity.class);
            intent.putExtra("URL", APIPreference.getWebViewApiUrl() + HelpSectionId.getUrlEndPointWithId(8));
            intent.putExtra("TITLE", getString(R.string.menu_help_with_title, getString(R.string.menu_appendix)));
            startActivity(intent);
        });
    }

    private void setAppendixList() {
        // Both null and an empty list take the else branch and show Constant.NO_APPENDIX_HINT
        // instead of the list.
        if (mAppendixList != null && mAppendixList.size() > 0) {
            mRvAppendix.setVisibility(View.VISIBLE);
            mTvNoAppendix.setVisibility(View.GONE);

            AppendixListAdapter adapter = new AppendixListAdapter(AppendixActivity.this, mAppendixList);
            // A span count of 1 makes a single-column vertical list.
            mRvAppendix.setLayoutManager(new GridLayoutManager(AppendixActivity.this, 1, RecyclerView.VERTICAL, false));
            mRvAppendix.setItemAnimator(new DefaultItemAnimator());
            mRvAppendix.setAdapter(adapter);
            adapter.setOnItemClickListener(entity -> {
                Intent intent = new Intent(AppendixActivity.this, WebViewActivity.class);
                // The URL ends in the entry's id, so an entry with id 12 opens the web view base
                // plus "/appendix/view/12", titled with the entry's name.
                intent.putExtra("URL", APIPreference.getWebViewApiUrl() + "/appendix/view/" + entity.getId());
                intent.putExtra("TITLE", entity.getAppendixName());
                startActivity(intent);
            });
        } else {
            mRvAppendix.setVisibility(View.GONE);
            mTvNoAppendix.setVisibility(View.VISIBLE);
            mTvNoAppendix.setText(Constant.NO_APPENDIX_HINT);
        }
    }
}

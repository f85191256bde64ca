/*
 * Shows the comments of one journal note, loaded from the server, and lets the user add, edit and
 * delete comments. onCreate reads the note from the "NOTE_TB" extra, then initReferences binds
 * views and setListener wires the input watcher and list, and queues the first getNoteDetail. The
 * detail response is parsed by JNoteParser, which is handed this activity; dataParseSuccessfully
 * is the public entry that takes a parsed note to showNoteDetail. showNoteDetail refills
 * mCommentArrayList, which the adapter shares. submitJNoteCommentData sends add, edit and delete
 * requests through NoteRepository. The shared Constant.STATUS_CODE carries the response status to
 * the success handlers. When the screen closes, the comment count and note id are returned through
 * setResult.
 */
package com.britebex.book.activities;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.britebex.libprogressbar.CustomProgress;
import com.britebex.book.R;
import com.britebex.book.constant.Constant;
import com.britebex.book.notes.adapter.note_filter.JNoteCommentAdapter;
import com.britebex.book.notes.model.JNote;
import com.britebex.book.notes.model.JNoteComment;
import com.britebex.book.notes.v2.AddCommentRequest;
import com.britebex.book.notes.v2.NoteRepository;
import com.britebex.book.notes.v2.constant.JNoteActionsConstant;
import com.britebex.book.preference.AppAccessUserPreference;
import com.britebex.book.util.DialogService;
import com.britebex.book.util.JNoteParser;
import com.britebex.book.util.KeyboardUtil;
import com.britebex.book.util.NetworkDetector;
import com.britebex.book.util.ScreenSizeRatioUtil;
import com.britebex.book.util.ToastUtil;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class JNoteCommentActivity extends BaseActivity implements
        View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

    String TAG = this.getClass().getName();

    private LinearLayout mBodyLayout;
    public EditText commentEditText;
    public LinearLayout submitCommentLayout, cancelLayout;
    public TextView mNoComment;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private RecyclerView mRecyclerView;
    private NestedScrollView mNestedScrollView;
    private CustomProgress loader;
    private ImageView mSubmitCommentImage;
    /**
     * Last note shown; also the offline fallback in getNoteDetail and the source of NOTE_ID in
     * postDeleted.
     */
    private JNote jNoteDetail;
    /**
     * This same list instance is handed to JNoteCommentAdapter, so it is cleared and refilled in
     * place; the adapter only redraws after notifyAdapter.
     */
    private ArrayList<JNoteComment> mCommentArrayList = new ArrayList<>();
    /**
     * A non-null editCommentId means edit mode: submit sends EDIT_COMMENT and the cancel layout
     * shows. editCommentText holds the original body, which afterTextChanged compares against
     * ignoring case.
     */
    private String editCommentId, editCommentText;
    /**
     * Read from the "isAllowtoAdd" extra, default true; decides whether the keyboard is forced
     * visible and the input refocused after scrolling.
     */
    private boolean mShowToAllowKeyboard;
    private String noteId;

    /**
     * Does nothing on API 26; otherwise non-tablets are locked to portrait and tablets to
     * landscape.
     */
    public void setOrientation() {
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            if (!getResources().getBoolean(R.bool.isTablet)) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
            } else {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setOrientation();
        setContentView(R.layout.activity_jnote_comment);
        // Without extras, jNoteDetail and noteId stay null and mShowToAllowKeyboard keeps its
        // field default false, so the keyboard starts hidden.
        if (getIntent().getExtras() != null) {

            jNoteDetail = ((JNote) getIntent().getSerializableExtra("NOTE_TB"));
            mShowToAllowKeyboard = getIntent().getBooleanExtra("isAllowtoAdd", true);
            if (jNoteDetail != null)
                noteId = jNoteDetail.getId();
        }
        // Must run before setListener, which uses commentEditText, submitCommentLayout and
        // mRecyclerView bound here.
        initReferences();

        setListener();
    }

    /**
     * The blue icon appears only when active and the trimmed text is non-empty; e.g. "  " keeps
     * the grey icon.
     */
    private void activeSendButton(boolean isActive) {
        if (isActive) {
            if (commentEditText.getText().toString().trim().length() > 0) {
                mSubmitCommentImage.setImageResource(R.drawable.ic_send_comment_blue);
            } else {
                mSubmitCommentImage.setImageResource(R.drawable.ic_send_comment);
            }
        } else {
            mSubmitCommentImage.setImageResource(R.drawable.ic_send_comment);
        }
    }

    /**
     * To initialize layout references
     */
    private void initReferences() {
        commentEditText = findViewById(R.id.commentEditText);
        if (mShowToAllowKeyboard) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
            commentEditText.requestFocus();
        } else {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        }

        mNoComment = findViewById(R.id.tv_no_data);
        mNestedScrollView = findViewById(R.id.nestedScroll);

        submitCommentLayout = findViewById(R.id.submitCommentLayout);
        mSubmitCommentImage = findViewById(R.id.submitCommentImage);
        submitCommentLayout.setOnClickListener(this);

        cancelLayout = findViewById(R.id.cancelLayout);
        cancelLayout.setOnClickListener(this);
        mRecyclerView = findViewById(R.id.recycler_view);
        mBodyLayout = findViewById(R.id.body_layout);
        mSwipeRefreshLayout = findViewById(R.id.swipe_container);
    }

    private void setListener() {
        findViewById(R.id.backButtonLayout).setOnClickListener(this);

        commentEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                submitCommentLayout.setVisibility(View.VISIBLE);
                activeSendButton(false);
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                submitCommentLayout.setVisibility(View.VISIBLE);
                activeSendButton(true);

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // Blank text or text equal to the original body, ignoring case, takes the else
                // branch. In both branches the submit layout stays visible, the icon follows
                // activeSendButton(true), and cancel shows only in edit mode.
                if (editable.toString().trim().length() > 0 && !editable.toString().equalsIgnoreCase(editCommentText)) {
                    submitCommentLayout.setVisibility(View.VISIBLE);
                    activeSendButton(true);
                    if (editCommentId != null)
                        cancelLayout.setVisibility(View.VISIBLE);
                } else {

                    if (editCommentId != null)
                        cancelLayout.setVisibility(View.VISIBLE);
                    submitCommentLayout.setVisibility(View.VISIBLE);
                    activeSendButton(true);
                }
            }
        });

        // Reverse layout with stack-from-end draws position 0 at the bottom and starts the view at
        // the bottom; the row order also depends on the JNoteComment.sortByDate sort in
        // showNoteDetail.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setStackFromEnd(true);
        linearLayoutManager.setReverseLayout(true);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(new JNoteCommentAdapter(mCommentArrayList, this));
        mRecyclerView.setHasFixedSize(false);

        mSwipeRefreshLayout = findViewById(R.id.swipe_container);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // Queued on the UI thread, so the first fetch runs after onCreate has returned.
        mSwipeRefreshLayout.post(this::getNoteDetail);
    }

    /**
     * To get note detail with its comments from server
     */
    private void getNoteDetail() {

        // The loader is created before the network check so that both the online and offline paths
        // have one to dismiss.
        showJNoteDetailProgress();

        Map<String, String> queryParams = new HashMap<>();
        queryParams.put("empid", "" + new AppAccessUserPreference(this).getEmpId());

        NetworkDetector networkDetector = new NetworkDetector(this);
        // When the API cannot be called, the note already held in jNoteDetail is shown instead of
        // fetching.
        if (networkDetector.isReadyToCallApi(true)) {
            NoteRepository noteRepository = new NoteRepository();
            String url = "/api/journalnote/" + noteId + "/details";
            // Parse or callback exceptions are logged and reported through noteDetailAPIFailure.
            noteRepository.getJNoteAndDetail(url, queryParams, apiResponse -> {
                try {
                    // On success the body string is parsed together with this activity. Otherwise
                    // the status code and error text go to noteDetailAPIError, which shows a
                    // dialog and dismisses the loader.
                    if (apiResponse.isSuccessful()) {
                        JNoteParser jNoteParser = new JNoteParser();
                        jNoteParser.parseNoteDetailData(this, apiResponse.getBody().toString());
                    } else {
                        noteDetailAPIError(apiResponse.getStatusCode(), apiResponse.getError().toString());
                    }
                } catch (Exception e) {
                    Log.e(TAG, e.toString());
                    if (mSwipeRefreshLayout != null)
                        mSwipeRefreshLayout.setRefreshing(false);
                    noteDetailAPIFailure(e);
                }
            });

        } else {
            if (loader != null)
                loader.dismiss();
            // If jNoteDetail is null, showNoteDetail only stops the refresh spinner.
            showNoteDetail(jNoteDetail);
            if (mSwipeRefreshLayout != null)
                mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onRefresh() {
        // Swipe-to-refresh reloads the full note, comments included.
        getNoteDetail();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-applies the body width on every resume.
        ScreenSizeRatioUtil.setViewWidth(this, mBodyLayout);
    }

    public void showJNoteDetailProgress() {

        if (loader != null)
            loader.dismiss();

        // Any earlier loader is dismissed first, so one instance is tracked;
        // submitJNoteCommentData later calls show() on this same instance.
        loader = CustomProgress.show(this, " ", false, false, null);
    }

    @Override
    public void onClick(View view) {
        // The keyboard is hidden before any click is handled.
        KeyboardUtil.hideKeyboard(this);
        if (view.getId() == R.id.backButtonLayout) {
            returnValue();
        } else if (view.getId() == R.id.submitCommentLayout) {
            if (editCommentId != null) {
                submitJNoteCommentData(editCommentId, JNoteActionsConstant.EDIT_COMMENT);
            } else {
                submitJNoteCommentData(null, JNoteActionsConstant.ADD_COMMENT);
            }
        } else if (view.getId() == R.id.cancelLayout) {
            resetEditing();
        } else {
            Bundle conData = new Bundle();
            conData.putBoolean("SUBMIT", true);
            Intent intent = new Intent();
            intent.putExtras(conData);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    public void deleteJNote() {

    }


    /**
     * To add, edit or delete a comment on the server
     *
     * @param commentId     id of the comment to edit or delete
     * @param actionsOnNote action to perform on the comment
     */
    public void submitJNoteCommentData(String commentId, JNoteActionsConstant actionsOnNote) {
        AddCommentRequest addCommentRequest = new AddCommentRequest();

        // Add and edit share this path; trimmed-blank input such as "   " is cleared to "" and
        // rejected with a dialog, and no request is sent.
        if ((actionsOnNote == JNoteActionsConstant.EDIT_COMMENT || actionsOnNote == JNoteActionsConstant.ADD_COMMENT)) {

            addCommentRequest.setTrnJournalNoteId(noteId);
            addCommentRequest.setEmpId(String.valueOf(new AppAccessUserPreference(this).getEmpId()));

            if (commentEditText.getText().toString().trim().length() == 0) {
                commentEditText.setText("");
                DialogService.showDialog(this, Constant.ALERT_TITLE, Constant.ADD_COMMENT_VALIDATION_MSG);
            } else {
                // Any request held in the shared Constant.retrofitRequest is cancelled before a
                // new one starts.
                if (Constant.retrofitRequest != null) Constant.retrofitRequest.cancel();

                NetworkDetector networkDetector = new NetworkDetector(this);
                if (networkDetector.isReadyToCallApi(true)) {

                    // The comment is sent untrimmed, and the id is set only for edits.
                    addCommentRequest.setComment(commentEditText.getText().toString());
                    if (actionsOnNote == JNoteActionsConstant.EDIT_COMMENT) {
                        addCommentRequest.setId(commentId);
                    }
                    loader.show();
                    NoteRepository noteRepository = new NoteRepository();
                    noteRepository.addNoteAndComment(actionsOnNote.getApiUrl(), addCommentRequest, (apiResponse) -> {
                        if (apiResponse != null) {
                            if (loader != null)
                                loader.dismiss(this);
                            // Stored in the shared static before commentAdded or commentEdited
                            // run, because both read Constant.STATUS_CODE instead of taking the
                            // status as a parameter.
                            Constant.STATUS_CODE = apiResponse.getStatusCode();
                            if (actionsOnNote == JNoteActionsConstant.ADD_COMMENT) {
                                // Only 200 counts as success; any other code, e.g. 201, goes to
                                // the error dialog.
                                if (apiResponse.getStatusCode() == 200) {
                                    commentAdded(apiResponse.getBody().toString());
                                } else {
                                    showApiErrorDialog(apiResponse);
                                }
                            } else {
                                if (apiResponse.getStatusCode() == 200) {
                                    commentEdited(apiResponse.getBody().toString());
                                } else {
                                    showApiErrorDialog(apiResponse);
                                }
                            }
                        }
                    });
                }
            }
        } else if (actionsOnNote == JNoteActionsConstant.DELETE_COMMENT) {
            if (Constant.retrofitRequest != null) Constant.retrofitRequest.cancel();

            NetworkDetector networkDetector = new NetworkDetector(this);
            if (networkDetector.isReadyToCallApi(true)) {
                loader.show();
                NoteRepository noteRepository = new NoteRepository();
                // Built as getApiUrl() + commentId + "/removecomment". For example, id "c1" gives
                // the base followed by "c1/removecomment". The loader is dismissed on every response.
                noteRepository.getDeleteNote(actionsOnNote.getApiUrl() + commentId + "/removecomment", apiResponse -> {
                    if (loader != null)
                        loader.dismiss(this);
                    if (apiResponse != null) {
                        // STATUS_CODE is updated only on 200 here, and commentDeleted reads it.
                        if (apiResponse.getStatusCode() == 200) {
                            Constant.STATUS_CODE = apiResponse.getStatusCode();
                            commentDeleted(apiResponse.getBody().toString(), commentId);
                        } else {
                            showApiErrorDialog(apiResponse);
                        }
                    } else {
                        showApiErrorDialog(apiResponse);
                    }
                });

            }
        }


    }

    /**
     * Dismisses the loader, then redraws the screen from the parsed note.
     */
    public void dataParseSuccessfully(JNote newJNote) {

        if (loader != null)
            loader.dismiss();
        showNoteDetail(newJNote);


    }

    /**
     * To scroll the ScrollView to specific item
     *
     * @param pos Scroll to
     */
    public void commentScrollScrollTo(int pos) {
        // pos is a count, so pos - 1 is the last index; e.g. 5 comments scrolls to index 4, and 0
        // scrolls nowhere.
        if (mRecyclerView != null && pos > 0) {
            mRecyclerView.smoothScrollToPosition(pos - 1);
        }
    }

    private void scrollNestedScrollView() {
        Handler mHandler = new Handler();
        // Runs 500 ms later on the main thread's looper; it scrolls the outer view to the bottom
        // and refocuses the input only when typing is allowed.
        mHandler.postDelayed(() -> {

            mNestedScrollView.fullScroll(NestedScrollView.FOCUS_DOWN);

            if (mShowToAllowKeyboard)
                commentEditText.requestFocus();
        }, 500);
    }

    /**
     * To notify adapter and scroll to end
     */
    private void notifyAdapter() {
        // Redraws, then after 500 ms scrolls to the list size, i.e. the last row.
        if (mRecyclerView.getAdapter() != null) {
            mRecyclerView.getAdapter().notifyDataSetChanged();
            Handler mHandler = new Handler();
            mHandler.postDelayed(() -> commentScrollScrollTo(mCommentArrayList.size()), 500);
        }
    }

    /**
     * @param response To call on response api for Comment Added to server
     */
    public void commentAdded(String response) {
        // On success the input is cleared and the whole note is reloaded, rather than the new
        // comment being inserted locally.
        if (loader != null)
            loader.dismiss();
        if (Constant.STATUS_CODE == 200) {
            commentEditText.setText("");

            getNoteDetail();
        } else {
            DialogService.errorDialog(this, response, Constant.STATUS_CODE);
        }
    }

    /**
     * setText("") fires the TextWatcher while editCommentId is still set, which shows the cancel
     * layout; hiding cancel must therefore stay last.
     */
    private void resetEditing() {
        commentEditText.setText("");
        editCommentId = null;
        editCommentText = null;
        cancelLayout.setVisibility(View.GONE);
    }

    /**
     * @param response To call on response api for Comment Edited to server
     */
    public void commentEdited(String response) {
        // A successful edit leaves edit mode first, then reloads the note so the list shows the
        // server's text.
        if (Constant.STATUS_CODE == 200) {
            resetEditing();
            ToastUtil.showCenterToast(this, Constant.EDIT_COMMENT_MSG);
            getNoteDetail();
        } else {
            DialogService.errorDialog(this, response, Constant.STATUS_CODE);
        }
    }

    /**
     * @param commentId delete comment and notify adapter
     */
    public void commentDeleted(String response, String commentId) {
        // Removal is local only: the first comment whose id matches, ignoring case, is removed,
        // then the loop stops.
        if (Constant.STATUS_CODE == 200) {
            ToastUtil.showCenterToast(this, Constant.DELETE_COMMENT_MSG);
            if (mCommentArrayList != null && commentId != null) {
                for (int i = 0; i < mCommentArrayList.size(); i++) {
                    if (mCommentArrayList.get(i).getId().equalsIgnoreCase(commentId)) {
                        mCommentArrayList.remove(i);
                        notifyAdapter();
                        break;
                    }
                }
            }
        } else {
            DialogService.errorDialog(this, response, Constant.STATUS_CODE);
        }
    }

    /**
     * Returns NOTE_DELETE and the note id to the caller and closes; jNoteDetail must be non-null
     * here.
     */
    public void postDeleted(String response) {
        if (Constant.STATUS_CODE == 200) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("NOTE_DELETE", true);
            bundle.putString("NOTE_ID", jNoteDetail.getId());

            Intent mIntent = new Intent();
            mIntent.putExtras(bundle);
            setResult(RESULT_OK, mIntent);
            finish();

        } else {
            DialogService.errorDialog(this, response, Constant.STATUS_CODE);
        }
    }

    /**
     * To call on API error
     */
    public void noteDetailAPIError(int statusCode, String msg) {
        DialogService.errorDialog(this, msg, statusCode);
        if (loader != null)
            loader.dismiss();

    }

    /**
     * To call on API failure
     */
    public void noteDetailAPIFailure(Throwable t) {
        // Timeouts and unknown hosts get a connectivity message, and other errors get the generic
        // one; a null throwable shows no dialog but still dismisses the loader.
        String msg;
        if (t != null) {
            t.getMessage();
            if ((t instanceof SocketTimeoutException) ||
                    (t instanceof UnknownHostException)) {
                msg = "It seems that an internet connection is not available or slow, Please try again.";
            } else {
                msg = Constant.UNEXP_MSG;
            }
            DialogService.showDialog(this, Constant.UNEXP_TITLE, msg);
        }
        if (loader != null)
            loader.dismiss();
    }

    /**
     * A null note is stored and stops the spinner but leaves the list untouched. The sort runs
     * before the delayed scroll fires, and an empty or absent comment list shows the no-comment
     * text.
     */
    private void showNoteDetail(JNote object) {
        if (mSwipeRefreshLayout != null)
            mSwipeRefreshLayout.setRefreshing(false);

        jNoteDetail = object;

        if (jNoteDetail != null) {

            if (mCommentArrayList != null)
                mCommentArrayList.clear();

            if (jNoteDetail.getComments() != null) {
                if (mCommentArrayList == null)
                    mCommentArrayList = new ArrayList<>();
                mCommentArrayList.addAll(jNoteDetail.getComments());
                if (mCommentArrayList != null && mCommentArrayList.size() > 0) {
                    mNoComment.setVisibility(View.GONE);
                    scrollNestedScrollView();
                    Collections.sort(mCommentArrayList, JNoteComment.sortByDate);
                } else
                    mNoComment.setVisibility(View.VISIBLE);
            } else {
                mNoComment.setVisibility(View.VISIBLE);
            }
            notifyAdapter();
        }
    }

    /**
     * @param commentIdentity to set values for editable header and open editable header
     */
    public void openEditableView(String commentIdentity, String commentBody) {
        // The id is set before setText, so the TextWatcher sees edit mode and shows cancel; the
        // cursor is then moved to the end of the text.
        editCommentId = commentIdentity;
        editCommentText = commentBody;
        commentEditText.setText(commentBody);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        commentEditText.requestFocus();
        commentEditText.setSelection(commentEditText.getText().length());
    }


    /**
     * COMMENT_COUNT is taken from the local list size, so it reflects local deletions as well as
     * the last load.
     */
    private void returnValue() {
        Bundle conData = new Bundle();
        conData.putInt("COMMENT_COUNT", mCommentArrayList.size());
        conData.putString("NOTE_ID", noteId);
        Intent intent = new Intent();
        intent.putExtras(conData);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        // The result is set in returnValue before super.onBackPressed() runs.
        returnValue();
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        // Cancels any request still held in the shared static when the screen is destroyed.
        if (Constant.retrofitRequest != null) Constant.retrofitRequest.cancel();
        super.onDestroy();
    }
}

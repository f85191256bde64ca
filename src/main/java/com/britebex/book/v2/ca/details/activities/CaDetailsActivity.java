/*
 * Shows one corrective action on two tabs, Activity and Details, with one fragment at a time in a
 * shared container. The action comes from the launching intent or, when absent, from a fetch by id
 * through the shared view model; the first emitted result then opens the Activity tab. The
 * floating add button opens an action dialog, and each chosen action is dispatched through
 * ActionType to assign, comment, raise a ticket, retake and close, close, or share. A successful
 * assignment, or a child screen that returns RESULT_OK, reloads the action, selects the first tab
 * and refreshes the visible fragment.
 */
package com.britebex.book.v2.ca.details.activities;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.tabs.TabLayout;
import com.britebex.app.login.network_layer.model.ApiResponse;
import com.britebex.app.login.network_layer.network.ConnectivityManager;
import com.britebex.book.R;
import com.britebex.book.databinding.ActivityCaDetailsBinding;
import com.britebex.book.managers.AppPermissionManager;
import com.britebex.book.util.DialogService;
import com.britebex.book.v2.ca.ca_option_menu.activity.AddCommentActivity;
import com.britebex.book.v2.ca.ca_option_menu.activity.CARaiseTicketActivity;
import com.britebex.book.v2.ca.ca_option_menu.activity.RetakeAndCloseCaActivity;
import com.britebex.book.v2.ca.ca_option_menu.activity.ShareCAActivity;
import com.britebex.book.v2.ca.ca_option_menu.constants.ActionType;
import com.britebex.book.v2.ca.details.fragments.CaActivityTabFragment;
import com.britebex.book.v2.ca.details.fragments.CaDetailsFragment;
import com.britebex.book.v2.ca.details.interfaces.CaDetailCallbacks;
import com.britebex.book.v2.ca.details.viewmodel.CaDetailsCommonViewModel;
import com.britebex.book.v2.ca.fragments.ActionDialogFragment;
import com.britebex.book.v2.ca.fragments.CaListFragment;
import com.britebex.book.v2.ca.models.response.CaListResponse;
import com.britebex.book.v2.ca.models.response.Employee;
import com.britebex.book.v2.ca.models.response.EmployeeList;
import com.britebex.book.v2.ca.raise_ticket.models.RaiseTicketDTO;
import com.britebex.book.v2.ca.util.TextStringUtil;
import com.britebex.book.v2.dialogfragments.EmployeeDialogFragment;
import com.britebex.book.v2.interfaces.EmployeeSelectionListener;

import java.io.Serializable;
import java.util.List;

public class CaDetailsActivity extends AppPermissionManager {
    /**
     * Extra keys shared with the launched screens; EXTRA_CA_ID and EXTRA_CA are reused when
     * opening RetakeAndCloseCaActivity and the tab fragments.
     */
    public static final String EXTRA_CA = "extra_ca";
    public static final String EXTRA_CA_ID = "extra_ca_id";
    public static final String EXTRA_ACTION_TYPE = "extra_action_type";
    /**
     * Tab positions matched in TabOptionChangeListener; position 0 is also hard-coded in
     * getTabAt(0) calls for reloads and the activity count label.
     */
    public static final int TAB_ACTIVITY = 0;
    public static final int TAB_DETAILS = 1;

    private String mCaId;
    /**
     * Null until it comes from the intent or the first view model emission; the add button ignores
     * taps while it is null.
     */
    private CaListResponse.CorrectiveAction mCorrectiveAction;
    private CaDetailsCommonViewModel mCaCommonDetailsViewModel;
    private FragmentManager mFragmentManager;
    /**
     * Each holds the fragment most recently created for its tab; isVisible checks decide which one
     * receives updates and permission results.
     */
    private CaActivityTabFragment mCaActivityTabFragment;
    private CaDetailsFragment mCaDetailsFragment;
    private ActivityCaDetailsBinding mActivityCaDetailsBinding;

    /**
     * initIntentData must run before initViews, because init(mCaId) and setCaDetails read the
     * extras, and initViews must run before observers and listeners, which use the view model and
     * binding it creates.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setOrientation();
        initIntentData();
        initViews();
        initObservers();
        initViewsListeners();
        // With no action in the intent the fragment is not opened here; the observer opens it when
        // the fetched action first arrives.
        if (mCorrectiveAction == null) {
            mCaCommonDetailsViewModel.getSingleCA(true);
        } else {
            openCaActivityFragment();
        }
        // Set last because setTitle writes into the binding header created in initViews.
        setTitle(getResources().getString(R.string.title_details));
    }

    /**
     * ---------------------------------------------------
     * Tablet support
     * ---------------------------------------------------
     */
    /**
     * Setting orientation.
     */
    public void setOrientation() {
        // The isTablet resource picks the lock: phones stay in sensor portrait and tablets in
        // sensor landscape.
        if (!getResources().getBoolean(R.bool.isTablet))
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        else
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void initIntentData() {
        // Without extras both mCaId and mCorrectiveAction stay null, so init receives null and
        // onCreate takes the fetch path.
        if (getIntent().getExtras() != null) {
            mCaId = getIntent().getExtras().getString(EXTRA_CA_ID);
            mCorrectiveAction = (CaListResponse.CorrectiveAction) getIntent().getExtras().getSerializable(EXTRA_CA);
        }
    }

    private void initViews() {
        mCaCommonDetailsViewModel = new ViewModelProvider(this).get(CaDetailsCommonViewModel.class);
        mCaCommonDetailsViewModel.init(mCaId);
        mActivityCaDetailsBinding = DataBindingUtil.setContentView(this, R.layout.activity_ca_details);
        mActivityCaDetailsBinding.setLifecycleOwner(this);
        // Gives the view model the intent's action, which may be null, before the binding starts
        // reading it.
        mCaCommonDetailsViewModel.setCaDetails(mCorrectiveAction);
        mActivityCaDetailsBinding.setCaDetailsCommonViewModel(mCaCommonDetailsViewModel);

        // Routes the header back button through onBackPressed, so it also finishes with RESULT_OK.
        mActivityCaDetailsBinding.layHeader.btnHeaderBack.setOnClickListener(view -> onBackPressed());
    }

    private void initObservers() {
        // Opens the Activity tab only on the first emission when no action was passed in; every
        // emission then replaces the field and pushes the action to the visible fragment.
        mCaCommonDetailsViewModel.getCorrectiveActionMLD().observe(this, correctiveAction -> {
            if (mCorrectiveAction == null) {
                mCorrectiveAction = correctiveAction;
                openCaActivityFragment();
            }
            mCorrectiveAction = correctiveAction;
            setCaDetails(correctiveAction);
        });


        mCaCommonDetailsViewModel.getShowLoader().observe(this, show -> {
            if (show) {
                showLoader(this, null);
            } else {
                dismissLoader(this);
            }
        });

        // Only status 200 counts as success; a null response or any other code shows the error
        // dialog.
        mCaCommonDetailsViewModel.getEmployeeListResponseObserver().observe(this, response -> {
            dismissLoader(this);
            if (response != null && response.getStatusCode() == 200) {
                parseEmployeeListResponse(response);
            } else {
                showApiErrorDialog(response);
            }
        });

        // A successful assignment reloads the action and resets to the first tab through
        // refreshData.
        mCaCommonDetailsViewModel.getAssignCAResponseObserver().observe(this, response -> {
            dismissLoader(this);
            if (response != null && response.getStatusCode() == 200) {
                refreshData();
            } else {
                showApiErrorDialog(response);
            }
        });

        mCaCommonDetailsViewModel.getCaApiError().observe(this, this::showApiErrorDialog);
    }

    private void parseEmployeeListResponse(ApiResponse response) {
        EmployeeList employeeList = (EmployeeList) response.getBody();
        List<Employee> employeeList1 = employeeList.getEmployees();
        // Removes the current responsible employee from the candidates; for example, a list of
        // three that includes the current assignee leaves two to choose from.
        employeeList1 = mCaCommonDetailsViewModel.removeFilteredAssignee(employeeList1, mCaCommonDetailsViewModel.getCaDetail().getPlan().getResEmp().getId());
        // When no other employee remains, an alert is shown and no selection dialog opens.
        if (employeeList1.size() == 0) {
            DialogService.showAlertDialog(this, null, getString(R.string.err_no_emp_available));
            return;
        }
        openEmployeeListFragment(employeeList1);
    }

    private void openEmployeeListFragment(List<Employee> employeeList) {
        EmployeeDialogFragment employeeFragment = new EmployeeDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", (Serializable) employeeList);
        // The listener travels in the bundle as a Serializable; choosing an employee starts the
        // assign call with that employee's id as a string.
        bundle.putSerializable("listener", (EmployeeSelectionListener) data -> callAssignCaApi(String.valueOf(data.getId())));
        bundle.putString("id", mCaCommonDetailsViewModel.getCaDetail().getPlan().getResEmp().getId());
        employeeFragment.setArguments(bundle);
        employeeFragment.show(getSupportFragmentManager(), null);
    }

    private void initViewsListeners() {
        mActivityCaDetailsBinding.tabLayout.addOnTabSelectedListener(new TabOptionChangeListener());
        // Taps are ignored until an action has been loaded.
        mActivityCaDetailsBinding.fabAdd.setOnClickListener(view -> {
            if (mCorrectiveAction == null)
                return;
            showActionDialog();
        });
    }

    private void callAssignCaApi(String tag) {
        // When offline, nothing happens: no loader, no request and no message.
        if (ConnectivityManager.INSTANCE.isConnectedToInternet()) {
            showLoader(this, null);
            mCaCommonDetailsViewModel.assignCA(tag);
        }
    }

    private void showActionDialog() {
        ActionDialogFragment actionDialogFragment = new ActionDialogFragment();
        Bundle bundle = new Bundle();
        // The dialog lists the permitted actions of the current action.
        bundle.putSerializable("data", (Serializable) mCorrectiveAction.getPermissions());
        // The chosen item's id is turned into an ActionType constant by name; valueOf throws
        // IllegalArgumentException for an id that matches no constant. performAction then calls
        // the matching callback below.
        actionDialogFragment.setActionListener(data -> ActionType.valueOf(data.getId()).performAction(new ActionType.CaActionListener() {

            @Override
            public void onAssign() {
                // The dialog is dismissed before the loader shows and the employee list is
                // requested.
                actionDialogFragment.dismiss();
                callAssigneeEmpListApi();
            }

            @Override
            public void onAddComment() {
                Intent intent = new Intent(CaDetailsActivity.this, AddCommentActivity.class);
                // Passes the plan id, not mCaId, under EXTRA_CA_ID.
                intent.putExtra(EXTRA_CA_ID, mCorrectiveAction.getPlan().getId());
                // Request codes RC_ADD_COMMENT, RC_SHARE_CA, RC_RETAKE_CLOSE and RC_RAISE_TICKET must
                // stay in the list in onActivityResult, or a successful result will not refresh this
                // screen.
                startActivityForResult(intent, CaListFragment.RC_ADD_COMMENT);
                actionDialogFragment.dismiss();
            }

            @Override
            public void onRaiseTicket() {
                Intent intent = new Intent(CaDetailsActivity.this, CARaiseTicketActivity.class);
                RaiseTicketDTO ticketDTO = new RaiseTicketDTO();
                // The ticket fields come from the view model's copy of the action rather than
                // mCorrectiveAction.
                ticketDTO.setBookTaskDetailId(mCaCommonDetailsViewModel.getCaDetail().getPlan().getPlanSettings().getQuestionInfo().getBookTaskDetailId());
                ticketDTO.setLocationId(mCaCommonDetailsViewModel.getCaDetail().getPlan().getLocation().getId());
                ticketDTO.setCorrectivePlanId(mCaCommonDetailsViewModel.getCaDetail().getPlan().getId());
                ticketDTO.setDescription(TextStringUtil.getCaDescription(mCaCommonDetailsViewModel.getCaDetail()));
                intent.putExtra("raise_ticket", ticketDTO);
                startActivityForResult(intent, CaListFragment.RC_RAISE_TICKET);
                actionDialogFragment.dismiss();
            }

            @Override
            public void onRetakeAndClose() {
                actionDialogFragment.dismiss();
                // When offline, the dialog is already gone; a toast explains and the screen is not
                // opened.
                if (!ConnectivityManager.INSTANCE.isConnectedToInternet()) {
                    Toast.makeText(CaDetailsActivity.this, getString(R.string.err_no_internet), Toast.LENGTH_LONG).show();
                    return;
                }
                Intent intent = new Intent(CaDetailsActivity.this, RetakeAndCloseCaActivity.class);
                intent.putExtra(EXTRA_CA_ID, mCorrectiveAction.getPlan().getId());
                intent.putExtra(EXTRA_CA, mCorrectiveAction);
                intent.putExtra(EXTRA_ACTION_TYPE, ActionType.RETAKE_AND_CLOSE);
                startActivityForResult(intent, CaListFragment.RC_RETAKE_CLOSE);
            }

            @Override
            public void onClose() {
                actionDialogFragment.dismiss();
                // Opens the same screen as retake and close but with ActionType.CLOSE, and uses
                // the same request code, so both refresh the same way on RESULT_OK.
                Intent intent = new Intent(CaDetailsActivity.this, RetakeAndCloseCaActivity.class);
                intent.putExtra(EXTRA_CA_ID, mCorrectiveAction.getPlan().getId());
                intent.putExtra(EXTRA_CA, mCorrectiveAction);
                intent.putExtra(EXTRA_ACTION_TYPE, ActionType.CLOSE);
                startActivityForResult(intent, CaListFragment.RC_RETAKE_CLOSE);
            }

            @Override
            public void onShare() {
                Intent intent = new Intent(CaDetailsActivity.this, ShareCAActivity.class);
                intent.putExtra(EXTRA_CA_ID, mCaCommonDetailsViewModel.getCaDetail().getPlan().getId());
                startActivityForResult(intent, CaListFragment.RC_SHARE_CA);
                actionDialogFragment.dismiss();
            }
        }));
        actionDialogFragment.setArguments(bundle);
        actionDialogFragment.show(getSupportFragmentManager(), null);
    }

    private void callAssigneeEmpListApi() {
        // When offline this returns without a loader or any message.
        if (!ConnectivityManager.INSTANCE.isConnectedToInternet())
            return;
        showLoader(this, null);
        mCaCommonDetailsViewModel.getNewAssigneeEmpList();
    }

    /**
     * Fetches the support FragmentManager once and reuses it.
     */
    private FragmentManager getFm() {
        if (mFragmentManager != null)
            return mFragmentManager;
        else
            return mFragmentManager = getSupportFragmentManager();
    }

    private FragmentTransaction getFt() {
        return getFm().beginTransaction();
    }

    /**
     * Needs mCorrectiveAction to be set. Each call builds a new fragment that replaces the
     * container's content, tagged with its canonical class name.
     */
    private void openCaDetailsFragment() {
        mCaDetailsFragment = new CaDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_CA_ID, getIntent().getStringExtra(EXTRA_CA_ID));
        bundle.putString("extra_ticket_id", mCorrectiveAction.getTrnTaskId());
        bundle.putSerializable("extra_ca", mCorrectiveAction);
        mCaDetailsFragment.setArguments(bundle);
        mCaDetailsFragment.setCaDetailCallbacks(new CaDetailsListener());
        getFt().replace(R.id.lay_ca_details_tab_container, mCaDetailsFragment, CaDetailsFragment.class.getCanonicalName()).commit();
    }

    /**
     * Needs mCorrectiveAction to be set. Like openCaDetailsFragment, it always builds a new
     * fragment, so state in the previous one is dropped.
     */
    private void openCaActivityFragment() {
        mCaActivityTabFragment = new CaActivityTabFragment();
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_CA_ID, getIntent().getStringExtra(EXTRA_CA_ID));
        bundle.putSerializable("extra_ca", mCorrectiveAction);
        mCaActivityTabFragment.setArguments(bundle);
        mCaActivityTabFragment.setCaDetailCallbacks(new CaDetailsListener());
        getFt().replace(R.id.lay_ca_details_tab_container, mCaActivityTabFragment, CaActivityTabFragment.class.getCanonicalName()).commit();
    }

    public void setCaDetails(CaListResponse.CorrectiveAction correctiveAction) {
        // Dismisses the loader, pushes the action to whichever fragment is visible, then
        // invalidateAll makes the binding re-evaluate its expressions.
        dismissLoader(this);
        if (mCaDetailsFragment != null && mCaDetailsFragment.isVisible()) {
            mCaDetailsFragment.updateCaDetails(correctiveAction);
        }

        if (mCaActivityTabFragment != null && mCaActivityTabFragment.isVisible()) {
            mCaActivityTabFragment.updateCaDetails(correctiveAction);
        }
        mActivityCaDetailsBinding.invalidateAll();
    }

    /**
     * Notify active fragment.
     */
    public void refreshSelectedTabFragment() {
        // If the Details fragment is visible it reloads its ticket details; otherwise a new
        // Activity fragment replaces the container.
        if (mCaDetailsFragment != null && mCaDetailsFragment.isVisible()) {
            mCaDetailsFragment.getTicketDetails();
        } else {
            openCaActivityFragment();
        }
    }

    @Override
    public void onBackPressed() {
        // Back always finishes with RESULT_OK.
        finishActivity();
    }

    /**
     * Finish with RESULT_OK.
     */
    private void finishActivity() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void multiPermissionGranted(int requestCode) {
        // Forwards the permission result only to the visible fragment; if neither is visible it is
        // dropped.
        if (mCaDetailsFragment != null && mCaDetailsFragment.isVisible()) {
            mCaDetailsFragment.multiPermissionGranted(requestCode);
        } else if (mCaActivityTabFragment != null && mCaActivityTabFragment.isVisible()) {
            mCaActivityTabFragment.multiPermissionGranted(requestCode);
        }
    }

    private void setTitle(String title) {
        mActivityCaDetailsBinding.layHeader.tvHeaderTitle.setText(title);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes, or a result other than RESULT_OK, are ignored.
        if ((requestCode == CaListFragment.RC_RAISE_TICKET
                || requestCode == CaListFragment.RC_ADD_COMMENT
                || requestCode == CaListFragment.RC_RETAKE_CLOSE
                || requestCode == CaListFragment.RC_SHARE_CA) && resultCode == RESULT_OK) {
            refreshData();
        }
    }

    /**
     * Reloads with false, unlike the initial load. Selecting tab 0 fires onTabSelected only if
     * that tab was not already selected; either way refreshSelectedTabFragment then refreshes or
     * reopens a fragment.
     */
    private void refreshData() {
        mCaCommonDetailsViewModel.getSingleCA(false);
        mActivityCaDetailsBinding.tabLayout.selectTab(mActivityCaDetailsBinding.tabLayout.getTabAt(0));
        refreshSelectedTabFragment();
    }

    /**
     * Unselect and reselect do nothing, so tapping the current tab again does not reload it.
     */
    private class TabOptionChangeListener implements TabLayout.OnTabSelectedListener {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            int position = tab.getPosition();
            // Any position other than the two tab constants is ignored.
            switch (position) {
                case TAB_ACTIVITY:
                    openCaActivityFragment();
                    break;
                case TAB_DETAILS:
                    openCaDetailsFragment();
                    break;
            }

        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    }

    /**
     * One instance is given to each fragment opened, so fragments can ask this screen to reload or
     * relabel the tabs.
     */
    private class CaDetailsListener implements CaDetailCallbacks {
        @Override
        public void onAudioRecorded() {
            // Runs the same steps as refreshData after a recording: reload, select the first tab,
            // refresh the visible fragment.
            mCaCommonDetailsViewModel.getSingleCA(false);
            mActivityCaDetailsBinding.tabLayout.selectTab(mActivityCaDetailsBinding.tabLayout.getTabAt(0));
            refreshSelectedTabFragment();
        }

        @Override
        public void onRefresh() {
            // Reloads with true, as the initial fetch does, rather than the false used after child
            // screens return.
            mCaCommonDetailsViewModel.getSingleCA(true);
        }

        @Override
        public void updatedActivityCount(int count) {
            // Relabels the first tab using a formatted string resource that takes the count.
            mActivityCaDetailsBinding.tabLayout.getTabAt(0).setText(getString(R.string.tab_activity_with_count, count));
        }
    }
}

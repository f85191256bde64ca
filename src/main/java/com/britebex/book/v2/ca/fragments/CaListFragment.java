/*
 * A screen that shows corrective actions in a paged, searchable list with tabs and filters, and
 * launches the screens that act on one action. onCreate reads the arguments and onCreateView
 * builds the binding, the CaListViewModel and the adapter. onViewCreated then wires the listeners
 * and observers and requests the first page. Almost every server reply reaches this class through
 * LiveData observed in initObserver, and most follow-up calls read the view model's selected
 * action. isLoading and hasMoreData, which the list observer sets, decide whether scrolling may
 * fetch another page.
 */
package com.britebex.book.v2.ca.fragments;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SearchView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.britebex.app.login.network_layer.model.ApiResponse;
import com.britebex.app.login.network_layer.network.ConnectivityManager;
import com.britebex.book.R;
import com.britebex.book.databinding.FragmentCaListBinding;
import com.britebex.book.managers.AppPermissionManager;
import com.britebex.book.preference.APIPreference;
import com.britebex.book.preference.AppAccessUserPreference;
import com.britebex.book.util.DialogService;
import com.britebex.book.util.FolderUtil;
import com.britebex.book.util.ToastUtil;
import com.britebex.book.v2.ca.adapters.CaListAdapter;
import com.britebex.book.v2.ca.ca_option_menu.activity.AddCommentActivity;
import com.britebex.book.v2.ca.ca_option_menu.activity.CARaiseTicketActivity;
import com.britebex.book.v2.ca.ca_option_menu.activity.RetakeAndCloseCaActivity;
import com.britebex.book.v2.ca.ca_option_menu.activity.ShareCAActivity;
import com.britebex.book.v2.ca.ca_option_menu.constants.ActionType;
import com.britebex.book.v2.ca.details.activities.CaDetailsActivity;
import com.britebex.book.v2.ca.filters.activities.FilterActivity;
import com.britebex.book.v2.ca.filters.defined_data_types.ModuleFilter;
import com.britebex.book.v2.ca.filters.intents.FilterIntent;
import com.britebex.book.v2.ca.filters.models.Assignee;
import com.britebex.book.v2.ca.filters.models.CAFilterModel;
import com.britebex.book.v2.ca.models.response.CaListResponse;
import com.britebex.book.v2.ca.models.response.Employee;
import com.britebex.book.v2.ca.models.response.EmployeeList;
import com.britebex.book.v2.ca.raise_ticket.models.RaiseTicketDTO;
import com.britebex.book.v2.ca.util.TextStringUtil;
import com.britebex.book.v2.ca.viewmodels.CaListViewModel;
import com.britebex.book.v2.dialogfragments.EmployeeDialogFragment;
import com.britebex.book.v2.fragment.BaseFragment;
import com.britebex.book.v2.interfaces.EmployeeSelectionListener;
import com.britebex.book.v2.media_attachment.MediaAttachment;
import com.britebex.book.v2.media_attachment.MediaAttachmentUtility;
import com.britebex.book.v2.media_attachment.RecorderDialogFragment;
import com.britebex.book.v2.media_attachment.constants.MediaAttachmentType;
import com.britebex.book.v2.task.constant.CaStatus;
import com.britebex.book.webview.ui.WebViewActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CaListFragment extends BaseFragment implements View.OnClickListener {


    /**
     * onActivityResult treats RESULT_OK for RC_RAISE_TICKET, RC_ADD_COMMENT, RC_SHARE_CA,
     * RC_RETAKE_CLOSE and RC_CA_DETAILS the same way, as a signal to reload data.
     */
    public static final int RC_CA_DETAILS = 130;
    public static final int RC_ADD_COMMENT = 131;
    public static final int RC_SHARE_CA = 132;
    public static final int RC_RETAKE_CLOSE = 133;
    public static final int RC_ADD_COMMENT_AND_CLOSE_CA = 135;
    public static final int RC_RAISE_TICKET = 189;
    private static final int RC_FILTER_ACTIVITY = 509;

    //Data
    private CaListAdapter mCaListAdapter;
    /**
     * Latest page from the server, kept so updateTabsCount can read the all and my counts from it.
     */
    private CaListResponse mCaListResponse;
    /**
     * Action id taken from the "extra_ca_id" argument. When it is non-null, the details screen
     * opens at once, and the first activity result afterwards reloads the whole list.
     */
    private String mPlanId;

    /**
     * Replaced in onCreate by the "taskDetail" argument bundle and sent with status on every list
     * request.
     */
    Bundle taskDetail = new Bundle();
    /**
     * Overwritten from the "status" argument. It sets the filter and tab visibility, the flag
     * visibility in the view model, and the list query.
     */
    CaStatus status = CaStatus.CA_LIST;

    /**
     * Set true when a page request starts and false when the list response arrives, so the scroll
     * listener never asks for a second page while one is in flight.
     */
    private boolean isLoading;
    /**
     * Copied from each list response and false until the first one arrives. Paging stops once the
     * server reports no more data.
     */
    private boolean hasMoreData;

    private CaListViewModel mCaListViewModel;

    //UI
    private FragmentCaListBinding mFragmentCaListBinding;
    /**
     * The host must be an AppCompatActivity or the cast in onAttach throws. It is also cast to
     * AppPermissionManager when a voice note is requested.
     */
    private AppCompatActivity mActivity;
    private GridLayoutManager mGridLayoutManager;
    /**
     * Replaced by a fresh model on each filter result, and used to pre-fill FilterActivity the
     * next time it opens.
     */
    private CAFilterModel caFilterModel=new CAFilterModel();


    @Override
    public void onAttach(@NonNull Context context) {
        mActivity = (AppCompatActivity) context;
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are required: without them getArguments() is null and this line throws. A
        // missing "status" leaves status null, and the calls on it in onCreateView would then
        // throw.
        mPlanId = getArguments().getString("extra_ca_id");
        status = (CaStatus) getArguments().getSerializable("status");
        taskDetail = getArguments().getBundle("taskDetail");
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {


        // The binding is inflated without attaching to the container, and its lifecycle owner is
        // set so bound LiveData refreshes the views.
        mFragmentCaListBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_ca_list, container
                , false);
        mFragmentCaListBinding.setLifecycleOwner(this);

        // The view model is scoped to this fragment, and init() runs each time a view is created.
        // The adapter is built after it because it needs the view model.
        mCaListViewModel = new ViewModelProvider(this).get(CaListViewModel.class);
        mCaListViewModel.init();
        initCaListAdapter();

        mFragmentCaListBinding.setFilterVisibleStatus(status.getFilterHide(status));
        mFragmentCaListBinding.setTabVisibleStatus(status.getTabHide(status));
        mCaListViewModel.flagVisibility=status.getFlagVisibility(status);

        return mFragmentCaListBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Listeners and observers are registered before the first request, so the page response is
        // handled as soon as it arrives.
        setViewsListener();
        initObserver();

        getCaList();

        // A plan id means the fragment was opened for one action, so its details screen opens over
        // the list.
        if (mPlanId != null) {
            openCaDetailOnNotification();
        }
    }

    /**
     * A grid with span 1 in vertical mode lays items out as a single column. The adapter gets the
     * view model itself rather than a callback.
     */
    private void initCaListAdapter() {
        mCaListAdapter = new CaListAdapter(R.layout.layout_ca_list_item, mCaListViewModel);
        mFragmentCaListBinding.layCaList.setCaListAdapter(mCaListAdapter);
        mGridLayoutManager = new GridLayoutManager(mActivity, 1,
                RecyclerView.VERTICAL, false);
        mFragmentCaListBinding.layCaList.rvCa.setLayoutManager(mGridLayoutManager);

    }

    private void setViewsListener() {
        mFragmentCaListBinding.svCa.setOnQueryTextListener(new SearchCaListener());
        mFragmentCaListBinding.tabLayout.addOnTabSelectedListener(new TabOptionChangeListener());
        mFragmentCaListBinding.layCaList.rvCa.addOnScrollListener(new CaListScrollListener());
        mFragmentCaListBinding.layCaList.rvCa.setItemAnimator(new DefaultItemAnimator());
        // Pull-to-refresh runs the same full reset as a tab change or a new search.
        mFragmentCaListBinding.srlCaList.setOnRefreshListener(this::refreshCaList);
        mFragmentCaListBinding.btnFilterCa.setOnClickListener(this);
    }

    /**
     * Shows the permitted actions of one corrective action. A chosen permission's id is turned
     * into an ActionType with valueOf, which throws IllegalArgumentException for an id with no
     * matching constant. performAction then calls one of the listener methods below.
     */
    private void showActionDialog(CaListResponse.CorrectiveAction correctiveAction) {
        ActionDialogFragment actionDialogFragment = new ActionDialogFragment();

        Bundle bundle = new Bundle();
        bundle.putSerializable("data", (Serializable) correctiveAction.getPermissions());
        actionDialogFragment.setActionListener(permissionValue -> ActionType.valueOf(permissionValue.getId()).performAction(new ActionType.CaActionListener() {
            @Override
            public void onRetakeAndClose() {
                actionDialogFragment.dismiss();
                // Retake-and-close alone checks connectivity here. It dismisses the dialog and
                // shows a toast instead of opening the screen while offline.
                if (!ConnectivityManager.INSTANCE.isConnectedToInternet()) {
                    Toast.makeText(getActivity(), CaListFragment.this.getString(R.string.err_no_internet), Toast.LENGTH_LONG).show();
                    return;
                }
                Intent retakeCloseCaIntent = new Intent(getActivity(), RetakeAndCloseCaActivity.class);
                // The id and the whole action object are both passed. The action type extra is
                // what separates retake-and-close from close, since both use the same activity and
                // request code.
                retakeCloseCaIntent.putExtra("extra_ca_id", correctiveAction.getPlan().getId());
                retakeCloseCaIntent.putExtra("extra_ca", correctiveAction);
                retakeCloseCaIntent.putExtra("extra_action_type", ActionType.RETAKE_AND_CLOSE);
                startActivityForResult(retakeCloseCaIntent, RC_RETAKE_CLOSE);
            }

            @Override
            public void onAddComment() {
                Intent addCommentIntent = new Intent(getActivity(), AddCommentActivity.class);
                // Reads the selected action from the view model. showActionDialog is only called
                // with that same selection, so it matches correctiveAction.
                addCommentIntent.putExtra("extra_ca_id", mCaListViewModel.getSelectedCa().getPlan().getId());
                startActivityForResult(addCommentIntent, RC_ADD_COMMENT);
                actionDialogFragment.dismiss();
            }

            @Override
            public void onAssign() {
                actionDialogFragment.dismiss();
                // The employee list arrives through getEmployeeListResponseObserver, which hands
                // it to parseEmployeeListResponse.
                callAssigneeEmpListApi();
            }

            @Override
            public void onClose() {
                actionDialogFragment.dismiss();
                Intent retakeCloseCaIntent = new Intent(getActivity(), RetakeAndCloseCaActivity.class);
                retakeCloseCaIntent.putExtra("extra_ca_id", correctiveAction.getPlan().getId());
                retakeCloseCaIntent.putExtra("extra_ca", correctiveAction);
                retakeCloseCaIntent.putExtra("extra_action_type", ActionType.CLOSE);
                startActivityForResult(retakeCloseCaIntent, RC_RETAKE_CLOSE);
            }

            @Override
            public void onShare() {
                Intent shareCAActivity = new Intent(getActivity(), ShareCAActivity.class);
                shareCAActivity.putExtra("extra_ca_id", mCaListViewModel.getSelectedCa().getPlan().getId());
                startActivityForResult(shareCAActivity, RC_SHARE_CA);
                actionDialogFragment.dismiss();
            }

            @Override
            public void onRaiseTicket() {
                Intent carTicketActivity = new Intent(getActivity(), CARaiseTicketActivity.class);
                RaiseTicketDTO raiseTicketDTO=new RaiseTicketDTO();
                // The ticket is built from the selected action: the book task detail id from its
                // question info, its location, its plan id and a description made by
                // TextStringUtil.
                raiseTicketDTO.setBookTaskDetailId(mCaListViewModel.getSelectedCa().getPlan().getPlanSettings().getQuestionInfo().getBookTaskDetailId());
                raiseTicketDTO.setLocationId(mCaListViewModel.getSelectedCa().getPlan().getLocation().getId());
                raiseTicketDTO.setCorrectivePlanId(mCaListViewModel.getSelectedCa().getPlan().getId());
                raiseTicketDTO.setDescription(TextStringUtil.getCaDescription(mCaListViewModel.getSelectedCa()));
                carTicketActivity.putExtra("raise_ticket",raiseTicketDTO);
                startActivityForResult(carTicketActivity, RC_RAISE_TICKET);
                actionDialogFragment.dismiss();
            }
        }));

        actionDialogFragment.setArguments(bundle);
        // The child fragment manager ties the dialog to this fragment rather than to the activity.
        actionDialogFragment.show(getChildFragmentManager(), null);
    }


    /**
     * The loader shown here is dismissed by the employee list observer, whatever the outcome.
     */
    private void callAssigneeEmpListApi() {
        if (checkInternetStatus()) {
            showLoader(mActivity, null);
            mCaListViewModel.getNewAssigneeEmpList();
        }
    }

    private void parseEmployeeListResponse(ApiResponse apiResponse) {
        // Called only on status 200, so the body is cast to EmployeeList without checking.
        List<Employee> newEmployeeList = ((EmployeeList) apiResponse.getBody()).getEmployees();

        // The currently responsible employee is removed from the choices. For example, with three
        // employees where one is the current assignee, two are offered. If none remain, an alert
        // replaces the picker.
        List<Employee> filteredEmpList = mCaListViewModel.removeFilteredAssignee(newEmployeeList,mCaListViewModel.getSelectedCa().getPlan().getResEmp().getId());
        if(filteredEmpList.size()==0)
        {
            showAlertDialog(null,getString(R.string.err_no_emp_available));
            return;
        }

        openEmployeeListFragment(filteredEmpList);
    }

    private void openEmployeeListFragment(List<Employee> employeeList) {

        EmployeeDialogFragment mEmployeeFragment = new EmployeeDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", (Serializable) employeeList);
        // The selection listener travels in the bundle as a Serializable, and a pick sends the
        // employee id to the assign call as a string.
        bundle.putSerializable("listener", (EmployeeSelectionListener) employee -> {
            callAssignCaApi(String.valueOf(employee.getId()));
        });
        // The current assignee's id is also passed to the dialog under "id".
        bundle.putString("id", mCaListViewModel.getSelectedCa().getPlan().getResEmp().getId());
        mEmployeeFragment.setArguments(bundle);
        mEmployeeFragment.show(getActivity().getSupportFragmentManager(),null);
    }

    /**
     * The reply arrives through getAssignCAResponseObserver. On 200 it refreshes only the selected
     * action through getSingleCA.
     */
    private void callAssignCaApi(String newAssignEmpId) {
        if (checkInternetStatus()) {
            showLoader(mActivity, null);
            mCaListViewModel.assignCA(newAssignEmpId);
        }
    }

    private void initObserver() {
        mCaListViewModel.getInternetMessage()
                .observe(getViewLifecycleOwner(), aBoolean -> DialogService.showInternetError(mActivity));
        // Selecting an item in the list emits the action here, which opens its details screen with
        // both id and object.
        mCaListViewModel.getSelectedCaObserver().observe(getViewLifecycleOwner(), correctiveAction -> {
            Intent caDetailsIntent = new Intent(getActivity(), CaDetailsActivity.class);
            caDetailsIntent.putExtra("extra_ca_id", correctiveAction.getPlan().getId());
            caDetailsIntent.putExtra("extra_ca", correctiveAction);
            startActivityForResult(caDetailsIntent, RC_CA_DETAILS);
        });
        // This is the last step of voice-note recording. Once upload returns a media id, the note
        // is attached under the current employee id, and the add-note observer then refreshes the
        // single action.
        mCaListViewModel.getMediaUploadedId().observe(getViewLifecycleOwner(), mediaId -> {
            mCaListViewModel.addVoiceNote(String.valueOf(new AppAccessUserPreference(getActivity()).getEmpId()), mediaId);
        });

        // The dialog opens only for a non-empty permission list. Null or empty shows nothing.
        mCaListViewModel.getCaActionResponseObserver().observe(getViewLifecycleOwner(), correctiveActionPermissions -> {
            if (correctiveActionPermissions != null && correctiveActionPermissions.size() > 0) {
                showActionDialog(mCaListViewModel.getSelectedCa());
            }
        });

        // Every reply, success or failure, clears isLoading, the loader and the refresh spinner,
        // so paging and pull-to-refresh work again after an error.
        mCaListViewModel.getCaListResponseObserver().observe(getViewLifecycleOwner(), caListApiResponse -> {
            isLoading = false;
            dismissLoader(mActivity);
            mFragmentCaListBinding.srlCaList.setRefreshing(false);

            if (caListApiResponse != null && caListApiResponse.getStatusCode() == 200) {
                mCaListResponse = (CaListResponse) caListApiResponse.getBody();
                hasMoreData = mCaListResponse.isHasMoreData();
                // A page number of 1 or less means a fresh list. The accumulated actions are
                // cleared and the tab counts updated, while later pages only append. For example,
                // a first page of 20 gives 20 items, and a second page of 20 gives 40.
                if (mCaListViewModel.getPageNo() <= 1) {
                    mCaListViewModel.getCorrectiveActions().clear();

                    updateTabsCount();
                }
                mCaListViewModel.getCorrectiveActions().addAll(mCaListResponse.getData());
                // The adapter gets the view model's accumulated list, not just the new page.
                setCaListAdapter(mCaListViewModel.getCorrectiveActions());
            } else {
                // A null reply or any status other than 200 goes to the error dialog.
                showApiErrorDialog(caListApiResponse);
            }
        });
        mCaListViewModel.getShowLoader().observe(getViewLifecycleOwner(), aBoolean -> {
            if (aBoolean) {
                showLoader(mActivity, null);
            } else {
                dismissLoader(mActivity);
            }
        });
        // Only a true value reacts, by dismissing the loader and showing a generic error toast.
        mCaListViewModel.getApiError().observe(getViewLifecycleOwner(), aBoolean -> {
            if (aBoolean) {
                dismissLoader(mActivity);
                ToastUtil.showCenterToast(mActivity, getString(R.string.err_something_wrong));
            }
        });

        // On 200 the selected action is reloaded alone so its voice-note state shows. Any other
        // reply goes to the error dialog.
        mCaListViewModel.getAddNoteResponseStatus().observe(getViewLifecycleOwner(), apiResponse -> {
            if (apiResponse != null && apiResponse.getStatusCode() == 200) {
                Toast.makeText(mActivity, getString(R.string.label_voice_note_added_successfully),
                        Toast.LENGTH_LONG).show();
                mCaListViewModel.getSingleCA();
            } else {
                showApiErrorDialog(apiResponse);
            }

        });
        // When the view model reports no connection, the loader is removed so it does not stay on
        // screen.
        mCaListViewModel.getInternetAvailability().observe(getViewLifecycleOwner(), internetAvailable -> {
            if (!internetAvailable) {
                dismissLoader(mActivity);
            }
        });
        // A flag toggle in a list item is sent to the server with the current employee id.
        mCaListViewModel.getFlagClicked().observe(getViewLifecycleOwner(),flagged->{
            mCaListViewModel.flag(String.valueOf(new AppAccessUserPreference(getActivity()).getEmpId()) , flagged);
        });
        // Asking to add a voice note only requests RECORD_AUDIO through the host activity.
        // Recording starts later in multiPermissionGranted.
        mCaListViewModel.getAddVoiceNoteClicked().observe(getViewLifecycleOwner(),addVoiceNoteClicked->{
            ((AppPermissionManager) mActivity).requestMultiplePermission( new String[]{Manifest.permission.RECORD_AUDIO} , MediaAttachmentType.REQUEST_CODE_AUDIO);
        });
        // Lets the view model force a full redraw of the current adapter, which refreshCaList may
        // have replaced.
        mCaListViewModel.getNotifyAdapter().observe(getViewLifecycleOwner(),notifyAdapter->{
            mCaListAdapter.notifyDataSetChanged();
        });
        mCaListViewModel.getInstructionClicked().observe(getViewLifecycleOwner(),instructionsClicked->{
            showInstructions();
        });
        // A null reply or any status other than 200 shows the error dialog instead of the picker.
        mCaListViewModel.getEmployeeListResponseObserver().observe(getViewLifecycleOwner(),empListResponse->{
            dismissLoader(mActivity);
            if(empListResponse!=null && empListResponse.getStatusCode()==200){
                parseEmployeeListResponse(empListResponse);
            }else{
                showApiErrorDialog(empListResponse);
            }
        });
        mCaListViewModel.getAssignCAResponseObserver().observe(getViewLifecycleOwner(),reAssignResponse->{
            dismissLoader(mActivity);
            if(reAssignResponse!=null && reAssignResponse.getStatusCode()==200){
                mCaListViewModel.getSingleCA();
            }else{
                showApiErrorDialog(reAssignResponse);
            }
        });
    }

    /**
     * Only the id is sent here. SINGLE_TOP with CLEAR_TOP reuses an existing details activity in
     * the task and removes any screens above it, instead of stacking a new one.
     */
    public void openCaDetailOnNotification() {
        Intent caDetailsIntent = new Intent(getActivity(), CaDetailsActivity.class);
        caDetailsIntent.putExtra("extra_ca_id", mPlanId);
        caDetailsIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);

        startActivityForResult(caDetailsIntent, CaListFragment.RC_CA_DETAILS);
    }

    /**
     * Offline, no request is made: the spinner stops and a toast appears, and the page number
     * stays as it was.
     */
    public void getCaList() {
        if (ConnectivityManager.INSTANCE.isConnectedToInternet()) {
            isLoading = true;
            showLoader(mActivity, null);
            mCaListViewModel.getCaList(status,taskDetail);
        } else {
            mFragmentCaListBinding.srlCaList.setRefreshing(false);
            ToastUtil.showCenterToast(mActivity, getString(R.string.err_internet_not_available));
        }
    }

    /**
     * A null or empty list hides the RecyclerView and shows the empty-state text instead. A
     * non-empty list replaces the adapter's data and redraws all of it.
     */
    public void setCaListAdapter(List<CaListResponse.CorrectiveAction> caList) {
        if (caList != null && caList.size() > 0) {
            mFragmentCaListBinding.layCaList.rvCa.setVisibility(View.VISIBLE);
            mFragmentCaListBinding.layCaList.tvNoCa.setVisibility(View.GONE);
            mCaListAdapter.setCaList(caList);
            mCaListAdapter.notifyDataSetChanged();
        } else {
            mFragmentCaListBinding.layCaList.rvCa.setVisibility(View.GONE);
            mFragmentCaListBinding.layCaList.tvNoCa.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Tab 0 shows the all count and tab 1 the my count. Any exception, such as getTabAt returning
     * null, is printed and ignored, leaving the tab texts unchanged.
     */
    private void updateTabsCount() {
        try {
            mFragmentCaListBinding.tabLayout.getTabAt(0).setText(mActivity.getString(R.string.txt_all_with_count,
                    mCaListResponse.getAllCount()));
            mFragmentCaListBinding.tabLayout.getTabAt(1).setText(mActivity.getString(R.string.txt_my_with_count,
                    mCaListResponse.getMyCount()));

        } catch (Exception ignore) {
            ignore.printStackTrace();
        }
    }

    /**
     * The file name is made once and captured, so the recorder and onFinishRecording use the same
     * temp-folder path.
     */
    public void startVoiceRecord() {
        RecorderDialogFragment recorderDialogFragment = new RecorderDialogFragment();
        Bundle bundle = new Bundle();
        String fileName = MediaAttachmentUtility.getAudioFileName();
        bundle.putSerializable("url", FolderUtil.getAppTempFolder() + fileName);
        recorderDialogFragment.setRecorderListener(new RecorderDialogFragment.RecorderListener() {
            @Override
            public void onFinishRecording() {
                List<MediaAttachment> mediaAttachmentList = new ArrayList<>();
                MediaAttachment mediaAttachment = new MediaAttachment();
                mediaAttachment.setMediaUrl(FolderUtil.getAppTempFolder() + fileName);
                // The current time in milliseconds gives the attachment its id. The single
                // attachment is then uploaded, and the mediaUploadedId observer continues the
                // chain.
                mediaAttachment.setMediaId(String.valueOf(new Date().getTime()));
                mediaAttachment.setFileName(MediaAttachmentUtility.getFileName(getActivity(), Uri.parse((FolderUtil.getAppTempFolder() + fileName))));
                mediaAttachment.setContentType(MediaAttachmentType.TYPE_AUDIO.getMediaType());
                mediaAttachmentList.add(mediaAttachment);
                mCaListViewModel.uploadMedia(mediaAttachmentList);
            }

            @Override
            public void onError() {
                DialogService.showError(mActivity, getString(R.string.err_mic_occupied_title),
                        getString(R.string.err_mic_occupied));
            }
        });

        recorderDialogFragment.setArguments(bundle);
        recorderDialogFragment.show(getActivity().getSupportFragmentManager(), null);
    }

    /**
     * Order matters: the view model's cache and list are cleared, then a new adapter replaces the
     * old one so no stale items remain. invalidateAll forces the binding to re-apply it before the
     * fresh request.
     */
    public void refreshCaList() {
        mFragmentCaListBinding.srlCaList.setRefreshing(false);
        mCaListViewModel.resetCaListCache();
        mCaListViewModel.clearCaList();

        mCaListAdapter = new CaListAdapter(R.layout.layout_ca_list_item, mCaListViewModel);

        mFragmentCaListBinding.layCaList.setCaListAdapter(mCaListAdapter);

        mFragmentCaListBinding.invalidateAll();
        getCaList();
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            // Drops search focus when the screen pauses. Any exception here is ignored.
            mFragmentCaListBinding.svCa.clearFocus();
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A notification-opened screen reloads the full list. Otherwise only the selected action
        // is fetched again.
        if ((requestCode == RC_RAISE_TICKET ||requestCode == RC_ADD_COMMENT || requestCode == RC_SHARE_CA || requestCode == RC_RETAKE_CLOSE
                || requestCode == RC_CA_DETAILS) && resultCode == Activity.RESULT_OK) {
            // A detail opened from a notification reloads the whole list, otherwise only the selected CA
            if (mPlanId != null) {
                getCaList();
            } else {
                mCaListViewModel.getSingleCA();
            }
        }
        // Cleared after every result, so the full reload tied to a notification happens at most
        // once.
        mPlanId = null;
        // A filter result is used whenever it carries extras, whatever the result code. Its four
        // arrays build a new model, which updates the count badge and the view model before the
        // list reloads.
        if(requestCode==RC_FILTER_ACTIVITY && data!=null && data.getExtras()!=null){
            caFilterModel=new CAFilterModel();
            caFilterModel.setLocationIds(data.getExtras().getStringArray("extra_location_ids"));
            caFilterModel.setResAssigneeIds((Assignee[]) data.getExtras().getSerializable("extra_rs_employee_ids"));
            caFilterModel.setStatusIds(data.getExtras().getStringArray("extra_app_status_ids"));
            caFilterModel.setFlagIds(data.getExtras().getStringArray("extra_app_flag_ids"));
            showFilterCount(caFilterModel);
            mCaListViewModel.setCaFilterModel(caFilterModel);
            getCaList();
        }
    }

    /**
     * A tab change tells the view model the new position, then runs the full refresh so the list
     * restarts from scratch.
     */
    private class TabOptionChangeListener implements TabLayout.OnTabSelectedListener {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            mCaListViewModel.onTabChanged(tab.getPosition());
            refreshCaList();
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {
        }
    }

    /**
     * Submitting stores the query, hides the keyboard by dropping focus, and reloads. Returning
     * true marks the submit as handled.
     */
    private class SearchCaListener implements SearchView.OnQueryTextListener {
        @Override
        public boolean onQueryTextSubmit(String query) {
            mCaListViewModel.setSearchBy(query);
            mFragmentCaListBinding.svCa.clearFocus();
            refreshCaList();
            return true;
        }

        /**
         * Only clearing the box to empty resets the search and reloads. Other edits wait for
         * submit, and returning false leaves the SearchView's default handling in place.
         */
        @Override
        public boolean onQueryTextChange(String newText) {
            if (newText.length() == 0) {
                mCaListViewModel.setSearchBy(null);
                refreshCaList();
            }
            return false;
        }
    }

    private class CaListScrollListener extends RecyclerView.OnScrollListener {

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

            // The next page loads when the visible count plus the first visible position reaches
            // the total. For example, with 20 items, 6 visible and the first visible at 14, 6 + 14
            // = 20 triggers a load.
            int visibleItemCount = mGridLayoutManager.getChildCount();
            int totalItemCount = mGridLayoutManager.getItemCount();
            int pastVisibleItems = mGridLayoutManager.findFirstVisibleItemPosition();
            // Load the next page once the end of the list is reached
            if (!isLoading && hasMoreData) {
                if (visibleItemCount + pastVisibleItems >= totalItemCount) {
                    // findFirstVisibleItemPosition gives -1 when nothing is shown, and this check
                    // skips that case.
                    if (pastVisibleItems >= 0) {
                        if (ConnectivityManager.INSTANCE.isConnectedToInternet()) {
                            // The page advances only when online. getCaList shows the offline
                            // toast without a request, so the same page is tried again on a later
                            // scroll.
                            mCaListViewModel.incPageNo();
                        }
                        getCaList();
                    }
                }
            }
        }

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Any scroll movement drops search focus.
            mFragmentCaListBinding.svCa.clearFocus();
        }
    }
    private void showInstructions() {
        Intent intent = new Intent(getActivity(), WebViewActivity.class);
        // The URL joins the web-view base URL with the selected action's instruction path from its
        // question info.
        intent.putExtra("URL", APIPreference.getWebViewApiUrl() + mCaListViewModel.getSelectedCa().getPlan().getPlanSettings().getQuestionInfo().getInstructionMediaWebViewUrl());
        intent.putExtra("TITLE", getString(R.string.instructions));
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_filter_ca) {
            openTicketFilter();
        }
    }

    private void openTicketFilter() {
        // Filtering is blocked offline. Otherwise FilterActivity opens pre-filled with the current
        // filter and marked as the CA filter, and the answer comes back in onActivityResult.
        if (!ConnectivityManager.INSTANCE.isConnectedToInternet()) {
            Toast.makeText(mActivity, getString(R.string.err_feature_not_available_in_offline), Toast.LENGTH_LONG).show();
            return;
        }
        FilterIntent ticketFilterIntent = new FilterIntent(mActivity, FilterActivity.class);
        if (caFilterModel != null) {
            ticketFilterIntent.putExtra("extra_location_ids", caFilterModel.getLocationIds());
            ticketFilterIntent.putExtra("extra_rs_employee_ids", caFilterModel.getResAssigneeIds());
            ticketFilterIntent.putExtra("extra_app_status_ids", caFilterModel.getStatusIds());
            ticketFilterIntent.putExtra("extra_app_flag_ids", caFilterModel.getFlagIds());
        }
        ticketFilterIntent.putExtra("extra_module_filter", ModuleFilter.CA_FILTER);
        startActivityForResult(ticketFilterIntent, RC_FILTER_ACTIVITY);
    }

    /**
     * The request id is ignored, so any granted request starts voice recording.
     */
    public void multiPermissionGranted(int requestPermissionId) {
        startVoiceRecord();
    }
    private void showFilterCount(CAFilterModel caFilterModel) {
        // The badge shows the number of active filters and is hidden for a null model or a count
        // of zero.
        if (caFilterModel != null && caFilterModel.getFilterCount() > 0) {
            mFragmentCaListBinding.tvFilterCount.setVisibility(View.VISIBLE);
            mFragmentCaListBinding.tvFilterCount.setText(String.valueOf(caFilterModel.getFilterCount()));
        } else {
            mFragmentCaListBinding.tvFilterCount.setVisibility(View.GONE);
        }
    }

}

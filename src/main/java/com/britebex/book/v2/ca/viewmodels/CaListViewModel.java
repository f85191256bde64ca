/*
 * Holds the state behind a corrective-action list screen: the loaded items, the item the user
 * picked, and the current page, tab, search text and filter. It exposes LiveData that the screen
 * observes. init must run before the list or most LiveData getters are used, because it creates
 * those fields. Click handlers turn an adapter position into an item through getCaDetailAt, store
 * it as the selection, then push a signal. Later calls such as addVoiceNote, assignCA,
 * getNewAssigneeEmpList, getSingleCA and flag read that stored selection. getCaList builds a
 * request from page, tab and filter and posts the repository result to the list LiveData, while
 * note uploads, media uploads, loader and error state go through one shared AddNoteRepo.
 */
package com.britebex.book.v2.ca.viewmodels;

import android.app.Application;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.britebex.app.login.network_layer.model.ApiResponse;
import com.britebex.app.login.network_layer.network.ConnectivityManager;
import com.britebex.book.constant.Constant;
import com.britebex.book.preference.APIPreference;
import com.britebex.book.preference.AppAccessUserPreference;
import com.britebex.book.v2.ca.filters.models.CAFilterModel;
import com.britebex.book.v2.ca.models.request.AddNoteRequest;
import com.britebex.book.v2.ca.models.request.CaListRequest;
import com.britebex.book.v2.ca.models.request.CaOpenCloseListRequest;
import com.britebex.book.v2.ca.models.request.FlagCaRequest;
import com.britebex.book.v2.ca.models.response.CaListResponse;
import com.britebex.book.v2.ca.models.response.Employee;
import com.britebex.book.v2.ca.repository.AddNoteRepo;
import com.britebex.book.v2.ca.repository.CaListApiRepository;
import com.britebex.book.v2.ca.util.TextStringUtil;
import com.britebex.book.v2.media_attachment.MediaAttachment;
import com.britebex.book.v2.task.constant.CaStatus;

import java.util.ArrayList;
import java.util.List;

public class CaListViewModel extends AndroidViewModel {
    private MutableLiveData<CaListResponse.CorrectiveAction> selected;
    private MutableLiveData<ApiResponse> CaListApiResponseMutableLiveData;
    private MutableLiveData<ApiResponse> employeeeListApiResponseMutableLiveData;
    private MutableLiveData<List<CaListResponse.Permission>> CaActionMutableLiveData;
    private MutableLiveData<ApiResponse> assignCAResponseMutableLiveData;
    private List<CaListResponse.CorrectiveAction> mCorrectiveActions;
    private CaListResponse.CorrectiveAction mSelectedAction;
    boolean actionApiCallExecuting = false;

    /**
     * Shared by note and media uploads, and it also owns the loader, API error, internet and
     * media-id LiveData that the getters near the end of the class pass through.
     */
    AddNoteRepo addNoteRepo = new AddNoteRepo();

    /**
     * Page numbers start at 1. incPageNo moves forward, a page that fails steps back, and
     * resetCaListCache and setCaFilterModel set it back to 1.
     */
    private int mPageNo = 1;
    /**
     * Tab 1 is sent as myItems = true by getCaListRequest, and any other value sends false.
     */
    private int mSelectedTab;
    /**
     * Carries the flag value from before the local toggle in onFlagClick.
     */
    private final MutableLiveData<Boolean> flagClicked = new MutableLiveData<>();
    private final MutableLiveData<Boolean> notifyAdapter = new MutableLiveData<>();
    private final MutableLiveData<Boolean> addVoiceNoteClicked = new MutableLiveData<>();
    private final MutableLiveData<Boolean> instructionClicked = new MutableLiveData<>();


    /**
     * Null until init runs, like every LiveData field not created inline.
     */
    private MutableLiveData<Boolean> showInternetMessage;
    private String mSearchBy;
    /**
     * Starts as an empty model so getCaListFilter can run before any filter is chosen.
     */
    private CAFilterModel mCaFilterModel = new CAFilterModel();

    public CaListViewModel(@NonNull Application application) {
        super(application);
    }
    public Boolean flagVisibility=false;

    /**
     * Creates the list and LiveData objects that most getters return, so it must run before them.
     * Calling it again replaces them, and observers on the old LiveData then stop getting updates.
     */
    public void init() {
        mCorrectiveActions = new ArrayList<>();
        selected = new MutableLiveData<>();
        CaListApiResponseMutableLiveData = new MutableLiveData<>();
        CaActionMutableLiveData = new MutableLiveData<>();
        assignCAResponseMutableLiveData = new MutableLiveData<>();
        employeeeListApiResponseMutableLiveData = new MutableLiveData<>();
        showInternetMessage = new MutableLiveData<>();
    }

    /**
     * Reads mSelectedAction, so a selection must exist first, for example from
     * onVoiceNoteAddClick. The note is tied to the selected item's plan id, not the item id.
     */
    public void addVoiceNote(String username, String mediaUploadId) {
        AddNoteRequest request = new AddNoteRequest();
        request.setEmpId(username);
        request.setVoiceId(mediaUploadId);
        request.setCaId(mSelectedAction.getPlan().getId());
        request.setNoteId(String.valueOf(Constant.CA_NOTE_ID));
        addNoteRepo.addNote(request);
    }

    public MutableLiveData<ApiResponse> getCaListResponseObserver() {
        return CaListApiResponseMutableLiveData;
    }

    /**
     * Unlike onItemClick it skips the connectivity check, and a position past the end does
     * nothing.
     */
    public void onVoiceNoteAddClick(int adapterPosition) {
        CaListResponse.CorrectiveAction caDetail = getCaDetailAt(adapterPosition);
        if (caDetail == null) {
            return;
        }
        mSelectedAction = caDetail;
        addVoiceNoteClicked.setValue(true);
    }

    public MutableLiveData<ApiResponse> getAssignCAResponseObserver() {
        return assignCAResponseMutableLiveData;
    }
    public MutableLiveData<ApiResponse> getEmployeeListResponseObserver() {
        return employeeeListApiResponseMutableLiveData;
    }

    public MutableLiveData<List<CaListResponse.Permission>> getCaActionResponseObserver() {
        return CaActionMutableLiveData;
    }

    public MutableLiveData<CaListResponse.CorrectiveAction> getSelectedCaObserver() {
        return selected;
    }

    public CaListResponse.CorrectiveAction getSelectedCa() {
        return mSelectedAction;
    }

    public List<CaListResponse.CorrectiveAction> getCorrectiveActions() {
        return mCorrectiveActions;
    }

    /**
     * When offline the tap is silently ignored, unlike onMenuClick, which raises the internet
     * message.
     */
    public void onItemClick(Integer adapterPosition) {
        if (ConnectivityManager.INSTANCE.isConnectedToInternet()) {
            CaListResponse.CorrectiveAction caDetail = getCaDetailAt(adapterPosition);
            if (caDetail == null) {
                return;
            }
            mSelectedAction = caDetail;
            selected.setValue(mSelectedAction);
        }
    }

    /**
     * Returns null when the list is not yet created, the position is null, or the position is at
     * or past the end; with 3 items, position 3 gives null.
     */
    public CaListResponse.CorrectiveAction getCaDetailAt(Integer position) {
        if(mCorrectiveActions!=null && position!=null && mCorrectiveActions.size()>position){
            return mCorrectiveActions.get(position);
        }
         return null;
    }

    public String getTaskDetailString(Integer adapterPosition) {
        CaListResponse.CorrectiveAction caDetails = getCaDetailAt(adapterPosition);
        return TextStringUtil.getTaskDetailString(caDetails);
    }
    public String getRangeString(Integer adapterPosition) {
        CaListResponse.CorrectiveAction caDetails = getCaDetailAt(adapterPosition);
        return TextStringUtil.getRangeString(caDetails);
    }

    public Boolean getFlagVisibility()
    {
        return flagVisibility;
    }
    public String getEquipmentString(Integer adapterPosition) {
        return TextStringUtil.getEquipmentString(getCaDetailAt(adapterPosition));
    }

    /**
     * When online it stores the selection and publishes its permissions for the action menu. When
     * offline it posts true with postValue, which may be called from any thread.
     */
    public void onMenuClick(View v, Integer adapterPosition) {
        if (ConnectivityManager.INSTANCE.isConnectedToInternet()) {
            CaListResponse.CorrectiveAction caDetail = getCaDetailAt(adapterPosition);
            if (caDetail == null) {
                return;
            }
            mSelectedAction = caDetail;
            getCaPermissions(mSelectedAction);
        } else {
            showInternetMessage.postValue(true);
        }
    }

    public MutableLiveData<Boolean> getInternetMessage() {
        return showInternetMessage;
    }

    /**
     * Toggles the item's flag locally and notifies the adapter at once, while flagClicked carries
     * the old value. That old value is what flag expects as currentValue: an unflagged item emits
     * false, becomes true locally, and flag(empId, false) requests true.
     */
    public void onFlagClick(View v, Integer adapterPosition) {

        if (ConnectivityManager.INSTANCE.isConnectedToInternet()) {
            CaListResponse.CorrectiveAction caDetail = getCaDetailAt(adapterPosition);
            if (caDetail == null) {
                return;
            }
            this.mSelectedAction = caDetail;
            flagClicked.setValue(caDetail.getFlagged());
            caDetail.setFlagged(!caDetail.getFlagged());
            notifyAdapter.setValue(true);

        }

    }

    public MutableLiveData<Boolean> getFlagClicked() {
        return flagClicked;
    }

    public MutableLiveData<Boolean> getAddVoiceNoteClicked() {
        return addVoiceNoteClicked;
    }

    public void onTabChanged(int tabPosition) {
        mSelectedTab = tabPosition;
    }

    public void setSearchBy(String text) {
        mSearchBy = text;
    }
    /**
     * Advances the page before the next getCaList call; a failed page steps it back in getCaList.
     */
    public void incPageNo() {
        mPageNo++;
    }

    public int getPageNo() {
        return mPageNo;
    }

    public void resetCaListCache() {
        mPageNo = 1;
    }

    /**
     * Replaces the contents in place, so the list returned by getCorrectiveActions stays the same
     * object and still reflects the update.
     */
    public void setCaList(List<CaListResponse.CorrectiveAction> caList) {
        mCorrectiveActions.clear();
        mCorrectiveActions.addAll(caList);
    }

    public void clearCaList() {
        mCorrectiveActions.clear();
    }

    /**
     * The top-level flagged value is always false, and the flag choice travels only in the filter.
     * Tab 1 asks for the user's own items.
     */
    private CaListRequest getCaListRequest(String empId) {
        CaListRequest request = new CaListRequest();
        request.setPageNo(mPageNo);
        request.setEmpId(empId);
        request.setFlagged(false);
        request.setMyItems(mSelectedTab == 1);
        request.filter = getCaListFilter();
        return request;
    }

    /**
     * Each value comes from a fixed Bundle key, and a missing key leaves that field null.
     */
    private CaOpenCloseListRequest getCaOpenCloseListRequest(Bundle bundle) {
        CaOpenCloseListRequest request = new CaOpenCloseListRequest();
        request.setStartDate(bundle.getString("startDate"));
        request.setEndDate(bundle.getString("endDate"));
        request.setLocationId(bundle.getString("locationId"));
        request.setTaskType(bundle.getString("taskType"));
        request.setPlanStatus(bundle.getString("status"));
        request.setEmpId(bundle.getString("empId"));
        return request;
    }
    /**
     * Walks from the end so a removal never shifts an index still to be visited. It edits and
     * returns the same list, drops every id that matches without regard to case, and removes
     * nothing for a null id. For example, ids 5, 7, 5 with "5" leave just 7.
     */
    public List<Employee>removeFilteredAssignee(List<Employee> employeeArrayList, String selectedAssignee){

        for (int i = (employeeArrayList.size()-1); (i >= 0) ; i--) {
            String selectedID=String.valueOf(employeeArrayList.get(i).getId());
                if(selectedID.equalsIgnoreCase(selectedAssignee)){
                    employeeArrayList.remove(i);
                }
        }
        return employeeArrayList;
    }
    /**
     * CaStatus chooses the branch through its callback. The list branch uses page, tab, filter and
     * the employee id from preferences. The open/close branch uses only the Bundle and leaves the
     * page number alone.
     */
    public void getCaList(CaStatus whichCa, Bundle bundle) {
        whichCa.getCAStatus(new CaStatus.CAStatusController() {
            @Override
            public void CaList() {
                new CaListApiRepository().getCaList(getCaListRequest(String.valueOf(new AppAccessUserPreference(getApplication().getApplicationContext()).getEmpId())), whichCa.getApiUrl(whichCa), response -> {
                    // A page that did not come is asked for again on the next scroll.
                    if ((response == null || response.getStatusCode() != 200) && mPageNo > 1) mPageNo--;
                    CaListApiResponseMutableLiveData.setValue(response);
                });
            }

            @Override
            public void CaOpenCloseList() {
                new CaListApiRepository().getCaOpenCloseList(getCaOpenCloseListRequest(bundle), whichCa.getApiUrl(whichCa), response -> CaListApiResponseMutableLiveData.setValue(response));

            }
        });

    }

    /**
     * Builds a new filter on each call from the current model and search text. Flagged is true
     * when any flag id is selected, whatever its value, and status ids are joined by the model's
     * comma helper.
     */
    public CaListRequest.Filter getCaListFilter() {
        CaListRequest.Filter f = new CaListRequest(). new Filter();

        f.setLocationIds(getCaFilterModel().getLocationIds());
        f.setFlagged(getCaFilterModel().getFlagIds() != null && getCaFilterModel().getFlagIds().length > 0);

        f.setAssignee(getCaFilterModel().getAssigneeId());
        f.setStatus(getCaFilterModel().getCommaSeparatedString(getCaFilterModel().getStatusIds()));
        f.setSearchBy(mSearchBy);

        return f;
    }

    /**
     * Needs a selection whose plan has a location, because the candidate list is fetched for that
     * location id.
     */
    public void getNewAssigneeEmpList() {
        new CaListApiRepository().getNewAssigneeEmpList(this.mSelectedAction.getPlan().getLocation().getId(), response -> employeeeListApiResponseMutableLiveData.setValue(response));
    }


    public void assignCA (String empId)
    {
        new CaListApiRepository().assignCA(empId, this.mSelectedAction.getPlan().getId(), response -> assignCAResponseMutableLiveData.setValue(response));
    }

    /**
     * Asks for the opposite of the value passed in.
     */
    private FlagCaRequest getCaFlagRequest(boolean currentValue) {
        FlagCaRequest request = new FlagCaRequest();
        request.setFlag(!currentValue);
        return request;
    }

    /**
     * The URL uses the selected item's own id and not its plan id, and the employee id goes in the
     * query string.
     */
    public void flag(String empId, boolean currentValue) {
        String url = String.format(APIPreference.getAPIUrl() + "api/inbox/%s/flag?empid=%s", getSelectedCa().getId(), empId);
        FlagCaRequest request = getCaFlagRequest(currentValue);
        new CaListApiRepository().flag(url, request, response -> {
        });
    }

    /**
     * Shows the loader through the shared repository flag and hides it on any answer. The matching
     * list entry is replaced only when the call succeeds with a non-null body.
     */
    public void getSingleCA() {
        setShowLoader(true);
        new CaListApiRepository().getCaObject(this.mSelectedAction.getPlan().getId(), (ApiResponse apiResponse) ->
        {
            setShowLoader(false);
            if (apiResponse != null && apiResponse.isSuccessful()) {
                if (apiResponse.getBody() != null) {
                    CaListResponse.CorrectiveAction correctiveAction = (CaListResponse.CorrectiveAction) apiResponse.getBody();
                    if (correctiveAction != null)
                        updateCaObject(correctiveAction);
                }
            }
        });
    }

    /**
     * Publishes the permissions already held by the item, with no request made, and sets
     * actionApiCallExecuting.
     */
    public void getCaPermissions(CaListResponse.CorrectiveAction correctiveAction) {
        actionApiCallExecuting = true;
        CaActionMutableLiveData.setValue(correctiveAction.getPermissions());
    }

    /**
     * Matches on id without regard to case, and a null incoming id is compared as an empty string.
     * The first match is replaced at the same index so adapter positions hold, then the adapter is
     * notified. With no match the list and adapter are left untouched.
     */
    public void updateCaObject(CaListResponse.CorrectiveAction correctiveAction) {
        for (int i = 0, mCorrectiveActionsSize = mCorrectiveActions.size(); i < mCorrectiveActionsSize; i++) {
            CaListResponse.CorrectiveAction obj = mCorrectiveActions.get(i);
            String id = correctiveAction.getId() == null ? "" : correctiveAction.getId();
            if (obj.getId().equalsIgnoreCase(id)) {
                mCorrectiveActions.remove(i);
                mCorrectiveActions.add(i, correctiveAction);
                notifyAdapter.setValue(true);
                break;
            }
        }
    }

    public MutableLiveData<Boolean> getNotifyAdapter() {
        return notifyAdapter;
    }

    public void uploadMedia(List<MediaAttachment> mediaAttachment) {
        addNoteRepo.uploadMedia(mediaAttachment);
    }

    /**
     * Unlike the other click handlers it stores the lookup without a null check, so a position
     * past the end sets the selection to null.
     */
    public void onClickInstructions(int adapterPosition) {
        mSelectedAction = getCaDetailAt(adapterPosition);
        instructionClicked.setValue(true);
    }
    public MutableLiveData<Boolean> getInstructionClicked() {
        return instructionClicked;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
    }



    public MutableLiveData<ApiResponse> getAddNoteResponseStatus() {
        return addNoteRepo.getAddNoteResponse();
    }

    public MutableLiveData<Boolean> getInternetAvailability() {
        return addNoteRepo.getInternetAvailability();
    }
    public MutableLiveData<Boolean> getShowLoader() {
        return addNoteRepo.getShowLoader();
    }

    /**
     * Uses setValue, so it must run on the main thread. The same flag is also shown by note and
     * media uploads.
     */
    public void setShowLoader(boolean loader) {
        addNoteRepo.getShowLoader().setValue(loader);
    }
    public MutableLiveData<Boolean> getApiError() {
        return addNoteRepo.getApiError();
    }
    public MutableLiveData<String> getMediaUploadedId() {
        return addNoteRepo.getMediaUploadId();
    }

    /**
     * Resets the page to 1 so the next fetch starts from the first page, but leaves the loaded
     * list in place until setCaList or clearCaList.
     */
    public void setCaFilterModel(CAFilterModel caFilterModel) {
        resetCaListCache();
        this.mCaFilterModel = caFilterModel;
    }

    public CAFilterModel getCaFilterModel() {
        return mCaFilterModel;
    }

}

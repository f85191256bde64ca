/*
 * Shared state for the corrective-action detail screens. It keeps the current action in mCaDetails
 * and mirrors it into correctiveActionMLD. It reloads the action by id, fetches assignable
 * employees and assigns the action, all through CaListApiRepository. Voice notes go through
 * AddNoteRepo, whose LiveData for note result, connectivity, loader, errors and uploaded media id
 * is handed out directly. init(caid) must be called first. getActions, addVoiceNote,
 * getNewAssigneeEmpList, assignCA and the string helpers read mCaDetails, so a detail must already
 * be set or loaded.
 */
package com.britebex.book.v2.ca.details.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.britebex.app.login.network_layer.model.ApiResponse;
import com.britebex.book.constant.Constant;
import com.britebex.book.v2.ca.models.request.AddNoteRequest;
import com.britebex.book.v2.ca.models.response.CaListResponse;
import com.britebex.book.v2.ca.models.response.Employee;
import com.britebex.book.v2.ca.repository.AddNoteRepo;
import com.britebex.book.v2.ca.repository.CaListApiRepository;
import com.britebex.book.v2.ca.util.TextStringUtil;
import com.britebex.book.v2.media_attachment.MediaAttachment;

import java.util.List;

public class CaDetailsCommonViewModel extends ViewModel {

    private MutableLiveData<CaListResponse.CorrectiveAction> correctiveActionMLD;
    private CaListResponse.CorrectiveAction mCaDetails;
    private MutableLiveData<ApiResponse> employeeeListApiResponseMutableLiveData;
    private MutableLiveData<ApiResponse> assignCAResponseMutableLiveData;
    /**
     * The id that getSingleCA uses when it reloads the action.
     */
    private String mCaId;
    /**
     * Owns the loader, connectivity and error LiveData that the getters below return. Because it
     * is final, every observer sees the same instances.
     */
    private final AddNoteRepo addNoteRepo = new AddNoteRepo();
    /**
     * Created with the object itself, unlike the fields set up in init, so it can be observed
     * before init runs.
     */
    private final MutableLiveData<Boolean> addVoiceNoteClicked = new MutableLiveData<>();
    private final MutableLiveData<Boolean> instructionClicked = new MutableLiveData<>();
    /**
     * Holds errors from getSingleCA only. getCaApiError returns this field, while getApiError
     * returns the error flag of addNoteRepo instead.
     */
    private MutableLiveData<ApiResponse> apiError;

    public CaDetailsCommonViewModel() {
    }

    /**
     * Calling init again replaces these LiveData objects, and observers already attached would
     * stay on the old instances.
     */
    public void init(String caid) {
        mCaId = caid;
        correctiveActionMLD = new MutableLiveData<>();
        employeeeListApiResponseMutableLiveData = new MutableLiveData<>();
        assignCAResponseMutableLiveData = new MutableLiveData<>();
        apiError = new MutableLiveData<>();
    }

    public CaListResponse.CorrectiveAction getCaDetail() {
        return mCaDetails;
    }

    public List<CaListResponse.Permission> getActions() {
        return mCaDetails.getPermissions();
    }

    /**
     * Uses setValue, so it must be called on the main thread.
     */
    public void setCaDetails(CaListResponse.CorrectiveAction correctiveAction) {
        mCaDetails = correctiveAction;
        correctiveActionMLD.setValue(correctiveAction);
    }

    public void onClickAddVoiceNote() {
        addVoiceNoteClicked.setValue(true);
    }

    public void onClickInstructions() {
        instructionClicked.setValue(true);
    }

    public MutableLiveData<Boolean> getAddVoiceNoteClicked() {
        return addVoiceNoteClicked;
    }

    public MutableLiveData<Boolean> getInstructionClicked() {
        return instructionClicked;
    }

    public void uploadMedia(List<MediaAttachment> listVideoAttachments) {
        addNoteRepo.uploadMedia(listVideoAttachments);
    }

    /**
     * Builds the note request from four values: the caller's employee id and uploaded media id,
     * the plan id of the current action, and Constant.CA_NOTE_ID as a string. The result arrives
     * through getAddNoteResponseStatus.
     */
    public void addVoiceNote(String mEmpId, String mMediaUploadedId) {
        AddNoteRequest addNoteRequest = new AddNoteRequest();
        addNoteRequest.setEmpId(mEmpId);
        addNoteRequest.setVoiceId(mMediaUploadedId);
        addNoteRequest.setCaId(mCaDetails.getPlan().getId());
        addNoteRequest.setNoteId(String.valueOf(Constant.CA_NOTE_ID));
        addNoteRepo.addNote(addNoteRequest);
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
     * This is the flag from addNoteRepo; errors from getSingleCA are published on getCaApiError.
     */
    public MutableLiveData<Boolean> getApiError() {
        return addNoteRepo.getApiError();
    }

    public MutableLiveData<String> getMediaUploadedId() {
        return addNoteRepo.getMediaUploadId();
    }

    /**
     * The argument only decides whether the loader is shown while the request runs. The callback
     * always hides it again.
     */
    public void getSingleCA(boolean val) {

        setShowLoader(val);

        CaListApiRepository caListApiRepository = new CaListApiRepository();
        caListApiRepository.
                getCaObject(mCaId,
                        response ->
                        {
                            setShowLoader(false);
                            // Only status 200 replaces mCaDetails and publishes it. Any other
                            // status, such as 404, or a null response is posted to apiError, and
                            // the current details are left as they were.
                            if (response != null && response.getStatusCode() == 200) {
                                mCaDetails = (CaListResponse.CorrectiveAction) response.getBody();
                                correctiveActionMLD.setValue(mCaDetails);
                            } else {
                                apiError.postValue(response);
                            }
                        }
                );
    }


    public MutableLiveData<ApiResponse> getEmployeeListResponseObserver() {
        return employeeeListApiResponseMutableLiveData;
    }

    public MutableLiveData<ApiResponse> getAssignCAResponseObserver() {
        return assignCAResponseMutableLiveData;
    }

    public MutableLiveData<ApiResponse> getCaApiError() {
        return apiError;
    }

    public void getNewAssigneeEmpList() {
        CaListApiRepository apiRepository = new CaListApiRepository();
        // Asks for employees by the location id of the current action's plan.
        apiRepository.getNewAssigneeEmpList(mCaDetails.getPlan().getLocation().getId(),
                response ->
                        employeeeListApiResponseMutableLiveData.setValue(response)
        );
    }

    public void assignCA(String assignedTo) {
        CaListApiRepository apiRepository = new CaListApiRepository();
        apiRepository.assignCA(assignedTo, mCaDetails.getPlan().getId(),
                response ->
                        assignCAResponseMutableLiveData.setValue(response)
        );
    }

    /**
     * Walks the list from the end so that a removal does not shift the indices still to be
     * visited. It removes every entry whose id, as a string, equals assignedTo ignoring case, and
     * it changes and returns the same list. Example: ids [5, 7, 5] with assignedTo "5" removes
     * index 2 and then index 0, leaving [7].
     */
    public List<Employee> removeFilteredAssignee(
            List<Employee> empList,
            String assignedTo
    ) {
        for (int assigneePos = empList.size() - 1; assigneePos >= 0; assigneePos--) {
            Employee employee = empList.get(assigneePos);
            if (String.valueOf(employee.getId()).equalsIgnoreCase(assignedTo))
                empList.remove(assigneePos);
        }
        return empList;
    }

    public MutableLiveData<CaListResponse.CorrectiveAction> getCorrectiveActionMLD() {
        return correctiveActionMLD;
    }

    public String getTaskDetailString() {
        return TextStringUtil.getTaskDetailString(mCaDetails);
    }

    public String getRangeString() {
        return TextStringUtil.getRangeString(mCaDetails);
    }

    public String getEquipmentString() {
        return TextStringUtil.getEquipmentString(mCaDetails);
    }

    /**
     * Writes through to the loader in addNoteRepo with setValue, so it must run on the main
     * thread. getSingleCA calls it from inside its response callback.
     */
    public void setShowLoader(boolean show) {
        addNoteRepo.getShowLoader().setValue(show);
    }


}

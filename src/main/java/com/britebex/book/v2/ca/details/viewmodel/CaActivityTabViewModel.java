/*
 * Holds the state of the activity tab: the activity list kept in a CaActivityModel and a LiveData
 * carrying the raw activities API response. It also holds three LiveData streams that carry the
 * position of a clicked image or video, PDF or audio item. init must run before any other method,
 * because every field starts out null. getActivitiesFromApi only publishes the response; storing a
 * list in the model happens separately through setActivityList.
 */
package com.britebex.book.v2.ca.details.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.britebex.app.login.network_layer.model.ApiResponse;
import com.britebex.book.v2.ca.details.datamodel.CaActivityModel;
import com.britebex.book.v2.ca.details.models.responses.CaActivityTabResponse;
import com.britebex.book.v2.ca.details.repositories.CaDetailsApiRepository;

import java.util.List;

public class CaActivityTabViewModel extends ViewModel {
    public CaActivityModel caActivityModel ;
    public CaDetailsApiRepository caDetailsApiRepository;

    private MutableLiveData<ApiResponse> activitiesResponse ;
    private MutableLiveData<Integer> imageOrVideoClickedAtIndex;
    private MutableLiveData<Integer> pdfClickedAtIndex;
    private MutableLiveData<Integer> audioClickedAtIndex;

    public void init(){
        caActivityModel = new CaActivityModel();
        caDetailsApiRepository = new CaDetailsApiRepository();
        activitiesResponse = new MutableLiveData<>();
        imageOrVideoClickedAtIndex = new MutableLiveData<>();
        pdfClickedAtIndex = new MutableLiveData<>();
        audioClickedAtIndex = new MutableLiveData<>();
    }

    /**
     * A null list is ignored, so the model keeps whatever list it held before.
     */
    public void setActivityList(List<CaActivityTabResponse> caActivitiesResponse){
        if(caActivitiesResponse != null) {
         caActivityModel.setCaActivities(caActivitiesResponse);
        }
    }

    public List<CaActivityTabResponse> getCaActivityList() {
        return caActivityModel.getCaActivities();
    }

    public CaActivityModel getCaActivityModel() {
        return caActivityModel;
    }

    public void getActivitiesFromApi(String ticketId) {
        CaDetailsApiRepository caDetailsApiRepository = new CaDetailsApiRepository();

        caDetailsApiRepository.getCaActivities(
                ticketId,
                response -> {
                    // Uses setValue, so this callback has to run on the main thread, as LiveData
                    // requires.
                    activitiesResponse.setValue(response);
                }
        );

    }

    public MutableLiveData<ApiResponse> getActivitiesResponse(){
        return activitiesResponse;
    }

    public MutableLiveData<Integer> getImageOrVideoClickedAtIndex() {
        return imageOrVideoClickedAtIndex;
    }

    /**
     * Each click sets the value again, even for the same position, so observers are notified every
     * time.
     */
    public void onImageClickedAtIndex(Integer position) {
        imageOrVideoClickedAtIndex.setValue(position);
    }

    public MutableLiveData<Integer> getPdfClickedAtIndex() {
        return pdfClickedAtIndex;
    }

    public void onPdfClickedAtIndex(Integer position) {
        pdfClickedAtIndex.setValue(position);
    }

    public MutableLiveData<Integer> getAudioClickedAtIndex() {
        return audioClickedAtIndex;
    }

    public void onAudioClickedAtIndex(Integer position) {
        audioClickedAtIndex.setValue(position);
    }
}

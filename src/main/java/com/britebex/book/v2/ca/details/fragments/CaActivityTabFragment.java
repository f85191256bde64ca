/*
 * Runs one item's activity tab. It loads the activity list through the view model, gives it to the
 * adapter and to the model behind it, and reacts to row taps by opening a video player, image
 * preview, PDF web view or audio player. It also drives adding a voice note. A view-model click
 * event asks the host activity for microphone permission, and multiPermissionGranted opens the
 * recorder. The finished file is then uploaded, the uploaded id is posted as a note, and the list
 * is reloaded. LiveData observers wired in setObservers bring every result back from the two view
 * models. A callback object set by the owner receives refresh requests and the activity count.
 */
package com.britebex.book.v2.ca.details.fragments;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.britebex.app.login.network_layer.model.ApiResponse;
import com.britebex.book.R;
import com.britebex.book.databinding.FragmentCaActivityTabBinding;
import com.britebex.book.managers.AppPermissionManager;
import com.britebex.book.preference.APIPreference;
import com.britebex.book.preference.AppAccessUserPreference;
import com.britebex.book.util.DialogService;
import com.britebex.book.util.FolderUtil;
import com.britebex.book.util.ToastUtil;
import com.britebex.book.v2.ca.details.adapters.CaActivityListAdapter;
import com.britebex.book.v2.ca.details.interfaces.CaDetailCallbacks;
import com.britebex.book.v2.ca.details.models.responses.CaActivityTabResponse;
import com.britebex.book.v2.ca.details.viewmodel.CaActivityTabViewModel;
import com.britebex.book.v2.ca.details.viewmodel.CaDetailsCommonViewModel;
import com.britebex.book.v2.ca.models.response.CaListResponse;
import com.britebex.book.v2.fragment.BaseFragment;
import com.britebex.book.v2.media_attachment.MediaAttachment;
import com.britebex.book.v2.media_attachment.MediaAttachmentUtility;
import com.britebex.book.v2.media_attachment.PlayAudioDialogFragment;
import com.britebex.book.v2.media_attachment.RecorderDialogFragment;
import com.britebex.book.v2.media_attachment.activities.ImagePreviewActivity;
import com.britebex.book.v2.media_attachment.activities.PlayVideoActivity;
import com.britebex.book.v2.media_attachment.constants.MediaAttachmentType;
import com.britebex.book.v2.media_attachment.model.AudioHandler;
import com.britebex.book.v2.media_attachment.model.ImageUrl;
import com.britebex.book.webview.ui.WebViewActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class CaActivityTabFragment extends BaseFragment {

    private FragmentCaActivityTabBinding fragmentCaActivityTabBinding;
    private CaActivityTabViewModel mCaActivityTabViewModel;
    private CaListResponse.CorrectiveAction correctiveAction;
    private CaActivityListAdapter mCaActivityListAdapter;
    private CaDetailsCommonViewModel mCaDetailsCommonViewModel;
    private Context mContext;
    private String mCaId;
    /**
     * Set by the owner through setCaDetailCallbacks. It is used without a null check on
     * pull-to-refresh, after a note is added and after activities load, so it must be set before
     * any of those happen.
     */
    private CaDetailCallbacks caDetailCallbacks;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The id is what the activity request uses. The serialized item, when present, fills the
        // details header in onCreateView.
        if (getArguments() != null) {
            mCaId = getArguments().getString("extra_ca_id");
            correctiveAction = (CaListResponse.CorrectiveAction) getArguments().getSerializable("extra_ca");
        }

        // Both view models are scoped to this fragment, so they survive configuration changes with
        // it. init is still called on every onCreate, including after a recreate.
        mCaActivityTabViewModel = new ViewModelProvider(this).get(CaActivityTabViewModel.class);
        mCaActivityTabViewModel.init();
        mCaDetailsCommonViewModel = new ViewModelProvider(this).get(CaDetailsCommonViewModel.class);
        mCaDetailsCommonViewModel.init(mCaId);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        fragmentCaActivityTabBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_ca_activity_tab, container, false);
        fragmentCaActivityTabBinding.setLifecycleOwner(this);
        // The adapter gets the view model so rows can read per-position attachment data from it
        // and send tap events back to it.
        mCaActivityListAdapter = new CaActivityListAdapter((AppCompatActivity) getActivity(), R.layout.layout_ca_activity_list_item, mCaActivityTabViewModel);
        fragmentCaActivityTabBinding.setCaActivityListAdapter(mCaActivityListAdapter);
        // Without a passed-in item, the header is not bound here and stays unbound until
        // updateCaDetails is called.
        if (correctiveAction != null) {
            mCaDetailsCommonViewModel.setCaDetails(correctiveAction);
            fragmentCaActivityTabBinding.viewCaDetails.setCaDetailsCommonViewModel(mCaDetailsCommonViewModel);
            fragmentCaActivityTabBinding.setCorrectiveAction(correctiveAction);
            updateCaDetails(correctiveAction);
        }
        setViewsListeners();
        setObservers();
        getCaActivities();
        return fragmentCaActivityTabBinding.getRoot();
    }

    public void setCaDetailCallbacks(CaDetailCallbacks caDetailCallback) {
        caDetailCallbacks = caDetailCallback;
    }

    private void setViewsListeners() {
        // Pull-to-refresh asks the owner to reload its own data and also refetches this tab's
        // activities. The spinner is turned off when the activities response observer fires.
        fragmentCaActivityTabBinding.srlParent.setOnRefreshListener(() -> {
            caDetailCallbacks.onRefresh();
            getCaActivities();
        });
    }

    private void setObservers() {
        // The host activity must implement AppPermissionManager, or this cast fails.
        // multiPermissionGranted is the method that then starts the recording.
        mCaDetailsCommonViewModel.getAddVoiceNoteClicked().observe(getViewLifecycleOwner(), aBoolean -> {
            ((AppPermissionManager) getActivity())
                    .requestMultiplePermission(new String[]{Manifest.permission.RECORD_AUDIO}, MediaAttachmentType.REQUEST_CODE_AUDIO);
        });

        mCaDetailsCommonViewModel.getInstructionClicked().observe(getViewLifecycleOwner(), aBoolean -> showInstructions());
        // This is the second step of adding a voice note: once the recording is uploaded, its
        // returned id is posted as a note together with the stored employee id.
        mCaDetailsCommonViewModel.getMediaUploadedId().observe(getViewLifecycleOwner(), s -> mCaDetailsCommonViewModel.addVoiceNote(String.valueOf(new AppAccessUserPreference(getActivity()).getEmpId()), s));
        mCaDetailsCommonViewModel.getShowLoader().observe(getViewLifecycleOwner(), aBoolean -> {
            if (aBoolean) {
                showLoader(getActivity(), null);
            } else {
                dismissLoader(getActivity());
            }
        });
        // An API error also closes any loader left open by the failed request.
        mCaDetailsCommonViewModel.getApiError().observe(getViewLifecycleOwner(), aBoolean -> {
            if (aBoolean) {
                dismissLoader(getActivity());
                ToastUtil.showCenterToast(getActivity(), getString(R.string.err_something_wrong));
            }
        });
        mCaDetailsCommonViewModel.getAddNoteResponseStatus().observe(getViewLifecycleOwner(), apiResponse -> {
            // Only status 200 counts as success; any other response, including null, goes to the
            // error dialog.
            if (apiResponse != null && apiResponse.getStatusCode() == 200) {
                caDetailCallbacks.onRefresh();
                getCaActivities();
                Toast.makeText(getActivity(), getString(R.string.label_voice_note_added_successfully), Toast.LENGTH_SHORT).show();
            } else {
                showApiErrorDialog(apiResponse);
            }
        });
        mCaDetailsCommonViewModel.getInternetAvailability().observe(getViewLifecycleOwner(), isAvailable -> {
            if (!isAvailable) {
                dismissLoader(getActivity());
            }
        });
        // Every activities response, successful or not, ends the refresh spinner that
        // getCaActivities started.
        mCaActivityTabViewModel.getActivitiesResponse().observe(getViewLifecycleOwner(), apiResponse -> {
            setRefreshing(false);
            handleActivtyResponse(apiResponse);
        });
        mCaActivityTabViewModel.getAudioClickedAtIndex().observe(getViewLifecycleOwner(), index -> {
            // A row shows the audio view only when an audio attachment exists, so getAudioAttached
            // is not null for a tapped index. The attachment is passed for its media URL and also
            // as the AudioHandler that the player dialog receives.
            onClickPlayAudio(mCaActivityTabViewModel.getCaActivityModel().getAudioAttached(index).getMediaUrl(), mCaActivityTabViewModel.getCaActivityModel().getAudioAttached(index));
        });

        mCaActivityTabViewModel.getImageOrVideoClickedAtIndex().observe(getViewLifecycleOwner(), index -> {
            //check type of media
            if (mCaActivityTabViewModel.getCaActivityModel().isImageOrVideoAttached(index) == MediaAttachmentType.TYPE_VIDEO) {
                Intent intent = new Intent(getActivity(), PlayVideoActivity.class);
                intent.putExtra("extra_video_uri", mCaActivityTabViewModel.getCaActivityModel().getImageVideoAttached(index));
                startActivity(intent);

            } else {
                //otherwise open it in the image viewer
                List<ImageUrl> imageUrlsList = new ArrayList<>();
                ImageUrl imageUrl = new ImageUrl();
                imageUrl.setImageUrl(mCaActivityTabViewModel.getCaActivityModel().getImageVideoAttached(index));
                imageUrlsList.add(imageUrl);
                Intent intent = new Intent(getActivity(), ImagePreviewActivity.class);
                intent.putExtra("extra_urls", (Serializable) imageUrlsList);
                intent.putExtra("extra_index", 0);
                startActivity(intent);
            }

        });

        mCaActivityTabViewModel.getPdfClickedAtIndex().observe(getViewLifecycleOwner(), index -> {
            //web view
            Intent intent = new Intent(getActivity(), WebViewActivity.class);
            // The PDF opens in the web viewer page, with the attachment id filling the %s as
            // fileId and the attachment name used as the title.
            intent.putExtra("URL",
                    String.format(APIPreference.getWebViewApiUrl() + "App/MediaViewer?os=1&fileId=%s", mCaActivityTabViewModel.getCaActivityModel().getPdfAttached(index)));
            intent.putExtra("TITLE", mCaActivityTabViewModel.getCaActivityModel().getPdfAttachedTitle(index));
            startActivity(intent);
        });

    }


    private void handleActivtyResponse(ApiResponse apiResponse) {
        if (apiResponse != null && apiResponse.getStatusCode() == 200) {
            // On success the body is cast to an array of activities. Arrays.asList wraps that
            // array without copying, and the adapter copies it into its own list.
            CaActivityTabResponse[] activityTabResponses = (CaActivityTabResponse[]) apiResponse.getBody();
            List<CaActivityTabResponse> activities = Arrays.asList(activityTabResponses);
            setActivityListAdapter(activities);
            caDetailCallbacks.updatedActivityCount(activities.size());
        } else {
            showApiErrorDialog(apiResponse);
        }
    }


    private void showInstructions() {
        Intent intent = new Intent(getActivity(), WebViewActivity.class);
        // The instruction path from the loaded item's plan settings is appended to the web view
        // base URL. This needs the details already set through setCaDetails.
        intent.putExtra("URL", APIPreference.getWebViewApiUrl()
                + mCaDetailsCommonViewModel.getCaDetail().getPlan().getPlanSettings().getQuestionInfo().getInstructionMediaWebViewUrl());
        intent.putExtra("TITLE", getString(R.string.instructions));
        startActivity(intent);
    }

    public void startVoiceRecord() {
        RecorderDialogFragment recorderDialogFragment = new RecorderDialogFragment();
        Bundle args = new Bundle();
        // The file name is computed once and captured by the listener, so the recorder writes to
        // the same path that the upload later reads.
        final String fileName = MediaAttachmentUtility.getAudioFileName();
        //set the file path for the recording
        args.putSerializable("url", FolderUtil.getAppTempFolder() + fileName);
        recorderDialogFragment.setRecorderListener(new RecorderDialogFragment.RecorderListener() {
            @Override
            public void onFinishRecording() {

                List<MediaAttachment> mediaAttachments = new ArrayList<>();
                MediaAttachment mediaAttachment = new MediaAttachment();
                //set the file path
                mediaAttachment.setMediaUrl(FolderUtil.getAppTempFolder() + fileName);
                // The current time in milliseconds serves as the local media id.
                mediaAttachment.setMediaId(String.valueOf(new Date().getTime()));
                mediaAttachment.setFileName(MediaAttachmentUtility.getFileName(getActivity(), Uri.parse(FolderUtil.getAppTempFolder() + fileName)));
                mediaAttachment.setContentType(MediaAttachmentType.TYPE_AUDIO.getMediaType());
                mediaAttachments.add(mediaAttachment);

                // Upload completion is reported through getMediaUploadedId, and that observer
                // posts the note.
                mCaDetailsCommonViewModel.uploadMedia(mediaAttachments);
            }

            @Override
            public void onError() {
                DialogService.showError((AppCompatActivity) getActivity(), getString(R.string.err_mic_occupied_title), getString(R.string.err_mic_occupied));
            }
        });
        recorderDialogFragment.setArguments(args);
        // The recorder is shown on the activity's fragment manager, unlike the audio player, which
        // uses this fragment's child manager.
        recorderDialogFragment.show(getActivity().getSupportFragmentManager(), null);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void setRefreshing(boolean refreshing) {
        fragmentCaActivityTabBinding.srlParent.setRefreshing(refreshing);
    }

    public void getCaActivities() {
        setRefreshing(true);
        mCaActivityTabViewModel.getActivitiesFromApi(mCaId);
    }

    /**
     * The view model and the adapter both receive the same list because rows bind from the model
     * while the row count comes from the adapter. notifyDataSetChanged then rebinds every row. A
     * null or empty list only swaps the list view for the empty-state text.
     */
    public void setActivityListAdapter(List<CaActivityTabResponse> caActivityList) {
        if (caActivityList != null && caActivityList.size() > 0) {
            fragmentCaActivityTabBinding.rvActivity.setVisibility(View.VISIBLE);
            fragmentCaActivityTabBinding.tvNoActivity.setVisibility(View.GONE);
            mCaActivityTabViewModel.setActivityList(caActivityList);
            mCaActivityListAdapter.setActivityList(caActivityList);
            mCaActivityListAdapter.notifyDataSetChanged();
        } else {
            fragmentCaActivityTabBinding.rvActivity.setVisibility(View.GONE);
            fragmentCaActivityTabBinding.tvNoActivity.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    public void updateCaDetails(CaListResponse.CorrectiveAction correctiveAction) {
        this.correctiveAction = correctiveAction;
        mCaDetailsCommonViewModel.setCaDetails(correctiveAction);
        fragmentCaActivityTabBinding.viewCaDetails.setCaDetailsCommonViewModel(mCaDetailsCommonViewModel);
        fragmentCaActivityTabBinding.setCorrectiveAction(correctiveAction);
        // invalidateAll marks every binding expression for re-evaluation, so fields changed inside
        // the same item object are redrawn.
        fragmentCaActivityTabBinding.invalidateAll();
    }

    public void multiPermissionGranted(int requestCode) {
        // The request code is not checked: any grant starts recording, and this fragment only
        // requests the audio permission.
        startVoiceRecord();
    }

    public void onClickPlayAudio(String filePath, AudioHandler audioHandler) {
        PlayAudioDialogFragment recorderDialogFragment = new PlayAudioDialogFragment();
        Bundle args = new Bundle();
        args.putSerializable("attachment", audioHandler);
        args.putSerializable("url", filePath);
        recorderDialogFragment.setArguments(args);
        // The URL and attachment go in through arguments rather than setters, so they survive the
        // dialog being recreated.
        recorderDialogFragment.show(getChildFragmentManager(), null);

    }
}

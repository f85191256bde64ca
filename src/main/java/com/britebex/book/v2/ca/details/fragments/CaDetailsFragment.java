/*
 * Shows one corrective action with its ticket details and lets the user add a voice note to it.
 * Two view models scoped to this fragment hold the state. The ticket one fetches details, drives
 * the swipe-refresh spinner and triggers rebinds. The common one holds the corrective action and
 * runs the voice note chain: a button click, then the host's audio permission request, the
 * recorder dialog, a media upload, and finally posting the returned media id as a note, after
 * which the host is told through its callback.
 */
package com.britebex.book.v2.ca.details.fragments;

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

import com.britebex.book.R;
import com.britebex.book.databinding.FragmentTicketDetailsBinding;
import com.britebex.book.managers.AppPermissionManager;
import com.britebex.book.preference.APIPreference;
import com.britebex.book.preference.AppAccessUserPreference;
import com.britebex.book.util.DialogService;
import com.britebex.book.util.FolderUtil;
import com.britebex.book.util.ToastUtil;
import com.britebex.book.v2.ca.details.interfaces.CaDetailCallbacks;
import com.britebex.book.v2.ca.details.viewmodel.CaDetailsCommonViewModel;
import com.britebex.book.v2.ca.details.viewmodel.TicketDetailsViewModel;
import com.britebex.book.v2.ca.models.response.CaListResponse.CorrectiveAction;
import com.britebex.book.v2.fragment.BaseFragment;
import com.britebex.book.v2.media_attachment.MediaAttachment;
import com.britebex.book.v2.media_attachment.MediaAttachmentUtility;
import com.britebex.book.v2.media_attachment.RecorderDialogFragment;
import com.britebex.book.v2.media_attachment.constants.MediaAttachmentType;
import com.britebex.book.webview.ui.WebViewActivity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CaDetailsFragment extends BaseFragment {
	/**
	 * Argument key for the ticket id. The corrective action itself and its id arrive under the
	 * keys extra_ca and extra_ca_id.
	 */
	public static final String EXTRA_TICKET_ID = "extra_ticket_id";
	private FragmentTicketDetailsBinding mFragmentTicketDetailsBinding;
	private TicketDetailsViewModel mTicketDetailsFragmentViewModel;
	private CaDetailsCommonViewModel mCaDetailsCommonViewModel;
	private CorrectiveAction correctiveAction;
	/**
	 * Host listener for refreshes and recorded notes. It is used without a null check, so set it
	 * through setCaDetailCallbacks before the user can swipe or add a note.
	 */
	private CaDetailCallbacks caDetailCallbacks;

	@Override
	public void onAttach(final Context context) {
		super.onAttach(context);
	}

	@Override
	public void onCreate(@Nullable final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (getArguments() != null) {
			correctiveAction = (CorrectiveAction) getArguments().getSerializable("extra_ca");
		}
		// Both view models come from a provider scoped to this fragment, so they survive
		// configuration changes. They are initialised from the arguments before any view exists.
		mTicketDetailsFragmentViewModel = new ViewModelProvider(this).get(TicketDetailsViewModel.class);
		mCaDetailsCommonViewModel = new ViewModelProvider(this).get(CaDetailsCommonViewModel.class);
		mTicketDetailsFragmentViewModel.init(getArguments().getString(EXTRA_TICKET_ID));
		mCaDetailsCommonViewModel.init(getArguments().getString("extra_ca_id"));
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		mFragmentTicketDetailsBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_ticket_details, container, false);
		mFragmentTicketDetailsBinding.setLifecycleOwner(this);
		mFragmentTicketDetailsBinding.setTicketDetailsFragmentViewModel(mTicketDetailsFragmentViewModel);
		mCaDetailsCommonViewModel.setCaDetails((CorrectiveAction) getArguments().getSerializable("extra_ca"));
		mFragmentTicketDetailsBinding.viewCaDetails.setCaDetailsCommonViewModel(mCaDetailsCommonViewModel);
		// Listeners and observers are attached before the view is returned. The observers register
		// with the view lifecycle owner, so they are dropped when the view is destroyed.
		setViewsListeners();
		observeData();
		setTicketDetailsObserver();
		updateCaDetails(correctiveAction);
		return mFragmentTicketDetailsBinding.getRoot();
	}

	@Override
	public void onResume() {
		super.onResume();
		// Refetches ticket details every time the fragment resumes, including on return from the
		// instruction web page.
		getTicketDetails();
	}

	public void getTicketDetails() {
		mTicketDetailsFragmentViewModel.getTicketDetails();
	}

	public void setCaDetailCallbacks(CaDetailCallbacks caDetailCallbacks) {
		this.caDetailCallbacks = caDetailCallbacks;
	}

	private void setViewsListeners() {
		// A swipe tells the host first and then refetches the ticket details.
		mFragmentTicketDetailsBinding.srlParent.setOnRefreshListener(() -> {
			caDetailCallbacks.onRefresh();
			mTicketDetailsFragmentViewModel.getTicketDetails();
		});
	}

	/**
	 * Records into a new file in the app temp folder. When recording finishes, that file is
	 * wrapped as a single audio attachment and handed to the common view model for upload.
	 */
	public void startVoiceRecord() {
		RecorderDialogFragment recorderDialogFragment = new RecorderDialogFragment();
		Bundle args = new Bundle();
		// The name is taken once so the recorder's output path and the uploaded attachment's URL
		// point at the same file. Folder and name are joined by plain concatenation.
		final String fileName = MediaAttachmentUtility.getAudioFileName();
		args.putSerializable("url", FolderUtil.getAppTempFolder() + fileName);
		recorderDialogFragment.setRecorderListener(new RecorderDialogFragment.RecorderListener() {
			@Override
			public void onFinishRecording() {
				List<MediaAttachment> mediaAttachments = new ArrayList<>();
				MediaAttachment mediaAttachment = new MediaAttachment();
				mediaAttachment.setMediaUrl(FolderUtil.getAppTempFolder() + fileName);
				// The media id is the current time in milliseconds, written as a decimal string.
				mediaAttachment.setMediaId(String.valueOf(new Date().getTime()));
				mediaAttachment.setFileName(MediaAttachmentUtility.getFileName(getActivity(), Uri.parse(FolderUtil.getAppTempFolder() + fileName)));
				mediaAttachment.setContentType(MediaAttachmentType.TYPE_AUDIO.getMediaType());
				mediaAttachments.add(mediaAttachment);
				mCaDetailsCommonViewModel.uploadMedia(mediaAttachments);
			}

			@Override
			public void onError() {
				DialogService.showError((AppCompatActivity) getActivity(), getString(R.string.err_mic_occupied_title), getString(R.string.err_mic_occupied));
			}
		});
		recorderDialogFragment.setArguments(args);
		recorderDialogFragment.show(getActivity().getSupportFragmentManager(), null);
	}

	private void observeData() {
		// Mirrors the ticket view model's loading flag onto the swipe-refresh spinner.
		mTicketDetailsFragmentViewModel.showLoader().observe(getViewLifecycleOwner(), aBoolean -> mFragmentTicketDetailsBinding.srlParent.setRefreshing(aBoolean));
	}

	private void setTicketDetailsObserver() {
		// When online, the spinner shows at once, ahead of the first response. When offline, it
		// stays hidden.
		if (checkInternetStatus()) {
			mFragmentTicketDetailsBinding.srlParent.setRefreshing(true);
		}
		mTicketDetailsFragmentViewModel.getTicketDetailsObserver().observe(getViewLifecycleOwner(), response -> {
			// Success only forces a rebind, because the binding already holds the view model. A
			// failure goes to the shared API error dialog.
			if (response.isSuccessful()) {
				mFragmentTicketDetailsBinding.invalidateAll();
			} else {
				showApiErrorDialog(response);
			}
		});

		// Request code REQUEST_CODE_AUDIO is used for the audio recording permission
		mCaDetailsCommonViewModel.getAddVoiceNoteClicked().observe(getViewLifecycleOwner(), aBoolean -> ((AppPermissionManager) getActivity()).requestMultiplePermission(new String[]{android.Manifest.permission.RECORD_AUDIO}, MediaAttachmentType.REQUEST_CODE_AUDIO));
		// Opens the web view activity. The URL is the web view base URL followed by the
		// instruction path from the current action's plan settings.
		mCaDetailsCommonViewModel.getInstructionClicked().observe(getViewLifecycleOwner(), aBoolean -> {
			final Intent intent = new Intent(getActivity(), WebViewActivity.class);
			intent.putExtra("URL", APIPreference.getWebViewApiUrl() + mCaDetailsCommonViewModel.getCaDetail().getPlan().getPlanSettings().getQuestionInfo().getInstructionMediaWebViewUrl());
			intent.putExtra("TITLE", getString(R.string.instructions));
			startActivity(intent);
		});
		// This loader is the base fragment's blocking progress dialog, not the swipe spinner.
		mCaDetailsCommonViewModel.getShowLoader().observe(getViewLifecycleOwner(), aBoolean -> {
			if (aBoolean) {
				showLoader(getActivity(), null);
			} else {
				dismissLoader(getActivity());
			}
		});
		// Only a true value acts: it closes any open loader and shows a generic error toast
		// centred on screen.
		mCaDetailsCommonViewModel.getApiError().observe(getViewLifecycleOwner(), aBoolean -> {
			if (aBoolean) {
				dismissLoader(getActivity());
				ToastUtil.showCenterToast(getActivity(), getString(R.string.err_something_wrong));
			}
		});

		// Last step of the voice note chain. A 200 status tells the host and shows a toast. A null
		// response or any other status, for example 500, goes to the API error dialog.
		mCaDetailsCommonViewModel.getAddNoteResponseStatus().observe(getViewLifecycleOwner(), response -> {
			if (response != null && response.getStatusCode() == 200) {
				caDetailCallbacks.onAudioRecorded();
				Toast.makeText(getActivity(), getString(R.string.label_voice_note_added_successfully), Toast.LENGTH_SHORT).show();
			} else {
				showApiErrorDialog(response);
			}
		});
		// Losing the connection only closes the blocking loader; a true value is ignored.
		mCaDetailsCommonViewModel.getInternetAvailability().observe(getViewLifecycleOwner(), aBoolean -> {
			if (!aBoolean) {
				dismissLoader(getActivity());
			}
		});
		// Each uploaded media id becomes a voice note, posted with the employee id from the app
		// access preferences converted by String.valueOf.
		mCaDetailsCommonViewModel.getMediaUploadedId().observe(getViewLifecycleOwner(), s -> mCaDetailsCommonViewModel.addVoiceNote(String.valueOf(new AppAccessUserPreference(getActivity()).getEmpId()), s));
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	/**
	 * Takes a corrective action from the caller and rebinds the nested layout to the common view
	 * model. It then forces every binding expression to be evaluated again.
	 */
	public void updateCaDetails(CorrectiveAction ticketDetailsResponse) {
		mCaDetailsCommonViewModel.setCaDetails(ticketDetailsResponse);
		mFragmentTicketDetailsBinding.viewCaDetails.setCaDetailsCommonViewModel(mCaDetailsCommonViewModel);
		mFragmentTicketDetailsBinding.invalidateAll();
	}

	/**
	 * Starts recording for whatever request code is passed in.
	 */
	public void multiPermissionGranted(int requestCode) {
		startVoiceRecord();
	}
}

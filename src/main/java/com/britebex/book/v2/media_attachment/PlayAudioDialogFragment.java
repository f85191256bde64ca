/*
 * Hands its two arguments to a fragment-scoped AudioViewModel, flags the model to play, and adds
 * an AudioView built on that model; leaving the screen stops the shared player.
 */
package com.britebex.book.v2.media_attachment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.britebex.book.databinding.DialogFragmentPlayAudioBinding;
import com.britebex.book.v2.media_attachment.manager.MediaPlayerManager;
import com.britebex.book.v2.media_attachment.model.AudioHandler;
import com.britebex.book.v2.media_attachment.viewmodels.AudioViewModel;
import com.britebex.book.v2.media_attachment.widgets.AudioView;

/**
 * Bottom sheet that plays one audio attachment: arguments "url" (the audio's path) and "attachment"
 * (its AudioHandler). It shows an AudioView that starts playing at once; Close stops it.
 */
public class PlayAudioDialogFragment extends BottomSheetDialogFragment {

  public static final String KEY_URL = "url";
  public static final String KEY_ATTACHMENT = "attachment";
  private DialogFragmentPlayAudioBinding binding;

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    binding = DialogFragmentPlayAudioBinding.inflate(inflater, container, false);
    AudioViewModel model = new ViewModelProvider(this).get(AudioViewModel.class);
    // Both arguments are read with getSerializable and cast, so the url must be stored as a String
    // and the attachment as a Serializable AudioHandler; requireArguments throws if the sheet was
    // shown without arguments.
    model.setFilePath((String) requireArguments().getSerializable(KEY_URL));
    model.setMediaAttachment((AudioHandler) requireArguments().getSerializable(KEY_ATTACHMENT));
    model.setNeedToPlay(true);
    binding.llRoot.addView(new AudioView(requireActivity(), model));
    binding.tvClose.setOnClickListener(view -> dismiss());
    return binding.getRoot();
  }

  @Override
  public void onPause() {
    // Stopping in onPause and then dismissing means playback never continues once the sheet or its
    // activity leaves the foreground.
    MediaPlayerManager.stopMediaPlayer();
    dismiss();
    super.onPause();
  }
}

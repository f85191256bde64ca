/*
 * Bottom-sheet dialog that begins recording audio to the path given in its arguments as soon as
 * its view is created. It shows a blinking elapsed-time counter, updated each second by a Timer,
 * and reports the outcome through RecorderListener. Recording ends in one of four ways: the
 * manager's completion callback, its error callback, the Done button or the Close button. Every
 * path stops or dismisses the dialog, and onPause also cancels the timer and stops any recording
 * in progress.
 */
package com.britebex.book.v2.media_attachment;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.microsoft.appcenter.utils.HandlerUtils;
import com.rodolfonavalon.shaperipplelibrary.model.Circle;
import com.britebex.book.R;
import com.britebex.book.databinding.DialogFragmentRecorderBinding;
import com.britebex.book.v2.media_attachment.manager.MediaPlayerManager;
import com.britebex.book.v2.media_attachment.manager.MediaRecorderManager;

import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

public class RecorderDialogFragment extends BottomSheetDialogFragment {

  private MediaRecorderManager mediaRecorderManager;
  public static final String KEY_URL = "url";
  private DialogFragmentRecorderBinding binding;
  private FrameLayout mBottomSheet;
  String fileUrl;
  Timer mTimer;
  /**
   * Elapsed seconds shown in tvTime; it is reset each time refreshTime starts a timer.
   */
  int time = 0;
  RecorderListener recorderListener;


  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @NonNull
  @Override
  public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {

    return super.onCreateDialog(savedInstanceState);
  }

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    // init must run before setListeners, because it reads fileUrl from the arguments and recording
    // starts with that path.
    binding = DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_recorder, container, false);
    init();
    refreshTime();
    // Expands the sheet on show, so the dialog opens fully rather than peeking.
    Objects.requireNonNull(getDialog()).setOnShowListener(new ViewsListener());
    setListeners();
    return binding.getRoot();
  }

  /**
   * setRecorderListener must be called before the view is created; these callbacks use
   * recorderListener without a null check.
   */
  private void setListeners() {
    mediaRecorderManager = new MediaRecorderManager();
    mediaRecorderManager.startVoiceRecord(fileUrl, () -> {
      mediaRecorderManager.stopVoiceRecord();
      recorderListener.onFinishRecording();
      dismiss();
    }, () -> {
      recorderListener.onError();
      dismiss();
    });


    // Close stops and dismisses but does not notify the listener, so the caller is not told a
    // recording was finished.
    binding.tvClose.setOnClickListener(view -> {
      mediaRecorderManager.stopVoiceRecord();
      dismiss();
    });

    binding.tvDone.setOnClickListener(view -> {
      mediaRecorderManager.stopVoiceRecord();
      recorderListener.onFinishRecording();
      dismiss();
    });

  }

  private void init() {

    if (getArguments() != null) {
      fileUrl = getArguments().getString(KEY_URL);
    }
    binding.srAudio.setRippleShape(new Circle());
    binding.tvTime.startAnimation(getBlinkAnimation());
  }

  @Override
  public void onStart() {
    super.onStart();
    Dialog dialog = getDialog();
    if (dialog != null) {
      // Full-size window with bottom gravity, and touches outside do not close it, so recording
      // cannot be dropped by a stray tap.
      dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
        WindowManager.LayoutParams.MATCH_PARENT);
      dialog.setCanceledOnTouchOutside(false);
      dialog.getWindow().setGravity(Gravity.BOTTOM);
    }
  }

  /**
   * Leaving the screen ends the session: the timer is cancelled before dismissing, so no further
   * UI updates are posted.
   */
  @Override
  public void onPause() {
    if (mTimer != null)
      mTimer.cancel();
    dismiss();
    super.onPause();
    // Checks the recorder's static isRecording flag, so stopVoiceRecord is skipped when recording
    // already ended.
    if (MediaRecorderManager.isRecording()) {
      mediaRecorderManager.stopVoiceRecord();
    }
  }


  private void refreshTime() {
    time = 0;
    mTimer = new Timer();
    // Fires right away and then every 1000 ms; the text is set before the increment, so the first
    // value shown is 0.
    mTimer.schedule(new TimerTask() {
      @Override
      public void run() {
        // TimerTask runs on a background thread, so the view update is posted to the UI thread.
        HandlerUtils.runOnUiThread(() -> {
          binding.tvTime.setText(MediaPlayerManager.getFormattedTime(time));
          time++;
        });
      }
    }, 0, 1000);

  }

  public void setRecorderListener(RecorderListener recorderListener) {
    this.recorderListener = recorderListener;
  }

  public interface RecorderListener {
    void onFinishRecording();

    void onError();
  }


  private class ViewsListener implements View.OnFocusChangeListener, DialogInterface.OnShowListener,
    DialogInterface.OnDismissListener {
    @Override
    public void onFocusChange(View view, boolean b) {
      if (b)
        BottomSheetBehavior.from(mBottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {
      BottomSheetDialog dialog = (BottomSheetDialog) dialogInterface;
      mBottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
      BottomSheetBehavior.from(mBottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {

    }
  }

  /**
   * Fades alpha from 0 to 1 over one second, reverses and repeats forever, which gives the blink.
   */
  public Animation getBlinkAnimation() {
    Animation anim = new AlphaAnimation(0.00f, 1.00f);
    anim.setDuration(1000);
    anim.setStartOffset(50);
    anim.setRepeatMode(Animation.REVERSE);
    anim.setRepeatCount(Animation.INFINITE);
    return anim;
  }

  @Override
  public int getTheme() {
    return R.style.AppBottomSheetDialogTheme;
  }


}

/*
 * Lets a user close a corrective action and, for the retake-and-close action type, record a fresh
 * answer to its linked question first. onCreate builds the binding and two activity-scoped view
 * models, embeds a comment fragment, and then wires LiveData observers. The RetakeCloseCaViewModel
 * holds the question detail. Every input path (numeric dialogs, the Blue2 device result, Yes/No
 * toggles, the timer) writes into it through updateAnswerDetails, re-renders the input view and
 * re-evaluates the submit button. Pressing submit asks the comment fragment to check its content;
 * the fragment's submitComment callback runs the range check and closeCa, and the close response
 * observer finishes with RESULT_OK.
 */
package com.britebex.book.v2.ca.ca_option_menu.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.britebex.app.login.dialog_fragments.ApiErrorDialogFragment;
import com.britebex.app.login.network_layer.network.ConnectivityManager;
import com.britebex.app.login.pin.PinLib;
import com.britebex.book.R;
import com.britebex.book.constant.Constant;
import com.britebex.book.databinding.ActivityRetakeAndCloseCaBinding;
import com.britebex.book.managers.AppPermissionManager;
import com.britebex.book.model.AnswerReadings;
import com.britebex.book.preference.AppAccessUserPreference;
import com.britebex.book.question.callbacks.ActionListener;
import com.britebex.book.question.callbacks.NumericViewActionListener;
import com.britebex.book.question.callbacks.TimerViewListener;
import com.britebex.book.question.callbacks.ToggleViewListener;
import com.britebex.book.recordtemp.enums.TempRecordBy;
import com.britebex.book.recordtemp.model.TemperatureDto;
import com.britebex.book.recordtemp.preference.TempRecordingDevicePreference;
import com.britebex.book.recordtemp.thermaworks.TempRecordSharedViewModel;
import com.britebex.book.recordtemp.thermaworks.manager.TempRecordingHelper;
import com.britebex.book.recordtemp.util.BluetoothUtil;
import com.britebex.book.recordtemp.wand.BleDeviceConstant;
import com.britebex.book.recordtemp.wand.DeviceControlActivity;
import com.britebex.book.recordtemp.wand.TargetRecordingInfo;
import com.britebex.book.util.AnalyticsUtil;
import com.britebex.book.util.DeviceDateValidation;
import com.britebex.book.util.DialogService;
import com.britebex.book.util.ScreenSizeRatioUtil;
import com.britebex.book.util.ToastUtil;
import com.britebex.book.v2.ca.ca_option_menu.constants.ActionType;
import com.britebex.book.v2.ca.ca_option_menu.datamodels.NumericDataModel;
import com.britebex.book.v2.ca.ca_option_menu.datamodels.TimerDataModel;
import com.britebex.book.v2.ca.ca_option_menu.datamodels.YesNoDataModel;
import com.britebex.book.v2.ca.ca_option_menu.fragments.AddCommentFragment;
import com.britebex.book.v2.ca.ca_option_menu.models.AddCommentDto;
import com.britebex.book.v2.ca.ca_option_menu.models.QuestionDetailDataModel;
import com.britebex.book.v2.ca.ca_option_menu.viewmodels.RetakeCloseCaViewModel;
import com.britebex.book.v2.ca.ca_option_menu.views.NumericView;
import com.britebex.book.v2.ca.ca_option_menu.views.Timer;
import com.britebex.book.v2.ca.ca_option_menu.views.YesNoView;
import com.britebex.book.v2.interfaces.HeaderActionListener;
import com.britebex.book.v2.task.constant.ReadingType;
import com.britebex.book.v2.task.taskdetails.constant.QuestionInputType;

import java.util.Objects;

/**
 * Permission handling comes from AppPermissionManager; HeaderActionListener routes the header's
 * buttons to onApplyClick and onClose.
 */
public class RetakeAndCloseCaActivity extends AppPermissionManager implements HeaderActionListener {
    /**
     * Kept so permission results, non-device activity results and the submit check can be
     * forwarded to the fragment.
     */
    AddCommentFragment addCommentFragment;
    RetakeCloseCaViewModel retakeCloseCaViewModel;
    ActivityRetakeAndCloseCaBinding retakeCloseCaBinding;
    /**
     * setObservers creates at most one of these three views, the one matching the question's input
     * type; the others stay null, and the numeric-result paths dereference numericView directly.
     */
    NumericView numericView;
    YesNoView yesNoView;
    Timer timer;
    private TempRecordSharedViewModel tempRecordSharedViewModel;
    /**
     * Held so the date dialog can be dismissed before a re-check on each resume and on destroy.
     */
    private ApiErrorDialogFragment deviceDateErrorDialog = null;

    @Override
    protected void onResume() {
        super.onResume();
        ScreenSizeRatioUtil.setActivityUI(this);
        // Runs on every resume, so coming back from the system date settings re-checks the clock
        // and shows the dialog again if the date is still invalid.
        verifyDeviceDate();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Orientation is requested before the layout is inflated.
        setOrientation();

        // Order matters: the binding must exist before the fragment container id is read, and the
        // view model must be initialised from the intent before setData and the observers read it.
        // The button state is computed last, from the initial data.
        initBinding();
        initViewModel();
        openAddCommentFragment();
        setData();
        setObservers();
        setSubmitBtnStatus();
    }

    public void setData() {
        // The same corrective action feeds both the outer details view and its nested
        // question-details view.
        retakeCloseCaBinding.viewCaDetails.setCorrectiveAction(retakeCloseCaViewModel.getCorrectiveAction());
        retakeCloseCaBinding.viewCaDetails.viewCaQueDetails.setCorrectiveAction(retakeCloseCaViewModel.getCorrectiveAction());
        // Only retake-and-close loads a question. A plain close hides the details block, so the
        // view model's question detail may stay null, which is why closeCa and submitComment test
        // for null.
        if (retakeCloseCaViewModel.getActionType() == ActionType.RETAKE_AND_CLOSE) {
            getQuestionDetails();
        } else {
            retakeCloseCaBinding.viewCaDetails.getRoot().setVisibility(View.GONE);
        }

        retakeCloseCaBinding.header.tvTitle.setText(retakeCloseCaViewModel.getActionType().getTitle());

    }

    public void setOrientation() {
        // The isTablet resource selects the orientation: portrait on phones, landscape on tablets.
        if (!getResources().getBoolean(R.bool.isTablet)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        }
    }

    private void initBinding() {
        retakeCloseCaBinding = DataBindingUtil.setContentView(this, R.layout.activity_retake_and_close_ca);
        // The header's add action is hidden but still takes up space (INVISIBLE, not GONE).
        retakeCloseCaBinding.header.tvAdd.setVisibility(View.INVISIBLE);
        retakeCloseCaBinding.header.setViewListener(this);
    }

    private void initViewModel() {
        // ViewModelProvider(this) returns the same instance across configuration changes, but
        // init(getIntent()) is still called on every onCreate.
        retakeCloseCaViewModel = new ViewModelProvider(this).get(RetakeCloseCaViewModel.class);
        retakeCloseCaViewModel.init(getIntent());
        // Obtained from this activity's ViewModelStore, so any fragment that asks this activity
        // for the same class gets the same instance; the numeric dialogs and this activity can
        // exchange results through it.
        tempRecordSharedViewModel = new ViewModelProvider(this).get(TempRecordSharedViewModel.class);
    }

    private void openAddCommentFragment() {
        addCommentFragment = new AddCommentFragment();
        Bundle args = new Bundle();
        // The corrective action id is copied from the intent into the fragment's arguments; it is
        // null if the extra is absent.
        args.putString("extra_ca_id", getIntent().getStringExtra("extra_ca_id"));
        addCommentFragment.setArguments(args);
        addCommentFragment.setAddCommentListener(new AddCommentFragment.AddCommentListener() {

            @Override
            public void onAddMedia() {
                // post defers the scroll until after layout, so getBottom reflects the newly added
                // media.
                retakeCloseCaBinding.nsv.post(() -> retakeCloseCaBinding.nsv.scrollTo(0, retakeCloseCaBinding.nsv.getBottom()));
            }

            @Override
            public void submitComment(AddCommentDto addCommentDto) {
                // The fragment's DTO is copied into the view model before any check, so closeCa
                // later sends the latest comment and media.
                retakeCloseCaViewModel.copyAddCommentDto(addCommentDto);
                if (ConnectivityManager.INSTANCE.isConnectedToInternet()) {
                    // The out-of-range warning only applies when a question was loaded. Yes closes
                    // anyway and No does nothing, leaving the user on the screen.
                    if (retakeCloseCaViewModel.getQuestionDetail() != null && !retakeCloseCaViewModel.isValidRecord()) {
                        DialogService.showError(RetakeAndCloseCaActivity.this, null, getString(R.string.err_not_in_range),
                                getString(R.string.btn_yes), () -> closeCa(), getString(R.string.btn_no), () -> {
                                });
                    } else {
                        RetakeAndCloseCaActivity.this.closeCa();
                    }
                } else {
                    Toast.makeText(RetakeAndCloseCaActivity.this, getString(R.string.err_internet_not_available), Toast.LENGTH_LONG).show();

                }
            }

            @Override
            public void commentWatcher(String comment) {
                // Each comment change is stored and the submit button re-evaluated, so its enabled
                // state tracks the text as it is typed.
                retakeCloseCaViewModel.getAddCommentDto().setComment(comment);
                setSubmitBtnStatus();
            }

        });

        // commitAllowingStateLoss does not throw if the activity state has already been saved, at
        // the cost of the transaction possibly not surviving a state restore.
        getSupportFragmentManager().beginTransaction()
                .replace(retakeCloseCaBinding.layContainer.getId(), addCommentFragment, AddCommentFragment.class.getCanonicalName())
                .commitAllowingStateLoss();
    }

    private void getQuestionDetails() {
        // When offline no request is made and no message is shown, so no input view is added.
        if (ConnectivityManager.INSTANCE.isConnectedToInternet())
            retakeCloseCaViewModel.getQuestionDetails();
    }

    private void setObservers() {
        // A non-null value requests the Blue2 flow for the loaded question. The observer then
        // posts null, and the null check skips any later call carrying that null.
        tempRecordSharedViewModel.getOpenBlue2().observe(this, openRequested -> {
            if (openRequested != null) {
                openBlue2(retakeCloseCaViewModel.getQuestionDetail());
            }
            tempRecordSharedViewModel.getOpenBlue2().postValue(null);
        });

        // Receives the result of a numeric or device dialog. The answer and its device flag are
        // stored first, then any multi-reading values, and then the numeric view is redrawn from
        // the updated question.
        tempRecordSharedViewModel.getGetUpdatedAnswerDetails().observe(this, tempRecordResultDto -> {
            if (tempRecordResultDto != null) {

                updateAnswerDetails(tempRecordResultDto.getAnswer(), tempRecordResultDto.getTempRecordBy().isRecordedByDevice());
                // Readings are copied only when present, so a single-reading result leaves earlier
                // readings untouched.
                if (tempRecordResultDto.getAnswerReadings() != null) {
                    retakeCloseCaViewModel.getQuestionDetail().setFirstReading(tempRecordResultDto.getAnswerReadings().getFirstValue());
                    retakeCloseCaViewModel.getQuestionDetail().setSecondReading(tempRecordResultDto.getAnswerReadings().getSecondValue());
                    retakeCloseCaViewModel.getQuestionDetail().setThirdReading(tempRecordResultDto.getAnswerReadings().getThirdValue());
                }
                numericView.setQuestion(retakeCloseCaViewModel.getQuestionDetail());
                numericView.setReTakeReadings();
                setSubmitBtnStatus();
                // Clearing the value stops a re-subscribing observer (for example after rotation)
                // from replaying the same result, because LiveData delivers the last value to new
                // observers.
                tempRecordSharedViewModel.getGetUpdatedAnswerDetails().postValue(null);
            }
        });


        // Dispatches on the question's input type to build the matching input view and add it to
        // the reading layout.
        retakeCloseCaViewModel.getQuestionDetailsObserver().observe(this, questionDetailDataModel -> {
            questionDetailDataModel.getInputType().getQuestionTypeCallback(new QuestionInputType.InputTypeCallback() {
                @Override
                public void onNumeric() {
                    addViewRecord(questionDetailDataModel);
                }

                @Override
                public void onYesNo() {
                    addYesNoRecord(questionDetailDataModel);
                }

                @Override
                public void onTimer() {
                    addTimer(questionDetailDataModel);
                }
            });
        });

        // The response body is not read. Analytics are logged according to the action type, then a
        // success toast is shown and the activity finishes with RESULT_OK so the caller can
        // refresh.
        retakeCloseCaViewModel.getCloseCaResponseMld().observe(this, body -> {
            if (retakeCloseCaViewModel.getActionType() == ActionType.RETAKE_AND_CLOSE) {
                AnalyticsUtil.addEvent(Constant.EVENT_CA_RETAKE_CLOSE);
            } else {
                AnalyticsUtil.addEvent(Constant.EVENT_CA_CLOSE);
            }
            Toast.makeText(RetakeAndCloseCaActivity.this, getString(R.string.msg_close_ca), Toast.LENGTH_LONG).show();
            setResult(Activity.RESULT_OK);
            finish();

        });
        // Submit goes through callSubmit rather than calling closeCa directly.
        retakeCloseCaBinding.btnRetakeClose.setOnClickListener(view -> callSubmit());


        retakeCloseCaViewModel.getShowLoader().observe(this, s -> showLoader(RetakeAndCloseCaActivity.this, s));
        retakeCloseCaViewModel.getHideLoader().observe(this, aBoolean -> dismissLoader(RetakeAndCloseCaActivity.this));
        retakeCloseCaViewModel.getApiError().observe(this, response -> {
            DialogService.showError(RetakeAndCloseCaActivity.this, response);
        });

        retakeCloseCaViewModel.getOutOfLocationAlert().observe(this, locationName -> {
            DialogService.showError(RetakeAndCloseCaActivity.this, getString(R.string.out_of_location), String.format(getString(R.string.not_in_location_boundary), locationName));
        });
        // The dialog is not cancelable, and its only action finishes the activity, so a location
        // failure always ends this screen.
        retakeCloseCaViewModel.getGetLocationError().observe(this, aBoolean -> {
            DialogService.showError(RetakeAndCloseCaActivity.this, getString(R.string.location_not_found), getString(R.string.unable_to_get_location), () -> {
                finish();
            }).setCancelable(false);
        });
    }

    private void closeCa() {
        // With no question (a plain close), the device flag defaults to false.
        boolean isRecordByDevice = retakeCloseCaViewModel.getQuestionDetail() != null ? retakeCloseCaViewModel.getQuestionDetail().isRecordedByDevice() : false;
        // The employee id from user preferences is sent as a string along with the comment DTO
        // built by the fragment.
        retakeCloseCaViewModel.closeCa(String.valueOf(new AppAccessUserPreference(RetakeAndCloseCaActivity.this).getEmpId()), retakeCloseCaViewModel.getAddCommentDto(), isRecordByDevice);
    }

    private NumericView getQuestionView(Activity context, QuestionDetailDataModel questionDetailDataModel, ActionListener actionListener) {
        // The listener is cast, so passing an ActionListener that is not a
        // NumericViewActionListener throws ClassCastException.
        return new NumericView(context, new NumericDataModel(questionDetailDataModel), ((NumericViewActionListener) actionListener));
    }

    private YesNoView getToggleView(Activity context, QuestionDetailDataModel questionDetailDataModel, ActionListener actionListener) {
        return new YesNoView(context, new YesNoDataModel(questionDetailDataModel), (ToggleViewListener) actionListener);
    }

    private Timer getTimerView(Activity context, QuestionDetailDataModel questionDataModel, TimerViewListener actionListener) {
        return new Timer(context, new TimerDataModel(questionDataModel), actionListener);

    }

    private void addViewRecord(QuestionDetailDataModel questionDetailResponse) {
        // The answer on the given model is cleared, so the retake starts with no value.
        questionDetailResponse.setTaskValue(null);
        numericView = getQuestionView(this, questionDetailResponse, new NumericViewActionListener() {

            @Override
            public void onAnswerClick(QuestionDetailDataModel questionDetailDataModel) {

                // With multiple readings, tapping the answer offers a full reset rather than
                // editing a single value.
                if (retakeCloseCaViewModel.isMultiReading()) {
                    showResetReadingDialog(questionDetailDataModel);
                } else {
                    // Each input action is passed to checkGeoFence as the action to run, rather
                    // than being opened directly.
                    retakeCloseCaViewModel.checkGeoFence(RetakeAndCloseCaActivity.this, () -> showEditDialogBasedOnSettings(questionDetailDataModel));
                }
            }

            @Override
            public void onRecordByDevice(QuestionDetailDataModel item) {
                // Device recording and manual recording both go through showDialogBasedOnSettings
                // after the geofence check.
                retakeCloseCaViewModel.checkGeoFence(RetakeAndCloseCaActivity.this, () -> showDialogBasedOnSettings(item));
            }

            @Override
            public void onRecordBySpeech(QuestionDetailDataModel item) {

            }

            @Override
            public void onRecordClick(QuestionDetailDataModel item) {
                retakeCloseCaViewModel.checkGeoFence(RetakeAndCloseCaActivity.this, () -> showDialogBasedOnSettings(item));
            }
        });
        // The view is appended to readingLayout; each question-details emission adds another view.
        retakeCloseCaBinding.viewCaDetails.readingLayout.addView(numericView);
    }

    private void showResetReadingDialog(QuestionDetailDataModel questionDetailDataModel) {
        DialogService.showError(this, null, getString(R.string.three_reading_reset_msg), getString(R.string.reset), () -> {
            // Reset clears the answer and all three readings, then redraws and re-evaluates the
            // button, so submit reflects the empty state.
            updateAnswerDetails(null, true);
            retakeCloseCaViewModel.getQuestionDetail().setFirstReading(null);
            retakeCloseCaViewModel.getQuestionDetail().setSecondReading(null);
            retakeCloseCaViewModel.getQuestionDetail().setThirdReading(null);


            numericView.setQuestion(retakeCloseCaViewModel.getQuestionDetail());
            numericView.setReTakeReadings();
            setSubmitBtnStatus();
        }, getString(R.string.cancel), () -> {

        });
    }

    public void showEditDialogBasedOnSettings(QuestionDetailDataModel questionDetailDataModel) {
        // A device-recorded answer reopens the device choice, while a manually entered answer
        // reopens the number dialog pre-filled with the current value.
        if (questionDetailDataModel.isRecordedByDevice()) {
            showDialogBasedOnSettings(questionDetailDataModel);
        } else {
            openNoDialog(questionDetailDataModel.getTaskValue());
        }
    }


    public void showDialogBasedOnSettings(QuestionDetailDataModel questionDetailResponse) {
        // Precedence is Thermapen, then Blue2, then manual entry. Both devices need a
        // temperature-type question, and Blue2 also needs a single reading; for example, with
        // Blue2 chosen and multi-reading on, the manual number dialog opens.
        if (new TempRecordingDevicePreference().recordTempByThermapen() && questionDetailResponse.getInputType().isTempType()) {
            openThermoWorkDialog(questionDetailResponse.getTaskValue());
        } else if (new TempRecordingDevicePreference().recordTempByBlue2() && questionDetailResponse.getInputType().isTempType() && !retakeCloseCaViewModel.isMultiReading()) {
            openBlue2(questionDetailResponse);
        } else {
            openNoDialog(questionDetailResponse.getTaskValue());
        }
    }


    private void updateAnswerDetails(String answer, boolean isDeviceRecord) {
        // Every input path writes through here into the question detail the view model holds, so
        // validation and closeCa see the same values.
        retakeCloseCaViewModel.getQuestionDetail().setTaskValue(answer);
        retakeCloseCaViewModel.getQuestionDetail().setRecordedByDevice(isDeviceRecord);
    }

    private void addYesNoRecord(QuestionDetailDataModel questionDetailResponse) {
        questionDetailResponse.setTaskValue(null);
        yesNoView = getToggleView(this, questionDetailResponse, new ToggleViewListener() {
            @Override
            public void onYesOptionClick(QuestionDetailDataModel questionDetailDataModel) {
                retakeCloseCaViewModel.checkGeoFence(RetakeAndCloseCaActivity.this, () -> {
                    // The stored answer is the localized Yes or No label string, not a boolean.
                    updateAnswerDetails(getString(R.string.label_answer_yes), false);
                    yesNoView.setQuestion(retakeCloseCaViewModel.getQuestionDetail());
                    yesNoView.setYesNo();
                    setSubmitBtnStatus();
                });
            }

            @Override
            public void onNoOptionClick(QuestionDetailDataModel questionDetailDataModel) {
                retakeCloseCaViewModel.checkGeoFence(RetakeAndCloseCaActivity.this, () -> {
                    updateAnswerDetails(getString(R.string.label_answer_no), false);
                    yesNoView.setQuestion(retakeCloseCaViewModel.getQuestionDetail());
                    yesNoView.setYesNo();
                    setSubmitBtnStatus();
                });
            }
        });
        retakeCloseCaBinding.viewCaDetails.readingLayout.addView(yesNoView);

    }

    private void addTimer(QuestionDetailDataModel questionDetailDataModel) {
        questionDetailDataModel.setTaskValue(null);
        timer = getTimerView(this, questionDetailDataModel, new TimerViewListener() {

            @Override
            public void onResetTimer(String countDownTimeStamp, QuestionDetailDataModel questionDetailDataModel) {
                retakeCloseCaViewModel.checkGeoFence(RetakeAndCloseCaActivity.this, () -> {
                    updateAnswerDetails(countDownTimeStamp, false);
                    setSubmitBtnStatus();
                });
            }

            @Override
            public void onStopTimer(String countDownTimeStamp, QuestionDetailDataModel questionDetailDataModel) {
                retakeCloseCaViewModel.checkGeoFence(RetakeAndCloseCaActivity.this, () -> {
                    updateAnswerDetails(countDownTimeStamp, false);
                    setSubmitBtnStatus();
                });

            }
        });
        retakeCloseCaBinding.viewCaDetails.readingLayout.addView(timer);

    }

    private void openBlue2(QuestionDetailDataModel questionDetailResponse) {
        boolean blueToothEnabled;
        try {
            // If Bluetooth is not enabled, nothing happens here and no message is shown. Any
            // exception is printed and swallowed.
            blueToothEnabled = BluetoothUtil.checkBluetooth();
            if (blueToothEnabled) {
                Intent DeviceControlIntent = new Intent(this, DeviceControlActivity.class);
                TargetRecordingInfo targetRecordingInfo = new TargetRecordingInfo(questionDetailResponse.getQuestionName(),
                        questionDetailResponse.getUnitName(),
                        BleDeviceConstant.BLUE2
                );
                // The question's min and max range travel to the device screen with the question
                // and unit names.
                targetRecordingInfo.setMinTemp(questionDetailResponse.getMinRange());
                targetRecordingInfo.setMaxTemp(questionDetailResponse.getMaxRange());
                DeviceControlIntent.putExtra("extra_info", targetRecordingInfo);
                // REQUEST_QUESTION_TEMP_RECORD: device reading result handled in onActivityResult
                startActivityForResult(DeviceControlIntent, DeviceControlActivity.REQUEST_QUESTION_TEMP_RECORD);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void onRecordByBlue2(String answer, boolean isRecordedByViaDevice) {

        // An empty answer is ignored; onActivityResult passes an empty string when the TEMP_STRING
        // extra is missing.
        if (answer.length() > 0) {
            updateAnswerDetails(answer, isRecordedByViaDevice);
            numericView.setQuestion(retakeCloseCaViewModel.getQuestionDetail());

            numericView.setReTakeReadings();
            setSubmitBtnStatus();
            // Analytics are logged only when the value really came from the device.
            if (isRecordedByViaDevice)
                AnalyticsUtil.addEvent(TempRecordBy.BLUE2.name());
        }

    }

    public AnswerReadings getAnswerReadings() {
        AnswerReadings answerReadings = null;
        // A readings object is built only when a first reading exists, with second and third
        // copied as they are (possibly null); otherwise null is returned.
        if (retakeCloseCaViewModel.getQuestionDetail().getFirstReading() != null) {
            answerReadings = new AnswerReadings();
            answerReadings.setFirstValue(retakeCloseCaViewModel.getQuestionDetail().getFirstReading());
            answerReadings.setSecondValue(retakeCloseCaViewModel.getQuestionDetail().getSecondReading());
            answerReadings.setThirdValue(retakeCloseCaViewModel.getQuestionDetail().getThirdReading());
        }
        return answerReadings;
    }

    private void openNoDialog(String questionAnswer) {
        TemperatureDto temperatureDTO = getTemperatureDTO(questionAnswer);
        TempRecordingHelper tempRecordingHelper = new TempRecordingHelper();
        tempRecordingHelper.openNumberDialog(getSupportFragmentManager(), temperatureDTO);
    }

    @Override
    public void multiPermissionGranted(int requestCode) {
        // The no-argument parent method is called, then the request code goes to the fragment so
        // it can resume the action that needed the permission.
        super.multiPermissionGranted();
        addCommentFragment.multiPermissionGranted(requestCode);
    }

    private void openThermoWorkDialog(String questionAnswer) {
        TemperatureDto temperatureDTO = getTemperatureDTO(questionAnswer);
        TempRecordingHelper tempRecordingHelper = new TempRecordingHelper();
        tempRecordingHelper.openThermoWork(getSupportFragmentManager(), temperatureDTO);
    }

    private TemperatureDto getTemperatureDTO(String questionAnswer) {
        // getMultipleReading must hold the exact name of a ReadingType constant, or valueOf throws
        // IllegalArgumentException. The range and decimal places are unboxed from the question
        // detail.
        return new TemperatureDto(questionAnswer,
                retakeCloseCaViewModel.getQuestionDetail().getQuestionName(),
                retakeCloseCaViewModel.getQuestionDetail().getUnitName(),
                retakeCloseCaViewModel.canRecordByDevice(),
                retakeCloseCaViewModel.getQuestionDetail().getMinRange().doubleValue(),
                retakeCloseCaViewModel.getQuestionDetail().getMaxRange().doubleValue(),
                retakeCloseCaViewModel.getQuestionDetail().getTarget(),
                retakeCloseCaViewModel.getQuestionDetail().getDecimalPlaces().intValue(),
                retakeCloseCaViewModel.getQuestionDetail().getEquipmentName(),
                ReadingType.valueOf(retakeCloseCaViewModel.getQuestionDetail().getMultipleReading()),
                getAnswerReadings());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // REQUEST_QUESTION_TEMP_RECORD is the Blue2 reading. Every other OK result is passed to
        // the comment fragment, and results that are not OK are dropped.
        if (requestCode == DeviceControlActivity.REQUEST_QUESTION_TEMP_RECORD && resultCode == RESULT_OK) {
            if (data != null) {
                Bundle bundle = data.getExtras();
                // The device's result extras are read: RECORD_BY gives the device flag, and
                // TEMP_STRING defaults to an empty string, which onRecordByBlue2 ignores.
                boolean isRecordedByViaDevice = bundle.getBoolean("RECORD_BY");
                onRecordByBlue2(bundle.getString("TEMP_STRING", ""), isRecordedByViaDevice);
            }
        } else if (resultCode == RESULT_OK) {
            // The comment fragment receives these results, for example its media pick or capture
            // requests.
            addCommentFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    private void setSubmitBtnStatus() {
        // The view model's validation decides the state; a disabled button is dimmed to 30 percent
        // alpha.
        final boolean isEnabled = retakeCloseCaViewModel.validation();
        retakeCloseCaBinding.btnRetakeClose.setEnabled(isEnabled);
        retakeCloseCaBinding.btnRetakeClose.setAlpha(isEnabled ? 1.0f : 0.3f);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    private void callSubmit() {
        if (ConnectivityManager.INSTANCE.isConnectedToInternet()) {
            // The fragment performs the submission check; when offline a centered toast is shown
            // instead.
            addCommentFragment.checkSubmission();
        } else {
            ToastUtil.showCenterToast(this, getResources().getString(R.string.err_internet_not_available));
        }
    }

    /**
     * The header's apply action does nothing on this screen.
     */
    @Override
    public void onApplyClick(View view) {

    }

    @Override
    public void onClose(View view) {
        finish();
    }

    @Override
    protected void onDestroy() {
        // The date dialog is dismissed before destroy so it does not outlive the activity.
        if (deviceDateErrorDialog != null) {
            deviceDateErrorDialog.dismiss();
        }
        super.onDestroy();
    }

    private void verifyDeviceDate() {
        // Any previous dialog is dismissed first, so repeated resumes never stack date dialogs.
        if (deviceDateErrorDialog != null) deviceDateErrorDialog.dismiss();
        if (!DeviceDateValidation.INSTANCE.validDeviceDate(this)) {
            deviceDateErrorDialog = DialogService.showError(this, getString(R.string.date_err_title), getString(R.string.date_err_msg), () -> {
                // The PIN screen is disabled before the system date settings open; requireNonNull
                // throws if no PinLib instance exists.
                Objects.requireNonNull(PinLib.getInstance()).setEnablePinScreen(false);
                startActivity(new Intent(Settings.ACTION_DATE_SETTINGS));
            });
            // The dialog cannot be cancelled, so the only way past an invalid date is the settings
            // action.
            deviceDateErrorDialog.setCancelable(false);

        }
    }
}

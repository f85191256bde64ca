/*
 * Lets the user turn two local shift-task notifications (task open, task expiring) on or off and
 * pick a sound for each, showing these only when the stored permission row grants shift task
 * access. onCreate loads that permission row, wires the views to one shared listener class and
 * fills the switches and sound labels from the device notification DAO. Edits live only in the
 * views until Done, which writes both entries through the DAO and closes the screen. The sound
 * dialog previews each choice with a MediaPlayer. The tapped row is stored in mRingtoneSelected
 * and the Ok index in mSelectedRingtoneIndex, which updateRingtoneSetting then reads to relabel
 * that row.
 */
package com.britebex.book.activities;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import com.britebex.book.R;
import com.britebex.book.constant.Constant;
import com.britebex.book.constant.NotificationConstants;
import com.britebex.book.constant.RingtoneSelectorDataType;
import com.britebex.book.preference.AppAccessUserPreference;
import com.britebex.book.util.NotificationHelper;
import com.britebex.book.v2.db.BookTaskDBManager;
import com.britebex.book.v2.db.cache.DeviceSpecificNotification;
import com.britebex.book.v2.db.entities.AppPermissionEntity;

public class NotificationSettingsActivity extends BaseActivity {
	private static final String LOG_TAG = NotificationSettingsActivity.class.getSimpleName();

	private ImageButton mBtnBack;
	
	private TextView mTvDoneSelection;
	private Switch mToggleTaskOpen;
	private Switch mToggleTaskExpiring;
	
	private LinearLayout mLaySoundTaskOpen;
	private TextView mTvSoundTaskOpen;
	private LinearLayout mLayTasksNotifications;

	private LinearLayout mLaySoundTaskExpiring;
	private TextView mTvSoundTaskExpiring;
	
	private RingtoneSelectorDataType mRingtoneSelected;
	private int mSelectedRingtoneIndex;
	private MediaPlayer mMediaPlayer;
	private AppPermissionEntity mAppPermissions;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_notification_settings);
		setOrientation();
		// The permission row is looked up by the employee id as a string. It must be loaded before
		// updateLocalNotiViews and saveLocalNotification, both of which read it.
		mAppPermissions = BookTaskDBManager.getInstance(getBaseContext()).getAppPermissionDao().
				getAppPermission(String.valueOf(new AppAccessUserPreference(this).getEmpId()));
		initViews();
		setViewsListeners();
		// Listeners are already attached here, so setChecked may also fire onCheckedChanged. The
		// explicit enableDisableSound calls cover the case where the checked state does not
		// change.
		updateLocalNotiViews();
	}

	public void setOrientation()
	{
		// The isTablet resource flag picks sensor landscape for tablets and sensor portrait
		// otherwise.
		if(!getResources().getBoolean(R.bool.isTablet))
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
		else
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
	}

	private void initViews() {

		mBtnBack = (ImageButton) findViewById(R.id.btn_header_back);
		mTvDoneSelection = (TextView) findViewById(R.id.tv_done_selection);
		mToggleTaskOpen = (Switch) findViewById(R.id.toggle_task_open);
		mToggleTaskExpiring = (Switch) findViewById(R.id.toggle_task_expiring);

		mTvSoundTaskOpen=(TextView)findViewById(R.id.tv_sound_task_open);
		mTvSoundTaskExpiring=(TextView)findViewById(R.id.tv_sound_task_expiring);
		mLaySoundTaskOpen=(LinearLayout)findViewById(R.id.lay_sound_task_open);
		mLaySoundTaskExpiring=(LinearLayout)findViewById(R.id.lay_sound_task_expiring);
		mLayTasksNotifications=(LinearLayout)findViewById(R.id.lay_tasks_notifications);

	}

	private void setViewsListeners() {
		// Each view gets its own ViewsListeners instance. They hold no state and dispatch only on
		// the view id.
		mBtnBack.setOnClickListener(new ViewsListeners());
		mTvDoneSelection.setOnClickListener(new ViewsListeners());
		mToggleTaskOpen.setOnCheckedChangeListener(new ViewsListeners());
		mToggleTaskExpiring.setOnCheckedChangeListener(new ViewsListeners());
		mLaySoundTaskOpen.setOnClickListener(new ViewsListeners());
		mLaySoundTaskExpiring.setOnClickListener(new ViewsListeners());
	}
	
	private void updateLocalNotiViews() {
		// Without the shift task permission the whole task section is hidden. Done then leaves
		// both stored entries untouched.
		if(mAppPermissions.getShiftTaskPermission()) {
			mLayTasksNotifications.setVisibility(View.VISIBLE);
			// A stored 0 means enabled. For example, a stored 1 leaves the switch off, and the
			// next step dims its sound row.
			mToggleTaskOpen.setChecked(BookTaskDBManager.getInstance(this).getDeviceSpecificNotificationDao().
					isLocalNotificationEnabled(NotificationConstants.SHIFT_TASK_OPEN.getValue()) == 0 ? true : false);
			// The stored sound name is converted to a display name. Done converts the label back
			// with getRingtoneName, so this text view is the only holder of the chosen sound
			// between the dialog and saving.
			mTvSoundTaskOpen.setText(RingtoneSelectorDataType.getRingtoneNameToDisplay(BookTaskDBManager.getInstance(this).getDeviceSpecificNotificationDao().
					getSoundForLocalNoti(NotificationConstants.SHIFT_TASK_OPEN.getValue())));
			enableDisableSound(mLaySoundTaskOpen, mToggleTaskOpen.isChecked());

			mToggleTaskExpiring.setChecked(BookTaskDBManager.getInstance(this).getDeviceSpecificNotificationDao().
					isLocalNotificationEnabled(NotificationConstants.SHIFT_TASK_EXPIRY.getValue()) == 0 ? true : false);
			mTvSoundTaskExpiring.setText(RingtoneSelectorDataType.getRingtoneNameToDisplay(BookTaskDBManager.getInstance(this).getDeviceSpecificNotificationDao().
					getSoundForLocalNoti(NotificationConstants.SHIFT_TASK_EXPIRY.getValue())));
			enableDisableSound(mLaySoundTaskExpiring, mToggleTaskExpiring.isChecked());
		} else {
			mLayTasksNotifications.setVisibility(View.GONE);
		}
	}
	
	/**
	 * Open Ringtone Selector Dialog
	 */
	private void openRingtoneSelector(String ringtoneName) {
		// The preselected item is derived from the name currently shown on the tapped row.
		new AlertDialog.Builder(this)
				.setTitle("Sound")
				.setSingleChoiceItems(Constant.SOUND_FILE_ACTUAL_NAMES,
						RingtoneSelectorDataType.getSelectedRingtoneIndex(ringtoneName),
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								// Any earlier preview is stopped and released first, so that only
								// one player exists at a time.
								stopPreview();
								try {
									// Item position n plays SOUND_FILE_IDS[n-1]. Any failure to
									// create or start the player, including an index outside the
									// array, is caught and printed, and the dialog stays open.
									mMediaPlayer = MediaPlayer.create(NotificationSettingsActivity.this, NotificationHelper.Companion.getSOUND_FILE_IDS()[which-1]);
									mMediaPlayer.start();
								}catch (Exception e){
									e.printStackTrace();
								}
							}
						})
				.setPositiveButton("Ok", (dialog, which) -> {
					dialog.dismiss();
					// Ok only relabels the row; nothing is stored until Done. The dismiss listener
					// stops the preview whether Ok, Cancel or a back press closes the dialog.
					mSelectedRingtoneIndex = ((AlertDialog) dialog)
							.getListView().getCheckedItemPosition();
					updateRingtoneSetting();
				})
				.setNegativeButton("Cancel", (dialog, which) -> {

				})
				.setOnDismissListener(dialog -> stopPreview()).show();
	}

	/**
	 * The null check makes this a no-op when nothing is playing. That lets both the item click and
	 * the dismiss listener call it.
	 */
	private void stopPreview() {
		if(mMediaPlayer!=null) {
			mMediaPlayer.stop();
			mMediaPlayer.release();
			mMediaPlayer = null;
		}
	}
	
	private void updateRingtoneSetting() {
		// mRingtoneSelected was set by the row click that opened the dialog, so the new name goes
		// to that row's label.
		switch (mRingtoneSelected) {
		case TASK_OPEN:
			mTvSoundTaskOpen.setText(Constant.SOUND_FILE_ACTUAL_NAMES[mSelectedRingtoneIndex]);
			break;
		case TASK_EXPIRING:
			mTvSoundTaskExpiring.setText(Constant.SOUND_FILE_ACTUAL_NAMES[mSelectedRingtoneIndex]);
			break;
		default:
			break;
		}
	}
	
	/**
	 * A disabled row is neither enabled nor clickable and is drawn at half opacity. While its
	 * notification is off, tapping it cannot open the sound dialog.
	 */
	private void enableDisableSound(View parent, boolean isOn) {
		if (isOn) {
			parent.setEnabled(true);
			parent.setClickable(true);
			parent.setAlpha(1f);
		} else {
			parent.setEnabled(false);
			parent.setClickable(false);
			parent.setAlpha(0.5f);
		}
	}

	/**
	 * Handles both button clicks and switch changes, telling the views apart by their resource id.
	 */
	private class ViewsListeners implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

		@Override
		public void onClick(View v) {
			switch (v.getId()) {

			case R.id.btn_header_back:
				NotificationSettingsActivity.this.finish();
				break;

			case R.id.tv_done_selection:
				saveLocalNotification();
				break;

			case R.id.lay_sound_task_open:
				mRingtoneSelected=RingtoneSelectorDataType.TASK_OPEN;
				openRingtoneSelector(mTvSoundTaskOpen.getText().toString());
				break;
			case R.id.lay_sound_task_expiring:
				mRingtoneSelected=RingtoneSelectorDataType.TASK_EXPIRING;
				openRingtoneSelector(mTvSoundTaskExpiring.getText().toString());
				break;
				
			default:
				break;
			}

		}

		@Override
		public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
			switch (buttonView.getId()) {
			// Toggling only enables or dims the matching sound row; the stored setting changes
			// only when Done is pressed.
			case R.id.toggle_task_open:
				enableDisableSound(mLaySoundTaskOpen, isChecked);
				break;

			case R.id.toggle_task_expiring:
				enableDisableSound(mLaySoundTaskExpiring, isChecked);
				break;
			default:
				break;
			}
		}

	}
	
	/**
	 * Without the permission nothing is written, but the toast and finish still run.
	 */
	private void saveLocalNotification() {
		if(mAppPermissions.getShiftTaskPermission()) {
			DeviceSpecificNotification deviceSpecificNotification = new DeviceSpecificNotification();

			// isEnabled is stored as 0 when the notification is on, 1 when it is off
			deviceSpecificNotification.notificationId = NotificationConstants.SHIFT_TASK_OPEN.getValue();
			// For example, a checked switch stores 0, the value updateLocalNotiViews reads back as
			// on.
			deviceSpecificNotification.isEnabled = mToggleTaskOpen.isChecked() ? 0 : 1;
			deviceSpecificNotification.soundName = RingtoneSelectorDataType.getRingtoneName(mTvSoundTaskOpen.getText().toString());
			// Each notification id gets a separate entity object, and the DAO insert is called
			// once per id.
			BookTaskDBManager.getInstance(this).getDeviceSpecificNotificationDao().insert(deviceSpecificNotification);

			deviceSpecificNotification = new DeviceSpecificNotification();
			deviceSpecificNotification.notificationId = NotificationConstants.SHIFT_TASK_EXPIRY.getValue();
			deviceSpecificNotification.isEnabled = mToggleTaskExpiring.isChecked() ? 0 : 1;
			deviceSpecificNotification.soundName = RingtoneSelectorDataType.getRingtoneName(mTvSoundTaskExpiring.getText().toString());
			BookTaskDBManager.getInstance(this).getDeviceSpecificNotificationDao().insert(deviceSpecificNotification);
		}


		Toast.makeText(NotificationSettingsActivity.this, R.string.txt_noti_settings_saved, Toast.LENGTH_LONG).show();
		// The screen closes right after saving, so the new values are seen the next time it is
		// opened.
		finish();
	}
}

/*
 * Converts ringtone identifiers between Constant.SOUND_FILE_ACTUAL_NAMES and the keys from
 * NotificationHelper. Index 0 of the names array is "Default" and has no key, so a key at index i
 * pairs with names[i + 1].
 */
package com.britebex.book.constant;

import com.britebex.book.util.NotificationHelper;

public enum RingtoneSelectorDataType {
    TASK_OPEN,
    TASK_EXPIRING,
    CA_CREATED,
    CA_CLOSED;

    /**
     * Case-insensitive search; "Default" and unmatched names both return 0, e.g. "bell" returns 8.
     * The argument must be non-null because equalsIgnoreCase is called on it.
     */
    public static int getSelectedRingtoneIndex(String selectedRingtoneName) {
        int selectedRingtoneId = 0;
        for (int i = 0; i < Constant.SOUND_FILE_ACTUAL_NAMES.length; i++) {
            if (selectedRingtoneName.equalsIgnoreCase(Constant.SOUND_FILE_ACTUAL_NAMES[i])
                    && !selectedRingtoneName.equalsIgnoreCase(Constant.SOUND_FILE_ACTUAL_NAMES[0])) {
                selectedRingtoneId = i;
                break;
            }
        }
        return selectedRingtoneId;
    }

    /**
     * Null or unmatched keys give "Default"; e.g. the first key gives "Alarm (1 Second)".
     */
    public static String getRingtoneNameToDisplay(String selectedRingtoneKey) {
        final String[] SOUND_FILE_NAMES = NotificationHelper.Companion.getSOUND_FILE_NAMES();

        String selectedRingtoneName = Constant.SOUND_FILE_ACTUAL_NAMES[0];
        if (selectedRingtoneKey != null) {
            for (int i = 0; i < SOUND_FILE_NAMES.length; i++) {
                if (selectedRingtoneKey.equalsIgnoreCase(SOUND_FILE_NAMES[i])) {
                    selectedRingtoneName = Constant.SOUND_FILE_ACTUAL_NAMES[i + 1];
                    break;
                }
            }
        }
        return selectedRingtoneName;
    }

    /**
     * Reverse of getRingtoneNameToDisplay: the name at index i returns key i - 1, and the second
     * test skips index 0, so i - 1 is never negative. Unmatched input returns "Default", a display
     * name, not a key.
     */
    public static String getRingtoneName(String selectedRingtoneNameKey) {
        String selectedRingtoneName = Constant.SOUND_FILE_ACTUAL_NAMES[0];
        if (selectedRingtoneNameKey != null) {
            for (int i = 0; i < Constant.SOUND_FILE_ACTUAL_NAMES.length; i++) {
                if (selectedRingtoneNameKey.equalsIgnoreCase(Constant.SOUND_FILE_ACTUAL_NAMES[i])
                        && !selectedRingtoneNameKey.equalsIgnoreCase(Constant.SOUND_FILE_ACTUAL_NAMES[0])) {
                    selectedRingtoneName = NotificationHelper.Companion.getSOUND_FILE_NAMES()[i - 1];
                    break;
                }
            }
        }
        return selectedRingtoneName;
    }
}

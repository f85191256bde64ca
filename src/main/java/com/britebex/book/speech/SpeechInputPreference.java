/*
 * Stores one integer setting in a private SharedPreferences file, and reading it returns 0 if it
 * was never set. Writes use commit, so they finish synchronously.
 */
package com.britebex.book.speech;

import android.content.Context;
import android.content.SharedPreferences;

import com.britebex.book.managers.BookAppManager;

public class SpeechInputPreference {

    private static final String PREF_NAME = "speech_input_pref";
    private static final String SPEECH_INPUT_ON = "speech_input_on";

    /**
     * The editor is static and is replaced by every new instance, but every instance opens the
     * same preferences file, so writes still land there.
     */
    private static SharedPreferences.Editor editor;
    private final SharedPreferences pref;

    public SpeechInputPreference() {
        pref = BookAppManager.Companion.getAppInstance().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        editor = pref.edit();
    }

    public void setOn(int speechInputEnabled) {
        editor.putInt(SPEECH_INPUT_ON, speechInputEnabled);
        editor.commit();

    }

    public int getSettings() {
        return pref.getInt(SPEECH_INPUT_ON, 0);
    }

    public void clear() {
        editor.clear().commit();
    }

}

package com.britebex.book.speech;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * The spoken text of a "record by speech" answer turned into the reading: what SpeechTextHelper
 * takes from a phrase, and the empty result with which it refuses one that holds no number.
 */
public class SpeechTextHelperTest {

    @Test
    public void spokenNumberBecomesTheReadingCutToTheQuestionsDecimals() {
        assertEquals("38.4", SpeechTextHelper.getFinalString("38 point 46", 1));
        assertEquals("1234", SpeechTextHelper.getFinalString("$1,234 point 567", 0));
    }

    @Test
    public void inASentenceTheLastNumberOrNumberWordIsTaken() {
        assertEquals("-7", SpeechTextHelper.getFinalString("room 4 reads - 7", 2));
        assertEquals("9", SpeechTextHelper.getFinalString("it says Nine", 2));
    }

    @Test
    public void phraseWithoutANumberIsRefused() {
        assertEquals("", SpeechTextHelper.getFinalString("too hot to tell", 2));
        assertEquals("", SpeechTextHelper.getFinalString("   ", 2));
    }
}

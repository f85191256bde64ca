/*
 * Maps each sign-off kind to its server string, an id string, and title and menu texts from
 * AppContentType; VIEW_REPORT has no cases of its own and takes the else branches.
 */
package com.britebex.book.signoff.constants

import com.britebex.book.v2.constant.AppContentType

enum class SignOffType(var value: String) {

    SIGN_OFF("SignOff"),
    VERIFICATION("Verification"),
    VIEW_REPORT("ViewReport");

    /**
     * VIEW_REPORT falls to else, so it gets "1", the same id as SIGN_OFF.
     */
    fun getId(): String {
        return when (this) {
            SIGN_OFF -> MANAGER_SIGN_OFF_VALUE
            VERIFICATION -> VERIFICATION_VALUE
            else -> MANAGER_SIGN_OFF_VALUE
        }
    }

    /**
     * VIEW_REPORT gets an empty title and, below, an empty menu label.
     */
    val title: String
        get() = when (this) {
            SIGN_OFF -> AppContentType.TITLE_MANAGER_SIGN_OFF.content
            VERIFICATION -> AppContentType.TITLE_PCQI_SIGN_OFF.content
            else -> ""
        }

    val menuLabel: String
        get() {
            return when (this) {
                SIGN_OFF -> AppContentType.MENU_MANAGER_SIGN_OFF.content
                VERIFICATION -> AppContentType.MENU_PCQI_SIGN_OFF.content
                else -> ""
            }
        }

    companion object {
        private const val MANAGER_SIGN_OFF_VALUE = "1"
        private const val VERIFICATION_VALUE = "2"
    }
}

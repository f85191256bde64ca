/*
 * Resolves the display text for each sign-off menu entry and title from the content list held by
 * BookAppManager. Each constant carries the content id it looks up; a fixed English label is the
 * fallback.
 */
package com.britebex.book.v2.constant

import com.britebex.book.managers.BookAppManager

enum class AppContentType(val value: String) {
    //Menu List
    MENU_MANAGER_SIGN_OFF("8"),

    MENU_PCQI_SIGN_OFF("9"),

    //Title
    TITLE_MANAGER_SIGN_OFF("10"),

    TITLE_PCQI_SIGN_OFF("11");

    val content: String
        get() {
        val contents = BookAppManager.getContentList()
        var label: String? = null

        if (contents != null) {
            for (dynaContent in contents) {
                // Only the first entry whose id equals the constant's value is used. A null list,
                // no match or a blank label all fall back. For example, TITLE_PCQI_SIGN_OFF with
                // no "11" entry gives "PCQI Sign Off".
                if (dynaContent.id.equals(value)) {
                    label = dynaContent.label
                    break
                }
            }
        }
        return if (label.isNullOrBlank()) getDefaultLabel() else label
    }

    private fun getDefaultLabel(): String {
        // The when has no else branch, so adding a constant fails to compile until it is mapped
        // here.
        return when (this) {
            MENU_MANAGER_SIGN_OFF, TITLE_MANAGER_SIGN_OFF -> MANAGER_SIGN_OFF
            MENU_PCQI_SIGN_OFF, TITLE_PCQI_SIGN_OFF -> PCQI_SIGN_OFF
        }
    }

    companion object {
        private const val MANAGER_SIGN_OFF = "Manager Sign Off"
        private const val PCQI_SIGN_OFF = "PCQI Sign Off"
    }
}

/*
 * Builds display text from the question info in an item's plan settings: a task value, a range or
 * target, an equipment line, and a combined description. getCaDescription calls the other three
 * helpers and joins their output with newlines. Each helper returns an empty string when plan
 * settings are missing. getRangeString can also return null, which getCaDescription turns into an
 * empty string.
 */
package com.britebex.book.v2.ca.util;

import android.text.Html;

import com.britebex.book.R;
import com.britebex.book.managers.BookAppManager;
import com.britebex.book.v2.ca.models.response.CaListResponse;

import java.util.Objects;

public class TextStringUtil {

    public static String getTaskDetailString(CaListResponse.CorrectiveAction selectedCa) {
        if (selectedCa.getPlan().getPlanSettings() == null) {
            return "";
        }
        // Numeric questions append the unit after a space, so value 5 and unit kg give "5 kg";
        // other questions return the value alone.
        if (selectedCa.getPlan().getPlanSettings().getQuestionInfo().getIsNumeric())
            return selectedCa.getPlan().getPlanSettings().getQuestionInfo().getTaskValue()
                    + " " + selectedCa.getPlan().getPlanSettings().getQuestionInfo().getUnitName();
        else {
            return selectedCa.getPlan().getPlanSettings().getQuestionInfo().getTaskValue();
        }
    }

    public static String getRangeString(CaListResponse.CorrectiveAction selectedCa) {
        if (selectedCa.getPlan().getPlanSettings() == null) {
            return "";
        }
        // Numeric questions show the range in parentheses; other questions show the target only
        // when it is non-empty, and otherwise return null.
        if (selectedCa.getPlan().getPlanSettings().getQuestionInfo().getIsNumeric())
            return "(" + selectedCa.getPlan().getPlanSettings().getQuestionInfo().getRange() + ")";
        else {
            if (selectedCa.getPlan().getPlanSettings().getQuestionInfo().getTarget() != null && !selectedCa.getPlan().getPlanSettings().getQuestionInfo().getTarget().isEmpty())
                return "(Target: " + selectedCa.getPlan().getPlanSettings().getQuestionInfo().getTarget() + ")";
            else
                return null;
        }
    }

    public static String getEquipmentString(CaListResponse.CorrectiveAction selectedCa) {
        String Equip = "";
        if (selectedCa.getPlan().getPlanSettings() == null) {
            return "";
        }
        if (selectedCa.getPlan().getPlanSettings().getQuestionInfo().getEquipmentName() != null)
            Equip = Equip + selectedCa.getPlan().getPlanSettings().getQuestionInfo().getEquipmentName();

        // The separator appears only when both parts exist, so Fridge and 3 give "Fridge - Item:
        // 3"; either part alone appears without it.
        if (selectedCa.getPlan().getPlanSettings().getQuestionInfo().getEquipmentName() != null && selectedCa.getPlan().getPlanSettings().getQuestionInfo().getItemValue() != null)
            Equip = Equip + " - ";

        if (selectedCa.getPlan().getPlanSettings().getQuestionInfo().getItemValue() != null)
            Equip = Equip + "Item: " + selectedCa.getPlan().getPlanSettings().getQuestionInfo().getItemValue();
        return Equip;
    }

    public static String getCaDescription(CaListResponse.CorrectiveAction selectedCa) {
        StringBuilder detail = new StringBuilder();
        if (selectedCa.getPlan().getPlanSettings() != null)
            detail.append(selectedCa.getPlan().getPlanSettings().getQuestionInfo().getQuestionName()).append(" \n");

        // The template resource receives the task detail and the range, with a null range becoming
        // empty through Objects.toString. The result is parsed as HTML and turned back into a
        // string, which drops the tags, and an empty result adds no line.
        String taskValue = String.format(BookAppManager.Companion.getAppInstance().getString(R.string.task_detail_string), getTaskDetailString(selectedCa), Objects.toString(getRangeString(selectedCa), ""));
        String taskData = String.valueOf(Html.fromHtml(taskValue));
        if (!taskData.isEmpty())
            detail.append(taskData).append(" \n");

        String equipment = getEquipmentString(selectedCa);

        detail.append(equipment);

        return detail.toString();
    }
}

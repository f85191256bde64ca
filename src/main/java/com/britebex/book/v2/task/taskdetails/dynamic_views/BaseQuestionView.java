/*
 * Base layout for question views that show a corrective action icon and open instruction pages.
 * Both showCAWarningIcon overloads show the given layout only when an id is present and pick the
 * icon through getCAResource. One sets it on an image view, the other as a drawable left of the
 * answer text. openInstructionWebView starts WebViewActivity with the URL and a title.
 */
package com.britebex.book.v2.task.taskdetails.dynamic_views;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.britebex.book.R;
import com.britebex.book.constant.Constant;
import com.britebex.book.webview.ui.WebViewActivity;

public class BaseQuestionView extends LinearLayout {

    public BaseQuestionView(Context context) {
        super(context);
    }

    /**
     * A null or empty id hides the layout. A null icon view still leaves the layout visible.
     */
    public void showCAWarningIcon(LinearLayout ca_layout, ImageView ca_icon, String questionCAId, int questionCAState) {
        if (questionCAId != null && questionCAId.length() > 0) {
            ca_layout.setVisibility(VISIBLE);
            if (ca_icon != null) {
                ca_icon.setImageResource(getCAResource(questionCAId, questionCAState));
            }
        } else {
            ca_layout.setVisibility(GONE);
        }
    }

    public void showCAWarningIcon(LinearLayout ca_layout, TextView answerText, String questionCAId, int questionCAState) {
        if (questionCAId != null && questionCAId.length() > 0) {
            ca_layout.setVisibility(VISIBLE);
            if (answerText != null) {
                // Puts the icon left of the text at its own size and clears any other compound
                // drawables.
                answerText.setCompoundDrawablesWithIntrinsicBounds(getCADrawable(questionCAId, questionCAState), null, null, null);
            }
        } else {
            ca_layout.setVisibility(GONE);
        }
    }

    private Drawable getCADrawable(String questionCAId, int questionCAState) {
        return getContext().getResources().getDrawable(getCAResource(questionCAId, questionCAState), null);
    }

    public void openInstructionWebView(Context context, String url) {
        Intent webViewActivity = new Intent(context, WebViewActivity.class);
        webViewActivity.putExtra("URL", url);
        webViewActivity.putExtra("TITLE", context.getString(R.string.instructions));
        context.startActivity(webViewActivity);
    }

    /**
     * A local id, matched ignoring case and surrounding spaces, shows the open icon whatever the
     * state. Otherwise only state 3 shows the closed icon. Callers check the id for null first,
     * since trim needs a non-null string.
     */
    private int getCAResource(String questionCAId, int questionCAState) {
        int drawableId;
        if (Constant.LOCAL_CA_ID.equalsIgnoreCase(questionCAId.trim())) {
            drawableId = R.drawable.ic_question_ca_open;
        } else if (questionCAState == 3) {
            // state 3 marks a closed corrective action
            drawableId = R.drawable.ic_question_ca_close;
        } else {
            drawableId = R.drawable.ic_question_ca_open;
        }
        return drawableId;
    }

}

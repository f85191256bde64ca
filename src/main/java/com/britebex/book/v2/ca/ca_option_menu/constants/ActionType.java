/*
 * Maps integer action ids to the actions of a menu and gives each action an icon, a screen title
 * and a listener callback. A static table filled from values() lets valueOf(int) turn a stored id
 * back into a constant. performAction then routes the chosen constant to one method of
 * CaActionListener.
 */
package com.britebex.book.v2.ca.ca_option_menu.constants;

import com.britebex.book.R;

import java.util.HashMap;
import java.util.Map;

public enum ActionType {
    DEFAULT(0),
    ADD_COMMENT(15),
    ASSIGN(16),
    SHARE(17),
    RETAKE_AND_CLOSE(18),
    CLOSE(19),
    RAISE_TICKET(20);

    /**
     * Keyed by each constant's id, autoboxed to Integer; the raw type means valueOf has to cast
     * what it looks up.
     */
    private static final Map map = new HashMap();

    static {
        // Runs once, after every constant exists, so each id is registered; two constants sharing
        // an id would leave only the later one in the table.
        for (ActionType status : ActionType.values()) {
            map.put(status.id, status);
        }
    }

    public  int id;
    ActionType(int id) {
        this.id = id;
    }

    public int getId() {
        return this.id;
    }

    /**
     * Overloads the String-based valueOf. For example 17 gives SHARE, while 5 or any other
     * unmapped id gives DEFAULT, so the result is never null.
     */
    public static ActionType valueOf(int id) {
        ActionType type = (ActionType) map.get(id);
        return type == null ? ActionType.DEFAULT : type;
    }

    public int getActionIcon() {
        switch (this) {
            case ADD_COMMENT:
                return R.drawable.ic_add_comment_action;
            case ASSIGN:
                return R.drawable.ic_assign_ca;
            case SHARE:
                return R.drawable.ic_share_ca;
            case RETAKE_AND_CLOSE:
            // Both close variants share one icon; DEFAULT falls through to the add-comment icon.
            case CLOSE:
                return R.drawable.ic_re_take_close_ca;
            case RAISE_TICKET:
                return R.drawable.ic_raise_ticket_ca;
            default:
                return R.drawable.ic_add_comment_icon;
        }
    }

    public void performAction(CaActionListener caActionListener) {
        if (caActionListener == null) return;
        // DEFAULT has no case here, so it triggers no callback.
        switch (this) {
            case ADD_COMMENT:
                caActionListener.onAddComment();
                break;
            case ASSIGN:
                caActionListener.onAssign();
                break;
            case SHARE:
                caActionListener.onShare();
                break;
            case RETAKE_AND_CLOSE:
                caActionListener.onRetakeAndClose();
                break;
            case CLOSE:
                caActionListener.onClose();
                break;
            case RAISE_TICKET:
                caActionListener.onRaiseTicket();
                break;
        }
    }

    public int getTitle() {
        switch (this) {
            // Only RETAKE_AND_CLOSE has its own title; every other action, DEFAULT included, gets
            // the close title.
            case RETAKE_AND_CLOSE:
                return R.string.activity_title_retake_and_close_ca;
            default:
                return R.string.activity_title_close_ca;

        }
    }

    public interface CaActionListener {
        void onAddComment();

        void onAssign();

        void onShare();

        void onRetakeAndClose();

        void onClose();

        void onRaiseTicket();
    }

}

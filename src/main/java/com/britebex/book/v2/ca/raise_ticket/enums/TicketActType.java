/*
 * Distinguishes adding a ticket from editing one, maps each case to string resource ids for screen
 * text, and dispatches to a listener callback.
 */
package com.britebex.book.v2.ca.raise_ticket.enums;

import com.britebex.book.R;

public enum TicketActType {

	ADD_TICKET(1), EDIT_TICKET(2);

	int id;

	TicketActType(int id) {
		this.id = id;
	}

	public int getId() {
		return id;
	}

	public int getTitle() {

		switch (this) {
			case ADD_TICKET:
			case EDIT_TICKET:
			default:
				return R.string.label_raise_ticket;
		}
	}

	public int getMessage() {

		switch (this) {
			case ADD_TICKET:
			case EDIT_TICKET:
			default:
				return R.string.label_raise_ticket;
		}
	}

	/**
	 * EDIT_TICKET shows the update label, and ADD_TICKET or any other value falls back to the add
	 * label.
	 */
	public int getActionTitle() {

		switch (this) {
			case EDIT_TICKET:
				return R.string.txt_update;
			case ADD_TICKET:
			default:
				return R.string.label_add;

		}

	}

	public boolean isAddTicket() {
		return this == ADD_TICKET;
	}

	public boolean isEditTicket() {
		return this == EDIT_TICKET;
	}

	/**
	 * Returns nothing: it calls exactly one listener method, editTicket for EDIT_TICKET and
	 * addTicket for every other value.
	 */
	public void getTicketActionType(TicketActTypeListener listener) {

		switch (this) {
			case ADD_TICKET:
				listener.addTicket();
				break;
			case EDIT_TICKET:
				listener.editTicket();
				break;
			default:
				listener.addTicket();
				break;

		}

	}

	public interface TicketActTypeListener {

		void addTicket();

		void editTicket();
	}
}

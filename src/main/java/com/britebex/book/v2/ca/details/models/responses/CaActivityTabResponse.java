/*
 * Serializable holder for one activity entry: who posted it, the note text, colour, date, flags
 * and any file attachments. Every field is a plain string, boolean or array, set through setters
 * with no parsing or checks. The nested Attachments objects expose their URL and a playing flag
 * through the AudioHandler interface, so an audio player can read and toggle them.
 */
package com.britebex.book.v2.ca.details.models.responses;

import com.britebex.book.v2.media_attachment.model.AudioHandler;

import java.io.Serializable;
import java.util.Arrays;

public class CaActivityTabResponse implements Serializable {
	private String id;
	private String iconId;
	private String empId;
	private String notes;
	private String imageId;
	/**
	 * The date is kept as the raw string received; nothing here parses or formats it.
	 */
	private String notesDate;
	private String noteId;
	/**
	 * Its getter is named isHasImage, the bean form for a boolean field called hasImage.
	 */
	private boolean hasImage;
	private String noteColor;
	private boolean enabled;
	private String empImageUrl;
	private String pdfId;
	private String empName;
	private boolean myActivity;
	private String customerId;
	private String iconUrl;
	private String empTitle;
	private String noteActivityId;
	/**
	 * Null until set. toString then prints it as null, because Arrays.toString accepts a null
	 * array.
	 */
	private Attachments[] attachments;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getIconId() {
		return iconId;
	}

	public void setIconId(String iconId) {
		this.iconId = iconId;
	}

	public String getEmpId() {
		return empId;
	}

	public void setEmpId(String empId) {
		this.empId = empId;
	}

	public String getNotes() {
		return notes;
	}

	public void setNotes(String notes) {
		this.notes = notes;
	}

	public String getImageId() {
		return imageId;
	}

	public void setImageId(String imageId) {
		this.imageId = imageId;
	}

	public String getNotesDate() {
		return notesDate;
	}

	public void setNotesDate(String notesDate) {
		this.notesDate = notesDate;
	}

	public String getNoteId() {
		return noteId;
	}

	public void setNoteId(String noteId) {
		this.noteId = noteId;
	}

	public boolean isHasImage() {
		return hasImage;
	}

	public void setHasImage(boolean hasImage) {
		this.hasImage = hasImage;
	}

	public String getNoteColor() {
		return noteColor;
	}

	public void setNoteColor(String noteColor) {
		this.noteColor = noteColor;
	}

	public boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public String getEmpImageUrl() {
		return empImageUrl;
	}

	public void setEmpImageUrl(String empImageUrl) {
		this.empImageUrl = empImageUrl;
	}

	public String getPdfId() {
		return pdfId;
	}

	public void setPdfId(String pdfId) {
		this.pdfId = pdfId;
	}

	public String getEmpName() {
		return empName;
	}

	public void setEmpName(String empName) {
		this.empName = empName;
	}

	public boolean isMyActivity() {
		return myActivity;
	}

	public void setMyActivity(boolean myActivity) {
		this.myActivity = myActivity;
	}

	public String getCustomerId() {
		return customerId;
	}

	public void setCustomerId(String customerId) {
		this.customerId = customerId;
	}

	public String getIconUrl() {
		return iconUrl;
	}

	public void setIconUrl(String iconUrl) {
		this.iconUrl = iconUrl;
	}

	public String getEmpTitle() {
		return empTitle;
	}

	public void setEmpTitle(String empTitle) {
		this.empTitle = empTitle;
	}

	public String getNoteActivityId() {
		return noteActivityId;
	}

	public void setNoteActivityId(String noteActivityId) {
		this.noteActivityId = noteActivityId;
	}

	public Attachments[] getAttachments() {
		return attachments;
	}

	public void setAttachments(Attachments[] attachments) {
		this.attachments = attachments;
	}

	/**
	 * Prints every field, with the attachments array shown element by element.
	 */
	@Override
	public String toString() {
		return "TicketDetailsActivityTabResponse{"
				+ "id='" + id + '\''
				+ ", iconId='" + iconId + '\''
				+ ", empId='" + empId + '\''
				+ ", notes='" + notes + '\''
				+ ", imageId='" + imageId + '\''
				+ ", notesDate='" + notesDate + '\''
				+ ", noteId='" + noteId + '\''
				+ ", hasImage=" + hasImage
				+ ", noteColor='" + noteColor + '\''
				+ ", enabled=" + enabled
				+ ", empImageUrl='" + empImageUrl + '\''
				+ ", pdfId='" + pdfId + '\''
				+ ", empName='" + empName + '\''
				+ ", myActivity=" + myActivity
				+ ", customerId='" + customerId + '\''
				+ ", iconUrl='" + iconUrl + '\''
				+ ", empTitle='" + empTitle + '\''
				+ ", noteActivityId='" + noteActivityId + '\''
				+ ", attachments=" + Arrays.toString(attachments)
				+ '}';
	}

	/**
	 * This is a non-static inner class, so each attachment holds a reference to its enclosing
	 * response. Java serialization of an attachment therefore writes that response too, which
	 * works because both classes are Serializable.
	 */
	public class Attachments implements Serializable, AudioHandler {
		private String id;

		private String name;

		private String contentType;

		private String url;

		/**
		 * Playback state set through setPlaying. It starts false and is not printed by toString.
		 */
		boolean isPlaying;

		public String getId() {
			return id;
		}

		public void setId(String id) {
			this.id = id;
		}

		public String getName() {
			return name;
		}

		public void setName(String name) {
			this.name = name;
		}

		public String getContentType() {
			return contentType;
		}

		public void setContentType(String contentType) {
			this.contentType = contentType;
		}

		@Override
		public boolean isPlaying() {
			return isPlaying;
		}

		/**
		 * The AudioHandler view of the same url field that getUrl returns.
		 */
		@Override
		public String getMediaUrl() {
			return url;
		}

		public String getUrl() {
			return url;
		}

		@Override
		public void setPlaying(boolean playing) {
			isPlaying = playing;
		}

		public void setUrl(String url) {
			this.url = url;
		}

		/**
		 * Leaves out isPlaying, so two attachments that differ only in playback state print the
		 * same.
		 */
		@Override
		public String toString() {
			return "Attachments{"
					+ "id='" + id + '\''
					+ ", name='" + name + '\''
					+ ", contentType='" + contentType + '\''
					+ ", url='" + url + '\''
					+ '}';
		}
	}
}

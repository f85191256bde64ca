/*
 * Serializable holder for one ticket's details: status, people, dates, task type, location and
 * activity count. Almost every value is a string exactly as set, and dates and the expense amount
 * are left unparsed. The nested Location object groups the parts of the ticket's address. Only
 * Location carries Gson mapping annotations; the outer fields carry none.
 */
package com.britebex.book.v2.ca.details.models.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TicketDetailsResponse implements Serializable {
	/**
	 * This is a primitive int, so it reads 0 when never set rather than null.
	 */
	private int activityCount;
	private Location location;
	private String id;
	private String appId;
	private String statusColor;
	/**
	 * The due, created, completed and last-modified dates are raw strings; nothing here parses or
	 * compares them.
	 */
	private String dueDate;
	private String createdByEmpName;
	/**
	 * A flat address string held alongside the structured Location. The two are set independently,
	 * and nothing keeps them in step.
	 */
	private String locationAddress;
	private String resEmpName;
	private String taskTypeName;
	private String subCategoryName;
	private String taskTypeId;
	private String resEmpEmail;
	/**
	 * Stored apart from Location's own pcNumber; neither is derived from the other.
	 */
	private String pcNumber;
	private String locationId;
	private String statusName;
	private String customerCreatedById;
	private String createdById;
	private String customerAccessId;
	private String subCategoryId;
	/**
	 * Kept as text, so any arithmetic on it needs parsing by the caller.
	 */
	private String expense;
	private String completedDate;
	private String taskPriorityId;
	private String taskDesc;
	private String createdDate;
	private String customerLocationId;
	private String taskTypeStatus;
	private String taskName;
	/**
	 * Spelled with a capital ID, unlike the other id fields. The accessors follow it as
	 * getResEmpID and setResEmpID.
	 */
	private String resEmpID;
	private String lastModified;
	private String completedBy;
	/**
	 * Raw status kept beside statusName, statusColor and taskTypeStatus; none of them is derived
	 * from the others here.
	 */
	private String status;

	/**
	 * Null until setLocation is called, so callers must check before reading its parts.
	 */
	public Location getLocation() {
		return location;
	}

	public void setLocation(Location location) {
		this.location = location;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getAppId() {
		return appId;
	}

	public void setAppId(String appId) {
		this.appId = appId;
	}

	public String getStatusColor() {
		return statusColor;
	}

	public void setStatusColor(String statusColor) {
		this.statusColor = statusColor;
	}

	public String getDueDate() {
		return dueDate;
	}

	public void setDueDate(String dueDate) {
		this.dueDate = dueDate;
	}

	public String getCreatedByEmpName() {
		return createdByEmpName;
	}

	public void setCreatedByEmpName(String createdByEmpName) {
		this.createdByEmpName = createdByEmpName;
	}

	public String getLocationAddress() {
		return locationAddress;
	}

	public void setLocationAddress(String locationAddress) {
		this.locationAddress = locationAddress;
	}

	public String getResEmpName() {
		return resEmpName;
	}

	public void setResEmpName(String resEmpName) {
		this.resEmpName = resEmpName;
	}

	public String getTaskTypeName() {
		return taskTypeName;
	}

	public void setTaskTypeName(String taskTypeName) {
		this.taskTypeName = taskTypeName;
	}

	public String getSubCategoryName() {
		return subCategoryName;
	}

	public void setSubCategoryName(String subCategoryName) {
		this.subCategoryName = subCategoryName;
	}

	public String getTaskTypeId() {
		return taskTypeId;
	}

	public void setTaskTypeId(String taskTypeId) {
		this.taskTypeId = taskTypeId;
	}

	public String getResEmpEmail() {
		return resEmpEmail;
	}

	public void setResEmpEmail(String resEmpEmail) {
		this.resEmpEmail = resEmpEmail;
	}

	public String getLocationId() {
		return locationId;
	}

	public void setLocationId(String locationId) {
		this.locationId = locationId;
	}

	public String getPcNumber() {
		return pcNumber;
	}

	public void setPcNumber(String pcNumber) {
		this.pcNumber = pcNumber;
	}

	public String getStatusName() {
		return statusName;
	}

	public void setStatusName(String statusName) {
		this.statusName = statusName;
	}

	public String getCustomerCreatedById() {
		return customerCreatedById;
	}

	public void setCustomerCreatedById(String customerCreatedById) {
		this.customerCreatedById = customerCreatedById;
	}

	public String getCreatedById() {
		return createdById;
	}

	public void setCreatedById(String createdById) {
		this.createdById = createdById;
	}

	public String getCustomerAccessId() {
		return customerAccessId;
	}

	public void setCustomerAccessId(String customerAccessId) {
		this.customerAccessId = customerAccessId;
	}

	public String getSubCategoryId() {
		return subCategoryId;
	}

	public void setSubCategoryId(String subCategoryId) {
		this.subCategoryId = subCategoryId;
	}

	public String getExpense() {
		return expense;
	}

	public void setExpense(String expense) {
		this.expense = expense;
	}

	public String getCompletedDate() {
		return completedDate;
	}

	public void setCompletedDate(String completedDate) {
		this.completedDate = completedDate;
	}

	public String getTaskPriorityId() {
		return taskPriorityId;
	}

	public void setTaskPriorityId(String taskPriorityId) {
		this.taskPriorityId = taskPriorityId;
	}

	public String getTaskDesc() {
		return taskDesc;
	}

	public void setTaskDesc(String taskDesc) {
		this.taskDesc = taskDesc;
	}

	public String getCreatedDate() {
		return createdDate;
	}

	public void setCreatedDate(String createdDate) {
		this.createdDate = createdDate;
	}

	public String getCustomerLocationId() {
		return customerLocationId;
	}

	public void setCustomerLocationId(String customerLocationId) {
		this.customerLocationId = customerLocationId;
	}

	public String getTaskTypeStatus() {
		return taskTypeStatus;
	}

	public void setTaskTypeStatus(String taskTypeStatus) {
		this.taskTypeStatus = taskTypeStatus;
	}

	public String getTaskName() {
		return taskName;
	}

	public void setTaskName(String taskName) {
		this.taskName = taskName;
	}

	public String getResEmpID() {
		return resEmpID;
	}

	public void setResEmpID(String resEmpID) {
		this.resEmpID = resEmpID;
	}

	public String getLastModified() {
		return lastModified;
	}

	public void setLastModified(String lastModified) {
		this.lastModified = lastModified;
	}

	public String getCompletedBy() {
		return completedBy;
	}

	public void setCompletedBy(String completedBy) {
		this.completedBy = completedBy;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	/**
	 * Returns 0 both when the count is zero and when it was never set.
	 */
	public int getActivityCount() {
		return activityCount;
	}

	public void setActivityCount(int activityCount) {
		this.activityCount = activityCount;
	}

	/**
	 * This is a non-static inner class, so each Location refers to an enclosing
	 * TicketDetailsResponse. Java serialization writes that enclosing object too, which works
	 * because both classes are Serializable.
	 */
	public class Location implements Serializable {
		/**
		 * Each SerializedName matches its field name, which keeps the JSON key fixed even if the
		 * field is renamed. Expose only takes effect when the Gson instance is built with
		 * excludeFieldsWithoutExposeAnnotation.
		 */
		@SerializedName("id")
		@Expose
		private String id;
		@SerializedName("locationName")
		@Expose
		private String locationName;
		@SerializedName("pcNumber")
		@Expose
		private String pcNumber;
		@SerializedName("locationAbbr")
		@Expose
		private String locationAbbr;
		/**
		 * The two address lines are kept apart; nothing joins them into one string.
		 */
		@SerializedName("address1")
		@Expose
		private String address1;
		@SerializedName("address2")
		@Expose
		private String address2;
		@SerializedName("city")
		@Expose
		private String city;
		@SerializedName("state")
		@Expose
		private String state;
		/**
		 * Held as a string, so a code with leading zeros keeps them.
		 */
		@SerializedName("zip")
		@Expose
		private String zip;
		/**
		 * A boxed Boolean, so an absent value stays null and can be told apart from false. Callers
		 * that unbox it must check for null first.
		 */
		@SerializedName("status")
		@Expose
		private Boolean status;

		public String getId() {
			return id;
		}

		public void setId(String id) {
			this.id = id;
		}

		public String getLocationName() {
			return locationName;
		}

		public void setLocationName(String locationName) {
			this.locationName = locationName;
		}

		public String getPcNumber() {
			return pcNumber;
		}

		public void setPcNumber(String pcNumber) {
			this.pcNumber = pcNumber;
		}

		public String getLocationAbbr() {
			return locationAbbr;
		}

		public void setLocationAbbr(String locationAbbr) {
			this.locationAbbr = locationAbbr;
		}

		public String getAddress1() {
			return address1;
		}

		public void setAddress1(String address1) {
			this.address1 = address1;
		}

		public String getAddress2() {
			return address2;
		}

		public void setAddress2(String address2) {
			this.address2 = address2;
		}

		public String getCity() {
			return city;
		}

		public void setCity(String city) {
			this.city = city;
		}

		public String getState() {
			return state;
		}

		public void setState(String state) {
			this.state = state;
		}

		public String getZip() {
			return zip;
		}

		public void setZip(String zip) {
			this.zip = zip;
		}

		public Boolean getStatus() {
			return status;
		}

		public void setStatus(Boolean status) {
			this.status = status;
		}
	}

}

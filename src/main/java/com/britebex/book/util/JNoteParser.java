/*
 * Turns JSON text from the journal-notes service into JNote model objects and passes them to the
 * calling screen instead of returning them. parseNotesAPIResponse reads a JSON array of notes for
 * a list fragment. parseNoteDetailData reads one note object, with its comments, for the comment
 * activity. Both walk the same nested shape: creator, locations, shifts, employees, regions and
 * attached media. Every string field goes through optString, so absent and JSON-null values both
 * come out as null, and results and errors go back through callbacks on the fragment or activity
 * on the caller's thread.
 */
package com.britebex.book.util;

import android.content.ContentValues;
import android.util.Log;

import com.britebex.book.activities.JNoteCommentActivity;
import com.britebex.book.notes.fragments.JNoteFragment;
import com.britebex.book.notes.model.JAttachment;
import com.britebex.book.notes.model.JEmployee;
import com.britebex.book.notes.model.JLocation;
import com.britebex.book.notes.model.JNote;
import com.britebex.book.notes.model.JNoteComment;
import com.britebex.book.notes.model.JRegion;
import com.britebex.book.notes.model.JShift;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JNoteParser
{
	int count = 0;

	private final String TAG = getClass().getName();

	/**
	 * Returns null when the key is missing or holds JSON null, because isNull is true in both
	 * cases. Otherwise the value is returned as text rather than rejected, so a numeric id of 42
	 * comes back as "42".
	 */
	public static String optString(JSONObject json, String key)
	{
		if (json.isNull(key))
			return null;
		return json.optString(key, null);

	}


	/**
	 * Parses one page of notes. For any non-null response it ends by calling dataParsingCompleted
	 * on the fragment, and a null response produces no callback at all. pageNo only decides
	 * whether the per-item ContentValues blocks run; the parsed list is the same either way.
	 */
	public void parseNotesAPIResponse(final JNoteFragment noteFragment, String response, int pageNo)
	{
		// Declared outside the try so the finally block can deliver whatever was parsed, including
		// a partial list when a later note fails.
		final ArrayList<JNote> jNoteList = new ArrayList<>();
		if (response != null)
		{
			try
			{
				try
				{
					JSONArray jNoteArray = new JSONArray(response);
					// Notes are added in array order. A JSONException on note k stops the loop, so
					// notes 0 to k-1 reach the fragment and the rest are dropped.
					for (int i = 0; i < jNoteArray.length(); i++)
					{
						JSONObject singleJNote = jNoteArray.getJSONObject(i);
						String id = optString(singleJNote, "id");
						String noteID = optString(singleJNote, "journalNoteId");
						String notes = optString(singleJNote, "notes");
						String noteType = optString(singleJNote, "noteType");
						// Unlike the string fields, getInt and getBoolean throw when the key is
						// missing or not convertible. This makes noteTypeId, allowDelete and
						// commentCount required on every note.
						int noteTypeId = singleJNote.getInt("noteTypeId");
						String dateTime = optString(singleJNote, "journalNoteDateTime");
						String noteName = optString(singleJNote, "noteName");
						boolean allowDelete = singleJNote.getBoolean("allowDelete");
						int commentCount = singleJNote.getInt("commentCount");
						// Stays null when createdBy is absent or JSON null, and JNote then
						// receives a null creator.
						JEmployee employee = null;
						if (!singleJNote.isNull("createdBy"))
						{
							JSONObject employeeJson = singleJNote.getJSONObject("createdBy");
							String empId = optString(employeeJson, "empId");
							String empName = optString(employeeJson, "empName");
							String empTitle = optString(employeeJson, "empTitle");
							String empImageId = optString(employeeJson, "empImageId");
							String empImageUrl = optString(employeeJson, "empImageUrl");
							String locationAbbr = optString(employeeJson, "locationAbbr");
							employee = new JEmployee(empId, empName, empTitle, empImageId, empImageUrl, locationAbbr);
						}

						// Each child list is created on its first element, so it stays null both
						// when the key is absent and when the array is empty. Consumers see null,
						// never an empty list.
						ArrayList<JLocation> locationsList = null;
						if (!singleJNote.isNull("locations"))
						{
							// getJSONArray throws if the value is present but is not an array,
							// which ends parsing of the page at this note.
							JSONArray locationArray = singleJNote.getJSONArray("locations");
							for (int j = 0; j < locationArray.length(); j++)
							{
								JSONObject singleLocation = locationArray.getJSONObject(j);
								String locationId = optString(singleLocation, "id");
								String noteId = optString(singleLocation, "trnJournalNoteId");
								String jLocationId = optString(singleLocation, "locationId");
								String locationName = optString(singleLocation, "locationName");
								String locationAbbr = optString(singleLocation, "locationAbbr");
								String address = optString(singleLocation, "address");
								String pcNumber = optString(singleLocation, "pcNumber");


								if (pageNo == 1)
								{
									ContentValues cv = new ContentValues();
									cv.put("id", locationId);
									cv.put("noteId", noteId);
									cv.put("locationId", jLocationId);
									cv.put("locationName", locationName);
									cv.put("locationAbbr", locationAbbr);
									cv.put("address", address);
									cv.put("pcNumber", pcNumber);
								}

								JLocation jLocation = new JLocation(locationId, noteId, jLocationId, locationName, locationAbbr, address, pcNumber);

								if (locationsList == null)
								{
									locationsList = new ArrayList<>();
								}
								locationsList.add(jLocation);
							}
						}
						ArrayList<JShift> shiftList = null;
						if (!singleJNote.isNull("shifts"))
						{
							JSONArray shiftArray = singleJNote.getJSONArray("shifts");
							for (int j = 0; j < shiftArray.length(); j++)
							{
								JSONObject singleShift = shiftArray.getJSONObject(j);
								String shiftId = optString(singleShift, "id");
								String noteId = optString(singleShift, "trnJournalNoteId");
								String jShiftId = optString(singleShift, "shiftId");
								String shiftName = optString(singleShift, "shiftName");

								if (pageNo == 1)
								{
									ContentValues cv = new ContentValues();
									cv.put("id", shiftId);
									cv.put("noteId", noteId);
									cv.put("shiftId", jShiftId);
									cv.put("shiftName", shiftName);
								}

								JShift jShift = new JShift(shiftId, noteId, jShiftId, shiftName);
								if (shiftList == null)
								{
									shiftList = new ArrayList<>();
								}
								shiftList.add(jShift);
							}
						}
						ArrayList<JEmployee> employeeList = null;
						if (!singleJNote.isNull("employees"))
						{
							JSONArray empArray = singleJNote.getJSONArray("employees");
							for (int j = 0; j < empArray.length(); j++)
							{
								JSONObject singleEmployee = empArray.getJSONObject(j);
								String employeeAutoId = optString(singleEmployee, "id");
								String noteId = optString(singleEmployee, "trnJournalNoteId");
								String employeeId = optString(singleEmployee, "empId");
								String employeeName = optString(singleEmployee, "employeeName");
								String title = optString(singleEmployee, "title");
								String avtar = optString(singleEmployee, "avtar");
								String locationAbbr = optString(singleEmployee, "locationAbbr");

								if (pageNo == 1)
								{
									ContentValues cv = new ContentValues();
									cv.put("id", employeeAutoId);
									cv.put("noteId", noteId);
									cv.put("empId", employeeId);
									cv.put("employeeName", employeeName);
									cv.put("empTitle", title);
									cv.put("empImageUrl", avtar);
									cv.put("locationAbbr", locationAbbr);
								}


								// The avtar value fills the image URL slot and the image id slot
								// is null. The row's own "id" is read but the employee object is
								// built from empId instead.
								JEmployee jEmployee = new JEmployee(employeeId, employeeName, title, null, avtar, locationAbbr);
								if (employeeList == null)
								{
									employeeList = new ArrayList<>();
								}
								employeeList.add(jEmployee);
							}
						}

						ArrayList<JRegion> regionList = null;
						if (!singleJNote.isNull("regions"))
						{
							JSONArray regionArray = singleJNote.getJSONArray("regions");
							for (int j = 0; j < regionArray.length(); j++)
							{
								JSONObject singleRegion = regionArray.getJSONObject(j);
								String regionAutoId = optString(singleRegion, "id");
								String noteId = optString(singleRegion, "trnJournalNoteId");
								String regionId = optString(singleRegion, "regionId");
								String regionName = optString(singleRegion, "regionName");

								if (pageNo == 1)
								{
									ContentValues cv = new ContentValues();
									cv.put("id", regionAutoId);
									cv.put("noteId", noteId);
									cv.put("regionId", regionId);
									cv.put("regionName", regionName);
								}


								JRegion jRegion = new JRegion(regionAutoId, noteId, regionId, regionName);
								if (regionList == null)
								{
									regionList = new ArrayList<>();
								}
								regionList.add(jRegion);
							}
						}
						ArrayList<JAttachment> attachmentList = null;

						if (!singleJNote.isNull("attachedMedias"))
						{
							JSONArray attachmentArray = singleJNote.getJSONArray("attachedMedias");
							for (int j = 0; j < attachmentArray.length(); j++)
							{
								JSONObject singleAttachment = attachmentArray.getJSONObject(j);

								String filetype = optString(singleAttachment, "fileType");
								String url = optString(singleAttachment, "url");
								String minioImgID = optString(singleAttachment, "imageId");

								if (pageNo == 1)
								{
									ContentValues cv = new ContentValues();
									cv.put("fileId", minioImgID);
									cv.put("fileName", "");
									cv.put("fileUrl", url);
									cv.put("fileType", filetype);
									cv.put("noteId", id);
								}

								// The attachment is tied to the enclosing note's "id", not to a
								// per-attachment note reference, and its file name is an empty
								// string.
								JAttachment jAttachment = new JAttachment("", filetype, url, minioImgID, id);
								if (attachmentList == null)
								{
									attachmentList = new ArrayList<>();
								}
								attachmentList.add(jAttachment);
							}
						}

						// allowDelete is stored as 1 or 0 rather than a boolean. This constructor
						// also takes noteType and noteTypeId, which the detail parser does not
						// read.
						JNote jNote = new JNote(id, noteID, noteName, noteType, noteTypeId, notes, dateTime, allowDelete ? 1 : 0, commentCount, employee, locationsList, regionList, employeeList, shiftList, attachmentList);

						if (pageNo == 1)
						{
							ContentValues cv = new ContentValues();
							cv.put("id", id);
							cv.put("noteId", noteID);
							cv.put("notes", notes);
							cv.put("noteType", noteType);
							cv.put("noteTypeId", noteTypeId);
							cv.put("noteDateTime", dateTime);
							cv.put("noteName", noteName);
							cv.put("allowDelete", allowDelete);
							cv.put("commentCount", commentCount);
							if (employee != null)
							{
								cv.put("empId", employee.getEmpId());
								cv.put("empName", employee.getEmpName());
								cv.put("empTitle", employee.getEmpTitle());
								cv.put("empImageId", employee.getEmpImageId());
								cv.put("empImageUrl", employee.getEmpImageUrl());
							}
						}

						// A note is added only after all its fields and child arrays have parsed,
						// so no half-built note ever enters the list.
						jNoteList.add(jNote);
					}
				}
				catch (JSONException e)
				{
					// handleError runs here first, and dataParsingCompleted runs afterward from
					// finally, so on a JSON error the fragment gets both callbacks in that order.
					Log.e("Parser", "JSONException while parsing response :" + e);
					noteFragment.handleError(e);
				}
				finally
				{
					noteFragment.dataParsingCompleted(jNoteList);
				}
			}
			catch (Exception ex)
			{
				// Covers non-JSON failures during parsing and exceptions thrown by either
				// callback. In those cases the finally block has already run, so handleError
				// arrives after dataParsingCompleted.
				noteFragment.handleError(ex);
			}
		}
	}

	/**
	 * Parses a single note object with its comments. On success the activity receives
	 * dataParseSuccessfully with the note. On a JSONException it receives noteDetailAPIFailure and
	 * then still receives dataParseSuccessfully with null, because that call sits in finally. A
	 * null response triggers neither callback. Exceptions other than JSONException are not caught
	 * here and propagate after the finally callback.
	 */
	public void parseNoteDetailData(JNoteCommentActivity activity, String response)
	{
		if (response != null)
		{
			// Stays null unless every field parses, so a null in the success callback marks a
			// failed parse.
			JNote jNote = null;
			try
			{
				JSONObject singleJNote = new JSONObject(response);
				String id = optString(singleJNote, "id");
				String noteID = optString(singleJNote, "journalNoteId");
				String notes = optString(singleJNote, "notes");
				String dateTime = optString(singleJNote, "journalNoteDateTime");
				String noteName = optString(singleJNote, "noteName");
				// allowDelete and commentCount are required here too. noteType and noteTypeId are
				// not read for the detail view.
				boolean allowDelete = singleJNote.getBoolean("allowDelete");
				int commentCount = singleJNote.getInt("commentCount");

				JEmployee employee = null;
				if (!singleJNote.isNull("createdBy"))
				{
					JSONObject employeeJson = singleJNote.getJSONObject("createdBy");
					String empId = optString(employeeJson, "empId");
					String empName = optString(employeeJson, "empName");
					String empTitle = optString(employeeJson, "empTitle");
					String empImageId = optString(employeeJson, "empImageId");
					String empImageUrl = optString(employeeJson, "empImageUrl");
					String locationAbbr = optString(employeeJson, "locationAbbr");
					employee = new JEmployee(empId, empName, empTitle, empImageId, empImageUrl, locationAbbr);
				}

				ArrayList<JLocation> locationsList = null;
				if (!singleJNote.isNull("locations"))
				{
					JSONArray locationArray = singleJNote.getJSONArray("locations");
					for (int j = 0; j < locationArray.length(); j++)
					{
						JSONObject singleLocation = locationArray.getJSONObject(j);
						String locationId = optString(singleLocation, "id");
						String noteId = optString(singleLocation, "trnJournalNoteId");
						String jLocationId = optString(singleLocation, "locationId");
						String locationName = optString(singleLocation, "locationName");
						String locationAbbr = optString(singleLocation, "locationAbbr");

						// The five-argument JLocation leaves out address and pcNumber, which only
						// the list parser reads.
						JLocation jLocation = new JLocation(locationId, noteId, jLocationId, locationName, locationAbbr);
						if (locationsList == null)
						{
							locationsList = new ArrayList<>();
						}
						locationsList.add(jLocation);
					}
				}
				ArrayList<JShift> shiftList = null;
				if (!singleJNote.isNull("shifts"))
				{
					JSONArray shiftArray = singleJNote.getJSONArray("shifts");
					for (int j = 0; j < shiftArray.length(); j++)
					{
						JSONObject singleShift = shiftArray.getJSONObject(j);
						String autoShiftId = optString(singleShift, "id");
						String noteId = optString(singleShift, "trnJournalNoteId");
						String jShiftId = optString(singleShift, "shiftId");
						String shiftName = optString(singleShift, "shiftName");

						JShift jShift = new JShift(autoShiftId, noteId, jShiftId, shiftName);
						if (shiftList == null)
						{
							shiftList = new ArrayList<>();
						}
						shiftList.add(jShift);
					}
				}

				ArrayList<JEmployee> employeeList = null;
				if (!singleJNote.isNull("employees"))
				{
					JSONArray empArray = singleJNote.getJSONArray("employees");
					for (int j = 0; j < empArray.length(); j++)
					{
						JSONObject singleEmployee = empArray.getJSONObject(j);
						String autoEmpId = optString(singleEmployee, "id");
						String noteId = optString(singleEmployee, "trnJournalNoteId");
						String jEmpId = optString(singleEmployee, "empId");
						String employeeName = optString(singleEmployee, "employeeName");

						// Only id and name are kept for tagged employees; title, image and
						// location abbreviation are passed as null.
						JEmployee jEmployee = new JEmployee(jEmpId, employeeName, null, null, null, null);
						if (employeeList == null)
						{
							employeeList = new ArrayList<>();
						}
						employeeList.add(jEmployee);
					}
				}
				ArrayList<JRegion> regionList = null;
				if (!singleJNote.isNull("regions"))
				{
					JSONArray regionArray = singleJNote.getJSONArray("regions");
					for (int j = 0; j < regionArray.length(); j++)
					{
						JSONObject singleRegion = regionArray.getJSONObject(j);
						String reginAutoId = optString(singleRegion, "id");
						String noteId = optString(singleRegion, "trnJournalNoteId");
						String regionId = optString(singleRegion, "regionId");
						String regionName = optString(singleRegion, "regionName");

						JRegion jRegion = new JRegion(reginAutoId, noteId, regionId, regionName);
						if (regionList == null)
						{
							regionList = new ArrayList<>();
						}
						regionList.add(jRegion);
					}
				}
				ArrayList<JAttachment> attachmentList = null;
				if (!singleJNote.isNull("attachedMedias"))
				{
					JSONArray attachmentArray = singleJNote.getJSONArray("attachedMedias");
					for (int j = 0; j < attachmentArray.length(); j++)
					{
						JSONObject singleAttachment = attachmentArray.getJSONObject(j);

						String url = optString(singleAttachment, "url");
						String filetype = optString(singleAttachment, "fileType");
						String minioImgID = optString(singleAttachment, "imageId");

						// As in the list parser, attachments carry the note's own id and an empty
						// file name.
						JAttachment jAttachment = new JAttachment("", filetype, url, minioImgID, id);
						if (attachmentList == null)
						{
							attachmentList = new ArrayList<>();
						}
						attachmentList.add(jAttachment);
					}
				}

				ArrayList<JNoteComment> commentList = null;
				JSONArray commentArray = null;
				// Comments follow the same rule as the other child lists: null when absent or
				// empty, otherwise in server order. Each comment needs allowModify, and a missing
				// value fails the whole note.
				if (!singleJNote.isNull("comments"))
				{
					commentArray = singleJNote.getJSONArray("comments");
					for (int j = 0; j < commentArray.length(); j++)
					{
						JSONObject singleComment = commentArray.getJSONObject(j);
						String id1 = optString(singleComment, "id");
						String noteID1 = optString(singleComment, "trnJournalNoteId");
						String comment = optString(singleComment, "comment");
						String commentDateTime = optString(singleComment, "commentDateTime");
						boolean allowModify = singleComment.getBoolean("allowModify");
						JEmployee employee1 = null;
						if (!singleComment.isNull("createdBy"))
						{
							JSONObject employeeJson = singleComment.getJSONObject("createdBy");
							String empId = optString(employeeJson, "empId");
							String empName = optString(employeeJson, "empName");
							String empTitle = optString(employeeJson, "empTitle");
							String empImageId = optString(employeeJson, "empImageId");
							String empImageUrl = optString(employeeJson, "empImageUrl");
							String locationAbbr = optString(employeeJson, "locationAbbr");
							employee1 = new JEmployee(empId, empName, empTitle, empImageId, empImageUrl, locationAbbr);
						}

						// allowModify becomes 1 or 0. The comment's creator may be null when
						// createdBy is absent.
						JNoteComment jNoteComment = new JNoteComment(id1, comment, commentDateTime, noteID1, allowModify ? 1 : 0, employee1);
						if (commentList == null)
						{
							commentList = new ArrayList<>();
						}
						commentList.add(jNoteComment);
					}
				}

				// This is a different JNote constructor from the list parser's: it takes the
				// comment list and has no noteType or noteTypeId arguments.
				jNote = new JNote(id, noteID, noteName, notes, dateTime, allowDelete ? 1 : 0, commentCount, employee, locationsList, regionList, employeeList, shiftList, attachmentList, commentList);
			}
			catch (JSONException e)
			{
				Log.e("Parser", "JSONException while parsing response :" + e);
				activity.noteDetailAPIFailure(e);
			}
			finally
			{
				activity.dataParseSuccessfully(jNote);
			}
		}
	}
}

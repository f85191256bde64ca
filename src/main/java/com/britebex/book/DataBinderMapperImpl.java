/*
 * Maps this module's Android layout resources to their data-binding classes, and maps binding tags
 * and BR ids back to layout ids and names. A getDataBinder call turns the R.layout id into a
 * compact internal id through INTERNAL_LAYOUT_ID_LOOKUP and reads the root view's tag. It then
 * hands both to one of two switch methods, chosen by which block of 50 the id falls in, and that
 * method uses the tag to pick the default or sw600dp binding class. getLayoutId and
 * convertBrIdToString go the other way, reading two nested holder tables that are built on first
 * use. collectDependencies returns the other mappers to use alongside this one.
 */
package com.britebex.book;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.britebex.book.databinding.ActivityAddCommentBindingImpl;
import com.britebex.book.databinding.ActivityCaDetailsBindingImpl;
import com.britebex.book.databinding.ActivityCaDetailsBindingSw600dpImpl;
import com.britebex.book.databinding.ActivityCaRaiseTicketBindingImpl;
import com.britebex.book.databinding.ActivityCaopenCloseListBindingImpl;
import com.britebex.book.databinding.ActivityImagePreviewBindingImpl;
import com.britebex.book.databinding.ActivityMainBindingImpl;
import com.britebex.book.databinding.ActivityPlayVideoBindingImpl;
import com.britebex.book.databinding.ActivityRaiseTicketBindingImpl;
import com.britebex.book.databinding.ActivityRetakeAndCloseCaBindingImpl;
import com.britebex.book.databinding.ActivityShareCaBindingImpl;
import com.britebex.book.databinding.ActivitySignOffBindingImpl;
import com.britebex.book.databinding.ActivitySubmitReviewWithSignBindingImpl;
import com.britebex.book.databinding.ActivityTaskDetail2BindingImpl;
import com.britebex.book.databinding.ActivityViewPdfBindingImpl;
import com.britebex.book.databinding.BackButtonHeaderLayoutBindingImpl;
import com.britebex.book.databinding.BackbuttonHeaderBindingImpl;
import com.britebex.book.databinding.DialogFragmentActionsBindingImpl;
import com.britebex.book.databinding.DialogFragmentEmployeeListBindingImpl;
import com.britebex.book.databinding.DialogFragmentItemSelectionBindingImpl;
import com.britebex.book.databinding.DialogFragmentPlayAudioBindingImpl;
import com.britebex.book.databinding.DialogFragmentRecorderBindingImpl;
import com.britebex.book.databinding.DialogFragmentSingleItemSelectionBindingImpl;
import com.britebex.book.databinding.DialogFragmentTextInputBindingImpl;
import com.britebex.book.databinding.DialogSignatureFragmentBindingImpl;
import com.britebex.book.databinding.EquipmentListItemBindingImpl;
import com.britebex.book.databinding.FragmentCaActivityTabBindingImpl;
import com.britebex.book.databinding.FragmentCaListBindingImpl;
import com.britebex.book.databinding.FragmentRaiseTicketBindingImpl;
import com.britebex.book.databinding.FragmentTaskDetailBindingImpl;
import com.britebex.book.databinding.FragmentTaskMenuBindingImpl;
import com.britebex.book.databinding.FragmentTaskMenuBindingSw600dpImpl;
import com.britebex.book.databinding.FragmentTaskRvBindingImpl;
import com.britebex.book.databinding.FragmentTicketDetailsBindingImpl;
import com.britebex.book.databinding.FragmentWebViewBindingImpl;
import com.britebex.book.databinding.HeaderWithSubmitBindingImpl;
import com.britebex.book.databinding.InputCheckboxBindingImpl;
import com.britebex.book.databinding.InputImageBindingImpl;
import com.britebex.book.databinding.InputNumericBindingImpl;
import com.britebex.book.databinding.InputSignatureBindingImpl;
import com.britebex.book.databinding.InputYesnoBindingImpl;
import com.britebex.book.databinding.LayAddCommentBindingImpl;
import com.britebex.book.databinding.LayAnsMultiReadingNumberBindingImpl;
import com.britebex.book.databinding.LayAnsOneReadingNumberBindingImpl;
import com.britebex.book.databinding.LayAnsTextInputBindingImpl;
import com.britebex.book.databinding.LayCaCommonDetailsBindingImpl;
import com.britebex.book.databinding.LayCaListBindingImpl;
import com.britebex.book.databinding.LayCaListBindingSw600dpImpl;
import com.britebex.book.databinding.LayCaQuestionDetailsBindingImpl;
import com.britebex.book.databinding.LayCommonCaIconBindingImpl;
import com.britebex.book.databinding.LayQuestionItemBindingImpl;
import com.britebex.book.databinding.LayRetakeReadingCaDetailsBindingImpl;
import com.britebex.book.databinding.LaySingleSelectionItemBindingImpl;
import com.britebex.book.databinding.LayTaskDetailGroupBindingImpl;
import com.britebex.book.databinding.LayTaskItemCommonDetailsBindingImpl;
import com.britebex.book.databinding.LayTaskRvItemAllBindingImpl;
import com.britebex.book.databinding.LayTaskRvItemBindingImpl;
import com.britebex.book.databinding.LayoutActionItemBindingImpl;
import com.britebex.book.databinding.LayoutAttachmentBindingImpl;
import com.britebex.book.databinding.LayoutCaActivityListItemBindingImpl;
import com.britebex.book.databinding.LayoutCaListItemBindingImpl;
import com.britebex.book.databinding.LayoutCommonHeaderBindingImpl;
import com.britebex.book.databinding.LayoutEmployeeHeaderBindingImpl;
import com.britebex.book.databinding.LayoutHeaderWithCrossBindingImpl;
import com.britebex.book.databinding.LayoutImagePreviewPagerItemBindingImpl;
import com.britebex.book.databinding.LayoutSearchBindingImpl;
import com.britebex.book.databinding.LayoutSelectionHeaderBindingImpl;
import com.britebex.book.databinding.LayoutTimerBindingImpl;
import com.britebex.book.databinding.LayoutTimerQuestionViewBindingImpl;
import com.britebex.book.databinding.NoPickerBindingImpl;
import com.britebex.book.databinding.QuestionListAttachmentLayoutBindingImpl;
import com.britebex.book.databinding.RowEmployeeListBindingImpl;
import com.britebex.book.databinding.RowTitleListBindingImpl;
import com.britebex.book.databinding.ScannedDeviceListBindingImpl;
import com.britebex.book.databinding.TempRecordPickerBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * All lookup state is static and is filled only in static initializers, so instances carry no
 * fields and any number of them read the same tables. No method writes to a table after
 * initialization. That is why every override can be called on a fresh instance with no setup, and
 * why a call on one instance cannot change what another sees. The class does its work in lookups
 * and string comparisons; the binding classes it constructs do the actual view wiring.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run from 1 to 72 with no gaps, one per layout name, ordered by layout file name.
   * They must stay above zero, because SparseIntArray.get returns 0 for a resource id it does not
   * hold and getDataBinder treats 0 as a layout this mapper does not own. The value also picks the
   * switch method: (id - 1) / 50 selects internalGetViewDataBinding0 for ids 1 to 50 and
   * internalGetViewDataBinding1 for ids 51 to 72.
   */
  private static final int LAYOUT_ACTIVITYADDCOMMENT = 1;

  private static final int LAYOUT_ACTIVITYCADETAILS = 2;

  private static final int LAYOUT_ACTIVITYCARAISETICKET = 3;

  private static final int LAYOUT_ACTIVITYCAOPENCLOSELIST = 4;

  private static final int LAYOUT_ACTIVITYIMAGEPREVIEW = 5;

  private static final int LAYOUT_ACTIVITYMAIN = 6;

  private static final int LAYOUT_ACTIVITYPLAYVIDEO = 7;

  private static final int LAYOUT_ACTIVITYRAISETICKET = 8;

  private static final int LAYOUT_ACTIVITYRETAKEANDCLOSECA = 9;

  private static final int LAYOUT_ACTIVITYSHARECA = 10;

  private static final int LAYOUT_ACTIVITYSIGNOFF = 11;

  private static final int LAYOUT_ACTIVITYSUBMITREVIEWWITHSIGN = 12;

  private static final int LAYOUT_ACTIVITYTASKDETAIL2 = 13;

  private static final int LAYOUT_ACTIVITYVIEWPDF = 14;

  private static final int LAYOUT_BACKBUTTONHEADERLAYOUT = 15;

  private static final int LAYOUT_BACKBUTTONHEADER = 16;

  private static final int LAYOUT_DIALOGFRAGMENTACTIONS = 17;

  private static final int LAYOUT_DIALOGFRAGMENTEMPLOYEELIST = 18;

  private static final int LAYOUT_DIALOGFRAGMENTITEMSELECTION = 19;

  private static final int LAYOUT_DIALOGFRAGMENTPLAYAUDIO = 20;

  private static final int LAYOUT_DIALOGFRAGMENTRECORDER = 21;

  private static final int LAYOUT_DIALOGFRAGMENTSINGLEITEMSELECTION = 22;

  private static final int LAYOUT_DIALOGFRAGMENTTEXTINPUT = 23;

  private static final int LAYOUT_DIALOGSIGNATUREFRAGMENT = 24;

  private static final int LAYOUT_EQUIPMENTLISTITEM = 25;

  private static final int LAYOUT_FRAGMENTCAACTIVITYTAB = 26;

  private static final int LAYOUT_FRAGMENTCALIST = 27;

  private static final int LAYOUT_FRAGMENTRAISETICKET = 28;

  private static final int LAYOUT_FRAGMENTTASKDETAIL = 29;

  private static final int LAYOUT_FRAGMENTTASKMENU = 30;

  private static final int LAYOUT_FRAGMENTTASKRV = 31;

  private static final int LAYOUT_FRAGMENTTICKETDETAILS = 32;

  private static final int LAYOUT_FRAGMENTWEBVIEW = 33;

  private static final int LAYOUT_HEADERWITHSUBMIT = 34;

  private static final int LAYOUT_INPUTCHECKBOX = 35;

  private static final int LAYOUT_INPUTIMAGE = 36;

  private static final int LAYOUT_INPUTNUMERIC = 37;

  private static final int LAYOUT_INPUTSIGNATURE = 38;

  private static final int LAYOUT_INPUTYESNO = 39;

  private static final int LAYOUT_LAYADDCOMMENT = 40;

  private static final int LAYOUT_LAYANSMULTIREADINGNUMBER = 41;

  private static final int LAYOUT_LAYANSONEREADINGNUMBER = 42;

  private static final int LAYOUT_LAYANSTEXTINPUT = 43;

  private static final int LAYOUT_LAYCACOMMONDETAILS = 44;

  private static final int LAYOUT_LAYCALIST = 45;

  private static final int LAYOUT_LAYCAQUESTIONDETAILS = 46;

  private static final int LAYOUT_LAYCOMMONCAICON = 47;

  private static final int LAYOUT_LAYQUESTIONITEM = 48;

  private static final int LAYOUT_LAYRETAKEREADINGCADETAILS = 49;

  /**
   * Id 50 is the last one served by internalGetViewDataBinding0, since (50 - 1) / 50 = 0.
   * Renumbering a layout across this boundary means moving its case to the other switch method as
   * well; otherwise the dispatch reaches a method with no case for it and the result is null.
   */
  private static final int LAYOUT_LAYSINGLESELECTIONITEM = 50;

  /**
   * Id 51 opens the second group, since (51 - 1) / 50 = 1, so its case sits in
   * internalGetViewDataBinding1 rather than the first method.
   */
  private static final int LAYOUT_LAYTASKDETAILGROUP = 51;

  private static final int LAYOUT_LAYTASKITEMCOMMONDETAILS = 52;

  private static final int LAYOUT_LAYTASKRVITEM = 53;

  private static final int LAYOUT_LAYTASKRVITEMALL = 54;

  private static final int LAYOUT_LAYOUTACTIONITEM = 55;

  private static final int LAYOUT_LAYOUTATTACHMENT = 56;

  private static final int LAYOUT_LAYOUTCAACTIVITYLISTITEM = 57;

  private static final int LAYOUT_LAYOUTCALISTITEM = 58;

  private static final int LAYOUT_LAYOUTCOMMONHEADER = 59;

  private static final int LAYOUT_LAYOUTEMPLOYEEHEADER = 60;

  private static final int LAYOUT_LAYOUTHEADERWITHCROSS = 61;

  private static final int LAYOUT_LAYOUTIMAGEPREVIEWPAGERITEM = 62;

  private static final int LAYOUT_LAYOUTSEARCH = 63;

  private static final int LAYOUT_LAYOUTSELECTIONHEADER = 64;

  private static final int LAYOUT_LAYOUTTIMER = 65;

  private static final int LAYOUT_LAYOUTTIMERQUESTIONVIEW = 66;

  private static final int LAYOUT_NOPICKER = 67;

  private static final int LAYOUT_QUESTIONLISTATTACHMENTLAYOUT = 68;

  private static final int LAYOUT_ROWEMPLOYEELIST = 69;

  private static final int LAYOUT_ROWTITLELIST = 70;

  private static final int LAYOUT_SCANNEDDEVICELIST = 71;

  /**
   * The highest id, 72, gives (72 - 1) / 50 = 1. A layout numbered 101 or above would give 2, for
   * which getDataBinder has no case, so it would be answered with null even with a matching tag.
   */
  private static final int LAYOUT_TEMPRECORDPICKER = 72;

  /**
   * Keyed by the app's R.layout resource id and valued by the internal ids above. The initial
   * capacity of 72 equals the number of entries put in the static block, so the array does not
   * have to grow while it is filled. The three layouts with sw600dp variants share one resource id
   * with their default versions, so each layout name has a single entry here and the variant is
   * chosen later by tag.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(72);

  static {
    // Runs when the outer class is initialized, before any getDataBinder call can read the table.
    // Each R.layout constant maps to exactly one internal id. A layout left out of this block
    // makes getDataBinder return null for it even if a case for its internal id exists in a switch
    // method, because the lookup would yield 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_comment, LAYOUT_ACTIVITYADDCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ca_details, LAYOUT_ACTIVITYCADETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ca_raise_ticket, LAYOUT_ACTIVITYCARAISETICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_caopen_close_list, LAYOUT_ACTIVITYCAOPENCLOSELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_preview, LAYOUT_ACTIVITYIMAGEPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_play_video, LAYOUT_ACTIVITYPLAYVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_raise_ticket, LAYOUT_ACTIVITYRAISETICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_retake_and_close_ca, LAYOUT_ACTIVITYRETAKEANDCLOSECA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share_ca, LAYOUT_ACTIVITYSHARECA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_off, LAYOUT_ACTIVITYSIGNOFF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_submit_review_with_sign, LAYOUT_ACTIVITYSUBMITREVIEWWITHSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_task_detail2, LAYOUT_ACTIVITYTASKDETAIL2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_view_pdf, LAYOUT_ACTIVITYVIEWPDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.back_button_header_layout, LAYOUT_BACKBUTTONHEADERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.backbutton_header, LAYOUT_BACKBUTTONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_actions, LAYOUT_DIALOGFRAGMENTACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_employee_list, LAYOUT_DIALOGFRAGMENTEMPLOYEELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_item_selection, LAYOUT_DIALOGFRAGMENTITEMSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_play_audio, LAYOUT_DIALOGFRAGMENTPLAYAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_recorder, LAYOUT_DIALOGFRAGMENTRECORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_single_item_selection, LAYOUT_DIALOGFRAGMENTSINGLEITEMSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_text_input, LAYOUT_DIALOGFRAGMENTTEXTINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_signature_fragment, LAYOUT_DIALOGSIGNATUREFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.equipment_list_item, LAYOUT_EQUIPMENTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ca_activity_tab, LAYOUT_FRAGMENTCAACTIVITYTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ca_list, LAYOUT_FRAGMENTCALIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_raise_ticket, LAYOUT_FRAGMENTRAISETICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_task_detail, LAYOUT_FRAGMENTTASKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_task_menu, LAYOUT_FRAGMENTTASKMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_task_rv, LAYOUT_FRAGMENTTASKRV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ticket_details, LAYOUT_FRAGMENTTICKETDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web_view, LAYOUT_FRAGMENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_with_submit, LAYOUT_HEADERWITHSUBMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.input_checkbox, LAYOUT_INPUTCHECKBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.input_image, LAYOUT_INPUTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.input_numeric, LAYOUT_INPUTNUMERIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.input_signature, LAYOUT_INPUTSIGNATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.input_yesno, LAYOUT_INPUTYESNO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lay_add_comment, LAYOUT_LAYADDCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lay_ans_multi_reading_number, LAYOUT_LAYANSMULTIREADINGNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lay_ans_one_reading_number, LAYOUT_LAYANSONEREADINGNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lay_ans_text_input, LAYOUT_LAYANSTEXTINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lay_ca_common_details, LAYOUT_LAYCACOMMONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lay_ca_list, LAYOUT_LAYCALIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lay_ca_question_details, LAYOUT_LAYCAQUESTIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lay_common_ca_icon, LAYOUT_LAYCOMMONCAICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lay_question_item, LAYOUT_LAYQUESTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lay_retake_reading_ca_details, LAYOUT_LAYRETAKEREADINGCADETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lay_single_selection_item, LAYOUT_LAYSINGLESELECTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lay_task_detail_group, LAYOUT_LAYTASKDETAILGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lay_task_item_common_details, LAYOUT_LAYTASKITEMCOMMONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lay_task_rv_item, LAYOUT_LAYTASKRVITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lay_task_rv_item_all, LAYOUT_LAYTASKRVITEMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_action_item, LAYOUT_LAYOUTACTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_attachment, LAYOUT_LAYOUTATTACHMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ca_activity_list_item, LAYOUT_LAYOUTCAACTIVITYLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ca_list_item, LAYOUT_LAYOUTCALISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_common_header, LAYOUT_LAYOUTCOMMONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_employee_header, LAYOUT_LAYOUTEMPLOYEEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_header_with_cross, LAYOUT_LAYOUTHEADERWITHCROSS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_image_preview_pager_item, LAYOUT_LAYOUTIMAGEPREVIEWPAGERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_search, LAYOUT_LAYOUTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_selection_header, LAYOUT_LAYOUTSELECTIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_timer, LAYOUT_LAYOUTTIMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_timer_question_view, LAYOUT_LAYOUTTIMERQUESTIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.no_picker, LAYOUT_NOPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.question_list_attachment_layout, LAYOUT_QUESTIONLISTATTACHMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_employee_list, LAYOUT_ROWEMPLOYEELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_title_list, LAYOUT_ROWTITLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scanned_device_list, LAYOUT_SCANNEDDEVICELIST);
    // Last of the 72 entries. A layout stays reachable only while its constant, this put, its case
    // in the matching switch method and its tag keys in InnerLayoutIdLookup agree with one
    // another.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.temp_record_picker, LAYOUT_TEMPRECORDPICKER);
  }

  /**
   * Builds the binding for internal ids 1 to 50. Each case compares the root view's tag with the
   * exact tag strings that layout may carry and constructs the matching binding class from the
   * given component and view; the component is passed through unchanged and this method reads
   * nothing from it. A known internal id with an unexpected tag throws IllegalArgumentException
   * naming the layout and echoing the tag, so a mismatched view is never bound with another
   * layout's class. Only getDataBinder calls this method.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The case labels are the 1-based internal constants, not R.layout values, so the switch does
    // not depend on resource ids; it only needs the ids from INTERNAL_LAYOUT_ID_LOOKUP to line up
    // with these labels.
    switch(internalId) {
      case  LAYOUT_ACTIVITYADDCOMMENT: {
        // The literal is on the left of equals, so a tag of another type, such as an Integer,
        // simply fails the match without a cast or a ClassCastException; a null tag never gets
        // here because getDataBinder rejects it first. The match is exact, including the folder
        // prefix and the _0 suffix.
        if ("layout/activity_add_comment_0".equals(tag)) {
          return new ActivityAddCommentBindingImpl(component, view);
        }
        // Reached when the layout id is known but the tag belongs to something else, for example a
        // view tagged "layout/activity_main_0" passed together with R.layout.activity_add_comment.
        // The message repeats the tag received so the mismatched view can be found.
        throw new IllegalArgumentException("The tag for activity_add_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCADETAILS: {
        // activity_ca_details has two binding classes. The tag names the resource folder, so
        // "layout-sw600dp/activity_ca_details_0" builds ActivityCaDetailsBindingSw600dpImpl and
        // the plain "layout/" tag builds ActivityCaDetailsBindingImpl. Both tags belong to the
        // same R.layout id and the same internal id 2, so the tag is the only thing that separates
        // them.
        if ("layout-sw600dp/activity_ca_details_0".equals(tag)) {
          return new ActivityCaDetailsBindingSw600dpImpl(component, view);
        }
        // The two tags are distinct strings and a tag can equal at most one of them, so the order
        // of these two checks does not change which class is built.
        if ("layout/activity_ca_details_0".equals(tag)) {
          return new ActivityCaDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ca_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCARAISETICKET: {
        if ("layout/activity_ca_raise_ticket_0".equals(tag)) {
          return new ActivityCaRaiseTicketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ca_raise_ticket is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCAOPENCLOSELIST: {
        if ("layout/activity_caopen_close_list_0".equals(tag)) {
          return new ActivityCaopenCloseListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_caopen_close_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYIMAGEPREVIEW: {
        if ("layout/activity_image_preview_0".equals(tag)) {
          return new ActivityImagePreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_image_preview is invalid. Received: " + tag);
      }
      // Trace for internal id 6: a view tagged "layout/activity_main_0" gets an
      // ActivityMainBindingImpl, while the same id with the tag "layout/activity_play_video_0"
      // falls through to the exception below.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPLAYVIDEO: {
        if ("layout/activity_play_video_0".equals(tag)) {
          return new ActivityPlayVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_play_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRAISETICKET: {
        if ("layout/activity_raise_ticket_0".equals(tag)) {
          return new ActivityRaiseTicketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_raise_ticket is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRETAKEANDCLOSECA: {
        if ("layout/activity_retake_and_close_ca_0".equals(tag)) {
          return new ActivityRetakeAndCloseCaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_retake_and_close_ca is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHARECA: {
        if ("layout/activity_share_ca_0".equals(tag)) {
          return new ActivityShareCaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_share_ca is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSIGNOFF: {
        if ("layout/activity_sign_off_0".equals(tag)) {
          return new ActivitySignOffBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sign_off is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUBMITREVIEWWITHSIGN: {
        if ("layout/activity_submit_review_with_sign_0".equals(tag)) {
          return new ActivitySubmitReviewWithSignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_submit_review_with_sign is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTASKDETAIL2: {
        if ("layout/activity_task_detail2_0".equals(tag)) {
          return new ActivityTaskDetail2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_task_detail2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIEWPDF: {
        if ("layout/activity_view_pdf_0".equals(tag)) {
          return new ActivityViewPdfBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_view_pdf is invalid. Received: " + tag);
      }
      // back_button_header_layout (id 15) and backbutton_header (id 16) are separate layouts with
      // separate binding classes; their tags differ in the underscore, and since equals compares
      // whole strings neither tag can match the other case.
      case  LAYOUT_BACKBUTTONHEADERLAYOUT: {
        if ("layout/back_button_header_layout_0".equals(tag)) {
          return new BackButtonHeaderLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for back_button_header_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_BACKBUTTONHEADER: {
        if ("layout/backbutton_header_0".equals(tag)) {
          return new BackbuttonHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for backbutton_header is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTACTIONS: {
        if ("layout/dialog_fragment_actions_0".equals(tag)) {
          return new DialogFragmentActionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_actions is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTEMPLOYEELIST: {
        if ("layout/dialog_fragment_employee_list_0".equals(tag)) {
          return new DialogFragmentEmployeeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_employee_list is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTITEMSELECTION: {
        if ("layout/dialog_fragment_item_selection_0".equals(tag)) {
          return new DialogFragmentItemSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_item_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTPLAYAUDIO: {
        if ("layout/dialog_fragment_play_audio_0".equals(tag)) {
          return new DialogFragmentPlayAudioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_play_audio is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTRECORDER: {
        if ("layout/dialog_fragment_recorder_0".equals(tag)) {
          return new DialogFragmentRecorderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_recorder is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTSINGLEITEMSELECTION: {
        if ("layout/dialog_fragment_single_item_selection_0".equals(tag)) {
          return new DialogFragmentSingleItemSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_single_item_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTTEXTINPUT: {
        if ("layout/dialog_fragment_text_input_0".equals(tag)) {
          return new DialogFragmentTextInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_text_input is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSIGNATUREFRAGMENT: {
        if ("layout/dialog_signature_fragment_0".equals(tag)) {
          return new DialogSignatureFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_signature_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_EQUIPMENTLISTITEM: {
        if ("layout/equipment_list_item_0".equals(tag)) {
          return new EquipmentListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for equipment_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCAACTIVITYTAB: {
        if ("layout/fragment_ca_activity_tab_0".equals(tag)) {
          return new FragmentCaActivityTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ca_activity_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCALIST: {
        if ("layout/fragment_ca_list_0".equals(tag)) {
          return new FragmentCaListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ca_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRAISETICKET: {
        if ("layout/fragment_raise_ticket_0".equals(tag)) {
          return new FragmentRaiseTicketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_raise_ticket is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTASKDETAIL: {
        if ("layout/fragment_task_detail_0".equals(tag)) {
          return new FragmentTaskDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_task_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTASKMENU: {
        // Same pattern as activity_ca_details: the sw600dp tag selects
        // FragmentTaskMenuBindingSw600dpImpl, the plain tag FragmentTaskMenuBindingImpl, and any
        // other tag throws.
        if ("layout-sw600dp/fragment_task_menu_0".equals(tag)) {
          return new FragmentTaskMenuBindingSw600dpImpl(component, view);
        }
        if ("layout/fragment_task_menu_0".equals(tag)) {
          return new FragmentTaskMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_task_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTASKRV: {
        if ("layout/fragment_task_rv_0".equals(tag)) {
          return new FragmentTaskRvBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_task_rv is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTICKETDETAILS: {
        if ("layout/fragment_ticket_details_0".equals(tag)) {
          return new FragmentTicketDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ticket_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWEBVIEW: {
        if ("layout/fragment_web_view_0".equals(tag)) {
          return new FragmentWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_web_view is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERWITHSUBMIT: {
        if ("layout/header_with_submit_0".equals(tag)) {
          return new HeaderWithSubmitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_with_submit is invalid. Received: " + tag);
      }
      case  LAYOUT_INPUTCHECKBOX: {
        if ("layout/input_checkbox_0".equals(tag)) {
          return new InputCheckboxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for input_checkbox is invalid. Received: " + tag);
      }
      case  LAYOUT_INPUTIMAGE: {
        if ("layout/input_image_0".equals(tag)) {
          return new InputImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for input_image is invalid. Received: " + tag);
      }
      case  LAYOUT_INPUTNUMERIC: {
        if ("layout/input_numeric_0".equals(tag)) {
          return new InputNumericBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for input_numeric is invalid. Received: " + tag);
      }
      case  LAYOUT_INPUTSIGNATURE: {
        if ("layout/input_signature_0".equals(tag)) {
          return new InputSignatureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for input_signature is invalid. Received: " + tag);
      }
      case  LAYOUT_INPUTYESNO: {
        if ("layout/input_yesno_0".equals(tag)) {
          return new InputYesnoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for input_yesno is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYADDCOMMENT: {
        if ("layout/lay_add_comment_0".equals(tag)) {
          return new LayAddCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lay_add_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYANSMULTIREADINGNUMBER: {
        if ("layout/lay_ans_multi_reading_number_0".equals(tag)) {
          return new LayAnsMultiReadingNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lay_ans_multi_reading_number is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYANSONEREADINGNUMBER: {
        if ("layout/lay_ans_one_reading_number_0".equals(tag)) {
          return new LayAnsOneReadingNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lay_ans_one_reading_number is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYANSTEXTINPUT: {
        if ("layout/lay_ans_text_input_0".equals(tag)) {
          return new LayAnsTextInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lay_ans_text_input is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYCACOMMONDETAILS: {
        if ("layout/lay_ca_common_details_0".equals(tag)) {
          return new LayCaCommonDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lay_ca_common_details is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYCALIST: {
        // Here the default tag is tested before the sw600dp one, the reverse of the two other
        // variant layouts. Since a tag can equal only one literal, the result is the same either
        // way.
        if ("layout/lay_ca_list_0".equals(tag)) {
          return new LayCaListBindingImpl(component, view);
        }
        if ("layout-sw600dp/lay_ca_list_0".equals(tag)) {
          return new LayCaListBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lay_ca_list is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYCAQUESTIONDETAILS: {
        if ("layout/lay_ca_question_details_0".equals(tag)) {
          return new LayCaQuestionDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lay_ca_question_details is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYCOMMONCAICON: {
        if ("layout/lay_common_ca_icon_0".equals(tag)) {
          return new LayCommonCaIconBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lay_common_ca_icon is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYQUESTIONITEM: {
        if ("layout/lay_question_item_0".equals(tag)) {
          return new LayQuestionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lay_question_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYRETAKEREADINGCADETAILS: {
        if ("layout/lay_retake_reading_ca_details_0".equals(tag)) {
          return new LayRetakeReadingCaDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lay_retake_reading_ca_details is invalid. Received: " + tag);
      }
      // Last case of this method, internal id 50; ids from 51 up are handled by
      // internalGetViewDataBinding1.
      case  LAYOUT_LAYSINGLESELECTIONITEM: {
        if ("layout/lay_single_selection_item_0".equals(tag)) {
          return new LaySingleSelectionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lay_single_selection_item is invalid. Received: " + tag);
      }
    }
    // Reached only for an id with no case above. getDataBinder sends this method ids 1 to 50, each
    // of which has a case, so on that path every call either returns a binding or throws; this
    // null answers any other caller passing an id from the second group.
    return null;
  }

  /**
   * Second half of the dispatch, for internal ids 51 to 72, with the same exact-tag matching and
   * the same IllegalArgumentException on a mismatch as internalGetViewDataBinding0. None of the
   * layouts in this group has an sw600dp variant, so each case tests a single tag string before
   * constructing its binding class.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_LAYTASKDETAILGROUP: {
        if ("layout/lay_task_detail_group_0".equals(tag)) {
          return new LayTaskDetailGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lay_task_detail_group is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYTASKITEMCOMMONDETAILS: {
        if ("layout/lay_task_item_common_details_0".equals(tag)) {
          return new LayTaskItemCommonDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lay_task_item_common_details is invalid. Received: " + tag);
      }
      // lay_task_rv_item and lay_task_rv_item_all share a prefix, but the tags
      // "layout/lay_task_rv_item_0" and "layout/lay_task_rv_item_all_0" differ after it and equals
      // compares whole strings, so neither case can accept the other's view.
      case  LAYOUT_LAYTASKRVITEM: {
        if ("layout/lay_task_rv_item_0".equals(tag)) {
          return new LayTaskRvItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lay_task_rv_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYTASKRVITEMALL: {
        if ("layout/lay_task_rv_item_all_0".equals(tag)) {
          return new LayTaskRvItemAllBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lay_task_rv_item_all is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTACTIONITEM: {
        if ("layout/layout_action_item_0".equals(tag)) {
          return new LayoutActionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_action_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTATTACHMENT: {
        if ("layout/layout_attachment_0".equals(tag)) {
          return new LayoutAttachmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_attachment is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCAACTIVITYLISTITEM: {
        if ("layout/layout_ca_activity_list_item_0".equals(tag)) {
          return new LayoutCaActivityListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ca_activity_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCALISTITEM: {
        if ("layout/layout_ca_list_item_0".equals(tag)) {
          return new LayoutCaListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ca_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCOMMONHEADER: {
        if ("layout/layout_common_header_0".equals(tag)) {
          return new LayoutCommonHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_common_header is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEMPLOYEEHEADER: {
        if ("layout/layout_employee_header_0".equals(tag)) {
          return new LayoutEmployeeHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_employee_header is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHEADERWITHCROSS: {
        if ("layout/layout_header_with_cross_0".equals(tag)) {
          return new LayoutHeaderWithCrossBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_header_with_cross is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTIMAGEPREVIEWPAGERITEM: {
        if ("layout/layout_image_preview_pager_item_0".equals(tag)) {
          return new LayoutImagePreviewPagerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_image_preview_pager_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSEARCH: {
        if ("layout/layout_search_0".equals(tag)) {
          return new LayoutSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_search is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSELECTIONHEADER: {
        if ("layout/layout_selection_header_0".equals(tag)) {
          return new LayoutSelectionHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_selection_header is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTIMER: {
        if ("layout/layout_timer_0".equals(tag)) {
          return new LayoutTimerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_timer is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTIMERQUESTIONVIEW: {
        if ("layout/layout_timer_question_view_0".equals(tag)) {
          return new LayoutTimerQuestionViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_timer_question_view is invalid. Received: " + tag);
      }
      case  LAYOUT_NOPICKER: {
        if ("layout/no_picker_0".equals(tag)) {
          return new NoPickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for no_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_QUESTIONLISTATTACHMENTLAYOUT: {
        if ("layout/question_list_attachment_layout_0".equals(tag)) {
          return new QuestionListAttachmentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for question_list_attachment_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWEMPLOYEELIST: {
        if ("layout/row_employee_list_0".equals(tag)) {
          return new RowEmployeeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_employee_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWTITLELIST: {
        if ("layout/row_title_list_0".equals(tag)) {
          return new RowTitleListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_title_list is invalid. Received: " + tag);
      }
      case  LAYOUT_SCANNEDDEVICELIST: {
        if ("layout/scanned_device_list_0".equals(tag)) {
          return new ScannedDeviceListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for scanned_device_list is invalid. Received: " + tag);
      }
      // Internal id 72, the highest; further layouts would also land in this method until their
      // ids pass 100.
      case  LAYOUT_TEMPRECORDPICKER: {
        if ("layout/temp_record_picker_0".equals(tag)) {
          return new TempRecordPickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for temp_record_picker is invalid. Received: " + tag);
      }
    }
    // On the getDataBinder path this is never reached, because that method passes only ids 51 to
    // 72 here and each has a case. An id from the first group returns null here rather than
    // throwing.
    return null;
  }

  /**
   * Single-root entry point. It resolves the layout in three steps: R.layout id to internal id, a
   * null check on the root view's tag, then dispatch to the switch method for the id's group of
   * 50. A layout this mapper does not list yields null, so another mapper can be tried, while a
   * listed layout with a missing or wrong tag throws. The view passed in is used only for its tag
   * and as the constructor argument of the chosen binding class.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it does not hold, which is why no internal id is 0.
    // For example, R.layout.activity_main gives 6, and a resource id from another module gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so views of layouts owned
      // by other mappers are not inspected.
      final Object tag = view.getTag();
      // Without a tag there is nothing to choose a binding class by. This throws instead of
      // returning null, which keeps a wrong view apart from a layout this mapper does not own.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are split into groups of 50 per lookup method
      switch((localizedLayoutId - 1) / 50) {
        // Ids 1 to 50. For activity_main, (6 - 1) / 50 = 0, so internal id 6 goes to the first
        // method.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Ids 51 to 72. For temp_record_picker, (72 - 1) / 50 = 1, so it goes to the second
        // method.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Null here means an unknown layout id; every known id, 1 to 72, lands in one of the two cases
    // above and so returns a binding or throws.
    return null;
  }

  /**
   * Entry point for layouts inflated into several root views. It makes the same array, lookup and
   * tag checks as the single-view version, but its switch has no case labels. So for a layout of
   * this mapper it returns null once views[0] carries a tag, and throws if that tag is null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so the views[0] read below always has
    // an index 0 to read.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-to-internal id translation as the single-view method; 0 means the layout is
    // not listed in INTERNAL_LAYOUT_ID_LOOKUP.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is read; the other views in the array are not examined here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // With no case labels, every known layout leaves the switch at once and reaches the null
      // return below.
      switch(localizedLayoutId) {
      }
    }
    // Returned for unknown layout ids and, through the empty switch, for known ones whose first
    // view has a tag.
    return null;
  }

  /**
   * Reverse lookup from a binding tag string to the app's R.layout id, read from
   * InnerLayoutIdLookup. Both folder variants resolve to one id:
   * "layout-sw600dp/fragment_task_menu_0" and "layout/fragment_task_menu_0" each give
   * R.layout.fragment_task_menu. Unknown and null tags give 0, the same not-found value the
   * forward lookup uses.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning 0 early gives the same answer a missed lookup would, and avoids initializing
    // InnerLayoutIdLookup just to reject a null.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup runs its static block, so the 75-entry map is built
    // on the first non-null call and reused by every later one.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Auto-unboxing a null Integer would throw NullPointerException, so a miss is turned into 0
    // explicitly before the int is returned.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a BR field id into its property name: 47 gives "viewModel" and 0 gives "_all". An id
   * outside 0 to 48 gives null, because SparseArray.get returns null for a missing key; there is
   * no fallback to the dependency mappers here.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // This access is what first builds InnerBrLookup's table; until this method is called, the 49
    // names are not created.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the other mappers to use alongside this one for layouts and BR ids it does not cover:
   * the data-binding base adapters mapper and the login package's own mapper. Each call builds new
   * mapper instances and a new list, so a caller can keep or change the result without affecting
   * other callers.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The fully qualified name is needed because this class is itself named DataBinderMapperImpl;
    // the simple name would refer to this class. The same holds for the second mapper added below.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Mapper for the com.britebex.app.login package.
    result.add(new com.britebex.app.login.DataBinderMapperImpl());
    // The list is not stored in any field, so later calls are unaffected by what the caller does
    // with it.
    return result;
  }

  /**
   * Holder for the BR id to name table. As a nested static class it is initialized on the first
   * access to sKeys, not when the outer class loads, so its strings are created only once
   * convertBrIdToString is first called.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 49 equals the count of ids 0 to 48 put below. The keys are contiguous, so every id
     * in that range has a name and every id outside it has none.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(49);

    static {
      // Id 0 holds "_all"; the rest follow in sorted order of the name, with upper-case names
      // ahead of lower-case ones. Lookups go by id, not name, so "ViewListener" at 13 and
      // "viewListener" at 46 are separate entries despite differing only in case.
      sKeys.put(0, "_all");
      sKeys.put(1, "AdminLoginPinScreenViewModel");
      sKeys.put(2, "CaActivityListAdapter");
      sKeys.put(3, "CaActivityTabViewModel");
      sKeys.put(4, "CaListViewModel");
      sKeys.put(5, "ForgotPasswordViewModel");
      sKeys.put(6, "LoginData");
      sKeys.put(7, "LoginHistoryViewModel");
      sKeys.put(8, "ProfileViewModel");
      sKeys.put(9, "RememberPreference");
      sKeys.put(10, "SigninViewModel");
      sKeys.put(11, "TicketDetailsFragmentViewModel");
      sKeys.put(12, "UserLoginPreference");
      sKeys.put(13, "ViewListener");
      sKeys.put(14, "activityAttachmentCount");
      sKeys.put(15, "adapter");
      sKeys.put(16, "appPermissionEntity");
      sKeys.put(17, "caDetailsCommonViewModel");
      sKeys.put(18, "caListAdapter");
      sKeys.put(19, "caListViewModel");
      sKeys.put(20, "caOpenCloseCount");
      sKeys.put(21, "chronometerTextColor");
      sKeys.put(22, "clickHandler");
      sKeys.put(23, "correctiveAction");
      sKeys.put(24, "data");
      sKeys.put(25, "equipment");
      sKeys.put(26, "filterVisibleStatus");
      sKeys.put(27, "imagePreviewVm");
      sKeys.put(28, "isNa");
      sKeys.put(29, "lastIndex");
      sKeys.put(30, "listener");
      sKeys.put(31, "localCADTO");
      sKeys.put(32, "localCAViewModel");
      sKeys.put(33, "loginHistoryViewModel");
      sKeys.put(34, "model");
      sKeys.put(35, "pickVisibility");
      sKeys.put(36, "position");
      sKeys.put(37, "progressBarHelper");
      sKeys.put(38, "progressBarVisibility");
      sKeys.put(39, "removeAndImageViewVisibility");
      sKeys.put(40, "selectedPosition");
      sKeys.put(41, "tabVisibleStatus");
      sKeys.put(42, "tablet");
      sKeys.put(43, "taskItemUiController");
      sKeys.put(44, "ticketAttachmentCount");
      sKeys.put(45, "view");
      sKeys.put(46, "viewListener");
      sKeys.put(47, "viewModel");
      sKeys.put(48, "webViewFragmentViewModel");
    }
  }

  /**
   * Holder for the tag string to R.layout id map read by getLayoutId, initialized on first access
   * like InnerBrLookup. It has 75 keys for 72 layouts because activity_ca_details,
   * fragment_task_menu and lay_ca_list each have both a "layout/" and a "layout-sw600dp/" tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds a capacity of 75 up to a 128-slot table whose resize threshold at the default
     * load factor is 96, so the 75 puts below fit without a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(75);

    static {
      // Values are the fully qualified R.layout constants, the same ids INTERNAL_LAYOUT_ID_LOOKUP
      // is keyed by, so getLayoutId's result can be passed straight back into getDataBinder and
      // resolve to an internal id.
      sKeys.put("layout/activity_add_comment_0", com.britebex.book.R.layout.activity_add_comment);
      // The sw600dp and default tags for one layout are separate keys with the same value;
      // removing either makes getLayoutId return 0 for that tag while getDataBinder would still
      // accept it.
      sKeys.put("layout-sw600dp/activity_ca_details_0", com.britebex.book.R.layout.activity_ca_details);
      sKeys.put("layout/activity_ca_details_0", com.britebex.book.R.layout.activity_ca_details);
      sKeys.put("layout/activity_ca_raise_ticket_0", com.britebex.book.R.layout.activity_ca_raise_ticket);
      sKeys.put("layout/activity_caopen_close_list_0", com.britebex.book.R.layout.activity_caopen_close_list);
      sKeys.put("layout/activity_image_preview_0", com.britebex.book.R.layout.activity_image_preview);
      sKeys.put("layout/activity_main_0", com.britebex.book.R.layout.activity_main);
      sKeys.put("layout/activity_play_video_0", com.britebex.book.R.layout.activity_play_video);
      sKeys.put("layout/activity_raise_ticket_0", com.britebex.book.R.layout.activity_raise_ticket);
      sKeys.put("layout/activity_retake_and_close_ca_0", com.britebex.book.R.layout.activity_retake_and_close_ca);
      sKeys.put("layout/activity_share_ca_0", com.britebex.book.R.layout.activity_share_ca);
      sKeys.put("layout/activity_sign_off_0", com.britebex.book.R.layout.activity_sign_off);
      sKeys.put("layout/activity_submit_review_with_sign_0", com.britebex.book.R.layout.activity_submit_review_with_sign);
      sKeys.put("layout/activity_task_detail2_0", com.britebex.book.R.layout.activity_task_detail2);
      sKeys.put("layout/activity_view_pdf_0", com.britebex.book.R.layout.activity_view_pdf);
      sKeys.put("layout/back_button_header_layout_0", com.britebex.book.R.layout.back_button_header_layout);
      sKeys.put("layout/backbutton_header_0", com.britebex.book.R.layout.backbutton_header);
      sKeys.put("layout/dialog_fragment_actions_0", com.britebex.book.R.layout.dialog_fragment_actions);
      sKeys.put("layout/dialog_fragment_employee_list_0", com.britebex.book.R.layout.dialog_fragment_employee_list);
      sKeys.put("layout/dialog_fragment_item_selection_0", com.britebex.book.R.layout.dialog_fragment_item_selection);
      sKeys.put("layout/dialog_fragment_play_audio_0", com.britebex.book.R.layout.dialog_fragment_play_audio);
      sKeys.put("layout/dialog_fragment_recorder_0", com.britebex.book.R.layout.dialog_fragment_recorder);
      sKeys.put("layout/dialog_fragment_single_item_selection_0", com.britebex.book.R.layout.dialog_fragment_single_item_selection);
      sKeys.put("layout/dialog_fragment_text_input_0", com.britebex.book.R.layout.dialog_fragment_text_input);
      sKeys.put("layout/dialog_signature_fragment_0", com.britebex.book.R.layout.dialog_signature_fragment);
      sKeys.put("layout/equipment_list_item_0", com.britebex.book.R.layout.equipment_list_item);
      sKeys.put("layout/fragment_ca_activity_tab_0", com.britebex.book.R.layout.fragment_ca_activity_tab);
      sKeys.put("layout/fragment_ca_list_0", com.britebex.book.R.layout.fragment_ca_list);
      sKeys.put("layout/fragment_raise_ticket_0", com.britebex.book.R.layout.fragment_raise_ticket);
      sKeys.put("layout/fragment_task_detail_0", com.britebex.book.R.layout.fragment_task_detail);
      sKeys.put("layout-sw600dp/fragment_task_menu_0", com.britebex.book.R.layout.fragment_task_menu);
      sKeys.put("layout/fragment_task_menu_0", com.britebex.book.R.layout.fragment_task_menu);
      sKeys.put("layout/fragment_task_rv_0", com.britebex.book.R.layout.fragment_task_rv);
      sKeys.put("layout/fragment_ticket_details_0", com.britebex.book.R.layout.fragment_ticket_details);
      sKeys.put("layout/fragment_web_view_0", com.britebex.book.R.layout.fragment_web_view);
      sKeys.put("layout/header_with_submit_0", com.britebex.book.R.layout.header_with_submit);
      sKeys.put("layout/input_checkbox_0", com.britebex.book.R.layout.input_checkbox);
      sKeys.put("layout/input_image_0", com.britebex.book.R.layout.input_image);
      sKeys.put("layout/input_numeric_0", com.britebex.book.R.layout.input_numeric);
      sKeys.put("layout/input_signature_0", com.britebex.book.R.layout.input_signature);
      sKeys.put("layout/input_yesno_0", com.britebex.book.R.layout.input_yesno);
      sKeys.put("layout/lay_add_comment_0", com.britebex.book.R.layout.lay_add_comment);
      sKeys.put("layout/lay_ans_multi_reading_number_0", com.britebex.book.R.layout.lay_ans_multi_reading_number);
      sKeys.put("layout/lay_ans_one_reading_number_0", com.britebex.book.R.layout.lay_ans_one_reading_number);
      sKeys.put("layout/lay_ans_text_input_0", com.britebex.book.R.layout.lay_ans_text_input);
      sKeys.put("layout/lay_ca_common_details_0", com.britebex.book.R.layout.lay_ca_common_details);
      sKeys.put("layout/lay_ca_list_0", com.britebex.book.R.layout.lay_ca_list);
      // Put after its default twin here, unlike the other two variant layouts; insertion order has
      // no effect on HashMap lookups.
      sKeys.put("layout-sw600dp/lay_ca_list_0", com.britebex.book.R.layout.lay_ca_list);
      sKeys.put("layout/lay_ca_question_details_0", com.britebex.book.R.layout.lay_ca_question_details);
      sKeys.put("layout/lay_common_ca_icon_0", com.britebex.book.R.layout.lay_common_ca_icon);
      sKeys.put("layout/lay_question_item_0", com.britebex.book.R.layout.lay_question_item);
      sKeys.put("layout/lay_retake_reading_ca_details_0", com.britebex.book.R.layout.lay_retake_reading_ca_details);
      sKeys.put("layout/lay_single_selection_item_0", com.britebex.book.R.layout.lay_single_selection_item);
      sKeys.put("layout/lay_task_detail_group_0", com.britebex.book.R.layout.lay_task_detail_group);
      sKeys.put("layout/lay_task_item_common_details_0", com.britebex.book.R.layout.lay_task_item_common_details);
      sKeys.put("layout/lay_task_rv_item_0", com.britebex.book.R.layout.lay_task_rv_item);
      sKeys.put("layout/lay_task_rv_item_all_0", com.britebex.book.R.layout.lay_task_rv_item_all);
      sKeys.put("layout/layout_action_item_0", com.britebex.book.R.layout.layout_action_item);
      sKeys.put("layout/layout_attachment_0", com.britebex.book.R.layout.layout_attachment);
      sKeys.put("layout/layout_ca_activity_list_item_0", com.britebex.book.R.layout.layout_ca_activity_list_item);
      sKeys.put("layout/layout_ca_list_item_0", com.britebex.book.R.layout.layout_ca_list_item);
      sKeys.put("layout/layout_common_header_0", com.britebex.book.R.layout.layout_common_header);
      sKeys.put("layout/layout_employee_header_0", com.britebex.book.R.layout.layout_employee_header);
      sKeys.put("layout/layout_header_with_cross_0", com.britebex.book.R.layout.layout_header_with_cross);
      sKeys.put("layout/layout_image_preview_pager_item_0", com.britebex.book.R.layout.layout_image_preview_pager_item);
      sKeys.put("layout/layout_search_0", com.britebex.book.R.layout.layout_search);
      sKeys.put("layout/layout_selection_header_0", com.britebex.book.R.layout.layout_selection_header);
      sKeys.put("layout/layout_timer_0", com.britebex.book.R.layout.layout_timer);
      sKeys.put("layout/layout_timer_question_view_0", com.britebex.book.R.layout.layout_timer_question_view);
      sKeys.put("layout/no_picker_0", com.britebex.book.R.layout.no_picker);
      sKeys.put("layout/question_list_attachment_layout_0", com.britebex.book.R.layout.question_list_attachment_layout);
      sKeys.put("layout/row_employee_list_0", com.britebex.book.R.layout.row_employee_list);
      sKeys.put("layout/row_title_list_0", com.britebex.book.R.layout.row_title_list);
      sKeys.put("layout/scanned_device_list_0", com.britebex.book.R.layout.scanned_device_list);
      // Last key. With it the map holds one key for each tag string tested in the two switch
      // methods, so every tag getDataBinder accepts also resolves to a layout id here.
      sKeys.put("layout/temp_record_picker_0", com.britebex.book.R.layout.temp_record_picker);
    }
  }
}

/*
 * Maps this module's layout resources to their binding classes for the androidx data binding
 * runtime, which asks a DataBinderMapper to build a ViewDataBinding from an inflated root view. A
 * layout resource id is first turned into a dense index from 1 to 86 through
 * INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag is then checked against the one tag string that
 * index accepts before the matching binding class is built. The reverse path, from a tag string
 * back to a resource id, goes through InnerLayoutIdLookup, and binding-variable ids become names
 * through InnerBrLookup. All tables are static, filled once in static initializers and only read
 * afterwards.
 */
package com.alvirix.kangyuan;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alvirix.kangyuan.databinding.ActivityDoctorAppointBindingImpl;
import com.alvirix.kangyuan.databinding.ActivityDoctorAuthUploadBindingImpl;
import com.alvirix.kangyuan.databinding.ActivityDoctorConsultFeeSetBindingImpl;
import com.alvirix.kangyuan.databinding.ActivityDoctorConsultRoomBindingImpl;
import com.alvirix.kangyuan.databinding.ActivityDoctorConsultVideoBindingImpl;
import com.alvirix.kangyuan.databinding.ActivityDoctorIdCardUploadBindingImpl;
import com.alvirix.kangyuan.databinding.ActivityDoctorLoginBindingImpl;
import com.alvirix.kangyuan.databinding.ActivityDoctorMedicalRecordBindingImpl;
import com.alvirix.kangyuan.databinding.ActivityDoctorMessageBindingImpl;
import com.alvirix.kangyuan.databinding.ActivityDoctorMessageDetailBindingImpl;
import com.alvirix.kangyuan.databinding.ActivityDoctorMessageViewerBindingImpl;
import com.alvirix.kangyuan.databinding.ActivityDoctorNameInputBindingImpl;
import com.alvirix.kangyuan.databinding.ActivityDoctorPersonalInfoBindingImpl;
import com.alvirix.kangyuan.databinding.ActivityDoctorScheduleCalendarBindingImpl;
import com.alvirix.kangyuan.databinding.ActivityDoctorScheduleSetBindingImpl;
import com.alvirix.kangyuan.databinding.ActivityDoctorSettingBindingImpl;
import com.alvirix.kangyuan.databinding.ActivityDoctorSignatureUploadBindingImpl;
import com.alvirix.kangyuan.databinding.ActivityDoctorTextInputBindingImpl;
import com.alvirix.kangyuan.databinding.ActivityDoctorWalletBindingImpl;
import com.alvirix.kangyuan.databinding.ActivityDoctorWalletWithdrawBindingImpl;
import com.alvirix.kangyuan.databinding.ActivityInviteDoctorBindingImpl;
import com.alvirix.kangyuan.databinding.ActivityInviteUserBindingImpl;
import com.alvirix.kangyuan.databinding.ActivityMainBindingImpl;
import com.alvirix.kangyuan.databinding.ActivityMedicineEditBindingImpl;
import com.alvirix.kangyuan.databinding.ActivityMedicineFeedbackBindingImpl;
import com.alvirix.kangyuan.databinding.ActivityMedicineLibraryBindingImpl;
import com.alvirix.kangyuan.databinding.ActivityMedicineLibraryDetailBindingImpl;
import com.alvirix.kangyuan.databinding.ActivityNewsDetailBindingImpl;
import com.alvirix.kangyuan.databinding.ActivityNewsListBindingImpl;
import com.alvirix.kangyuan.databinding.ActivityPaintAddBindingImpl;
import com.alvirix.kangyuan.databinding.ActivityPatientAddressAddBindingImpl;
import com.alvirix.kangyuan.databinding.ActivityPatientAddressListBindingImpl;
import com.alvirix.kangyuan.databinding.ActivityPatientDetailBindingImpl;
import com.alvirix.kangyuan.databinding.ActivityPatientRelativesAddBindingImpl;
import com.alvirix.kangyuan.databinding.ActivityPatientRelativesListBindingImpl;
import com.alvirix.kangyuan.databinding.ActivityPatientSelectBindingImpl;
import com.alvirix.kangyuan.databinding.ActivityPrescribeOnlineBindingImpl;
import com.alvirix.kangyuan.databinding.ActivityPrescribeOrderBindingImpl;
import com.alvirix.kangyuan.databinding.ActivityPrescribeOrderCheckTipBindingImpl;
import com.alvirix.kangyuan.databinding.ActivityPrescribeOrderDetailBindingImpl;
import com.alvirix.kangyuan.databinding.ActivityPrescribeOrderPayBindingImpl;
import com.alvirix.kangyuan.databinding.ActivityPrescribeOrderPayQrCodeBindingImpl;
import com.alvirix.kangyuan.databinding.ActivityPrescribeOrderProcessBindingImpl;
import com.alvirix.kangyuan.databinding.ActivityPrescribeOrderShopSelectBindingImpl;
import com.alvirix.kangyuan.databinding.ActivityPrescribeOrderSubmitBindingImpl;
import com.alvirix.kangyuan.databinding.ActivityPrescribeTakePhotoBindingImpl;
import com.alvirix.kangyuan.databinding.ActivityPrescribeTakePhotoRecordBindingImpl;
import com.alvirix.kangyuan.databinding.ActivityPrescribeTemplateBindingImpl;
import com.alvirix.kangyuan.databinding.ActivityPrescribeTemplateEditBindingImpl;
import com.alvirix.kangyuan.databinding.ActivityShopListSelectBindingImpl;
import com.alvirix.kangyuan.databinding.ActivityTeacherRelationAddBindingImpl;
import com.alvirix.kangyuan.databinding.ActivityTeacherRelationBindingImpl;
import com.alvirix.kangyuan.databinding.FragmentMainAppointBindingImpl;
import com.alvirix.kangyuan.databinding.FragmentMainHomeBindingImpl;
import com.alvirix.kangyuan.databinding.FragmentMainMineBindingImpl;
import com.alvirix.kangyuan.databinding.FragmentMainPatientBindingImpl;
import com.alvirix.kangyuan.databinding.FragmentPrescribeOrderBindingImpl;
import com.alvirix.kangyuan.databinding.FragmentPrescribeRecordBindingImpl;
import com.alvirix.kangyuan.databinding.FragmentPrescribeTemplateBindingImpl;
import com.alvirix.kangyuan.databinding.FragmentTeacherRelationBindingImpl;
import com.alvirix.kangyuan.databinding.FragmentWalletWithdrawAccountSelectBindingImpl;
import com.alvirix.kangyuan.databinding.ItemDoctorAppointBindingImpl;
import com.alvirix.kangyuan.databinding.ItemMedicineLibraryBindingImpl;
import com.alvirix.kangyuan.databinding.ItemMessageBindingImpl;
import com.alvirix.kangyuan.databinding.ItemMessageSubjectBindingImpl;
import com.alvirix.kangyuan.databinding.ItemNewsBindingImpl;
import com.alvirix.kangyuan.databinding.ItemOrderCheckTipBindingImpl;
import com.alvirix.kangyuan.databinding.ItemPatientAddressBindingImpl;
import com.alvirix.kangyuan.databinding.ItemPatientBindingImpl;
import com.alvirix.kangyuan.databinding.ItemPatientMedicalHistoryBindingImpl;
import com.alvirix.kangyuan.databinding.ItemPatientRelativesBindingImpl;
import com.alvirix.kangyuan.databinding.ItemPrescribeBindingImpl;
import com.alvirix.kangyuan.databinding.ItemPrescribeOrderBindingImpl;
import com.alvirix.kangyuan.databinding.ItemPrescribeOrderDetailBindingImpl;
import com.alvirix.kangyuan.databinding.ItemPrescribeOrderPhotoBindingImpl;
import com.alvirix.kangyuan.databinding.ItemPrescribeOrderProcessBindingImpl;
import com.alvirix.kangyuan.databinding.ItemPrescribeRecordBindingImpl;
import com.alvirix.kangyuan.databinding.ItemPrescribeTemplateBindingImpl;
import com.alvirix.kangyuan.databinding.ItemRoomMessageBindingImpl;
import com.alvirix.kangyuan.databinding.ItemRoomUserBindingImpl;
import com.alvirix.kangyuan.databinding.ItemShopCityBindingImpl;
import com.alvirix.kangyuan.databinding.ItemShopCityItemBindingImpl;
import com.alvirix.kangyuan.databinding.ItemShopRecentBindingImpl;
import com.alvirix.kangyuan.databinding.ItemShopSelectBindingImpl;
import com.alvirix.kangyuan.databinding.ItemTeacherRelationBindingImpl;
import com.alvirix.kangyuan.databinding.ItemWalletIncomeDetailBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Handles layout-to-binding questions for this module only. Resource ids it does not know give
 * null or 0 rather than an error, and collectDependencies returns the other mappers whose layouts
 * it does not cover. It has no instance fields, so separate instances behave the same and share
 * the static tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal indices start at 1, not 0, because SparseIntArray.get returns 0 for an absent key,
   * and getDataBinder reads 0 as a layout this mapper does not handle. Each index must stay unique
   * and match exactly one case label in getDataBinder. The numbering follows the alphabetical
   * order of the layout names within each kind.
   */
  private static final int LAYOUT_ACTIVITYDOCTORAPPOINT = 1;

  private static final int LAYOUT_ACTIVITYDOCTORAUTHUPLOAD = 2;

  private static final int LAYOUT_ACTIVITYDOCTORCONSULTFEESET = 3;

  private static final int LAYOUT_ACTIVITYDOCTORCONSULTROOM = 4;

  private static final int LAYOUT_ACTIVITYDOCTORCONSULTVIDEO = 5;

  private static final int LAYOUT_ACTIVITYDOCTORIDCARDUPLOAD = 6;

  private static final int LAYOUT_ACTIVITYDOCTORLOGIN = 7;

  private static final int LAYOUT_ACTIVITYDOCTORMEDICALRECORD = 8;

  private static final int LAYOUT_ACTIVITYDOCTORMESSAGE = 9;

  private static final int LAYOUT_ACTIVITYDOCTORMESSAGEDETAIL = 10;

  private static final int LAYOUT_ACTIVITYDOCTORMESSAGEVIEWER = 11;

  private static final int LAYOUT_ACTIVITYDOCTORNAMEINPUT = 12;

  private static final int LAYOUT_ACTIVITYDOCTORPERSONALINFO = 13;

  private static final int LAYOUT_ACTIVITYDOCTORSCHEDULECALENDAR = 14;

  private static final int LAYOUT_ACTIVITYDOCTORSCHEDULESET = 15;

  private static final int LAYOUT_ACTIVITYDOCTORSETTING = 16;

  private static final int LAYOUT_ACTIVITYDOCTORSIGNATUREUPLOAD = 17;

  private static final int LAYOUT_ACTIVITYDOCTORTEXTINPUT = 18;

  private static final int LAYOUT_ACTIVITYDOCTORWALLET = 19;

  private static final int LAYOUT_ACTIVITYDOCTORWALLETWITHDRAW = 20;

  private static final int LAYOUT_ACTIVITYINVITEDOCTOR = 21;

  private static final int LAYOUT_ACTIVITYINVITEUSER = 22;

  /**
   * activity_main gets 23 only from its alphabetical place among the activity layouts. The number
   * has no other meaning than keying the switch in getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 23;

  private static final int LAYOUT_ACTIVITYMEDICINEEDIT = 24;

  private static final int LAYOUT_ACTIVITYMEDICINEFEEDBACK = 25;

  private static final int LAYOUT_ACTIVITYMEDICINELIBRARY = 26;

  private static final int LAYOUT_ACTIVITYMEDICINELIBRARYDETAIL = 27;

  private static final int LAYOUT_ACTIVITYNEWSDETAIL = 28;

  private static final int LAYOUT_ACTIVITYNEWSLIST = 29;

  private static final int LAYOUT_ACTIVITYPAINTADD = 30;

  private static final int LAYOUT_ACTIVITYPATIENTADDRESSADD = 31;

  private static final int LAYOUT_ACTIVITYPATIENTADDRESSLIST = 32;

  private static final int LAYOUT_ACTIVITYPATIENTDETAIL = 33;

  private static final int LAYOUT_ACTIVITYPATIENTRELATIVESADD = 34;

  private static final int LAYOUT_ACTIVITYPATIENTRELATIVESLIST = 35;

  private static final int LAYOUT_ACTIVITYPATIENTSELECT = 36;

  private static final int LAYOUT_ACTIVITYPRESCRIBEONLINE = 37;

  private static final int LAYOUT_ACTIVITYPRESCRIBEORDER = 38;

  private static final int LAYOUT_ACTIVITYPRESCRIBEORDERCHECKTIP = 39;

  private static final int LAYOUT_ACTIVITYPRESCRIBEORDERDETAIL = 40;

  private static final int LAYOUT_ACTIVITYPRESCRIBEORDERPAY = 41;

  private static final int LAYOUT_ACTIVITYPRESCRIBEORDERPAYQRCODE = 42;

  private static final int LAYOUT_ACTIVITYPRESCRIBEORDERPROCESS = 43;

  private static final int LAYOUT_ACTIVITYPRESCRIBEORDERSHOPSELECT = 44;

  private static final int LAYOUT_ACTIVITYPRESCRIBEORDERSUBMIT = 45;

  private static final int LAYOUT_ACTIVITYPRESCRIBETAKEPHOTO = 46;

  private static final int LAYOUT_ACTIVITYPRESCRIBETAKEPHOTORECORD = 47;

  private static final int LAYOUT_ACTIVITYPRESCRIBETEMPLATE = 48;

  private static final int LAYOUT_ACTIVITYPRESCRIBETEMPLATEEDIT = 49;

  private static final int LAYOUT_ACTIVITYSHOPLISTSELECT = 50;

  private static final int LAYOUT_ACTIVITYTEACHERRELATION = 51;

  private static final int LAYOUT_ACTIVITYTEACHERRELATIONADD = 52;

  /**
   * Fragment layouts take indices 53 to 61, straight after the last activity index 52, so the
   * range has no gaps.
   */
  private static final int LAYOUT_FRAGMENTMAINAPPOINT = 53;

  private static final int LAYOUT_FRAGMENTMAINHOME = 54;

  private static final int LAYOUT_FRAGMENTMAINMINE = 55;

  private static final int LAYOUT_FRAGMENTMAINPATIENT = 56;

  private static final int LAYOUT_FRAGMENTPRESCRIBEORDER = 57;

  private static final int LAYOUT_FRAGMENTPRESCRIBERECORD = 58;

  private static final int LAYOUT_FRAGMENTPRESCRIBETEMPLATE = 59;

  private static final int LAYOUT_FRAGMENTTEACHERRELATION = 60;

  private static final int LAYOUT_FRAGMENTWALLETWITHDRAWACCOUNTSELECT = 61;

  /**
   * Item layouts take the remaining indices 62 to 86, again in alphabetical order, e.g.
   * item_patient 68 before item_patient_address 69.
   */
  private static final int LAYOUT_ITEMDOCTORAPPOINT = 62;

  private static final int LAYOUT_ITEMMEDICINELIBRARY = 63;

  private static final int LAYOUT_ITEMMESSAGE = 64;

  private static final int LAYOUT_ITEMMESSAGESUBJECT = 65;

  private static final int LAYOUT_ITEMNEWS = 66;

  private static final int LAYOUT_ITEMORDERCHECKTIP = 67;

  private static final int LAYOUT_ITEMPATIENT = 68;

  private static final int LAYOUT_ITEMPATIENTADDRESS = 69;

  private static final int LAYOUT_ITEMPATIENTMEDICALHISTORY = 70;

  private static final int LAYOUT_ITEMPATIENTRELATIVES = 71;

  private static final int LAYOUT_ITEMPRESCRIBE = 72;

  private static final int LAYOUT_ITEMPRESCRIBEORDER = 73;

  private static final int LAYOUT_ITEMPRESCRIBEORDERDETAIL = 74;

  private static final int LAYOUT_ITEMPRESCRIBEORDERPHOTO = 75;

  private static final int LAYOUT_ITEMPRESCRIBEORDERPROCESS = 76;

  private static final int LAYOUT_ITEMPRESCRIBERECORD = 77;

  private static final int LAYOUT_ITEMPRESCRIBETEMPLATE = 78;

  private static final int LAYOUT_ITEMROOMMESSAGE = 79;

  private static final int LAYOUT_ITEMROOMUSER = 80;

  private static final int LAYOUT_ITEMSHOPCITY = 81;

  private static final int LAYOUT_ITEMSHOPCITYITEM = 82;

  private static final int LAYOUT_ITEMSHOPRECENT = 83;

  private static final int LAYOUT_ITEMSHOPSELECT = 84;

  private static final int LAYOUT_ITEMTEACHERRELATION = 85;

  /**
   * 86 is both the highest index and the number of layouts, which is why INTERNAL_LAYOUT_ID_LOOKUP
   * and InnerLayoutIdLookup.sKeys are both sized 86.
   */
  private static final int LAYOUT_ITEMWALLETINCOMEDETAIL = 86;

  /**
   * Keyed by R.layout resource id, valued by internal index. The 86 is only an initial capacity.
   * SparseIntArray keeps its keys sorted and finds them by binary search, so a lookup among 86
   * entries takes about 7 comparisons, since log2(86) is about 6.4.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(86);

  static {
    // Runs once when the class initializes, before any getDataBinder call can use the table. Each
    // R.layout id is put once. A second put with the same key would overwrite the earlier index,
    // and the case for the overwritten index could then no longer be reached.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_doctor_appoint, LAYOUT_ACTIVITYDOCTORAPPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_doctor_auth_upload, LAYOUT_ACTIVITYDOCTORAUTHUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_doctor_consult_fee_set, LAYOUT_ACTIVITYDOCTORCONSULTFEESET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_doctor_consult_room, LAYOUT_ACTIVITYDOCTORCONSULTROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_doctor_consult_video, LAYOUT_ACTIVITYDOCTORCONSULTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_doctor_id_card_upload, LAYOUT_ACTIVITYDOCTORIDCARDUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_doctor_login, LAYOUT_ACTIVITYDOCTORLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_doctor_medical_record, LAYOUT_ACTIVITYDOCTORMEDICALRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_doctor_message, LAYOUT_ACTIVITYDOCTORMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_doctor_message_detail, LAYOUT_ACTIVITYDOCTORMESSAGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_doctor_message_viewer, LAYOUT_ACTIVITYDOCTORMESSAGEVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_doctor_name_input, LAYOUT_ACTIVITYDOCTORNAMEINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_doctor_personal_info, LAYOUT_ACTIVITYDOCTORPERSONALINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_doctor_schedule_calendar, LAYOUT_ACTIVITYDOCTORSCHEDULECALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_doctor_schedule_set, LAYOUT_ACTIVITYDOCTORSCHEDULESET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_doctor_setting, LAYOUT_ACTIVITYDOCTORSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_doctor_signature_upload, LAYOUT_ACTIVITYDOCTORSIGNATUREUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_doctor_text_input, LAYOUT_ACTIVITYDOCTORTEXTINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_doctor_wallet, LAYOUT_ACTIVITYDOCTORWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_doctor_wallet_withdraw, LAYOUT_ACTIVITYDOCTORWALLETWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invite_doctor, LAYOUT_ACTIVITYINVITEDOCTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invite_user, LAYOUT_ACTIVITYINVITEUSER);
    // Worked example: getDataBinder called with R.layout.activity_main reads 23 from this entry
    // and jumps to the LAYOUT_ACTIVITYMAIN case. There it builds ActivityMainBindingImpl only if
    // the root tag is exactly layout/activity_main_0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_medicine_edit, LAYOUT_ACTIVITYMEDICINEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_medicine_feedback, LAYOUT_ACTIVITYMEDICINEFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_medicine_library, LAYOUT_ACTIVITYMEDICINELIBRARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_medicine_library_detail, LAYOUT_ACTIVITYMEDICINELIBRARYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_news_detail, LAYOUT_ACTIVITYNEWSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_news_list, LAYOUT_ACTIVITYNEWSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_paint_add, LAYOUT_ACTIVITYPAINTADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_patient_address_add, LAYOUT_ACTIVITYPATIENTADDRESSADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_patient_address_list, LAYOUT_ACTIVITYPATIENTADDRESSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_patient_detail, LAYOUT_ACTIVITYPATIENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_patient_relatives_add, LAYOUT_ACTIVITYPATIENTRELATIVESADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_patient_relatives_list, LAYOUT_ACTIVITYPATIENTRELATIVESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_patient_select, LAYOUT_ACTIVITYPATIENTSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_prescribe_online, LAYOUT_ACTIVITYPRESCRIBEONLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_prescribe_order, LAYOUT_ACTIVITYPRESCRIBEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_prescribe_order_check_tip, LAYOUT_ACTIVITYPRESCRIBEORDERCHECKTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_prescribe_order_detail, LAYOUT_ACTIVITYPRESCRIBEORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_prescribe_order_pay, LAYOUT_ACTIVITYPRESCRIBEORDERPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_prescribe_order_pay_qr_code, LAYOUT_ACTIVITYPRESCRIBEORDERPAYQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_prescribe_order_process, LAYOUT_ACTIVITYPRESCRIBEORDERPROCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_prescribe_order_shop_select, LAYOUT_ACTIVITYPRESCRIBEORDERSHOPSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_prescribe_order_submit, LAYOUT_ACTIVITYPRESCRIBEORDERSUBMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_prescribe_take_photo, LAYOUT_ACTIVITYPRESCRIBETAKEPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_prescribe_take_photo_record, LAYOUT_ACTIVITYPRESCRIBETAKEPHOTORECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_prescribe_template, LAYOUT_ACTIVITYPRESCRIBETEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_prescribe_template_edit, LAYOUT_ACTIVITYPRESCRIBETEMPLATEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop_list_select, LAYOUT_ACTIVITYSHOPLISTSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_teacher_relation, LAYOUT_ACTIVITYTEACHERRELATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_teacher_relation_add, LAYOUT_ACTIVITYTEACHERRELATIONADD);
    // Fragment roots go into the same table as activity roots. Apart from their index range, the
    // code treats the two kinds the same way.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_appoint, LAYOUT_FRAGMENTMAINAPPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_home, LAYOUT_FRAGMENTMAINHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_mine, LAYOUT_FRAGMENTMAINMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_patient, LAYOUT_FRAGMENTMAINPATIENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_prescribe_order, LAYOUT_FRAGMENTPRESCRIBEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_prescribe_record, LAYOUT_FRAGMENTPRESCRIBERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_prescribe_template, LAYOUT_FRAGMENTPRESCRIBETEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_teacher_relation, LAYOUT_FRAGMENTTEACHERRELATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wallet_withdraw_account_select, LAYOUT_FRAGMENTWALLETWITHDRAWACCOUNTSELECT);
    // Item layouts share this table with activities and fragments, so one lookup serves every
    // layout kind and getDataBinder needs no separate path for them.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_doctor_appoint, LAYOUT_ITEMDOCTORAPPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_medicine_library, LAYOUT_ITEMMEDICINELIBRARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message, LAYOUT_ITEMMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_subject, LAYOUT_ITEMMESSAGESUBJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_news, LAYOUT_ITEMNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_check_tip, LAYOUT_ITEMORDERCHECKTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_patient, LAYOUT_ITEMPATIENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_patient_address, LAYOUT_ITEMPATIENTADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_patient_medical_history, LAYOUT_ITEMPATIENTMEDICALHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_patient_relatives, LAYOUT_ITEMPATIENTRELATIVES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_prescribe, LAYOUT_ITEMPRESCRIBE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_prescribe_order, LAYOUT_ITEMPRESCRIBEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_prescribe_order_detail, LAYOUT_ITEMPRESCRIBEORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_prescribe_order_photo, LAYOUT_ITEMPRESCRIBEORDERPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_prescribe_order_process, LAYOUT_ITEMPRESCRIBEORDERPROCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_prescribe_record, LAYOUT_ITEMPRESCRIBERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_prescribe_template, LAYOUT_ITEMPRESCRIBETEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_room_message, LAYOUT_ITEMROOMMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_room_user, LAYOUT_ITEMROOMUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_city, LAYOUT_ITEMSHOPCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_city_item, LAYOUT_ITEMSHOPCITYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_recent, LAYOUT_ITEMSHOPRECENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_select, LAYOUT_ITEMSHOPSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_teacher_relation, LAYOUT_ITEMTEACHERRELATION);
    // Last put. After it the table holds 86 entries, one per internal index, which matches the 86
    // case labels in getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wallet_income_detail, LAYOUT_ITEMWALLETINCOMEDETAIL);
  }

  /**
   * Builds the binding for a layout with a single root view. The resource id selects a case, and
   * the root view's tag must equal the one string that case accepts. The component and view are
   * then passed unchanged to the binding constructor. Null comes back only when layoutId is
   * missing from INTERNAL_LAYOUT_ID_LOOKUP, because every case either returns a binding or throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId, including one that belongs to another mapper, gives 0 here rather than
    // an exception.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Guarding on a positive index keeps the tag check away from layouts this mapper does not own.
    // A foreign layout with an untagged root therefore still gives null instead of an exception.
    if(localizedLayoutId > 0) {
      // The root tag names the layout file the view came from. It is compared as text with
      // String.equals, so a tag that is not a String never matches any case.
      final Object tag = view.getTag();
      // A missing tag fails here with RuntimeException before the switch runs. It therefore never
      // reaches the per-layout IllegalArgumentException that includes the received tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every index from 1 to 86 has a case and there is no default. The lookup only ever gives
      // those values or 0, so control never falls out of the switch to the final return null.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYDOCTORAPPOINT: {
          // Calling equals on the constant makes the test String.equals on the literal, which is
          // true only for a String with identical characters. For example, a tag of
          // layout/activity_doctor_appoint_1 is rejected.
          if ("layout/activity_doctor_appoint_0".equals(tag)) {
            // The binding is built only after the tag matches, so a rejected view never gets a
            // binding object attached to it.
            return new ActivityDoctorAppointBindingImpl(component, view);
          }
          // A mismatch is an error, not a null result. For example, a root tagged
          // layout/activity_main_0 passed with R.layout.activity_doctor_appoint throws, and the
          // message ends with that tag text, produced by string concatenation.
          throw new IllegalArgumentException("The tag for activity_doctor_appoint is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOCTORAUTHUPLOAD: {
          if ("layout/activity_doctor_auth_upload_0".equals(tag)) {
            return new ActivityDoctorAuthUploadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_doctor_auth_upload is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOCTORCONSULTFEESET: {
          if ("layout/activity_doctor_consult_fee_set_0".equals(tag)) {
            return new ActivityDoctorConsultFeeSetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_doctor_consult_fee_set is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOCTORCONSULTROOM: {
          if ("layout/activity_doctor_consult_room_0".equals(tag)) {
            return new ActivityDoctorConsultRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_doctor_consult_room is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOCTORCONSULTVIDEO: {
          if ("layout/activity_doctor_consult_video_0".equals(tag)) {
            return new ActivityDoctorConsultVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_doctor_consult_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOCTORIDCARDUPLOAD: {
          if ("layout/activity_doctor_id_card_upload_0".equals(tag)) {
            return new ActivityDoctorIdCardUploadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_doctor_id_card_upload is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOCTORLOGIN: {
          if ("layout/activity_doctor_login_0".equals(tag)) {
            return new ActivityDoctorLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_doctor_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOCTORMEDICALRECORD: {
          if ("layout/activity_doctor_medical_record_0".equals(tag)) {
            return new ActivityDoctorMedicalRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_doctor_medical_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOCTORMESSAGE: {
          if ("layout/activity_doctor_message_0".equals(tag)) {
            return new ActivityDoctorMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_doctor_message is invalid. Received: " + tag);
        }
        // Matching is exact. The tag layout/activity_doctor_message_detail_0 passes only here,
        // never in the activity_doctor_message case above, even though both tags begin with
        // layout/activity_doctor_message.
        case  LAYOUT_ACTIVITYDOCTORMESSAGEDETAIL: {
          if ("layout/activity_doctor_message_detail_0".equals(tag)) {
            return new ActivityDoctorMessageDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_doctor_message_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOCTORMESSAGEVIEWER: {
          if ("layout/activity_doctor_message_viewer_0".equals(tag)) {
            return new ActivityDoctorMessageViewerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_doctor_message_viewer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOCTORNAMEINPUT: {
          if ("layout/activity_doctor_name_input_0".equals(tag)) {
            return new ActivityDoctorNameInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_doctor_name_input is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOCTORPERSONALINFO: {
          if ("layout/activity_doctor_personal_info_0".equals(tag)) {
            return new ActivityDoctorPersonalInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_doctor_personal_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOCTORSCHEDULECALENDAR: {
          if ("layout/activity_doctor_schedule_calendar_0".equals(tag)) {
            return new ActivityDoctorScheduleCalendarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_doctor_schedule_calendar is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOCTORSCHEDULESET: {
          if ("layout/activity_doctor_schedule_set_0".equals(tag)) {
            return new ActivityDoctorScheduleSetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_doctor_schedule_set is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOCTORSETTING: {
          if ("layout/activity_doctor_setting_0".equals(tag)) {
            return new ActivityDoctorSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_doctor_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOCTORSIGNATUREUPLOAD: {
          if ("layout/activity_doctor_signature_upload_0".equals(tag)) {
            return new ActivityDoctorSignatureUploadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_doctor_signature_upload is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOCTORTEXTINPUT: {
          if ("layout/activity_doctor_text_input_0".equals(tag)) {
            return new ActivityDoctorTextInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_doctor_text_input is invalid. Received: " + tag);
        }
        // layout/activity_doctor_wallet_withdraw_0 is rejected here despite sharing the prefix.
        // The wallet_withdraw layout has its own case at index 20.
        case  LAYOUT_ACTIVITYDOCTORWALLET: {
          if ("layout/activity_doctor_wallet_0".equals(tag)) {
            return new ActivityDoctorWalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_doctor_wallet is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOCTORWALLETWITHDRAW: {
          if ("layout/activity_doctor_wallet_withdraw_0".equals(tag)) {
            return new ActivityDoctorWalletWithdrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_doctor_wallet_withdraw is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVITEDOCTOR: {
          if ("layout/activity_invite_doctor_0".equals(tag)) {
            return new ActivityInviteDoctorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invite_doctor is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVITEUSER: {
          if ("layout/activity_invite_user_0".equals(tag)) {
            return new ActivityInviteUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invite_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEDICINEEDIT: {
          if ("layout/activity_medicine_edit_0".equals(tag)) {
            return new ActivityMedicineEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_medicine_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEDICINEFEEDBACK: {
          if ("layout/activity_medicine_feedback_0".equals(tag)) {
            return new ActivityMedicineFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_medicine_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEDICINELIBRARY: {
          if ("layout/activity_medicine_library_0".equals(tag)) {
            return new ActivityMedicineLibraryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_medicine_library is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEDICINELIBRARYDETAIL: {
          if ("layout/activity_medicine_library_detail_0".equals(tag)) {
            return new ActivityMedicineLibraryDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_medicine_library_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWSDETAIL: {
          if ("layout/activity_news_detail_0".equals(tag)) {
            return new ActivityNewsDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_news_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWSLIST: {
          if ("layout/activity_news_list_0".equals(tag)) {
            return new ActivityNewsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_news_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAINTADD: {
          if ("layout/activity_paint_add_0".equals(tag)) {
            return new ActivityPaintAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_paint_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPATIENTADDRESSADD: {
          if ("layout/activity_patient_address_add_0".equals(tag)) {
            return new ActivityPatientAddressAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_patient_address_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPATIENTADDRESSLIST: {
          if ("layout/activity_patient_address_list_0".equals(tag)) {
            return new ActivityPatientAddressListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_patient_address_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPATIENTDETAIL: {
          if ("layout/activity_patient_detail_0".equals(tag)) {
            return new ActivityPatientDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_patient_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPATIENTRELATIVESADD: {
          if ("layout/activity_patient_relatives_add_0".equals(tag)) {
            return new ActivityPatientRelativesAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_patient_relatives_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPATIENTRELATIVESLIST: {
          if ("layout/activity_patient_relatives_list_0".equals(tag)) {
            return new ActivityPatientRelativesListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_patient_relatives_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPATIENTSELECT: {
          if ("layout/activity_patient_select_0".equals(tag)) {
            return new ActivityPatientSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_patient_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRESCRIBEONLINE: {
          if ("layout/activity_prescribe_online_0".equals(tag)) {
            return new ActivityPrescribeOnlineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_prescribe_online is invalid. Received: " + tag);
        }
        // activity_prescribe_order has seven longer sibling layouts: check_tip, detail, pay,
        // pay_qr_code, process, shop_select and submit. Each needs its own case because the tag
        // check compares the whole string, not a prefix.
        case  LAYOUT_ACTIVITYPRESCRIBEORDER: {
          if ("layout/activity_prescribe_order_0".equals(tag)) {
            return new ActivityPrescribeOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_prescribe_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRESCRIBEORDERCHECKTIP: {
          if ("layout/activity_prescribe_order_check_tip_0".equals(tag)) {
            return new ActivityPrescribeOrderCheckTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_prescribe_order_check_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRESCRIBEORDERDETAIL: {
          if ("layout/activity_prescribe_order_detail_0".equals(tag)) {
            return new ActivityPrescribeOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_prescribe_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRESCRIBEORDERPAY: {
          if ("layout/activity_prescribe_order_pay_0".equals(tag)) {
            return new ActivityPrescribeOrderPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_prescribe_order_pay is invalid. Received: " + tag);
        }
        // layout/activity_prescribe_order_pay_0 fails here. Likewise, the pay case above rejects
        // layout/activity_prescribe_order_pay_qr_code_0, so each tag is accepted by exactly one
        // case.
        case  LAYOUT_ACTIVITYPRESCRIBEORDERPAYQRCODE: {
          if ("layout/activity_prescribe_order_pay_qr_code_0".equals(tag)) {
            return new ActivityPrescribeOrderPayQrCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_prescribe_order_pay_qr_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRESCRIBEORDERPROCESS: {
          if ("layout/activity_prescribe_order_process_0".equals(tag)) {
            return new ActivityPrescribeOrderProcessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_prescribe_order_process is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRESCRIBEORDERSHOPSELECT: {
          if ("layout/activity_prescribe_order_shop_select_0".equals(tag)) {
            return new ActivityPrescribeOrderShopSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_prescribe_order_shop_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRESCRIBEORDERSUBMIT: {
          if ("layout/activity_prescribe_order_submit_0".equals(tag)) {
            return new ActivityPrescribeOrderSubmitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_prescribe_order_submit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRESCRIBETAKEPHOTO: {
          if ("layout/activity_prescribe_take_photo_0".equals(tag)) {
            return new ActivityPrescribeTakePhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_prescribe_take_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRESCRIBETAKEPHOTORECORD: {
          if ("layout/activity_prescribe_take_photo_record_0".equals(tag)) {
            return new ActivityPrescribeTakePhotoRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_prescribe_take_photo_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRESCRIBETEMPLATE: {
          if ("layout/activity_prescribe_template_0".equals(tag)) {
            return new ActivityPrescribeTemplateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_prescribe_template is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRESCRIBETEMPLATEEDIT: {
          if ("layout/activity_prescribe_template_edit_0".equals(tag)) {
            return new ActivityPrescribeTemplateEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_prescribe_template_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOPLISTSELECT: {
          if ("layout/activity_shop_list_select_0".equals(tag)) {
            return new ActivityShopListSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shop_list_select is invalid. Received: " + tag);
        }
        // The teacher_relation and teacher_relation_add cases accept different tags. A root from
        // one passed with the other's resource id throws IllegalArgumentException.
        case  LAYOUT_ACTIVITYTEACHERRELATION: {
          if ("layout/activity_teacher_relation_0".equals(tag)) {
            return new ActivityTeacherRelationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_teacher_relation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEACHERRELATIONADD: {
          if ("layout/activity_teacher_relation_add_0".equals(tag)) {
            return new ActivityTeacherRelationAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_teacher_relation_add is invalid. Received: " + tag);
        }
        // First fragment case. Fragment bindings are built with the same component and view pair
        // as activity bindings.
        case  LAYOUT_FRAGMENTMAINAPPOINT: {
          if ("layout/fragment_main_appoint_0".equals(tag)) {
            return new FragmentMainAppointBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_appoint is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAINHOME: {
          if ("layout/fragment_main_home_0".equals(tag)) {
            return new FragmentMainHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAINMINE: {
          if ("layout/fragment_main_mine_0".equals(tag)) {
            return new FragmentMainMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAINPATIENT: {
          if ("layout/fragment_main_patient_0".equals(tag)) {
            return new FragmentMainPatientBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_patient is invalid. Received: " + tag);
        }
        // fragment_prescribe_order and activity_prescribe_order are separate resources with
        // separate indices, 57 and 38. Their tags and binding classes never stand in for each
        // other.
        case  LAYOUT_FRAGMENTPRESCRIBEORDER: {
          if ("layout/fragment_prescribe_order_0".equals(tag)) {
            return new FragmentPrescribeOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_prescribe_order is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRESCRIBERECORD: {
          if ("layout/fragment_prescribe_record_0".equals(tag)) {
            return new FragmentPrescribeRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_prescribe_record is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRESCRIBETEMPLATE: {
          if ("layout/fragment_prescribe_template_0".equals(tag)) {
            return new FragmentPrescribeTemplateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_prescribe_template is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEACHERRELATION: {
          if ("layout/fragment_teacher_relation_0".equals(tag)) {
            return new FragmentTeacherRelationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_teacher_relation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWALLETWITHDRAWACCOUNTSELECT: {
          if ("layout/fragment_wallet_withdraw_account_select_0".equals(tag)) {
            return new FragmentWalletWithdrawAccountSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wallet_withdraw_account_select is invalid. Received: " + tag);
        }
        // Item cases start here at index 62. The tag check and construction are the same as for
        // activities and fragments.
        case  LAYOUT_ITEMDOCTORAPPOINT: {
          if ("layout/item_doctor_appoint_0".equals(tag)) {
            return new ItemDoctorAppointBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_doctor_appoint is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEDICINELIBRARY: {
          if ("layout/item_medicine_library_0".equals(tag)) {
            return new ItemMedicineLibraryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_medicine_library is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMESSAGE: {
          if ("layout/item_message_0".equals(tag)) {
            return new ItemMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMESSAGESUBJECT: {
          if ("layout/item_message_subject_0".equals(tag)) {
            return new ItemMessageSubjectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message_subject is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWS: {
          if ("layout/item_news_0".equals(tag)) {
            return new ItemNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_news is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERCHECKTIP: {
          if ("layout/item_order_check_tip_0".equals(tag)) {
            return new ItemOrderCheckTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_check_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPATIENT: {
          if ("layout/item_patient_0".equals(tag)) {
            return new ItemPatientBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_patient is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPATIENTADDRESS: {
          if ("layout/item_patient_address_0".equals(tag)) {
            return new ItemPatientAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_patient_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPATIENTMEDICALHISTORY: {
          if ("layout/item_patient_medical_history_0".equals(tag)) {
            return new ItemPatientMedicalHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_patient_medical_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPATIENTRELATIVES: {
          if ("layout/item_patient_relatives_0".equals(tag)) {
            return new ItemPatientRelativesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_patient_relatives is invalid. Received: " + tag);
        }
        // item_prescribe is a prefix of six other item tags: order, order_detail, order_photo,
        // order_process, record and template. Only layout/item_prescribe_0 itself is accepted
        // here.
        case  LAYOUT_ITEMPRESCRIBE: {
          if ("layout/item_prescribe_0".equals(tag)) {
            return new ItemPrescribeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_prescribe is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRESCRIBEORDER: {
          if ("layout/item_prescribe_order_0".equals(tag)) {
            return new ItemPrescribeOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_prescribe_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRESCRIBEORDERDETAIL: {
          if ("layout/item_prescribe_order_detail_0".equals(tag)) {
            return new ItemPrescribeOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_prescribe_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRESCRIBEORDERPHOTO: {
          if ("layout/item_prescribe_order_photo_0".equals(tag)) {
            return new ItemPrescribeOrderPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_prescribe_order_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRESCRIBEORDERPROCESS: {
          if ("layout/item_prescribe_order_process_0".equals(tag)) {
            return new ItemPrescribeOrderProcessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_prescribe_order_process is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRESCRIBERECORD: {
          if ("layout/item_prescribe_record_0".equals(tag)) {
            return new ItemPrescribeRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_prescribe_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRESCRIBETEMPLATE: {
          if ("layout/item_prescribe_template_0".equals(tag)) {
            return new ItemPrescribeTemplateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_prescribe_template is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMROOMMESSAGE: {
          if ("layout/item_room_message_0".equals(tag)) {
            return new ItemRoomMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_room_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMROOMUSER: {
          if ("layout/item_room_user_0".equals(tag)) {
            return new ItemRoomUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_room_user is invalid. Received: " + tag);
        }
        // layout/item_shop_city_item_0 is not accepted here even though it starts with
        // item_shop_city; the next case handles it.
        case  LAYOUT_ITEMSHOPCITY: {
          if ("layout/item_shop_city_0".equals(tag)) {
            return new ItemShopCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shop_city is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHOPCITYITEM: {
          if ("layout/item_shop_city_item_0".equals(tag)) {
            return new ItemShopCityItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shop_city_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHOPRECENT: {
          if ("layout/item_shop_recent_0".equals(tag)) {
            return new ItemShopRecentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shop_recent is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHOPSELECT: {
          if ("layout/item_shop_select_0".equals(tag)) {
            return new ItemShopSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shop_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEACHERRELATION: {
          if ("layout/item_teacher_relation_0".equals(tag)) {
            return new ItemTeacherRelationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_teacher_relation is invalid. Received: " + tag);
        }
        // Last case, index 86. A new layout needs four things: its own constant, a put in
        // INTERNAL_LAYOUT_ID_LOOKUP, a case here, and a key in InnerLayoutIdLookup so that
        // getLayoutId can find it.
        case  LAYOUT_ITEMWALLETINCOMEDETAIL: {
          if ("layout/item_wallet_income_detail_0".equals(tag)) {
            return new ItemWalletIncomeDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_wallet_income_detail is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, meaning layoutId does not belong to this mapper.
    return null;
  }

  /**
   * Variant for several root views. For a layout known here it still requires the first root to
   * carry a tag, and then returns null. No case builds a binding from an array, so every call ends
   * in null or in the missing-tag exception.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] is never read out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view method. An unknown id skips the tag check entirely and goes
    // straight to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked; the other array entries are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Known and unknown layouts both end here once any tag check has passed.
    return null;
  }

  /**
   * Turns a root-view tag string into its R.layout id, the reverse of the tag test in
   * getDataBinder. Example: layout/item_news_0 gives R.layout.item_news, which
   * INTERNAL_LAYOUT_ID_LOOKUP then maps to 66.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null is answered with 0 before the map is used, the same result an unknown tag gets below.
    if (tag == null) {
      return 0;
    }
    // An unknown tag gives null from the map. Unboxing that null directly would throw
    // NullPointerException, so the ternary substitutes 0 first.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name of a binding-variable id. SparseArray.get returns null for an absent key, so
   * any id other than 0, 1 or 2 gives null. Example: 2 gives model.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Lists the four mappers whose layouts are not covered here, the first from the androidx data
    // binding base adapters. New instances are created on every call, and the list's initial
    // capacity of 4 matches the four adds.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.alvorio.lib_base.DataBinderMapperImpl());
    result.add(new com.evvara.yola.lib_common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class. Java initializes a nested class only when it is first used, so sKeys is built on
   * the first convertBrIdToString call, not when DataBinderMapperImpl itself loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Id 0 maps to _all, while 1 and 2 map to bean and model. The ids run 0 to 2 with no gaps,
      // so the capacity of 3 holds all of them.
      sKeys.put(0, "_all");
      sKeys.put(1, "bean");
      sKeys.put(2, "model");
    }
  }

  /**
   * Holder for the tag-to-resource map that only getLayoutId uses; like InnerBrLookup it is built
   * on first use. Each key must be the same string as the literal in its case in getDataBinder for
   * the round trip to work. A tag goes to an R.layout id here, then to an index in
   * INTERNAL_LAYOUT_ID_LOOKUP, then to the case that accepts that same tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With an initial capacity of 86, HashMap rounds its table up to 128 buckets. At the default
     * load factor of 0.75 it resizes only after 96 entries, so the 86 puts below never cause a
     * resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(86);

    static {
      // Each key is layout/ plus the layout name plus _0. Each value is a resource id that is also
      // a key in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/activity_doctor_appoint_0", R.layout.activity_doctor_appoint);
      sKeys.put("layout/activity_doctor_auth_upload_0", R.layout.activity_doctor_auth_upload);
      sKeys.put("layout/activity_doctor_consult_fee_set_0", R.layout.activity_doctor_consult_fee_set);
      sKeys.put("layout/activity_doctor_consult_room_0", R.layout.activity_doctor_consult_room);
      sKeys.put("layout/activity_doctor_consult_video_0", R.layout.activity_doctor_consult_video);
      sKeys.put("layout/activity_doctor_id_card_upload_0", R.layout.activity_doctor_id_card_upload);
      sKeys.put("layout/activity_doctor_login_0", R.layout.activity_doctor_login);
      sKeys.put("layout/activity_doctor_medical_record_0", R.layout.activity_doctor_medical_record);
      sKeys.put("layout/activity_doctor_message_0", R.layout.activity_doctor_message);
      sKeys.put("layout/activity_doctor_message_detail_0", R.layout.activity_doctor_message_detail);
      sKeys.put("layout/activity_doctor_message_viewer_0", R.layout.activity_doctor_message_viewer);
      sKeys.put("layout/activity_doctor_name_input_0", R.layout.activity_doctor_name_input);
      sKeys.put("layout/activity_doctor_personal_info_0", R.layout.activity_doctor_personal_info);
      sKeys.put("layout/activity_doctor_schedule_calendar_0", R.layout.activity_doctor_schedule_calendar);
      sKeys.put("layout/activity_doctor_schedule_set_0", R.layout.activity_doctor_schedule_set);
      sKeys.put("layout/activity_doctor_setting_0", R.layout.activity_doctor_setting);
      sKeys.put("layout/activity_doctor_signature_upload_0", R.layout.activity_doctor_signature_upload);
      sKeys.put("layout/activity_doctor_text_input_0", R.layout.activity_doctor_text_input);
      sKeys.put("layout/activity_doctor_wallet_0", R.layout.activity_doctor_wallet);
      sKeys.put("layout/activity_doctor_wallet_withdraw_0", R.layout.activity_doctor_wallet_withdraw);
      sKeys.put("layout/activity_invite_doctor_0", R.layout.activity_invite_doctor);
      sKeys.put("layout/activity_invite_user_0", R.layout.activity_invite_user);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_medicine_edit_0", R.layout.activity_medicine_edit);
      sKeys.put("layout/activity_medicine_feedback_0", R.layout.activity_medicine_feedback);
      sKeys.put("layout/activity_medicine_library_0", R.layout.activity_medicine_library);
      sKeys.put("layout/activity_medicine_library_detail_0", R.layout.activity_medicine_library_detail);
      sKeys.put("layout/activity_news_detail_0", R.layout.activity_news_detail);
      sKeys.put("layout/activity_news_list_0", R.layout.activity_news_list);
      sKeys.put("layout/activity_paint_add_0", R.layout.activity_paint_add);
      sKeys.put("layout/activity_patient_address_add_0", R.layout.activity_patient_address_add);
      sKeys.put("layout/activity_patient_address_list_0", R.layout.activity_patient_address_list);
      sKeys.put("layout/activity_patient_detail_0", R.layout.activity_patient_detail);
      sKeys.put("layout/activity_patient_relatives_add_0", R.layout.activity_patient_relatives_add);
      sKeys.put("layout/activity_patient_relatives_list_0", R.layout.activity_patient_relatives_list);
      sKeys.put("layout/activity_patient_select_0", R.layout.activity_patient_select);
      sKeys.put("layout/activity_prescribe_online_0", R.layout.activity_prescribe_online);
      sKeys.put("layout/activity_prescribe_order_0", R.layout.activity_prescribe_order);
      sKeys.put("layout/activity_prescribe_order_check_tip_0", R.layout.activity_prescribe_order_check_tip);
      sKeys.put("layout/activity_prescribe_order_detail_0", R.layout.activity_prescribe_order_detail);
      sKeys.put("layout/activity_prescribe_order_pay_0", R.layout.activity_prescribe_order_pay);
      sKeys.put("layout/activity_prescribe_order_pay_qr_code_0", R.layout.activity_prescribe_order_pay_qr_code);
      sKeys.put("layout/activity_prescribe_order_process_0", R.layout.activity_prescribe_order_process);
      sKeys.put("layout/activity_prescribe_order_shop_select_0", R.layout.activity_prescribe_order_shop_select);
      sKeys.put("layout/activity_prescribe_order_submit_0", R.layout.activity_prescribe_order_submit);
      sKeys.put("layout/activity_prescribe_take_photo_0", R.layout.activity_prescribe_take_photo);
      sKeys.put("layout/activity_prescribe_take_photo_record_0", R.layout.activity_prescribe_take_photo_record);
      sKeys.put("layout/activity_prescribe_template_0", R.layout.activity_prescribe_template);
      sKeys.put("layout/activity_prescribe_template_edit_0", R.layout.activity_prescribe_template_edit);
      sKeys.put("layout/activity_shop_list_select_0", R.layout.activity_shop_list_select);
      sKeys.put("layout/activity_teacher_relation_0", R.layout.activity_teacher_relation);
      sKeys.put("layout/activity_teacher_relation_add_0", R.layout.activity_teacher_relation_add);
      sKeys.put("layout/fragment_main_appoint_0", R.layout.fragment_main_appoint);
      sKeys.put("layout/fragment_main_home_0", R.layout.fragment_main_home);
      sKeys.put("layout/fragment_main_mine_0", R.layout.fragment_main_mine);
      sKeys.put("layout/fragment_main_patient_0", R.layout.fragment_main_patient);
      sKeys.put("layout/fragment_prescribe_order_0", R.layout.fragment_prescribe_order);
      sKeys.put("layout/fragment_prescribe_record_0", R.layout.fragment_prescribe_record);
      sKeys.put("layout/fragment_prescribe_template_0", R.layout.fragment_prescribe_template);
      sKeys.put("layout/fragment_teacher_relation_0", R.layout.fragment_teacher_relation);
      sKeys.put("layout/fragment_wallet_withdraw_account_select_0", R.layout.fragment_wallet_withdraw_account_select);
      sKeys.put("layout/item_doctor_appoint_0", R.layout.item_doctor_appoint);
      sKeys.put("layout/item_medicine_library_0", R.layout.item_medicine_library);
      sKeys.put("layout/item_message_0", R.layout.item_message);
      sKeys.put("layout/item_message_subject_0", R.layout.item_message_subject);
      sKeys.put("layout/item_news_0", R.layout.item_news);
      sKeys.put("layout/item_order_check_tip_0", R.layout.item_order_check_tip);
      sKeys.put("layout/item_patient_0", R.layout.item_patient);
      sKeys.put("layout/item_patient_address_0", R.layout.item_patient_address);
      sKeys.put("layout/item_patient_medical_history_0", R.layout.item_patient_medical_history);
      sKeys.put("layout/item_patient_relatives_0", R.layout.item_patient_relatives);
      sKeys.put("layout/item_prescribe_0", R.layout.item_prescribe);
      sKeys.put("layout/item_prescribe_order_0", R.layout.item_prescribe_order);
      sKeys.put("layout/item_prescribe_order_detail_0", R.layout.item_prescribe_order_detail);
      sKeys.put("layout/item_prescribe_order_photo_0", R.layout.item_prescribe_order_photo);
      sKeys.put("layout/item_prescribe_order_process_0", R.layout.item_prescribe_order_process);
      sKeys.put("layout/item_prescribe_record_0", R.layout.item_prescribe_record);
      sKeys.put("layout/item_prescribe_template_0", R.layout.item_prescribe_template);
      sKeys.put("layout/item_room_message_0", R.layout.item_room_message);
      sKeys.put("layout/item_room_user_0", R.layout.item_room_user);
      sKeys.put("layout/item_shop_city_0", R.layout.item_shop_city);
      sKeys.put("layout/item_shop_city_item_0", R.layout.item_shop_city_item);
      sKeys.put("layout/item_shop_recent_0", R.layout.item_shop_recent);
      sKeys.put("layout/item_shop_select_0", R.layout.item_shop_select);
      sKeys.put("layout/item_teacher_relation_0", R.layout.item_teacher_relation);
      // Last of the 86 entries, one per layout, so every layout that getDataBinder accepts can
      // also be found from its tag.
      sKeys.put("layout/item_wallet_income_detail_0", R.layout.item_wallet_income_detail);
    }
  }
}

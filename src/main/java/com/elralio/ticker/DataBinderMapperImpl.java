/*
 * Turns an integer layout id plus an inflated root view into a concrete ViewDataBinding, and turns
 * a view tag string back into a layout id. A static SparseIntArray first maps the incoming
 * layoutId to a dense internal number from 1 to 50. The switch in the single-view getDataBinder
 * uses that number to check the root view's tag and pick the one binding class to construct.
 * getLayoutId reverses the mapping through a HashMap keyed by tag string, and convertBrIdToString
 * turns a small integer into a property name. All tables are static, filled once in static
 * initializers and only read afterwards, so every lookup is a plain map read with no per-instance
 * state.
 */
package com.elralio.ticker;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elralio.ticker.databinding.ActivityCommonWebBindingImpl;
import com.elralio.ticker.databinding.ActivityEditManagementBindingImpl;
import com.elralio.ticker.databinding.ActivityLoginBindingImpl;
import com.elralio.ticker.databinding.ActivityMainBindingImpl;
import com.elralio.ticker.databinding.ActivityResultSaveConfirmBindingImpl;
import com.elralio.ticker.databinding.ActivitySettingBindingImpl;
import com.elralio.ticker.databinding.ActivitySimpleUserInfoBindingImpl;
import com.elralio.ticker.databinding.ActivityTutorialGuideBindingImpl;
import com.elralio.ticker.databinding.DialogAlertUseSafetyBindingImpl;
import com.elralio.ticker.databinding.DialogCommonTwoButtonBindingImpl;
import com.elralio.ticker.databinding.DialogPermissionBindingImpl;
import com.elralio.ticker.databinding.DialogPrivacyBindingImpl;
import com.elralio.ticker.databinding.DialogProfileExitWithoutSaveBindingImpl;
import com.elralio.ticker.databinding.DialogProfileImageSelectBindingImpl;
import com.elralio.ticker.databinding.DialogStyleRestoreBindingImpl;
import com.elralio.ticker.databinding.DialogStyleStoreTitleBindingImpl;
import com.elralio.ticker.databinding.DialogWithdrawUserBindingImpl;
import com.elralio.ticker.databinding.FragmentAccountSettingBindingImpl;
import com.elralio.ticker.databinding.FragmentAlarmManageBindingImpl;
import com.elralio.ticker.databinding.FragmentBeautyMakeupBindingImpl;
import com.elralio.ticker.databinding.FragmentCameraBindingImpl;
import com.elralio.ticker.databinding.FragmentCameraControlBaseBindingImpl;
import com.elralio.ticker.databinding.FragmentCameraMainBindingImpl;
import com.elralio.ticker.databinding.FragmentFullSizeAdBindingImpl;
import com.elralio.ticker.databinding.FragmentGreetingNewuserBindingImpl;
import com.elralio.ticker.databinding.FragmentJoinIdBindingImpl;
import com.elralio.ticker.databinding.FragmentJoinPhoneNumberAuthBindingImpl;
import com.elralio.ticker.databinding.FragmentJoinPhoneNumberBindingImpl;
import com.elralio.ticker.databinding.FragmentLoginListBindingImpl;
import com.elralio.ticker.databinding.FragmentLoginWebBindingImpl;
import com.elralio.ticker.databinding.FragmentMakeupProductListBindingImpl;
import com.elralio.ticker.databinding.FragmentPhotoEditBindingImpl;
import com.elralio.ticker.databinding.FragmentPhotoManagementBindingImpl;
import com.elralio.ticker.databinding.FragmentPhotoPreviewBindingImpl;
import com.elralio.ticker.databinding.FragmentProfileImageChangeBindingImpl;
import com.elralio.ticker.databinding.FragmentSettingMainBindingImpl;
import com.elralio.ticker.databinding.FragmentStyleListBindingImpl;
import com.elralio.ticker.databinding.FragmentStyleStoreDialogBindingImpl;
import com.elralio.ticker.databinding.FragmentTopControlBindingImpl;
import com.elralio.ticker.databinding.FragmentUserNameChangeBindingImpl;
import com.elralio.ticker.databinding.FragmentVideoRecordTimerBindingImpl;
import com.elralio.ticker.databinding.FragmentWithdrawUserOutBindingImpl;
import com.elralio.ticker.databinding.ItemAlbumListBindingImpl;
import com.elralio.ticker.databinding.ItemBigImageBindingImpl;
import com.elralio.ticker.databinding.ItemCategoryTextBindingImpl;
import com.elralio.ticker.databinding.ItemColorItemBindingImpl;
import com.elralio.ticker.databinding.ItemImageUnderTextBindingImpl;
import com.elralio.ticker.databinding.ItemPhotoBindingImpl;
import com.elralio.ticker.databinding.ItemStyleItemBindingImpl;
import com.elralio.ticker.databinding.LayoutSplashBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields, so any number of instances behave identically. Every method reads only
 * the static tables declared here or in the two nested holder classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The internal numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing
   * key. A value of 0 from INTERNAL_LAYOUT_ID_LOOKUP therefore always means "not one of ours", and
   * getDataBinder relies on that to return null.
   */
  private static final int LAYOUT_ACTIVITYCOMMONWEB = 1;

  private static final int LAYOUT_ACTIVITYEDITMANAGEMENT = 2;

  private static final int LAYOUT_ACTIVITYLOGIN = 3;

  private static final int LAYOUT_ACTIVITYMAIN = 4;

  private static final int LAYOUT_ACTIVITYRESULTSAVECONFIRM = 5;

  private static final int LAYOUT_ACTIVITYSETTING = 6;

  private static final int LAYOUT_ACTIVITYSIMPLEUSERINFO = 7;

  private static final int LAYOUT_ACTIVITYTUTORIALGUIDE = 8;

  private static final int LAYOUT_DIALOGALERTUSESAFETY = 9;

  private static final int LAYOUT_DIALOGCOMMONTWOBUTTON = 10;

  private static final int LAYOUT_DIALOGPERMISSION = 11;

  private static final int LAYOUT_DIALOGPRIVACY = 12;

  private static final int LAYOUT_DIALOGPROFILEEXITWITHOUTSAVE = 13;

  private static final int LAYOUT_DIALOGPROFILEIMAGESELECT = 14;

  private static final int LAYOUT_DIALOGSTYLERESTORE = 15;

  private static final int LAYOUT_DIALOGSTYLESTORETITLE = 16;

  private static final int LAYOUT_DIALOGWITHDRAWUSER = 17;

  private static final int LAYOUT_FRAGMENTACCOUNTSETTING = 18;

  private static final int LAYOUT_FRAGMENTALARMMANAGE = 19;

  private static final int LAYOUT_FRAGMENTBEAUTYMAKEUP = 20;

  private static final int LAYOUT_FRAGMENTCAMERA = 21;

  private static final int LAYOUT_FRAGMENTCAMERACONTROLBASE = 22;

  private static final int LAYOUT_FRAGMENTCAMERAMAIN = 23;

  private static final int LAYOUT_FRAGMENTFULLSIZEAD = 24;

  private static final int LAYOUT_FRAGMENTGREETINGNEWUSER = 25;

  private static final int LAYOUT_FRAGMENTJOINID = 26;

  /**
   * The numbering follows alphabetical order of the layout names, not the order of the constant
   * names. That is why fragment_join_phone_number gets 27 and fragment_join_phone_number_auth gets
   * 28. The values only have to be distinct, positive and each matched by a switch case.
   */
  private static final int LAYOUT_FRAGMENTJOINPHONENUMBER = 27;

  private static final int LAYOUT_FRAGMENTJOINPHONENUMBERAUTH = 28;

  private static final int LAYOUT_FRAGMENTLOGINLIST = 29;

  private static final int LAYOUT_FRAGMENTLOGINWEB = 30;

  private static final int LAYOUT_FRAGMENTMAKEUPPRODUCTLIST = 31;

  private static final int LAYOUT_FRAGMENTPHOTOEDIT = 32;

  private static final int LAYOUT_FRAGMENTPHOTOMANAGEMENT = 33;

  private static final int LAYOUT_FRAGMENTPHOTOPREVIEW = 34;

  private static final int LAYOUT_FRAGMENTPROFILEIMAGECHANGE = 35;

  private static final int LAYOUT_FRAGMENTSETTINGMAIN = 36;

  private static final int LAYOUT_FRAGMENTSTYLELIST = 37;

  private static final int LAYOUT_FRAGMENTSTYLESTOREDIALOG = 38;

  private static final int LAYOUT_FRAGMENTTOPCONTROL = 39;

  private static final int LAYOUT_FRAGMENTUSERNAMECHANGE = 40;

  private static final int LAYOUT_FRAGMENTVIDEORECORDTIMER = 41;

  /**
   * Any new constant must also get a put in the static block below and a case in getDataBinder.
   * Otherwise the lookup or the switch silently skips it, and the caller gets null instead of a
   * binding.
   */
  private static final int LAYOUT_FRAGMENTWITHDRAWUSEROUT = 42;

  private static final int LAYOUT_ITEMALBUMLIST = 43;

  private static final int LAYOUT_ITEMBIGIMAGE = 44;

  private static final int LAYOUT_ITEMCATEGORYTEXT = 45;

  private static final int LAYOUT_ITEMCOLORITEM = 46;

  private static final int LAYOUT_ITEMIMAGEUNDERTEXT = 47;

  private static final int LAYOUT_ITEMPHOTO = 48;

  private static final int LAYOUT_ITEMSTYLEITEM = 49;

  /**
   * 50 is the highest internal number, and it matches the initial capacity given to
   * INTERNAL_LAYOUT_ID_LOOKUP. The table therefore holds all entries without growing.
   */
  private static final int LAYOUT_LAYOUTSPLASH = 50;

  /**
   * Keyed by the external layoutId value passed to getDataBinder, with the internal constant as
   * the value. A SparseIntArray avoids boxing and keeps keys sorted for binary-search lookup.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(50);

  static {
    // Runs once when the class is initialized, before any method can read the table. Each of the
    // 50 constants is put exactly once, so no key is overwritten. If two R.layout values were ever
    // equal, the later put would replace the earlier one and the first layout would lose its
    // mapping.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common_web, LAYOUT_ACTIVITYCOMMONWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_management, LAYOUT_ACTIVITYEDITMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_result_save_confirm, LAYOUT_ACTIVITYRESULTSAVECONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_simple_user_info, LAYOUT_ACTIVITYSIMPLEUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tutorial_guide, LAYOUT_ACTIVITYTUTORIALGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_alert_use_safety, LAYOUT_DIALOGALERTUSESAFETY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_common_two_button, LAYOUT_DIALOGCOMMONTWOBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_permission, LAYOUT_DIALOGPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_privacy, LAYOUT_DIALOGPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_profile_exit_without_save, LAYOUT_DIALOGPROFILEEXITWITHOUTSAVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_profile_image_select, LAYOUT_DIALOGPROFILEIMAGESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_style_restore, LAYOUT_DIALOGSTYLERESTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_style_store_title, LAYOUT_DIALOGSTYLESTORETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_withdraw_user, LAYOUT_DIALOGWITHDRAWUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_setting, LAYOUT_FRAGMENTACCOUNTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_alarm_manage, LAYOUT_FRAGMENTALARMMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_beauty_makeup, LAYOUT_FRAGMENTBEAUTYMAKEUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_camera, LAYOUT_FRAGMENTCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_camera_control_base, LAYOUT_FRAGMENTCAMERACONTROLBASE);
    // Three separate camera-related layouts map to 21, 22 and 23 here. The switch tells them apart
    // only by this number and then by the exact tag string. A wrong pairing in this block would
    // make the switch expect the tag of a different layout and throw IllegalArgumentException.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_camera_main, LAYOUT_FRAGMENTCAMERAMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_full_size_ad, LAYOUT_FRAGMENTFULLSIZEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_greeting_newuser, LAYOUT_FRAGMENTGREETINGNEWUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_join_id, LAYOUT_FRAGMENTJOINID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_join_phone_number, LAYOUT_FRAGMENTJOINPHONENUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_join_phone_number_auth, LAYOUT_FRAGMENTJOINPHONENUMBERAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_list, LAYOUT_FRAGMENTLOGINLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_web, LAYOUT_FRAGMENTLOGINWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_makeup_product_list, LAYOUT_FRAGMENTMAKEUPPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_photo_edit, LAYOUT_FRAGMENTPHOTOEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_photo_management, LAYOUT_FRAGMENTPHOTOMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_photo_preview, LAYOUT_FRAGMENTPHOTOPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_image_change, LAYOUT_FRAGMENTPROFILEIMAGECHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting_main, LAYOUT_FRAGMENTSETTINGMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_style_list, LAYOUT_FRAGMENTSTYLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_style_store_dialog, LAYOUT_FRAGMENTSTYLESTOREDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_top_control, LAYOUT_FRAGMENTTOPCONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_name_change, LAYOUT_FRAGMENTUSERNAMECHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_record_timer, LAYOUT_FRAGMENTVIDEORECORDTIMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_withdraw_user_out, LAYOUT_FRAGMENTWITHDRAWUSEROUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_album_list, LAYOUT_ITEMALBUMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_big_image, LAYOUT_ITEMBIGIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category_text, LAYOUT_ITEMCATEGORYTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_color_item, LAYOUT_ITEMCOLORITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image_under_text, LAYOUT_ITEMIMAGEUNDERTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_photo, LAYOUT_ITEMPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_style_item, LAYOUT_ITEMSTYLEITEM);
    // Last entry. The block ends with exactly 50 puts, one per LAYOUT_ constant from 1 through 50.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_splash, LAYOUT_LAYOUTSPLASH);
  }

  /**
   * Builds the binding for one root view. The method first translates layoutId to the internal
   * number, then requires the view's tag to equal the single string expected for that layout. For
   * example, layoutId R.layout.activity_main maps to 4; a view tagged "layout/activity_main_0"
   * yields a new ActivityMainBindingImpl, while any other tag throws IllegalArgumentException
   * naming activity_main and the received tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 when layoutId was never put. Unknown ids therefore fall through
    // to the final return null rather than throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong here, so an unrelated layoutId never
      // touches the view. A null view would still throw NullPointerException at this call.
      final Object tag = view.getTag();
      // A missing tag is reported with a plain RuntimeException, unlike the
      // IllegalArgumentException used for a tag that is present but wrong. A caller can
      // distinguish the two cases by exception type.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no default branch. Because the lookup only yields 1 to 50 or 0, and 0 never
      // reaches this point, each reachable value has a case that either returns or throws. Control
      // only leaves the switch normally if the table and the cases drift apart.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCOMMONWEB: {
          // The literal comes first in the equals call, so a tag of any non-String type compares
          // false instead of failing. The comparison is exact and case-sensitive:
          // "layout/activity_common_web_0" matches, while "layout/activity_common_web_1" or the
          // same text with different case is rejected.
          if ("layout/activity_common_web_0".equals(tag)) {
            return new ActivityCommonWebBindingImpl(component, view);
          }
          // The message embeds the received tag through string concatenation, which calls its
          // toString, so a non-String tag still produces a readable message.
          throw new IllegalArgumentException("The tag for activity_common_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITMANAGEMENT: {
          if ("layout/activity_edit_management_0".equals(tag)) {
            return new ActivityEditManagementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_management is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESULTSAVECONFIRM: {
          if ("layout/activity_result_save_confirm_0".equals(tag)) {
            return new ActivityResultSaveConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_result_save_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIMPLEUSERINFO: {
          if ("layout/activity_simple_user_info_0".equals(tag)) {
            return new ActivitySimpleUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_simple_user_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTUTORIALGUIDE: {
          if ("layout/activity_tutorial_guide_0".equals(tag)) {
            return new ActivityTutorialGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tutorial_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGALERTUSESAFETY: {
          if ("layout/dialog_alert_use_safety_0".equals(tag)) {
            return new DialogAlertUseSafetyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_alert_use_safety is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMMONTWOBUTTON: {
          if ("layout/dialog_common_two_button_0".equals(tag)) {
            return new DialogCommonTwoButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_common_two_button is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPERMISSION: {
          if ("layout/dialog_permission_0".equals(tag)) {
            return new DialogPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPRIVACY: {
          if ("layout/dialog_privacy_0".equals(tag)) {
            return new DialogPrivacyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_privacy is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPROFILEEXITWITHOUTSAVE: {
          if ("layout/dialog_profile_exit_without_save_0".equals(tag)) {
            return new DialogProfileExitWithoutSaveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_profile_exit_without_save is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPROFILEIMAGESELECT: {
          if ("layout/dialog_profile_image_select_0".equals(tag)) {
            return new DialogProfileImageSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_profile_image_select is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSTYLERESTORE: {
          if ("layout/dialog_style_restore_0".equals(tag)) {
            return new DialogStyleRestoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_style_restore is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSTYLESTORETITLE: {
          if ("layout/dialog_style_store_title_0".equals(tag)) {
            return new DialogStyleStoreTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_style_store_title is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWITHDRAWUSER: {
          if ("layout/dialog_withdraw_user_0".equals(tag)) {
            return new DialogWithdrawUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_withdraw_user is invalid. Received: " + tag);
        }
        // The component argument is passed unchanged to every binding constructor. This mapper
        // never inspects it, so a null component is handed through as-is.
        case  LAYOUT_FRAGMENTACCOUNTSETTING: {
          if ("layout/fragment_account_setting_0".equals(tag)) {
            return new FragmentAccountSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALARMMANAGE: {
          if ("layout/fragment_alarm_manage_0".equals(tag)) {
            return new FragmentAlarmManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_alarm_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBEAUTYMAKEUP: {
          if ("layout/fragment_beauty_makeup_0".equals(tag)) {
            return new FragmentBeautyMakeupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_beauty_makeup is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCAMERA: {
          if ("layout/fragment_camera_0".equals(tag)) {
            return new FragmentCameraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_camera is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCAMERACONTROLBASE: {
          if ("layout/fragment_camera_control_base_0".equals(tag)) {
            return new FragmentCameraControlBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_camera_control_base is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCAMERAMAIN: {
          if ("layout/fragment_camera_main_0".equals(tag)) {
            return new FragmentCameraMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_camera_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFULLSIZEAD: {
          if ("layout/fragment_full_size_ad_0".equals(tag)) {
            return new FragmentFullSizeAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_full_size_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGREETINGNEWUSER: {
          if ("layout/fragment_greeting_newuser_0".equals(tag)) {
            return new FragmentGreetingNewuserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_greeting_newuser is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTJOINID: {
          if ("layout/fragment_join_id_0".equals(tag)) {
            return new FragmentJoinIdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_join_id is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTJOINPHONENUMBER: {
          if ("layout/fragment_join_phone_number_0".equals(tag)) {
            return new FragmentJoinPhoneNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_join_phone_number is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTJOINPHONENUMBERAUTH: {
          if ("layout/fragment_join_phone_number_auth_0".equals(tag)) {
            return new FragmentJoinPhoneNumberAuthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_join_phone_number_auth is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGINLIST: {
          if ("layout/fragment_login_list_0".equals(tag)) {
            return new FragmentLoginListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGINWEB: {
          if ("layout/fragment_login_web_0".equals(tag)) {
            return new FragmentLoginWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_web is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAKEUPPRODUCTLIST: {
          if ("layout/fragment_makeup_product_list_0".equals(tag)) {
            return new FragmentMakeupProductListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_makeup_product_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPHOTOEDIT: {
          if ("layout/fragment_photo_edit_0".equals(tag)) {
            return new FragmentPhotoEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_photo_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPHOTOMANAGEMENT: {
          if ("layout/fragment_photo_management_0".equals(tag)) {
            return new FragmentPhotoManagementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_photo_management is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPHOTOPREVIEW: {
          if ("layout/fragment_photo_preview_0".equals(tag)) {
            return new FragmentPhotoPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_photo_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILEIMAGECHANGE: {
          if ("layout/fragment_profile_image_change_0".equals(tag)) {
            return new FragmentProfileImageChangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile_image_change is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGMAIN: {
          if ("layout/fragment_setting_main_0".equals(tag)) {
            return new FragmentSettingMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTYLELIST: {
          if ("layout/fragment_style_list_0".equals(tag)) {
            return new FragmentStyleListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_style_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTYLESTOREDIALOG: {
          if ("layout/fragment_style_store_dialog_0".equals(tag)) {
            return new FragmentStyleStoreDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_style_store_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTOPCONTROL: {
          if ("layout/fragment_top_control_0".equals(tag)) {
            return new FragmentTopControlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_top_control is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERNAMECHANGE: {
          if ("layout/fragment_user_name_change_0".equals(tag)) {
            return new FragmentUserNameChangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_name_change is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEORECORDTIMER: {
          if ("layout/fragment_video_record_timer_0".equals(tag)) {
            return new FragmentVideoRecordTimerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_record_timer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWITHDRAWUSEROUT: {
          if ("layout/fragment_withdraw_user_out_0".equals(tag)) {
            return new FragmentWithdrawUserOutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_withdraw_user_out is invalid. Received: " + tag);
        }
        // The remaining cases follow the same pattern for the list-item layouts. Each builds a
        // fresh binding object on every call, with nothing cached, so two calls with the same view
        // produce two distinct bindings.
        case  LAYOUT_ITEMALBUMLIST: {
          if ("layout/item_album_list_0".equals(tag)) {
            return new ItemAlbumListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_album_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBIGIMAGE: {
          if ("layout/item_big_image_0".equals(tag)) {
            return new ItemBigImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_big_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCATEGORYTEXT: {
          if ("layout/item_category_text_0".equals(tag)) {
            return new ItemCategoryTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_category_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOLORITEM: {
          if ("layout/item_color_item_0".equals(tag)) {
            return new ItemColorItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_color_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIMAGEUNDERTEXT: {
          if ("layout/item_image_under_text_0".equals(tag)) {
            return new ItemImageUnderTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_image_under_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPHOTO: {
          if ("layout/item_photo_0".equals(tag)) {
            return new ItemPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTYLEITEM: {
          if ("layout/item_style_item_0".equals(tag)) {
            return new ItemStyleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_style_item is invalid. Received: " + tag);
        }
        // Internal number 50, the last case. Its tag string and binding class must stay in step
        // with the LAYOUT_LAYOUTSPLASH put in the static block and with the
        // "layout/layout_splash_0" key in InnerLayoutIdLookup.
        case  LAYOUT_LAYOUTSPLASH: {
          if ("layout/layout_splash_0".equals(tag)) {
            return new LayoutSplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_splash is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is absent from INTERNAL_LAYOUT_ID_LOOKUP. Null here means this
    // mapper does not handle the layout, not that the view is malformed.
    return null;
  }

  /**
   * Multi-view overload. It rejects null or empty arrays, and for a known layoutId it checks only
   * that the first view has a tag. Every path that does not throw returns null, so no binding is
   * ever built from an array of views by this method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before the lookup so that views[0] below is never read from an empty or null array.
    // The result is null rather than an ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same zero-means-absent rule as the single-view overload. An unknown layoutId skips the tag
    // check entirely and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element is examined. Tags on views[1] and later are never read, so a null
      // tag there does not cause an exception.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned for unknown layouts, and also for known ones whose first view has a non-null tag.
    // The tag's value is never compared here.
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: given a tag such as "layout/item_photo_0", it
   * returns the R.layout value that getDataBinder would accept for a view carrying that tag.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag short-circuits to 0 before the map is touched. This also avoids initializing
    // InnerLayoutIdLookup for a call that cannot match.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys triggers that holder's static initializer.
    // Under Java's class-initialization rules, the HashMap is built on first use and is complete
    // before any get runs on it.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for an unknown string, and that is mapped to 0 instead of being
    // unboxed. Unboxing a null Integer would throw NullPointerException, so any tag not in the
    // map, including a mistyped one, yields 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the property name for a small integer id. Known ids run from 0 to 7; for example, 6
   * returns "viewModel" and 7 returns "viewmodel", which are distinct strings because the
   * comparison is case-sensitive.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id outside 0 to 7, so the result is null in that case.
    // The method does not substitute a default or throw, so callers must handle null themselves.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on every call, each time holding one freshly constructed mapper from the
   * androidx.databinding.library.baseAdapters package. Callers may modify the returned list
   * without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single element added below, so the backing array is never grown.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Static nested holder for the id-to-name table. Its sKeys field is only initialized when
   * convertBrIdToString first reads it, so code that never converts ids never builds the table.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 8 matches the eight puts below, indexed 0 through 7 with no gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      // Id 0 maps to "_all" rather than to a named property. Any id-to-name mapping added later
      // must use an unused key, because SparseArray.put replaces an existing value for the same
      // key without warning.
      sKeys.put(0, "_all");
      sKeys.put(1, "cameraModel");
      sKeys.put(2, "imageUrl");
      // "mCameraModel" and "cameraModel" are stored as separate entries under ids 3 and 1.
      // Likewise "mUserModel" and "userModel" sit under 4 and 5, so each spelling resolves to its
      // own id and one never aliases the other.
      sKeys.put(3, "mCameraModel");
      sKeys.put(4, "mUserModel");
      sKeys.put(5, "userModel");
      sKeys.put(6, "viewModel");
      sKeys.put(7, "viewmodel");
    }
  }

  /**
   * Static nested holder for the tag-to-layout table used by getLayoutId. Keeping it separate from
   * the outer class means the outer static block does not pay for building it.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keyed by the exact tag string that getDataBinder compares against, with the R.layout value
     * as the Integer value. There are 50 entries, one for each switch case above.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(50);

    static {
      // Each key here must be character-for-character identical to the literal in the matching
      // switch case. If one side changed alone, getLayoutId would return an id whose views then
      // fail the tag check in getDataBinder.
      sKeys.put("layout/activity_common_web_0", R.layout.activity_common_web);
      sKeys.put("layout/activity_edit_management_0", R.layout.activity_edit_management);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_result_save_confirm_0", R.layout.activity_result_save_confirm);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_simple_user_info_0", R.layout.activity_simple_user_info);
      sKeys.put("layout/activity_tutorial_guide_0", R.layout.activity_tutorial_guide);
      sKeys.put("layout/dialog_alert_use_safety_0", R.layout.dialog_alert_use_safety);
      sKeys.put("layout/dialog_common_two_button_0", R.layout.dialog_common_two_button);
      sKeys.put("layout/dialog_permission_0", R.layout.dialog_permission);
      sKeys.put("layout/dialog_privacy_0", R.layout.dialog_privacy);
      sKeys.put("layout/dialog_profile_exit_without_save_0", R.layout.dialog_profile_exit_without_save);
      sKeys.put("layout/dialog_profile_image_select_0", R.layout.dialog_profile_image_select);
      sKeys.put("layout/dialog_style_restore_0", R.layout.dialog_style_restore);
      sKeys.put("layout/dialog_style_store_title_0", R.layout.dialog_style_store_title);
      sKeys.put("layout/dialog_withdraw_user_0", R.layout.dialog_withdraw_user);
      sKeys.put("layout/fragment_account_setting_0", R.layout.fragment_account_setting);
      sKeys.put("layout/fragment_alarm_manage_0", R.layout.fragment_alarm_manage);
      sKeys.put("layout/fragment_beauty_makeup_0", R.layout.fragment_beauty_makeup);
      sKeys.put("layout/fragment_camera_0", R.layout.fragment_camera);
      sKeys.put("layout/fragment_camera_control_base_0", R.layout.fragment_camera_control_base);
      sKeys.put("layout/fragment_camera_main_0", R.layout.fragment_camera_main);
      sKeys.put("layout/fragment_full_size_ad_0", R.layout.fragment_full_size_ad);
      sKeys.put("layout/fragment_greeting_newuser_0", R.layout.fragment_greeting_newuser);
      sKeys.put("layout/fragment_join_id_0", R.layout.fragment_join_id);
      sKeys.put("layout/fragment_join_phone_number_0", R.layout.fragment_join_phone_number);
      // The key ends in "_auth_0" and maps to its own layout, distinct from the entry above that
      // ends in "_number_0". The two keys differ only by that extra segment, so the exact-match
      // lookup never confuses them.
      sKeys.put("layout/fragment_join_phone_number_auth_0", R.layout.fragment_join_phone_number_auth);
      sKeys.put("layout/fragment_login_list_0", R.layout.fragment_login_list);
      sKeys.put("layout/fragment_login_web_0", R.layout.fragment_login_web);
      sKeys.put("layout/fragment_makeup_product_list_0", R.layout.fragment_makeup_product_list);
      sKeys.put("layout/fragment_photo_edit_0", R.layout.fragment_photo_edit);
      sKeys.put("layout/fragment_photo_management_0", R.layout.fragment_photo_management);
      sKeys.put("layout/fragment_photo_preview_0", R.layout.fragment_photo_preview);
      sKeys.put("layout/fragment_profile_image_change_0", R.layout.fragment_profile_image_change);
      sKeys.put("layout/fragment_setting_main_0", R.layout.fragment_setting_main);
      sKeys.put("layout/fragment_style_list_0", R.layout.fragment_style_list);
      sKeys.put("layout/fragment_style_store_dialog_0", R.layout.fragment_style_store_dialog);
      sKeys.put("layout/fragment_top_control_0", R.layout.fragment_top_control);
      sKeys.put("layout/fragment_user_name_change_0", R.layout.fragment_user_name_change);
      sKeys.put("layout/fragment_video_record_timer_0", R.layout.fragment_video_record_timer);
      sKeys.put("layout/fragment_withdraw_user_out_0", R.layout.fragment_withdraw_user_out);
      sKeys.put("layout/item_album_list_0", R.layout.item_album_list);
      sKeys.put("layout/item_big_image_0", R.layout.item_big_image);
      sKeys.put("layout/item_category_text_0", R.layout.item_category_text);
      sKeys.put("layout/item_color_item_0", R.layout.item_color_item);
      sKeys.put("layout/item_image_under_text_0", R.layout.item_image_under_text);
      sKeys.put("layout/item_photo_0", R.layout.item_photo);
      sKeys.put("layout/item_style_item_0", R.layout.item_style_item);
      // Last of the 50 puts. The contents of this map, the 50 switch cases and
      // INTERNAL_LAYOUT_ID_LOOKUP describe the same set of layouts, and all three must be edited
      // together when a layout is added or removed.
      sKeys.put("layout/layout_splash_0", R.layout.layout_splash);
    }
  }
}

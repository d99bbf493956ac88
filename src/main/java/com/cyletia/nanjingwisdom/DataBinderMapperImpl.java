/*
 * Maps Android layout resources to the data binding classes that wrap their inflated views, and
 * maps view tag strings back to layout resource ids. getDataBinder first turns a resource id into
 * a small local number from 1 to 75 through INTERNAL_LAYOUT_ID_LOOKUP, switches on that number,
 * checks the root view's tag string, and then constructs the matching binding. getLayoutId runs
 * the other way through InnerLayoutIdLookup, and convertBrIdToString turns a numeric
 * bindable-property id into its name through InnerBrLookup. All three tables are static and are
 * filled once, when their class is initialised; no method here changes them afterwards, so the
 * mapper holds no per-instance state.
 */
package com.cyletia.nanjingwisdom;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyletia.nanjingwisdom.databinding.ActivityMainBindingImpl;
import com.cyletia.nanjingwisdom.databinding.ActivityMymainBindingImpl;
import com.cyletia.nanjingwisdom.databinding.AddCommunityActivityBindingImpl;
import com.cyletia.nanjingwisdom.databinding.AddHomeAcitvtyBindingImpl;
import com.cyletia.nanjingwisdom.databinding.AddmanActivtyBindingImpl;
import com.cyletia.nanjingwisdom.databinding.AppDetailsActivtyBindingImpl;
import com.cyletia.nanjingwisdom.databinding.CallmanFragmentBindingImpl;
import com.cyletia.nanjingwisdom.databinding.CarChoseBrandActivityBindingImpl;
import com.cyletia.nanjingwisdom.databinding.CarDetailsFragmentBindingImpl;
import com.cyletia.nanjingwisdom.databinding.CarManageAddCarActivityBindingImpl;
import com.cyletia.nanjingwisdom.databinding.ChaengerManActivtBindingImpl;
import com.cyletia.nanjingwisdom.databinding.ChooseCommunityFragmentBindingImpl;
import com.cyletia.nanjingwisdom.databinding.ChoseCityItemBindingImpl;
import com.cyletia.nanjingwisdom.databinding.CimmunityFloorFragmentBindingImpl;
import com.cyletia.nanjingwisdom.databinding.CommunityDoorFragmentBindingImpl;
import com.cyletia.nanjingwisdom.databinding.CommunityDoorItemBindingImpl;
import com.cyletia.nanjingwisdom.databinding.CommunityFloorItemBindingImpl;
import com.cyletia.nanjingwisdom.databinding.CommunityMyFragmentBindingImpl;
import com.cyletia.nanjingwisdom.databinding.CommunityOwnerInputFragmentBindingImpl;
import com.cyletia.nanjingwisdom.databinding.CommunitySearchFragmentBindingImpl;
import com.cyletia.nanjingwisdom.databinding.CommunityUnitFragmentBindingImpl;
import com.cyletia.nanjingwisdom.databinding.DoorcardAddAuthsBindingImpl;
import com.cyletia.nanjingwisdom.databinding.DoorcardAddcardBindingImpl;
import com.cyletia.nanjingwisdom.databinding.DoorcardAuthSuccBindingImpl;
import com.cyletia.nanjingwisdom.databinding.DoorcardAuthTenantBindingImpl;
import com.cyletia.nanjingwisdom.databinding.DoorcardChooseAuthsBindingImpl;
import com.cyletia.nanjingwisdom.databinding.DoorcardDetailsBindingImpl;
import com.cyletia.nanjingwisdom.databinding.DoorcardFamilyAuthBindingImpl;
import com.cyletia.nanjingwisdom.databinding.DoorcardMycardFragmentBindingImpl;
import com.cyletia.nanjingwisdom.databinding.FeedbackDetailActivityBindingImpl;
import com.cyletia.nanjingwisdom.databinding.FeedbackItemDetailsActivityBindingImpl;
import com.cyletia.nanjingwisdom.databinding.FeedbackListFragmentBindingImpl;
import com.cyletia.nanjingwisdom.databinding.FeedbackRecordFragmentBindingImpl;
import com.cyletia.nanjingwisdom.databinding.FeedbackSolveBindingImpl;
import com.cyletia.nanjingwisdom.databinding.HomeHousActivtyBindingImpl;
import com.cyletia.nanjingwisdom.databinding.HomefragmentBindingImpl;
import com.cyletia.nanjingwisdom.databinding.HomestayaddActivtyBindingImpl;
import com.cyletia.nanjingwisdom.databinding.InvitationActivtyBindingImpl;
import com.cyletia.nanjingwisdom.databinding.InvitationOneFragmentBindingImpl;
import com.cyletia.nanjingwisdom.databinding.InvitationOrcodeFragmentBindingImpl;
import com.cyletia.nanjingwisdom.databinding.InvtationMsgFragmentBindingImpl;
import com.cyletia.nanjingwisdom.databinding.LoginForgetPwFragmentBindingImpl;
import com.cyletia.nanjingwisdom.databinding.LoginFragmentBindingImpl;
import com.cyletia.nanjingwisdom.databinding.LoginIdentificationFragmentBindingImpl;
import com.cyletia.nanjingwisdom.databinding.LoginNewPwFragmentBindingImpl;
import com.cyletia.nanjingwisdom.databinding.LoginPwFragmentBindingImpl;
import com.cyletia.nanjingwisdom.databinding.LoginRealNameFragmentBindingImpl;
import com.cyletia.nanjingwisdom.databinding.LoginRegisterFragmentBindingImpl;
import com.cyletia.nanjingwisdom.databinding.ManMunActivtyBindingImpl;
import com.cyletia.nanjingwisdom.databinding.ManagingHouseActivtyBindingImpl;
import com.cyletia.nanjingwisdom.databinding.ManagingHousesActivtyBindingImpl;
import com.cyletia.nanjingwisdom.databinding.MembersDetailsActivtyBindingImpl;
import com.cyletia.nanjingwisdom.databinding.MessageDetailsFragmentBindingImpl;
import com.cyletia.nanjingwisdom.databinding.MessageHomeFragmentBindingImpl;
import com.cyletia.nanjingwisdom.databinding.MessageHomeItemBindingImpl;
import com.cyletia.nanjingwisdom.databinding.MineFragmentBindingImpl;
import com.cyletia.nanjingwisdom.databinding.OpenDoorChangeCommunityActivityBindingImpl;
import com.cyletia.nanjingwisdom.databinding.OrCodeHomeactivtyBindingImpl;
import com.cyletia.nanjingwisdom.databinding.OwnerAuditActivityNewBindingImpl;
import com.cyletia.nanjingwisdom.databinding.OwnersCertificationActivtyBindingImpl;
import com.cyletia.nanjingwisdom.databinding.ProgressDetailActivtyBindingImpl;
import com.cyletia.nanjingwisdom.databinding.RoomapplyFragmentBindingImpl;
import com.cyletia.nanjingwisdom.databinding.SettingViewBindingImpl;
import com.cyletia.nanjingwisdom.databinding.TenantAuditActivtyBindingImpl;
import com.cyletia.nanjingwisdom.databinding.TenantDetailActivtyBindingImpl;
import com.cyletia.nanjingwisdom.databinding.TenantNopassActivtyBindingImpl;
import com.cyletia.nanjingwisdom.databinding.TicketShopDetailsFragmentBindingImpl;
import com.cyletia.nanjingwisdom.databinding.TicketShopHomeFragmentBindingImpl;
import com.cyletia.nanjingwisdom.databinding.TitleBindingImpl;
import com.cyletia.nanjingwisdom.databinding.UserInfoFragmentBindingImpl;
import com.cyletia.nanjingwisdom.databinding.UserInfoIdFragmentBindingImpl;
import com.cyletia.nanjingwisdom.databinding.UserInfoModifyAuthFragmentBindingImpl;
import com.cyletia.nanjingwisdom.databinding.UserInfoModifyPsdFragmentBindingImpl;
import com.cyletia.nanjingwisdom.databinding.UserInfoNickFragmentBindingImpl;
import com.cyletia.nanjingwisdom.databinding.UserModifyPhoneFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Resolves bindings only for the layouts listed in its tables and returns null for any other
 * layout, so a caller holding several mappers, such as the one returned by collectDependencies,
 * can try the next. The constants, the lookup entries, the switch cases, the tag table and the
 * imports must be kept in step. A layout present in only some of them either falls through to null
 * in getDataBinder or is not found by getLayoutId.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids begin at 1, not 0, because SparseIntArray.get returns 0 for a key it lacks, and
   * getDataBinder treats any value not above 0 as a layout this mapper does not handle.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  /**
   * The numbering follows the alphabetical order of the layout file names, one step per layout
   * with no gaps. The code uses these values only as map values and switch labels, so their exact
   * numbers matter only in that each is distinct and above 0.
   */
  private static final int LAYOUT_ACTIVITYMYMAIN = 2;

  /**
   * Each value must differ from every other, because Java rejects two case labels with the same
   * constant in the switch of getDataBinder.
   */
  private static final int LAYOUT_ADDCOMMUNITYACTIVITY = 3;

  private static final int LAYOUT_ADDHOMEACITVTY = 4;

  /**
   * Spelling follows the layout file name addman_activty exactly. The constant, the tag string,
   * the lookup entries and the binding class name all repeat it, so renaming any one of them alone
   * breaks the match.
   */
  private static final int LAYOUT_ADDMANACTIVTY = 5;

  private static final int LAYOUT_APPDETAILSACTIVTY = 6;

  private static final int LAYOUT_CALLMANFRAGMENT = 7;

  private static final int LAYOUT_CARCHOSEBRANDACTIVITY = 8;

  private static final int LAYOUT_CARDETAILSFRAGMENT = 9;

  private static final int LAYOUT_CARMANAGEADDCARACTIVITY = 10;

  /**
   * Named after the layout chaenger_man_activt as it stands. Its tag is
   * layout/chaenger_man_activt_0, and the tag comparison is exact.
   */
  private static final int LAYOUT_CHAENGERMANACTIVT = 11;

  private static final int LAYOUT_CHOOSECOMMUNITYFRAGMENT = 12;

  /**
   * Layouts named as items, such as this one and the community door and floor items, go through
   * the same lookup and tag check as whole screens.
   */
  private static final int LAYOUT_CHOSECITYITEM = 13;

  private static final int LAYOUT_CIMMUNITYFLOORFRAGMENT = 14;

  private static final int LAYOUT_COMMUNITYDOORFRAGMENT = 15;

  private static final int LAYOUT_COMMUNITYDOORITEM = 16;

  private static final int LAYOUT_COMMUNITYFLOORITEM = 17;

  private static final int LAYOUT_COMMUNITYMYFRAGMENT = 18;

  private static final int LAYOUT_COMMUNITYOWNERINPUTFRAGMENT = 19;

  private static final int LAYOUT_COMMUNITYSEARCHFRAGMENT = 20;

  private static final int LAYOUT_COMMUNITYUNITFRAGMENT = 21;

  /**
   * Local ids 22 to 29 cover the doorcard_ layouts. Like every entry, each is reached only through
   * INTERNAL_LAYOUT_ID_LOOKUP and never by its resource id directly.
   */
  private static final int LAYOUT_DOORCARDADDAUTHS = 22;

  private static final int LAYOUT_DOORCARDADDCARD = 23;

  private static final int LAYOUT_DOORCARDAUTHSUCC = 24;

  private static final int LAYOUT_DOORCARDAUTHTENANT = 25;

  private static final int LAYOUT_DOORCARDCHOOSEAUTHS = 26;

  private static final int LAYOUT_DOORCARDDETAILS = 27;

  private static final int LAYOUT_DOORCARDFAMILYAUTH = 28;

  private static final int LAYOUT_DOORCARDMYCARDFRAGMENT = 29;

  /**
   * Local ids 30 to 34 cover the feedback_ layouts, in alphabetical order of their file names.
   */
  private static final int LAYOUT_FEEDBACKDETAILACTIVITY = 30;

  private static final int LAYOUT_FEEDBACKITEMDETAILSACTIVITY = 31;

  private static final int LAYOUT_FEEDBACKLISTFRAGMENT = 32;

  private static final int LAYOUT_FEEDBACKRECORDFRAGMENT = 33;

  private static final int LAYOUT_FEEDBACKSOLVE = 34;

  private static final int LAYOUT_HOMEHOUSACTIVTY = 35;

  /**
   * homefragment has no underscore inside its name, so its tag is layout/homefragment_0; a split
   * form such as home_fragment would not match.
   */
  private static final int LAYOUT_HOMEFRAGMENT = 36;

  private static final int LAYOUT_HOMESTAYADDACTIVTY = 37;

  private static final int LAYOUT_INVITATIONACTIVTY = 38;

  private static final int LAYOUT_INVITATIONONEFRAGMENT = 39;

  private static final int LAYOUT_INVITATIONORCODEFRAGMENT = 40;

  private static final int LAYOUT_INVTATIONMSGFRAGMENT = 41;

  /**
   * Local ids 42 to 48 cover the login_ layouts; login_forget_pw_fragment sorts before
   * login_fragment, which is why it holds the lower number.
   */
  private static final int LAYOUT_LOGINFORGETPWFRAGMENT = 42;

  private static final int LAYOUT_LOGINFRAGMENT = 43;

  private static final int LAYOUT_LOGINIDENTIFICATIONFRAGMENT = 44;

  private static final int LAYOUT_LOGINNEWPWFRAGMENT = 45;

  private static final int LAYOUT_LOGINPWFRAGMENT = 46;

  private static final int LAYOUT_LOGINREALNAMEFRAGMENT = 47;

  private static final int LAYOUT_LOGINREGISTERFRAGMENT = 48;

  private static final int LAYOUT_MANMUNACTIVTY = 49;

  private static final int LAYOUT_MANAGINGHOUSEACTIVTY = 50;

  private static final int LAYOUT_MANAGINGHOUSESACTIVTY = 51;

  private static final int LAYOUT_MEMBERSDETAILSACTIVTY = 52;

  /**
   * Local ids 53 to 55 cover the message_ layouts, including the message_home_item row layout.
   */
  private static final int LAYOUT_MESSAGEDETAILSFRAGMENT = 53;

  private static final int LAYOUT_MESSAGEHOMEFRAGMENT = 54;

  private static final int LAYOUT_MESSAGEHOMEITEM = 55;

  private static final int LAYOUT_MINEFRAGMENT = 56;

  private static final int LAYOUT_OPENDOORCHANGECOMMUNITYACTIVITY = 57;

  private static final int LAYOUT_ORCODEHOMEACTIVTY = 58;

  private static final int LAYOUT_OWNERAUDITACTIVITYNEW = 59;

  private static final int LAYOUT_OWNERSCERTIFICATIONACTIVTY = 60;

  private static final int LAYOUT_PROGRESSDETAILACTIVTY = 61;

  private static final int LAYOUT_ROOMAPPLYFRAGMENT = 62;

  private static final int LAYOUT_SETTINGVIEW = 63;

  /**
   * Local ids 64 to 66 cover the tenant_ layouts.
   */
  private static final int LAYOUT_TENANTAUDITACTIVTY = 64;

  private static final int LAYOUT_TENANTDETAILACTIVTY = 65;

  private static final int LAYOUT_TENANTNOPASSACTIVTY = 66;

  private static final int LAYOUT_TICKETSHOPDETAILSFRAGMENT = 67;

  private static final int LAYOUT_TICKETSHOPHOMEFRAGMENT = 68;

  /**
   * Number 69, reached from R.layout.title; its tag is the short layout/title_0.
   */
  private static final int LAYOUT_TITLE = 69;

  /**
   * Local ids 70 to 75 cover the user_ layouts; user_modify_phone_fragment sorts after every
   * user_info_ name and so comes last.
   */
  private static final int LAYOUT_USERINFOFRAGMENT = 70;

  private static final int LAYOUT_USERINFOIDFRAGMENT = 71;

  private static final int LAYOUT_USERINFOMODIFYAUTHFRAGMENT = 72;

  private static final int LAYOUT_USERINFOMODIFYPSDFRAGMENT = 73;

  private static final int LAYOUT_USERINFONICKFRAGMENT = 74;

  /**
   * The highest local id, 75, equals the number of layouts and the initial capacity given to both
   * INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys.
   */
  private static final int LAYOUT_USERMODIFYPHONEFRAGMENT = 75;

  /**
   * Translates an R.layout resource id, a value assigned by the resource system, into the small
   * local id used as the switch key. It holds 75 entries, one per constant above. The static block
   * that follows fills it when the class initialises, before any method of the class can run.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(75);

  static {
    // Keys are resource ids and values are local ids. The order of these calls does not affect
    // lookups, because SparseIntArray keeps its keys sorted internally; the sequence only mirrors
    // the order of the constants.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mymain, LAYOUT_ACTIVITYMYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_community_activity, LAYOUT_ADDCOMMUNITYACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_home_acitvty, LAYOUT_ADDHOMEACITVTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.addman_activty, LAYOUT_ADDMANACTIVTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_details_activty, LAYOUT_APPDETAILSACTIVTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.callman_fragment, LAYOUT_CALLMANFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.car_chose_brand_activity, LAYOUT_CARCHOSEBRANDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.car_details_fragment, LAYOUT_CARDETAILSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.car_manage_add_car_activity, LAYOUT_CARMANAGEADDCARACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chaenger_man_activt, LAYOUT_CHAENGERMANACTIVT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.choose_community_fragment, LAYOUT_CHOOSECOMMUNITYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chose_city_item, LAYOUT_CHOSECITYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cimmunity_floor_fragment, LAYOUT_CIMMUNITYFLOORFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.community_door_fragment, LAYOUT_COMMUNITYDOORFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.community_door_item, LAYOUT_COMMUNITYDOORITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.community_floor_item, LAYOUT_COMMUNITYFLOORITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.community_my_fragment, LAYOUT_COMMUNITYMYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.community_owner_input_fragment, LAYOUT_COMMUNITYOWNERINPUTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.community_search_fragment, LAYOUT_COMMUNITYSEARCHFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.community_unit_fragment, LAYOUT_COMMUNITYUNITFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.doorcard_add_auths, LAYOUT_DOORCARDADDAUTHS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.doorcard_addcard, LAYOUT_DOORCARDADDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.doorcard_auth_succ, LAYOUT_DOORCARDAUTHSUCC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.doorcard_auth_tenant, LAYOUT_DOORCARDAUTHTENANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.doorcard_choose_auths, LAYOUT_DOORCARDCHOOSEAUTHS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.doorcard_details, LAYOUT_DOORCARDDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.doorcard_family_auth, LAYOUT_DOORCARDFAMILYAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.doorcard_mycard_fragment, LAYOUT_DOORCARDMYCARDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feedback_detail_activity, LAYOUT_FEEDBACKDETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feedback_item_details_activity, LAYOUT_FEEDBACKITEMDETAILSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feedback_list_fragment, LAYOUT_FEEDBACKLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feedback_record_fragment, LAYOUT_FEEDBACKRECORDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feedback_solve, LAYOUT_FEEDBACKSOLVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_hous_activty, LAYOUT_HOMEHOUSACTIVTY);
    // R.layout.homefragment maps to 36, the key that selects the homefragment case in
    // getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.homefragment, LAYOUT_HOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.homestayadd_activty, LAYOUT_HOMESTAYADDACTIVTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.invitation_activty, LAYOUT_INVITATIONACTIVTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.invitation_one_fragment, LAYOUT_INVITATIONONEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.invitation_orcode_fragment, LAYOUT_INVITATIONORCODEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.invtation_msg_fragment, LAYOUT_INVTATIONMSGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_forget_pw_fragment, LAYOUT_LOGINFORGETPWFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_fragment, LAYOUT_LOGINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_identification_fragment, LAYOUT_LOGINIDENTIFICATIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_new_pw_fragment, LAYOUT_LOGINNEWPWFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_pw_fragment, LAYOUT_LOGINPWFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_real_name_fragment, LAYOUT_LOGINREALNAMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_register_fragment, LAYOUT_LOGINREGISTERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.man_mun_activty, LAYOUT_MANMUNACTIVTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.managing_house_activty, LAYOUT_MANAGINGHOUSEACTIVTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.managing_houses_activty, LAYOUT_MANAGINGHOUSESACTIVTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.members_details_activty, LAYOUT_MEMBERSDETAILSACTIVTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_details_fragment, LAYOUT_MESSAGEDETAILSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_home_fragment, LAYOUT_MESSAGEHOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_home_item, LAYOUT_MESSAGEHOMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_fragment, LAYOUT_MINEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.open_door_change_community_activity, LAYOUT_OPENDOORCHANGECOMMUNITYACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.or_code_homeactivty, LAYOUT_ORCODEHOMEACTIVTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.owner_audit_activity_new, LAYOUT_OWNERAUDITACTIVITYNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.owners_certification_activty, LAYOUT_OWNERSCERTIFICATIONACTIVTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.progress_detail_activty, LAYOUT_PROGRESSDETAILACTIVTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.roomapply_fragment, LAYOUT_ROOMAPPLYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_view, LAYOUT_SETTINGVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tenant_audit_activty, LAYOUT_TENANTAUDITACTIVTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tenant_detail_activty, LAYOUT_TENANTDETAILACTIVTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tenant_nopass_activty, LAYOUT_TENANTNOPASSACTIVTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ticket_shop_details_fragment, LAYOUT_TICKETSHOPDETAILSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ticket_shop_home_fragment, LAYOUT_TICKETSHOPHOMEFRAGMENT);
    // R.layout.title maps to 69, so getDataBinder called with that resource reaches the
    // LAYOUT_TITLE case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.title, LAYOUT_TITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_info_fragment, LAYOUT_USERINFOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_info_id_fragment, LAYOUT_USERINFOIDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_info_modify_auth_fragment, LAYOUT_USERINFOMODIFYAUTHFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_info_modify_psd_fragment, LAYOUT_USERINFOMODIFYPSDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_info_nick_fragment, LAYOUT_USERINFONICKFRAGMENT);
    // Last of the 75 entries. A new layout needs a put here along with its constant, its case and
    // its tag entry, or getDataBinder returns null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_modify_phone_fragment, LAYOUT_USERMODIFYPHONEFRAGMENT);
  }

  /**
   * Builds the binding for a single root view inflated from layoutId. The resource id is converted
   * to a local id, the view's tag is required and compared with the one tag string that layout's
   * binding accepts, and the matching binding class is constructed from the given component and
   * view. For example, R.layout.title gives local id 69, and a tag of layout/title_0 yields a new
   * TitleBindingImpl. A layout absent from the table gives 0, and the method returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A missing key comes back as 0, the default of SparseIntArray.get, which is why no local id
    // uses 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only layouts known to this mapper go on. For any other layout the tag is not read at all, so
    // a view without a tag is accepted here and simply yields null.
    if(localizedLayoutId > 0) {
      // The tag is read from the root view passed in and is expected to be the string naming the
      // layout that view was inflated from.
      final Object tag = view.getTag();
      // A known layout with an untagged root throws instead of returning null, so a caller cannot
      // mistake it for a layout owned by another mapper.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case either returns or throws, so no case falls through into the next. A local id
      // found in the table but given no case here would leave the switch and reach the final
      // return null.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          // equals on a String literal is false for any tag that is not an equal String, whether a
          // different string or an object of another type. Only the exact text with the trailing
          // _0 is accepted.
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          // A tag that names another layout, or the same layout with another suffix such as
          // layout/activity_main_1, lands here. The message includes the received tag, which
          // identifies the mismatched view.
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYMAIN: {
          if ("layout/activity_mymain_0".equals(tag)) {
            return new ActivityMymainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mymain is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDCOMMUNITYACTIVITY: {
          if ("layout/add_community_activity_0".equals(tag)) {
            return new AddCommunityActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for add_community_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDHOMEACITVTY: {
          if ("layout/add_home_acitvty_0".equals(tag)) {
            return new AddHomeAcitvtyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for add_home_acitvty is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDMANACTIVTY: {
          if ("layout/addman_activty_0".equals(tag)) {
            return new AddmanActivtyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for addman_activty is invalid. Received: " + tag);
        }
        case  LAYOUT_APPDETAILSACTIVTY: {
          if ("layout/app_details_activty_0".equals(tag)) {
            return new AppDetailsActivtyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_details_activty is invalid. Received: " + tag);
        }
        case  LAYOUT_CALLMANFRAGMENT: {
          if ("layout/callman_fragment_0".equals(tag)) {
            return new CallmanFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for callman_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CARCHOSEBRANDACTIVITY: {
          if ("layout/car_chose_brand_activity_0".equals(tag)) {
            return new CarChoseBrandActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for car_chose_brand_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDETAILSFRAGMENT: {
          if ("layout/car_details_fragment_0".equals(tag)) {
            return new CarDetailsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for car_details_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CARMANAGEADDCARACTIVITY: {
          if ("layout/car_manage_add_car_activity_0".equals(tag)) {
            return new CarManageAddCarActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for car_manage_add_car_activity is invalid. Received: " + tag);
        }
        // The tag text must match the layout name character for character, including its spelling,
        // for ChaengerManActivtBindingImpl to be built.
        case  LAYOUT_CHAENGERMANACTIVT: {
          if ("layout/chaenger_man_activt_0".equals(tag)) {
            return new ChaengerManActivtBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chaenger_man_activt is invalid. Received: " + tag);
        }
        case  LAYOUT_CHOOSECOMMUNITYFRAGMENT: {
          if ("layout/choose_community_fragment_0".equals(tag)) {
            return new ChooseCommunityFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for choose_community_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CHOSECITYITEM: {
          if ("layout/chose_city_item_0".equals(tag)) {
            return new ChoseCityItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chose_city_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CIMMUNITYFLOORFRAGMENT: {
          if ("layout/cimmunity_floor_fragment_0".equals(tag)) {
            return new CimmunityFloorFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cimmunity_floor_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMUNITYDOORFRAGMENT: {
          if ("layout/community_door_fragment_0".equals(tag)) {
            return new CommunityDoorFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for community_door_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMUNITYDOORITEM: {
          if ("layout/community_door_item_0".equals(tag)) {
            return new CommunityDoorItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for community_door_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMUNITYFLOORITEM: {
          if ("layout/community_floor_item_0".equals(tag)) {
            return new CommunityFloorItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for community_floor_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMUNITYMYFRAGMENT: {
          if ("layout/community_my_fragment_0".equals(tag)) {
            return new CommunityMyFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for community_my_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMUNITYOWNERINPUTFRAGMENT: {
          if ("layout/community_owner_input_fragment_0".equals(tag)) {
            return new CommunityOwnerInputFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for community_owner_input_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMUNITYSEARCHFRAGMENT: {
          if ("layout/community_search_fragment_0".equals(tag)) {
            return new CommunitySearchFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for community_search_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMUNITYUNITFRAGMENT: {
          if ("layout/community_unit_fragment_0".equals(tag)) {
            return new CommunityUnitFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for community_unit_fragment is invalid. Received: " + tag);
        }
        // Case 22, the first of the doorcard cases; each one accepts only its own layout name
        // followed by _0.
        case  LAYOUT_DOORCARDADDAUTHS: {
          if ("layout/doorcard_add_auths_0".equals(tag)) {
            return new DoorcardAddAuthsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for doorcard_add_auths is invalid. Received: " + tag);
        }
        case  LAYOUT_DOORCARDADDCARD: {
          if ("layout/doorcard_addcard_0".equals(tag)) {
            return new DoorcardAddcardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for doorcard_addcard is invalid. Received: " + tag);
        }
        case  LAYOUT_DOORCARDAUTHSUCC: {
          if ("layout/doorcard_auth_succ_0".equals(tag)) {
            return new DoorcardAuthSuccBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for doorcard_auth_succ is invalid. Received: " + tag);
        }
        case  LAYOUT_DOORCARDAUTHTENANT: {
          if ("layout/doorcard_auth_tenant_0".equals(tag)) {
            return new DoorcardAuthTenantBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for doorcard_auth_tenant is invalid. Received: " + tag);
        }
        case  LAYOUT_DOORCARDCHOOSEAUTHS: {
          if ("layout/doorcard_choose_auths_0".equals(tag)) {
            return new DoorcardChooseAuthsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for doorcard_choose_auths is invalid. Received: " + tag);
        }
        case  LAYOUT_DOORCARDDETAILS: {
          if ("layout/doorcard_details_0".equals(tag)) {
            return new DoorcardDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for doorcard_details is invalid. Received: " + tag);
        }
        case  LAYOUT_DOORCARDFAMILYAUTH: {
          if ("layout/doorcard_family_auth_0".equals(tag)) {
            return new DoorcardFamilyAuthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for doorcard_family_auth is invalid. Received: " + tag);
        }
        case  LAYOUT_DOORCARDMYCARDFRAGMENT: {
          if ("layout/doorcard_mycard_fragment_0".equals(tag)) {
            return new DoorcardMycardFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for doorcard_mycard_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FEEDBACKDETAILACTIVITY: {
          if ("layout/feedback_detail_activity_0".equals(tag)) {
            return new FeedbackDetailActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feedback_detail_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_FEEDBACKITEMDETAILSACTIVITY: {
          if ("layout/feedback_item_details_activity_0".equals(tag)) {
            return new FeedbackItemDetailsActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feedback_item_details_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_FEEDBACKLISTFRAGMENT: {
          if ("layout/feedback_list_fragment_0".equals(tag)) {
            return new FeedbackListFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feedback_list_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FEEDBACKRECORDFRAGMENT: {
          if ("layout/feedback_record_fragment_0".equals(tag)) {
            return new FeedbackRecordFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feedback_record_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FEEDBACKSOLVE: {
          if ("layout/feedback_solve_0".equals(tag)) {
            return new FeedbackSolveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feedback_solve is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEHOUSACTIVTY: {
          if ("layout/home_hous_activty_0".equals(tag)) {
            return new HomeHousActivtyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_hous_activty is invalid. Received: " + tag);
        }
        // Case 36. The only accepted tag is layout/homefragment_0, the same string that
        // InnerLayoutIdLookup uses as the key for R.layout.homefragment.
        case  LAYOUT_HOMEFRAGMENT: {
          if ("layout/homefragment_0".equals(tag)) {
            return new HomefragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for homefragment is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMESTAYADDACTIVTY: {
          if ("layout/homestayadd_activty_0".equals(tag)) {
            return new HomestayaddActivtyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for homestayadd_activty is invalid. Received: " + tag);
        }
        case  LAYOUT_INVITATIONACTIVTY: {
          if ("layout/invitation_activty_0".equals(tag)) {
            return new InvitationActivtyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for invitation_activty is invalid. Received: " + tag);
        }
        case  LAYOUT_INVITATIONONEFRAGMENT: {
          if ("layout/invitation_one_fragment_0".equals(tag)) {
            return new InvitationOneFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for invitation_one_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_INVITATIONORCODEFRAGMENT: {
          if ("layout/invitation_orcode_fragment_0".equals(tag)) {
            return new InvitationOrcodeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for invitation_orcode_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_INVTATIONMSGFRAGMENT: {
          if ("layout/invtation_msg_fragment_0".equals(tag)) {
            return new InvtationMsgFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for invtation_msg_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINFORGETPWFRAGMENT: {
          if ("layout/login_forget_pw_fragment_0".equals(tag)) {
            return new LoginForgetPwFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_forget_pw_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINFRAGMENT: {
          if ("layout/login_fragment_0".equals(tag)) {
            return new LoginFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINIDENTIFICATIONFRAGMENT: {
          if ("layout/login_identification_fragment_0".equals(tag)) {
            return new LoginIdentificationFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_identification_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINNEWPWFRAGMENT: {
          if ("layout/login_new_pw_fragment_0".equals(tag)) {
            return new LoginNewPwFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_new_pw_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINPWFRAGMENT: {
          if ("layout/login_pw_fragment_0".equals(tag)) {
            return new LoginPwFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_pw_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINREALNAMEFRAGMENT: {
          if ("layout/login_real_name_fragment_0".equals(tag)) {
            return new LoginRealNameFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_real_name_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINREGISTERFRAGMENT: {
          if ("layout/login_register_fragment_0".equals(tag)) {
            return new LoginRegisterFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_register_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MANMUNACTIVTY: {
          if ("layout/man_mun_activty_0".equals(tag)) {
            return new ManMunActivtyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for man_mun_activty is invalid. Received: " + tag);
        }
        case  LAYOUT_MANAGINGHOUSEACTIVTY: {
          if ("layout/managing_house_activty_0".equals(tag)) {
            return new ManagingHouseActivtyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for managing_house_activty is invalid. Received: " + tag);
        }
        case  LAYOUT_MANAGINGHOUSESACTIVTY: {
          if ("layout/managing_houses_activty_0".equals(tag)) {
            return new ManagingHousesActivtyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for managing_houses_activty is invalid. Received: " + tag);
        }
        case  LAYOUT_MEMBERSDETAILSACTIVTY: {
          if ("layout/members_details_activty_0".equals(tag)) {
            return new MembersDetailsActivtyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for members_details_activty is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGEDETAILSFRAGMENT: {
          if ("layout/message_details_fragment_0".equals(tag)) {
            return new MessageDetailsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_details_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGEHOMEFRAGMENT: {
          if ("layout/message_home_fragment_0".equals(tag)) {
            return new MessageHomeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_home_fragment is invalid. Received: " + tag);
        }
        // An item layout is bound the same way as a screen: one accepted tag, one binding class,
        // and an exception for any other tag.
        case  LAYOUT_MESSAGEHOMEITEM: {
          if ("layout/message_home_item_0".equals(tag)) {
            return new MessageHomeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_home_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEFRAGMENT: {
          if ("layout/mine_fragment_0".equals(tag)) {
            return new MineFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_OPENDOORCHANGECOMMUNITYACTIVITY: {
          if ("layout/open_door_change_community_activity_0".equals(tag)) {
            return new OpenDoorChangeCommunityActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for open_door_change_community_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_ORCODEHOMEACTIVTY: {
          if ("layout/or_code_homeactivty_0".equals(tag)) {
            return new OrCodeHomeactivtyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for or_code_homeactivty is invalid. Received: " + tag);
        }
        case  LAYOUT_OWNERAUDITACTIVITYNEW: {
          if ("layout/owner_audit_activity_new_0".equals(tag)) {
            return new OwnerAuditActivityNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for owner_audit_activity_new is invalid. Received: " + tag);
        }
        case  LAYOUT_OWNERSCERTIFICATIONACTIVTY: {
          if ("layout/owners_certification_activty_0".equals(tag)) {
            return new OwnersCertificationActivtyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for owners_certification_activty is invalid. Received: " + tag);
        }
        case  LAYOUT_PROGRESSDETAILACTIVTY: {
          if ("layout/progress_detail_activty_0".equals(tag)) {
            return new ProgressDetailActivtyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for progress_detail_activty is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMAPPLYFRAGMENT: {
          if ("layout/roomapply_fragment_0".equals(tag)) {
            return new RoomapplyFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for roomapply_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGVIEW: {
          if ("layout/setting_view_0".equals(tag)) {
            return new SettingViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_view is invalid. Received: " + tag);
        }
        case  LAYOUT_TENANTAUDITACTIVTY: {
          if ("layout/tenant_audit_activty_0".equals(tag)) {
            return new TenantAuditActivtyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tenant_audit_activty is invalid. Received: " + tag);
        }
        case  LAYOUT_TENANTDETAILACTIVTY: {
          if ("layout/tenant_detail_activty_0".equals(tag)) {
            return new TenantDetailActivtyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tenant_detail_activty is invalid. Received: " + tag);
        }
        case  LAYOUT_TENANTNOPASSACTIVTY: {
          if ("layout/tenant_nopass_activty_0".equals(tag)) {
            return new TenantNopassActivtyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tenant_nopass_activty is invalid. Received: " + tag);
        }
        case  LAYOUT_TICKETSHOPDETAILSFRAGMENT: {
          if ("layout/ticket_shop_details_fragment_0".equals(tag)) {
            return new TicketShopDetailsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ticket_shop_details_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_TICKETSHOPHOMEFRAGMENT: {
          if ("layout/ticket_shop_home_fragment_0".equals(tag)) {
            return new TicketShopHomeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ticket_shop_home_fragment is invalid. Received: " + tag);
        }
        // Case 69, where the title example ends: layout/title_0 builds TitleBindingImpl, and any
        // other tag throws.
        case  LAYOUT_TITLE: {
          if ("layout/title_0".equals(tag)) {
            return new TitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for title is invalid. Received: " + tag);
        }
        case  LAYOUT_USERINFOFRAGMENT: {
          if ("layout/user_info_fragment_0".equals(tag)) {
            return new UserInfoFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_info_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_USERINFOIDFRAGMENT: {
          if ("layout/user_info_id_fragment_0".equals(tag)) {
            return new UserInfoIdFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_info_id_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_USERINFOMODIFYAUTHFRAGMENT: {
          if ("layout/user_info_modify_auth_fragment_0".equals(tag)) {
            return new UserInfoModifyAuthFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_info_modify_auth_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_USERINFOMODIFYPSDFRAGMENT: {
          if ("layout/user_info_modify_psd_fragment_0".equals(tag)) {
            return new UserInfoModifyPsdFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_info_modify_psd_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_USERINFONICKFRAGMENT: {
          if ("layout/user_info_nick_fragment_0".equals(tag)) {
            return new UserInfoNickFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_info_nick_fragment is invalid. Received: " + tag);
        }
        // Last case, 75. A new layout needs its own case here, returning its binding for its _0
        // tag and throwing otherwise.
        case  LAYOUT_USERMODIFYPHONEFRAGMENT: {
          if ("layout/user_modify_phone_fragment_0".equals(tag)) {
            return new UserModifyPhoneFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_modify_phone_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP or its local id has no case; null
    // tells the caller that this mapper does not handle the layout.
    return null;
  }

  /**
   * Variant for layouts inflated as several root views at once. It returns early for a null or
   * empty array, then repeats the single-view lookup, reading the tag from the first view only.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before any lookup, so views[0] below cannot throw for an empty array. A null array
    // and an empty array both give null rather than an exception.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view method: 0 means the layout is not handled here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are not inspected.
      final Object tag = views[0].getTag();
      // As with a single view, a known layout whose first view has no tag throws rather than
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    // Layouts not in the table end here with null, just as in the single-view method.
    return null;
  }

  /**
   * Reverse lookup from a tag string to the R.layout resource id. For example,
   * layout/homefragment_0 returns R.layout.homefragment, which getDataBinder then maps to local id
   * 36. A tag with another suffix, such as layout/homefragment_1, is not a key and gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same value an unknown tag produces.
    if (tag == null) {
      return 0;
    }
    // This first reference to InnerLayoutIdLookup.sKeys triggers that class's static block. The
    // 75-entry table is therefore built on the first call, not when the outer class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives null, which is mapped to 0 before unboxing, so the int return never
    // unboxes a null.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric bindable-property id into its name: 4 gives model and 0 gives _all. An id with
   * no entry returns null, because SparseArray.get yields null for missing keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call here initialises InnerBrLookup and fills its table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists other mappers whose layouts this one does not cover. Each call builds a new list holding
   * one newly constructed base-adapters mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The name is fully qualified because it has the same simple name, DataBinderMapperImpl, as
    // this class, so a plain import would clash.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a separate static class, its table is built on the first read of sKeys, from
   * convertBrIdToString, rather than when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Keys 0 to 5 are filled below. SparseArray takes plain int keys, so lookups by id need no
     * boxing.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      // Id 0 maps to _all, the name data binding uses to mean every property at once; ids 1 to 5
      // follow.
      sKeys.put(0, "_all");
      // floorData at 1 and floor_data at 3 are separate names with separate ids. A lookup returns
      // exactly the string stored, with no normalisation between them.
      sKeys.put(1, "floorData");
      sKeys.put(2, "activity");
      sKeys.put(3, "floor_data");
      // convertBrIdToString(4) returns this string, model.
      sKeys.put(4, "model");
      // mians at 5 is the highest id, so convertBrIdToString(6) or any higher id returns null.
      sKeys.put(5, "mians");
    }
  }

  /**
   * Table from tag string to layout resource id, used only by getLayoutId and, like InnerBrLookup,
   * built on first use.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the exact tag strings also tested in getDataBinder, and values are the R.layout ids
     * that INTERNAL_LAYOUT_ID_LOOKUP takes as keys. Together the two tables lead from a tag to a
     * local id.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(75);

    static {
      // Each key is layout/, then the file name, then _0. It must match the getDataBinder case
      // character for character: a wrong key makes getLayoutId return 0, and a wrong case string
      // makes getDataBinder throw for a correctly tagged view.
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_mymain_0", R.layout.activity_mymain);
      sKeys.put("layout/add_community_activity_0", R.layout.add_community_activity);
      sKeys.put("layout/add_home_acitvty_0", R.layout.add_home_acitvty);
      sKeys.put("layout/addman_activty_0", R.layout.addman_activty);
      sKeys.put("layout/app_details_activty_0", R.layout.app_details_activty);
      sKeys.put("layout/callman_fragment_0", R.layout.callman_fragment);
      sKeys.put("layout/car_chose_brand_activity_0", R.layout.car_chose_brand_activity);
      sKeys.put("layout/car_details_fragment_0", R.layout.car_details_fragment);
      sKeys.put("layout/car_manage_add_car_activity_0", R.layout.car_manage_add_car_activity);
      sKeys.put("layout/chaenger_man_activt_0", R.layout.chaenger_man_activt);
      sKeys.put("layout/choose_community_fragment_0", R.layout.choose_community_fragment);
      sKeys.put("layout/chose_city_item_0", R.layout.chose_city_item);
      sKeys.put("layout/cimmunity_floor_fragment_0", R.layout.cimmunity_floor_fragment);
      sKeys.put("layout/community_door_fragment_0", R.layout.community_door_fragment);
      sKeys.put("layout/community_door_item_0", R.layout.community_door_item);
      sKeys.put("layout/community_floor_item_0", R.layout.community_floor_item);
      sKeys.put("layout/community_my_fragment_0", R.layout.community_my_fragment);
      sKeys.put("layout/community_owner_input_fragment_0", R.layout.community_owner_input_fragment);
      sKeys.put("layout/community_search_fragment_0", R.layout.community_search_fragment);
      sKeys.put("layout/community_unit_fragment_0", R.layout.community_unit_fragment);
      sKeys.put("layout/doorcard_add_auths_0", R.layout.doorcard_add_auths);
      sKeys.put("layout/doorcard_addcard_0", R.layout.doorcard_addcard);
      sKeys.put("layout/doorcard_auth_succ_0", R.layout.doorcard_auth_succ);
      sKeys.put("layout/doorcard_auth_tenant_0", R.layout.doorcard_auth_tenant);
      sKeys.put("layout/doorcard_choose_auths_0", R.layout.doorcard_choose_auths);
      sKeys.put("layout/doorcard_details_0", R.layout.doorcard_details);
      sKeys.put("layout/doorcard_family_auth_0", R.layout.doorcard_family_auth);
      sKeys.put("layout/doorcard_mycard_fragment_0", R.layout.doorcard_mycard_fragment);
      sKeys.put("layout/feedback_detail_activity_0", R.layout.feedback_detail_activity);
      sKeys.put("layout/feedback_item_details_activity_0", R.layout.feedback_item_details_activity);
      sKeys.put("layout/feedback_list_fragment_0", R.layout.feedback_list_fragment);
      sKeys.put("layout/feedback_record_fragment_0", R.layout.feedback_record_fragment);
      sKeys.put("layout/feedback_solve_0", R.layout.feedback_solve);
      sKeys.put("layout/home_hous_activty_0", R.layout.home_hous_activty);
      // Same key that the homefragment case in getDataBinder tests, leading back to
      // R.layout.homefragment.
      sKeys.put("layout/homefragment_0", R.layout.homefragment);
      sKeys.put("layout/homestayadd_activty_0", R.layout.homestayadd_activty);
      sKeys.put("layout/invitation_activty_0", R.layout.invitation_activty);
      sKeys.put("layout/invitation_one_fragment_0", R.layout.invitation_one_fragment);
      sKeys.put("layout/invitation_orcode_fragment_0", R.layout.invitation_orcode_fragment);
      sKeys.put("layout/invtation_msg_fragment_0", R.layout.invtation_msg_fragment);
      sKeys.put("layout/login_forget_pw_fragment_0", R.layout.login_forget_pw_fragment);
      sKeys.put("layout/login_fragment_0", R.layout.login_fragment);
      sKeys.put("layout/login_identification_fragment_0", R.layout.login_identification_fragment);
      sKeys.put("layout/login_new_pw_fragment_0", R.layout.login_new_pw_fragment);
      sKeys.put("layout/login_pw_fragment_0", R.layout.login_pw_fragment);
      sKeys.put("layout/login_real_name_fragment_0", R.layout.login_real_name_fragment);
      sKeys.put("layout/login_register_fragment_0", R.layout.login_register_fragment);
      sKeys.put("layout/man_mun_activty_0", R.layout.man_mun_activty);
      sKeys.put("layout/managing_house_activty_0", R.layout.managing_house_activty);
      sKeys.put("layout/managing_houses_activty_0", R.layout.managing_houses_activty);
      sKeys.put("layout/members_details_activty_0", R.layout.members_details_activty);
      sKeys.put("layout/message_details_fragment_0", R.layout.message_details_fragment);
      sKeys.put("layout/message_home_fragment_0", R.layout.message_home_fragment);
      sKeys.put("layout/message_home_item_0", R.layout.message_home_item);
      sKeys.put("layout/mine_fragment_0", R.layout.mine_fragment);
      sKeys.put("layout/open_door_change_community_activity_0", R.layout.open_door_change_community_activity);
      sKeys.put("layout/or_code_homeactivty_0", R.layout.or_code_homeactivty);
      sKeys.put("layout/owner_audit_activity_new_0", R.layout.owner_audit_activity_new);
      sKeys.put("layout/owners_certification_activty_0", R.layout.owners_certification_activty);
      sKeys.put("layout/progress_detail_activty_0", R.layout.progress_detail_activty);
      sKeys.put("layout/roomapply_fragment_0", R.layout.roomapply_fragment);
      sKeys.put("layout/setting_view_0", R.layout.setting_view);
      sKeys.put("layout/tenant_audit_activty_0", R.layout.tenant_audit_activty);
      sKeys.put("layout/tenant_detail_activty_0", R.layout.tenant_detail_activty);
      sKeys.put("layout/tenant_nopass_activty_0", R.layout.tenant_nopass_activty);
      sKeys.put("layout/ticket_shop_details_fragment_0", R.layout.ticket_shop_details_fragment);
      sKeys.put("layout/ticket_shop_home_fragment_0", R.layout.ticket_shop_home_fragment);
      // layout/title_0 returns R.layout.title, which INTERNAL_LAYOUT_ID_LOOKUP maps to 69.
      sKeys.put("layout/title_0", R.layout.title);
      sKeys.put("layout/user_info_fragment_0", R.layout.user_info_fragment);
      sKeys.put("layout/user_info_id_fragment_0", R.layout.user_info_id_fragment);
      sKeys.put("layout/user_info_modify_auth_fragment_0", R.layout.user_info_modify_auth_fragment);
      sKeys.put("layout/user_info_modify_psd_fragment_0", R.layout.user_info_modify_psd_fragment);
      sKeys.put("layout/user_info_nick_fragment_0", R.layout.user_info_nick_fragment);
      // Last of the 75 tag entries, in the same order as the constants and the
      // INTERNAL_LAYOUT_ID_LOOKUP puts.
      sKeys.put("layout/user_modify_phone_fragment_0", R.layout.user_modify_phone_fragment);
    }
  }
}

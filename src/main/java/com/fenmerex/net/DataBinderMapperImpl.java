/*
 * Connects layout resources to data binding classes for 59 layouts, answering the AndroidX data
 * binding runtime's mapper queries. A layout resource id is turned into a local index from 1 to 59
 * by a sparse table. The index picks one of two switch helpers by range, and the helper checks the
 * root view's tag string before constructing the matching binding class. getLayoutId runs the
 * other way, from tag string to layout resource id, through a map built on first use, while
 * convertBrIdToString reads a one-entry table of variable names. The index constants, the sparse
 * table, the switch cases and the tag map describe the same 59 layouts and must be changed
 * together.
 */
package com.fenmerex.net;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenmerex.net.databinding.DialogEditNicknameBindingImpl;
import com.fenmerex.net.databinding.DialogFraEditSignBindingImpl;
import com.fenmerex.net.databinding.DialogFraSingleselectBindingImpl;
import com.fenmerex.net.databinding.DialogSelectAvatarBindingImpl;
import com.fenmerex.net.databinding.DialogSelectGenderBindingImpl;
import com.fenmerex.net.databinding.DialogShareBindingImpl;
import com.fenmerex.net.databinding.DialogWebBindingImpl;
import com.fenmerex.net.databinding.FraCfdjBindingImpl;
import com.fenmerex.net.databinding.FraChangephoneBindingImpl;
import com.fenmerex.net.databinding.FraCreateGhBindingImpl;
import com.fenmerex.net.databinding.FraCzjlBindingImpl;
import com.fenmerex.net.databinding.FraDjListBindingImpl;
import com.fenmerex.net.databinding.FraDjscBindingImpl;
import com.fenmerex.net.databinding.FraEditAvatarBindingImpl;
import com.fenmerex.net.databinding.FraEditUserBindingImpl;
import com.fenmerex.net.databinding.FraGgxqBindingImpl;
import com.fenmerex.net.databinding.FraGhdjBindingImpl;
import com.fenmerex.net.databinding.FraGhglBindingImpl;
import com.fenmerex.net.databinding.FraGhlsBindingImpl;
import com.fenmerex.net.databinding.FraGhzxBindingImpl;
import com.fenmerex.net.databinding.FraGxzbBindingImpl;
import com.fenmerex.net.databinding.FraGywmBindingImpl;
import com.fenmerex.net.databinding.FraGzdjBindingImpl;
import com.fenmerex.net.databinding.FraGzdjChildBindingImpl;
import com.fenmerex.net.databinding.FraInfoGhBindingImpl;
import com.fenmerex.net.databinding.FraKbtxBindingImpl;
import com.fenmerex.net.databinding.FraLiushuiRoomBindingImpl;
import com.fenmerex.net.databinding.FraPayBindingImpl;
import com.fenmerex.net.databinding.FraPbsxBindingImpl;
import com.fenmerex.net.databinding.FraPushGgBindingImpl;
import com.fenmerex.net.databinding.FraQianbaoBindingImpl;
import com.fenmerex.net.databinding.FraQsnmsBindingImpl;
import com.fenmerex.net.databinding.FraQsnmsSetBindingImpl;
import com.fenmerex.net.databinding.FraRoomLsDetailBindingImpl;
import com.fenmerex.net.databinding.FraScanBindingImpl;
import com.fenmerex.net.databinding.FraSelectAddressMapBindingImpl;
import com.fenmerex.net.databinding.FraSetBindingImpl;
import com.fenmerex.net.databinding.FraSetPswBindingImpl;
import com.fenmerex.net.databinding.FraSjhyzBindingImpl;
import com.fenmerex.net.databinding.FraTxBindingImpl;
import com.fenmerex.net.databinding.FraTxGhBindingImpl;
import com.fenmerex.net.databinding.FraUserinfoBindingImpl;
import com.fenmerex.net.databinding.FraWdghBindingImpl;
import com.fenmerex.net.databinding.FraWdghShzBindingImpl;
import com.fenmerex.net.databinding.FraWebBindingImpl;
import com.fenmerex.net.databinding.FraXingzuanBindingImpl;
import com.fenmerex.net.databinding.FraXxtxBindingImpl;
import com.fenmerex.net.databinding.FraYebhBindingImpl;
import com.fenmerex.net.databinding.FraZbdjBindingImpl;
import com.fenmerex.net.databinding.FraZbfmBindingImpl;
import com.fenmerex.net.databinding.FraZbzxBindingImpl;
import com.fenmerex.net.databinding.FraZhaqBindingImpl;
import com.fenmerex.net.databinding.FraZhglBindingImpl;
import com.fenmerex.net.databinding.FraZuanshiBindingImpl;
import com.fenmerex.net.databinding.FraZxzh2BindingImpl;
import com.fenmerex.net.databinding.FraZxzhBindingImpl;
import com.fenmerex.net.databinding.ItemSelectTextBindingImpl;
import com.fenmerex.net.databinding.LayoutRecyclerviewBindingImpl;
import com.fenmerex.net.databinding.LayoutRecyclerviewSpaceBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * As a DataBinderMapper subclass it answers four queries: which binding wraps a view for a layout
 * id, which layout id a tag string names, what name a binding-variable id has, and which further
 * mappers apply. It keeps no per-instance state; every table is static and filled in static
 * initializers, so any instance behaves the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local indices start at 1 and run without gaps to 59, in the same order as the put calls and
   * the switch cases; 0 is left unused because the sparse lookup returns 0 for a layout it does
   * not know.
   */
  private static final int LAYOUT_DIALOGEDITNICKNAME = 1;

  private static final int LAYOUT_DIALOGFRAEDITSIGN = 2;

  private static final int LAYOUT_DIALOGFRASINGLESELECT = 3;

  private static final int LAYOUT_DIALOGSELECTAVATAR = 4;

  private static final int LAYOUT_DIALOGSELECTGENDER = 5;

  private static final int LAYOUT_DIALOGSHARE = 6;

  private static final int LAYOUT_DIALOGWEB = 7;

  private static final int LAYOUT_FRACFDJ = 8;

  private static final int LAYOUT_FRACHANGEPHONE = 9;

  private static final int LAYOUT_FRACREATEGH = 10;

  private static final int LAYOUT_FRACZJL = 11;

  private static final int LAYOUT_FRADJLIST = 12;

  private static final int LAYOUT_FRADJSC = 13;

  private static final int LAYOUT_FRAEDITAVATAR = 14;

  private static final int LAYOUT_FRAEDITUSER = 15;

  private static final int LAYOUT_FRAGGXQ = 16;

  private static final int LAYOUT_FRAGHDJ = 17;

  private static final int LAYOUT_FRAGHGL = 18;

  private static final int LAYOUT_FRAGHLS = 19;

  private static final int LAYOUT_FRAGHZX = 20;

  private static final int LAYOUT_FRAGXZB = 21;

  private static final int LAYOUT_FRAGYWM = 22;

  private static final int LAYOUT_FRAGZDJ = 23;

  private static final int LAYOUT_FRAGZDJCHILD = 24;

  private static final int LAYOUT_FRAINFOGH = 25;

  private static final int LAYOUT_FRAKBTX = 26;

  private static final int LAYOUT_FRALIUSHUIROOM = 27;

  private static final int LAYOUT_FRAPAY = 28;

  private static final int LAYOUT_FRAPBSX = 29;

  private static final int LAYOUT_FRAPUSHGG = 30;

  private static final int LAYOUT_FRAQIANBAO = 31;

  private static final int LAYOUT_FRAQSNMS = 32;

  private static final int LAYOUT_FRAQSNMSSET = 33;

  private static final int LAYOUT_FRAROOMLSDETAIL = 34;

  private static final int LAYOUT_FRASCAN = 35;

  private static final int LAYOUT_FRASELECTADDRESSMAP = 36;

  private static final int LAYOUT_FRASET = 37;

  private static final int LAYOUT_FRASETPSW = 38;

  private static final int LAYOUT_FRASJHYZ = 39;

  private static final int LAYOUT_FRATX = 40;

  private static final int LAYOUT_FRATXGH = 41;

  private static final int LAYOUT_FRAUSERINFO = 42;

  private static final int LAYOUT_FRAWDGH = 43;

  private static final int LAYOUT_FRAWDGHSHZ = 44;

  private static final int LAYOUT_FRAWEB = 45;

  private static final int LAYOUT_FRAXINGZUAN = 46;

  private static final int LAYOUT_FRAXXTX = 47;

  private static final int LAYOUT_FRAYEBH = 48;

  private static final int LAYOUT_FRAZBDJ = 49;

  /**
   * 50 is the last index served by the first helper: (50 − 1) / 50 = 0.
   */
  private static final int LAYOUT_FRAZBFM = 50;

  /**
   * (51 − 1) / 50 = 1, so this index and every later one up to 100 are dispatched to the second
   * helper.
   */
  private static final int LAYOUT_FRAZBZX = 51;

  private static final int LAYOUT_FRAZHAQ = 52;

  private static final int LAYOUT_FRAZHGL = 53;

  private static final int LAYOUT_FRAZUANSHI = 54;

  private static final int LAYOUT_FRAZXZH = 55;

  private static final int LAYOUT_FRAZXZH2 = 56;

  private static final int LAYOUT_ITEMSELECTTEXT = 57;

  private static final int LAYOUT_LAYOUTRECYCLERVIEW = 58;

  /**
   * Highest index in use; a layout added next would take 60, and (60 − 1) / 50 = 1 places its case
   * in the second helper.
   */
  private static final int LAYOUT_LAYOUTRECYCLERVIEWSPACE = 59;

  /**
   * Translates an R.layout resource id into a local index. SparseIntArray.get returns 0 for a key
   * that was never put, which is why no local index uses 0; the initial capacity of 59 matches the
   * number of put calls below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(59);

  static {
    // Each put pairs a layout resource with its local index. A layout left out of this table makes
    // getDataBinder return null for it even when its switch case exists, because the lookup yields
    // 0 and fails the positive check.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_edit_nickname, LAYOUT_DIALOGEDITNICKNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fra_edit_sign, LAYOUT_DIALOGFRAEDITSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fra_singleselect, LAYOUT_DIALOGFRASINGLESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_avatar, LAYOUT_DIALOGSELECTAVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_gender, LAYOUT_DIALOGSELECTGENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_share, LAYOUT_DIALOGSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_web, LAYOUT_DIALOGWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_cfdj, LAYOUT_FRACFDJ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_changephone, LAYOUT_FRACHANGEPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_create_gh, LAYOUT_FRACREATEGH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_czjl, LAYOUT_FRACZJL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_dj_list, LAYOUT_FRADJLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_djsc, LAYOUT_FRADJSC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_edit_avatar, LAYOUT_FRAEDITAVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_edit_user, LAYOUT_FRAEDITUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_ggxq, LAYOUT_FRAGGXQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_ghdj, LAYOUT_FRAGHDJ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_ghgl, LAYOUT_FRAGHGL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_ghls, LAYOUT_FRAGHLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_ghzx, LAYOUT_FRAGHZX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_gxzb, LAYOUT_FRAGXZB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_gywm, LAYOUT_FRAGYWM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_gzdj, LAYOUT_FRAGZDJ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_gzdj_child, LAYOUT_FRAGZDJCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_info_gh, LAYOUT_FRAINFOGH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_kbtx, LAYOUT_FRAKBTX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_liushui_room, LAYOUT_FRALIUSHUIROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_pay, LAYOUT_FRAPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_pbsx, LAYOUT_FRAPBSX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_push_gg, LAYOUT_FRAPUSHGG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_qianbao, LAYOUT_FRAQIANBAO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_qsnms, LAYOUT_FRAQSNMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_qsnms_set, LAYOUT_FRAQSNMSSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_room_ls_detail, LAYOUT_FRAROOMLSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_scan, LAYOUT_FRASCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_select_address_map, LAYOUT_FRASELECTADDRESSMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_set, LAYOUT_FRASET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_set_psw, LAYOUT_FRASETPSW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_sjhyz, LAYOUT_FRASJHYZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_tx, LAYOUT_FRATX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_tx_gh, LAYOUT_FRATXGH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_userinfo, LAYOUT_FRAUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_wdgh, LAYOUT_FRAWDGH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_wdgh_shz, LAYOUT_FRAWDGHSHZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_web, LAYOUT_FRAWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_xingzuan, LAYOUT_FRAXINGZUAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_xxtx, LAYOUT_FRAXXTX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_yebh, LAYOUT_FRAYEBH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_zbdj, LAYOUT_FRAZBDJ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_zbfm, LAYOUT_FRAZBFM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_zbzx, LAYOUT_FRAZBZX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_zhaq, LAYOUT_FRAZHAQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_zhgl, LAYOUT_FRAZHGL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_zuanshi, LAYOUT_FRAZUANSHI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_zxzh, LAYOUT_FRAZXZH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_zxzh2, LAYOUT_FRAZXZH2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_text, LAYOUT_ITEMSELECTTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_recyclerview, LAYOUT_LAYOUTRECYCLERVIEW);
    // Last entry, index 59. A new layout needs an entry here, a constant, a switch case and a tag
    // in InnerLayoutIdLookup; leaving out any one breaks binding or tag resolution for that
    // layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_recyclerview_space, LAYOUT_LAYOUTRECYCLERVIEWSPACE);
  }

  /**
   * Binds a single inflated root view. The layout lookup comes first, and only known layouts read
   * the tag, so an unknown layout id returns null even when the view has no tag, while a known one
   * with a null tag throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.fra_pay maps to 28; a resource id absent from the table yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag is the string the helpers compare against, such as "layout/fra_pay_0";
      // it is read once here and handed to the helper rather than read again in each case.
      final Object tag = view.getTag();
      // A null tag is reported here with a RuntimeException before any helper runs, so the helpers
      // receive a non-null tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are handled in groups of 50 per helper method
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Indices 1 to 50 give (index − 1) / 50 = 0: fra_zbfm at 50 gives 49 / 50 = 0. Indices 51 to
      // 100 give 1: fra_zbzx at 51 gives 50 / 50 = 1, and layout_recyclerview_space at 59 gives 58
      // / 50 = 1.
      if (methodIndex == 0) {
        return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
      }
      // Only two helpers exist, so an index above 100 would match neither branch and fall through
      // to return null; with 59 layouts that does not occur.
      if (methodIndex == 1) {
        return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
      }
    }
    // Reached when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Variant for a layout whose content is several root views. None of the 59 layouts has a case in
   * this method, so after the checks below it returns null for every input that does not throw.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null at once, before the layout lookup, which also keeps
    // views[0] from being read past the end of an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout only the first view's tag is checked; a null tag there throws just as in
    // the single-view form.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Both unknown layouts and known layouts whose first view has a tag end here.
    return null;
  }

  /**
   * Handles local indices 1 through 50, with one case per index. Each case accepts only the exact
   * tag string of its own layout and builds the matching binding from the component and root view;
   * any other tag, including another layout's tag, raises IllegalArgumentException naming the
   * layout and the tag received.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Cases follow the index numbers; a case added here for an index above 50 would not be
      // reached, because getDataBinder routes only indices 1 to 50 to this method.
      case  LAYOUT_DIALOGEDITNICKNAME: {
        // The literal is the receiver of equals, so a tag that is not a String, or a String with
        // any other text, compares false and leads to the throw below.
        if ("layout/dialog_edit_nickname_0".equals(tag)) {
          return new DialogEditNicknameBindingImpl(component, view);
        }
        // The message holds the received tag, so a view inflated from one layout but passed with
        // another layout's id shows both layout names.
        throw new IllegalArgumentException("The tag for dialog_edit_nickname is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAEDITSIGN: {
        if ("layout/dialog_fra_edit_sign_0".equals(tag)) {
          return new DialogFraEditSignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fra_edit_sign is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRASINGLESELECT: {
        if ("layout/dialog_fra_singleselect_0".equals(tag)) {
          return new DialogFraSingleselectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fra_singleselect is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSELECTAVATAR: {
        if ("layout/dialog_select_avatar_0".equals(tag)) {
          return new DialogSelectAvatarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_avatar is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSELECTGENDER: {
        if ("layout/dialog_select_gender_0".equals(tag)) {
          return new DialogSelectGenderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_gender is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSHARE: {
        if ("layout/dialog_share_0".equals(tag)) {
          return new DialogShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_share is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGWEB: {
        if ("layout/dialog_web_0".equals(tag)) {
          return new DialogWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_web is invalid. Received: " + tag);
      }
      case  LAYOUT_FRACFDJ: {
        if ("layout/fra_cfdj_0".equals(tag)) {
          return new FraCfdjBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_cfdj is invalid. Received: " + tag);
      }
      case  LAYOUT_FRACHANGEPHONE: {
        if ("layout/fra_changephone_0".equals(tag)) {
          return new FraChangephoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_changephone is invalid. Received: " + tag);
      }
      case  LAYOUT_FRACREATEGH: {
        if ("layout/fra_create_gh_0".equals(tag)) {
          return new FraCreateGhBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_create_gh is invalid. Received: " + tag);
      }
      case  LAYOUT_FRACZJL: {
        if ("layout/fra_czjl_0".equals(tag)) {
          return new FraCzjlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_czjl is invalid. Received: " + tag);
      }
      case  LAYOUT_FRADJLIST: {
        if ("layout/fra_dj_list_0".equals(tag)) {
          return new FraDjListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_dj_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRADJSC: {
        if ("layout/fra_djsc_0".equals(tag)) {
          return new FraDjscBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_djsc is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAEDITAVATAR: {
        if ("layout/fra_edit_avatar_0".equals(tag)) {
          return new FraEditAvatarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_edit_avatar is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAEDITUSER: {
        if ("layout/fra_edit_user_0".equals(tag)) {
          return new FraEditUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_edit_user is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGGXQ: {
        if ("layout/fra_ggxq_0".equals(tag)) {
          return new FraGgxqBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_ggxq is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGHDJ: {
        if ("layout/fra_ghdj_0".equals(tag)) {
          return new FraGhdjBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_ghdj is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGHGL: {
        if ("layout/fra_ghgl_0".equals(tag)) {
          return new FraGhglBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_ghgl is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGHLS: {
        if ("layout/fra_ghls_0".equals(tag)) {
          return new FraGhlsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_ghls is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGHZX: {
        if ("layout/fra_ghzx_0".equals(tag)) {
          return new FraGhzxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_ghzx is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGXZB: {
        if ("layout/fra_gxzb_0".equals(tag)) {
          return new FraGxzbBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_gxzb is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGYWM: {
        if ("layout/fra_gywm_0".equals(tag)) {
          return new FraGywmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_gywm is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGZDJ: {
        if ("layout/fra_gzdj_0".equals(tag)) {
          return new FraGzdjBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_gzdj is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGZDJCHILD: {
        if ("layout/fra_gzdj_child_0".equals(tag)) {
          return new FraGzdjChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_gzdj_child is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAINFOGH: {
        if ("layout/fra_info_gh_0".equals(tag)) {
          return new FraInfoGhBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_info_gh is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAKBTX: {
        if ("layout/fra_kbtx_0".equals(tag)) {
          return new FraKbtxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_kbtx is invalid. Received: " + tag);
      }
      case  LAYOUT_FRALIUSHUIROOM: {
        if ("layout/fra_liushui_room_0".equals(tag)) {
          return new FraLiushuiRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_liushui_room is invalid. Received: " + tag);
      }
      // Worked example: a view tagged "layout/fra_pay_0" passed with R.layout.fra_pay arrives here
      // as index 28 and yields a FraPayBindingImpl; the same id with a view tagged
      // "layout/fra_set_0" throws here instead.
      case  LAYOUT_FRAPAY: {
        if ("layout/fra_pay_0".equals(tag)) {
          return new FraPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_pay is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAPBSX: {
        if ("layout/fra_pbsx_0".equals(tag)) {
          return new FraPbsxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_pbsx is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAPUSHGG: {
        if ("layout/fra_push_gg_0".equals(tag)) {
          return new FraPushGgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_push_gg is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAQIANBAO: {
        if ("layout/fra_qianbao_0".equals(tag)) {
          return new FraQianbaoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_qianbao is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAQSNMS: {
        if ("layout/fra_qsnms_0".equals(tag)) {
          return new FraQsnmsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_qsnms is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAQSNMSSET: {
        if ("layout/fra_qsnms_set_0".equals(tag)) {
          return new FraQsnmsSetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_qsnms_set is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAROOMLSDETAIL: {
        if ("layout/fra_room_ls_detail_0".equals(tag)) {
          return new FraRoomLsDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_room_ls_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRASCAN: {
        if ("layout/fra_scan_0".equals(tag)) {
          return new FraScanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_scan is invalid. Received: " + tag);
      }
      case  LAYOUT_FRASELECTADDRESSMAP: {
        if ("layout/fra_select_address_map_0".equals(tag)) {
          return new FraSelectAddressMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_select_address_map is invalid. Received: " + tag);
      }
      case  LAYOUT_FRASET: {
        if ("layout/fra_set_0".equals(tag)) {
          return new FraSetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_set is invalid. Received: " + tag);
      }
      case  LAYOUT_FRASETPSW: {
        if ("layout/fra_set_psw_0".equals(tag)) {
          return new FraSetPswBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_set_psw is invalid. Received: " + tag);
      }
      case  LAYOUT_FRASJHYZ: {
        if ("layout/fra_sjhyz_0".equals(tag)) {
          return new FraSjhyzBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_sjhyz is invalid. Received: " + tag);
      }
      case  LAYOUT_FRATX: {
        if ("layout/fra_tx_0".equals(tag)) {
          return new FraTxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_tx is invalid. Received: " + tag);
      }
      case  LAYOUT_FRATXGH: {
        if ("layout/fra_tx_gh_0".equals(tag)) {
          return new FraTxGhBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_tx_gh is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAUSERINFO: {
        if ("layout/fra_userinfo_0".equals(tag)) {
          return new FraUserinfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_userinfo is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAWDGH: {
        if ("layout/fra_wdgh_0".equals(tag)) {
          return new FraWdghBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_wdgh is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAWDGHSHZ: {
        if ("layout/fra_wdgh_shz_0".equals(tag)) {
          return new FraWdghShzBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_wdgh_shz is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAWEB: {
        if ("layout/fra_web_0".equals(tag)) {
          return new FraWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_web is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAXINGZUAN: {
        if ("layout/fra_xingzuan_0".equals(tag)) {
          return new FraXingzuanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_xingzuan is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAXXTX: {
        if ("layout/fra_xxtx_0".equals(tag)) {
          return new FraXxtxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_xxtx is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAYEBH: {
        if ("layout/fra_yebh_0".equals(tag)) {
          return new FraYebhBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_yebh is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAZBDJ: {
        if ("layout/fra_zbdj_0".equals(tag)) {
          return new FraZbdjBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_zbdj is invalid. Received: " + tag);
      }
      // Index 50, the last this helper serves; fra_zbzx at 51 is handled by
      // internalGetViewDataBinding1.
      case  LAYOUT_FRAZBFM: {
        if ("layout/fra_zbfm_0".equals(tag)) {
          return new FraZbfmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_zbfm is invalid. Received: " + tag);
      }
    }
    // Not reached with the current table, since every index from 1 to 50 has a case that either
    // returns or throws.
    return null;
  }

  /**
   * Handles local indices 51 through 59 and has room for indices up to 100 before getDataBinder
   * would need a third branch. Its cases use the same tag check, construction and
   * IllegalArgumentException as the first helper.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Index 51, the first in this helper: (51 − 1) / 50 = 1.
      case  LAYOUT_FRAZBZX: {
        if ("layout/fra_zbzx_0".equals(tag)) {
          return new FraZbzxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_zbzx is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAZHAQ: {
        if ("layout/fra_zhaq_0".equals(tag)) {
          return new FraZhaqBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_zhaq is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAZHGL: {
        if ("layout/fra_zhgl_0".equals(tag)) {
          return new FraZhglBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_zhgl is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAZUANSHI: {
        if ("layout/fra_zuanshi_0".equals(tag)) {
          return new FraZuanshiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_zuanshi is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAZXZH: {
        if ("layout/fra_zxzh_0".equals(tag)) {
          return new FraZxzhBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_zxzh is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAZXZH2: {
        if ("layout/fra_zxzh2_0".equals(tag)) {
          return new FraZxzh2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_zxzh2 is invalid. Received: " + tag);
      }
      // The three layouts from here on lack the fra_ prefix, but their tags keep the same
      // layout/<name>_0 form that getLayoutId's map also uses.
      case  LAYOUT_ITEMSELECTTEXT: {
        if ("layout/item_select_text_0".equals(tag)) {
          return new ItemSelectTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_text is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTRECYCLERVIEW: {
        if ("layout/layout_recyclerview_0".equals(tag)) {
          return new LayoutRecyclerviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_recyclerview is invalid. Received: " + tag);
      }
      // Index 59, the highest so far; a layout added as index 60 gets its case after this one.
      case  LAYOUT_LAYOUTRECYCLERVIEWSPACE: {
        if ("layout/layout_recyclerview_space_0".equals(tag)) {
          return new LayoutRecyclerviewSpaceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_recyclerview_space is invalid. Received: " + tag);
      }
    }
    // Not reached with the current table, as indices 51 to 59 each have a case that either returns
    // or throws.
    return null;
  }

  /**
   * Resolves a tag string of the kind the helpers check back to its R.layout id. A null tag, or a
   * tag absent from the map, yields 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early for null also means InnerLayoutIdLookup is not touched, so its static
    // initializer does not run for a null tag.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs that class's static initializer and
    // builds the 59-entry map; later calls reuse it. Example: "layout/fra_pay_0" returns
    // R.layout.fra_pay.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is null for an unknown tag; mapping it to 0 avoids the NullPointerException that
    // unboxing null into the int return would raise.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable id into its name through InnerBrLookup. Only id 0 is present, mapping
   * to "_all"; SparseArray.get returns null for any other id, and that null is returned unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers this one depends on: a single mapper from the AndroidX base adapters
   * library. A new list and a new mapper instance are created on each call; nothing is cached.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the binding-variable id to name table. As a nested static class it is initialized on the
   * first access to sKeys, not when the outer class is loaded.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Key 0 is the only entry, so convertBrIdToString returns null for every other key.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Reverse of the path in getDataBinder: maps each tag string to its R.layout id, and through
   * INTERNAL_LAYOUT_ID_LOOKUP that id leads back to the switch case that expects the same string.
   * Keeping it in its own class means the map is built only when getLayoutId first reads it.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Sized for the 59 entries put below; if a tag string were put twice, the map would keep only
     * its last value.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(59);

    static {
      // Each key must match, character for character, the string its layout's switch case compares
      // the view tag against, or getLayoutId and getDataBinder disagree about that layout.
      sKeys.put("layout/dialog_edit_nickname_0", com.fenmerex.net.R.layout.dialog_edit_nickname);
      sKeys.put("layout/dialog_fra_edit_sign_0", com.fenmerex.net.R.layout.dialog_fra_edit_sign);
      sKeys.put("layout/dialog_fra_singleselect_0", com.fenmerex.net.R.layout.dialog_fra_singleselect);
      sKeys.put("layout/dialog_select_avatar_0", com.fenmerex.net.R.layout.dialog_select_avatar);
      sKeys.put("layout/dialog_select_gender_0", com.fenmerex.net.R.layout.dialog_select_gender);
      sKeys.put("layout/dialog_share_0", com.fenmerex.net.R.layout.dialog_share);
      sKeys.put("layout/dialog_web_0", com.fenmerex.net.R.layout.dialog_web);
      sKeys.put("layout/fra_cfdj_0", com.fenmerex.net.R.layout.fra_cfdj);
      sKeys.put("layout/fra_changephone_0", com.fenmerex.net.R.layout.fra_changephone);
      sKeys.put("layout/fra_create_gh_0", com.fenmerex.net.R.layout.fra_create_gh);
      sKeys.put("layout/fra_czjl_0", com.fenmerex.net.R.layout.fra_czjl);
      sKeys.put("layout/fra_dj_list_0", com.fenmerex.net.R.layout.fra_dj_list);
      sKeys.put("layout/fra_djsc_0", com.fenmerex.net.R.layout.fra_djsc);
      sKeys.put("layout/fra_edit_avatar_0", com.fenmerex.net.R.layout.fra_edit_avatar);
      sKeys.put("layout/fra_edit_user_0", com.fenmerex.net.R.layout.fra_edit_user);
      sKeys.put("layout/fra_ggxq_0", com.fenmerex.net.R.layout.fra_ggxq);
      sKeys.put("layout/fra_ghdj_0", com.fenmerex.net.R.layout.fra_ghdj);
      sKeys.put("layout/fra_ghgl_0", com.fenmerex.net.R.layout.fra_ghgl);
      sKeys.put("layout/fra_ghls_0", com.fenmerex.net.R.layout.fra_ghls);
      sKeys.put("layout/fra_ghzx_0", com.fenmerex.net.R.layout.fra_ghzx);
      sKeys.put("layout/fra_gxzb_0", com.fenmerex.net.R.layout.fra_gxzb);
      sKeys.put("layout/fra_gywm_0", com.fenmerex.net.R.layout.fra_gywm);
      sKeys.put("layout/fra_gzdj_0", com.fenmerex.net.R.layout.fra_gzdj);
      sKeys.put("layout/fra_gzdj_child_0", com.fenmerex.net.R.layout.fra_gzdj_child);
      sKeys.put("layout/fra_info_gh_0", com.fenmerex.net.R.layout.fra_info_gh);
      sKeys.put("layout/fra_kbtx_0", com.fenmerex.net.R.layout.fra_kbtx);
      sKeys.put("layout/fra_liushui_room_0", com.fenmerex.net.R.layout.fra_liushui_room);
      sKeys.put("layout/fra_pay_0", com.fenmerex.net.R.layout.fra_pay);
      sKeys.put("layout/fra_pbsx_0", com.fenmerex.net.R.layout.fra_pbsx);
      sKeys.put("layout/fra_push_gg_0", com.fenmerex.net.R.layout.fra_push_gg);
      sKeys.put("layout/fra_qianbao_0", com.fenmerex.net.R.layout.fra_qianbao);
      sKeys.put("layout/fra_qsnms_0", com.fenmerex.net.R.layout.fra_qsnms);
      sKeys.put("layout/fra_qsnms_set_0", com.fenmerex.net.R.layout.fra_qsnms_set);
      sKeys.put("layout/fra_room_ls_detail_0", com.fenmerex.net.R.layout.fra_room_ls_detail);
      sKeys.put("layout/fra_scan_0", com.fenmerex.net.R.layout.fra_scan);
      sKeys.put("layout/fra_select_address_map_0", com.fenmerex.net.R.layout.fra_select_address_map);
      sKeys.put("layout/fra_set_0", com.fenmerex.net.R.layout.fra_set);
      sKeys.put("layout/fra_set_psw_0", com.fenmerex.net.R.layout.fra_set_psw);
      sKeys.put("layout/fra_sjhyz_0", com.fenmerex.net.R.layout.fra_sjhyz);
      sKeys.put("layout/fra_tx_0", com.fenmerex.net.R.layout.fra_tx);
      sKeys.put("layout/fra_tx_gh_0", com.fenmerex.net.R.layout.fra_tx_gh);
      sKeys.put("layout/fra_userinfo_0", com.fenmerex.net.R.layout.fra_userinfo);
      sKeys.put("layout/fra_wdgh_0", com.fenmerex.net.R.layout.fra_wdgh);
      sKeys.put("layout/fra_wdgh_shz_0", com.fenmerex.net.R.layout.fra_wdgh_shz);
      sKeys.put("layout/fra_web_0", com.fenmerex.net.R.layout.fra_web);
      sKeys.put("layout/fra_xingzuan_0", com.fenmerex.net.R.layout.fra_xingzuan);
      sKeys.put("layout/fra_xxtx_0", com.fenmerex.net.R.layout.fra_xxtx);
      sKeys.put("layout/fra_yebh_0", com.fenmerex.net.R.layout.fra_yebh);
      sKeys.put("layout/fra_zbdj_0", com.fenmerex.net.R.layout.fra_zbdj);
      sKeys.put("layout/fra_zbfm_0", com.fenmerex.net.R.layout.fra_zbfm);
      sKeys.put("layout/fra_zbzx_0", com.fenmerex.net.R.layout.fra_zbzx);
      sKeys.put("layout/fra_zhaq_0", com.fenmerex.net.R.layout.fra_zhaq);
      sKeys.put("layout/fra_zhgl_0", com.fenmerex.net.R.layout.fra_zhgl);
      sKeys.put("layout/fra_zuanshi_0", com.fenmerex.net.R.layout.fra_zuanshi);
      sKeys.put("layout/fra_zxzh_0", com.fenmerex.net.R.layout.fra_zxzh);
      sKeys.put("layout/fra_zxzh2_0", com.fenmerex.net.R.layout.fra_zxzh2);
      sKeys.put("layout/item_select_text_0", com.fenmerex.net.R.layout.item_select_text);
      sKeys.put("layout/layout_recyclerview_0", com.fenmerex.net.R.layout.layout_recyclerview);
      // Last of the 59 entries, matching index 59 in the second helper.
      sKeys.put("layout/layout_recyclerview_space_0", com.fenmerex.net.R.layout.layout_recyclerview_space);
    }
  }
}

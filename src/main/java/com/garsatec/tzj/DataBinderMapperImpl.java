/*
 * Maps this app's layout resources to their binding classes for the androidx data binding library.
 * A static table turns each R.layout id into a small local id from 1 to 41. getDataBinder switches
 * on that local id, checks the root view's tag against the one string expected for that layout,
 * and builds the matching BindingImpl class. getLayoutId goes the other way, from such a tag
 * string back to the R.layout id, and convertBrIdToString turns a bindable-property id into its
 * name. All lookup tables are filled in static initializers and are only read afterwards, so no
 * call order is needed.
 */
package com.garsatec.tzj;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garsatec.tzj.databinding.ActivityCircleDetailBindingImpl;
import com.garsatec.tzj.databinding.ActivityCollectionBindingImpl;
import com.garsatec.tzj.databinding.ActivityDownloadBindingImpl;
import com.garsatec.tzj.databinding.ActivityDynamicListBindingImpl;
import com.garsatec.tzj.databinding.ActivityDynamicPaperDetailBindingImpl;
import com.garsatec.tzj.databinding.ActivityDynamicPaperDetailDownloadBindingImpl;
import com.garsatec.tzj.databinding.ActivityFeedbackBindingImpl;
import com.garsatec.tzj.databinding.ActivityH5BindingImpl;
import com.garsatec.tzj.databinding.ActivityHeadBindingImpl;
import com.garsatec.tzj.databinding.ActivityHeadDetailBindingImpl;
import com.garsatec.tzj.databinding.ActivityHeadDetailDownloadBindingImpl;
import com.garsatec.tzj.databinding.ActivityHelpBindingImpl;
import com.garsatec.tzj.databinding.ActivityLocalHtmlBindingImpl;
import com.garsatec.tzj.databinding.ActivityLoginBindingImpl;
import com.garsatec.tzj.databinding.ActivityMainBindingImpl;
import com.garsatec.tzj.databinding.ActivityPayHelpBindingImpl;
import com.garsatec.tzj.databinding.ActivityQrcodeBindingImpl;
import com.garsatec.tzj.databinding.ActivitySearchBindingImpl;
import com.garsatec.tzj.databinding.ActivitySettingBindingImpl;
import com.garsatec.tzj.databinding.ActivitySoftBindingImpl;
import com.garsatec.tzj.databinding.ActivitySplashBindingImpl;
import com.garsatec.tzj.databinding.ActivityStaticListBindingImpl;
import com.garsatec.tzj.databinding.ActivityStaticPaperDetailBindingImpl;
import com.garsatec.tzj.databinding.ActivityStaticPaperDetailDownloadBindingImpl;
import com.garsatec.tzj.databinding.ActivityTypeBindingImpl;
import com.garsatec.tzj.databinding.ActivityUserinfoBindingImpl;
import com.garsatec.tzj.databinding.ActivityVipOrderBindingImpl;
import com.garsatec.tzj.databinding.ActivityWxCircleBindingImpl;
import com.garsatec.tzj.databinding.FragmentCollectionDynamicListBindingImpl;
import com.garsatec.tzj.databinding.FragmentCollectionHeadListBindingImpl;
import com.garsatec.tzj.databinding.FragmentCollectionStaticListBindingImpl;
import com.garsatec.tzj.databinding.FragmentDiscoveryBindingImpl;
import com.garsatec.tzj.databinding.FragmentDownloadDynamicListBindingImpl;
import com.garsatec.tzj.databinding.FragmentDynamicBindingImpl;
import com.garsatec.tzj.databinding.FragmentDynamicListBindingImpl;
import com.garsatec.tzj.databinding.FragmentHeadListBindingImpl;
import com.garsatec.tzj.databinding.FragmentMineBindingImpl;
import com.garsatec.tzj.databinding.FragmentStaticBindingImpl;
import com.garsatec.tzj.databinding.FragmentStaticListBindingImpl;
import com.garsatec.tzj.databinding.FragmentTypeBindingImpl;
import com.garsatec.tzj.databinding.FragmentWxCircleListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields. Each method reads only the static tables below and never changes them.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout ids are numbered densely from 1, in the same order as the imports and the switch
   * cases. Numbering starts at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has
   * to mean "not one of the layouts in this table".
   */
  private static final int LAYOUT_ACTIVITYCIRCLEDETAIL = 1;

  private static final int LAYOUT_ACTIVITYCOLLECTION = 2;

  private static final int LAYOUT_ACTIVITYDOWNLOAD = 3;

  private static final int LAYOUT_ACTIVITYDYNAMICLIST = 4;

  private static final int LAYOUT_ACTIVITYDYNAMICPAPERDETAIL = 5;

  private static final int LAYOUT_ACTIVITYDYNAMICPAPERDETAILDOWNLOAD = 6;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 7;

  private static final int LAYOUT_ACTIVITYH5 = 8;

  private static final int LAYOUT_ACTIVITYHEAD = 9;

  private static final int LAYOUT_ACTIVITYHEADDETAIL = 10;

  private static final int LAYOUT_ACTIVITYHEADDETAILDOWNLOAD = 11;

  private static final int LAYOUT_ACTIVITYHELP = 12;

  private static final int LAYOUT_ACTIVITYLOCALHTML = 13;

  private static final int LAYOUT_ACTIVITYLOGIN = 14;

  private static final int LAYOUT_ACTIVITYMAIN = 15;

  private static final int LAYOUT_ACTIVITYPAYHELP = 16;

  private static final int LAYOUT_ACTIVITYQRCODE = 17;

  private static final int LAYOUT_ACTIVITYSEARCH = 18;

  private static final int LAYOUT_ACTIVITYSETTING = 19;

  private static final int LAYOUT_ACTIVITYSOFT = 20;

  private static final int LAYOUT_ACTIVITYSPLASH = 21;

  private static final int LAYOUT_ACTIVITYSTATICLIST = 22;

  private static final int LAYOUT_ACTIVITYSTATICPAPERDETAIL = 23;

  private static final int LAYOUT_ACTIVITYSTATICPAPERDETAILDOWNLOAD = 24;

  private static final int LAYOUT_ACTIVITYTYPE = 25;

  private static final int LAYOUT_ACTIVITYUSERINFO = 26;

  private static final int LAYOUT_ACTIVITYVIPORDER = 27;

  private static final int LAYOUT_ACTIVITYWXCIRCLE = 28;

  /**
   * Fragment layouts continue the same sequence after the 28 activity layouts, so ids stay unique
   * across both groups. A new layout needs a fresh unused number here, a put in the static block,
   * a switch case and an InnerLayoutIdLookup entry.
   */
  private static final int LAYOUT_FRAGMENTCOLLECTIONDYNAMICLIST = 29;

  private static final int LAYOUT_FRAGMENTCOLLECTIONHEADLIST = 30;

  private static final int LAYOUT_FRAGMENTCOLLECTIONSTATICLIST = 31;

  private static final int LAYOUT_FRAGMENTDISCOVERY = 32;

  private static final int LAYOUT_FRAGMENTDOWNLOADDYNAMICLIST = 33;

  private static final int LAYOUT_FRAGMENTDYNAMIC = 34;

  private static final int LAYOUT_FRAGMENTDYNAMICLIST = 35;

  private static final int LAYOUT_FRAGMENTHEADLIST = 36;

  private static final int LAYOUT_FRAGMENTMINE = 37;

  private static final int LAYOUT_FRAGMENTSTATIC = 38;

  private static final int LAYOUT_FRAGMENTSTATICLIST = 39;

  private static final int LAYOUT_FRAGMENTTYPE = 40;

  /**
   * This is the highest local id. It equals the 41 entries in each lookup table and the initial
   * capacities passed to them.
   */
  private static final int LAYOUT_FRAGMENTWXCIRCLELIST = 41;

  /**
   * Maps an R.layout resource id to its local id, so getDataBinder needs one int lookup instead of
   * comparing resource ids one by one. Capacity 41 matches the number of puts below, so the array
   * does not have to grow while the static block fills it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(41);

  static {
    // Each put pairs a layout resource with its local constant. For example,
    // R.layout.activity_main is stored with value 15, so a later get(R.layout.activity_main)
    // yields 15 and selects the LAYOUT_ACTIVITYMAIN case. If two puts shared a resource key, the
    // later value would overwrite the earlier one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_circle_detail, LAYOUT_ACTIVITYCIRCLEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_collection, LAYOUT_ACTIVITYCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_download, LAYOUT_ACTIVITYDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dynamic_list, LAYOUT_ACTIVITYDYNAMICLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dynamic_paper_detail, LAYOUT_ACTIVITYDYNAMICPAPERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dynamic_paper_detail_download, LAYOUT_ACTIVITYDYNAMICPAPERDETAILDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_h5, LAYOUT_ACTIVITYH5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_head, LAYOUT_ACTIVITYHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_head_detail, LAYOUT_ACTIVITYHEADDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_head_detail_download, LAYOUT_ACTIVITYHEADDETAILDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help, LAYOUT_ACTIVITYHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_local_html, LAYOUT_ACTIVITYLOCALHTML);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_help, LAYOUT_ACTIVITYPAYHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qrcode, LAYOUT_ACTIVITYQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_soft, LAYOUT_ACTIVITYSOFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_static_list, LAYOUT_ACTIVITYSTATICLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_static_paper_detail, LAYOUT_ACTIVITYSTATICPAPERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_static_paper_detail_download, LAYOUT_ACTIVITYSTATICPAPERDETAILDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_type, LAYOUT_ACTIVITYTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_userinfo, LAYOUT_ACTIVITYUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip_order, LAYOUT_ACTIVITYVIPORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wx_circle, LAYOUT_ACTIVITYWXCIRCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_collection_dynamic_list, LAYOUT_FRAGMENTCOLLECTIONDYNAMICLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_collection_head_list, LAYOUT_FRAGMENTCOLLECTIONHEADLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_collection_static_list, LAYOUT_FRAGMENTCOLLECTIONSTATICLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_discovery, LAYOUT_FRAGMENTDISCOVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_download_dynamic_list, LAYOUT_FRAGMENTDOWNLOADDYNAMICLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dynamic, LAYOUT_FRAGMENTDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dynamic_list, LAYOUT_FRAGMENTDYNAMICLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_head_list, LAYOUT_FRAGMENTHEADLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_static, LAYOUT_FRAGMENTSTATIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_static_list, LAYOUT_FRAGMENTSTATICLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_type, LAYOUT_FRAGMENTTYPE);
    // This is the last entry. A layout left out of this block is treated by getDataBinder as
    // unknown and gets null, even if it has a case in the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wx_circle_list, LAYOUT_FRAGMENTWXCIRCLELIST);
  }

  /**
   * Builds the binding for a layout whose root is a single view. The layout id picks the case, and
   * the view's tag must be the exact string expected for that layout; the result is a new
   * BindingImpl built from the given component and view. Returns null for layouts not in the
   * table, throws RuntimeException when the view has no tag, and throws IllegalArgumentException
   * when the tag does not match.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown layout ids come back as 0 from SparseIntArray. That fails the > 0 test below and
    // skips straight to returning null without touching the view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be in the table, so views of other
      // layouts are never required to carry a tag.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root view has no tag cannot be checked, so this fails at once
        // instead of building a binding for the wrong view.
        throw new RuntimeException("view must have a tag");
      }
      // Every local id from 1 to 41 has its own case. Each case either returns a new binding or
      // throws, so no case falls through to the next.
      switch(localizedLayoutId) {
        // Every case follows this pattern: compare the tag to one literal string, build the
        // matching implementation on a match, otherwise throw with the tag that was received.
        // Example: layoutId R.layout.activity_circle_detail maps to 1, and a view tagged
        // "layout/activity_circle_detail_0" yields an ActivityCircleDetailBindingImpl.
        case  LAYOUT_ACTIVITYCIRCLEDETAIL: {
          // Calling equals on the literal works for any tag type. A tag that is not a String, or a
          // String that differs in any character, does not match.
          if ("layout/activity_circle_detail_0".equals(tag)) {
            return new ActivityCircleDetailBindingImpl(component, view);
          }
          // The message names the layout and echoes the received tag. For example, a view tagged
          // "layout/activity_collection_0" passed with the activity_circle_detail id ends up here.
          throw new IllegalArgumentException("The tag for activity_circle_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOLLECTION: {
          if ("layout/activity_collection_0".equals(tag)) {
            return new ActivityCollectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_collection is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOWNLOAD: {
          if ("layout/activity_download_0".equals(tag)) {
            return new ActivityDownloadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_download is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDYNAMICLIST: {
          if ("layout/activity_dynamic_list_0".equals(tag)) {
            return new ActivityDynamicListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dynamic_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDYNAMICPAPERDETAIL: {
          if ("layout/activity_dynamic_paper_detail_0".equals(tag)) {
            return new ActivityDynamicPaperDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dynamic_paper_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDYNAMICPAPERDETAILDOWNLOAD: {
          if ("layout/activity_dynamic_paper_detail_download_0".equals(tag)) {
            return new ActivityDynamicPaperDetailDownloadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dynamic_paper_detail_download is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYH5: {
          if ("layout/activity_h5_0".equals(tag)) {
            return new ActivityH5BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_h5 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHEAD: {
          if ("layout/activity_head_0".equals(tag)) {
            return new ActivityHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_head is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHEADDETAIL: {
          if ("layout/activity_head_detail_0".equals(tag)) {
            return new ActivityHeadDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_head_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHEADDETAILDOWNLOAD: {
          if ("layout/activity_head_detail_download_0".equals(tag)) {
            return new ActivityHeadDetailDownloadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_head_detail_download is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHELP: {
          if ("layout/activity_help_0".equals(tag)) {
            return new ActivityHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_help is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOCALHTML: {
          if ("layout/activity_local_html_0".equals(tag)) {
            return new ActivityLocalHtmlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_local_html is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        // This is the same check for local id 15. The tag string here must stay identical to the
        // key for R.layout.activity_main in InnerLayoutIdLookup, because getLayoutId maps that
        // same string back to this layout.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYHELP: {
          if ("layout/activity_pay_help_0".equals(tag)) {
            return new ActivityPayHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay_help is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQRCODE: {
          if ("layout/activity_qrcode_0".equals(tag)) {
            return new ActivityQrcodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_qrcode is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSOFT: {
          if ("layout/activity_soft_0".equals(tag)) {
            return new ActivitySoftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_soft is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTATICLIST: {
          if ("layout/activity_static_list_0".equals(tag)) {
            return new ActivityStaticListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_static_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTATICPAPERDETAIL: {
          if ("layout/activity_static_paper_detail_0".equals(tag)) {
            return new ActivityStaticPaperDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_static_paper_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTATICPAPERDETAILDOWNLOAD: {
          if ("layout/activity_static_paper_detail_download_0".equals(tag)) {
            return new ActivityStaticPaperDetailDownloadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_static_paper_detail_download is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTYPE: {
          if ("layout/activity_type_0".equals(tag)) {
            return new ActivityTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERINFO: {
          if ("layout/activity_userinfo_0".equals(tag)) {
            return new ActivityUserinfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_userinfo is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIPORDER: {
          if ("layout/activity_vip_order_0".equals(tag)) {
            return new ActivityVipOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWXCIRCLE: {
          if ("layout/activity_wx_circle_0".equals(tag)) {
            return new ActivityWxCircleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wx_circle is invalid. Received: " + tag);
        }
        // This is the first fragment case, local id 29. Fragment layouts are checked exactly like
        // activity layouts.
        case  LAYOUT_FRAGMENTCOLLECTIONDYNAMICLIST: {
          if ("layout/fragment_collection_dynamic_list_0".equals(tag)) {
            return new FragmentCollectionDynamicListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_collection_dynamic_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOLLECTIONHEADLIST: {
          if ("layout/fragment_collection_head_list_0".equals(tag)) {
            return new FragmentCollectionHeadListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_collection_head_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOLLECTIONSTATICLIST: {
          if ("layout/fragment_collection_static_list_0".equals(tag)) {
            return new FragmentCollectionStaticListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_collection_static_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDISCOVERY: {
          if ("layout/fragment_discovery_0".equals(tag)) {
            return new FragmentDiscoveryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_discovery is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDOWNLOADDYNAMICLIST: {
          if ("layout/fragment_download_dynamic_list_0".equals(tag)) {
            return new FragmentDownloadDynamicListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_download_dynamic_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDYNAMIC: {
          if ("layout/fragment_dynamic_0".equals(tag)) {
            return new FragmentDynamicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dynamic is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDYNAMICLIST: {
          if ("layout/fragment_dynamic_list_0".equals(tag)) {
            return new FragmentDynamicListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dynamic_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHEADLIST: {
          if ("layout/fragment_head_list_0".equals(tag)) {
            return new FragmentHeadListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_head_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTATIC: {
          if ("layout/fragment_static_0".equals(tag)) {
            return new FragmentStaticBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_static is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTATICLIST: {
          if ("layout/fragment_static_list_0".equals(tag)) {
            return new FragmentStaticListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_static_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTYPE: {
          if ("layout/fragment_type_0".equals(tag)) {
            return new FragmentTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_type is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWXCIRCLELIST: {
          if ("layout/fragment_wx_circle_list_0".equals(tag)) {
            return new FragmentWxCircleListBindingImpl(component, view);
          }
          // This is the last case, local id 41. Past the switch, every id from 1 to 41 has already
          // returned or thrown.
          throw new IllegalArgumentException("The tag for fragment_wx_circle_list is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, because every local id
    // that passes the > 0 test has a case that returns or throws.
    return null;
  }

  /**
   * Variant for a layout whose root is given as an array of views. Returns null for a null or
   * empty array and for layouts not in the table. For a known layout it still requires a tag on
   * the first view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // The guard runs before the lookup, so views[0] below cannot fail on a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view variant: 0 means an unknown layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are not inspected here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no cases, so after the tag check every known layout continues to the null
      // return below.
      switch(localizedLayoutId) {
      }
    }
    // Reached for every input that did not throw.
    return null;
  }

  /**
   * Reverse lookup from a root-view tag string to its R.layout id. Returns 0 for a null tag or for
   * any tag not in InnerLayoutIdLookup. Example: "layout/fragment_mine_0" returns
   * R.layout.fragment_mine, while "layout/fragment_mine_1" returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value an unknown tag produces.
    if (tag == null) {
      return 0;
    }
    // The first use of InnerLayoutIdLookup runs its static initializer, so the 41-entry map is
    // built on the first call to this method rather than when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null check, which keeps unknown tags from causing a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a bindable-property id to its name through InnerBrLookup: 0 gives "_all" and 1 gives
   * "context". Any other id returns null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As with the layout map, InnerBrLookup is initialized on its first access here.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call, holding one more mapper as this mapper's only dependency: the
   * base-adapters DataBinderMapperImpl from the androidx data binding library.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single element added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is needed because that class has the same simple name as this one.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the bindable-property names, indexed by id. Keeping them in their own class means the
   * table is built only when convertBrIdToString first reads it.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 2 matches the two entries put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // These two keys are the only ids convertBrIdToString can resolve; every other id yields
      // null.
      sKeys.put(0, "_all");
      sKeys.put(1, "context");
    }
  }

  /**
   * Holds the tag-to-layout map used by getLayoutId. Each key is the exact tag string checked in
   * the matching getDataBinder case, and each value is that layout's R.layout id.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With the default load factor of 0.75, this capacity gives a table of 64 buckets and room for
     * 48 entries, so the 41 puts below fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(41);

    static {
      // Keys are the same strings used in getDataBinder, so changing one side alone makes
      // getLayoutId and getDataBinder disagree about which tag belongs to a layout. A duplicate
      // key would overwrite the earlier value.
      sKeys.put("layout/activity_circle_detail_0", R.layout.activity_circle_detail);
      sKeys.put("layout/activity_collection_0", R.layout.activity_collection);
      sKeys.put("layout/activity_download_0", R.layout.activity_download);
      sKeys.put("layout/activity_dynamic_list_0", R.layout.activity_dynamic_list);
      sKeys.put("layout/activity_dynamic_paper_detail_0", R.layout.activity_dynamic_paper_detail);
      sKeys.put("layout/activity_dynamic_paper_detail_download_0", R.layout.activity_dynamic_paper_detail_download);
      sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
      sKeys.put("layout/activity_h5_0", R.layout.activity_h5);
      sKeys.put("layout/activity_head_0", R.layout.activity_head);
      sKeys.put("layout/activity_head_detail_0", R.layout.activity_head_detail);
      sKeys.put("layout/activity_head_detail_download_0", R.layout.activity_head_detail_download);
      sKeys.put("layout/activity_help_0", R.layout.activity_help);
      sKeys.put("layout/activity_local_html_0", R.layout.activity_local_html);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_pay_help_0", R.layout.activity_pay_help);
      sKeys.put("layout/activity_qrcode_0", R.layout.activity_qrcode);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_soft_0", R.layout.activity_soft);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_static_list_0", R.layout.activity_static_list);
      sKeys.put("layout/activity_static_paper_detail_0", R.layout.activity_static_paper_detail);
      sKeys.put("layout/activity_static_paper_detail_download_0", R.layout.activity_static_paper_detail_download);
      sKeys.put("layout/activity_type_0", R.layout.activity_type);
      sKeys.put("layout/activity_userinfo_0", R.layout.activity_userinfo);
      sKeys.put("layout/activity_vip_order_0", R.layout.activity_vip_order);
      sKeys.put("layout/activity_wx_circle_0", R.layout.activity_wx_circle);
      sKeys.put("layout/fragment_collection_dynamic_list_0", R.layout.fragment_collection_dynamic_list);
      sKeys.put("layout/fragment_collection_head_list_0", R.layout.fragment_collection_head_list);
      sKeys.put("layout/fragment_collection_static_list_0", R.layout.fragment_collection_static_list);
      sKeys.put("layout/fragment_discovery_0", R.layout.fragment_discovery);
      sKeys.put("layout/fragment_download_dynamic_list_0", R.layout.fragment_download_dynamic_list);
      sKeys.put("layout/fragment_dynamic_0", R.layout.fragment_dynamic);
      sKeys.put("layout/fragment_dynamic_list_0", R.layout.fragment_dynamic_list);
      sKeys.put("layout/fragment_head_list_0", R.layout.fragment_head_list);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_static_0", R.layout.fragment_static);
      sKeys.put("layout/fragment_static_list_0", R.layout.fragment_static_list);
      sKeys.put("layout/fragment_type_0", R.layout.fragment_type);
      // This is the last entry, matching local id 41 in the other table. Both tables list the same
      // 41 layouts in the same order.
      sKeys.put("layout/fragment_wx_circle_list_0", R.layout.fragment_wx_circle_list);
    }
  }
}

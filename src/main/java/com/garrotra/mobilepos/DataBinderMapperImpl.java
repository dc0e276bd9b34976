/*
 * Resolves Android data-binding classes for the app's layouts. getDataBinder first maps a layout
 * resource id to a small local constant through INTERNAL_LAYOUT_ID_LOOKUP, then uses the root
 * view's tag to pick the concrete binding class to construct. getLayoutId works in the reverse
 * direction, turning a tag string back into a layout resource id through InnerLayoutIdLookup, and
 * convertBrIdToString maps binding-variable ids to names through InnerBrLookup. All three tables
 * are filled once in static initializers and only read afterwards. collectDependencies adds one
 * further mapper from the base adapters library, so layouts this class does not register can still
 * be resolved there.
 */
package com.garrotra.mobilepos;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrotra.mobilepos.databinding.ActivitySettingsBindingImpl;
import com.garrotra.mobilepos.databinding.DialogCurrentOrdersBindingImpl;
import com.garrotra.mobilepos.databinding.FragmentChatBindingImpl;
import com.garrotra.mobilepos.databinding.FragmentDashboardBindingImpl;
import com.garrotra.mobilepos.databinding.FragmentExternalPaymentBindingImpl;
import com.garrotra.mobilepos.databinding.FragmentFullReportBindingImpl;
import com.garrotra.mobilepos.databinding.FragmentLoginSdpBindingImpl;
import com.garrotra.mobilepos.databinding.FragmentOrderHistoryBindingImpl;
import com.garrotra.mobilepos.databinding.FragmentPullDataBindingImpl;
import com.garrotra.mobilepos.databinding.FragmentRegisterDeviceBindingImpl;
import com.garrotra.mobilepos.databinding.FragmentReportListBindingImpl;
import com.garrotra.mobilepos.databinding.FragmentReservationBindingImpl;
import com.garrotra.mobilepos.databinding.FragmentSelectBusinessBindingImpl;
import com.garrotra.mobilepos.databinding.FragmentSetPinBindingImpl;
import com.garrotra.mobilepos.databinding.FragmentSetPinBindingSw600dpImpl;
import com.garrotra.mobilepos.databinding.FragmentSplashBindingImpl;
import com.garrotra.mobilepos.databinding.FragmentTableBindingImpl;
import com.garrotra.mobilepos.databinding.FragmentUserLoginBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 rather than 0 because SparseIntArray.get returns 0 for an absent key.
   * That makes 0 mean "not one of this mapper's layouts" in getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYSETTINGS = 1;

  private static final int LAYOUT_DIALOGCURRENTORDERS = 2;

  private static final int LAYOUT_FRAGMENTCHAT = 3;

  private static final int LAYOUT_FRAGMENTDASHBOARD = 4;

  private static final int LAYOUT_FRAGMENTEXTERNALPAYMENT = 5;

  private static final int LAYOUT_FRAGMENTFULLREPORT = 6;

  private static final int LAYOUT_FRAGMENTLOGINSDP = 7;

  private static final int LAYOUT_FRAGMENTORDERHISTORY = 8;

  private static final int LAYOUT_FRAGMENTPULLDATA = 9;

  private static final int LAYOUT_FRAGMENTREGISTERDEVICE = 10;

  private static final int LAYOUT_FRAGMENTREPORTLIST = 11;

  private static final int LAYOUT_FRAGMENTRESERVATION = 12;

  private static final int LAYOUT_FRAGMENTSELECTBUSINESS = 13;

  private static final int LAYOUT_FRAGMENTSETPIN = 14;

  private static final int LAYOUT_FRAGMENTSPLASH = 15;

  private static final int LAYOUT_FRAGMENTTABLE = 16;

  private static final int LAYOUT_FRAGMENTUSERLOGIN = 17;

  /**
   * The capacity of 17 matches the seventeen layouts put into it below, and each R.layout value
   * appears once as a key.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(17);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_current_orders, LAYOUT_DIALOGCURRENTORDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat, LAYOUT_FRAGMENTCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dashboard, LAYOUT_FRAGMENTDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_external_payment, LAYOUT_FRAGMENTEXTERNALPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_full_report, LAYOUT_FRAGMENTFULLREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_sdp, LAYOUT_FRAGMENTLOGINSDP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_history, LAYOUT_FRAGMENTORDERHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pull_data, LAYOUT_FRAGMENTPULLDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register_device, LAYOUT_FRAGMENTREGISTERDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_report_list, LAYOUT_FRAGMENTREPORTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reservation, LAYOUT_FRAGMENTRESERVATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_business, LAYOUT_FRAGMENTSELECTBUSINESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_set_pin, LAYOUT_FRAGMENTSETPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_splash, LAYOUT_FRAGMENTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_table, LAYOUT_FRAGMENTTABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_login, LAYOUT_FRAGMENTUSERLOGIN);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id that is not registered above yields 0. That skips the switch and falls through
    // to the null return, leaving the layout to another mapper such as the one from
    // collectDependencies.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag names the resource-qualified variant of the inflated layout, for example
      // "layout/fragment_chat_0". A registered root with no tag cannot be matched, so it is
      // treated as an error rather than a miss.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the exact tag string for its layout. A registered layout whose view
      // has any other tag throws IllegalArgumentException naming the tag it received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYSETTINGS: {
          if ("layout/activity_settings_0".equals(tag)) {
            return new ActivitySettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCURRENTORDERS: {
          if ("layout/dialog_current_orders_0".equals(tag)) {
            return new DialogCurrentOrdersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_current_orders is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHAT: {
          if ("layout/fragment_chat_0".equals(tag)) {
            return new FragmentChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDASHBOARD: {
          if ("layout/fragment_dashboard_0".equals(tag)) {
            return new FragmentDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEXTERNALPAYMENT: {
          if ("layout/fragment_external_payment_0".equals(tag)) {
            return new FragmentExternalPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_external_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFULLREPORT: {
          if ("layout/fragment_full_report_0".equals(tag)) {
            return new FragmentFullReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_full_report is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGINSDP: {
          if ("layout/fragment_login_sdp_0".equals(tag)) {
            return new FragmentLoginSdpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_sdp is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERHISTORY: {
          if ("layout/fragment_order_history_0".equals(tag)) {
            return new FragmentOrderHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPULLDATA: {
          if ("layout/fragment_pull_data_0".equals(tag)) {
            return new FragmentPullDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pull_data is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTERDEVICE: {
          if ("layout/fragment_register_device_0".equals(tag)) {
            return new FragmentRegisterDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_register_device is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREPORTLIST: {
          if ("layout/fragment_report_list_0".equals(tag)) {
            return new FragmentReportListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_report_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESERVATION: {
          if ("layout/fragment_reservation_0".equals(tag)) {
            return new FragmentReservationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reservation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTBUSINESS: {
          if ("layout/fragment_select_business_0".equals(tag)) {
            return new FragmentSelectBusinessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_business is invalid. Received: " + tag);
        }
        // fragment_set_pin is the only layout with two variants. The sw600dp tag is checked first
        // and builds FragmentSetPinBindingSw600dpImpl; otherwise the default tag builds
        // FragmentSetPinBindingImpl. Another qualified variant of any layout would need a further
        // branch here and a matching entry in InnerLayoutIdLookup.
        case  LAYOUT_FRAGMENTSETPIN: {
          if ("layout-sw600dp/fragment_set_pin_0".equals(tag)) {
            return new FragmentSetPinBindingSw600dpImpl(component, view);
          }
          if ("layout/fragment_set_pin_0".equals(tag)) {
            return new FragmentSetPinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_set_pin is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPLASH: {
          if ("layout/fragment_splash_0".equals(tag)) {
            return new FragmentSplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTABLE: {
          if ("layout/fragment_table_0".equals(tag)) {
            return new FragmentTableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_table is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERLOGIN: {
          if ("layout/fragment_user_login_0".equals(tag)) {
            return new FragmentUserLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_login is invalid. Received: " + tag);
        }
      }
    }
    // Only unregistered layouts reach this line. The switch has a case for every value stored in
    // INTERNAL_LAYOUT_ID_LOOKUP, and each case either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This overload takes the root as an array of views. A null or empty array returns null before
    // any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a registered layout, the first view's tag must still be non-null. No case builds a
    // binding from a view array, so every path that does not throw returns null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same value as an unknown tag, so callers read 0 as "no layout".
    if (tag == null) {
      return 0;
    }
    // Both "layout-sw600dp/fragment_set_pin_0" and "layout/fragment_set_pin_0" map to the same
    // R.layout.fragment_set_pin, so the reverse lookup does not keep which variant the tag named.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 ("_all") is registered; any other id returns null from the SparseArray.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list holds a single mapper, so layouts and ids this class answers with null or 0 can be
    // resolved by that mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Maps binding-variable ids to names. The one entry is id 0, the catch-all "_all", and no
     * other variables are registered.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * The capacity of 18 matches the eighteen tag strings below. That is one more than the number
     * of layouts because fragment_set_pin has two tags.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(18);

    static {
      sKeys.put("layout/activity_settings_0", com.garrotra.mobilepos.R.layout.activity_settings);
      sKeys.put("layout/dialog_current_orders_0", com.garrotra.mobilepos.R.layout.dialog_current_orders);
      sKeys.put("layout/fragment_chat_0", com.garrotra.mobilepos.R.layout.fragment_chat);
      sKeys.put("layout/fragment_dashboard_0", com.garrotra.mobilepos.R.layout.fragment_dashboard);
      sKeys.put("layout/fragment_external_payment_0", com.garrotra.mobilepos.R.layout.fragment_external_payment);
      sKeys.put("layout/fragment_full_report_0", com.garrotra.mobilepos.R.layout.fragment_full_report);
      sKeys.put("layout/fragment_login_sdp_0", com.garrotra.mobilepos.R.layout.fragment_login_sdp);
      sKeys.put("layout/fragment_order_history_0", com.garrotra.mobilepos.R.layout.fragment_order_history);
      sKeys.put("layout/fragment_pull_data_0", com.garrotra.mobilepos.R.layout.fragment_pull_data);
      sKeys.put("layout/fragment_register_device_0", com.garrotra.mobilepos.R.layout.fragment_register_device);
      sKeys.put("layout/fragment_report_list_0", com.garrotra.mobilepos.R.layout.fragment_report_list);
      sKeys.put("layout/fragment_reservation_0", com.garrotra.mobilepos.R.layout.fragment_reservation);
      sKeys.put("layout/fragment_select_business_0", com.garrotra.mobilepos.R.layout.fragment_select_business);
      sKeys.put("layout-sw600dp/fragment_set_pin_0", com.garrotra.mobilepos.R.layout.fragment_set_pin);
      sKeys.put("layout/fragment_set_pin_0", com.garrotra.mobilepos.R.layout.fragment_set_pin);
      sKeys.put("layout/fragment_splash_0", com.garrotra.mobilepos.R.layout.fragment_splash);
      sKeys.put("layout/fragment_table_0", com.garrotra.mobilepos.R.layout.fragment_table);
      sKeys.put("layout/fragment_user_login_0", com.garrotra.mobilepos.R.layout.fragment_user_login);
    }
  }
}

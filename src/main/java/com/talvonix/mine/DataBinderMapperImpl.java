/*
 * Maps the layout resources of this module to their generated binding classes for the data binding
 * runtime. getDataBinder turns a layout resource id into a small local id through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks that the root view's tag names the same layout, and builds the
 * matching binding; layouts not in the table give null. getLayoutId and convertBrIdToString answer
 * the reverse lookups, from tag string to layout id and from variable id to name, using nested
 * tables. collectDependencies lists the mappers of the other modules this one builds on.
 */
package com.talvonix.mine;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talvonix.mine.databinding.ActAboutBindingImpl;
import com.talvonix.mine.databinding.ActAccountSecurityBindingImpl;
import com.talvonix.mine.databinding.ActInitUserBindingImpl;
import com.talvonix.mine.databinding.ActLoginBindingImpl;
import com.talvonix.mine.databinding.ActLogoutBindingImpl;
import com.talvonix.mine.databinding.ActModificationInfoBindingImpl;
import com.talvonix.mine.databinding.ActModificationPasswordBindingImpl;
import com.talvonix.mine.databinding.ActMyCollectBindingImpl;
import com.talvonix.mine.databinding.ActQrcodeBindingImpl;
import com.talvonix.mine.databinding.ActUpdateDescBindingImpl;
import com.talvonix.mine.databinding.ActUserBindingImpl;
import com.talvonix.mine.databinding.ActivityQrcodeScanBindingImpl;
import com.talvonix.mine.databinding.FragMineBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 13; 0 is left unused because SparseIntArray.get returns 0 for a
   * missing key, which getDataBinder reads as a layout outside this module.
   */
  private static final int LAYOUT_ACTABOUT = 1;

  private static final int LAYOUT_ACTACCOUNTSECURITY = 2;

  private static final int LAYOUT_ACTINITUSER = 3;

  private static final int LAYOUT_ACTLOGIN = 4;

  private static final int LAYOUT_ACTLOGOUT = 5;

  private static final int LAYOUT_ACTMODIFICATIONINFO = 6;

  private static final int LAYOUT_ACTMODIFICATIONPASSWORD = 7;

  private static final int LAYOUT_ACTMYCOLLECT = 8;

  private static final int LAYOUT_ACTQRCODE = 9;

  private static final int LAYOUT_ACTUPDATEDESC = 10;

  private static final int LAYOUT_ACTUSER = 11;

  private static final int LAYOUT_ACTIVITYQRCODESCAN = 12;

  private static final int LAYOUT_FRAGMINE = 13;

  /**
   * Capacity 13 matches the thirteen layouts put into it below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

  static {
    // Adding a layout needs a new local constant, an entry here, a case in getDataBinder and its
    // tag in InnerLayoutIdLookup, or the layout falls through to null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_about, LAYOUT_ACTABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_account_security, LAYOUT_ACTACCOUNTSECURITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_init_user, LAYOUT_ACTINITUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_login, LAYOUT_ACTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_logout, LAYOUT_ACTLOGOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_modification_info, LAYOUT_ACTMODIFICATIONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_modification_password, LAYOUT_ACTMODIFICATIONPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_my_collect, LAYOUT_ACTMYCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_qrcode, LAYOUT_ACTQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_update_desc, LAYOUT_ACTUPDATEDESC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_user, LAYOUT_ACTUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qrcode_scan, LAYOUT_ACTIVITYQRCODESCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_mine, LAYOUT_FRAGMINE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id not in the table gives 0, so the whole block is skipped and the method returns
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root view without any tag throws a RuntimeException before the switch runs.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its own tag: act_login tagged layout/act_login_0 gives
      // ActLoginBindingImpl, while any other tag, including one that is not a String, fails equals
      // and throws IllegalArgumentException naming the expected layout and the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTABOUT: {
          if ("layout/act_about_0".equals(tag)) {
            return new ActAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTACCOUNTSECURITY: {
          if ("layout/act_account_security_0".equals(tag)) {
            return new ActAccountSecurityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_account_security is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTINITUSER: {
          if ("layout/act_init_user_0".equals(tag)) {
            return new ActInitUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_init_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTLOGIN: {
          if ("layout/act_login_0".equals(tag)) {
            return new ActLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTLOGOUT: {
          if ("layout/act_logout_0".equals(tag)) {
            return new ActLogoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_logout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTMODIFICATIONINFO: {
          if ("layout/act_modification_info_0".equals(tag)) {
            return new ActModificationInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_modification_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTMODIFICATIONPASSWORD: {
          if ("layout/act_modification_password_0".equals(tag)) {
            return new ActModificationPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_modification_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTMYCOLLECT: {
          if ("layout/act_my_collect_0".equals(tag)) {
            return new ActMyCollectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_my_collect is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTQRCODE: {
          if ("layout/act_qrcode_0".equals(tag)) {
            return new ActQrcodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_qrcode is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTUPDATEDESC: {
          if ("layout/act_update_desc_0".equals(tag)) {
            return new ActUpdateDescBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_update_desc is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTUSER: {
          if ("layout/act_user_0".equals(tag)) {
            return new ActUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQRCODESCAN: {
          if ("layout/activity_qrcode_scan_0".equals(tag)) {
            return new ActivityQrcodeScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_qrcode_scan is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMINE: {
          if ("layout/frag_mine_0".equals(tag)) {
            return new FragMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_mine is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids outside this module's table, since every known case either
    // returns a binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a layout of this module only the first view's tag is checked and a missing tag throws;
    // every path of this method ends in null.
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
    // A null tag gives 0, as does a tag not in the table; layout/act_about_0 gives
    // R.layout.act_about.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for an id with no entry: 2 gives viewModel, 3 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 fits the three mappers added; each call builds new instances.
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.pu.resources.DataBinderMapperImpl());
    result.add(new pu.school.xu.DataBinderMapperImpl());
    return result;
  }

  /**
   * Filled only when first used, since a nested class is initialized on first access; its entries
   * mirror the BR constants of this package.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "toolbarViewModel");
      sKeys.put(2, "viewModel");
    }
  }

  /**
   * Keys are the same tag strings getDataBinder checks, so renaming a layout means changing both
   * places.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

    static {
      sKeys.put("layout/act_about_0", com.talvonix.mine.R.layout.act_about);
      sKeys.put("layout/act_account_security_0", com.talvonix.mine.R.layout.act_account_security);
      sKeys.put("layout/act_init_user_0", com.talvonix.mine.R.layout.act_init_user);
      sKeys.put("layout/act_login_0", com.talvonix.mine.R.layout.act_login);
      sKeys.put("layout/act_logout_0", com.talvonix.mine.R.layout.act_logout);
      sKeys.put("layout/act_modification_info_0", com.talvonix.mine.R.layout.act_modification_info);
      sKeys.put("layout/act_modification_password_0", com.talvonix.mine.R.layout.act_modification_password);
      sKeys.put("layout/act_my_collect_0", com.talvonix.mine.R.layout.act_my_collect);
      sKeys.put("layout/act_qrcode_0", com.talvonix.mine.R.layout.act_qrcode);
      sKeys.put("layout/act_update_desc_0", com.talvonix.mine.R.layout.act_update_desc);
      sKeys.put("layout/act_user_0", com.talvonix.mine.R.layout.act_user);
      sKeys.put("layout/activity_qrcode_scan_0", com.talvonix.mine.R.layout.activity_qrcode_scan);
      sKeys.put("layout/frag_mine_0", com.talvonix.mine.R.layout.frag_mine);
    }
  }
}

/*
 * Resolves this module's layout ids and view tags to binding classes, and BR ids to variable
 * names, for the data binding runtime. A layout id first passes through INTERNAL_LAYOUT_ID_LOOKUP
 * to a small local constant. The switch on that constant checks the root view's tag and builds the
 * matching binding, and a tag that disagrees with the layout throws. getLayoutId goes the other
 * way, from tag string back to layout id, through InnerLayoutIdLookup. The lookup table,
 * InnerLayoutIdLookup and the tag strings in the switch must stay in step, with each layout using
 * the same tag in all three.
 */
package com.talvonix.msg;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talvonix.msg.databinding.ActMsgBindingImpl;
import com.talvonix.msg.databinding.ActMsgDetailBindingImpl;
import com.talvonix.msg.databinding.ActSchoolMsgBindingImpl;
import com.talvonix.msg.databinding.ActSysMsgBindingImpl;
import com.talvonix.msg.databinding.FragMsgBindingImpl;
import com.talvonix.msg.databinding.FragSchoolMsgBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layouts to generated binding classes. Layouts from other modules are left to
 * the mappers listed in collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1 because 0 is what SparseIntArray.get returns for a missing
   * key, and getDataBinder treats anything not above 0 as a layout it does not own.
   */
  private static final int LAYOUT_ACTMSG = 1;

  private static final int LAYOUT_ACTMSGDETAIL = 2;

  private static final int LAYOUT_ACTSCHOOLMSG = 3;

  private static final int LAYOUT_ACTSYSMSG = 4;

  private static final int LAYOUT_FRAGMSG = 5;

  private static final int LAYOUT_FRAGSCHOOLMSG = 6;

  /**
   * The capacity of 6 matches the six layouts registered below. It is only an initial size, so
   * adding a layout does not require changing it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_msg, LAYOUT_ACTMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_msg_detail, LAYOUT_ACTMSGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_school_msg, LAYOUT_ACTSCHOOLMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_sys_msg, LAYOUT_ACTSYSMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_msg, LAYOUT_FRAGMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_school_msg, LAYOUT_FRAGSCHOOLMSG);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray returns 0 for an unknown key, so layouts outside this module skip the switch
    // and yield null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read before the switch, so a view of a known layout that has no tag fails
      // loudly instead of returning null the way a foreign layout does.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTMSG: {
          // The whole tag string is compared. A view tagged "layout/frag_msg_0" passed with
          // R.layout.act_msg reaches this case, fails the check and throws below instead of
          // getting a binding of the wrong class.
          if ("layout/act_msg_0".equals(tag)) {
            return new ActMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_msg is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTMSGDETAIL: {
          if ("layout/act_msg_detail_0".equals(tag)) {
            return new ActMsgDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_msg_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTSCHOOLMSG: {
          if ("layout/act_school_msg_0".equals(tag)) {
            return new ActSchoolMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_school_msg is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTSYSMSG: {
          if ("layout/act_sys_msg_0".equals(tag)) {
            return new ActSysMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_sys_msg is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMSG: {
          if ("layout/frag_msg_0".equals(tag)) {
            return new FragMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_msg is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGSCHOOLMSG: {
          if ("layout/frag_school_msg_0".equals(tag)) {
            return new FragSchoolMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_school_msg is invalid. Received: " + tag);
        }
      }
    }
    // Here null means the layout belongs to another module and is not an error, while a known
    // layout with a bad tag throws above.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Variant for multi-root layouts. It returns null for empty input, and no layout here is
    // handled, so every call ends in null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0 directly, which is the same answer as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/act_sys_msg_0" returns R.layout.act_sys_msg, which getDataBinder then
    // maps to LAYOUT_ACTSYSMSG (4).
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unknown tags map to 0, the same "not found" value used for layout ids above.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for an id with no entry.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The base adapters mapper, the resources module and the base library module.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.pu.resources.DataBinderMapperImpl());
    result.add(new pu.school.xu.DataBinderMapperImpl());
    return result;
  }

  /**
   * The table sits in a nested class so that, by Java's class initialisation rules, it is built
   * only when convertBrIdToString first reads it.
   */
  private static class InnerBrLookup {
    /**
     * Keys must stay equal to the constants in BR.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "toolbarViewModel");
      sKeys.put(2, "viewModel");
    }
  }

  /**
   * The same holder pattern serves getLayoutId. The keys are the tag strings checked in
   * getDataBinder, and the values are the R.layout ids registered in INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/act_msg_0", R.layout.act_msg);
      sKeys.put("layout/act_msg_detail_0", R.layout.act_msg_detail);
      sKeys.put("layout/act_school_msg_0", R.layout.act_school_msg);
      sKeys.put("layout/act_sys_msg_0", R.layout.act_sys_msg);
      sKeys.put("layout/frag_msg_0", R.layout.frag_msg);
      sKeys.put("layout/frag_school_msg_0", R.layout.frag_school_msg);
    }
  }
}

/*
 * Maps this module's four data-binding layouts to their binding classes, and maps tags back to
 * layout ids. getDataBinder turns a layout resource id into a private constant through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the expected
 * "layout/<name>_0" string and builds the matching binding. getLayoutId goes the other way, from
 * tag to resource id, through InnerLayoutIdLookup, and convertBrIdToString names the ids declared
 * in BR. collectDependencies returns the mappers of the other modules, which handle layouts this
 * class does not know.
 */
package com.pu.lut;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pu.lut.databinding.ActMainBindingImpl;
import com.pu.lut.databinding.ActSearchBindingImpl;
import com.pu.lut.databinding.ActSearchResultBindingImpl;
import com.pu.lut.databinding.FragHomeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTMAIN = 1;

  private static final int LAYOUT_ACTSEARCH = 2;

  private static final int LAYOUT_ACTSEARCHRESULT = 3;

  private static final int LAYOUT_FRAGHOME = 4;

  /**
   * Keys are layout resource ids and values are the private constants 1 to 4. SparseIntArray.get
   * returns 0 for a missing key, and the "> 0" checks below read 0 as a layout from elsewhere.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pu.lut.R.layout.act_main, LAYOUT_ACTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pu.lut.R.layout.act_search, LAYOUT_ACTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pu.lut.R.layout.act_search_result, LAYOUT_ACTSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pu.lut.R.layout.frag_home, LAYOUT_FRAGHOME);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout not listed above gives 0 and falls through to return null, leaving it to another
    // mapper.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout with an untagged root cannot be matched to a variant, so this throws
      // instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTMAIN: {
          // Only the "_0" tag is accepted. Any other tag on a known layout throws rather than
          // building a binding.
          if ("layout/act_main_0".equals(tag)) {
            return new ActMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTSEARCH: {
          if ("layout/act_search_0".equals(tag)) {
            return new ActSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTSEARCHRESULT: {
          if ("layout/act_search_result_0".equals(tag)) {
            return new ActSearchResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_search_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGHOME: {
          if ("layout/frag_home_0".equals(tag)) {
            return new FragHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_home is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty or null array returns null before any lookup. For a known layout the tag is only
    // checked, and every path still ends in null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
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
    if (tag == null) {
      return 0;
    }
    // Example: "layout/frag_home_0" gives R.layout.frag_home. A null or unlisted tag gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids other than 0, 1 and 2 return null, because SparseArray.get without a default yields
    // null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 8 matches the eight mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.talvonix.activity.DataBinderMapperImpl());
    result.add(new com.talvonix.mine.DataBinderMapperImpl());
    result.add(new com.talvonix.msg.DataBinderMapperImpl());
    result.add(new com.talvonix.score.DataBinderMapperImpl());
    result.add(new com.talvonix.tribe.DataBinderMapperImpl());
    result.add(new com.pu.resources.DataBinderMapperImpl());
    result.add(new pu.school.xu.DataBinderMapperImpl());
    return result;
  }

  /**
   * Being a nested class, its static map is built only when the class is first used, which is not
   * when the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "toolbarViewModel");
      sKeys.put(2, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/act_main_0", com.pu.lut.R.layout.act_main);
      sKeys.put("layout/act_search_0", com.pu.lut.R.layout.act_search);
      sKeys.put("layout/act_search_result_0", com.pu.lut.R.layout.act_search_result);
      sKeys.put("layout/frag_home_0", com.pu.lut.R.layout.frag_home);
    }
  }
}

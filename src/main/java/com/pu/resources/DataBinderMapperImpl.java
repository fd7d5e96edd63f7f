/*
 * Resolves Android data-binding objects for this module's eight layouts. A layout resource id is
 * first turned into a local constant through INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag must
 * then equal that layout's exact tag string before the matching binding class is built.
 * getLayoutId does the reverse mapping, from tag string to layout id, and convertBrIdToString
 * turns BR variable ids into names. collectDependencies hands the binding library two further
 * mappers for layouts not listed here.
 */
package com.pu.resources;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pu.resources.databinding.ActPdfPreviewBindingImpl;
import com.pu.resources.databinding.ActivityWebviewBindingImpl;
import com.pu.resources.databinding.FragmentWebViewBindingImpl;
import com.pu.resources.databinding.LayoutToolbarBindingImpl;
import com.pu.resources.databinding.PermissionxDefaultDialogLayoutBindingImpl;
import com.pu.resources.databinding.PermissionxPermissionItemBindingImpl;
import com.pu.resources.databinding.SysWebBindingImpl;
import com.pu.resources.databinding.WeekBarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean "not one of this module's layouts".
   */
  private static final int LAYOUT_ACTPDFPREVIEW = 1;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 2;

  private static final int LAYOUT_FRAGMENTWEBVIEW = 3;

  private static final int LAYOUT_LAYOUTTOOLBAR = 4;

  private static final int LAYOUT_PERMISSIONXDEFAULTDIALOGLAYOUT = 5;

  private static final int LAYOUT_PERMISSIONXPERMISSIONITEM = 6;

  private static final int LAYOUT_SYSWEB = 7;

  private static final int LAYOUT_WEEKBAR = 8;

  /**
   * Sized for exactly the eight layouts registered in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_pdf_preview, LAYOUT_ACTPDFPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web_view, LAYOUT_FRAGMENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toolbar, LAYOUT_LAYOUTTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.permissionx_default_dialog_layout, LAYOUT_PERMISSIONXDEFAULTDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.permissionx_permission_item, LAYOUT_PERMISSIONXPERMISSIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sys_web, LAYOUT_SYSWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.week_bar, LAYOUT_WEEKBAR);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id yields 0, which skips the switch and returns null instead of throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A tag is required because it is the only proof that the view came from the expected
      // layout; an untagged view throws rather than returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTPDFPREVIEW: {
          // For example, a root inflated from act_pdf_preview must carry the tag
          // "layout/act_pdf_preview_0". Any other tag is rejected with IllegalArgumentException,
          // so a known layout with the wrong tag fails loudly.
          if ("layout/act_pdf_preview_0".equals(tag)) {
            return new ActPdfPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_pdf_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_webview_0".equals(tag)) {
            return new ActivityWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEBVIEW: {
          if ("layout/fragment_web_view_0".equals(tag)) {
            return new FragmentWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTOOLBAR: {
          if ("layout/layout_toolbar_0".equals(tag)) {
            return new LayoutToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_PERMISSIONXDEFAULTDIALOGLAYOUT: {
          if ("layout/permissionx_default_dialog_layout_0".equals(tag)) {
            return new PermissionxDefaultDialogLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for permissionx_default_dialog_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PERMISSIONXPERMISSIONITEM: {
          if ("layout/permissionx_permission_item_0".equals(tag)) {
            return new PermissionxPermissionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for permissionx_permission_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SYSWEB: {
          if ("layout/sys_web_0".equals(tag)) {
            return new SysWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sys_web is invalid. Received: " + tag);
        }
        case  LAYOUT_WEEKBAR: {
          if ("layout/week_bar_0".equals(tag)) {
            return new WeekBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for week_bar is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This overload serves layouts bound from several root views. An empty or null array returns
    // null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked. A known layout whose first root lacks a tag still
      // throws here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout in this module is mapped for multiple roots, so a known id with a tag falls
      // through and returns null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value returned for unknown tags.
    if (tag == null) {
      return 0;
    }
    // The boxed lookup result is null for an unknown tag, so the ternary below turns it into 0
    // instead of failing on unboxing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id outside 0 to 2, so unknown BR ids come back as null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new pu.school.xu.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class, so the name table is built only on first access, following normal Java
   * class-initialization rules.
   */
  private static class InnerBrLookup {
    /**
     * Keys 0 to 2 mirror the constants in BR.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "toolbarViewModel");
      sKeys.put(2, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Inverse of the tag check in getDataBinder, keyed by tag string and holding the layout
     * resource id.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/act_pdf_preview_0", com.pu.resources.R.layout.act_pdf_preview);
      sKeys.put("layout/activity_webview_0", com.pu.resources.R.layout.activity_webview);
      sKeys.put("layout/fragment_web_view_0", com.pu.resources.R.layout.fragment_web_view);
      sKeys.put("layout/layout_toolbar_0", com.pu.resources.R.layout.layout_toolbar);
      sKeys.put("layout/permissionx_default_dialog_layout_0", com.pu.resources.R.layout.permissionx_default_dialog_layout);
      sKeys.put("layout/permissionx_permission_item_0", com.pu.resources.R.layout.permissionx_permission_item);
      sKeys.put("layout/sys_web_0", com.pu.resources.R.layout.sys_web);
      sKeys.put("layout/week_bar_0", com.pu.resources.R.layout.week_bar);
    }
  }
}

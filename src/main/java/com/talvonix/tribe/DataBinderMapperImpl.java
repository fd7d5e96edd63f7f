/*
 * Maps this module's layout resource ids to their binding classes. A layout id is first turned
 * into a small local index through INTERNAL_LAYOUT_ID_LOOKUP, and that index selects a switch
 * case. Each case checks the root view's tag against the expected layout tag before constructing
 * the binding. getLayoutId does the reverse, from a tag string to a layout id, and
 * convertBrIdToString turns variable ids into names. collectDependencies returns the mappers of
 * three other modules so that the data binding library can consult them as well.
 */
package com.talvonix.tribe;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talvonix.tribe.databinding.ActAddTribeNoticeBindingImpl;
import com.talvonix.tribe.databinding.ActApplyDetailBindingImpl;
import com.talvonix.tribe.databinding.ActDepartmentMemberBindingImpl;
import com.talvonix.tribe.databinding.ActJoinInTribeBindingImpl;
import com.talvonix.tribe.databinding.ActMyTribeBindingImpl;
import com.talvonix.tribe.databinding.ActPhotoAlbumUploadBindingImpl;
import com.talvonix.tribe.databinding.ActTodoTribeBindingImpl;
import com.talvonix.tribe.databinding.ActTribeDepartmentBindingImpl;
import com.talvonix.tribe.databinding.ActTribeDetailBindingImpl;
import com.talvonix.tribe.databinding.ActTribeMemberBindingImpl;
import com.talvonix.tribe.databinding.ActTribeNoticeBindingImpl;
import com.talvonix.tribe.databinding.ActTribePhotoAlbumBindingImpl;
import com.talvonix.tribe.databinding.DialogAddDepartMemberBindingImpl;
import com.talvonix.tribe.databinding.FragAllMemberBindingImpl;
import com.talvonix.tribe.databinding.FragApplyMemberBindingImpl;
import com.talvonix.tribe.databinding.FragHomeTribeBindingImpl;
import com.talvonix.tribe.databinding.FragSearchTribeBindingImpl;
import com.talvonix.tribe.databinding.FragTodoTribeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, and 0 has to
   * mean the layout is not from this module.
   */
  private static final int LAYOUT_ACTADDTRIBENOTICE = 1;

  private static final int LAYOUT_ACTAPPLYDETAIL = 2;

  private static final int LAYOUT_ACTDEPARTMENTMEMBER = 3;

  private static final int LAYOUT_ACTJOININTRIBE = 4;

  private static final int LAYOUT_ACTMYTRIBE = 5;

  private static final int LAYOUT_ACTPHOTOALBUMUPLOAD = 6;

  private static final int LAYOUT_ACTTODOTRIBE = 7;

  private static final int LAYOUT_ACTTRIBEDEPARTMENT = 8;

  private static final int LAYOUT_ACTTRIBEDETAIL = 9;

  private static final int LAYOUT_ACTTRIBEMEMBER = 10;

  private static final int LAYOUT_ACTTRIBENOTICE = 11;

  private static final int LAYOUT_ACTTRIBEPHOTOALBUM = 12;

  private static final int LAYOUT_DIALOGADDDEPARTMEMBER = 13;

  private static final int LAYOUT_FRAGALLMEMBER = 14;

  private static final int LAYOUT_FRAGAPPLYMEMBER = 15;

  private static final int LAYOUT_FRAGHOMETRIBE = 16;

  private static final int LAYOUT_FRAGSEARCHTRIBE = 17;

  private static final int LAYOUT_FRAGTODOTRIBE = 18;

  /**
   * Capacity 18 fits one entry per layout constant above.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(18);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_add_tribe_notice, LAYOUT_ACTADDTRIBENOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_apply_detail, LAYOUT_ACTAPPLYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_department_member, LAYOUT_ACTDEPARTMENTMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_join_in_tribe, LAYOUT_ACTJOININTRIBE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_my_tribe, LAYOUT_ACTMYTRIBE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_photo_album_upload, LAYOUT_ACTPHOTOALBUMUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_todo_tribe, LAYOUT_ACTTODOTRIBE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_tribe_department, LAYOUT_ACTTRIBEDEPARTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_tribe_detail, LAYOUT_ACTTRIBEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_tribe_member, LAYOUT_ACTTRIBEMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_tribe_notice, LAYOUT_ACTTRIBENOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_tribe_photo_album, LAYOUT_ACTTRIBEPHOTOALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_depart_member, LAYOUT_DIALOGADDDEPARTMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_all_member, LAYOUT_FRAGALLMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_apply_member, LAYOUT_FRAGAPPLYMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_home_tribe, LAYOUT_FRAGHOMETRIBE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_search_tribe, LAYOUT_FRAGSEARCHTRIBE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_todo_tribe, LAYOUT_FRAGTODOTRIBE);
  }

  /**
   * Resolves the binding for a layout with a single root view; a layout id from any other module
   * yields null rather than an exception.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.act_my_tribe gives 5, which selects the act_my_tribe case; a layout id not
    // put above gives 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Once the id is known to belong here, a root without a tag throws instead of returning
      // null, so other mappers are not tried for it.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case ties one local index to one tag string and one binding class, so a new layout
      // needs a constant, entries in both lookups, and a case here.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTADDTRIBENOTICE: {
          // Only the _0 tag is accepted; a tagged view whose tag names some other layout, as when
          // the wrong layout id is passed, throws IllegalArgumentException with the tag it
          // received.
          if ("layout/act_add_tribe_notice_0".equals(tag)) {
            return new ActAddTribeNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_add_tribe_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTAPPLYDETAIL: {
          if ("layout/act_apply_detail_0".equals(tag)) {
            return new ActApplyDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_apply_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTDEPARTMENTMEMBER: {
          if ("layout/act_department_member_0".equals(tag)) {
            return new ActDepartmentMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_department_member is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTJOININTRIBE: {
          if ("layout/act_join_in_tribe_0".equals(tag)) {
            return new ActJoinInTribeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_join_in_tribe is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTMYTRIBE: {
          if ("layout/act_my_tribe_0".equals(tag)) {
            return new ActMyTribeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_my_tribe is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTPHOTOALBUMUPLOAD: {
          if ("layout/act_photo_album_upload_0".equals(tag)) {
            return new ActPhotoAlbumUploadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_photo_album_upload is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTTODOTRIBE: {
          if ("layout/act_todo_tribe_0".equals(tag)) {
            return new ActTodoTribeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_todo_tribe is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTTRIBEDEPARTMENT: {
          if ("layout/act_tribe_department_0".equals(tag)) {
            return new ActTribeDepartmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_tribe_department is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTTRIBEDETAIL: {
          if ("layout/act_tribe_detail_0".equals(tag)) {
            return new ActTribeDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_tribe_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTTRIBEMEMBER: {
          if ("layout/act_tribe_member_0".equals(tag)) {
            return new ActTribeMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_tribe_member is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTTRIBENOTICE: {
          if ("layout/act_tribe_notice_0".equals(tag)) {
            return new ActTribeNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_tribe_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTTRIBEPHOTOALBUM: {
          if ("layout/act_tribe_photo_album_0".equals(tag)) {
            return new ActTribePhotoAlbumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_tribe_photo_album is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGADDDEPARTMEMBER: {
          if ("layout/dialog_add_depart_member_0".equals(tag)) {
            return new DialogAddDepartMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_add_depart_member is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGALLMEMBER: {
          if ("layout/frag_all_member_0".equals(tag)) {
            return new FragAllMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_all_member is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGAPPLYMEMBER: {
          if ("layout/frag_apply_member_0".equals(tag)) {
            return new FragApplyMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_apply_member is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGHOMETRIBE: {
          if ("layout/frag_home_tribe_0".equals(tag)) {
            return new FragHomeTribeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_home_tribe is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGSEARCHTRIBE: {
          if ("layout/frag_search_tribe_0".equals(tag)) {
            return new FragSearchTribeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_search_tribe is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGTODOTRIBE: {
          if ("layout/frag_todo_tribe_0".equals(tag)) {
            return new FragTodoTribeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_todo_tribe is invalid. Received: " + tag);
        }
      }
    }
    // Null means this mapper has no binding for the id, unlike the exceptions above, which mean
    // the id matched but the view did not.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which also keeps views[0] from being
    // read out of range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the other roots are not checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // As in the single-view overload, a layout from this module whose first root has no tag
        // throws rather than returning null.
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // 0 is the unknown answer both for a null tag and for a tag missing from the map.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/act_my_tribe_0" returns R.layout.act_my_tribe, while the same text without
    // the _0 suffix is not a key and returns 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only after the null check, so a missing key cannot raise a
    // NullPointerException here.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, so any id other than 0, 1 or 2 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three mappers added below; the list is rebuilt on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // Adds the data binding library's base-adapters mapper followed by the mappers of two other
    // modules, in that order.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.pu.resources.DataBinderMapperImpl());
    result.add(new pu.school.xu.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder class is initialised on first access, so this array is filled on the first
   * convertBrIdToString call rather than when the mapper is created.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Keys must equal the constants in BR, or convertBrIdToString returns the wrong name or
      // null.
      sKeys.put(0, "_all");
      sKeys.put(1, "toolbarViewModel");
      sKeys.put(2, "viewModel");
    }
  }

  /**
   * Uses the same lazy holder pattern; its keys are the tag strings getDataBinder compares
   * against, so both must name the same layouts.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(18);

    static {
      // Each tag maps back to the layout id that INTERNAL_LAYOUT_ID_LOOKUP accepts, so
      // getLayoutId's result can be passed straight to getDataBinder.
      sKeys.put("layout/act_add_tribe_notice_0", com.talvonix.tribe.R.layout.act_add_tribe_notice);
      sKeys.put("layout/act_apply_detail_0", com.talvonix.tribe.R.layout.act_apply_detail);
      sKeys.put("layout/act_department_member_0", com.talvonix.tribe.R.layout.act_department_member);
      sKeys.put("layout/act_join_in_tribe_0", com.talvonix.tribe.R.layout.act_join_in_tribe);
      sKeys.put("layout/act_my_tribe_0", com.talvonix.tribe.R.layout.act_my_tribe);
      sKeys.put("layout/act_photo_album_upload_0", com.talvonix.tribe.R.layout.act_photo_album_upload);
      sKeys.put("layout/act_todo_tribe_0", com.talvonix.tribe.R.layout.act_todo_tribe);
      sKeys.put("layout/act_tribe_department_0", com.talvonix.tribe.R.layout.act_tribe_department);
      sKeys.put("layout/act_tribe_detail_0", com.talvonix.tribe.R.layout.act_tribe_detail);
      sKeys.put("layout/act_tribe_member_0", com.talvonix.tribe.R.layout.act_tribe_member);
      sKeys.put("layout/act_tribe_notice_0", com.talvonix.tribe.R.layout.act_tribe_notice);
      sKeys.put("layout/act_tribe_photo_album_0", com.talvonix.tribe.R.layout.act_tribe_photo_album);
      sKeys.put("layout/dialog_add_depart_member_0", com.talvonix.tribe.R.layout.dialog_add_depart_member);
      sKeys.put("layout/frag_all_member_0", com.talvonix.tribe.R.layout.frag_all_member);
      sKeys.put("layout/frag_apply_member_0", com.talvonix.tribe.R.layout.frag_apply_member);
      sKeys.put("layout/frag_home_tribe_0", com.talvonix.tribe.R.layout.frag_home_tribe);
      sKeys.put("layout/frag_search_tribe_0", com.talvonix.tribe.R.layout.frag_search_tribe);
      sKeys.put("layout/frag_todo_tribe_0", com.talvonix.tribe.R.layout.frag_todo_tribe);
    }
  }
}

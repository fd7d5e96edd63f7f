/*
 * Maps each data-bound layout resource of this module to its binding class, so that a view
 * inflated from one of those layouts gets the matching ViewDataBinding object. Each layout
 * resource id is first turned into a small local code through INTERNAL_LAYOUT_ID_LOOKUP.
 * getDataBinder then checks the root view's tag against the one string expected for that code
 * before it constructs the binding. getLayoutId runs the other way, from a tag string back to a
 * resource id, through InnerLayoutIdLookup. convertBrIdToString names binding variable ids through
 * InnerBrLookup, and collectDependencies hands back the mappers of the libraries this module's
 * layouts also rely on.
 */
package com.talvonix.activity;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talvonix.activity.databinding.ActActivityApplyEndBindingImpl;
import com.talvonix.activity.databinding.ActActivityDetail1BindingImpl;
import com.talvonix.activity.databinding.ActActivityDetailBindingImpl;
import com.talvonix.activity.databinding.ActActivityManageBindingImpl;
import com.talvonix.activity.databinding.ActActivityMemberBindingImpl;
import com.talvonix.activity.databinding.ActActivityNoticeBindingImpl;
import com.talvonix.activity.databinding.ActActivitySignResultBindingImpl;
import com.talvonix.activity.databinding.ActAddCommentBindingImpl;
import com.talvonix.activity.databinding.ActAddNoticeBindingImpl;
import com.talvonix.activity.databinding.ActAddVoteBindingImpl;
import com.talvonix.activity.databinding.ActAllPlayerBindingImpl;
import com.talvonix.activity.databinding.ActCommentBindingImpl;
import com.talvonix.activity.databinding.ActMyActivityBindingImpl;
import com.talvonix.activity.databinding.ActPartialEditActivityBindingImpl;
import com.talvonix.activity.databinding.ActPlayerDetailsBindingImpl;
import com.talvonix.activity.databinding.ActPlayerEvaluateBindingImpl;
import com.talvonix.activity.databinding.ActSearchActivityBindingImpl;
import com.talvonix.activity.databinding.ActSignGpsBindingImpl;
import com.talvonix.activity.databinding.ActTodoActivityBindingImpl;
import com.talvonix.activity.databinding.ActivityEventCreateBindingImpl;
import com.talvonix.activity.databinding.FragActivityBindingImpl;
import com.talvonix.activity.databinding.FragActivityCommentBindingImpl;
import com.talvonix.activity.databinding.FragActivityManageBindingImpl;
import com.talvonix.activity.databinding.FragActivityVoteBindingImpl;
import com.talvonix.activity.databinding.FragCreatEventFirstLayoutBindingImpl;
import com.talvonix.activity.databinding.FragCreatEventSecondLayoutBindingImpl;
import com.talvonix.activity.databinding.FragCreatEventThirdLayoutBindingImpl;
import com.talvonix.activity.databinding.FragHomeActivityBindingImpl;
import com.talvonix.activity.databinding.FragPlayerCommentBindingImpl;
import com.talvonix.activity.databinding.FragPlayerInfoBindingImpl;
import com.talvonix.activity.databinding.FragTodoActivityBindingImpl;
import com.talvonix.activity.databinding.SearchGroupBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The class holds no instance state: every table is static and filled once, when the class or its
 * nested holder is first loaded. Any instance therefore answers the same way.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local codes run 1 to 32 and are never 0. getDataBinder treats 0 as "not one of this
   * module's layouts", so a new layout must get a fresh positive code, a put in the static block
   * below and a case in the switch.
   */
  private static final int LAYOUT_ACTACTIVITYAPPLYEND = 1;

  private static final int LAYOUT_ACTACTIVITYDETAIL = 2;

  private static final int LAYOUT_ACTACTIVITYDETAIL1 = 3;

  private static final int LAYOUT_ACTACTIVITYMANAGE = 4;

  private static final int LAYOUT_ACTACTIVITYMEMBER = 5;

  private static final int LAYOUT_ACTACTIVITYNOTICE = 6;

  private static final int LAYOUT_ACTACTIVITYSIGNRESULT = 7;

  private static final int LAYOUT_ACTADDCOMMENT = 8;

  private static final int LAYOUT_ACTADDNOTICE = 9;

  private static final int LAYOUT_ACTADDVOTE = 10;

  private static final int LAYOUT_ACTALLPLAYER = 11;

  private static final int LAYOUT_ACTCOMMENT = 12;

  private static final int LAYOUT_ACTMYACTIVITY = 13;

  private static final int LAYOUT_ACTPARTIALEDITACTIVITY = 14;

  private static final int LAYOUT_ACTPLAYERDETAILS = 15;

  private static final int LAYOUT_ACTPLAYEREVALUATE = 16;

  private static final int LAYOUT_ACTSEARCHACTIVITY = 17;

  private static final int LAYOUT_ACTSIGNGPS = 18;

  private static final int LAYOUT_ACTTODOACTIVITY = 19;

  private static final int LAYOUT_ACTIVITYEVENTCREATE = 20;

  private static final int LAYOUT_FRAGACTIVITY = 21;

  private static final int LAYOUT_FRAGACTIVITYCOMMENT = 22;

  private static final int LAYOUT_FRAGACTIVITYMANAGE = 23;

  private static final int LAYOUT_FRAGACTIVITYVOTE = 24;

  private static final int LAYOUT_FRAGCREATEVENTFIRSTLAYOUT = 25;

  private static final int LAYOUT_FRAGCREATEVENTSECONDLAYOUT = 26;

  private static final int LAYOUT_FRAGCREATEVENTTHIRDLAYOUT = 27;

  private static final int LAYOUT_FRAGHOMEACTIVITY = 28;

  private static final int LAYOUT_FRAGPLAYERCOMMENT = 29;

  private static final int LAYOUT_FRAGPLAYERINFO = 30;

  private static final int LAYOUT_FRAGTODOACTIVITY = 31;

  private static final int LAYOUT_SEARCHGROUP = 32;

  /**
   * Resource id to local code. SparseIntArray.get returns 0 for a key that was never put, and that
   * 0 is how unknown layout ids are told apart from known ones.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(32);

  static {
    // Each put pairs one layout resource with its own code, and no code is used twice. Two layouts
    // sharing a code would send both to the same switch case, where one of them would always fail
    // the tag check.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_activity_apply_end, LAYOUT_ACTACTIVITYAPPLYEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_activity_detail, LAYOUT_ACTACTIVITYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_activity_detail_1, LAYOUT_ACTACTIVITYDETAIL1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_activity_manage, LAYOUT_ACTACTIVITYMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_activity_member, LAYOUT_ACTACTIVITYMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_activity_notice, LAYOUT_ACTACTIVITYNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_activity_sign_result, LAYOUT_ACTACTIVITYSIGNRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_add_comment, LAYOUT_ACTADDCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_add_notice, LAYOUT_ACTADDNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_add_vote, LAYOUT_ACTADDVOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_all_player, LAYOUT_ACTALLPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_comment, LAYOUT_ACTCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_my_activity, LAYOUT_ACTMYACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_partial_edit_activity, LAYOUT_ACTPARTIALEDITACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_player_details, LAYOUT_ACTPLAYERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_player_evaluate, LAYOUT_ACTPLAYEREVALUATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_search_activity, LAYOUT_ACTSEARCHACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_sign_gps, LAYOUT_ACTSIGNGPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_todo_activity, LAYOUT_ACTTODOACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_event_create, LAYOUT_ACTIVITYEVENTCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_activity, LAYOUT_FRAGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_activity_comment, LAYOUT_FRAGACTIVITYCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_activity_manage, LAYOUT_FRAGACTIVITYMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_activity_vote, LAYOUT_FRAGACTIVITYVOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_creat_event_first_layout, LAYOUT_FRAGCREATEVENTFIRSTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_creat_event_second_layout, LAYOUT_FRAGCREATEVENTSECONDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_creat_event_third_layout, LAYOUT_FRAGCREATEVENTTHIRDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_home_activity, LAYOUT_FRAGHOMEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_player_comment, LAYOUT_FRAGPLAYERCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_player_info, LAYOUT_FRAGPLAYERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_todo_activity, LAYOUT_FRAGTODOACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_group, LAYOUT_SEARCHGROUP);
  }

  /**
   * Builds the binding for a single root view. The layout id is turned into a local code, the
   * view's tag is checked against the exact string that layout's root carries, and the matching
   * binding class is constructed. Returns null when the layout id does not belong to this module,
   * and throws when the layout is known but the tag is missing or different.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.act_activity_detail_1 yields 3 (LAYOUT_ACTACTIVITYDETAIL1), while a
    // layout id from another module was never put and yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // With a 0 code nothing is checked and the method falls through to return null, so a foreign
    // layout id does not throw here.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be this module's. That keeps the "view
      // must have a tag" error from firing for views this mapper was never meant to bind.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag: "layout/" plus the layout name plus "_0". Any other tag
      // for a known layout throws IllegalArgumentException, and the message holds the layout name
      // and the tag received.
      switch(localizedLayoutId) {
        // Tracing one case: a view inflated from act_activity_apply_end maps to code 1. If its tag
        // equals "layout/act_activity_apply_end_0", a new ActActivityApplyEndBindingImpl is built
        // on that view with the given component. If the tag is any other value, the throw below
        // runs.
        case  LAYOUT_ACTACTIVITYAPPLYEND: {
          if ("layout/act_activity_apply_end_0".equals(tag)) {
            return new ActActivityApplyEndBindingImpl(component, view);
          }
          // The check uses tag-string equals rather than instanceof, so a tag of another type,
          // such as an Integer, also fails here instead of causing a ClassCastException.
          throw new IllegalArgumentException("The tag for act_activity_apply_end is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTACTIVITYDETAIL: {
          if ("layout/act_activity_detail_0".equals(tag)) {
            return new ActActivityDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_activity_detail is invalid. Received: " + tag);
        }
        // The layout name itself ends in "_1", so the expected tag
        // "layout/act_activity_detail_1_0" ends in "_1_0". It must not be confused with
        // act_activity_detail's "layout/act_activity_detail_0", which belongs to code 2.
        case  LAYOUT_ACTACTIVITYDETAIL1: {
          if ("layout/act_activity_detail_1_0".equals(tag)) {
            return new ActActivityDetail1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_activity_detail_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTACTIVITYMANAGE: {
          if ("layout/act_activity_manage_0".equals(tag)) {
            return new ActActivityManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_activity_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTACTIVITYMEMBER: {
          if ("layout/act_activity_member_0".equals(tag)) {
            return new ActActivityMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_activity_member is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTACTIVITYNOTICE: {
          if ("layout/act_activity_notice_0".equals(tag)) {
            return new ActActivityNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_activity_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTACTIVITYSIGNRESULT: {
          if ("layout/act_activity_sign_result_0".equals(tag)) {
            return new ActActivitySignResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_activity_sign_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTADDCOMMENT: {
          if ("layout/act_add_comment_0".equals(tag)) {
            return new ActAddCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_add_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTADDNOTICE: {
          if ("layout/act_add_notice_0".equals(tag)) {
            return new ActAddNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_add_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTADDVOTE: {
          if ("layout/act_add_vote_0".equals(tag)) {
            return new ActAddVoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_add_vote is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTALLPLAYER: {
          if ("layout/act_all_player_0".equals(tag)) {
            return new ActAllPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_all_player is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTCOMMENT: {
          if ("layout/act_comment_0".equals(tag)) {
            return new ActCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTMYACTIVITY: {
          if ("layout/act_my_activity_0".equals(tag)) {
            return new ActMyActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_my_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTPARTIALEDITACTIVITY: {
          if ("layout/act_partial_edit_activity_0".equals(tag)) {
            return new ActPartialEditActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_partial_edit_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTPLAYERDETAILS: {
          if ("layout/act_player_details_0".equals(tag)) {
            return new ActPlayerDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_player_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTPLAYEREVALUATE: {
          if ("layout/act_player_evaluate_0".equals(tag)) {
            return new ActPlayerEvaluateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_player_evaluate is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTSEARCHACTIVITY: {
          if ("layout/act_search_activity_0".equals(tag)) {
            return new ActSearchActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_search_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTSIGNGPS: {
          if ("layout/act_sign_gps_0".equals(tag)) {
            return new ActSignGpsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_sign_gps is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTTODOACTIVITY: {
          if ("layout/act_todo_activity_0".equals(tag)) {
            return new ActTodoActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_todo_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEVENTCREATE: {
          if ("layout/activity_event_create_0".equals(tag)) {
            return new ActivityEventCreateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_event_create is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGACTIVITY: {
          if ("layout/frag_activity_0".equals(tag)) {
            return new FragActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGACTIVITYCOMMENT: {
          if ("layout/frag_activity_comment_0".equals(tag)) {
            return new FragActivityCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_activity_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGACTIVITYMANAGE: {
          if ("layout/frag_activity_manage_0".equals(tag)) {
            return new FragActivityManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_activity_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGACTIVITYVOTE: {
          if ("layout/frag_activity_vote_0".equals(tag)) {
            return new FragActivityVoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_activity_vote is invalid. Received: " + tag);
        }
        // The three create-event layouts (first, second, third) get separate codes, tags and
        // binding classes. Their tags differ only in the ordinal word, so a tag copied between
        // them fails the equals check.
        case  LAYOUT_FRAGCREATEVENTFIRSTLAYOUT: {
          if ("layout/frag_creat_event_first_layout_0".equals(tag)) {
            return new FragCreatEventFirstLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_creat_event_first_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGCREATEVENTSECONDLAYOUT: {
          if ("layout/frag_creat_event_second_layout_0".equals(tag)) {
            return new FragCreatEventSecondLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_creat_event_second_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGCREATEVENTTHIRDLAYOUT: {
          if ("layout/frag_creat_event_third_layout_0".equals(tag)) {
            return new FragCreatEventThirdLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_creat_event_third_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGHOMEACTIVITY: {
          if ("layout/frag_home_activity_0".equals(tag)) {
            return new FragHomeActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_home_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGPLAYERCOMMENT: {
          if ("layout/frag_player_comment_0".equals(tag)) {
            return new FragPlayerCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_player_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGPLAYERINFO: {
          if ("layout/frag_player_info_0".equals(tag)) {
            return new FragPlayerInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_player_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGTODOACTIVITY: {
          if ("layout/frag_todo_activity_0".equals(tag)) {
            return new FragTodoActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_todo_activity is invalid. Received: " + tag);
        }
        // This is the last case. Every code from 1 to 32 has its own case, each of which either
        // returns or throws. Only a code with no case could leave the switch, and the static block
        // puts no such code.
        case  LAYOUT_SEARCHGROUP: {
          if ("layout/search_group_0".equals(tag)) {
            return new SearchGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_group is invalid. Received: " + tag);
        }
      }
    }
    // The method reaches this point only when the layout id is not one of this module's. The null
    // lets the caller try another mapper, such as those returned by collectDependencies.
    return null;
  }

  /**
   * Variant for layouts whose content is spread over several root views. For a null or empty array
   * it returns null. For a known layout it insists that the first view has a tag, but it
   * constructs no binding for any of this module's layouts, so every path that does not throw
   * returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This guard runs before views[0] is read, so an empty array cannot cause an
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same resource-id-to-code lookup as the single-view method. A 0 code skips the tag check
    // altogether.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected. The other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached both for unknown layouts and for known ones whose first view has a tag. In either
    // case the caller receives no binding from this mapper.
    return null;
  }

  /**
   * Reverse lookup from a root tag string such as "layout/act_add_vote_0" to its layout resource
   * id. Returns 0 for null or for any tag not in the table, the same "unknown" value that the code
   * table uses.
   */
  @Override
  public int getLayoutId(String tag) {
    // The null check is needed because HashMap.get with a null key would just look for a null
    // entry. Returning 0 right away keeps the result the same as for an unknown tag.
    if (tag == null) {
      return 0;
    }
    // tmpVal is a boxed Integer, so the null test comes before unboxing. Unboxing a missing entry
    // directly would throw a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name of a binding variable id. Only ids 0, 1 and 2 are known; SparseArray.get
   * returns null for any other id, and that null is passed on to the caller as it is.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers whose layouts and variable ids this module builds on. A new instance
   * of each is created on every call, and the list is built with room for exactly the three that
   * are added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The first entry is the data binding library's own base-adapters mapper. The other two are
    // the mappers of the packages named on the next lines.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.pu.resources.DataBinderMapperImpl());
    result.add(new pu.school.xu.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the id-to-name table of binding variables. As a nested static class, it is loaded
   * and filled only when convertBrIdToString first touches sKeys.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Id 0, "_all", stands for every variable at once. The two view-model names are the only
      // named variables this module's layouts declare here.
      sKeys.put(0, "_all");
      sKeys.put(1, "toolbarViewModel");
      sKeys.put(2, "viewModel");
    }
  }

  /**
   * Holder for the tag-to-layout table used only by getLayoutId. It is filled lazily on first use,
   * like InnerBrLookup.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Its keys must be the same strings the getDataBinder switch compares against. If a tag were
     * changed in one place only, getLayoutId and getDataBinder would disagree about the same
     * layout.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(32);

    static {
      // Each key is the root tag of one layout and each value is that layout's resource id, the
      // same id used as a key in INTERNAL_LAYOUT_ID_LOOKUP. Going from tag to id here, then from
      // id to code there, leads to the case that accepts that tag.
      sKeys.put("layout/act_activity_apply_end_0", R.layout.act_activity_apply_end);
      sKeys.put("layout/act_activity_detail_0", R.layout.act_activity_detail);
      sKeys.put("layout/act_activity_detail_1_0", R.layout.act_activity_detail_1);
      sKeys.put("layout/act_activity_manage_0", R.layout.act_activity_manage);
      sKeys.put("layout/act_activity_member_0", R.layout.act_activity_member);
      sKeys.put("layout/act_activity_notice_0", R.layout.act_activity_notice);
      sKeys.put("layout/act_activity_sign_result_0", R.layout.act_activity_sign_result);
      sKeys.put("layout/act_add_comment_0", R.layout.act_add_comment);
      sKeys.put("layout/act_add_notice_0", R.layout.act_add_notice);
      sKeys.put("layout/act_add_vote_0", R.layout.act_add_vote);
      sKeys.put("layout/act_all_player_0", R.layout.act_all_player);
      sKeys.put("layout/act_comment_0", R.layout.act_comment);
      sKeys.put("layout/act_my_activity_0", R.layout.act_my_activity);
      sKeys.put("layout/act_partial_edit_activity_0", R.layout.act_partial_edit_activity);
      sKeys.put("layout/act_player_details_0", R.layout.act_player_details);
      sKeys.put("layout/act_player_evaluate_0", R.layout.act_player_evaluate);
      sKeys.put("layout/act_search_activity_0", R.layout.act_search_activity);
      sKeys.put("layout/act_sign_gps_0", R.layout.act_sign_gps);
      sKeys.put("layout/act_todo_activity_0", R.layout.act_todo_activity);
      sKeys.put("layout/activity_event_create_0", R.layout.activity_event_create);
      sKeys.put("layout/frag_activity_0", R.layout.frag_activity);
      sKeys.put("layout/frag_activity_comment_0", R.layout.frag_activity_comment);
      sKeys.put("layout/frag_activity_manage_0", R.layout.frag_activity_manage);
      sKeys.put("layout/frag_activity_vote_0", R.layout.frag_activity_vote);
      sKeys.put("layout/frag_creat_event_first_layout_0", R.layout.frag_creat_event_first_layout);
      sKeys.put("layout/frag_creat_event_second_layout_0", R.layout.frag_creat_event_second_layout);
      sKeys.put("layout/frag_creat_event_third_layout_0", R.layout.frag_creat_event_third_layout);
      sKeys.put("layout/frag_home_activity_0", R.layout.frag_home_activity);
      sKeys.put("layout/frag_player_comment_0", R.layout.frag_player_comment);
      sKeys.put("layout/frag_player_info_0", R.layout.frag_player_info);
      sKeys.put("layout/frag_todo_activity_0", R.layout.frag_todo_activity);
      // This is the last of the entries, one for each layout in INTERNAL_LAYOUT_ID_LOOKUP. The
      // initial capacity of 32 matches that count.
      sKeys.put("layout/search_group_0", R.layout.search_group);
    }
  }
}

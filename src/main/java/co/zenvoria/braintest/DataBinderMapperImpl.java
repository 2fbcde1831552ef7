/*
 * Maps layout resource ids and layout root tags to generated binding classes for fourteen layouts,
 * and maps bindable ids to their names. getDataBinder turns a resource id into a private constant
 * through INTERNAL_LAYOUT_ID_LOOKUP, then checks the root view's tag before building the matching
 * binding. getLayoutId goes the other way, from a tag string to the resource id. The tables are
 * static and filled once, when each class is first loaded. They must stay in step: every layout in
 * the id table needs a case in the switch and an entry in the tag table.
 */
package co.zenvoria.braintest;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.zenvoria.braintest.databinding.ActivityBrainTeaserQuizViewBindingImpl;
import co.zenvoria.braintest.databinding.ActivityGeneralQuizViewBindingImpl;
import co.zenvoria.braintest.databinding.ActivityMainBindingImpl;
import co.zenvoria.braintest.databinding.ActivityMemoryquizViewBindingImpl;
import co.zenvoria.braintest.databinding.ActivityQuantitativeSkillQuizViewBindingImpl;
import co.zenvoria.braintest.databinding.ActivityQuizViewBindingImpl;
import co.zenvoria.braintest.databinding.ActivityShowResultsBindingImpl;
import co.zenvoria.braintest.databinding.ActivityTestPreviewBindingImpl;
import co.zenvoria.braintest.databinding.FragmentHomeBindingImpl;
import co.zenvoria.braintest.databinding.FragmentPremiumBindingImpl;
import co.zenvoria.braintest.databinding.FragmentResultsBindingImpl;
import co.zenvoria.braintest.databinding.FragmentSettingsBindingImpl;
import co.zenvoria.braintest.databinding.FragmentShowDetailedResultBindingImpl;
import co.zenvoria.braintest.databinding.LayoutRowPremiumBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The private layout constants run from 1 to 14 with no zero, because a SparseIntArray lookup
   * returns 0 for a key it lacks and getDataBinder treats 0 as not found.
   */
  private static final int LAYOUT_ACTIVITYBRAINTEASERQUIZVIEW = 1;

  private static final int LAYOUT_ACTIVITYGENERALQUIZVIEW = 2;

  private static final int LAYOUT_ACTIVITYMAIN = 3;

  private static final int LAYOUT_ACTIVITYMEMORYQUIZVIEW = 4;

  private static final int LAYOUT_ACTIVITYQUANTITATIVESKILLQUIZVIEW = 5;

  private static final int LAYOUT_ACTIVITYQUIZVIEW = 6;

  private static final int LAYOUT_ACTIVITYSHOWRESULTS = 7;

  private static final int LAYOUT_ACTIVITYTESTPREVIEW = 8;

  private static final int LAYOUT_FRAGMENTHOME = 9;

  private static final int LAYOUT_FRAGMENTPREMIUM = 10;

  private static final int LAYOUT_FRAGMENTRESULTS = 11;

  private static final int LAYOUT_FRAGMENTSETTINGS = 12;

  private static final int LAYOUT_FRAGMENTSHOWDETAILEDRESULT = 13;

  private static final int LAYOUT_LAYOUTROWPREMIUM = 14;

  /**
   * Keyed by layout resource id and valued by the constants above; the capacity of 14 matches the
   * number of entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(14);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.zenvoria.braintest.R.layout.activity_brain_teaser_quiz_view, LAYOUT_ACTIVITYBRAINTEASERQUIZVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.zenvoria.braintest.R.layout.activity_general_quiz_view, LAYOUT_ACTIVITYGENERALQUIZVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.zenvoria.braintest.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.zenvoria.braintest.R.layout.activity_memoryquiz_view, LAYOUT_ACTIVITYMEMORYQUIZVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.zenvoria.braintest.R.layout.activity_quantitative_skill_quiz_view, LAYOUT_ACTIVITYQUANTITATIVESKILLQUIZVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.zenvoria.braintest.R.layout.activity_quiz_view, LAYOUT_ACTIVITYQUIZVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.zenvoria.braintest.R.layout.activity_show_results, LAYOUT_ACTIVITYSHOWRESULTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.zenvoria.braintest.R.layout.activity_test_preview, LAYOUT_ACTIVITYTESTPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.zenvoria.braintest.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.zenvoria.braintest.R.layout.fragment_premium, LAYOUT_FRAGMENTPREMIUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.zenvoria.braintest.R.layout.fragment_results, LAYOUT_FRAGMENTRESULTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.zenvoria.braintest.R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.zenvoria.braintest.R.layout.fragment_show_detailed_result, LAYOUT_FRAGMENTSHOWDETAILEDRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.zenvoria.braintest.R.layout.layout_row_premium, LAYOUT_LAYOUTROWPREMIUM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.fragment_home gives 9 and leads to the LAYOUT_FRAGMENTHOME case, while
    // the id of a layout absent from the table gives 0 and goes straight to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag on the layout root names which layout variant was inflated; a known layout whose
      // root has no tag stops here with an exception.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case below follows one pattern. It compares the tag with the single string its layout
      // root carries, ending in _0, and builds the binding on a match. Otherwise it throws
      // IllegalArgumentException with the received tag in the message.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBRAINTEASERQUIZVIEW: {
          if ("layout/activity_brain_teaser_quiz_view_0".equals(tag)) {
            return new ActivityBrainTeaserQuizViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_brain_teaser_quiz_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGENERALQUIZVIEW: {
          if ("layout/activity_general_quiz_view_0".equals(tag)) {
            return new ActivityGeneralQuizViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_general_quiz_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEMORYQUIZVIEW: {
          if ("layout/activity_memoryquiz_view_0".equals(tag)) {
            return new ActivityMemoryquizViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_memoryquiz_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQUANTITATIVESKILLQUIZVIEW: {
          if ("layout/activity_quantitative_skill_quiz_view_0".equals(tag)) {
            return new ActivityQuantitativeSkillQuizViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_quantitative_skill_quiz_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQUIZVIEW: {
          if ("layout/activity_quiz_view_0".equals(tag)) {
            return new ActivityQuizViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_quiz_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOWRESULTS: {
          if ("layout/activity_show_results_0".equals(tag)) {
            return new ActivityShowResultsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_show_results is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTESTPREVIEW: {
          if ("layout/activity_test_preview_0".equals(tag)) {
            return new ActivityTestPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_test_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPREMIUM: {
          if ("layout/fragment_premium_0".equals(tag)) {
            return new FragmentPremiumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_premium is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESULTS: {
          if ("layout/fragment_results_0".equals(tag)) {
            return new FragmentResultsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_results is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          if ("layout/fragment_settings_0".equals(tag)) {
            return new FragmentSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOWDETAILEDRESULT: {
          if ("layout/fragment_show_detailed_result_0".equals(tag)) {
            return new FragmentShowDetailedResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_show_detailed_result is invalid. Received: " + tag);
        }
        // Last case. A new layout needs its own constant, a put in the static block, a case here
        // and a tag entry in InnerLayoutIdLookup.
        case  LAYOUT_LAYOUTROWPREMIUM: {
          if ("layout/layout_row_premium_0".equals(tag)) {
            return new LayoutRowPremiumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_row_premium is invalid. Received: " + tag);
        }
      }
    }
    // Reached for layout ids not in the table, so callers get null rather than an exception for
    // layouts this mapper does not know.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. For a known layout a missing tag throws, but when a
      // tag is present no binding is built and the method still returns null, so no layout here
      // gets a binding through this overload.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value returned for an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes the stored resource id; for example, the tag layout/fragment_home_0 yields
    // R.layout.fragment_home.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id not in the table, so any id outside 0 to 6 gives
    // null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list is built on each call, and its one entry, the mapper from the data binding base
    // adapters library, is reported as this mapper's dependency.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class, so the name table is built only when convertBrIdToString first touches it; its
   * entries mirror the constants in BR and must change with them.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "iqData");
      sKeys.put(2, "listener");
      sKeys.put(3, "model");
      sKeys.put(4, "onOptionChange");
      sKeys.put(5, "quizData");
      sKeys.put(6, "viewmodel");
    }
  }

  /**
   * Holder class loaded on the first getLayoutId call. It is the inverse of the tag checks in
   * getDataBinder, mapping each tag string to its layout resource id.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(14);

    static {
      sKeys.put("layout/activity_brain_teaser_quiz_view_0", co.zenvoria.braintest.R.layout.activity_brain_teaser_quiz_view);
      sKeys.put("layout/activity_general_quiz_view_0", co.zenvoria.braintest.R.layout.activity_general_quiz_view);
      sKeys.put("layout/activity_main_0", co.zenvoria.braintest.R.layout.activity_main);
      sKeys.put("layout/activity_memoryquiz_view_0", co.zenvoria.braintest.R.layout.activity_memoryquiz_view);
      sKeys.put("layout/activity_quantitative_skill_quiz_view_0", co.zenvoria.braintest.R.layout.activity_quantitative_skill_quiz_view);
      sKeys.put("layout/activity_quiz_view_0", co.zenvoria.braintest.R.layout.activity_quiz_view);
      sKeys.put("layout/activity_show_results_0", co.zenvoria.braintest.R.layout.activity_show_results);
      sKeys.put("layout/activity_test_preview_0", co.zenvoria.braintest.R.layout.activity_test_preview);
      sKeys.put("layout/fragment_home_0", co.zenvoria.braintest.R.layout.fragment_home);
      sKeys.put("layout/fragment_premium_0", co.zenvoria.braintest.R.layout.fragment_premium);
      sKeys.put("layout/fragment_results_0", co.zenvoria.braintest.R.layout.fragment_results);
      sKeys.put("layout/fragment_settings_0", co.zenvoria.braintest.R.layout.fragment_settings);
      sKeys.put("layout/fragment_show_detailed_result_0", co.zenvoria.braintest.R.layout.fragment_show_detailed_result);
      sKeys.put("layout/layout_row_premium_0", co.zenvoria.braintest.R.layout.layout_row_premium);
    }
  }
}

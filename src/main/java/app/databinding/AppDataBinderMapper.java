/*
 * Resolves data-binding classes for seven layouts. A layout resource id is turned into a local
 * constant through INTERNAL_LAYOUT_ID_LOOKUP, the root view's tag is checked against the expected
 * "layout/<name>_0" string, and the matching binding class is constructed. getLayoutId works the
 * other way, from tag to layout id, through InnerLayoutIdLookup, so both tables and the switch
 * must list the same layouts. Layouts missing from the tables yield null or 0, and
 * collectDependencies returns the base adapters mapper as the only dependency.
 */
package app.databinding;

import ai.supersub.training.app.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.FragmentCategoriesBinding;
import app.ui.binding.CategoryCardBinding;
import app.ui.binding.TitleRecyclerBinding;
import app.ui.binding.WorkoutRowBinding;
import app.ui.binding.WorkoutCardBinding;
import app.ui.binding.CheckableCategoryBinding;
import app.training.module.core.binding.RowSavedDrillsBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

/**
 * Maps the layouts of this module to their generated data-binding classes.
 */
public class AppDataBinderMapper extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 always
   * means "not a layout of this module".
   */
  private static final int LAYOUT_FRAGMENTWORKOUTSUBCATEGORY = 1;

  private static final int LAYOUT_ROWCATEGORY = 2;

  private static final int LAYOUT_ROWCUSTOMDRILL = 3;

  private static final int LAYOUT_ROWEXPLOREDRILLS = 4;

  private static final int LAYOUT_ROWEXPLORECUSTOMDRILLS = 5;

  private static final int LAYOUT_ROWIMPROVELAYOUT = 6;

  private static final int LAYOUT_ROWSAVEDDRILLS = 7;

  /**
   * Capacity 7, one slot per layout; adding a layout means a new constant, a put here, a switch
   * case and an InnerLayoutIdLookup entry.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    // Each put links a resource id to its local constant; a layout left out here falls through to
    // null in getDataBinder even if a switch case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_workout_sub_category, LAYOUT_FRAGMENTWORKOUTSUBCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_category, LAYOUT_ROWCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_customdrill, LAYOUT_ROWCUSTOMDRILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_explore_drills, LAYOUT_ROWEXPLOREDRILLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_explorecustom_drills, LAYOUT_ROWEXPLORECUSTOMDRILLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_improve_layout, LAYOUT_ROWIMPROVELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_saved_drills, LAYOUT_ROWSAVEDDRILLS);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId gives 0, skips the whole block and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag check runs before the switch, so a registered layout whose root has no tag throws
      // RuntimeException rather than returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTWORKOUTSUBCATEGORY: {
          // equals also rejects a tag that is not a String; for example a tag
          // "layout/row_category_0" reaching this case throws IllegalArgumentException naming that
          // tag.
          if("layout/fragment_workout_sub_category_0".equals(tag)) {
            return new FragmentCategoriesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_workout_sub_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCATEGORY: {
          if("layout/row_category_0".equals(tag)) {
            return new CategoryCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCUSTOMDRILL: {
          if("layout/row_customdrill_0".equals(tag)) {
            return new TitleRecyclerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_customdrill is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWEXPLOREDRILLS: {
          if("layout/row_explore_drills_0".equals(tag)) {
            return new WorkoutRowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_explore_drills is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWEXPLORECUSTOMDRILLS: {
          if("layout/row_explorecustom_drills_0".equals(tag)) {
            return new WorkoutCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_explorecustom_drills is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWIMPROVELAYOUT: {
          if("layout/row_improve_layout_0".equals(tag)) {
            return new CheckableCategoryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_improve_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSAVEDDRILLS: {
          if("layout/row_saved_drills_0".equals(tag)) {
            return new RowSavedDrillsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_saved_drills is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Multi-root variant: a null or empty array returns null, and the tag comes only from the first
   * view. The switch has no cases, so a registered layout with a tag still returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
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
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new DataBinderMapperImpl());
    return result;
  }

  @Override
  public int getLayoutId(String tag) {
    // Both a null tag and an unknown tag give 0; "layout/row_saved_drills_0" gives
    // R.layout.row_saved_drills.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered, mapping to "_all"; any other id returns null from SparseArray.get.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Static holder class, so its table is built on first access to sKeys rather than when the
   * mapper loads.
   */
  private static class InnerBrLookup {
    static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Capacity 7, one entry per tag; keys must equal the tags tested in getDataBinder, including the
   * "_0" suffix.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/fragment_workout_sub_category_0", R.layout.fragment_workout_sub_category);
      sKeys.put("layout/row_category_0", R.layout.row_category);
      sKeys.put("layout/row_customdrill_0", R.layout.row_customdrill);
      sKeys.put("layout/row_explore_drills_0", R.layout.row_explore_drills);
      sKeys.put("layout/row_explorecustom_drills_0", R.layout.row_explorecustom_drills);
      sKeys.put("layout/row_improve_layout_0", R.layout.row_improve_layout);
      sKeys.put("layout/row_saved_drills_0", R.layout.row_saved_drills);
    }
  }
}

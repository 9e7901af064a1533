/*
 * Resolves this module's three data-binding layouts. getDataBinder maps a global layout resource
 * ID to a local constant through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag and
 * constructs the matching generated binding. getLayoutId goes the other way, from a tag string to
 * a resource ID, and convertBrIdToString turns binding variable ids into names. Layouts or tags
 * from other modules fall through to null or 0.
 */
package com.velnonex.commodity;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velnonex.commodity.databinding.YlCActivitySearchResultBindingImpl;
import com.velnonex.commodity.databinding.YlCActivityZoneInfoBindingImpl;
import com.velnonex.commodity.databinding.YlCFragmentIndexBindingImpl;

import java.util.HashMap;

/**
 * Maps this module's layout resource IDs and root view tags to its generated binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as a layout that is not this module's.
   */
  private static final int LAYOUT_YLCACTIVITYSEARCHRESULT = 1;

  private static final int LAYOUT_YLCACTIVITYZONEINFO = 2;

  private static final int LAYOUT_YLCFRAGMENTINDEX = 3;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velnonex.commodity.R.layout.yl_c_activity_search_result, LAYOUT_YLCACTIVITYSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velnonex.commodity.R.layout.yl_c_activity_zone_info, LAYOUT_YLCACTIVITYZONEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velnonex.commodity.R.layout.yl_c_fragment_index, LAYOUT_YLCFRAGMENTINDEX);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The root view's tag is what confirms the layout, so an untagged view cannot be matched and
      // is rejected.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_YLCACTIVITYSEARCHRESULT: {
          // Only this exact tag string is accepted. Any other tag on this layout throws
          // IllegalArgumentException instead of returning null.
          if ("layout/yl_c_activity_search_result_0".equals(tag)) {
            return new YlCActivitySearchResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for yl_c_activity_search_result is invalid. Received: " + tag);
        }
        case  LAYOUT_YLCACTIVITYZONEINFO: {
          if ("layout/yl_c_activity_zone_info_0".equals(tag)) {
            return new YlCActivityZoneInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for yl_c_activity_zone_info is invalid. Received: " + tag);
        }
        case  LAYOUT_YLCFRAGMENTINDEX: {
          if ("layout/yl_c_fragment_index_0".equals(tag)) {
            return new YlCFragmentIndexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for yl_c_fragment_index is invalid. Received: " + tag);
        }
      }
    }
    // null tells the caller that this mapper does not own the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The array form, for layouts inflated into several root views, yields null for every layout
    // here.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // An unknown tag gives 0. For example, the tag layout/yl_c_fragment_index_0 gives
    // R.layout.yl_c_fragment_index.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id other than 0, 1 or 2.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "clickHandler");
      sKeys.put(2, "zone");
    }
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/yl_c_activity_search_result_0", com.velnonex.commodity.R.layout.yl_c_activity_search_result);
      sKeys.put("layout/yl_c_activity_zone_info_0", com.velnonex.commodity.R.layout.yl_c_activity_zone_info);
      sKeys.put("layout/yl_c_fragment_index_0", com.velnonex.commodity.R.layout.yl_c_fragment_index);
    }
  }
}

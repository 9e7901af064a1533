/*
 * Lets the data binding library turn an inflated layout of the order module into its binding
 * class. A layout resource ID is first mapped to a small local constant, and the view's root tag
 * must then match that layout's tag string. getLayoutId runs the reverse lookup from tag to
 * resource ID, and convertBrIdToString names binding variables by number.
 */
package com.velnonex.order;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velnonex.order.databinding.YlOActivityAddAddressBindingImpl;
import com.velnonex.order.databinding.YlOActivityAddOrderSuccessBindingImpl;
import com.velnonex.order.databinding.YlOActivityAdditionalInformationBindingImpl;
import com.velnonex.order.databinding.YlOActivityMineOrdersBindingImpl;

import java.util.HashMap;

/**
 * Maps this module's layout resource IDs and root view tags to its generated binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local keys start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can mean
   * the layout is not from this module.
   */
  private static final int LAYOUT_YLOACTIVITYADDADDRESS = 1;

  private static final int LAYOUT_YLOACTIVITYADDORDERSUCCESS = 2;

  private static final int LAYOUT_YLOACTIVITYADDITIONALINFORMATION = 3;

  private static final int LAYOUT_YLOACTIVITYMINEORDERS = 4;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velnonex.order.R.layout.yl_o_activity_add_address, LAYOUT_YLOACTIVITYADDADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velnonex.order.R.layout.yl_o_activity_add_order_success, LAYOUT_YLOACTIVITYADDORDERSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velnonex.order.R.layout.yl_o_activity_additional_information, LAYOUT_YLOACTIVITYADDITIONALINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velnonex.order.R.layout.yl_o_activity_mine_orders, LAYOUT_YLOACTIVITYMINEORDERS);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource ID from another module maps to 0 here, skips the block and yields null, so
    // another mapper can take it.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The root tag records which layout was inflated; without it the view cannot be checked
      // against layoutId, so this throws instead of guessing.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_YLOACTIVITYADDADDRESS: {
          // For example, a view inflated from yl_o_activity_add_address carries the tag
          // layout/yl_o_activity_add_address_0. Any other tag means the view and the layout ID
          // disagree, so the exception below is thrown.
          if ("layout/yl_o_activity_add_address_0".equals(tag)) {
            return new YlOActivityAddAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for yl_o_activity_add_address is invalid. Received: " + tag);
        }
        case  LAYOUT_YLOACTIVITYADDORDERSUCCESS: {
          if ("layout/yl_o_activity_add_order_success_0".equals(tag)) {
            return new YlOActivityAddOrderSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for yl_o_activity_add_order_success is invalid. Received: " + tag);
        }
        case  LAYOUT_YLOACTIVITYADDITIONALINFORMATION: {
          if ("layout/yl_o_activity_additional_information_0".equals(tag)) {
            return new YlOActivityAdditionalInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for yl_o_activity_additional_information is invalid. Received: " + tag);
        }
        case  LAYOUT_YLOACTIVITYMINEORDERS: {
          if ("layout/yl_o_activity_mine_orders_0".equals(tag)) {
            return new YlOActivityMineOrdersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for yl_o_activity_mine_orders is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Multi-root binding is not handled by this mapper; it returns null for every layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same as an unknown tag, so callers only need to test for 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // An unknown id gives null, as SparseArray.get does for a missing key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Binding variable names by id: 0 is _all and 1 is handler, the variable AddAddressActivity
   * fills with setHandler.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "handler");
    }
  }

  /**
   * The reverse of the tag check in getDataBinder: each tag string maps to its layout resource ID.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/yl_o_activity_add_address_0", com.velnonex.order.R.layout.yl_o_activity_add_address);
      sKeys.put("layout/yl_o_activity_add_order_success_0", com.velnonex.order.R.layout.yl_o_activity_add_order_success);
      sKeys.put("layout/yl_o_activity_additional_information_0", com.velnonex.order.R.layout.yl_o_activity_additional_information);
      sKeys.put("layout/yl_o_activity_mine_orders_0", com.velnonex.order.R.layout.yl_o_activity_mine_orders);
    }
  }
}

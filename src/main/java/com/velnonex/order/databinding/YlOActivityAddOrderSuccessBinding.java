/*
 * Base binding for the order-success layout; the constructor accepts the lookOrder TextView but
 * keeps no reference to it and declares no variables.
 */
package com.velnonex.order.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class YlOActivityAddOrderSuccessBinding extends ViewDataBinding {
  public YlOActivityAddOrderSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView lookOrder) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

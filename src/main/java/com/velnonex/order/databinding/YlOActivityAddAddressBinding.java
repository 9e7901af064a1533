/*
 * Declares the view fields of the add-address layout and a bindable mHandler that the subclass
 * sets through setHandler. The constructor receives thirteen views but keeps six: the name, phone,
 * area and detail edit fields and the select and submit buttons.
 */
package com.velnonex.order.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.velnonex.order.activity.AddAddressActivity;

public abstract class YlOActivityAddAddressBinding extends ViewDataBinding {
  @NonNull
  public final EditText areaEdit;

  @NonNull
  public final EditText detailEdit;

  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final TextView selectButton;

  @NonNull
  public final TextView submitButton;

  /**
   * Null means no listeners: the subclass's rebind clears every watcher and click listener when
   * this is null.
   */
  @Bindable
  public AddAddressActivity.ViewClickHandler mHandler;

  public YlOActivityAddAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addressTip, EditText areaEdit, EditText detailEdit, EditText nameEdit,
      EditText phoneEdit, TextView selectButton, TextView submitButton, TextView textView5,
      TextView view1, TextView view2, TextView view3, TextView view4, TextView view5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.areaEdit = areaEdit;
    this.detailEdit = detailEdit;
    this.nameEdit = nameEdit;
    this.phoneEdit = phoneEdit;
    this.selectButton = selectButton;
    this.submitButton = submitButton;
  }

  /**
   * Implementations store the handler and schedule a rebind that rewires the listeners.
   */
  public abstract void setHandler(@Nullable AddAddressActivity.ViewClickHandler handler);
}

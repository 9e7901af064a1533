/*
 * Declares view fields for the additional-information layout and a bindable click handler set
 * through setHandler. The constructor receives nineteen views and keeps twelve, covering the
 * address, coupon, remark and pay text, the product image, name, spec and quantity, and the price
 * views; shippingCosts, textView, textView2, textView3, textView8, view and view1 are taken but
 * not kept.
 */
package com.velnonex.order.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.velnonex.order.activity.AdditionalInformationActivity;

public abstract class YlOActivityAdditionalInformationBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressView;

  @NonNull
  public final TextView downPaymentFistPrice;

  @NonNull
  public final TextView downPaymentFistPrice1;

  @NonNull
  public final TextView couponView;

  @NonNull
  public final TextView remarkView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView payView;

  @NonNull
  public final TextView quantityView;

  @NonNull
  public final TextView realPriceView;

  @NonNull
  public final TextView specView;

  @NonNull
  public final TextView totalPriceView;

  @NonNull
  public final ImageView imageView;

  /**
   * Null means the address, coupon, remark and pay views get no click listener on the next rebind.
   */
  @Bindable
  public AdditionalInformationActivity.ViewClickHandler mHandler;

  /**
   * Parameter order differs from field order; the subclass supplies each argument from a numbered
   * slot of its bindings array.
   */
  public YlOActivityAdditionalInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addressView, TextView downPaymentFistPrice,
      TextView downPaymentFistPrice1, TextView couponView, TextView remarkView, ImageView imageView,
      TextView nameView, TextView payView, TextView quantityView, TextView realPriceView,
      TextView shippingCosts, TextView specView, TextView textView, TextView textView2,
      TextView textView3, TextView textView8, TextView totalPriceView, View view, TextView view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressView = addressView;
    this.downPaymentFistPrice = downPaymentFistPrice;
    this.downPaymentFistPrice1 = downPaymentFistPrice1;
    this.couponView = couponView;
    this.remarkView = remarkView;
    this.imageView = imageView;
    this.nameView = nameView;
    this.payView = payView;
    this.quantityView = quantityView;
    this.realPriceView = realPriceView;
    this.specView = specView;
    this.totalPriceView = totalPriceView;
  }

  /**
   * Implementations store the handler, mark it dirty and schedule a rebind.
   */
  public abstract void setHandler(@Nullable AdditionalInformationActivity.ViewClickHandler handler);
}

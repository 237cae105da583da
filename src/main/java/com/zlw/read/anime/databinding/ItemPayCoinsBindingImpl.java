/*
 * Concrete binding for item_pay_coins that copies one PayItemJson into text and visibility on
 * mapped views. The constructor maps five views by index, clears their lookup tags and calls
 * invalidateAll. setData and invalidateAll set bits in mDirtyFlags and request a rebind;
 * executeBindings later reads and clears those bits under the object's lock and writes the views.
 * Bit 0x1 marks a new item and bit 0x2 a full refresh, so any overlap with mask 0x3 reapplies
 * every view.
 */
package com.zlw.read.anime.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zlw.anime.data.vs_pay.PayConfigJson;
import com.zlw.read.anime.R;

public class ItemPayCoinsBindingImpl extends ItemPayCoinsBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  /**
   * Starts with every bit set, so hasPendingBindings is true even before the constructor's
   * invalidateAll narrows it to 0x2. All reads and writes happen inside synchronized(this).
   */
  public long mDirtyFlags = -1L;
  // views
  @NonNull
  public final android.widget.RelativeLayout mboundView0;
  @NonNull
  public final android.widget.TextView mboundView1;
  @NonNull
  public final android.widget.TextView mboundView3;

  public ItemPayCoinsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Maps five views into an array indexed 0 to 4; there are no included layouts and no views
    // that are found only by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public ItemPayCoinsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Index 4 becomes txtBuy and index 2 becomes txtCoins in the superclass; index 0 is the root
    // RelativeLayout, and indexes 1 and 3 are unnamed text views.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.txtBuy.setTag(null);
    this.txtCoins.setTag(null);
    // Mapped views have their lookup tags cleared before the root gets the binding's own tag
    // through setRootTag.
    setRootTag(root);
    // Forces the first pass to fill every view even if setData is never called. With mData null,
    // both optional rows are hidden and txtBuy shows R.string.meiyuan formatted with 0.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so any pending 0x1 is dropped; this is harmless because 0x2 on
        // its own reapplies all views.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // 4 is the only variable id this layout accepts. Any other id returns false and the value is
      // ignored, while a value of the wrong type for id 4 throws ClassCastException at the cast.
      if (4 == variableId) {
        setData((com.zlw.anime.data.vs_pay.PayConfigJson.PayItemJson) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setData(@Nullable PayConfigJson.PayItemJson Data) {
    // The field is written before the flag is set, so the rebind that follows reads the new item.
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers of the Bindable property with id 4, then schedules executeBindings.
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The layout watches no observable fields, so this always returns false and never causes a
    // rebind.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Snapshots and clears the flags under the lock. A setData that arrives while the views are
    // being written then sets fresh bits and gets its own pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.zlw.anime.data.vs_pay.PayConfigJson.PayItemJson data = mData;
    String dataExtraText = null;
    boolean dataExtraTextIsEmpty = false;
    String dataDesc = null;
    int dataMoney = 0;
    int dataGiftTextViewVISIBLEViewGONE = 0;
    int dataExtraTextViewVISIBLEViewGONE = 0;
    boolean dataGiftTextIsEmpty = false;
    java.lang.String dataMoneyTxtBuyAndroidStringMeiyuanDataMoney = null;
    java.lang.String dataGiftText = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // When data is null, every string stays null and money stays 0.
        if (data != null) {
          // read data.extraText
          dataExtraText = data.extraText;
          // read data.giftText
          dataGiftText = data.giftText;
          // read data.money
          dataMoney = data.money;
          // read data.desc
          dataDesc = data.desc;
        }


        // read TextUtils.isEmpty(data.extraText)
        dataExtraTextIsEmpty = android.text.TextUtils.isEmpty(dataExtraText);
        // read TextUtils.isEmpty(data.giftText)
        dataGiftTextIsEmpty = android.text.TextUtils.isEmpty(dataGiftText);
        // read @string/meiyuan(data.money)
        dataMoneyTxtBuyAndroidStringMeiyuanDataMoney = txtBuy.getResources().getString(R.string.meiyuan, dataMoney);
    if((dirtyFlags & 0x3L) != 0) {
        if(dataExtraTextIsEmpty) {
                dirtyFlags |= 0x20L;
        }
        else {
                dirtyFlags |= 0x10L;
        }
    }
    if(((dirtyFlags) & (0x3L)) != (0)) {
        if(dataGiftTextIsEmpty) {
                dirtyFlags |= 0x8L;
        }
        else {
                dirtyFlags |= 0x4L;
        }
    }


        // read TextUtils.isEmpty(data.extraText) ? View.GONE : View.VISIBLE
        dataExtraTextViewVISIBLEViewGONE = dataExtraTextIsEmpty ? View.GONE : View.VISIBLE;
        // read TextUtils.isEmpty(data.giftText) ? View.GONE : View.VISIBLE
        dataGiftTextViewVISIBLEViewGONE = dataGiftTextIsEmpty ? View.GONE : View.VISIBLE;
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // Visibility is set before text. TextUtils.isEmpty treats null and "" alike, so extraText ""
      // gives GONE while "abc" gives VISIBLE with text abc; giftText drives the view at index 3
      // the same way.
      this.mboundView1.setVisibility(dataExtraTextViewVISIBLEViewGONE);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataExtraText);
      this.mboundView3.setVisibility(dataGiftTextViewVISIBLEViewGONE);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataGiftText);
      // txtBuy shows R.string.meiyuan formatted with money; for example, money is 0 when data is
      // null.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtBuy, dataMoneyTxtBuyAndroidStringMeiyuanDataMoney);
      // txtCoins shows desc, and a null desc clears the text.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCoins, dataDesc);
    }
  }
}

/*
 * Concrete binding for item_pay_vip that copies one VipItemJson into four text views and toggles
 * the visibility of one of them. The constructor maps five views, clears their lookup tags and
 * calls invalidateAll. setData sets bit 0x1 and invalidateAll sets 0x2; executeBindings takes and
 * clears the flags under the lock, then rewrites every view when either bit is present.
 */
package com.zlw.read.anime.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zlw.anime.data.vs_vip.VipConfigJson;

public class ItemPayVipBindingImpl extends ItemPayVipBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  /**
   * Starts with every bit set, so a binding counts as pending before the constructor's
   * invalidateAll sets it to 0x2. It is guarded by synchronized(this).
   */
  public long mDirtyFlags = -1L;
  // views
  @NonNull
  public final android.widget.RelativeLayout mboundView0;
  @NonNull
  public final android.widget.TextView mboundView1;

  public ItemPayVipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public ItemPayVipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Indexes 2, 3 and 4 become txt1, txt2 and txt3; index 0 is the root RelativeLayout and index
    // 1 an unnamed text view.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.txt1.setTag(null);
    this.txt2.setTag(null);
    this.txt3.setTag(null);
    setRootTag(root);
    // Ensures the first pass runs even with no item; every text is then null and the view at index
    // 1 is GONE.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning 0x2 supersedes any pending 0x1, since both lead to the same full rewrite.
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
      // Only id 4 is accepted. Other ids return false without storing, and a value of another type
      // throws ClassCastException.
      if (4 == variableId) {
        setData((com.zlw.anime.data.vs_vip.VipConfigJson.VipItemJson) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setData(@Nullable VipConfigJson.VipItemJson Data) {
    // The item is stored before the flag is raised, so the scheduled pass reads it.
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are watched, so this never triggers a rebind.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Takes and clears the flags in one locked step, so a concurrent setData sets new bits and
    // causes another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.zlw.anime.data.vs_vip.VipConfigJson.VipItemJson data = mData;
    boolean dataExtraTextIsEmpty = false;
    java.lang.String dataMoneyText = null;
    java.lang.String dataMonthText = null;
    int dataExtraTextViewVISIBLEViewGONE = 0;
    java.lang.String dataExtraText = null;
    java.lang.String dataOriginalMoneyText = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // With data null, all four strings stay null.
        if (data != null) {
          // read data.originalMoneyText
          dataOriginalMoneyText = data.originalMoneyText;
          // read data.extraText
          dataExtraText = data.extraText;
          // read data.monthText
          dataMonthText = data.monthText;
          // read data.moneyText
          dataMoneyText = data.moneyText;
        }


        // read TextUtils.isEmpty(data.extraText)
        dataExtraTextIsEmpty = android.text.TextUtils.isEmpty(dataExtraText);
    if((dirtyFlags & 0x3L) != 0) {
        if(dataExtraTextIsEmpty) {
                dirtyFlags |= 0x8L;
        }
        else {
                dirtyFlags |= 0x4L;
        }
    }


        // read TextUtils.isEmpty(data.extraText) ? View.GONE : View.VISIBLE
        dataExtraTextViewVISIBLEViewGONE = dataExtraTextIsEmpty ? View.GONE : View.VISIBLE;
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // A null or empty extraText, for example "", hides the view at index 1 with GONE; any other
      // value such as "abc" shows it with that text.
      this.mboundView1.setVisibility(dataExtraTextViewVISIBLEViewGONE);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataExtraText);
      // txt1 gets monthText, txt2 moneyText and txt3 originalMoneyText; a null value clears the
      // view.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txt1, dataMonthText);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txt2, dataMoneyText);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txt3, dataOriginalMoneyText);
    }
  }
}

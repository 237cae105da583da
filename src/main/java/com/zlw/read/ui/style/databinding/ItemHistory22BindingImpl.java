/*
 * Binds a ComicFavJson to a history item: the comic cover goes into the ShapedImageView, the comic
 * name into a TextView, and a read-to string built from the last-read chapter name into txtLabel.
 * Dirty bit 0x1 marks a new data value set by setData; 0x2 marks a full invalidation.
 * executeBindings takes and clears both bits under the lock. If either bit was set, it recomputes
 * all three outputs from the current mData, turning a missing object at any level into a null
 * value rather than an exception.
 */
package com.zlw.read.ui.style.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zlw.anime.data.ChapterJson;
import com.zlw.anime.data.ComicFavJson;
import com.zlw.anime.data.ComicJson;
import com.zlw.read.ui.style.BR;
import com.zlw.read.ui.style.R;
import com.zlw.read.ui.utils.BindingUtils;
import com.zlw.read.ui.widget.ShapedImageView;

public class ItemHistory22BindingImpl extends ItemHistory22Binding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  @NonNull
  public final LinearLayout mboundView0;
  @NonNull
  public final ShapedImageView mboundView1;
  @NonNull
  public final TextView mboundView2;
  /**
   * Bit 0x1 means data changed and bit 0x2 means full invalidation; the initial -1L marks
   * everything pending.
   */
  public long mDirtyFlags = -1L;

  public ItemHistory22BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // 4 slots: root, image, name text, and the label at index 3, which goes to the superclass
      // constructor as txtLabel.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public ItemHistory22BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
              , (TextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ShapedImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.txtLabel.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, which is enough because 0x2 alone passes the 0x3 mask and every
        // output depends on mData.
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
    // Only the data variable is recognized; any other id returns false and changes nothing.
    if (BR.data == variableId) {
      setData((ComicFavJson) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable ComicFavJson Data) {
    // The field is set before the dirty bit, so the pass that requestRebind triggers sees the new
    // value.
    this.mData = Data;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // Listeners hear about BR.data now, but the views change only when the scheduled pass runs.
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
        ComicFavJson data = mData;
        java.lang.String dataComicLogoPath = null;
        java.lang.String dataLastReadChapterName = null;
        ComicJson dataComic = null;
        ChapterJson dataLastReadChapter = null;
        java.lang.String txtLabelResourcesGetStringReadToDataLastReadChapterName = null;
        java.lang.String dataComicName = null;

        // The mask 0x3 covers both bits; for example, after only setData the flags are 0x1, 0x1 &
        // 0x3 = 0x1, and the block runs.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null data leaves both dataComic and dataLastReadChapter null, and the checks
                // below carry that down.
                if (data != null) {
                    // read data.comic
                    dataComic = data.comic;
                    // read data.lastReadChapter
                    dataLastReadChapter = data.lastReadChapter;
                }


                if (dataComic != null) {
                    // read data.comic.logoPath
                    dataComicLogoPath = dataComic.logoPath;
                    // read data.comic.name
                    dataComicName = dataComic.name;
                }
                // With no chapter, or a chapter without a name, the name stays null, and the
                // read_to format call below still runs with that null argument.
                if (dataLastReadChapter != null) {
                    // read data.lastReadChapter.name
                    dataLastReadChapterName = dataLastReadChapter.name;
                }


                // read txtLabel.Resources.getString((R.string.read_to),(data.lastReadChapter.name))
                txtLabelResourcesGetStringReadToDataLastReadChapterName = txtLabel.getResources().getString(R.string.read_to, dataLastReadChapterName);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null logo path still reaches loadImage, together with the default_v_small
            // drawable.
            BindingUtils.loadImage(this.mboundView1, dataComicLogoPath, ViewDataBinding.getDrawableFromResource(mboundView1, R.drawable.default_v_small));
            // Receives null when either data or its comic is missing.
            TextViewBindingAdapter.setText(this.mboundView2, dataComicName);
            TextViewBindingAdapter.setText(this.txtLabel, txtLabelResourcesGetStringReadToDataLastReadChapterName);
        }
  }
}

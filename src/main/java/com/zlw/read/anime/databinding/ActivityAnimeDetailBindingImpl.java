/*
 * Binds a ComicJson to the comic detail screen: header image, name, heat and favorite counts,
 * author, publisher, status, synopsis, last-chapter time and up to three type labels. It also
 * forwards invalidation, lifecycle owner, pending-binding checks and binding passes to the
 * included item_style_73 binding, llRecommend. setData and invalidateAll set bits in mDirtyFlags
 * and request a rebind. executeBindings snapshots and clears those bits under the lock, computes
 * values from the snapshot, and writes to views only when bit 0x2 (data) or 0x4 (full invalidate)
 * is set. Bit 0x1 marks a change reported by the include.
 */
package com.zlw.read.anime.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.zlw.anime.data.ChapterJson;
import com.zlw.anime.data.ComicJson;
import com.zlw.read.anime.R;
import com.zlw.read.ui.style.databinding.ItemStyle73Binding;
import com.zlw.read.ui.utils.BindingUtils;

import java.util.List;

public class ActivityAnimeDetailBindingImpl extends ActivityAnimeDetailBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // 38 slots in all; index 6, the RelativeLayout kept as mboundView6, holds the include of
        // item_style_73, which lands in slot 14.
        sIncludes = new ViewDataBinding.IncludedLayouts(38);
        sIncludes.setIncludes(6
                , new String[]{"item_style_73"}
                , new int[]{14}
                , new int[]{R.layout.item_style_73});
        // Views found by id take slots 15 to 37; slots 0 to 14 hold the root, the bound views and
        // the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loading, 15);
        sViewsWithIds.put(R.id.appbar, 16);
        sViewsWithIds.put(R.id.ctl, 17);
        sViewsWithIds.put(R.id.rl_header, 18);
        sViewsWithIds.put(R.id.ll_title, 19);
        sViewsWithIds.put(R.id.toolbar, 20);
        sViewsWithIds.put(R.id.txt_title, 21);
        sViewsWithIds.put(R.id.image_share, 22);
        sViewsWithIds.put(R.id.fl_synopsis, 23);
        sViewsWithIds.put(R.id.icon_open, 24);
        sViewsWithIds.put(R.id.ll_num_info, 25);
        sViewsWithIds.put(R.id.txt_heat, 26);
        sViewsWithIds.put(R.id.txt_favorite, 27);
        sViewsWithIds.put(R.id.line, 28);
        sViewsWithIds.put(R.id.ll_chapter_menu, 29);
        sViewsWithIds.put(R.id.btn_sorting, 30);
        sViewsWithIds.put(R.id.rlv, 31);
        sViewsWithIds.put(R.id.ll_title_name, 32);
        sViewsWithIds.put(R.id.txt_name, 33);
        sViewsWithIds.put(R.id.btn_fav, 34);
        sViewsWithIds.put(R.id.txt_fav, 35);
        sViewsWithIds.put(R.id.btn_download, 36);
        sViewsWithIds.put(R.id.btn_read, 37);
    }

    // views
    @NonNull
    public final TextView mboundView11;
    /**
     * Views without ids: mboundView11, 12 and 13 receive the formatted heat, favorite and
     * last-chapter strings, mboundView2 the name, and mboundView6 hosts the include.
     */
    @NonNull
    public final TextView mboundView12;
    @NonNull
    public final TextView mboundView13;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final RelativeLayout mboundView6;

    public ActivityAnimeDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 38 must match the IncludedLayouts size, which is the highest slot index plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }

    public ActivityAnimeDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed local field: the llRecommend include, tracked as local field 0.
        super(bindingComponent, root, 1
                , (com.google.android.material.appbar.AppBarLayout) bindings[16]
                , (android.widget.LinearLayout) bindings[36]
                , (android.widget.LinearLayout) bindings[34]
                , (android.widget.TextView) bindings[37]
                , (android.widget.TextView) bindings[30]
                , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[17]
                , (android.widget.FrameLayout) bindings[23]
                , (android.widget.ImageView) bindings[24]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[22]
                , (android.view.View) bindings[28]
                , (android.widget.LinearLayout) bindings[29]
                , (android.widget.LinearLayout) bindings[25]
                , (com.zlw.read.ui.style.databinding.ItemStyle73Binding) bindings[14]
                , (android.widget.LinearLayout) bindings[19]
                , (android.widget.LinearLayout) bindings[32]
                , (ezy.ui.layout.LoadingLayout) bindings[15]
                , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
                , (android.widget.RelativeLayout) bindings[18]
                , (androidx.recyclerview.widget.RecyclerView) bindings[31]
                , (androidx.appcompat.widget.Toolbar) bindings[20]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[35]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[33]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[21]
        );
        this.imageAppbarBg.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.refreshLayout.setTag(null);
        this.txtAuthor.setTag(null);
        this.txtLabel.setTag(null);
        this.txtLabel2.setTag(null);
        this.txtLabel3.setTag(null);
        this.txtPulisher.setTag(null);
        this.txtStatus.setTag(null);
        this.txtSynopsis.setTag(null);
        setRootTag(root);
        // Replaces the all-ones field initializer with 0x4 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // The include is invalidated too, so a full rebind also redraws the included binding.
        llRecommend.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Still pending while the include has unexecuted work, even when this binding's own flags
        // are clear.
        if (llRecommend.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 4 is the data variable, the same id setData passes to notifyPropertyChanged;
        // any other id is rejected.
        if (4 == variableId) {
            setData((com.zlw.anime.data.ComicJson) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable ComicJson data) {
        this.mData = data;
        synchronized (this) {
            // Bit 0x2 makes the next executeBindings recompute every data-derived view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the include on the same lifecycle owner as this binding.
        llRecommend.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the include, is observed; field id 0 from it sets bit 0x1, and the
        // true return makes the binding schedule a rebind.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeLlRecommend((ItemStyle73Binding) object, fieldId);
    }

    private boolean onChangeLlRecommend(ItemStyle73Binding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot-and-clear under the lock: changes arriving during this pass set fresh bits and
        // cause another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zlw.anime.data.ComicJson zlwData = mData;
        // 0x6 selects a data change (0x2) or a full invalidate (0x4); a pass with only 0x1 from
        // the include skips every view write below and reaches only executeBindingsOn.
        long dataDirtyFlags = dirtyFlags & 0x6L;
        List<String> dataType;
        String stringValueOfMboundView11ZlwDataHeatCount;
        String stringValueOfTxtAuthorAuthor;
        String stringValueOfMboundView12Favorite;
        String stringValueOfTxtSynopsisSynopsis;
        String stringValueOfTxtPulisherPuilisher;
        String stringValueOfTxtStatusStatus;
        String stringValueOfMboundView13LastChapterUpdatedAt;
        String zlwDataImagePath;
        String zlwDataName;
        boolean dataTypeNull;
        int txtLabelVisibility;

        if (dataDirtyFlags != 0) {
            int zlwDataHeatCount;
            String zlwDataAuthor;
            int zlwDataFavCount;
            String zlwDataDes;
            String zlwDataUploader;
            ChapterJson zlwDataLastChapter;
            String zlwDataStatus;

            // A null comic binds every text argument to null and both counts to 0, so the format
            // strings still get arguments; its null type list then hides all three labels.
            if (zlwData != null) {
                zlwDataHeatCount = zlwData.heatCount;
                zlwDataImagePath = zlwData.imagePath;
                zlwDataAuthor = zlwData.author;
                zlwDataFavCount = zlwData.favCount;
                zlwDataDes = zlwData.des;
                zlwDataUploader = zlwData.uploader;
                zlwDataLastChapter = zlwData.lastChapter;
                zlwDataStatus = zlwData.status;
                zlwDataName = zlwData.name;
                dataType = zlwData.type;
            } else {
                zlwDataLastChapter = null;
                zlwDataStatus = null;
                dataType = null;
                zlwDataAuthor = null;
                zlwDataImagePath = null;
                zlwDataDes = null;
                zlwDataUploader = null;
                zlwDataName = null;
                zlwDataFavCount = 0;
                zlwDataHeatCount = 0;
            }

            // Each resource string is formatted with one field; for example heatCount 1200 passes
            // 1200 to R.string.heat.
            stringValueOfMboundView11ZlwDataHeatCount = mboundView11.getResources().getString(R.string.heat, zlwDataHeatCount);
            stringValueOfTxtAuthorAuthor = txtAuthor.getResources().getString(R.string.author, zlwDataAuthor);
            stringValueOfMboundView12Favorite = mboundView12.getResources().getString(R.string.favorite, zlwDataFavCount);
            stringValueOfTxtSynopsisSynopsis = txtSynopsis.getResources().getString(R.string.synopsis, zlwDataDes);
            stringValueOfTxtPulisherPuilisher = txtPulisher.getResources().getString(R.string.publisher, zlwDataUploader);
            stringValueOfTxtStatusStatus = txtStatus.getResources().getString(R.string.state, zlwDataStatus);
            dataTypeNull = dataType == null;

            if (dataDirtyFlags != 0) {
                // mark which label branches are evaluated below
                if (dataTypeNull) {
                    // Null type list: these bits mark the null side of each label choice, so none
                    // of the size checks below run.
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x4000L;
                    dirtyFlags |= 0x10000L;
                } else {
                    // Non-null type list: bits 0x8, 0x80, 0x200, 0x800 and 0x2000 open the size
                    // checks and list reads below.
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x8000L;
                }
            }

            // A missing last chapter passes null as the time argument rather than skipping the
            // text.
            String zlwDataLastChapterUpdatedAt = zlwDataLastChapter != null ? zlwDataLastChapter.updatedAt : null;
            // The first label is hidden only when the type list is null; any non-null list, even
            // an empty one, shows it.
            txtLabelVisibility = dataTypeNull ? View.GONE : View.VISIBLE;
            stringValueOfMboundView13LastChapterUpdatedAt = mboundView13.getResources().getString(R.string.comic_chapter_time, zlwDataLastChapterUpdatedAt);
        } else {
            stringValueOfMboundView11ZlwDataHeatCount = null;
            zlwDataName = null;
            stringValueOfTxtAuthorAuthor = null;
            dataType = null;
            stringValueOfMboundView12Favorite = null;
            zlwDataImagePath = null;
            stringValueOfTxtSynopsisSynopsis = null;
            stringValueOfTxtPulisherPuilisher = null;
            stringValueOfTxtStatusStatus = null;
            stringValueOfMboundView13LastChapterUpdatedAt = null;
            txtLabelVisibility = View.VISIBLE;
            dataTypeNull = false;
        }

        boolean dataTypeSizeGt1;
        boolean dataTypeSizeGt2;
        int dataTypeSizeGt2Visibility;
        int txtLabel2Visibility;
        int txtLabel3Visibility;
        String dataTypeGet0;
        // 0x2a88 is the union of the non-null bits except 0x8000, so this block runs only for a
        // non-null type list in a data pass.
        if ((dirtyFlags & 0x2a88L) != 0) {
            if (zlwData != null) {
                dataType = zlwData.type;
            }
            if ((dirtyFlags & 0x2888L) != 0) {
                // A null list counts as size 0.
                int dataTypeSize = dataType != null ? dataType.size() : 0;

                if ((dirtyFlags & 0x880L) != 0) {
                    // size > 2 decides the third label: bit 0x40 later allows reading index 2, and
                    // the visibility is GONE for 2 or fewer entries.
                    dataTypeSizeGt2 = dataTypeSize > 2;
                    if ((dirtyFlags & 0x800L) != 0) {
                        if (dataTypeSizeGt2) {
                            dirtyFlags |= 0x40L;
                        } else {
                            dirtyFlags |= 0x20L;
                        }
                    }
                    if ((dirtyFlags & 0x80L) != 0) {
                        dirtyFlags |= dataTypeSizeGt2 ? 0x40000L : 0x20000L;
                    }
                    dataTypeSizeGt2Visibility = ((dirtyFlags & 0x80L) != 0 && !dataTypeSizeGt2) ? View.GONE : View.VISIBLE;
                } else {
                    dataTypeSizeGt2 = false;
                    dataTypeSizeGt2Visibility = View.VISIBLE;
                }

                if ((dirtyFlags & 0x2008L) != 0) {
                    // size > 1 decides the second label: bit 0x400000 later allows reading index
                    // 1, and txtLabel2 goes GONE for 1 or fewer entries.
                    dataTypeSizeGt1 = dataTypeSize > 1;
                    if ((dirtyFlags & 0x2000L) != 0) {
                        dirtyFlags |= dataTypeSizeGt1 ? 0x100000L : 0x80000L;
                    }
                    if ((dirtyFlags & 0x8L) != 0) {
                        if (dataTypeSizeGt1) {
                            dirtyFlags |= 0x400000L;
                        } else {
                            dirtyFlags |= 0x200000L;
                        }
                    }
                    txtLabel2Visibility = ((dirtyFlags & 0x2000L) != 0 && !dataTypeSizeGt1) ? View.GONE : View.VISIBLE;
                } else {
                    dataTypeSizeGt1 = false;
                    txtLabel2Visibility = View.VISIBLE;
                }
            } else {
                dataTypeSizeGt1 = false;
                txtLabel2Visibility = View.VISIBLE;
                dataTypeSizeGt2Visibility = View.VISIBLE;
                dataTypeSizeGt2 = false;
            }

            txtLabel3Visibility = View.VISIBLE;
            if ((dirtyFlags & 0x200L) != 0 && dataType != null) {
                // Index 0 is read only for a non-null list marked by 0x200.
                dataTypeGet0 = ViewDataBinding.getFromList(dataType, 0);
            } else {
                dataTypeGet0 = null;
            }
        } else {
            txtLabel3Visibility = View.VISIBLE;
            dataTypeGet0 = null;
            dataTypeSizeGt1 = false;
            txtLabel2Visibility = View.VISIBLE;
            dataTypeSizeGt2Visibility = View.VISIBLE;
            dataTypeSizeGt2 = false;
        }

        long dataDirtyFlags1 = dirtyFlags & 0x6L;
        if (dataDirtyFlags1 != 0) {
            // A null type list forces the second and third labels GONE and clears the first
            // label's text; otherwise the third label's visibility follows size > 2.
            if (dataTypeNull) {
                dataTypeSizeGt2Visibility = View.GONE;
            }
            if (dataTypeNull) {
                dataTypeGet0 = null;
            }
            if (dataTypeNull) {
                txtLabel2Visibility = View.GONE;
            }
            txtLabel3Visibility = dataTypeSizeGt2Visibility;
        } else {
            dataTypeGet0 = null;
            txtLabel2Visibility = View.VISIBLE;
        }

        String dataTypeGet1;
        // Index 1 and index 2 are read only when the size checks set 0x400000 and 0x40; the two
        // resets below null them again unless both the non-null bit and the size test hold.
        if ((dirtyFlags & 0x400000L) != 0 && dataType != null) {
            dataTypeGet1 = ViewDataBinding.getFromList(dataType, 1);
        } else {
            dataTypeGet1 = null;
        }
        String dataTypeGet2;
        if ((dirtyFlags & 0x40L) != 0 && dataType != null) {
            dataTypeGet2 = ViewDataBinding.getFromList(dataType, 2);
        } else {
            dataTypeGet2 = null;
        }
        if ((dirtyFlags & 0x800L) == 0 || !dataTypeSizeGt2) {
            dataTypeGet2 = null;
        }
        if ((dirtyFlags & 0x8L) == 0 || !dataTypeSizeGt1) {
            dataTypeGet1 = null;
        }

        String txtLabel3Text;
        String txtLabel2Text;
        // Worked case: type ["A","B"] gives txtLabel "A" visible, txtLabel2 "B" visible because 2
        // > 1, and txtLabel3 GONE with null text because 2 is not > 2.
        if (dataDirtyFlags1 != 0) {
            txtLabel3Text = !dataTypeNull ? dataTypeGet2 : null;
            txtLabel2Text = dataTypeNull ? null : dataTypeGet1;
        } else {
            txtLabel2Text = null;
            txtLabel3Text = null;
        }

        if (dataDirtyFlags1 != 0) {
            ImageView imageAppbarBg = this.imageAppbarBg;
            // imagePath is passed to BindingUtils.loadImage with the default_h_small drawable as
            // its third argument.
            BindingUtils.loadImage(imageAppbarBg, zlwDataImagePath, ViewDataBinding.getDrawableFromResource(imageAppbarBg, R.drawable.default_h_small));
            TextViewBindingAdapter.setText(this.mboundView11, stringValueOfMboundView11ZlwDataHeatCount);
            TextViewBindingAdapter.setText(this.mboundView12, stringValueOfMboundView12Favorite);
            TextViewBindingAdapter.setText(this.mboundView13, stringValueOfMboundView13LastChapterUpdatedAt);
            TextViewBindingAdapter.setText(this.mboundView2, zlwDataName);
            TextViewBindingAdapter.setText(this.txtAuthor, stringValueOfTxtAuthorAuthor);
            TextViewBindingAdapter.setText(this.txtLabel, dataTypeGet0);
            this.txtLabel.setVisibility(txtLabelVisibility);
            TextViewBindingAdapter.setText(this.txtLabel2, txtLabel2Text);
            this.txtLabel2.setVisibility(txtLabel2Visibility);
            TextViewBindingAdapter.setText(this.txtLabel3, txtLabel3Text);
            this.txtLabel3.setVisibility(txtLabel3Visibility);
            TextViewBindingAdapter.setText(this.txtPulisher, stringValueOfTxtPulisherPuilisher);
            TextViewBindingAdapter.setText(this.txtStatus, stringValueOfTxtStatusStatus);
            TextViewBindingAdapter.setText(this.txtSynopsis, stringValueOfTxtSynopsisSynopsis);
        }
        // Runs on every pass, including those caused only by bit 0x1, so the include applies its
        // own pending changes after this binding's views.
        executeBindingsOn(llRecommend);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Fills a row's views from a ComicJson: the cover gets logoPath, txtTitle gets the name, and
 * mboundView6 gets the lastChapter name formatted with R.string.up_to. The rank display and up to
 * three type labels are chosen from rankIndex and the type list. A rankIndex of 1 or 2 shows
 * icon_rank_num_1 or icon_rank_num_2 in mboundView8, and other values up to 3 show
 * icon_rank_num_3. Values above 3 hide the icon and show the number in txtRank instead. setData
 * and invalidateAll mark bits in mDirtyFlags under the lock and request a rebind; executeBindings
 * then adds more bits to a local copy to decide which list reads and branch values to compute
 * before writing all views.
 */
package com.zlw.read.ui.style.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zlw.read.ui.style.BR;
import com.zlw.read.ui.style.R;

public class ItemStyle209BindingImpl extends ItemStyle209Binding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are located by id; mapBindings fills 9 slots, 0 to 8, all of which the
        // constructor below reads back.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView6;
    @NonNull
    public final android.widget.ImageView mboundView8;

    public ItemStyle209BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ItemStyle209BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class receives slots 1 to 5 and 7; its view fields cover, txtLabel, txtLabel2,
        // txtLabel3, txtRank and txtTitle are reset and bound below, while slots 0, 6 and 8 stay
        // in this class.
        super(bindingComponent, root, 0
            , (com.zlw.read.ui.widget.ShapedImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        this.cover.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.txtLabel.setTag(null);
        this.txtLabel2.setTag(null);
        this.txtLabel3.setTag(null);
        this.txtRank.setTag(null);
        this.txtTitle.setTag(null);
        setRootTag(root);
        // Forces a first full pass; if mData is null, every value falls back to its default, so
        // rankIndex counts as 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls in the 0x3 mask, so this one bit recomputes and writes every view.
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
        if (BR.data == variableId) {
            // Only BR.data is accepted; other ids return false, and a value that is not a
            // ComicJson makes the cast throw ClassCastException.
            setData((com.zlw.anime.data.ComicJson) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.zlw.anime.data.ComicJson Data) {
        this.mData = Data;
        synchronized(this) {
            // OR keeps any pending 0x2; bit 0x1 alone also satisfies the 0x3 checks, so one
            // setData redoes the whole binding.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were registered, so no field change is ever handled.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot is a local copy: the extra bits added during this pass never reach
        // mDirtyFlags, which stays clear for later setData calls.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zlw.anime.data.ComicJson mData = this.mData;
        // Defaults match a null mData: rankIndex 0, null strings and list, size 0, and 0 for the
        // visibility ints, which is View.VISIBLE until assigned.
        int mDataRankIndex = 0;
        com.zlw.anime.data.ChapterJson mDataLastChapter = null;
        java.lang.String mDataLastChapterName = null;
        java.lang.String mDataLogoPath = null;
        java.lang.String mDataName = null;
        java.util.List<java.lang.String> mDataType = null;
        int mDataTypeSize = 0;
        java.lang.String javaLangStringValueOfMDataRankIndex = null;
        java.lang.String mboundView6AndroidStringUpToMDataLastChapterName = null;
        boolean mDataRankIndexInt1 = false;
        boolean mDataRankIndexInt2 = false;
        boolean mDataRankIndexInt3 = false;
        boolean mDataTypeJavaLangObjectNull = false;
        boolean mDataTypeSizeInt1 = false;
        boolean mDataTypeSizeInt2 = false;
        int mDataRankIndexInt3ViewVISIBLEViewGONE = 0;
        int mDataRankIndexInt3ViewGONEViewVISIBLE = 0;
        int mDataTypeJavaLangObjectNullViewGONEViewVISIBLE = 0;
        int mDataTypeSizeInt1ViewVISIBLEViewGONE = 0;
        int mDataTypeSizeInt2ViewVISIBLEViewGONE = 0;
        int txtLabel2Visibility = 0;
        int txtLabel3Visibility = 0;
        java.lang.String mDataTypeGetInt0 = null;
        java.lang.String mDataTypeGetInt1 = null;
        java.lang.String mDataTypeGetInt2 = null;
        java.lang.String mDataTypeSizeInt1MDataTypeGetInt1 = null;
        java.lang.String mDataTypeSizeInt2MDataTypeGetInt2 = null;
        java.lang.String txtLabelText = null;
        java.lang.String txtLabel2Text = null;
        java.lang.String txtLabel3Text = null;
        android.graphics.drawable.Drawable mDataRankIndexInt2IconRankNum2IconRankNum3 = null;
        android.graphics.drawable.Drawable mboundView8RankIcon = null;

        // Bit 0x1 from setData or 0x2 from invalidateAll triggers the full recompute; every later
        // block is reached only through this one or through bits it sets.
        if ((dirtyFlags & 0x3L) != 0) {



                // Reads every source field once; with a null mData they keep the defaults above.
                if (mData != null) {
                    // read mData.rankIndex
                    mDataRankIndex = mData.rankIndex;
                    // read mData.lastChapter
                    mDataLastChapter = mData.lastChapter;
                    // read mData.logoPath
                    mDataLogoPath = mData.logoPath;
                    // read mData.name
                    mDataName = mData.name;
                    // read mData.type
                    mDataType = mData.type;
                }


                // read java.lang.String.valueOf(mData.rankIndex)
                javaLangStringValueOfMDataRankIndex = java.lang.String.valueOf(mDataRankIndex);
                // read mData.rankIndex == 1
                mDataRankIndexInt1 = (mDataRankIndex) == (1);
                // read mData.rankIndex > 3
                mDataRankIndexInt3 = (mDataRankIndex) > (3);
                // read mData.type == null
                mDataTypeJavaLangObjectNull = (mDataType) == (null);
            // From here bits are added only to the local flags, to pick branches for this pass.
            // rankIndex 1 adds 0x200 and any other value adds 0x100, which enables the rankIndex
            // == 2 test further down.
            if((dirtyFlags & 0x3L) != 0) {
                if(mDataRankIndexInt1) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                // A rankIndex above 3 adds 0x2000 and 0x8000, otherwise 0x1000 and 0x4000 are
                // added; both rank visibilities below come straight from mDataRankIndexInt3.
                if(mDataRankIndexInt3) {
                        dirtyFlags |= 0x2000L;
                                dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                                dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                // A null type adds only the == null bits. A non-null type adds 0x4, 0x40, 0x400,
                // 0x10000, 0x40000 and 0x400000; all but the last together form the 0x50444 mask
                // that gates the list reads below.
                if(mDataTypeJavaLangObjectNull) {
                        dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x400000L;
                }
            }
                // A null lastChapter leaves its name null, and that null is still passed as the
                // R.string.up_to argument when mboundView6's text is formatted a few lines down.
                if (mDataLastChapter != null) {
                    // read mData.lastChapter.name
                    mDataLastChapterName = mDataLastChapter.name;
                }
                // read mData.rankIndex > 3 ? View.VISIBLE : View.GONE
                mDataRankIndexInt3ViewVISIBLEViewGONE = ((mDataRankIndexInt3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read mData.rankIndex > 3 ? View.GONE : View.VISIBLE
                mDataRankIndexInt3ViewGONEViewVISIBLE = ((mDataRankIndexInt3) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read mData.type == null ? View.GONE : View.VISIBLE
                mDataTypeJavaLangObjectNullViewGONEViewVISIBLE = ((mDataTypeJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read @string/up_to(mData.lastChapter.name)
                mboundView6AndroidStringUpToMDataLastChapterName = mboundView6.getResources().getString(R.string.up_to, mDataLastChapterName);
        }

        // Entered only for a non-null type, through the bits its branch set above.
        if ((dirtyFlags & 0x50444L) != 0) {

                if (mData != null) {
                    // read mData.type
                    mDataType = mData.type;
                }

            // The size is needed by the text or visibility of txtLabel2 (0x4, 0x40000) or of
            // txtLabel3 (0x10000, 0x40), per the flag mapping below.
            if ((dirtyFlags & 0x50044L) != 0) {

                    if (mDataType != null) {
                        // read mData.type.size()
                        mDataTypeSize = mDataType.size();
                    }

                // size > 2 governs txtLabel3. For size 3 it adds 0x20, so type[2] is read, and
                // picks VISIBLE. For size 2 it adds 0x10, leaves the text null and picks GONE.
                if ((dirtyFlags & 0x10040L) != 0) {

                        // read mData.type.size() > 2
                        mDataTypeSizeInt2 = (mDataTypeSize) > (2);
                    if((dirtyFlags & 0x10000L) != 0) {
                        if(mDataTypeSizeInt2) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }
                    if((dirtyFlags & 0x40L) != 0) {
                        if(mDataTypeSizeInt2) {
                                dirtyFlags |= 0x2000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000L;
                        }
                    }
                    if ((dirtyFlags & 0x40L) != 0) {
                            // read mData.type.size() > 2 ? View.VISIBLE : View.GONE
                            mDataTypeSizeInt2ViewVISIBLEViewGONE = ((mDataTypeSizeInt2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    }
                }
                // size > 1 governs txtLabel2 the same way: 0x20000000 lets type[1] be read, and
                // the visibility becomes VISIBLE only from size 2 up.
                if ((dirtyFlags & 0x40004L) != 0) {

                        // read mData.type.size() > 1
                        mDataTypeSizeInt1 = (mDataTypeSize) > (1);
                    if((dirtyFlags & 0x40000L) != 0) {
                        if(mDataTypeSizeInt1) {
                                dirtyFlags |= 0x8000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000L;
                        }
                    }
                    if((dirtyFlags & 0x4L) != 0) {
                        if(mDataTypeSizeInt1) {
                                dirtyFlags |= 0x20000000L;
                        }
                        else {
                                dirtyFlags |= 0x10000000L;
                        }
                    }
                    if ((dirtyFlags & 0x40000L) != 0) {
                            // read mData.type.size() > 1 ? View.VISIBLE : View.GONE
                            mDataTypeSizeInt1ViewVISIBLEViewGONE = ((mDataTypeSizeInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    }
                }
            }
            // txtLabel takes getFromList(type, 0) whenever type is non-null, with no size check.
            // Its visibility depends only on type being non-null, so an empty list still shows it.
            if ((dirtyFlags & 0x400L) != 0) {

                    if (mDataType != null) {
                        // read mData.type[0]
                        mDataTypeGetInt0 = getFromList(mDataType, 0);
                    }
            }
        }

        // Runs only when rankIndex is not 1: 2 picks icon_rank_num_2, and every other value,
        // including 0 for a null mData, picks icon_rank_num_3.
        if ((dirtyFlags & 0x100L) != 0) {

                // read mData.rankIndex == 2
                mDataRankIndexInt2 = (mDataRankIndex) == (2);
            if((dirtyFlags & 0x100L) != 0) {
                if(mDataRankIndexInt2) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
                // read mData.rankIndex == 2 ? @drawable/icon_rank_num_2 : @drawable/icon_rank_num_3
                mDataRankIndexInt2IconRankNum2IconRankNum3 = ((mDataRankIndexInt2) ? (getDrawableFromResource(mboundView8, R.drawable.icon_rank_num_2)) : (getDrawableFromResource(mboundView8, R.drawable.icon_rank_num_3)));
        }

        // A null type makes txtLabel2 and txtLabel3 GONE and txtLabel's text null, whatever the
        // size checks gave. rankIndex 1 picks icon_rank_num_1; any other value takes the icon
        // chosen above.
        if ((dirtyFlags & 0x3L) != 0) {

                // read mData.type == null ? View.GONE : (mData.type.size() > 2 ? View.VISIBLE : View.GONE)
                txtLabel3Visibility = ((mDataTypeJavaLangObjectNull) ? (android.view.View.GONE) : (mDataTypeSizeInt2ViewVISIBLEViewGONE));
                // read mData.rankIndex == 1 ? @drawable/icon_rank_num_1 : (mData.rankIndex == 2 ? @drawable/icon_rank_num_2 : @drawable/icon_rank_num_3)
                mboundView8RankIcon = ((mDataRankIndexInt1) ? (getDrawableFromResource(mboundView8, R.drawable.icon_rank_num_1)) : (mDataRankIndexInt2IconRankNum2IconRankNum3));
                // read mData.type == null ? null : mData.type[0]
                txtLabelText = ((mDataTypeJavaLangObjectNull) ? (null) : (mDataTypeGetInt0));
                // read mData.type == null ? View.GONE : (mData.type.size() > 1 ? View.VISIBLE : View.GONE)
                txtLabel2Visibility = ((mDataTypeJavaLangObjectNull) ? (android.view.View.GONE) : (mDataTypeSizeInt1ViewVISIBLEViewGONE));
        }

        // type[1] and type[2] are read only when the matching size check passed, so no index
        // beyond the list's size is requested.
        if ((dirtyFlags & 0x20000000L) != 0) {

                if (mDataType != null) {
                    // read mData.type[1]
                    mDataTypeGetInt1 = getFromList(mDataType, 1);
                }
        }
        if ((dirtyFlags & 0x20L) != 0) {

                if (mDataType != null) {
                    // read mData.type[2]
                    mDataTypeGetInt2 = getFromList(mDataType, 2);
                }
        }

        // Texts for txtLabel2 and txtLabel3 fall back to null when the list is too short; for
        // example, type ["a","b"] gives "b" for txtLabel2 and null for txtLabel3.
        if ((dirtyFlags & 0x10000L) != 0) {

                // read mData.type.size() > 2 ? mData.type[2] : null
                mDataTypeSizeInt2MDataTypeGetInt2 = ((mDataTypeSizeInt2) ? (mDataTypeGetInt2) : (null));
        }
        if ((dirtyFlags & 0x4L) != 0) {

                // read mData.type.size() > 1 ? mData.type[1] : null
                mDataTypeSizeInt1MDataTypeGetInt1 = ((mDataTypeSizeInt1) ? (mDataTypeGetInt1) : (null));
        }

        // The null-type check wraps the size-based texts, so a null list gives null text even
        // though the size-based values were never computed.
        if ((dirtyFlags & 0x3L) != 0) {

                // read mData.type == null ? null : (mData.type.size() > 1 ? mData.type[1] : null)
                txtLabel2Text = ((mDataTypeJavaLangObjectNull) ? (null) : (mDataTypeSizeInt1MDataTypeGetInt1));
                // read mData.type == null ? null : (mData.type.size() > 2 ? mData.type[2] : null)
                txtLabel3Text = ((mDataTypeJavaLangObjectNull) ? (null) : (mDataTypeSizeInt2MDataTypeGetInt2));
        }

        // All views are written in one pass from the same mData snapshot. For example, rankIndex 5
        // shows txtRank with "5" and hides mboundView8, while rankIndex 2 does the reverse with
        // icon_rank_num_2.
        if ((dirtyFlags & 0x3L) != 0) {

            // default_v_small is passed alongside logoPath; a null mData passes a null path.
            com.zlw.read.ui.utils.BindingUtils.loadImage(this.cover, mDataLogoPath, getDrawableFromResource(cover, R.drawable.default_v_small));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, mboundView6AndroidStringUpToMDataLastChapterName);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView8, mboundView8RankIcon);
            // mboundView8 and txtRank always take opposite visibilities, so exactly one rank
            // display is shown.
            this.mboundView8.setVisibility(mDataRankIndexInt3ViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtLabel, txtLabelText);
            this.txtLabel.setVisibility(mDataTypeJavaLangObjectNullViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtLabel2, txtLabel2Text);
            this.txtLabel2.setVisibility(txtLabel2Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtLabel3, txtLabel3Text);
            this.txtLabel3.setVisibility(txtLabel3Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtRank, javaLangStringValueOfMDataRankIndex);
            this.txtRank.setVisibility(mDataRankIndexInt3ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, mDataName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mData
        flag 1 (0x2L): null
        flag 2 (0x4L): txtLabel2 text, mData.type != null
        flag 3 (0x8L): txtLabel2 text, mData.type == null
        flag 4 (0x10L): txtLabel3 text, mData.type.size() <= 2
        flag 5 (0x20L): txtLabel3 text, mData.type.size() > 2
        flag 6 (0x40L): txtLabel3 visibility, mData.type != null
        flag 7 (0x80L): txtLabel3 visibility, mData.type == null
        flag 8 (0x100L): rank icon, mData.rankIndex != 1
        flag 9 (0x200L): rank icon, mData.rankIndex == 1
        flag 10 (0x400L): txtLabel text, mData.type != null
        flag 11 (0x800L): txtLabel text, mData.type == null
        flag 12 (0x1000L): mData.rankIndex <= 3
        flag 13 (0x2000L): mData.rankIndex > 3
        flag 14 (0x4000L): mData.rankIndex <= 3
        flag 15 (0x8000L): mData.rankIndex > 3
        flag 16 (0x10000L): txtLabel3 text, mData.type != null
        flag 17 (0x20000L): txtLabel3 text, mData.type == null
        flag 18 (0x40000L): txtLabel2 visibility, mData.type != null
        flag 19 (0x80000L): txtLabel2 visibility, mData.type == null
        flag 20 (0x100000L): rank icon, mData.rankIndex != 2
        flag 21 (0x200000L): rank icon, mData.rankIndex == 2
        flag 22 (0x400000L): txtLabel visibility, mData.type != null
        flag 23 (0x800000L): txtLabel visibility, mData.type == null
        flag 24 (0x1000000L): txtLabel3 visibility, mData.type.size() <= 2
        flag 25 (0x2000000L): txtLabel3 visibility, mData.type.size() > 2
        flag 26 (0x4000000L): txtLabel2 visibility, mData.type.size() <= 1
        flag 27 (0x8000000L): txtLabel2 visibility, mData.type.size() > 1
        flag 28 (0x10000000L): txtLabel2 text, mData.type.size() <= 1
        flag 29 (0x20000000L): txtLabel2 text, mData.type.size() > 1
    flag mapping end*/
}

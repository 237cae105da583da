/*
 * Shows downloaded comic groups (FarDlInfo rows) in a three-column grid and reloads them from the
 * download database on every resume. A manage mode shows per-item checkboxes, a select-all toggle
 * and a delete button, and hides the main navigation. The selected flag on each row is the shared
 * state: item clicks, select-all and delete all read or write it. resetBottom recounts checkNum
 * and total after every change so the select-all bar matches. Deleting cancels each selected
 * group's chapter downloads and drops the group from the list.
 */
package com.zlw.read.anime.ui.fragment.main;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.yatoooon.screenadaptation.ScreenAdapterTools;
import com.zlw.base.ui.adapter.BaseRecyclerAdapter;
import com.zlw.base.ui.fm.BaseFragment;
import com.zlw.base.ui.utils.RxUtils;
import com.zlw.base.ui.vm.BaseViewModel;
import com.zlw.dl.DlManage;
import com.zlw.dl.db.DlDatabase;
import com.zlw.dl.db.DlInfo;
import com.zlw.dl.db.FarDlInfo;
import com.zlw.read.anime.R;
import com.zlw.read.anime.databinding.FmDownloadBinding;
import com.zlw.read.anime.databinding.ItemCoverLoadBinding;
import com.zlw.read.anime.ui.aty.MainActivity;
import com.zlw.read.anime.ui.fragment.dl.helper.DlComicHelper;
import com.zlw.read.anime.ui.widget.WarnDialog;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class DownloadFm extends BaseFragment<BaseViewModel, FmDownloadBinding> {
    /**
     * Handed to the adapter as its initial data.
     */
    public List<FarDlInfo> list = new ArrayList<>();
    public BaseRecyclerAdapter<FarDlInfo> adapter;
    /**
     * Makes initView run only once per fragment instance, even if onViewCreated runs again.
     */
    public boolean isFirst = true;
    public boolean isManage = false;
    public WarnDialog warnDialog;
    /**
     * checkNum and total are recomputed by resetBottom. When they are equal, the bar shows the
     * "all selected" state.
     */
    public int checkNum = 0;
    public int total = 0;
    /**
     * Holds the current database subscription so it can be disposed before a reload and when the
     * fragment is destroyed.
     */
    private Disposable loadDisposable;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fm_download);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if(isFirst){
            isFirst = false;
            initView();
        }
    }

    @SuppressLint("CheckResult")
    private void initView() {
        // Both manage-mode buttons stay hidden until openManage shows them.
        binding.btnSelectAll.setVisibility(View.GONE);
        binding.btnDelete.setVisibility(View.GONE);

        GridLayoutManager manager =         new GridLayoutManager(getContext(),3);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int i) {
                // Every cell takes one of the three spans, giving three covers per row.
                return 1;
            }
        });
        binding.rlv.setLayoutManager(manager);
        binding.rlv.setPadding(SizeUtils.dp2px(10),SizeUtils.dp2px(15),SizeUtils.dp2px(10),SizeUtils.dp2px(60));

        ScreenAdapterTools.getInstance().loadView(binding.rlv);

        // Each bind reflects the current isManage and selected values, so mode changes only need a
        // data-set refresh.
        adapter = new BaseRecyclerAdapter<FarDlInfo>(list, R.layout.item_cover_load) {
            @Override
            public void bindItem(BaseViewHolder holder, int position) {
                ItemCoverLoadBinding binding = (ItemCoverLoadBinding) holder.binding;
                binding.setData(getData(position));

                binding.btnDlSelect.setVisibility(isManage ? View.VISIBLE : View.GONE);
                DlComicHelper helper;
                // One DlComicHelper is cached per item view in the root view's tag. It is created
                // on the first bind and reused on later binds, and onViewRecycled calls recycle on
                // it.
                if(holder.binding.getRoot().getTag() == null){
                    helper = new DlComicHelper();
                    holder.binding.getRoot().setTag(helper);
                }else{
                    helper = (DlComicHelper) holder.binding.getRoot().getTag();
                }
                helper.bind(binding);

                if(isManage){
                    // The checkbox image follows the row's selected flag, and is only set while
                    // managing.
                    binding.btnDlSelect.setImageDrawable(getContext().getResources().getDrawable(getData(position).selected ? R.mipmap.icon_yuan_checkbox_checked : R.mipmap.icon_yuan_checkbox_default ));
                }
                // The override only applies in manage mode. A tap flips the row's selected flag,
                // rebinds that one position and recounts the bottom bar. The position is the one
                // captured when the row was bound.
                helper.setOverrideClick(isManage, view -> {
                    if(!isManage) return;
                    getData(position).selected = !getData(position).selected;
                    notifyItemChanged(position, "not_null");
                    resetBottom();
                });
            }

            @Override
            public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                BaseViewHolder holder = super.onCreateViewHolder(parent, viewType);
                // Applies screen adaptation to each newly created item view as well as to the list
                // itself.
                ScreenAdapterTools.getInstance().loadView(holder.itemView);
                return holder;
            }

            @Override
            public void onViewRecycled(@NonNull BaseViewHolder holder) {
                super.onViewRecycled(holder);
                // The tag is null if the holder was never bound, so there is no helper to recycle.
                if(holder.binding.getRoot().getTag() != null){
                    DlComicHelper helper = (DlComicHelper) holder.binding.getRoot().getTag();
                    helper.recycle();
                }
            }
        };
        binding.btnDelete.setOnClickListener(v -> {
            // The dialog is created lazily and reused across delete taps.
            if(warnDialog == null){
                warnDialog = new WarnDialog(getContext());
            }
            warnDialog.showMessage(getContext().getString(R.string.warn), getContext().getString(R.string.will_be_deleted),
                    v1 -> warnDialog.dismiss(),
                    v2 -> {
                if(adapter != null && adapter.getDatas() != null) {
                    List<FarDlInfo> temps = new ArrayList<>();
                    for (FarDlInfo data : adapter.getDatas()) {
                        if(data.selected){
                            // For each selected group, its chapters are loaded asynchronously by
                            // farId and every chapter's download is cancelled by id. Removing the
                            // group from the list does not wait for this query.
                            DlDatabase.getInstance(binding.getRoot().getContext()).getDdao().getChaptersByFarId(data.farId).compose(RxUtils.singleSchedulers()).subscribe((Consumer<List<DlInfo>>) (s) -> {
                                if(s.size() > 0){
                                    for (DlInfo item : s) {
                                        DlManage.getInstance().cancel(item.id);
                                    }
                                }
                            });
                            // Selected rows are collected first and removed after the loop,
                            // because removing from the list during the for-each would throw
                            // ConcurrentModificationException.
                            temps.add(data);
                        }
                    }
                    for (FarDlInfo temp : temps) {
                        adapter.getDatas().remove(temp);
                    }
                    adapter.notifyDataSetChanged();
                    resetBottom();
                    // Once every group has been deleted, the empty state is shown immediately
                    // rather than waiting for the next load.
                    if(adapter.getDatas().size() == 0){
                        if(loading != null){
                            loading.showEmpty();
                            loading.setEmptyText(getString(R.string.empty_data));
                        }
                    }
                    warnDialog.dismiss();
                }
            });
        });
        binding.rlv.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume so that downloads started or finished elsewhere are shown.
        load();
    }

    @Override
    public void onDestroy() {
        if(loadDisposable != null) loadDisposable.dispose();
        super.onDestroy();
    }

    @SuppressLint("CheckResult")
    private void load() {
        // Disposes the previous subscription so repeated resumes do not stack listeners on the
        // same database stream.
        if(loadDisposable != null) loadDisposable.dispose();
        loadDisposable = DlDatabase.getInstance(getContext()).getDdao().getFarSummaries().compose(RxUtils.flowableSchedulers()).subscribe( (Consumer<List<FarDlInfo>>) (s) -> {
            // A result whose first entry has farId 0 is treated the same as an empty result: the
            // adapter is cleared and the empty text is set.
            if(s.size() > 0 && s.get(0).farId != 0){
                adapter.update(s);
            }else{
                adapter.clean();
                if(loading != null) loading.setEmptyText(getString(R.string.empty_data));
            }
        }, e -> {
            LogUtils.e(e);
            if(loading != null) loading.setEmptyText(getString(R.string.empty_data));
        } );

    }

    /**
     * Refreshes every row so checkboxes appear. The host must be a MainActivity, because the cast
     * is used to hide its navigation.
     */
    public void openManage(){
        isManage = true;
        if(adapter != null) adapter.notifyDataSetChanged();

        ((MainActivity)getActivity()).hideMainNav();
        binding.btnSelectAll.setVisibility(View.VISIBLE);
        binding.btnDelete.setVisibility(View.VISIBLE);
    }

    /**
     * Restores the navigation, clears every selection and recounts, so the next openManage starts
     * with nothing selected.
     */
    public void closeManage(){
        isManage = false;
        if(adapter != null) adapter.notifyDataSetChanged();
        ((MainActivity)getActivity()).showMainNav();

        binding.btnSelectAll.setVisibility(View.GONE);
        binding.btnDelete.setVisibility(View.GONE);

        if(adapter != null && adapter.getDatas() != null) {
            for (FarDlInfo data : adapter.getDatas()) {
                data.selected = false;
            }
        }
        resetBottom();
    }

    public void toggleManage(){
        if(!isManage){
            openManage();
        }else{
            closeManage();
        }
    }

    /**
     * Returns true when the back press was used to leave manage mode, so the caller should not
     * handle it further.
     */
    public boolean onBackPressed() {
        if(isManage) {
            closeManage();
            return true;
        }
        return false;
    }

    /**
     * Counts the selected rows and updates the select-all icon and label. For example, with 5 rows
     * and 5 selected, checkNum equals total, so the bar shows the selected icon with cancel_all.
     * With 0 rows, 0 equals 0, which also gives that state.
     */
    private void resetBottom(){
        if(adapter != null && adapter.getDatas() != null) {
            total = adapter.getDatas().size();
            checkNum = 0;
            for (FarDlInfo data : adapter.getDatas()) {
                if(data.selected) checkNum++;
            }
            // The listener is set again on every recount. It rereads the list size at click time,
            // clears all rows if all are checked, and otherwise checks all.
            binding.btnSelectAll.setOnClickListener(v -> {
                total = adapter.getDatas().size();
                   if(checkNum == total) {
                       checkNone();
                   }else{
                       checkAll();
                   }
            });
            binding.txtSelectAll.setCompoundDrawablesWithIntrinsicBounds( checkNum == total ? R.mipmap.icon_bottom_selected :  R.drawable.register_checkbox_default, 0, 0,0);
            binding.txtSelectAll.setText(getResources().getString(checkNum == total ? R.string.cancel_all : R.string.select_all ));
        }
    }

    /**
     * Unchecks every row, refreshes the grid and recounts the bar.
     */
    private void checkNone() {
        if(adapter != null && adapter.getDatas() != null) {
            for (FarDlInfo data : adapter.getDatas()) {
                data.selected = false;
            }
            adapter.notifyDataSetChanged();
        }
        resetBottom();
    }

    /**
     * Checks every row, refreshes the grid and recounts the bar.
     */
    private void checkAll() {
        if(adapter != null && adapter.getDatas() != null) {
            for (FarDlInfo data : adapter.getDatas()) {
                data.selected = true;
            }
            adapter.notifyDataSetChanged();
        }
        resetBottom();
    }
}

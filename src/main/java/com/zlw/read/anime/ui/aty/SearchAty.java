/*
 * Runs the search screen. Typing triggers a debounced search request whose results fill a grid.
 * The screen also shows up to four shuffled hot keywords from the cached config and the saved
 * search history. Tapping a hot keyword or a history entry opens the detail page of its comic, and
 * one tap deletes the whole history and hides its section.
 */
package com.zlw.read.anime.ui.aty;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.zlw.anime.data.ConfigJson;
import com.zlw.anime.db.CdbHelper;
import com.zlw.anime.db.SearchHistory;
import com.zlw.base.ui.aty.BaseActivity;
import com.zlw.base.ui.utils.RxUtils;
import com.zlw.base.ui.utils.StatManage;
import com.zlw.base.ui.vm.BaseViewModel;
import com.zlw.read.anime.R;
import com.zlw.read.anime.data.Cache;
import com.zlw.read.anime.data.DataConsole;
import com.zlw.read.anime.data.http.HttpErrorHandle;
import com.zlw.read.anime.databinding.ActivitySearchBinding;
import com.zlw.read.anime.ui.fragment.main.vm.SearchWordsHelper;
import com.zlw.read.ui.adapter.AnimeAdapter;
import com.zlw.thttp.ApiManager;
import com.zlw.thttp.data.Data;
import com.zlw.thttp.data.Item;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@Keep
public class SearchAty extends BaseActivity<BaseViewModel, ActivitySearchBinding> {

    /**
     * Created in initSearchResultRlv, which onCreate calls last.
     */
    public AnimeAdapter adapter;
    public Handler handler = new Handler();
    /**
     * Time of the latest text change. The delayed check compares against it to debounce typing.
     */
    public long time;
    public SearchWordsHelper historyHelper;
    public SearchWordsHelper hotsHelper;
    /**
     * Holds the hot keywords currently shown. After trimming, it refers to the first four entries
     * of the shuffled list.
     */
    public List<String> list = new ArrayList<>();

    /**
     * Requests results for the keyword and shows them. A reply is dropped when the box text no
     * longer matches the keyword, so a slow, outdated reply cannot overwrite newer results.
     */
    @SuppressLint("CheckResult")
    private void doPreQuery(String keyword) {
        ApiManager.request(DataConsole.searchApi, keyword, "0")
                .compose(RxUtils.observableWithLifecycle(bindToLifecycle()))
                .subscribe(object -> {
                    if (!TextUtils.equals(keyword, binding.editSearch.getText().toString().trim())) {
                        return;
                    }
                    if (object instanceof Data) {
                        Data data = (Data) object;
                        // New results replace the old ones, and an empty or null list hides the
                        // grid again.
                        adapter.clean();
                        adapter.update(data.list);
                        binding.rlvSearchResult.setVisibility(View.VISIBLE);
                        if (data.list == null || data.list.size() <= 0) {
                            binding.rlvSearchResult.setVisibility(View.GONE);
                        }
                    }
                }, anError -> {
                    // Errors show a toast and are also passed to HttpErrorHandle.
                    ToastUtils.showShort(anError.getMessage());
                    HttpErrorHandle.handleError(anError);
                });
    }


    private void initSearchResultRlv() {
        adapter = new AnimeAdapter();
        // Twelve spans per row let each item's weight set its width. For example, weight 12 fills
        // a row, 6 gives two items per row and 4 gives three.
        final GridLayoutManager manager = new GridLayoutManager(this, 12);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return 12;
            }
        });
        binding.rlvSearchResult.setLayoutManager(manager);

        // This lookup replaces the one set above. Positions past the items, or entries that are
        // not Item, take the full 12 spans.
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (position < adapter.items.size()) {
                    if (adapter.items.get(position) instanceof Item) {
                        return ((Item) adapter.items.get(position)).weight;
                    }
                }
                return 12;
            }
        });
        binding.rlvSearchResult.setAdapter(adapter);
    }

    private void initView() {
        binding.editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each change records its time and schedules a check 500 ms later. Only a check
                // with no newer keystroke in between finds 500 ms elapsed, so a burst of typing
                // yields one search. Example: with keys at 0 and 300 ms, the check at 500 ms sees
                // only 200 ms and stops, while the check at 800 ms sees 500 ms and searches.
                time = System.currentTimeMillis();
                handler.postDelayed(() -> {
                    if (System.currentTimeMillis() - time >= 500) {
                        if (binding != null) {
                            String keyword = binding.editSearch.getText().toString().trim();
                            // An empty box hides the results instead of sending a search.
                            if (TextUtils.isEmpty(keyword)) {
                                binding.rlvSearchResult.setVisibility(View.GONE);
                                return;
                            }
                            doPreQuery(keyword);
                        }
                    }
                }, 500);
            }
        });

        binding.btnCancel.setOnClickListener(v -> onBackPressed());
    }

    @SuppressLint("CheckResult")
    private void loadHistory() {
        if (historyHelper == null) {
            historyHelper = new SearchWordsHelper();
        }
        binding.txtDelete.setOnClickListener(v -> {
            // Once the delete completes, the title, delete button and history list are all hidden.
            CdbHelper.getInstance().deleteSearchHistory(o -> {
                binding.txtHistory.setVisibility(View.GONE);
                binding.txtDelete.setVisibility(View.GONE);
                binding.rlvHistory.setVisibility(View.GONE);
            });
        });
        // When the load fails, list is null and the section stays as it was.
        CdbHelper.getInstance().getAllHistory().compose(com.zlw.thttp.core.RxUtils.singleIoToMain()).subscribe((list, anError) -> {
            if (list != null && list.size() > 0) {
                binding.txtHistory.setVisibility(View.VISIBLE);
                binding.txtDelete.setVisibility(View.VISIBLE);
                binding.rlvHistory.setVisibility(View.VISIBLE);
                List<String> words = new ArrayList<>();
                for (SearchHistory history : list) {
                    words.add(history.keyword);
                }
                historyHelper.bindWords(binding.rlvHistory, words);
                historyHelper.setListener(position -> {
                    Postcard postcard = ARouter.getInstance().build("/activity/detail");
                    // A tap uses the entry's comicId rather than its keyword, so it opens that
                    // comic's detail page directly.
                    postcard.withInt("comic_id", list.get(position).comicId);
                    postcard.navigation();
                });
            }
        });
    }

    /**
     * Picks up to four hot keywords at random from the cached config, and the refresh button
     * repeats the pick. When the config or its keyword list is missing, nothing is bound.
     */
    private void randomHotKey() {
        if (hotsHelper == null) {
            hotsHelper = new SearchWordsHelper();
        }
        ConfigJson configJson = (ConfigJson) Cache.getInstance().get(Cache.Key.CONFIG);
        if (configJson != null && configJson.def != null && configJson.def.hotKeywords != null) {
            list.clear();
            for (ConfigJson.HotJson hot : configJson.def.hotKeywords) {
                list.add(hot.name);
            }
            Collections.shuffle(list);
            if (list.size() > 4) {
                list = list.subList(0, 4);
            }
            hotsHelper.bindWords(binding.rlvHots, list);
            hotsHelper.setListener(position -> {
                // The tapped word is matched to the first hot entry with the same name. That
                // entry's id is parsed as an int for the detail route, and an id that is not a
                // number throws NumberFormatException.
                for (ConfigJson.HotJson hot : configJson.def.hotKeywords) {
                    if (TextUtils.equals(hot.name, list.get(position))) {
                        Postcard postcard;
                        postcard = ARouter.getInstance().build("/activity/detail");
                        postcard.withInt("comic_id", Integer.valueOf(hot.appUrl.id));
                        postcard.navigation();
                        break;
                    }
                }
            });
        }
        binding.btnRefresh.setOnClickListener(v -> randomHotKey());
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        setAppBarView(binding.appbar);
        StatManage.logEvent("page_search");
        initView();
        randomHotKey();
        loadHistory();
        initSearchResultRlv();
    }
}

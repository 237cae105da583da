/*
 * Shows one comic's detail screen: its info, a four-column chapter grid, a read button, favourite
 * and download buttons, and up to three recommended comics. After the route extras are injected,
 * init runs at once if Anime.isInited is already true, or later from appInitSuccess. init binds
 * the screen to a shared ComicContext and starts loading. The context reports back through
 * comicInfoSuccess, dbRecordSuccess and contextError, and these refill the views from its
 * comicInfo, comicUser, chapters and currentChapterId. Every chapter opening goes through
 * openReadAty, sometimes behind a tip dialog that a per-comic database setting can switch off.
 */
package com.zlw.read.anime.ui.aty;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.IntentUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.yatoooon.screenadaptation.ScreenAdapterTools;
import com.zlw.anime.data.ChapterJson;
import com.zlw.anime.data.vs1.ListComic;
import com.zlw.anime.db.CdbHelper;
import com.zlw.base.ui.adapter.BaseRecyclerAdapter;
import com.zlw.base.ui.aty.BaseActivity;
import com.zlw.base.ui.utils.LifecycleCallbacks;
import com.zlw.base.ui.utils.RxUtils;
import com.zlw.base.ui.utils.ScreenUtils;
import com.zlw.base.ui.vm.BaseViewModel;
import com.zlw.read.anime.Anime;
import com.zlw.read.anime.R;
import com.zlw.read.anime.context.ComicContext;
import com.zlw.read.anime.context.ComicContextManager;
import com.zlw.read.anime.data.StatManage;
import com.zlw.read.anime.data.UserManager;
import com.zlw.read.anime.databinding.ActivityAnimeDetailBinding;
import com.zlw.read.anime.databinding.ItemDetailChapterBinding;
import com.zlw.read.anime.ui.uievent.Event;
import com.zlw.read.anime.ui.widget.WarnDialog;
import com.zlw.read.ui.style.databinding.ItemStyle73Binding;
import com.zlw.read.ui.widget.ReadTipDialog;
import com.zlw.thttp.data.Code;
import com.zlw.thttp.data.Response;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 漫画详情
 */
@Keep
public class AnimeDetailAty extends BaseActivity<BaseViewModel, ActivityAnimeDetailBinding>
        implements ComicContext.ComicContextListener {

    /**
     * Created on first need and reused. Its confirm callback opens whatever tipChapterId holds at
     * click time, so tipChapterId is set before each showTip.
     */
    public ReadTipDialog tipDialog;
    /**
     * Created the first time a chapter with an openUrl is tapped, then reused for later taps.
     */
    public WarnDialog warnDialog;
    /**
     * Chapter id that the shared tip dialog opens on confirm; it is overwritten each time the
     * dialog is shown.
     */
    private int tipChapterId;

    /**
     * Built in initMenu over list and null until then; successMenus returns early while it is
     * null.
     */
    public BaseRecyclerAdapter<ChapterJson> adapter;
    /**
     * Null until init runs; handlers that can fire before init check it for null.
     */
    public ComicContext comicContext;

    public List<ChapterJson> list = new ArrayList<>();

    /**
     * Filled from the comic_id extra by injection, then replaced in init by the parsed ID extra
     * when that is non-empty.
     */
    public int comicId;

    /**
     * Route extra carrying the comic id as text; when it is non-empty it takes precedence over
     * comic_id.
     */
    public String id;

    public boolean isOpenChapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_anime_detail);
        // Injection has to come before init, so that comicId and id already hold the route extras
        // when init reads them.
        ARouter.getInstance().inject(this);

        // While the app is not initialised, init is left to appInitSuccess.
        if (Anime.isInited) {
            init();
        }
    }

    @Override
    public void appInitSuccess() {
        super.appInitSuccess();
        LogUtils.d("appInitSuccess");
        // A non-null comicContext means onCreate already ran init, so this check prevents binding
        // and loading twice.
        if (comicContext == null) {
            init();
        }
    }

    private void init() {
        // For "42", comicId becomes 42 and a stat is recorded. Integer.valueOf throws
        // NumberFormatException for text such as "12a".
        if (!TextUtils.isEmpty(id)) {
            comicId = Integer.valueOf(id);
            StatManage.recordStat(id, "", 1);
        }
        // The context comes from ComicContextManager keyed by comicId, so it can outlive this
        // screen; onDestroy clears its listeners.
        comicContext = ComicContextManager.getOrCreate(comicId);
        comicContext.addListener(this);

        ((ActivityAnimeDetailBinding) binding).refreshLayout
                .setOnRefreshListener(refreshLayout -> {
                    // Pull-to-refresh clears the context before reloading. comicInfoSuccess or
                    // contextError stops the indicator.
                    comicContext.reset();
                    comicContext.loadAll();
                });

        // initMenu must run before load, because successMenus skips the refill while adapter is
        // still null.
        initAppbar();
        initTab();
        initMenu();

        load();
    }

    //导航栏
    private void initAppbar() {
        setAppBarView(((ActivityAnimeDetailBinding) binding).toolbar);
        setSupportActionBar(((ActivityAnimeDetailBinding) binding).toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        ((ActivityAnimeDetailBinding) binding).toolbar
                .setTitleTextColor(getResources().getColor(R.color.text_black_222222));
        ((ActivityAnimeDetailBinding) binding).toolbar.setNavigationIcon(R.mipmap.icon_detail_back_white);
        ((ActivityAnimeDetailBinding) binding).toolbar.setNavigationOnClickListener(view -> onBackPressed());
        ((ActivityAnimeDetailBinding) binding).appbar.addOnOffsetChangedListener(offsetChangedListener);
        ((ActivityAnimeDetailBinding) binding).imageShare.setOnClickListener((view -> {
            // Sharing starts only after comic info with share data has loaded; before that, taps
            // do nothing.
            if (comicContext != null && comicContext.comicInfo != null && comicContext.comicInfo.share != null) {
                com.zlw.base.ui.utils.StatManage.logEvent("share_comic");
                startActivity(IntentUtils.getShareTextIntent(comicContext.comicInfo.share.desc));
            }
        }));

    }

    /**
     * Switches the toolbar look as the app bar collapses. verticalOffset is zero or negative, so
     * its absolute value is compared with 102 dp. Past that limit the toolbar shows the comic
     * name, a white scrim and a black back icon; otherwise it shows no title, a transparent scrim
     * and a white icon. At 3 px per dp the limit is 306 px, so an offset of -320 gives the
     * collapsed look and -300 does not.
     */
    public AppBarLayout.OnOffsetChangedListener offsetChangedListener =
            (appBarLayout, verticalOffset) -> {
                int offset = Math.abs(verticalOffset);
                int scrollLimit = ScreenUtils.dpToPx(this, 102);
                if (offset > scrollLimit) {
                    ((ActivityAnimeDetailBinding) binding).txtTitle
                            .setText(comicContext == null || comicContext.comicInfo == null ? "" : comicContext.comicInfo.name);
                    ((ActivityAnimeDetailBinding) binding).ctl
                            .setContentScrimColor(getResources().getColor(R.color.day_white));
                    ((ActivityAnimeDetailBinding) binding).toolbar.setNavigationIcon(R.mipmap.icon_back_black);
                } else {
                    ((ActivityAnimeDetailBinding) binding).txtTitle.setText("");
                    ((ActivityAnimeDetailBinding) binding).ctl
                            .setContentScrimColor(getResources().getColor(android.R.color.transparent));
                    ((ActivityAnimeDetailBinding) binding).toolbar.setNavigationIcon(R.mipmap.icon_detail_back_white);
                }
            };

    /**
     * True while chapters are shown in reversed order; successMenus reapplies this after each
     * reload.
     */
    public boolean isDesc = false;

    //每章标题列表
    private void initMenu() {
        // Four columns, with every chapter taking exactly one cell; the decoration below adds the
        // per-column left gaps.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                                            @Override
                                            public int getSpanSize(int position) {
                                                return 1;
                                            }
                                        }
        );

        ((ActivityAnimeDetailBinding) binding).btnSorting.findViewById(R.id.btn_sorting).setOnClickListener(view -> {
            // Before the adapter exists the tap is ignored, and isDesc stays unchanged.
            if (adapter == null || adapter.getDatas() == null) {
                return;
            }
            isDesc = !isDesc;
            // Reverses the shown list in place without reloading. Chapters 1..5 become 5..1, and a
            // second tap restores 1..5.
            Collections.reverse(adapter.getDatas());
            adapter.notifyDataSetChanged();

            ((ActivityAnimeDetailBinding) binding).btnSorting.setText(
                    getResources().getString(isDesc ? R.string.title_desc : R.string.title_asc)
            );
        });
        ((ActivityAnimeDetailBinding) binding).rlv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                                       @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Every cell gets a top gap of SizeUtils.dp2px(10). The left gap grows with the
                // column: position % 4 of 0, 1, 2, 3 gives nothing, dp2px(3), dp2px(5),
                // dp2px(7). For example, position 6 is column 2 and gets dp2px(5). A view with no
                // adapter position (-1) gives a remainder of -1 and gets no left gap.
                final int itemPosition = parent.getChildAdapterPosition(view);
                outRect.top = SizeUtils.dp2px(10);
                int reminder = itemPosition % 4;

                if (reminder == 1) {
                    outRect.left = SizeUtils.dp2px(3);
                } else if (reminder == 2) {
                    outRect.left = SizeUtils.dp2px(5);
                } else if (reminder == 3) {
                    outRect.left = SizeUtils.dp2px(7);
                }
            }
        });
        ((ActivityAnimeDetailBinding) binding).rlv.setLayoutManager(layoutManager);

        // Binds each ChapterJson and marks the chapter whose id equals
        // comicContext.currentChapterId with a reading icon.
        adapter = new BaseRecyclerAdapter<ChapterJson>(list, R.layout.item_detail_chapter) {
            @SuppressLint("CheckResult")
            @Override
            public void bindItem(BaseViewHolder holder, int position) {
                ItemDetailChapterBinding binding = ((ItemDetailChapterBinding) holder.binding);
                ChapterJson chapter = getData(position);
                binding.setData(chapter);
                // A tap takes the first matching path: an external link behind a warning, a tip
                // dialog, or opening the reader directly.
                binding.getRoot().setOnClickListener(v -> {
                    // A chapter with an openUrl never opens the reader; confirming hands its url
                    // to the system with ACTION_VIEW.
                    if (chapter.openUrl != null) {
                        if (warnDialog == null) {
                            warnDialog = new WarnDialog(AnimeDetailAty.this);
                        }
                        warnDialog.showMessage(getString(R.string.warn), chapter.openUrl.text,
                                view -> {
                                    warnDialog.dismiss();
                                },
                                view -> {
                                    Intent intent = new Intent(Intent.ACTION_VIEW);
                                    Uri content_url = Uri.parse(chapter.openUrl.url);
                                    intent.setData(content_url);
                                    startActivity(intent);
                                    warnDialog.dismiss();
                                }
                        );
                        return;
                    }
                    // Until comic info has loaded, taps on ordinary chapters are ignored.
                    if (comicContext.comicInfo == null) {
                        return;
                    }
                    if (chapter.tips != null) {
                        // Reads the per-comic no-tip setting through the scheduler transformer;
                        // the result arrives in one of the two callbacks below.
                        CdbHelper.getInstance().isComicNoTip(comicId)
                                .compose(RxUtils.singleSchedulers())
                                .subscribe(isNoTip -> {
                                            // true means the user chose not to see the tip for
                                            // this comic, so the reader opens directly.
                                            if (isNoTip) {
                                                openReadAty(chapter.id);
                                            } else {
                                                if (tipDialog == null) {
                                                    tipDialog = new ReadTipDialog(getContext(), view -> {
                                                        tipDialog.dismiss();
                                                        openReadAty(tipChapterId);
                                                    });
                                                }
                                                // Set on every showing, because the dialog is built
                                                // once and reads this field only when the user
                                                // confirms.
                                                tipChapterId = chapter.id;
                                                tipDialog.showTip(comicId, chapter);
                                            }
                                        }
                                        , throwable -> {
                                            if (tipDialog == null) {
                                                tipDialog = new ReadTipDialog(getContext(), view -> {
                                                    tipDialog.dismiss();
                                                    openReadAty(tipChapterId);
                                                });
                                            }
                                            tipChapterId = chapter.id;
                                            tipDialog.showTip(comicId, chapter);
                                        }
                                );
                    } else {
                        openReadAty(chapter.id);
                    }
                });
                // Rebinding happens only on notify, so the marker follows currentChapterId only
                // when the list is refreshed.
                if (comicContext.currentChapterId == chapter.id) {
                    binding.txtChapterIndex
                            .setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_current_reading_gray, 0, 0, 0);
                } else {
                    binding.txtChapterIndex.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                }
            }

            @Override
            public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                BaseViewHolder holder = super.onCreateViewHolder(parent, viewType);
                // Rescales each item view once, when it is created, not on every bind.
                ScreenAdapterTools.getInstance().loadView(holder.itemView);
                return holder;
            }

        };
        ((ActivityAnimeDetailBinding) binding).rlv.setAdapter(adapter);
    }

    @SuppressLint("CheckResult")
    private void initTab() {
        ((ActivityAnimeDetailBinding) binding).btnRead.setOnClickListener(view -> {
            if (comicContext == null) {
                return;
            }
            // Reads the chapters from the context, not the adapter, so the sort toggle does not
            // change which chapter is first.
            List<ChapterJson> list = comicContext.chapters;
            if (list == null || list.size() == 0) {
                return;
            }

            // Resumes the last-read chapter, or uses the first chapter when currentChapterId is 0.
            // For chapters [7, 8, 9] with no record, nextChapter is 7.
            int nextChapter = comicContext.currentChapterId != 0 ? comicContext.currentChapterId :
                    comicContext.chapters.get(0).id;
            // If findChapter gives null, no tip check is made and the reader opens with
            // nextChapter directly.
            ChapterJson chapter = comicContext.findChapter(nextChapter);
            if (chapter != null && chapter.tips != null) {
                CdbHelper.getInstance().isComicNoTip(comicId)
                        .compose(RxUtils.singleSchedulers())
                        .subscribe(isNoTip -> {
                                    if (isNoTip) {
                                        openReadAty(chapter.id);
                                    } else {
                                        if (tipDialog == null) {
                                            tipDialog = new ReadTipDialog(this, view1 -> {
                                                tipDialog.dismiss();
                                                openReadAty(tipChapterId);
                                            });
                                        }
                                        tipChapterId = chapter.id;
                                        tipDialog.showTip(comicId, chapter);
                                    }
                                }
                                , throwable -> {
                                    if (tipDialog == null) {
                                        tipDialog = new ReadTipDialog(this, view1 -> {
                                            tipDialog.dismiss();
                                            openReadAty(tipChapterId);
                                        });
                                    }
                                    tipChapterId = chapter.id;
                                    tipDialog.showTip(comicId, chapter);
                                }
                        );
            } else {
                openReadAty(nextChapter);
            }
        });
    }

    @SuppressLint("CheckResult")
    private void load() {
        // Chapter and info results come back through the listener callbacks, while recommendations
        // load separately.
        comicContext.loadAll();
        loadRecommend();
    }

    /**
     * 推荐漫画
     */
    @SuppressLint("CheckResult")
    private void loadRecommend() {
        // Requests three recommendations. ll1, ll2 and ll3 each open the comic at index 0, 1 or 2,
        // but only when the list is long enough.
        UserManager.getInstance().getComicRecommend(comicId, 3)
                .compose(RxUtils.observableSchedulers())
                .subscribe((Consumer<Response>) response -> {
                    // Any code other than 1 hides the whole recommendation block.
                    if (response.code != 1) {
                        ((ActivityAnimeDetailBinding) binding).llTitleName.setVisibility(View.GONE);
                        ((ActivityAnimeDetailBinding) binding).getRoot().findViewById(R.id.ll_recommend).setVisibility(View.GONE);
                        return;
                    }
                    // With a null comics list the block keeps whatever visibility it already had.
                    if (((ListComic) response.data).comics != null) {
                        ((ActivityAnimeDetailBinding) binding).llTitleName.setVisibility(View.VISIBLE);
                        ((ActivityAnimeDetailBinding) binding).getRoot().findViewById(R.id.ll_recommend).setVisibility(View.VISIBLE);
                        ItemStyle73Binding itemBinding = (ItemStyle73Binding) DataBindingUtil.bind(
                                ((ActivityAnimeDetailBinding) binding).getRoot().findViewById(R.id.ll_recommend)
                        );
                        itemBinding.setData((ListComic) response.data);
                        itemBinding.ll1.setOnClickListener(view -> {
                            if (((ListComic) response.data).comics.size() > 0) {
                                // Opens another detail screen by the same route with only comic_id
                                // set, so ID is empty there.
                                Postcard c = ARouter.getInstance().build("/activity/detail");
                                c.withInt("comic_id", ((ListComic) response.data).comics.get(0).id);
                                c.navigation();
                            }
                        });
                        itemBinding.ll2.setOnClickListener(view -> {
                            if (((ListComic) response.data).comics.size() > 1) {
                                Postcard c = ARouter.getInstance().build("/activity/detail");
                                c.withInt("comic_id", ((ListComic) response.data).comics.get(1).id);
                                c.navigation();
                            }
                        });
                        itemBinding.ll3.setOnClickListener(view -> {
                            if (((ListComic) response.data).comics.size() > 2) {
                                Postcard c = ARouter.getInstance().build("/activity/detail");
                                c.withInt("comic_id", ((ListComic) response.data).comics.get(2).id);
                                c.navigation();
                            }
                        });
                    }
                }, (Consumer<Throwable>) throwable -> {
                    ((ActivityAnimeDetailBinding) binding).llTitleName.setVisibility(View.GONE);
                    ((ActivityAnimeDetailBinding) binding).getRoot().findViewById(R.id.ll_recommend).setVisibility(View.GONE);
                    // After an error the block stays hidden; only the stack trace is printed.
                    throwable.printStackTrace();
                });
    }

    @SuppressLint("CheckResult")
    private void successAppUser() {
        if (comicContext != null && comicContext.comicUser != null) {
            ((ActivityAnimeDetailBinding) binding).txtFav
                    .setText(getString(comicContext.comicUser.isFav ? R.string.un_collect : R.string.collect));
            ((ActivityAnimeDetailBinding) binding).txtFav
                    .setCompoundDrawablesWithIntrinsicBounds(0, comicContext.comicUser.isFav ?
                            R.mipmap.icon_favorite_inner_checked : R.mipmap.icon_favorite_inner_unchecked, 0, 0);
            ((ActivityAnimeDetailBinding) binding).btnFav.setOnClickListener(v -> {
                // Unfavourites when isFav is set and favourites otherwise. isFav flips only on
                // code 1, but the server message is shown either way.
                if (comicContext.comicUser.isFav) {//取消
                    UserManager.getInstance().unfavComic(String.valueOf(comicId))
                            .compose(RxUtils.observableWithLifecycle(bindToLifecycle()))
                            .subscribe((Consumer<Code>) response -> {
                                ToastUtils.showShort(response.msg);
                                if (response.code == 1) {
                                    comicContext.comicUser.isFav = false;
                                }
                                // Redraws even when the server refused, so the button matches
                                // isFav; EventFav is posted in both cases.
                                successAppUser();
                                EventBus.getDefault().post(new Event.EventFav());
                            }, (Consumer<Throwable>) throwable -> {
                                // A network error leaves isFav and the button unchanged.
                                ToastUtils.showShort(R.string.check_network);
                            });
                    return;
                }
                UserManager.getInstance().favComic(String.valueOf(comicId))
                        .compose(RxUtils.observableWithLifecycle(bindToLifecycle()))
                        .subscribe((Consumer<Code>) response -> {
                            ToastUtils.showShort(response.msg);
                            if (response.code == 1) {
                                comicContext.comicUser.isFav = true;
                            }
                            successAppUser();
                            EventBus.getDefault().post(new Event.EventFav());
                        }, (Consumer<Throwable>) throwable -> {
                            ToastUtils.showShort(R.string.check_network);
                        });
            });
        }
    }

    /**
     * Does nothing until comicInfo exists; then it binds the info into the layout and wires the
     * download button.
     */
    private void successDetail() {
        if (comicContext == null) {
            return;
        }
        if (comicContext.comicInfo == null) {
            return;
        }
        ((ActivityAnimeDetailBinding) binding).setData(comicContext.comicInfo);

        ((ActivityAnimeDetailBinding) binding).btnDownload.setOnClickListener(v -> {
            // Opens chapter selection for this comicId, with ROUTE_FM set to the select fragment
            // route.
            Postcard c = ARouter.getInstance().build("/activity/chapter_select");
            c.withString("ROUTE_FM", "/select/chapter_select");
            c.withInt("comic_id", comicId);
            c.navigation();
        });
    }

    /**
     * Runs only once chapters are present. currentChapterId 0 means there is no reading record, so
     * the button reads "read now".
     */
    private void successLastChapter() {
        if (comicContext != null && comicContext.chapters != null && comicContext.chapters.size() > 0) {
            boolean isStart = comicContext.currentChapterId == 0;
            if (isStart) {
                ((ActivityAnimeDetailBinding) binding).btnRead.setText(
                        getResources().getString(R.string.read_now)
                );
                return;
            }
            // For a chapter named "Ch.12 The Return" the label uses "Ch.12". If the saved id is
            // not in the list, name stays null and an empty string is used.
            String name = null;
            for (ChapterJson chapter : comicContext.chapters) {
                if (chapter.id == comicContext.currentChapterId) {
                    name = chapter.name;
                    break;
                }
            }
            ((ActivityAnimeDetailBinding) binding).btnRead.setText(
                    getResources().getString(R.string.read_to, name == null ? "" : name.split(" ")[0])
            );
        }
    }

    /**
     * Refills the grid from comicContext.chapters while keeping the adapter's list object.
     */
    private void successMenus() {
        if (adapter == null) {
            return;
        }
        // Clearing first stops a refresh from appending duplicates of the chapters already shown.
        adapter.getDatas().clear();
        adapter.addAll(comicContext.chapters);

        // New data arrives in the context's order, so descending mode reverses it again to match
        // the sort button.
        if (isDesc) {
            Collections.reverse(adapter.getDatas());
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Stops the refresh and loading views, then fills detail, favourite state and chapters, in
     * that order.
     */
    @Override
    public void comicInfoSuccess() {
        ((ActivityAnimeDetailBinding) binding).refreshLayout.finishRefresh();
        ((ActivityAnimeDetailBinding) binding).loading.hide();

        successDetail();
        successAppUser();
        successMenus();
    }

    /**
     * 漫画加载失败
     */
    @Override
    public void contextError(Throwable error) {
        // runOnUiThread runs the view updates on the main thread whatever thread reports the
        // error; the binding check skips them if the views are gone.
        runOnUiThread(() -> {
            if (binding == null) {
                return;
            }
            // The error page appears only when there is nothing usable yet, meaning no info or no
            // chapters. An error while data is already shown leaves that content as it is.
            if (comicContext.comicInfo == null ||
                    comicContext.chapters == null || comicContext.chapters.size() == 0) {
                ((ActivityAnimeDetailBinding) binding).loading.setErrorMessage(error.getMessage());
                ((ActivityAnimeDetailBinding) binding).loading.showError();
                ((ActivityAnimeDetailBinding) binding).refreshLayout.finishRefresh();
                ((ActivityAnimeDetailBinding) binding).loading.setOnRetryListener(
                        view -> {
                            ((ActivityAnimeDetailBinding) binding).refreshLayout.finishRefresh();
                            ((ActivityAnimeDetailBinding) binding).loading.showLoading();
                            // Retry clears and reloads the context, just as pull-to-refresh does.
                            comicContext.reset();
                            comicContext.loadAll();
                        });
                ((ActivityAnimeDetailBinding) binding).loading.findViewById(R.id.btn_close).setVisibility(View.VISIBLE);
                ((ActivityAnimeDetailBinding) binding).loading.findViewById(R.id.btn_close).setOnClickListener(view -> {
                    // The close button on the error page leaves the screen the same way as the
                    // back button.
                    onBackPressed();
                });
            }
        });
    }

    /**
     * 读取本地数据库成功
     */
    @Override
    public void dbRecordSuccess() {
        // After the local reading record loads, the read button label is refreshed from
        // currentChapterId.
        successLastChapter();
    }

    /**
     * Runs on the main thread; only an EventLike for this comic redraws the favourite state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void notifLike(Event.EventLike e) {
        if (e != null && e.likedId == comicId) {
            successAppUser();
        }
    }

    @Override
    public void onDestroy() {
        // Removes every listener from the shared context, so it no longer calls back into this
        // destroyed screen.
        if (comicContext != null) {
            comicContext.clearListeners();
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void openReadAty(int chapterCurrent) {
        // Closes any open reader first so that only one reader is on the stack.
        LifecycleCallbacks.finishActivityByClass(ReadAty.class);
        Postcard c = ARouter.getInstance().build("/activity/read");
        c.withInt("chapter_id", chapterCurrent);
        c.withInt("comic_id", comicId);
        c.navigation();

        // Records the opened chapter for this comic in the local database after starting the
        // navigation.
        CdbHelper.getInstance().openComic(comicId, chapterCurrent);
    }

}

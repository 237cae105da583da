/*
 * Shows one comic chapter's images in one of three reading modes, and saves the reading position
 * and settings per comic. The chapter list, chapter neighbours and saved reading records come from
 * a shared ComicContext through listener callbacks. Each time the chapter is resolved, refChapter
 * reloads images into a vertical RecyclerView and a ViewPager. readMode picks the visible one: 1
 * scroll uses the RecyclerView, 4 normal uses the ViewPager in ascending order, and 2 page uses
 * the ViewPager in mirrored order. Taps are routed by screen thirds to menu toggling or page
 * turns. Position changes are written through CdbHelper, and the history is synced to the server
 * when the screen pauses.
 */
package com.zlw.read.anime.ui.aty;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.rubengees.easyheaderfooteradapter.EasyHeaderFooterAdapter;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;
import com.yanzhenjie.permission.AndPermission;
import com.yatoooon.screenadaptation.ScreenAdapterTools;
import com.zlw.anime.data.ChapterImageJson;
import com.zlw.anime.data.ChapterJson;
import com.zlw.anime.data.vs_pay.ChapterReadJson;
import com.zlw.anime.db.CdbHelper;
import com.zlw.anime.db.ChapterLookedInfo;
import com.zlw.base.ui.adapter.BaseRecyclerAdapter;
import com.zlw.base.ui.aty.BaseActivity;
import com.zlw.base.ui.utils.RecycleViewUtils;
import com.zlw.base.ui.utils.RxUtils;
import com.zlw.base.ui.vm.BaseViewModel;
import com.zlw.read.anime.R;
import com.zlw.read.anime.context.ComicContext;
import com.zlw.read.anime.context.ComicContextManager;
import com.zlw.read.anime.data.DataConsole;
import com.zlw.read.anime.data.StatManage;
import com.zlw.read.anime.data.UserManager;
import com.zlw.read.anime.data.http.HttpErrorHandle;
import com.zlw.read.anime.databinding.ActivityReadBinding;
import com.zlw.read.anime.databinding.LayoutReadNavBinding;
import com.zlw.read.anime.databinding.LayoutReadTopBinding;
import com.zlw.read.anime.ui.adapter.read.HorizontalAdapter;
import com.zlw.read.anime.ui.adapter.read.MenuAdapter;
import com.zlw.read.anime.ui.adapter.read.VerticalAdapter;
import com.zlw.read.anime.ui.uievent.Event;
import com.zlw.read.anime.ui.widget.LockDialog;
import com.zlw.read.anime.ui.widget.ReadFootView;
import com.zlw.read.anime.ui.widget.WarnDialog;
import com.zlw.read.ui.widget.ReadTipDialog;
import com.zlw.thttp.ApiManager;
import com.zlw.thttp.HttpManager;
import com.zlw.thttp.data.Code;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Keep
@SuppressLint("CheckResult")
public class ReadAty extends BaseActivity<BaseViewModel, ActivityReadBinding> implements ComicContext.ComicContextListener {

    /**
     * Filled from the launch intent by the generated injector. It is rewritten by skipChapter
     * whenever the reader moves to another chapter.
     */
    public int chapterId;
    public int comicId;
    /**
     * Tap zones rebuilt by resetScreenSize on every size change: the middle third in both
     * directions, and the full-height left and right thirds.
     */
    public RectF mCenterRect;
    public RectF mLeftRect;
    public RectF mRightRect;
    public RecycleViewUtils recycleViewUtils;

    public ChapterJson currentChapter;
    public ChapterJson nextChapter;
    public ChapterJson prevChapter;
    /**
     * 1 = vertical scroll (RecyclerView), 2 = page mode with mirrored ViewPager indices, 4 =
     * normal ascending ViewPager. It is set only by the read-mode radio listener.
     */
    public int readMode;
    /**
     * 1 means landscape, 0 means portrait. Landscape also forces scroll mode in resetReadMode.
     */
    public int screen;
    public boolean isSetting;

    public List<ChapterImageJson> images = new ArrayList<>();
    public VerticalAdapter verticalAdapter;
    /**
     * Image index in natural chapter order, whatever the mode. -1 means no position is known yet,
     * and the show*Mode methods skip repositioning in that case.
     */
    public int currentPosition = -1;
    public boolean isFirst = true;
    /**
     * imageW is the first image's source width. offsetH is the scroll offset scaled into that
     * width's units, so a saved offset stays valid on a screen of another width.
     */
    public int imageW, offsetH;
    public int mScreenWidth;
    public ComicContext comicContext = null;
    public BaseRecyclerAdapter<ChapterJson> menuAdapter;
    public LayoutReadNavBinding navBinding;
    public LayoutReadTopBinding topBinding;
    public Animation mTopOutAnim;
    public Animation mBottomOutAnim;
    public Animation mTopInAnim;
    public Animation mBottomInAnim;

    public WarnDialog warnDialog;
    public LockDialog lockWindow;

    public boolean isShowChapterList;

    public ReadFootView footView;
    public HorizontalAdapter horizontalAdapter;
    /**
     * The chapter the screen was opened with. Unlike chapterId, it is not changed by chapter
     * navigation.
     */
    public int inChapterId;
    public boolean isSeekBarTouch;
    public boolean isDragPage;
    public ReadTipDialog tipDialog;
    /**
     * The target chapter for the shared tip dialog. The dialog's callback is created once, so it
     * reads this field to learn which chapter to open.
     */
    private int tipChapterId;
    public boolean hasTips;
    public ChapterLookedInfo lookedInfo;

    /**
     * Positions listed here are skipped by preLoadImages. It is cleared whenever a new chapter's
     * images arrive.
     */
    public HashSet<Integer> integerSet = new HashSet<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run before chapterId is copied below, or inChapterId would keep the
        // default 0.
        ARouter.getInstance().inject(this);
        inChapterId = chapterId;

        setContentView(R.layout.activity_read);
        com.zlw.base.ui.utils.StatManage.logEvent("comic_read");
        binding.getRoot().setKeepScreenOn(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            BarUtils.setNavBarVisibility(this, false);
            BarUtils.setStatusBarVisibility(this, false);
        }

        initMenuAnim();
        // initView has to run before loadReadSetting: checking the radio buttons there fires the
        // listeners wired in initView, and those set readMode and show the matching view.
        initView();
        loadReadSetting();
        loadComicContext();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        chapterId = 0;
        inChapterId = 0;
        currentChapter = null;
        prevChapter = null;
        nextChapter = null;
        // Detaches this screen so that the shared context, which can outlive the activity, stops
        // calling back into it.
        comicContext.removeListener(this);
        binding = null;
        System.gc();
    }

    @SuppressLint("CheckResult")
    @Override
    public void onPause() {
        super.onPause();
        // Both ids must be known; 0 means nothing was injected or the screen was already
        // destroyed.
        if (comicId != 0 && chapterId != 0) {
            // Sends the chapter, image position and width-scaled offset to the server. On success
            // it broadcasts the last-read chapter, and errors are ignored. The sync runs on each
            // pause, so backgrounding the app also saves progress.
            UserManager.getInstance()
                    .syncReadHistory(comicId, chapterId, currentPosition, offsetH)
                    .compose(RxUtils.observableSchedulers())
                    .subscribe((Consumer<Code>) code -> EventBus.getDefault().post(new Event.EventUpdateLastRead(chapterId)), (Consumer<Throwable>) throwable -> {

                    }, () -> {

                    });
            StatManage.uploadStats();
        }
    }

    /**
     * The early return makes repeat calls cheap: all four animations are loaded together, so one
     * non-null field shows they exist.
     */
    private void initMenuAnim() {
        if (mTopInAnim != null) {
            return;
        }
        mTopInAnim = AnimationUtils.loadAnimation(this, R.anim.slide_top_in);
        mTopOutAnim = AnimationUtils.loadAnimation(this, R.anim.slide_top_out);
        mBottomInAnim = AnimationUtils.loadAnimation(this, R.anim.slide_bottom_in);
        mBottomOutAnim = AnimationUtils.loadAnimation(this, R.anim.slide_bottom_out);

        // Only the exit animations get a fixed 200 ms; the entry ones keep the length set in their
        // resources.
        mTopOutAnim.setDuration(200);
        mBottomOutAnim.setDuration(200);
    }

    private void initView() {
        resetScreenSize();

        initAdapter();

        navBinding = DataBindingUtil.bind(findViewById(R.id.nav));
        topBinding = DataBindingUtil.bind(findViewById(R.id.top));

        binding.readTip.setOnClickListener(v -> binding.readTip.setVisibility(View.GONE));

        topBinding.btnBack.setOnClickListener(v -> onBackPressed());

        // Opening settings also closes the chapter list, so the two panels never overlap.
        topBinding.btnSetting.setOnClickListener(v -> {
            toggleSetting();
            if (isShowChapterList) hideChapterList();
        });

        topBinding.btnMenu.setOnClickListener(v -> {
            if (!isShowChapterList) {
                showChapterList();
            } else {
                hideChapterList();
            }

        });

        navBinding.btnNext.setOnClickListener(v -> nextChapter());

        navBinding.btnOn.setOnClickListener(v -> prevChapter());

        // Each choice maps to a readMode number, switches the visible view, shows that mode's
        // one-time hint and stores the mode for this comic. The listener also fires on
        // programmatic checks from loadReadSetting and resetReadMode.
        topBinding.rgReadMode.setOnCheckedChangeListener((group, checkedId) -> {
            hideTopNav();

            if (checkedId == R.id.rb_page) {
                readMode = 2;
                showPageMode();
            } else if (checkedId == R.id.rb_normal) {
                readMode = 4;
                showNormalMode();
            } else {
                readMode = 1;
                showScrollMode();
            }

            showTip();
            CdbHelper.getInstance().setComicReadModel(comicId, readMode);
        });

        topBinding.rgReadScreen.setOnCheckedChangeListener((group, checkedId) -> {
            hideTopNav();
            // Any id other than the landscape button counts as portrait. The choice is saved per
            // comic, and loadReadSetting restores it.
            screen = checkedId == R.id.rb_landscape ? 1 : 0;
            setRequestedOrientation(screen == 1 ?
                    ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE :
                    ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            CdbHelper.getInstance().setComicReadScreen(comicId, screen);
        });

        navBinding.seekChapterIndex.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The seek bar runs from 0 to the image count, so the label is shown 1-based
                // without going past the total. With 10 images, progress 3 reads "4/10" and
                // progress 10 reads "10/10".
                navBinding.txtChapterIndex.setText((progress == images.size() ? progress : progress + 1) + "/" + seekBar.getMax());

                // Page mode mirrors indices, so progress 0 (the first image) is the ViewPager's
                // last item.
                if (progress == 0 && readMode == 2) {
                    binding.viewPager.setCurrentItem(images.size() - 1);
                }


            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                isSeekBarTouch = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                isSeekBarTouch = false;
                // The value is capped at the maximum before use. setImagePosition then maps
                // progress equal to the image count onto the last image.
                int pro = seekBar.getProgress() > seekBar.getMax() ? seekBar.getMax() : seekBar.getProgress();

                setImagePosition(pro, 0);
            }
        });

    }

    private void loadReadSetting() {
        // Restores this comic's saved read mode and orientation. An unknown saved mode falls back
        // to the first mode the comic supports, in the order scroll, normal, page.
        CdbHelper.getInstance().getComicHistory(comicId)
                .compose(RxUtils.singleWithLifecycle(bindToLifecycle()))
                .subscribe(info -> {
                    if (info.lastReadMode == 1) {
                        topBinding.rgReadMode.check(R.id.rb_scroll);
                    } else if (info.lastReadMode == 4) {
                        topBinding.rgReadMode.check(R.id.rb_normal);
                    } else if (info.lastReadMode == 2) {
                        topBinding.rgReadMode.check(R.id.rb_page);
                    } else {
                        topBinding.rgReadMode.check(comicContext.comicInfo.isSupportScrollMode() ? R.id.rb_scroll :
                                comicContext.comicInfo.isSupportNormalMode() ? R.id.rb_normal : R.id.rb_page);
                    }
                    topBinding.rgReadScreen.check(info.screenMode == 1 ? R.id.rb_landscape : R.id.rb_vertical);
                }, throwable -> {
                    // With no history record, portrait is used, along with the first supported
                    // mode. Scroll is the final fallback even when no mode is flagged.
                    topBinding.rgReadScreen.check(R.id.rb_vertical);

                    topBinding.rgReadMode.check(comicContext.comicInfo.isSupportScrollMode() ? R.id.rb_scroll :
                            comicContext.comicInfo.isSupportNormalMode() ? R.id.rb_normal : comicContext.comicInfo.isSupportPageMode() ? R.id.rb_page : R.id.rb_scroll);
                });
    }

    private void loadComicContext() {
        // The context is shared per comicId, so another screen on the same comic may already hold
        // its data. loadAll answers through the listener methods below.
        comicContext = ComicContextManager.getOrCreate(comicId);
        comicContext.addListener(this);
        comicContext.loadAll();
    }


    @Override
    public void comicInfoSuccess() {
        // The callback may arrive before chapters exist. Only a full result enables the mode
        // buttons and resolves the current chapter.
        if (comicContext.comicInfo == null || comicContext.chapters == null || comicContext.chapters.size() == 0) {
            return;
        }

        // Mode buttons the comic does not support are disabled.
        topBinding.rbScroll.setEnabled(comicContext.comicInfo.isSupportScrollMode());
        topBinding.rbNormal.setEnabled(comicContext.comicInfo.isSupportNormalMode());
        topBinding.rbPage.setEnabled(comicContext.comicInfo.isSupportPageMode());

        initChapterList();

        refChapter();
        initFav();
    }

    @Override
    public void contextError(Throwable throwable) {

    }

    @Override
    public void dbRecordSuccess() {
        // Runs when saved reading records are ready. A different current chapter in the context
        // means a chapter was opened that is not the recorded one, so it is recorded as opened at
        // the start.
        if (comicContext == null) return;

        if (comicContext.currentChapterId != chapterId) {
            CdbHelper.getInstance().chapterLooking(comicContext.findChapter(chapterId), 0, 0);
        } else {
            for (ChapterLookedInfo info : comicContext.chapterLookedInfos) {
                if (chapterId == info.chapterId) {
                    lookedInfo = info;
                    // The restore needs the image width from a loaded chapter. The saved offset is
                    // scaled back to screen pixels: offset 400 with imageW 800 on a 1080-wide
                    // screen gives 400 * 1080 / 800 = 540.
                    if (imageW != 0) {
                        setImagePosition((int) info.lastChapterReadPosition, (int) (info.lastChapterReadOffset * mScreenWidth / imageW));
                    }
                    break;
                }
            }
        }
    }

    @SuppressLint("CheckResult")
    private void initFav() {
        // The footer's favourite button is skipped until the context knows the user's relation to
        // this comic.
        if (comicContext == null || comicContext.comicUser == null) return;

        ((TextView) ((footView.findViewById(R.id.txt_like)))).setText(binding.getRoot().getResources().getString(comicContext.comicUser.isFav ? R.string.in_chapter_faved : R.string.in_chapter_fav));
        ((TextView) ((footView.findViewById(R.id.txt_like)))).setCompoundDrawablesWithIntrinsicBounds(null, binding.getRoot().getResources().getDrawable(comicContext.comicUser.isFav ? R.mipmap.icon_favorite_read_checked : R.mipmap.icon_favorite_read_unchecked), null, null);
        ((TextView) ((footView.findViewById(R.id.txt_like)))).setOnClickListener(v -> {
            // The local flag and footer label change only when the server answers code 1. The fav
            // and like events are posted after any answer, including a failed code.
            if (comicContext.comicUser.isFav) {
                UserManager.getInstance().unfavComic(String.valueOf(comicContext.comicId))
                        .compose(RxUtils.observableWithLifecycle(bindToLifecycle()))
                        .subscribe((Consumer<Code>) code -> {
                            ToastUtils.showShort(code.msg);
                            if (code.code == 1) {
                                comicContext.comicUser.isFav = false;
                                ((TextView) (footView.findViewById(R.id.txt_like))).setText(binding.getRoot().getResources().getString(comicContext.comicUser.isFav ? R.string.in_chapter_faved : R.string.in_chapter_fav));
                                ((TextView) (footView.findViewById(R.id.txt_like))).setCompoundDrawablesWithIntrinsicBounds(null, binding.getRoot().getResources().getDrawable(comicContext.comicUser.isFav ? R.mipmap.icon_favorite_read_checked : R.mipmap.icon_favorite_read_unchecked), null, null);

                            }
                            EventBus.getDefault().post(new Event.EventFav());
                            EventBus.getDefault().post(new Event.EventLike(comicContext.comicId, false));
                        }, (Consumer<Throwable>) throwable -> ToastUtils.showShort(R.string.check_network));
            } else {
                UserManager.getInstance().favComic(String.valueOf(comicContext.comicId))
                        .compose(RxUtils.observableWithLifecycle(bindToLifecycle()))
                        .subscribe((Consumer<Code>) code -> {
                            ToastUtils.showShort(code.msg);
                            if (code.code == 1) {
                                comicContext.comicUser.isFav = true;
                                ((TextView) (footView.findViewById(R.id.txt_like))).setText(binding.getRoot().getResources().getString(comicContext.comicUser.isFav ? R.string.in_chapter_faved : R.string.in_chapter_fav));
                                ((TextView) (footView.findViewById(R.id.txt_like))).setCompoundDrawablesWithIntrinsicBounds(null, binding.getRoot().getResources().getDrawable(comicContext.comicUser.isFav ? R.mipmap.icon_favorite_read_checked : R.mipmap.icon_favorite_read_unchecked), null, null);

                            }
                            EventBus.getDefault().post(new Event.EventFav());
                            EventBus.getDefault().post(new Event.EventLike(comicContext.comicId, true));
                        }, (Consumer<Throwable>) throwable -> ToastUtils.showShort(R.string.check_network));
            }
        });
    }

    /**
     * Nothing opens until the context has at least one chapter. The adapter is refreshed first so
     * the list shows current read state.
     */
    public void showChapterList() {
        if (comicContext == null) return;
        if (comicContext.chapters == null) return;
        if (comicContext.chapters.size() <= 0) return;

        menuAdapter.update(comicContext.chapters);

        topBinding.flChapterList.setVisibility(View.VISIBLE);
        isShowChapterList = true;
        // Opening the list closes the settings panel, mirroring the settings button, which closes
        // the list.
        if (isSetting) toggleSetting();
    }

    public void hideChapterList() {
        topBinding.flChapterList.setVisibility(View.GONE);
        isShowChapterList = false;
    }

    public void initChapterList() {

        // Tapping the backdrop hides the panel directly. isShowChapterList stays as it was.
        topBinding.flChapterList.setOnClickListener(v -> topBinding.flChapterList.setVisibility(View.GONE));

        // This empty list is the adapter's starting data, and the decoration below reads its size.
        List<ChapterJson> chapterList = new ArrayList<>();

        GridLayoutManager managers = new GridLayoutManager(this, 4);
        managers.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return 1;
            }
        });
        topBinding.rlvChapterList.setLayoutManager(managers);
        // comicInfoSuccess can run again after the context reloads. Removing the old decoration
        // stops spacing from stacking on each rebuild.
        if (topBinding.rlvChapterList.getItemDecorationCount() > 0) topBinding.rlvChapterList.removeItemDecorationAt(0);
        topBinding.rlvChapterList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int position = parent.getChildAdapterPosition(view);

                outRect.top = SizeUtils.dp2px(10);

                // Left gaps step up by column: none in the first, then 3, 5 and 7 passed to
                // SizeUtils.dp2px.
                switch (position % 4) {
                    case 0:
                        break;
                    case 1:
                        outRect.left = SizeUtils.dp2px(3);
                        break;
                    case 2:
                        outRect.left = SizeUtils.dp2px(5);
                        break;
                    case 3:
                        outRect.left = SizeUtils.dp2px(7);
                        break;
                    default:
                        break;
                }

                // A row is position / 4. The row equal to size / 4 gets a bottom gap: with 10
                // entries that is row 2, holding positions 8 and 9.
                if (position / 4 == chapterList.size() / 4) {
                    outRect.bottom = SizeUtils.dp2px(10);
                }

            }
        });
        // Chapter picks go through the tip check like the prev/next buttons, so a tip dialog may
        // come before the switch.
        topBinding.rlvChapterList.setAdapter(menuAdapter = new MenuAdapter(chapterList, comicContext, position -> {
            hideChapterList();

            checkNoTipsAndShow(menuAdapter.getData(position).id);
        }));

        menuAdapter.update(comicContext.chapters);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);

        // The list supports pinch zoom. Its footer holds prev/next buttons and the favourite
        // button set up in initFav.
        binding.rlv.setEnableScale(true);
        binding.rlv.setLayoutManager(layoutManager);

        verticalAdapter = new VerticalAdapter(images);
        EasyHeaderFooterAdapter adapter = new EasyHeaderFooterAdapter(verticalAdapter);
        footView = new ReadFootView(this);
        footView.findViewById(R.id.btn_prev).setOnClickListener(view -> prevChapter());
        footView.findViewById(R.id.btn_next).setOnClickListener(view -> nextChapter());
        ScreenAdapterTools.getInstance().loadView(footView);
        adapter.setFooter(footView);

        binding.rlv.setAdapter(adapter);
        // Raw taps from the zoomable list go to the thirds-based router, just as the ViewPager's
        // taps do.
        binding.rlv.setTouchListener((float x, float y) -> touch(x, y));
        recycleViewUtils = new RecycleViewUtils().getInstance(binding.rlv);

        binding.rlv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // The first callback is skipped, so the initial layout pass does not hide the menu
                // or overwrite the saved position before it is restored.
                if (isFirst) {
                    isFirst = false;
                    return;
                }
                hideTopNav();
                recycleViewUtils.saveScrollPosition();

                // Preloading runs only when the top item changes, not on every pixel of scrolling.
                if (recycleViewUtils.position != currentPosition) {
                    preLoadImages(recycleViewUtils.position);
                }
                currentPosition = recycleViewUtils.position;
                // Screen-pixel offset is converted to image-width units: topOffset 540 with imageW
                // 800 on a 1080-wide screen stores 540 * 800 / 1080 = 400.
                offsetH = recycleViewUtils.topOffset * imageW / mScreenWidth;
                if (currentChapter != null)
                    CdbHelper.getInstance().chapterLooking(currentChapter, currentPosition, offsetH);
                navBinding.seekChapterIndex.setProgress(currentPosition);
            }
        });


        binding.viewPager.setAdapter(horizontalAdapter = new HorizontalAdapter());

        binding.viewPager.setTouchListener((float x, float y) -> touch(x, y));
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                // While dragging, a zero pixel offset means the pager did not move. The drag is
                // then turned into a left tap for items 0 and 1 and a right tap otherwise, so the
                // chapter change in clickLeft and clickRight can run.
                if (isDragPage && i1 == 0) {
                    if (i <= 1) {
                        clickLeft();
                    } else {
                        clickRight();
                    }
                }
            }

            @Override
            public void onPageSelected(int i) {
                // Normal mode keeps ViewPager order. Page mode mirrors it: with 10 images, item 0
                // is image 9.
                if (readMode == 4) {
                    currentPosition = i;
                } else {
                    currentPosition = images.size() - 1 - i;
                }
                navBinding.seekChapterIndex.setProgress(currentPosition);
                // Pages always start at the top, so no offset is stored.
                offsetH = 0;

                if (currentChapter != null)
                    CdbHelper.getInstance().chapterLooking(currentChapter, currentPosition, 0);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
                // State 1 is ViewPager's dragging state.
                isDragPage = i == 1;
            }
        });

    }

    private boolean preLoadImages(int position) {
        LogUtils.e(position);
        // Fetches the next two images (position + 1 and + 2) through the shared Picasso instance
        // so they are cached before they scroll in. Indices past the adapter's item count are
        // skipped.
        for (int i = position+1; i <= position + 2; i++) {
            if (!integerSet.contains(i) && verticalAdapter != null && verticalAdapter.getItemCount() > i) {
                HttpManager.getInstance()
                        .getPicasso().load(verticalAdapter.getData(i).url)
                        .into(target);
            }
        }
        return true;

    }
    /**
     * The callbacks do nothing because the load only warms the cache. The target is held in a
     * field because Picasso keeps only a weak reference to targets.
     */
    public Target target = new Target() {
        @Override
        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {

        }

        @Override
        public void onBitmapFailed(Exception e, Drawable errorDrawable) {

        }

        @Override
        public void onPrepareLoad(Drawable placeHolderDrawable) {

        }
    };

    public void touch(float x, float y) {
        // The centre is tested first. A tap in the middle column but outside the middle row hits
        // no zone and is ignored.
        if (mCenterRect.contains(x, y)) {
            clickCenter();
        } else if (mRightRect.contains(x, y)) {
            clickRight();
        } else if (mLeftRect.contains(x, y)) {
            clickLeft();
        }
    }

    private void hideTopNav() {
        // The exit animation runs only when the bars are showing, so repeated calls on scroll
        // don't replay it.
        if (topBinding.top.getVisibility() == View.GONE) {
            return;
        }

        topBinding.top.startAnimation(mTopOutAnim);
        navBinding.nav.startAnimation(mBottomOutAnim);
        setVisiable(View.GONE, topBinding.top, navBinding.nav);
    }


    private void clickCenter() {
        if (topBinding.top.getVisibility() == View.VISIBLE) {
            hideTopNav();
        } else {
            // The settings panel is closed before the bars return, so they never show together.
            if (isSetting) {
                toggleSetting();
            }
            showTopNav();
        }
    }

    private void clickRight() {
        // Side taps turn pages only in the ViewPager modes; scroll mode ignores them.
        if (binding.viewPager.getVisibility() == View.VISIBLE) {
            int i = binding.viewPager.getCurrentItem() + 1;
            binding.viewPager.setCurrentItem(i, true);
            // Moving past the last item leaves the chapter. In normal mode that is the next
            // chapter; in page mode the last item is the first image, so it is the previous one.
            if (i > images.size() - 1) {
                if (readMode == 4) {
                    nextChapter();
                } else {
                    prevChapter();
                }
            }
            // A page turn closes an open settings panel; otherwise it hides the bars.
            if (isSetting) {
                toggleSetting();
            } else {
                hideTopNav();
            }
        }
    }

    private void clickLeft() {
        if (binding.viewPager.getVisibility() == View.VISIBLE) {
            int i = binding.viewPager.getCurrentItem() - 1;
            binding.viewPager.setCurrentItem(i, true);
            // Mirror of clickRight: going before item 0 means the previous chapter in normal mode,
            // and the next one in page mode, where item 0 is the last image.
            if (i < 0) {
                if (readMode == 4) {
                    prevChapter();
                } else {
                    nextChapter();
                }
            }
            if (isSetting) {
                toggleSetting();
            } else {
                hideTopNav();
            }
        }
    }


    /**
     * Finds chapterId in the context's ordered chapter list and takes its neighbours. The first
     * chapter has no previous one and the last has no next one. If the id is not found, all three
     * stay null and nothing loads.
     */
    private void refChapter() {
        currentChapter = null;
        prevChapter = null;
        nextChapter = null;

        for (int i = 0; i < comicContext.chapters.size(); i++) {
            if (comicContext.chapters.get(i).id == chapterId) {
                currentChapter = comicContext.chapters.get(i);
                if (i != 0) {
                    prevChapter = comicContext.chapters.get(i - 1);
                }
                if (i != comicContext.chapters.size() - 1) {
                    nextChapter = comicContext.chapters.get(i + 1);
                }
                break;
            }
        }

        topBinding.txtChapterName.setText(currentChapter != null ? currentChapter.name : getString(R.string.reading));

        if (currentChapter != null) {
            // A chapter with an external link only shows a warning dialog offering to open it; no
            // images are requested.
            if (currentChapter.openUrl != null) {
                if (warnDialog == null) {
                    warnDialog = new WarnDialog(this);
                }
                warnDialog.showMessage(getString(R.string.warn), currentChapter.openUrl.text, v -> warnDialog.dismiss(), v -> {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(currentChapter.openUrl.url));
                    startActivity(intent);
                    warnDialog.dismiss();
                });
            } else {
                getChapterImages();
            }
        }
    }

    @SuppressLint("CheckResult")
    private void getChapterImages() {

        // The stat call records a view of this chapter before the image request is sent.
        StatManage.recordStat(String.valueOf(comicId), String.valueOf(chapterId), 2);
        // The last argument asks the server to auto-buy, as "1" or "0", from the per-comic
        // preference "AUTO_BUY" + comicId.
        ApiManager.requestWithIndex(3, DataConsole.chapterReadApi, (Throwable throwable) -> {
        }, String.valueOf(comicId), String.valueOf(chapterId), SPUtils.getInstance().getBoolean("AUTO_BUY" + comicId, false) ? "1" : "0")
                .compose(RxUtils.observableSchedulers()).subscribe((Object object) -> {
                    if (object instanceof ChapterReadJson) {
                        ChapterReadJson chapterReadJson = (ChapterReadJson) object;
                        // An empty or missing image list leaves the previous images and seek range
                        // in place; the lock state below is still applied.
                        if (chapterReadJson.images != null && chapterReadJson.images.size() > 0) {
                            List<ChapterImageJson> chapterImageJsons = ((ChapterReadJson) object).images;

                            for (ChapterImageJson imageJson : chapterImageJsons) {
                                // Already downloaded images are shown from local file URIs instead
                                // of the network.
                                if (imageJson.isFileExist(comicId, chapterId)) {
                                    imageJson.url = AndPermission.getFileUri(this, imageJson.file(comicId, chapterId)).toString();
                                }
                            }

                            // The first image's width sets the reference used by every offset
                            // conversion.
                            imageW = chapterImageJsons.get(0).width;
                            verticalAdapter.update(chapterImageJsons);

                            integerSet.clear();
                            horizontalAdapter.update(chapterImageJsons);
                            // The maximum is the image count, so the seek bar spans 0 to that
                            // count.
                            navBinding.seekChapterIndex.setMax(chapterImageJsons.size());

                            comicContext.refreshProgress();
                            footView.loadRecommend(comicId);
                        }
                        // A locked chapter shows the purchase dialog with the server's buy data.
                        // An unlocked answer closes any open one, after clearing
                        // shouldFinishOnDismiss.
                        if (((ChapterReadJson) object).isLock) {
                            if (lockWindow == null) {
                                lockWindow = new LockDialog(this);
                            }
                            lockWindow.bindBuyData(comicId, chapterReadJson.id, ((ChapterReadJson) object).buyData);
                            if (!lockWindow.isShowing()) {
                                lockWindow.show();
                            }
                        } else {
                            if (lockWindow != null && lockWindow.isShowing()) {
                                lockWindow.shouldFinishOnDismiss = false;
                                lockWindow.dismiss();
                            }
                        }

                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    HttpErrorHandle.handleError(throwable);
                }, () -> {
                });

    }

    private void showTopNav() {
        topBinding.top.startAnimation(mTopInAnim);
        navBinding.nav.startAnimation(mBottomInAnim);
        setVisiable(View.VISIBLE, topBinding.top, navBinding.nav);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // The status bar is made transparent while the menus are showing.
            BarUtils.transparentStatusBar(this);
        }
    }


    private void showTip() {

        // Each mode's hint image shows only the first time that mode is chosen. A flag under the
        // preference file "CONFIG_READ_MODE" records that it has been shown.
        if (readMode == 1 && !SPUtils.getInstance("CONFIG_READ_MODE").getBoolean("SHOW_READ_MODE_SCROLL_TIP")) {
            SPUtils.getInstance("CONFIG_READ_MODE").put("SHOW_READ_MODE_SCROLL_TIP", true);
            binding.readTip.setVisibility(View.VISIBLE);
            binding.readTip.setImageResource(R.mipmap.tip_scroll);
        }
        if (readMode == 4 && !SPUtils.getInstance("CONFIG_READ_MODE").getBoolean("READ_MODE_HORIZONTAL")) {
            SPUtils.getInstance("CONFIG_READ_MODE").put("READ_MODE_HORIZONTAL", true);
            binding.readTip.setVisibility(View.VISIBLE);
            binding.readTip.setImageResource(R.mipmap.tip_normal);
        }
        if (readMode == 2 && !SPUtils.getInstance("CONFIG_READ_MODE").getBoolean("READ_MODE_JP")) {
            SPUtils.getInstance("CONFIG_READ_MODE").put("READ_MODE_JP", true);
            binding.readTip.setVisibility(View.VISIBLE);
            binding.readTip.setImageResource(R.mipmap.tip_page);
        }
    }

    private void nextChapter() {
        // At either end of the chapter list a toast is shown instead of navigating.
        if (nextChapter == null) {
            ToastUtils.showShort(getResources().getString(R.string.no_next_chapter));
        } else {
            checkNoTipsAndShow(nextChapter.id);
        }
    }

    private void prevChapter() {
        if (prevChapter == null) {
            ToastUtils.showShort(getResources().getString(R.string.no_prev_chapter));
        } else {
            checkNoTipsAndShow(prevChapter.id);
        }
    }

    public void checkNoTipsAndShow(int targetChapterId) {
        // Ids the context does not know are ignored. Chapters without tips switch at once.
        ChapterJson chapterJson = comicContext.findChapter(targetChapterId);

        if (chapterJson == null) return;
        if (chapterJson.tips == null) {
            skipChapter(targetChapterId);
            return;
        }
        CdbHelper.getInstance().isComicNoTip(comicId)
                .compose(RxUtils.singleSchedulers())
                .subscribe((Boolean aBoolean) -> {
                    // A true result means tips are turned off for this comic. If the lookup fails,
                    // the dialog is shown as though tips were on.
                    if (aBoolean) {
                        skipChapter(targetChapterId);
                    } else {
                        tipChapterId = targetChapterId;
                        // The dialog is built once. Its confirm callback reads tipChapterId, so
                        // later calls reuse it with a new target.
                        if (tipDialog == null) {
                            tipDialog = new ReadTipDialog(this, v -> {
                                tipDialog.dismiss();
                                skipChapter(tipChapterId);
                            });
                        }
                        tipDialog.showTip(comicId, chapterJson);
                    }
                }, (Throwable throwable) -> {
                    tipChapterId = targetChapterId;
                    if (tipDialog == null) {
                        tipDialog = new ReadTipDialog(this, v -> {
                            tipDialog.dismiss();
                            skipChapter(tipChapterId);
                        });
                    }
                    tipDialog.showTip(comicId, chapterJson);
                });

    }


    private void skipChapter(int targetChapterId) {
        // chapterId has to change before refChapter, which looks chapters up by it. The new
        // chapter is then recorded as read from its start.
        chapterId = targetChapterId;
        refChapter();
        if (currentChapter != null) {
            CdbHelper.getInstance().chapterLooking(currentChapter, 0, 0);
        }
    }

    private void showPageMode() {
        binding.viewPager.setVisibility(View.VISIBLE);
        binding.rlv.setVisibility(View.GONE);
        if (horizontalAdapter != null) {
            // Page mode sets the adapter to descending order and maps position p to item size - 1
            // - p: with 10 images, position 2 opens item 7.
            horizontalAdapter.setAsc(false);
        }

        if (currentPosition != -1) {
            binding.viewPager.setCurrentItem(images.size() - 1 - currentPosition);
        }
    }

    private void showNormalMode() {
        binding.viewPager.setVisibility(View.VISIBLE);
        binding.rlv.setVisibility(View.GONE);
        if (horizontalAdapter != null) {
            horizontalAdapter.setAsc(true);
        }

        if (currentPosition != -1) {
            binding.viewPager.setCurrentItem(currentPosition);
        }
    }

    private void showScrollMode() {
        binding.viewPager.setVisibility(View.GONE);
        binding.rlv.setVisibility(View.VISIBLE);

        if (currentPosition != -1) {
            ((LinearLayoutManager) binding.rlv.getLayoutManager()).scrollToPositionWithOffset(currentPosition, 0);
        }
    }

    private void resetScreenSize() {
        int screenHeight = ScreenUtils.getScreenHeight();
        mScreenWidth = ScreenUtils.getScreenWidth();

        // Integer thirds of the screen: on 1080x1920 the centre spans x 360–720 and y 640–1280,
        // left covers x 0–360 and right covers x 720–1080, all at full height.
        mCenterRect = new RectF(mScreenWidth / 3, screenHeight / 3, mScreenWidth * 2 / 3, screenHeight * 2 / 3);
        mLeftRect = new RectF(0, 0, mScreenWidth / 3, screenHeight);
        mRightRect = new RectF(mScreenWidth * 2 / 3, 0, mScreenWidth, screenHeight);
    }

    public void toggleSetting() {
        // Only the panel's visibility follows the flag; callers also use it to close the panel on
        // page turns and menu toggles.
        isSetting = !isSetting;

        topBinding.rlSetting.setVisibility(isSetting ? View.VISIBLE : View.GONE);

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Tap zones and image sizing depend on the screen's size, so both are rebuilt before the
        // mode rules are applied again.
        resetScreenSize();
        if (verticalAdapter != null) {
            verticalAdapter.resetScreen();
        }
        resetReadMode();
    }

    public void setImagePosition(int pro, int offset) {
        // Progress equal to the image count is moved back to the last image. In page mode the
        // index is mirrored: progress 2 of 10 items selects item 7.
        if (pro == images.size()) pro = pro - 1;
        if (readMode == 1) ((LinearLayoutManager) binding.rlv.getLayoutManager()).scrollToPositionWithOffset(pro, offset);
        else if (readMode == 4) binding.viewPager.setCurrentItem(pro, false);
        else binding.viewPager.setCurrentItem(horizontalAdapter.getCount() - 1 - pro, false);
    }

    public void resetReadMode() {
        // Landscape forces scroll mode and locks all mode buttons. Checking the scroll button
        // fires the group listener, which sets readMode to 1 and saves it for the comic. Portrait
        // turns each button on again only if the comic supports that mode.
        if (screen == 1) {
            topBinding.rbScroll.setChecked(true);
            showScrollMode();
            topBinding.rgReadMode.setEnabled(false);
            topBinding.rbPage.setEnabled(false);
            topBinding.rbScroll.setEnabled(false);
            topBinding.rbNormal.setEnabled(false);
        } else if (comicContext != null && comicContext.comicInfo != null) {
            topBinding.rbScroll.setEnabled(comicContext.comicInfo.isSupportScrollMode());
            topBinding.rbNormal.setEnabled(comicContext.comicInfo.isSupportNormalMode());
            topBinding.rbPage.setEnabled(comicContext.comicInfo.isSupportPageMode());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateRefGold(Event.EventRefGold refGold) {
        if (refGold != null) {
            ToastUtils.showShort("ReadAty_updateRefGold");
            // The cached chapter response is dropped under the same key fields as the request
            // (index 3, comic and chapter), so the reload fetches fresh lock and image data. The
            // context is then reset and reloaded, which updates the chapters and saved records.
            ApiManager.clearCache(ApiManager.buildCacheKey(3, DataConsole.chapterReadApi.methodName, String.valueOf(comicId), String.valueOf(chapterId)));
            getChapterImages();
            comicContext.reset();
            comicContext.loadAll();

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateUnlock(Event.UnlockEvent unlockEvent) {
        // Only an unlock for the chapter on screen triggers the reload; unlocks for other chapters
        // are ignored.
        if (unlockEvent != null && unlockEvent.chapterId == chapterId) {
            ApiManager.clearCache(ApiManager.buildCacheKey(3, DataConsole.chapterReadApi.methodName, String.valueOf(comicId), String.valueOf(chapterId)));
            getChapterImages();
            comicContext.reset();
            comicContext.loadAll();
        }
    }

}

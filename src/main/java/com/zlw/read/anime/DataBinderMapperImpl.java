/*
 * Turns this module's 42 layouts into data binding objects by moving between three keys: the
 * resource layout id, a local id from 1 to 42, and the root view's tag string of the form
 * layout/<name>_0. A static SparseIntArray turns a resource id into a local id. A switch on that
 * local id checks the root view's tag and constructs the matching binding class, and a lazily
 * built HashMap turns a tag back into a resource id. A second small table names binding variable
 * ids, and collectDependencies lists seven further mappers from other modules. All tables are
 * filled once, in static initializers.
 */
package com.zlw.read.anime;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zlw.read.anime.databinding.ActivityAboutBindingImpl;
import com.zlw.read.anime.databinding.ActivityAnimeDetailBindingImpl;
import com.zlw.read.anime.databinding.ActivityEditUserBindingImpl;
import com.zlw.read.anime.databinding.ActivityFeedbackBindingImpl;
import com.zlw.read.anime.databinding.ActivityFmContainerBindingImpl;
import com.zlw.read.anime.databinding.ActivityGoldLogBindingImpl;
import com.zlw.read.anime.databinding.ActivityMainBindingImpl;
import com.zlw.read.anime.databinding.ActivityNewFeedbackBindingImpl;
import com.zlw.read.anime.databinding.ActivityPayBindingImpl;
import com.zlw.read.anime.databinding.ActivityRankBindingImpl;
import com.zlw.read.anime.databinding.ActivityReadBindingImpl;
import com.zlw.read.anime.databinding.ActivityReadNewBindingImpl;
import com.zlw.read.anime.databinding.ActivitySearchBindingImpl;
import com.zlw.read.anime.databinding.ActivityVipBindingImpl;
import com.zlw.read.anime.databinding.ActivityWebBindingImpl;
import com.zlw.read.anime.databinding.FmChapterDlDetailBindingImpl;
import com.zlw.read.anime.databinding.FmChapterSelectBindingImpl;
import com.zlw.read.anime.databinding.FmDownloadBindingImpl;
import com.zlw.read.anime.databinding.FragmentDetailBindingImpl;
import com.zlw.read.anime.databinding.FragmentEmailForgotPwdBindingImpl;
import com.zlw.read.anime.databinding.FragmentEmailForgotSetpwdBindingImpl;
import com.zlw.read.anime.databinding.FragmentEmailForgotVerificationBindingImpl;
import com.zlw.read.anime.databinding.FragmentEmailLoginBindingImpl;
import com.zlw.read.anime.databinding.FragmentEmailRegisterBindingImpl;
import com.zlw.read.anime.databinding.FragmentEmailRegisterVerificationBindingImpl;
import com.zlw.read.anime.databinding.FragmentLoginBindingImpl;
import com.zlw.read.anime.databinding.FragmentTabBindingImpl;
import com.zlw.read.anime.databinding.FragmentUserBindingImpl;
import com.zlw.read.anime.databinding.ItemCategoryTopBindingImpl;
import com.zlw.read.anime.databinding.ItemChapterDlDetailBindingImpl;
import com.zlw.read.anime.databinding.ItemChapterImageBindingImpl;
import com.zlw.read.anime.databinding.ItemChapterSelectBindingImpl;
import com.zlw.read.anime.databinding.ItemCoverLoadBindingImpl;
import com.zlw.read.anime.databinding.ItemDetailChapterBindingImpl;
import com.zlw.read.anime.databinding.ItemMenuChapterBindingImpl;
import com.zlw.read.anime.databinding.ItemPayCoinsBindingImpl;
import com.zlw.read.anime.databinding.ItemPayVipBindingImpl;
import com.zlw.read.anime.databinding.ItemPaymentBindingImpl;
import com.zlw.read.anime.databinding.ItemSearchWordsBindingImpl;
import com.zlw.read.anime.databinding.LayoutImagesItemBindingImpl;
import com.zlw.read.anime.databinding.LayoutReadNavBindingImpl;
import com.zlw.read.anime.databinding.LayoutReadTopBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Instances hold no state of their own: every lookup goes through the static tables, so any number
 * of instances behave alike.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout ids run from 1 to 42 with no gaps, in the same order as the lookup entries. 0 is
   * never used because SparseIntArray.get returns 0 for a missing key, and getDataBinder treats
   * any value not above 0 as a layout it does not own. A new layout needs a new constant here, an
   * entry in both layout lookups and a case in the switch.
   */
  public static final int LAYOUT_ACTIVITYABOUT = 1;

  public static final int LAYOUT_ACTIVITYANIMEDETAIL = 2;

  public static final int LAYOUT_ACTIVITYEDITUSER = 3;

  public static final int LAYOUT_ACTIVITYFEEDBACK = 4;

  public static final int LAYOUT_ACTIVITYFMCONTAINER = 5;

  public static final int LAYOUT_ACTIVITYGOLDLOG = 6;

  public static final int LAYOUT_ACTIVITYMAIN = 7;

  public static final int LAYOUT_ACTIVITYNEWFEEDBACK = 8;

  public static final int LAYOUT_ACTIVITYPAY = 9;

  public static final int LAYOUT_ACTIVITYRANK = 10;

  public static final int LAYOUT_ACTIVITYREAD = 11;

  public static final int LAYOUT_ACTIVITYREADNEW = 12;

  public static final int LAYOUT_ACTIVITYSEARCH = 13;

  public static final int LAYOUT_ACTIVITYVIP = 14;

  public static final int LAYOUT_ACTIVITYWEB = 15;

  public static final int LAYOUT_FMCHAPTERDLDETAIL = 16;

  public static final int LAYOUT_FMCHAPTERSELECT = 17;

  public static final int LAYOUT_FMDOWNLOAD = 18;

  public static final int LAYOUT_FRAGMENTDETAIL = 19;

  public static final int LAYOUT_FRAGMENTEMAILFORGOTPWD = 20;

  public static final int LAYOUT_FRAGMENTEMAILFORGOTSETPWD = 21;

  public static final int LAYOUT_FRAGMENTEMAILFORGOTVERIFICATION = 22;

  public static final int LAYOUT_FRAGMENTEMAILLOGIN = 23;

  public static final int LAYOUT_FRAGMENTEMAILREGISTER = 24;

  public static final int LAYOUT_FRAGMENTEMAILREGISTERVERIFICATION = 25;

  public static final int LAYOUT_FRAGMENTLOGIN = 26;

  public static final int LAYOUT_FRAGMENTTAB = 27;

  public static final int LAYOUT_FRAGMENTUSER = 28;

  public static final int LAYOUT_ITEMCATEGORYTOP = 29;

  public static final int LAYOUT_ITEMCHAPTERDLDETAIL = 30;

  public static final int LAYOUT_ITEMCHAPTERIMAGE = 31;

  public static final int LAYOUT_ITEMCHAPTERSELECT = 32;

  public static final int LAYOUT_ITEMCOVERLOAD = 33;

  public static final int LAYOUT_ITEMDETAILCHAPTER = 34;

  public static final int LAYOUT_ITEMMENUCHAPTER = 35;

  public static final int LAYOUT_ITEMPAYCOINS = 36;

  public static final int LAYOUT_ITEMPAYVIP = 37;

  public static final int LAYOUT_ITEMPAYMENT = 38;

  public static final int LAYOUT_ITEMSEARCHWORDS = 39;

  public static final int LAYOUT_LAYOUTIMAGESITEM = 40;

  public static final int LAYOUT_LAYOUTREADNAV = 41;

  /**
   * The highest local id equals the layout count, 42, which is also the initial capacity given to
   * both layout lookup tables.
   */
  public static final int LAYOUT_LAYOUTREADTOP = 42;

  /**
   * Maps a resource layout id from R.layout to the local constant above, so the switch can branch
   * on small known values; each of the 42 resource ids appears once as a key.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(42);

  static {
    // Filled when the class is first initialized, before any getDataBinder call can read it. A
    // duplicate resource id key would overwrite the earlier pair and leave one binding
    // unreachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_anime_detail, LAYOUT_ACTIVITYANIMEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_user, LAYOUT_ACTIVITYEDITUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fm_container, LAYOUT_ACTIVITYFMCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gold_log, LAYOUT_ACTIVITYGOLDLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_feedback, LAYOUT_ACTIVITYNEWFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay, LAYOUT_ACTIVITYPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rank, LAYOUT_ACTIVITYRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_read, LAYOUT_ACTIVITYREAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_read_new, LAYOUT_ACTIVITYREADNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip, LAYOUT_ACTIVITYVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_chapter_dl_detail, LAYOUT_FMCHAPTERDLDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_chapter_select, LAYOUT_FMCHAPTERSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_download, LAYOUT_FMDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail, LAYOUT_FRAGMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_email_forgot_pwd, LAYOUT_FRAGMENTEMAILFORGOTPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_email_forgot_setpwd, LAYOUT_FRAGMENTEMAILFORGOTSETPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_email_forgot_verification, LAYOUT_FRAGMENTEMAILFORGOTVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_email_login, LAYOUT_FRAGMENTEMAILLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_email_register, LAYOUT_FRAGMENTEMAILREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_email_register_verification, LAYOUT_FRAGMENTEMAILREGISTERVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab, LAYOUT_FRAGMENTTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user, LAYOUT_FRAGMENTUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category_top, LAYOUT_ITEMCATEGORYTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chapter_dl_detail, LAYOUT_ITEMCHAPTERDLDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chapter_image, LAYOUT_ITEMCHAPTERIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chapter_select, LAYOUT_ITEMCHAPTERSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cover_load, LAYOUT_ITEMCOVERLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_detail_chapter, LAYOUT_ITEMDETAILCHAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_menu_chapter, LAYOUT_ITEMMENUCHAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pay_coins, LAYOUT_ITEMPAYCOINS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pay_vip, LAYOUT_ITEMPAYVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_payment, LAYOUT_ITEMPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_words, LAYOUT_ITEMSEARCHWORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_images_item, LAYOUT_LAYOUTIMAGESITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_read_nav, LAYOUT_LAYOUTREADNAV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_read_top, LAYOUT_LAYOUTREADTOP);
  }

  /**
   * Returns a new list on each call, with one mapper per dependent module, seven in all, matching
   * the capacity passed to ArrayList. The first is the base adapters mapper of the androidx data
   * binding library, and the others come from other modules of the app. Every entry is a fresh
   * instance, so the caller owns the list and its contents.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.sharesdk.onekeyshare.DataBinderMapperImpl());
    result.add(new com.zlw.anime.data.DataBinderMapperImpl());
    result.add(new com.zlw.base.DataBinderMapperImpl());
    result.add(new com.zlw.dl.DataBinderMapperImpl());
    result.add(new com.zlw.read.ui.style.DataBinderMapperImpl());
    result.add(new com.zlw.thttp.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding object for a single root view. The resource id is first turned into a local
   * id, and for an id this module does not own, the method returns null without touching the view.
   * For an owned id, the root must carry a tag equal to the one expected string for that layout,
   * or an exception is thrown. Example: R.layout.activity_pay gives local id 9, the tag
   * layout/activity_pay_0 passes, and an ActivityPayBindingImpl wrapping the view is returned.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // SparseIntArray.get yields 0 for a key it lacks, which is why the test below is > 0 and why
    // no local id is 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known to be owned here, so views of layouts
      // outside this table are never required to carry a tag.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag is reported with a RuntimeException, separate from the
        // IllegalArgumentException thrown below for a tag that is present but does not match.
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows one pattern: compare the tag to layout/<name>_0, then either construct
      // that layout's binding or throw. The lookup yields only values 1 to 42 and each has a case,
      // so an owned layout never falls through to the final null.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUT: {
          // The string literal is the receiver of equals, so a tag of any type can be compared. A
          // non-String tag, or one with a different suffix such as layout/activity_about_1, fails
          // the test and reaches the throw.
          if ("layout/activity_about_0".equals(tag)) {
            return new ActivityAboutBindingImpl(bindingComponent, view);
          }
          // The message carries the received tag so the wrong view can be identified. Because the
          // throw ends the case, no break is needed between cases.
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYANIMEDETAIL: {
          if ("layout/activity_anime_detail_0".equals(tag)) {
            return new ActivityAnimeDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_anime_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITUSER: {
          if ("layout/activity_edit_user_0".equals(tag)) {
            return new ActivityEditUserBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFMCONTAINER: {
          if ("layout/activity_fm_container_0".equals(tag)) {
            return new ActivityFmContainerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_fm_container is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGOLDLOG: {
          if ("layout/activity_gold_log_0".equals(tag)) {
            return new ActivityGoldLogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_gold_log is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWFEEDBACK: {
          if ("layout/activity_new_feedback_0".equals(tag)) {
            return new ActivityNewFeedbackBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAY: {
          if ("layout/activity_pay_0".equals(tag)) {
            return new ActivityPayBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRANK: {
          if ("layout/activity_rank_0".equals(tag)) {
            return new ActivityRankBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_rank is invalid. Received: " + tag);
        }
        // activity_read and activity_read_new are separate layouts with separate tags and binding
        // classes; equals compares whole strings, so a tag from one never matches the other's
        // case.
        case  LAYOUT_ACTIVITYREAD: {
          if ("layout/activity_read_0".equals(tag)) {
            return new ActivityReadBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_read is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREADNEW: {
          if ("layout/activity_read_new_0".equals(tag)) {
            return new ActivityReadNewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_read_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIP: {
          if ("layout/activity_vip_0".equals(tag)) {
            return new ActivityVipBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEB: {
          if ("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        case  LAYOUT_FMCHAPTERDLDETAIL: {
          if ("layout/fm_chapter_dl_detail_0".equals(tag)) {
            return new FmChapterDlDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fm_chapter_dl_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FMCHAPTERSELECT: {
          if ("layout/fm_chapter_select_0".equals(tag)) {
            return new FmChapterSelectBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fm_chapter_select is invalid. Received: " + tag);
        }
        case  LAYOUT_FMDOWNLOAD: {
          if ("layout/fm_download_0".equals(tag)) {
            return new FmDownloadBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fm_download is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDETAIL: {
          if ("layout/fragment_detail_0".equals(tag)) {
            return new FragmentDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEMAILFORGOTPWD: {
          if ("layout/fragment_email_forgot_pwd_0".equals(tag)) {
            return new FragmentEmailForgotPwdBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_email_forgot_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEMAILFORGOTSETPWD: {
          if ("layout/fragment_email_forgot_setpwd_0".equals(tag)) {
            return new FragmentEmailForgotSetpwdBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_email_forgot_setpwd is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEMAILFORGOTVERIFICATION: {
          if ("layout/fragment_email_forgot_verification_0".equals(tag)) {
            return new FragmentEmailForgotVerificationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_email_forgot_verification is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEMAILLOGIN: {
          if ("layout/fragment_email_login_0".equals(tag)) {
            return new FragmentEmailLoginBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_email_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEMAILREGISTER: {
          if ("layout/fragment_email_register_0".equals(tag)) {
            return new FragmentEmailRegisterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_email_register is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEMAILREGISTERVERIFICATION: {
          if ("layout/fragment_email_register_verification_0".equals(tag)) {
            return new FragmentEmailRegisterVerificationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_email_register_verification is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTAB: {
          if ("layout/fragment_tab_0".equals(tag)) {
            return new FragmentTabBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSER: {
          if ("layout/fragment_user_0".equals(tag)) {
            return new FragmentUserBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCATEGORYTOP: {
          if ("layout/item_category_top_0".equals(tag)) {
            return new ItemCategoryTopBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_category_top is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHAPTERDLDETAIL: {
          if ("layout/item_chapter_dl_detail_0".equals(tag)) {
            return new ItemChapterDlDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_chapter_dl_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHAPTERIMAGE: {
          if ("layout/item_chapter_image_0".equals(tag)) {
            return new ItemChapterImageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_chapter_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHAPTERSELECT: {
          if ("layout/item_chapter_select_0".equals(tag)) {
            return new ItemChapterSelectBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_chapter_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOVERLOAD: {
          if ("layout/item_cover_load_0".equals(tag)) {
            return new ItemCoverLoadBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_cover_load is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDETAILCHAPTER: {
          if ("layout/item_detail_chapter_0".equals(tag)) {
            return new ItemDetailChapterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_detail_chapter is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMENUCHAPTER: {
          if ("layout/item_menu_chapter_0".equals(tag)) {
            return new ItemMenuChapterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_menu_chapter is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAYCOINS: {
          if ("layout/item_pay_coins_0".equals(tag)) {
            return new ItemPayCoinsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_pay_coins is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAYVIP: {
          if ("layout/item_pay_vip_0".equals(tag)) {
            return new ItemPayVipBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_pay_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAYMENT: {
          if ("layout/item_payment_0".equals(tag)) {
            return new ItemPaymentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHWORDS: {
          if ("layout/item_search_words_0".equals(tag)) {
            return new ItemSearchWordsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_search_words is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTIMAGESITEM: {
          if ("layout/layout_images_item_0".equals(tag)) {
            return new LayoutImagesItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_images_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTREADNAV: {
          if ("layout/layout_read_nav_0".equals(tag)) {
            return new LayoutReadNavBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_read_nav is invalid. Received: " + tag);
        }
        // Last case, local id 42. If a layout were added to the lookup without a case, its id
        // would match no branch here and the method would return null for it.
        case  LAYOUT_LAYOUTREADTOP: {
          if ("layout/layout_read_top_0".equals(tag)) {
            return new LayoutReadTopBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_read_top is invalid. Received: " + tag);
        }
      }
    }
    // Reached for layout ids this module does not own; null tells the caller that this mapper
    // cannot build the binding.
    return null;
  }

  /**
   * Variant for a layout whose root is several views, judged by the tag of the first view. A null
   * or empty array returns null at once, before any lookup. For an owned id, a first view without
   * a tag throws as in the single-view method. There is no switch in this method, so every path
   * that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view method: an id not in the table yields 0 and skips the
    // tag check entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; the remaining elements of the array are not read.
      final Object tag = views[0].getTag();
      // A present tag is not compared against any expected string here; only its absence is
      // rejected.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: given a root view's tag string, it returns the
   * resource layout id, or 0 when the tag is null or unknown. Example: layout/fragment_tab_0
   * returns R.layout.fragment_tab, while layout/fragment_tab_1 returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning here, before InnerLayoutIdLookup is referenced, means a null tag never causes the
    // tag map to be built.
    if (tag == null) {
      return 0;
    }
    // The first access here initializes InnerLayoutIdLookup and fills its map, so the 42 string
    // keys are built only when a tag lookup is actually made.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test must come before unboxing: for a missing key, returning tmpVal directly as an
    // int would unbox null and throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name through InnerBrLookup, whose static initializer runs
   * on the first call. Ids 0 to 7 are known; any other id, such as 8 or -1, gives null, since
   * SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Holds variable names keyed by their numeric id, filled once when the class is first used.
   * Names are case-sensitive, so viewModel (2) and viewmodel (6) are distinct variables with
   * distinct ids.
   */
  private static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      // Id 0 maps to _all, the name data binding uses for a change that affects every property at
      // once rather than one variable.
      sKeys.put(0, "_all");
      sKeys.put(1, "hasNextPage");
      sKeys.put(2, "viewModel");
      sKeys.put(3, "nullData");
      sKeys.put(4, "data");
      sKeys.put(5, "url");
      sKeys.put(6, "viewmodel");
      sKeys.put(7, "user");
    }
  }

  /**
   * Holds the tag-to-resource-id map used by getLayoutId. It sits in a nested class so the map is
   * built only when that class is first touched. Each key is the same layout/<name>_0 string that
   * getDataBinder compares against, so the two places must be edited together.
   */
  private static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(42);

    static {
      // Pairs mirror the switch cases one for one. A tag spelled differently here than in the
      // matching case would let getLayoutId accept a tag that getDataBinder then rejects with
      // IllegalArgumentException.
      sKeys.put("layout/activity_about_0", R.layout.activity_about);
      sKeys.put("layout/activity_anime_detail_0", R.layout.activity_anime_detail);
      sKeys.put("layout/activity_edit_user_0", R.layout.activity_edit_user);
      sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
      sKeys.put("layout/activity_fm_container_0", R.layout.activity_fm_container);
      sKeys.put("layout/activity_gold_log_0", R.layout.activity_gold_log);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_new_feedback_0", R.layout.activity_new_feedback);
      sKeys.put("layout/activity_pay_0", R.layout.activity_pay);
      sKeys.put("layout/activity_rank_0", R.layout.activity_rank);
      sKeys.put("layout/activity_read_0", R.layout.activity_read);
      sKeys.put("layout/activity_read_new_0", R.layout.activity_read_new);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_vip_0", R.layout.activity_vip);
      sKeys.put("layout/activity_web_0", R.layout.activity_web);
      sKeys.put("layout/fm_chapter_dl_detail_0", R.layout.fm_chapter_dl_detail);
      sKeys.put("layout/fm_chapter_select_0", R.layout.fm_chapter_select);
      sKeys.put("layout/fm_download_0", R.layout.fm_download);
      sKeys.put("layout/fragment_detail_0", R.layout.fragment_detail);
      sKeys.put("layout/fragment_email_forgot_pwd_0", R.layout.fragment_email_forgot_pwd);
      sKeys.put("layout/fragment_email_forgot_setpwd_0", R.layout.fragment_email_forgot_setpwd);
      sKeys.put("layout/fragment_email_forgot_verification_0", R.layout.fragment_email_forgot_verification);
      sKeys.put("layout/fragment_email_login_0", R.layout.fragment_email_login);
      sKeys.put("layout/fragment_email_register_0", R.layout.fragment_email_register);
      sKeys.put("layout/fragment_email_register_verification_0", R.layout.fragment_email_register_verification);
      sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout/fragment_tab_0", R.layout.fragment_tab);
      sKeys.put("layout/fragment_user_0", R.layout.fragment_user);
      sKeys.put("layout/item_category_top_0", R.layout.item_category_top);
      sKeys.put("layout/item_chapter_dl_detail_0", R.layout.item_chapter_dl_detail);
      sKeys.put("layout/item_chapter_image_0", R.layout.item_chapter_image);
      sKeys.put("layout/item_chapter_select_0", R.layout.item_chapter_select);
      sKeys.put("layout/item_cover_load_0", R.layout.item_cover_load);
      sKeys.put("layout/item_detail_chapter_0", R.layout.item_detail_chapter);
      sKeys.put("layout/item_menu_chapter_0", R.layout.item_menu_chapter);
      sKeys.put("layout/item_pay_coins_0", R.layout.item_pay_coins);
      sKeys.put("layout/item_pay_vip_0", R.layout.item_pay_vip);
      sKeys.put("layout/item_payment_0", R.layout.item_payment);
      sKeys.put("layout/item_search_words_0", R.layout.item_search_words);
      sKeys.put("layout/layout_images_item_0", R.layout.layout_images_item);
      sKeys.put("layout/layout_read_nav_0", R.layout.layout_read_nav);
      // Last of the 42 entries, matching both the initial capacity passed to this HashMap and the
      // highest local layout id.
      sKeys.put("layout/layout_read_top_0", R.layout.layout_read_top);
    }
  }
}

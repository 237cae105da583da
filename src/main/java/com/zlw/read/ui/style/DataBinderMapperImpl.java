/*
 * Maps this module's layout resources to their binding classes so the data binding runtime can
 * build a binding object from an inflated view. A resource id is first turned into a local number
 * from 1 to 46 through INTERNAL_LAYOUT_ID_LOOKUP. The switch in getDataBinder then branches on
 * that number, checks the root view's tag string and constructs the matching binding
 * implementation. getLayoutId goes the other way, from a tag string to a resource id, through
 * InnerLayoutIdLookup, and convertBrIdToString turns a binding variable id into its name through
 * InnerBrLookup. All tables are static and filled once in static initializers, and layouts not in
 * them yield null or 0; collectDependencies names the mappers of four other packages.
 */
package com.zlw.read.ui.style;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zlw.read.ui.style.databinding.ItemCarouselAds50BindingImpl;
import com.zlw.read.ui.style.databinding.ItemCarouselAds51BindingImpl;
import com.zlw.read.ui.style.databinding.ItemContainerSilde110BindingImpl;
import com.zlw.read.ui.style.databinding.ItemCoverBannerBindingImpl;
import com.zlw.read.ui.style.databinding.ItemCoverHorizontal13BindingImpl;
import com.zlw.read.ui.style.databinding.ItemCoverHorizontalInfo3BindingImpl;
import com.zlw.read.ui.style.databinding.ItemCoverHorizontalSmall4BindingImpl;
import com.zlw.read.ui.style.databinding.ItemCoverSelectBindingImpl;
import com.zlw.read.ui.style.databinding.ItemCoverVerticalBigScroll11BindingImpl;
import com.zlw.read.ui.style.databinding.ItemCoverVerticalBigScroll12BindingImpl;
import com.zlw.read.ui.style.databinding.ItemCoverVerticalBigWeightBindingImpl;
import com.zlw.read.ui.style.databinding.ItemCoverVerticalFav21BindingImpl;
import com.zlw.read.ui.style.databinding.ItemCoverVerticalInfoBindingImpl;
import com.zlw.read.ui.style.databinding.ItemCoverVerticalMidScrollBindingImpl;
import com.zlw.read.ui.style.databinding.ItemCoverVerticalMidWeight5BindingImpl;
import com.zlw.read.ui.style.databinding.ItemCoverVerticalSmallScrollBindingImpl;
import com.zlw.read.ui.style.databinding.ItemCoverVerticalSmallWeightBindingImpl;
import com.zlw.read.ui.style.databinding.ItemHistory22BindingImpl;
import com.zlw.read.ui.style.databinding.ItemNoData150BindingImpl;
import com.zlw.read.ui.style.databinding.ItemNoDataBindingImpl;
import com.zlw.read.ui.style.databinding.ItemNoMoreDataBindingImpl;
import com.zlw.read.ui.style.databinding.ItemNull120BindingImpl;
import com.zlw.read.ui.style.databinding.ItemNull121BindingImpl;
import com.zlw.read.ui.style.databinding.ItemStyle1000BindingImpl;
import com.zlw.read.ui.style.databinding.ItemStyle201BindingImpl;
import com.zlw.read.ui.style.databinding.ItemStyle202BindingImpl;
import com.zlw.read.ui.style.databinding.ItemStyle204BindingImpl;
import com.zlw.read.ui.style.databinding.ItemStyle205BindingImpl;
import com.zlw.read.ui.style.databinding.ItemStyle206BindingImpl;
import com.zlw.read.ui.style.databinding.ItemStyle207BindingImpl;
import com.zlw.read.ui.style.databinding.ItemStyle208BindingImpl;
import com.zlw.read.ui.style.databinding.ItemStyle209BindingImpl;
import com.zlw.read.ui.style.databinding.ItemStyle23BindingImpl;
import com.zlw.read.ui.style.databinding.ItemStyle24BindingImpl;
import com.zlw.read.ui.style.databinding.ItemStyle300BindingImpl;
import com.zlw.read.ui.style.databinding.ItemStyle301BindingImpl;
import com.zlw.read.ui.style.databinding.ItemStyle302BindingImpl;
import com.zlw.read.ui.style.databinding.ItemStyle303BindingImpl;
import com.zlw.read.ui.style.databinding.ItemStyle71BindingImpl;
import com.zlw.read.ui.style.databinding.ItemStyle72BindingImpl;
import com.zlw.read.ui.style.databinding.ItemStyle73BindingImpl;
import com.zlw.read.ui.style.databinding.ItemTestBindingImpl;
import com.zlw.read.ui.style.databinding.ItemTitle100BindingImpl;
import com.zlw.read.ui.style.databinding.ItemTitle102BindingImpl;
import com.zlw.read.ui.style.databinding.ItemTitleMore101BindingImpl;
import com.zlw.read.ui.style.databinding.LayoutMainLoginTipBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every instance reads the same static tables, so instances are
 * interchangeable and its methods need no particular call order.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout numbers run densely from 1 to 46. The value 0 is never used, because
   * SparseIntArray.get returns 0 for a missing key and getDataBinder treats anything not above 0
   * as a layout it does not own.
   */
  public static final int LAYOUT_ITEMCAROUSELADS50 = 1;

  public static final int LAYOUT_ITEMCAROUSELADS51 = 2;

  /**
   * Values only need to be unique and positive. The switch in getDataBinder names these constants
   * rather than their numbers, so renumbering them changes nothing else in this class.
   */
  public static final int LAYOUT_ITEMCONTAINERSILDE110 = 3;

  public static final int LAYOUT_ITEMCOVERBANNER = 4;

  public static final int LAYOUT_ITEMCOVERHORIZONTAL13 = 5;

  public static final int LAYOUT_ITEMCOVERHORIZONTALINFO3 = 6;

  public static final int LAYOUT_ITEMCOVERHORIZONTALSMALL4 = 7;

  public static final int LAYOUT_ITEMCOVERSELECT = 8;

  public static final int LAYOUT_ITEMCOVERVERTICALBIGSCROLL11 = 9;

  public static final int LAYOUT_ITEMCOVERVERTICALBIGSCROLL12 = 10;

  public static final int LAYOUT_ITEMCOVERVERTICALBIGWEIGHT = 11;

  public static final int LAYOUT_ITEMCOVERVERTICALFAV21 = 12;

  public static final int LAYOUT_ITEMCOVERVERTICALINFO = 13;

  public static final int LAYOUT_ITEMCOVERVERTICALMIDSCROLL = 14;

  public static final int LAYOUT_ITEMCOVERVERTICALMIDWEIGHT5 = 15;

  public static final int LAYOUT_ITEMCOVERVERTICALSMALLSCROLL = 16;

  public static final int LAYOUT_ITEMCOVERVERTICALSMALLWEIGHT = 17;

  /**
   * Example: R.layout.item_history22 is stored under 18 in INTERNAL_LAYOUT_ID_LOOKUP, and case 18
   * in getDataBinder builds ItemHistory22BindingImpl when the tag is "layout/item_history22_0".
   */
  public static final int LAYOUT_ITEMHISTORY22 = 18;

  /**
   * The numbers follow the text order of the layout names, which is why item_no_data gets 19 and
   * item_no_data_150 gets 20, ahead of item_no_more_data at 21.
   */
  public static final int LAYOUT_ITEMNODATA = 19;

  public static final int LAYOUT_ITEMNODATA150 = 20;

  public static final int LAYOUT_ITEMNOMOREDATA = 21;

  public static final int LAYOUT_ITEMNULL120 = 22;

  public static final int LAYOUT_ITEMNULL121 = 23;

  public static final int LAYOUT_ITEMSTYLE1000 = 24;

  public static final int LAYOUT_ITEMSTYLE201 = 25;

  public static final int LAYOUT_ITEMSTYLE202 = 26;

  public static final int LAYOUT_ITEMSTYLE204 = 27;

  public static final int LAYOUT_ITEMSTYLE205 = 28;

  public static final int LAYOUT_ITEMSTYLE206 = 29;

  public static final int LAYOUT_ITEMSTYLE207 = 30;

  public static final int LAYOUT_ITEMSTYLE208 = 31;

  public static final int LAYOUT_ITEMSTYLE209 = 32;

  public static final int LAYOUT_ITEMSTYLE23 = 33;

  public static final int LAYOUT_ITEMSTYLE24 = 34;

  public static final int LAYOUT_ITEMSTYLE300 = 35;

  public static final int LAYOUT_ITEMSTYLE301 = 36;

  public static final int LAYOUT_ITEMSTYLE302 = 37;

  public static final int LAYOUT_ITEMSTYLE303 = 38;

  public static final int LAYOUT_ITEMSTYLE71 = 39;

  public static final int LAYOUT_ITEMSTYLE72 = 40;

  public static final int LAYOUT_ITEMSTYLE73 = 41;

  public static final int LAYOUT_ITEMTEST = 42;

  public static final int LAYOUT_ITEMTITLE100 = 43;

  public static final int LAYOUT_ITEMTITLE102 = 44;

  public static final int LAYOUT_ITEMTITLEMORE101 = 45;

  /**
   * Highest local number; it equals the entry count of INTERNAL_LAYOUT_ID_LOOKUP and the initial
   * capacity given to both that table and InnerLayoutIdLookup.sKeys.
   */
  public static final int LAYOUT_LAYOUTMAINLOGINTIP = 46;

  /**
   * Keyed by the R.layout resource id, valued by the local number above. It is filled only in the
   * static block below, which the JVM runs once under the class initialization lock, so concurrent
   * first callers see the complete table.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(46);

  static {
    // Resource ids are large values rather than small indexes, hence a sparse map instead of a
    // plain array; here R.layout.item_carousel_ads50 maps to 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_carousel_ads50, LAYOUT_ITEMCAROUSELADS50);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_carousel_ads51, LAYOUT_ITEMCAROUSELADS51);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_container_silde110, LAYOUT_ITEMCONTAINERSILDE110);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cover_banner, LAYOUT_ITEMCOVERBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cover_horizontal_13, LAYOUT_ITEMCOVERHORIZONTAL13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cover_horizontal_info3, LAYOUT_ITEMCOVERHORIZONTALINFO3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cover_horizontal_small4, LAYOUT_ITEMCOVERHORIZONTALSMALL4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cover_select, LAYOUT_ITEMCOVERSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cover_vertical_big_scroll11, LAYOUT_ITEMCOVERVERTICALBIGSCROLL11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cover_vertical_big_scroll12, LAYOUT_ITEMCOVERVERTICALBIGSCROLL12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cover_vertical_big_weight, LAYOUT_ITEMCOVERVERTICALBIGWEIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cover_vertical_fav21, LAYOUT_ITEMCOVERVERTICALFAV21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cover_vertical_info, LAYOUT_ITEMCOVERVERTICALINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cover_vertical_mid_scroll, LAYOUT_ITEMCOVERVERTICALMIDSCROLL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cover_vertical_mid_weight5, LAYOUT_ITEMCOVERVERTICALMIDWEIGHT5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cover_vertical_small_scroll, LAYOUT_ITEMCOVERVERTICALSMALLSCROLL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cover_vertical_small_weight, LAYOUT_ITEMCOVERVERTICALSMALLWEIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history22, LAYOUT_ITEMHISTORY22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_no_data, LAYOUT_ITEMNODATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_no_data_150, LAYOUT_ITEMNODATA150);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_no_more_data, LAYOUT_ITEMNOMOREDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_null_120, LAYOUT_ITEMNULL120);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_null_121, LAYOUT_ITEMNULL121);
    // item_style_1000 comes before item_style_201 because the entries are ordered by name as text,
    // not by the number inside the name.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_style_1000, LAYOUT_ITEMSTYLE1000);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_style_201, LAYOUT_ITEMSTYLE201);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_style_202, LAYOUT_ITEMSTYLE202);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_style_204, LAYOUT_ITEMSTYLE204);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_style_205, LAYOUT_ITEMSTYLE205);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_style_206, LAYOUT_ITEMSTYLE206);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_style_207, LAYOUT_ITEMSTYLE207);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_style_208, LAYOUT_ITEMSTYLE208);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_style_209, LAYOUT_ITEMSTYLE209);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_style_23, LAYOUT_ITEMSTYLE23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_style_24, LAYOUT_ITEMSTYLE24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_style_300, LAYOUT_ITEMSTYLE300);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_style_301, LAYOUT_ITEMSTYLE301);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_style_302, LAYOUT_ITEMSTYLE302);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_style_303, LAYOUT_ITEMSTYLE303);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_style_71, LAYOUT_ITEMSTYLE71);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_style_72, LAYOUT_ITEMSTYLE72);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_style_73, LAYOUT_ITEMSTYLE73);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_test, LAYOUT_ITEMTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_title100, LAYOUT_ITEMTITLE100);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_title102, LAYOUT_ITEMTITLE102);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_title_more101, LAYOUT_ITEMTITLEMORE101);
    // Last of the entries; a layout missing from this table is treated as foreign by
    // getDataBinder, even if it has a constant and a switch case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_main_login_tip, LAYOUT_LAYOUTMAINLOGINTIP);
  }

  /**
   * Lists the mappers of other packages so the data binding runtime can also resolve layouts that
   * are not in this class's tables.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // This mapper comes from the data binding library's own base adapters package rather than from
    // this program.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Each call creates fresh mapper instances, so a caller that keeps the returned list owns its
    // own copies.
    result.add(new com.zlw.anime.data.DataBinderMapperImpl());
    result.add(new com.zlw.base.DataBinderMapperImpl());
    result.add(new com.zlw.thttp.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single root view. The layout id is localized first, and an id not
   * listed here gives 0, so the method skips to the final return null without reading the view.
   * For a listed layout the tag must be non-null and must equal that layout's exact tag string;
   * otherwise an exception is thrown instead of a null result.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // SparseIntArray.get returns 0 when layoutId is absent, which is why the local numbers start
    // at 1 and the next line tests for a value above 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known to be local, so views from other packages'
      // layouts are never inspected here.
      final Object tag = view.getTag();
      // For a local layout, a missing tag is an error rather than a null result, so callers cannot
      // mistake it for a foreign layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Example: layoutId R.layout.item_style_201 localizes to 25. Case LAYOUT_ITEMSTYLE201
      // compares the tag with "layout/item_style_201_0", and a match returns new
      // ItemStyle201BindingImpl(component, view).
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMCAROUSELADS50: {
          // equals is called on the literal, so a tag of any type can be tested; a non-String tag
          // never matches and reaches the throw below.
          if ("layout/item_carousel_ads50_0".equals(tag)) {
            return new ItemCarouselAds50BindingImpl(component, view);
          }
          // The message carries the received tag so the mismatching view can be identified; this
          // case throws rather than falling through to the next one.
          throw new IllegalArgumentException("The tag for item_carousel_ads50 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCAROUSELADS51: {
          if ("layout/item_carousel_ads51_0".equals(tag)) {
            return new ItemCarouselAds51BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_carousel_ads51 is invalid. Received: " + tag);
        }
        // The layout name, the tag string and the binding class all use the silde110 spelling as
        // written, so renaming one of them without the others makes this comparison fail.
        case  LAYOUT_ITEMCONTAINERSILDE110: {
          if ("layout/item_container_silde110_0".equals(tag)) {
            return new ItemContainerSilde110BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_container_silde110 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOVERBANNER: {
          if ("layout/item_cover_banner_0".equals(tag)) {
            return new ItemCoverBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cover_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOVERHORIZONTAL13: {
          if ("layout/item_cover_horizontal_13_0".equals(tag)) {
            return new ItemCoverHorizontal13BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cover_horizontal_13 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOVERHORIZONTALINFO3: {
          if ("layout/item_cover_horizontal_info3_0".equals(tag)) {
            return new ItemCoverHorizontalInfo3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cover_horizontal_info3 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOVERHORIZONTALSMALL4: {
          if ("layout/item_cover_horizontal_small4_0".equals(tag)) {
            return new ItemCoverHorizontalSmall4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cover_horizontal_small4 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOVERSELECT: {
          if ("layout/item_cover_select_0".equals(tag)) {
            return new ItemCoverSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cover_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOVERVERTICALBIGSCROLL11: {
          if ("layout/item_cover_vertical_big_scroll11_0".equals(tag)) {
            return new ItemCoverVerticalBigScroll11BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cover_vertical_big_scroll11 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOVERVERTICALBIGSCROLL12: {
          if ("layout/item_cover_vertical_big_scroll12_0".equals(tag)) {
            return new ItemCoverVerticalBigScroll12BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cover_vertical_big_scroll12 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOVERVERTICALBIGWEIGHT: {
          if ("layout/item_cover_vertical_big_weight_0".equals(tag)) {
            return new ItemCoverVerticalBigWeightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cover_vertical_big_weight is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOVERVERTICALFAV21: {
          if ("layout/item_cover_vertical_fav21_0".equals(tag)) {
            return new ItemCoverVerticalFav21BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cover_vertical_fav21 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOVERVERTICALINFO: {
          if ("layout/item_cover_vertical_info_0".equals(tag)) {
            return new ItemCoverVerticalInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cover_vertical_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOVERVERTICALMIDSCROLL: {
          if ("layout/item_cover_vertical_mid_scroll_0".equals(tag)) {
            return new ItemCoverVerticalMidScrollBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cover_vertical_mid_scroll is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOVERVERTICALMIDWEIGHT5: {
          if ("layout/item_cover_vertical_mid_weight5_0".equals(tag)) {
            return new ItemCoverVerticalMidWeight5BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cover_vertical_mid_weight5 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOVERVERTICALSMALLSCROLL: {
          if ("layout/item_cover_vertical_small_scroll_0".equals(tag)) {
            return new ItemCoverVerticalSmallScrollBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cover_vertical_small_scroll is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOVERVERTICALSMALLWEIGHT: {
          if ("layout/item_cover_vertical_small_weight_0".equals(tag)) {
            return new ItemCoverVerticalSmallWeightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cover_vertical_small_weight is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHISTORY22: {
          if ("layout/item_history22_0".equals(tag)) {
            return new ItemHistory22BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_history22 is invalid. Received: " + tag);
        }
        // item_no_data and item_no_data_150 are separate layouts with separate tags.
        // "layout/item_no_data_0" matches only here, never in case LAYOUT_ITEMNODATA150.
        case  LAYOUT_ITEMNODATA: {
          if ("layout/item_no_data_0".equals(tag)) {
            return new ItemNoDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_no_data is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNODATA150: {
          if ("layout/item_no_data_150_0".equals(tag)) {
            return new ItemNoData150BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_no_data_150 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOMOREDATA: {
          if ("layout/item_no_more_data_0".equals(tag)) {
            return new ItemNoMoreDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_no_more_data is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNULL120: {
          if ("layout/item_null_120_0".equals(tag)) {
            return new ItemNull120BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_null_120 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNULL121: {
          if ("layout/item_null_121_0".equals(tag)) {
            return new ItemNull121BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_null_121 is invalid. Received: " + tag);
        }
        // The case order follows the local numbers, not the numbers inside the layout names, so
        // item_style_1000 is handled before item_style_201.
        case  LAYOUT_ITEMSTYLE1000: {
          if ("layout/item_style_1000_0".equals(tag)) {
            return new ItemStyle1000BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_style_1000 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTYLE201: {
          if ("layout/item_style_201_0".equals(tag)) {
            return new ItemStyle201BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_style_201 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTYLE202: {
          if ("layout/item_style_202_0".equals(tag)) {
            return new ItemStyle202BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_style_202 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTYLE204: {
          if ("layout/item_style_204_0".equals(tag)) {
            return new ItemStyle204BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_style_204 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTYLE205: {
          if ("layout/item_style_205_0".equals(tag)) {
            return new ItemStyle205BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_style_205 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTYLE206: {
          if ("layout/item_style_206_0".equals(tag)) {
            return new ItemStyle206BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_style_206 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTYLE207: {
          if ("layout/item_style_207_0".equals(tag)) {
            return new ItemStyle207BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_style_207 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTYLE208: {
          if ("layout/item_style_208_0".equals(tag)) {
            return new ItemStyle208BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_style_208 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTYLE209: {
          if ("layout/item_style_209_0".equals(tag)) {
            return new ItemStyle209BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_style_209 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTYLE23: {
          if ("layout/item_style_23_0".equals(tag)) {
            return new ItemStyle23BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_style_23 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTYLE24: {
          if ("layout/item_style_24_0".equals(tag)) {
            return new ItemStyle24BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_style_24 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTYLE300: {
          if ("layout/item_style_300_0".equals(tag)) {
            return new ItemStyle300BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_style_300 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTYLE301: {
          if ("layout/item_style_301_0".equals(tag)) {
            return new ItemStyle301BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_style_301 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTYLE302: {
          if ("layout/item_style_302_0".equals(tag)) {
            return new ItemStyle302BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_style_302 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTYLE303: {
          if ("layout/item_style_303_0".equals(tag)) {
            return new ItemStyle303BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_style_303 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTYLE71: {
          if ("layout/item_style_71_0".equals(tag)) {
            return new ItemStyle71BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_style_71 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTYLE72: {
          if ("layout/item_style_72_0".equals(tag)) {
            return new ItemStyle72BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_style_72 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTYLE73: {
          if ("layout/item_style_73_0".equals(tag)) {
            return new ItemStyle73BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_style_73 is invalid. Received: " + tag);
        }
        // item_test follows the same rule as every other layout: a non-null tag that does not
        // match throws IllegalArgumentException.
        case  LAYOUT_ITEMTEST: {
          if ("layout/item_test_0".equals(tag)) {
            return new ItemTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_test is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTITLE100: {
          if ("layout/item_title100_0".equals(tag)) {
            return new ItemTitle100BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_title100 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTITLE102: {
          if ("layout/item_title102_0".equals(tag)) {
            return new ItemTitle102BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_title102 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTITLEMORE101: {
          if ("layout/item_title_more101_0".equals(tag)) {
            return new ItemTitleMore101BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_title_more101 is invalid. Received: " + tag);
        }
        // A layout without the item_ prefix uses the same tag form, "layout/" plus the layout name
        // plus "_0".
        case  LAYOUT_LAYOUTMAINLOGINTIP: {
          if ("layout/layout_main_login_tip_0".equals(tag)) {
            return new LayoutMainLoginTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_main_login_tip is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for a layout that is not local. Every case above either returns or throws, and
    // each local number from 1 to 46 has its own case, so no local layout falls out of the switch.
    return null;
  }

  /**
   * Reverse lookup from a root view tag to its R.layout id; for example "layout/item_test_0" gives
   * R.layout.item_test. Returns 0 for null and for any string that is not an exact key, such as a
   * bare layout name without the "layout/" prefix and "_0" suffix.
   */
  @Override
  public int getLayoutId(String tag) {
    // No null key is ever stored in InnerLayoutIdLookup, so this early return gives the same 0
    // that a failed lookup would.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup loads that nested class and runs its static block,
    // so the tag table is built only when a tag lookup is first needed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for a missing key, and that null is turned into 0 here instead of
    // being unboxed, which would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the binding variable name for an id, for example 2 gives "viewModel" and 0 gives
   * "_all". SparseArray.get returns null for any id outside 0 to 5, and that null is returned as
   * is.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call loads InnerBrLookup and fills its table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Variant for a binding built from an array of root views. A null or empty array returns null
   * before any lookup. For a local layout only the tag of views[0] is checked and a missing tag
   * throws. No case builds a binding here, so every call that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view is read; the other array entries are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Names of binding variables keyed by their integer ids. Being a nested class, its table is
   * filled only when convertBrIdToString first reads it.
   */
  private static class InnerBrLookup {
    /**
     * The table holds ids 0 to 5; any other id is absent.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "hasNextPage");
      sKeys.put(2, "viewModel");
      sKeys.put(3, "nullData");
      sKeys.put(4, "data");
      // url has the largest id, 5, so convertBrIdToString(6) finds nothing and returns null.
      sKeys.put(5, "url");
    }
  }

  /**
   * Maps each tag string to its R.layout id, the inverse of the tag check in getDataBinder: each
   * key is the same literal that getDataBinder expects for that layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A HashMap is used because the keys are strings; capacity 46 covers the 46 tags.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(46);

    static {
      // Keys have the form "layout/" plus layout name plus "_0"; here
      // "layout/item_carousel_ads50_0" maps to R.layout.item_carousel_ads50, which
      // INTERNAL_LAYOUT_ID_LOOKUP in turn maps to 1.
      sKeys.put("layout/item_carousel_ads50_0", R.layout.item_carousel_ads50);
      sKeys.put("layout/item_carousel_ads51_0", R.layout.item_carousel_ads51);
      sKeys.put("layout/item_container_silde110_0", R.layout.item_container_silde110);
      sKeys.put("layout/item_cover_banner_0", R.layout.item_cover_banner);
      sKeys.put("layout/item_cover_horizontal_13_0", R.layout.item_cover_horizontal_13);
      sKeys.put("layout/item_cover_horizontal_info3_0", R.layout.item_cover_horizontal_info3);
      sKeys.put("layout/item_cover_horizontal_small4_0", R.layout.item_cover_horizontal_small4);
      sKeys.put("layout/item_cover_select_0", R.layout.item_cover_select);
      sKeys.put("layout/item_cover_vertical_big_scroll11_0", R.layout.item_cover_vertical_big_scroll11);
      sKeys.put("layout/item_cover_vertical_big_scroll12_0", R.layout.item_cover_vertical_big_scroll12);
      sKeys.put("layout/item_cover_vertical_big_weight_0", R.layout.item_cover_vertical_big_weight);
      sKeys.put("layout/item_cover_vertical_fav21_0", R.layout.item_cover_vertical_fav21);
      sKeys.put("layout/item_cover_vertical_info_0", R.layout.item_cover_vertical_info);
      sKeys.put("layout/item_cover_vertical_mid_scroll_0", R.layout.item_cover_vertical_mid_scroll);
      sKeys.put("layout/item_cover_vertical_mid_weight5_0", R.layout.item_cover_vertical_mid_weight5);
      sKeys.put("layout/item_cover_vertical_small_scroll_0", R.layout.item_cover_vertical_small_scroll);
      sKeys.put("layout/item_cover_vertical_small_weight_0", R.layout.item_cover_vertical_small_weight);
      sKeys.put("layout/item_history22_0", R.layout.item_history22);
      sKeys.put("layout/item_no_data_0", R.layout.item_no_data);
      sKeys.put("layout/item_no_data_150_0", R.layout.item_no_data_150);
      sKeys.put("layout/item_no_more_data_0", R.layout.item_no_more_data);
      sKeys.put("layout/item_null_120_0", R.layout.item_null_120);
      sKeys.put("layout/item_null_121_0", R.layout.item_null_121);
      // As in the other tables, item_style_1000 is listed before item_style_201 by text order of
      // the name; lookups go by key, so this order has no effect on results.
      sKeys.put("layout/item_style_1000_0", R.layout.item_style_1000);
      sKeys.put("layout/item_style_201_0", R.layout.item_style_201);
      sKeys.put("layout/item_style_202_0", R.layout.item_style_202);
      sKeys.put("layout/item_style_204_0", R.layout.item_style_204);
      sKeys.put("layout/item_style_205_0", R.layout.item_style_205);
      sKeys.put("layout/item_style_206_0", R.layout.item_style_206);
      sKeys.put("layout/item_style_207_0", R.layout.item_style_207);
      sKeys.put("layout/item_style_208_0", R.layout.item_style_208);
      sKeys.put("layout/item_style_209_0", R.layout.item_style_209);
      sKeys.put("layout/item_style_23_0", R.layout.item_style_23);
      sKeys.put("layout/item_style_24_0", R.layout.item_style_24);
      sKeys.put("layout/item_style_300_0", R.layout.item_style_300);
      sKeys.put("layout/item_style_301_0", R.layout.item_style_301);
      sKeys.put("layout/item_style_302_0", R.layout.item_style_302);
      sKeys.put("layout/item_style_303_0", R.layout.item_style_303);
      sKeys.put("layout/item_style_71_0", R.layout.item_style_71);
      sKeys.put("layout/item_style_72_0", R.layout.item_style_72);
      sKeys.put("layout/item_style_73_0", R.layout.item_style_73);
      sKeys.put("layout/item_test_0", R.layout.item_test);
      sKeys.put("layout/item_title100_0", R.layout.item_title100);
      sKeys.put("layout/item_title102_0", R.layout.item_title102);
      sKeys.put("layout/item_title_more101_0", R.layout.item_title_more101);
      // A new layout needs a constant, an entry in INTERNAL_LAYOUT_ID_LOOKUP, a switch case and an
      // entry here. Without the switch case its local number has no branch, so getDataBinder
      // checks the tag, leaves the switch and returns null.
      sKeys.put("layout/layout_main_login_tip_0", R.layout.layout_main_login_tip);
    }
  }
}

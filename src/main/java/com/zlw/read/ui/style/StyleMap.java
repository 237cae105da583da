/*
 * Links each numeric list style to the way it is drawn and the way its payload is decoded.
 * entryHolders is passed by AnimeAdapter to its base class and supplies a holder descriptor for
 * each style. entryDataTypes supplies the Gson type that AnimeAdapter uses to parse an Item's JSON
 * value into its data field. Both maps are filled once in static initializers and cover the same
 * 42 style numbers. A new style therefore needs an entry in both maps to be both decoded and
 * drawn.
 */
package com.zlw.read.ui.style;

import com.google.gson.reflect.TypeToken;
import com.zlw.anime.data.AdvertJson;
import com.zlw.anime.data.ComicFavJson;
import com.zlw.anime.data.ComicJson;
import com.zlw.anime.data.IndexTabJson;
import com.zlw.anime.data.TestObject;
import com.zlw.anime.data.TitleJson;
import com.zlw.anime.data.vs1.WebUrlJson;
import com.zlw.anime.data.vs2.CommentNoData;
import com.zlw.anime.data.vs_pay.FeedJson;
import com.zlw.anime.data.vs_pay.GoldLogJson;
import com.zlw.anime.data.vs_pay.PayOrderJson;
import com.zlw.base.ui.listentry.ListEntryViewHolder;
import com.zlw.read.ui.style.item.ItemCarouselAds50;
import com.zlw.read.ui.style.item.ItemCarouselAds51;
import com.zlw.read.ui.style.item.ItemContainerSilde110;
import com.zlw.read.ui.style.item.ItemCoverHorizontal13;
import com.zlw.read.ui.style.item.ItemCoverHorizontal4;
import com.zlw.read.ui.style.item.ItemCoverHorizontalBig3;
import com.zlw.read.ui.style.item.ItemCoverVerticalBig11;
import com.zlw.read.ui.style.item.ItemCoverVerticalBig12;
import com.zlw.read.ui.style.item.ItemCoverVerticalFav21;
import com.zlw.read.ui.style.item.ItemCoverVerticalMid5;
import com.zlw.read.ui.style.item.ItemCoverVerticalMid6;
import com.zlw.read.ui.style.item.ItemHistory22;
import com.zlw.read.ui.style.item.ItemLoginTip130;
import com.zlw.read.ui.style.item.ItemNull120;
import com.zlw.read.ui.style.item.ItemNull121;
import com.zlw.read.ui.style.item.ItemSearch30;
import com.zlw.read.ui.style.item.ItemStyle208;
import com.zlw.read.ui.style.item.ItemStyle209;
import com.zlw.read.ui.style.item.ItemTitle100;
import com.zlw.read.ui.style.item.ItemTitle101;
import com.zlw.read.ui.style.item.ItemTitle102;
import com.zlw.read.ui.style.item.TestItem;
import com.zlw.read.ui.style.vs1.ItemStyle1000;
import com.zlw.read.ui.style.vs1.ItemStyle201;
import com.zlw.read.ui.style.vs1.ItemStyle202;
import com.zlw.read.ui.style.vs1.ItemStyle203;
import com.zlw.read.ui.style.vs1.ItemStyle204;
import com.zlw.read.ui.style.vs1.ItemStyle205;
import com.zlw.read.ui.style.vs1.ItemStyle206;
import com.zlw.read.ui.style.vs1.ItemStyle207;
import com.zlw.read.ui.style.vs1.ItemStyle71;
import com.zlw.read.ui.style.vs1.ItemStyle72;
import com.zlw.read.ui.style.vs2.ItemNoData150;
import com.zlw.read.ui.style.vs2.ItemNoData64;
import com.zlw.read.ui.style.vs2.ItemNoMore65;
import com.zlw.read.ui.style.vs2.ItemStyle23;
import com.zlw.read.ui.style.vs2.ItemStyle24;
import com.zlw.read.ui.style.vs2.ItemStyle73;
import com.zlw.read.ui.style.vs_pay.ItemStyle300;
import com.zlw.read.ui.style.vs_pay.ItemStyle301;
import com.zlw.read.ui.style.vs_pay.ItemStyle302;
import com.zlw.read.ui.style.vs_pay.ItemStyle303;
import com.zlw.thttp.data.Item;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StyleMap {

    /**
     * Keys are the style numbers that AnimeAdapter.getItemViewType returns as view types. The map
     * uses double-brace initialization, which creates an anonymous HashMap subclass and fills it
     * in an instance initializer when StyleMap is first loaded. The field is final but the map's
     * contents stay mutable, and a second put with the same key would replace the earlier holder.
     */
    public static final HashMap<Integer, ListEntryViewHolder> entryHolders = new HashMap<Integer, ListEntryViewHolder>() {
        {
            // Each getHolder call runs once, during class initialization. The object it returns is
            // shared by every adapter that reads this map.
            put(999, TestItem.getHolder());
            put(110, ItemContainerSilde110.getHolder());
            put(50, ItemCarouselAds50.getHolder());
            put(100, ItemTitle100.getHolder());
            put(101, ItemTitle101.getHolder());
            put(102, ItemTitle102.getHolder());
            put(11, ItemCoverVerticalBig11.getHolder());
            put(12, ItemCoverVerticalBig12.getHolder());
            put(13, ItemCoverHorizontal13.getHolder());
            // Lookup is by key, so the style numbers need not be contiguous and the order of
            // insertion does not matter.
            put(3, ItemCoverHorizontalBig3.getHolder());
            put(4, ItemCoverHorizontal4.getHolder());
            put(5, ItemCoverVerticalMid5.getHolder());
            put(6, ItemCoverVerticalMid6.getHolder());
            put(130, ItemLoginTip130.getHolder());
            put(120, ItemNull120.getHolder());
            put(121, ItemNull121.getHolder());
            put(21, ItemCoverVerticalFav21.getHolder());
            put(30, ItemSearch30.getHolder());
            put(22, ItemHistory22.getHolder());
            put(201, ItemStyle201.getHolder());
            put(202, ItemStyle202.getHolder());
            put(203, ItemStyle203.getHolder());
            put(204, ItemStyle204.getHolder());
            put(205, ItemStyle205.getHolder());
            put(206, ItemStyle206.getHolder());
            put(1000, ItemStyle1000.getHolder());
            put(71, ItemStyle71.getHolder());
            put(72, ItemStyle72.getHolder());
            put(207, ItemStyle207.getHolder());
            put(51, ItemCarouselAds51.getHolder());

            // Styles 23 and 24 both decode to lists of ComicFavJson, as entryDataTypes shows
            // below.
            put(23, ItemStyle23.getHolder());
            put(24, ItemStyle24.getHolder());

            put(65, ItemNoMore65.getHolder());
            put(64, ItemNoData64.getHolder());
            put(150, ItemNoData150.getHolder());

            put(73, ItemStyle73.getHolder());
            put(300, ItemStyle300.getHolder());
            put(301, ItemStyle301.getHolder());
            put(302, ItemStyle302.getHolder());
            put(303, ItemStyle303.getHolder());
            put(208, ItemStyle208.getHolder());
            put(209, ItemStyle209.getHolder());
        }
    };


    /**
     * Maps each style to the Gson type of its payload. Each TypeToken is an anonymous subclass
     * that keeps the full generic type, so a List entry decodes to typed elements rather than a
     * raw list of maps. For example, an Item with style 102 and a JSON object value ends up with a
     * TitleJson in item.data. Styles 100, 101 and 102 share TitleJson and differ only in the
     * holder taken from entryHolders.
     */
    public static final Map<Integer, Type> entryDataTypes = new HashMap<Integer, Type>() {

        {
            put(999, new TypeToken<TestObject>() {
            }.getType());
            // Style 110 decodes to a list of the same Item type the adapter holds, so one entry
            // carries a nested set of entries.
            put(110, new TypeToken<List<com.zlw.thttp.data.Item>>() {
            }.getType());
            // Styles 50, 51 and 203 all decode to List<AdvertJson>, the element type that
            // AdvertLoopAdapter pages through.
            put(50, new TypeToken<List<AdvertJson>>() {
            }.getType());
            put(100, new TypeToken<TitleJson>() {
            }.getType());
            put(101, new TypeToken<TitleJson>() {
            }.getType());
            put(102, new TypeToken<TitleJson>() {
            }.getType());
            // Styles 11, 12, 13, 3, 4, 5, 6 and 30 all decode a single ComicJson and differ only
            // in layout.
            put(11, new TypeToken<ComicJson>() {
            }.getType());
            put(12, new TypeToken<ComicJson>() {
            }.getType());
            put(13, new TypeToken<ComicJson>() {
            }.getType());
            put(3, new TypeToken<ComicJson>() {
            }.getType());
            put(4, new TypeToken<ComicJson>() {
            }.getType());
            put(5, new TypeToken<ComicJson>() {
            }.getType());
            put(6, new TypeToken<ComicJson>() {
            }.getType());

            put(30, new TypeToken<ComicJson>() {
            }.getType());

            // Styles 130, 120 and 121 decode the value as a plain JSON string, not as an object.
            put(130, new TypeToken<String>() {
            }.getType());
            put(120, new TypeToken<String>() {
            }.getType());
            put(121, new TypeToken<String>() {
            }.getType());

            put(21, new TypeToken<ComicFavJson>() {
            }.getType());
            put(22, new TypeToken<ComicFavJson>() {
            }.getType());

            put(201, new TypeToken<ComicJson>() {
            }.getType());
            // Styles 202, 72 and 73 decode to a list of ComicJson, so one row carries several
            // comics.
            put(202, new TypeToken<List<ComicJson>>() {
            }.getType());
            put(203, new TypeToken<List<AdvertJson>>() {
            }.getType());
            put(204, new TypeToken<TitleJson>() {
            }.getType());
            put(205, new TypeToken<ComicFavJson>() {
            }.getType());
            put(206, new TypeToken<ComicJson>() {
            }.getType());
            // Style 1000 is the only style that decodes to WebUrlJson.
            put(1000, new TypeToken<WebUrlJson>() {
            }.getType());
            put(71, new TypeToken<ComicJson>() {
            }.getType());
            put(207, new TypeToken<ComicJson>() {
            }.getType());
            put(72, new TypeToken<List<ComicJson>>() {
            }.getType());
            put(51, new TypeToken<List<AdvertJson>>() {
            }.getType());
            put(23, new TypeToken<List<ComicFavJson>>() {
            }.getType());
            put(24, new TypeToken<List<ComicFavJson>>() {
            }.getType());
            put(73, new TypeToken<List<ComicJson>>() {
            }.getType());

            // Styles 65, 64 and 150 share CommentNoData for their payloads.
            put(65, new TypeToken<CommentNoData>() {
            }.getType());
            put(64, new TypeToken<CommentNoData>() {
            }.getType());
            put(150, new TypeToken<CommentNoData>() {
            }.getType());
            // Styles 300 to 303 decode to the payment data types, and 302 and 303 share FeedJson.
            put(300, new TypeToken<PayOrderJson>() {
            }.getType());
            put(301, new TypeToken<GoldLogJson>() {
            }.getType());
            put(302, new TypeToken<FeedJson>() {
            }.getType());
            put(303, new TypeToken<FeedJson>() {
            }.getType());

            // Style 208 is the only style decoded as IndexTabJson. Style 209 returns to ComicJson.
            put(208, new TypeToken<IndexTabJson>() {
            }.getType());
            put(209, new TypeToken<ComicJson>() {
            }.getType());
        }
    };


}

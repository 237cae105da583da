/*
 * Static table of gateway endpoints with no logic of its own. Each Api joins a Gson TypeToken for
 * the wrapped Response payload, the name of a GatewayApi method, that method's parameter types, an
 * int and a boolean. All of these are passed to the Api constructor unchanged. Callers pick a
 * field and run the request through it. Several entries differ only in those last two arguments.
 */
package com.zlw.read.anime.data;

import com.google.gson.reflect.TypeToken;
import com.zlw.anime.data.AppUpdateJson;
import com.zlw.anime.data.ChapterImageJson;
import com.zlw.anime.data.ChapterJson;
import com.zlw.anime.data.ChapterListJson;
import com.zlw.anime.data.ComicJson;
import com.zlw.anime.data.ComicUserJson;
import com.zlw.anime.data.ConfigJson;
import com.zlw.anime.data.HostsJson;
import com.zlw.anime.data.vs_pay.ChapterReadJson;
import com.zlw.read.anime.data.http.GatewayApi;
import com.zlw.thttp.Api;
import com.zlw.thttp.data.Data;
import com.zlw.thttp.data.Response;

import java.util.List;

public class DataConsole {
  /**
   * The anonymous TypeToken subclass keeps the full generic type, Response<HostsJson>, at runtime,
   * which erasure would otherwise strip from a plain class literal.
   */
  public static Api<GatewayApi, Response<HostsJson>> hostListApi = new Api<>(
    new TypeToken<Response<HostsJson>>() {
    },
    GatewayApi.class, "getHostList", new Class[]{}, 5, true
  );

  public static Api<GatewayApi, Response<ConfigJson>> appConfigApi = new Api<>(
    new TypeToken<Response<ConfigJson>>() {
    },
    GatewayApi.class, "appConfig", new Class[]{String.class}, 5, true
  );

  /**
   * Same method and the same int as appConfigApi; only the trailing flag differs, false here
   * against true there.
   */
  public static Api<GatewayApi, Response<ConfigJson>> appConfigUncachedApi = new Api<>(
    new TypeToken<Response<ConfigJson>>() {
    },
    GatewayApi.class, "appConfig", new Class[]{String.class}, 5, false
  );


  public static Api<GatewayApi, Response<Data>> indexNoLoginApi = new Api<>(
    new TypeToken<Response<Data>>() {
    },
    GatewayApi.class, "indexNoLogin", new Class[]{String.class}, 3, true
  );

  public static Api<GatewayApi, Response<Data>> indexLoginApi = new Api<>(
    new TypeToken<Response<Data>>() {
    },
    GatewayApi.class, "indexLogin", new Class[]{String.class}, 3, true
  );

  /**
   * nextUrl is the only Response<Data> entry created with the flag set to false.
   */
  public static Api<GatewayApi, Response<Data>> nextUrlApi = new Api<>(
    new TypeToken<Response<Data>>() {
    },
    GatewayApi.class, "nextUrl", new Class[]{String.class, String.class}, 3, false
  );

  public static Api<GatewayApi, Response<Data>> svTypeApi = new Api<>(
    new TypeToken<Response<Data>>() {
    },
    GatewayApi.class, "svType", new Class[]{String.class, String.class}, 3, true
  );

  public static Api<GatewayApi, Response<Data>> svMoreApi = new Api<>(
    new TypeToken<Response<Data>>() {
    },
    GatewayApi.class, "svMore", new Class[]{String.class, String.class}, 3, true
  );

  /**
   * The int is 0 here, as in appUpdateApi and chapterReadApi; every other entry uses 3 or 5.
   */
  public static Api<GatewayApi, Response<Data>> searchApi = new Api<>(
    new TypeToken<Response<Data>>() {
    },
    GatewayApi.class, "search", new Class[]{String.class, String.class}, 0, true
  );

  public static Api<GatewayApi, Response<List<ComicJson>>> comicIdsApi = new Api<>(
    new TypeToken<Response<List<ComicJson>>>() {
    },
    GatewayApi.class, "comicIds", new Class[]{String.class, String.class}, 3, true
  );

  /**
   * Payload is a plain list of ChapterJson, while the two chaptersList entries below decode into a
   * single ChapterListJson object.
   */
  public static Api<GatewayApi, Response<List<ChapterJson>>> chaptersIdsApi = new Api<>(
    new TypeToken<Response<List<ChapterJson>>>() {
    },
    GatewayApi.class, "chaptersIds", new Class[]{String.class, String.class}, 3, true
  );

  public static Api<GatewayApi, Response<ChapterListJson>> chaptersListApi = new Api<>(
    new TypeToken<Response<ChapterListJson>>() {
    },
    GatewayApi.class, "chaptersList", new Class[]{String.class, String.class}, 3, true
  );

  public static Api<GatewayApi, Response<ChapterListJson>> chaptersListNextApi = new Api<>(
    new TypeToken<Response<ChapterListJson>>() {
    },
    GatewayApi.class, "chaptersListNext", new Class[]{String.class, String.class}, 3, true
  );

  /**
   * chaptersImages is one of two entries that take three String parameters; chapterReadApi is the
   * other.
   */
  public static Api<GatewayApi, Response<List<ChapterImageJson>>> chaptersImagesApi = new Api<>(
    new TypeToken<Response<List<ChapterImageJson>>>() {
    },
    GatewayApi.class, "chaptersImages", new Class[]{String.class, String.class, String.class}, 3, true
  );

  public static Api<GatewayApi, Response<ComicUserJson>> appUserApi = new Api<>(
    new TypeToken<Response<ComicUserJson>>() {
    },
    GatewayApi.class, "appUser", new Class[]{String.class, String.class}, 3, true
  );

  /**
   * appUpdateApi is the only entry with both the int set to 0 and the flag set to false.
   */
  public static Api<GatewayApi, Response<AppUpdateJson>> appUpdateApi = new Api<>(
    new TypeToken<Response<AppUpdateJson>>() {
    },
    GatewayApi.class, "appUpdate", new Class[]{String.class}, 0, false
  );

  public static Api<GatewayApi, Response<ChapterReadJson>> chapterReadApi = new Api<>(
    new TypeToken<Response<ChapterReadJson>>() {
    },
    GatewayApi.class, "chapterRead", new Class[]{String.class, String.class, String.class}, 0, true
  );

  /**
   * This entry and the three list endpoints after it each take a single String and decode into the
   * generic Data type rather than a dedicated class.
   */
  public static Api<GatewayApi, Response<Data>> payOrderListApi = new Api<>(
    new TypeToken<Response<Data>>() {
    },
    GatewayApi.class, "payOrderList", new Class[]{String.class}, 3, true
  );

  public static Api<GatewayApi, Response<Data>> goldLogListApi = new Api<>(
    new TypeToken<Response<Data>>() {
    },
    GatewayApi.class, "goldLogList", new Class[]{String.class}, 3, true
  );

  public static Api<GatewayApi, Response<Data>> feedbackListApi = new Api<>(
    new TypeToken<Response<Data>>() {
    },
    GatewayApi.class, "feedbackList", new Class[]{String.class}, 3, true
  );

  public static Api<GatewayApi, Response<Data>> buyListApi = new Api<>(
    new TypeToken<Response<Data>>() {
    },
    GatewayApi.class, "buyList", new Class[]{String.class}, 3, true
  );

  public static Api<GatewayApi, Response<Data>> appRankApi = new Api<>(
    new TypeToken<Response<Data>>() {
    },
    GatewayApi.class, "appRank", new Class[]{String.class, String.class}, 3, true
  );
}

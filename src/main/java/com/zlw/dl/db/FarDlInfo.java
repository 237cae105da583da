/*
 * Holds one row of the per-far_id summary from getFarSummaries and derives a download state from
 * its counts.
 */
package com.zlw.dl.db;

import androidx.room.ColumnInfo;
import androidx.room.Ignore;

import com.blankj.utilcode.util.LogUtils;

public class FarDlInfo {

  @ColumnInfo(name = "far_id")
  public int farId;

  @ColumnInfo
  public String cover;

  @ColumnInfo
  public String title;

  @ColumnInfo(name = "chapter_total")
  public int chapterTotal;
  @ColumnInfo(name = "chapter_down")
  public int chapterDown;
  @ColumnInfo(name = "image_total")
  public int imageTotal;
  @ColumnInfo(name = "image_down")
  public int imageDown;

  @Ignore
  public boolean selected;

  // 是否下载完成，是否有下载中，1有 0没有 2全本下完
  public int checkDownloadState(DlDao dlDao) {

    // When every chapter is downloaded, this returns without querying.
    if (chapterDown == chapterTotal) {
      return 2;
    }

    LogUtils.d(dlDao);

    // Runs a synchronous database query on each call.
    int statusSum = dlDao.getStatusSumByFarId(farId);
    // Example: chapterTotal 5 and chapterDown 2 leave 3. Statuses 1, 1, 1 sum to 3 and give 1,
    // while 1, 0, 0 give 0.
    if (statusSum == chapterTotal - chapterDown) {
      return 1;
    }

    return 0;
  }

}

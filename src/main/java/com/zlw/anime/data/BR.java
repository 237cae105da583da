/*
 * Holds constant int ids for data binding property names. _all is 0, and the other seven names
 * take the distinct ids 1 to 7.
 */
package com.zlw.anime.data;

public class BR {
  public static final int _all = 0;

  public static final int data = 4;

  public static final int hasNextPage = 1;

  public static final int nullData = 3;

  public static final int url = 5;

  public static final int user = 7;

  public static final int viewModel = 2;

  /**
   * Differs from viewModel only by letter case and has its own id.
   */
  public static final int viewmodel = 6;
}

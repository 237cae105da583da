package com.zlw.base;

/**
 * <p/>
 * A data binding holder class. Lists all constants generated from layout variable names during binding generation. IDs here are used to identify fields in the generated
 * binding class which are set to the same values specified in layout variable name attributes.
 */
public class BR {
  /**
   * _all at 0 stands for every property. These ids must match the names in InnerBrLookup.
   */
  public static final int _all = 0;

  public static final int hasNextPage = 1;

  public static final int viewModel = 2;
  /**
   * 空数据
   */
  public static final int nullData = 3;
}

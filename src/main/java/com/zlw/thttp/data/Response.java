/*
 * Adds a data payload to Code; the type parameter is named Data and hides the Data class inside
 * this file.
 */
package com.zlw.thttp.data;

import androidx.annotation.Keep;

/**
 * 代表一个泛型数据返回,泛型是本resp的data的解析类型
 */
@Keep
public class Response<Data> extends Code {
    public Data data;


}

/*
 * Describes an order by its two ids, currency, a double amount and item id.
 */
package com.zlw.anime.data.vs_pay;

public class OrderJson {
    public String order_id;
    public String web_order_id;
    public String currency;
    public double amount;
    public String item_id;
}

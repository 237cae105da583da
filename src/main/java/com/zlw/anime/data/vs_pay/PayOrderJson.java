/*
 * Holds one payment order record as four preformatted display strings.
 */
package com.zlw.anime.data.vs_pay;

public class PayOrderJson {
    public String created_at;
    public String status_text;
    public String money_text;
    public String gold_text;
}

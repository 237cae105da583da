/*
 * Lists the available pay types, each with a pm_id and url, plus default_pay_type.
 */
package com.zlw.anime.data.vs_pay;

import java.util.List;

public class PaymentInfo {
    public String default_pay_type;
    public List<PayTypes> pay_types;

    public static class PayTypes {
        public String pm_id;
        public String url;
    }
}

/*
 * Maps the check-in reply: whether today is checked, the streak text, a current index, a
 * description and one DayCheckInfo per listed day.
 */
package com.zlw.anime.data.vs_vip;

import java.util.List;

/**
 * 签到响应json
 */
public class CheckInsJson {
    public boolean today_is_check;
    public String continuous_day_text;
    public int current_index;
    public String check_in_desc;
    public List<DayCheckInfo> check_in_data;

    public class DayCheckInfo {
        public String day_text;
        public boolean is_check;
        public String coins_text;
    }
}

/*
 * String constants for tracking, holding event ids and the keys used in their parameter maps, with
 * no logic.
 */
package com.didi.thirdpartylogin.base;

public class ThirdTrackConstants {
    public static final String checkSw="pub_pas_one_click_login_check_sw";
    public static final String checkWrongSw="pub_pas_one_click_login_checkwrg_sw";
    public static final String prenumberElapse="passport_prenumber_el";
    public static final String prenumberScene="prenumber_scene";
    /**
     * costTwo holds the same text as cost, so both name one map entry and the later put wins.
     */
    public static final String costTwo="cost";
    public static final String prefetchNumber="prefetch_number";
    public static final String prefetchNumberWrongSw="pub_one_click_login_prefetch_numberwrg_sw";
    public static final String prefetchNumberOkSw="pub_one_click_login_prefetch_numberok_sw";
    public static final String prefetchNumberState="prefetch_number_state";
    public static final String preState="pre_state";
    public static final String prenumberButton="pub_passport_prenumber_bt";

    public static final String tokenOkSw="pub_pas_one_click_login_token_ok_sw";
    public static final String tokenWrongSw="pub_pas_one_click_login_token_wrg_sw";
    public static final String akeyTokenElapse="passport_akey_token_el";
    public static final String scene="scene";
    public static final String elapse="elapse";
    public static final String cost="cost";
    public static final String errno = "errno";

    public static final String event = "event";
    public static final String click = "click";
    public static final String pageView = "pageview";

    public static final String tokenFrom = "token_from";
    public static final String water = "woater";
    public static final String supplier = "supplier";
}

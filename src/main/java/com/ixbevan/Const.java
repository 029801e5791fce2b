/*
 * Shared constants for the app: preference-style string keys, the "0"/"1" flag values, two groups
 * of integer command codes, and the ad and platform identifiers used by the activity and SDK
 * wrappers. All members are static, so they are read as Const.X or Const.PLAT_TT.X without
 * creating an instance. The nested classes group the identifiers per platform, and each platform
 * keeps its own copy of the same kinds of slot (banner, interstitial, video, splash).
 */
package com.ixbevan;

public class Const {
    /**
     * A boxed Boolean is not a compile-time constant, so unlike the int and String fields below,
     * callers read its value at run time instead of having it copied into their own class files.
     */
    public static final Boolean IS_TEST = true;
    public static final String FLAG = "flag";
    /**
     * Flags are stored as the strings "0" and "1", not as booleans, so compare them with equals
     * against FLAG_FALSE or FLAG_TRUE.
     */
    public static final String FLAG_FALSE = "0";
    public static final String FLAG_TRUE = "1";
    public static final String EXIT = "exit";
    public static final String GAME_TIME = "game_time";
    public static final String LAST_LOGIN_TIME = "last_login_time";
    public static final String CMD = "cmd";

    /**
     * These command codes run from 6 to 13 and the NATIVE_CMD_ codes below run from 1 to 5, so the
     * two groups never share a value; keep them apart when adding a code.
     */
    public static final int CMD_SHOW_VIEDO = 6;
    public static final int CMD_SHOW_INTERSTITIAL = 7;
    public static final int CMD_CLOSE_VIEDO = 8;
    public static final int CMD_CLOSE_INTERSTITIAL = 9;
    public static final int CMD_SHOW_BANNER = 10;
    public static final int CMD_HIDE_BANNER = 11;
    public static final int CMD_SHOW_BUY = 12;
    public static final int CMD_CLICK_YINSI = 13;

    public static final int NATIVE_CMD_INIT = 1;
    public static final int NATIVE_CMD_INIT_AD = 2;
    public static final int NATIVE_CMD_HIDE_COVER = 3;
    public static final int NATIVE_CMD_VIBRATE = 4;
    public static final int NATIVE_CMD_SHOW_MORE = 5;

    public static final String KEY_IS_NATIVE = "native";

    //banner大图
    public static final String BANNER_POS_ID = "YOUR_BANNER_POS_ID";
    public static final String YuanShengBANNER_POS_ID = "";
    //开屏
    public static final String SPLASH_POS_ID = "YOUR_SPLASH_POS_ID";
    public static final String LAND_SPLASH_POS_ID = "";
    //插屏
    public static final String INTERSTITIAL_POS_ID = "YOUR_INTERSTITIAL_POS_ID";
    //大插屏
    public static final String INTERSTITIAL_POS_Big_ID = "";
    public static final String Yuansheng_POS_ID = "YOUR_NATIVE_POS_ID";
    //视频
    public static final String REWARD_VIDEO_POS_ID = "YOUR_REWARD_VIDEO_POS_ID";


    public static final String Splash_VivoId = "YOUR_VIVO_SPLASH_ID";
    public static final String Vedio_VivoId = "YOUR_VIVO_VIDEO_ID";
    public static final String Chaping_VivoId = "YOUR_VIVO_INTERSTITIAL_ID";
    public static final String Banner_VivoId = "YOUR_VIVO_BANNER_ID";
    public static final String Native_VivoId = "";
    public static final String MediaID = "YOUR_MEDIA_ID";

    public static final String App_Id = "YOUR_APP_ID";//平台id
    public static final String App_key = "";
    public static final String Cp_ID = " ";


    public static final String oppo_App_Id = "YOUR_OPPO_APP_ID";//平台id
    public static final String oppo_App_key = "YOUR_OPPO_APP_KEY";
    public static final String oppo_App_secreat = "YOUR_OPPO_APP_SECRET";

    public static final String oppo_CpId = "";




    /**
     * These nested classes are inner (non-static) classes. They may only hold static fields that
     * are compile-time constants (primitives or String literals) on Java versions before 16.
     * Adding any other static member here would fail to compile there.
     */
    public class PLAT_FLAG{
        /**
         * The platform selectors 100 and 101 sit well outside the command-code range 1 to 13, so
         * they are not mistaken for a command code.
         */
        public static final int PLAT_DEFAULT = 100;
        public static final int PLAT_TT = 101;
        public static final String BANNER = "YOUR_BANNER_SLOT_ID";
        public static final String VEDIO = "YOUR_VIDEO_SLOT_ID";
        public static final String INTERSTITIAL = "YOUR_INTERSTITIAL_SLOT_ID";
    }

    public class PLAT_AD {
        public static final String APP_ID = "";
        public static final String BANNER_ID = "";
        public static final String INTERSTITIAL_ID = "";
        public static final String VEDIO_ID = "";
        public static final String SPLASH_ID = "";
        public static final String NATIVE_INTERSTITIAL = "";
    }

    public class PLAT_TT {
        public static final String APP_ID = "YOUR_TT_APP_ID";
        public static final String BANNER_ID = "YOUR_TT_BANNER_ID";
        public static final String INTERSTITIAL_ID = "YOUR_TT_INTERSTITIAL_ID";
        public static final String VEDIO_ID = "YOUR_TT_VIDEO_ID";
        public static final String FULL_VEDIO_ID = "YOUR_TT_FULL_VIDEO_ID";
        public static final String SPLASH_ID = "YOUR_TT_SPLASH_ID";
    }
}

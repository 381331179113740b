package com.velsavan.zencey.SharePrefrences;

/**
 * Values shared by the screens. The pack types are the "packType" the backend files each pack
 * under (sent with get_my_packs and get_packs_combo); the sharing links are the text appended to
 * a share message.
 */
public class AppConstants {

    public static final String CONSULT_PACK_TYPE = "1";
    public static final String CHAT_PLAN_PACK_TYPE = "2";
    public static final String SYM_CHECKER_PACK_TYPE = "3";
    public static final String MEAL_PLAN_PACK_TYPE = "4";

    public static final String doctorSharingLink = "https://share.app.example/doctor";
    public static final String shopSharingLink = "https://share.app.example/shop";
    public static final String zenceySharingLink = "https://share.app.example/app";
    public static final String SymptomSharingLink = "https://share.app.example/symptom-checker";

    /**
     * The detailed type of the symptom-checker question being answered, set when the question is
     * opened and read by the screen that shows its answer control.
     */
    public static String chatVuale = "";
}

/*
 * Persists app settings and cached strings in private SharedPreferences, with one setter and
 * getter pair per key. Most pairs share the file named by FILENAME, while the last-date and
 * head-image pairs each use a separate file named after their own key. Each setter writes with
 * commit and ignores the returned result; each getter opens the file again and falls back to a
 * default when the key is absent. Both halves of a pair must use the same file name and key, or
 * reads return the default.
 */
package com.dralelin.zn.Utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SharePrefUtils {

    /**
     * Name passed to getSharedPreferences by every pair except lastDate and headImage.
     */
    private static String FILENAME ="SettingsPref.xml";

    /**
     * Key strings; renaming one leaves values already stored under the old key unread, and the
     * getter then returns its default.
     */
    private static String ISFIRSTLOGIN = "isFirstLogin";
    private static String GROUPID = "groupId";
    private static String GROUPPwd = "groupPwd";
    private static String LOGINEVENT = "loginEvent";
    private static String DETECTIONEVENT = "detectionEvent";
    private static String ISRECEIVEPUSH = "isReceivePush";
    private static String MEDICALLIST = "medicalList";
    private static String ADVISEDETAIL = "adviseDetail";
    private static String READLIST="readList";
    private static String MONTHREPORT="monthReport";
    private static String MONTHDETAIL="monthDetail";
    private static String ISDIALOG = "isDialog";
    private static String LastDate = "lastDate";
    private static String HeadImage = "headImage";

    /**
     * 首次登陆
     * @param context
     * @param isFirstLogin
     */
   public static void setIsFirstLogin(Context context,boolean isFirstLogin) {
	   // commit writes the change to disk before returning, so the value survives even if the
	   // process ends right after.
	   SharedPreferences sp = context.getSharedPreferences(FILENAME,
			   Context.MODE_PRIVATE);
       sp.edit().putBoolean(ISFIRSTLOGIN,isFirstLogin).commit();
	}
	
	public static boolean getIsFirstLogin(Context context) {

		SharedPreferences sp = context.getSharedPreferences(FILENAME,
				Context.MODE_PRIVATE);
		// Defaults to true, so a fresh install reports a first login until something stores false.
		return sp.getBoolean(ISFIRSTLOGIN, true);
	}

    public static void setGroupId(Context context,String groupId) {
        SharedPreferences sp = context.getSharedPreferences(FILENAME,
                Context.MODE_PRIVATE);
        sp.edit().putString(GROUPID,groupId).commit();
    }

    public static String getGroupId(Context context) {

        SharedPreferences sp = context.getSharedPreferences(FILENAME,
                Context.MODE_PRIVATE);
        // An empty string means no group id has been stored.
        return sp.getString(GROUPID, "");
    }

    public static void setGroupPwd(Context context,String groupPwd) {
        SharedPreferences sp = context.getSharedPreferences(FILENAME,
                Context.MODE_PRIVATE);
        // Stored exactly as passed, with no conversion in this class.
        sp.edit().putString(GROUPPwd,groupPwd).commit();
    }

    public static String getGroupPwd(Context context) {

        SharedPreferences sp = context.getSharedPreferences(FILENAME,
                Context.MODE_PRIVATE);
        return sp.getString(GROUPPwd, "");
    }

    public static void setLoginEvent(Context context,String loginEvent) {
        SharedPreferences sp = context.getSharedPreferences(FILENAME,
                Context.MODE_PRIVATE);
        // The login event is kept as one string; this class does no encoding or parsing of it.
        sp.edit().putString(LOGINEVENT,loginEvent).commit();
    }

    public static String getLoginEvent(Context context) {

        SharedPreferences sp = context.getSharedPreferences(FILENAME,
                Context.MODE_PRIVATE);
        return sp.getString(LOGINEVENT, "");
    }

    public static void setDetectionEvent(Context context,String detectionEvent) {
        SharedPreferences sp = context.getSharedPreferences(FILENAME,
                Context.MODE_PRIVATE);
        sp.edit().putString(DETECTIONEVENT,detectionEvent).commit();
    }

    public static String getDetectionEvent(Context context) {

        SharedPreferences sp = context.getSharedPreferences(FILENAME,
                Context.MODE_PRIVATE);
        return sp.getString(DETECTIONEVENT, "");
    }

    public static void setIsReceivePush(Context context,boolean isReceivePush) {
        SharedPreferences sp = context.getSharedPreferences(FILENAME,
                Context.MODE_PRIVATE);
        sp.edit().putBoolean(ISRECEIVEPUSH,isReceivePush).commit();
    }

    public static boolean getIsReceivePush(Context context) {

        SharedPreferences sp = context.getSharedPreferences(FILENAME,
                Context.MODE_PRIVATE);
        // Push receiving counts as on when it was never set.
        return sp.getBoolean(ISRECEIVEPUSH, true);
    }

    public static void setMedicalList(Context context,String medicalList) {
        SharedPreferences sp = context.getSharedPreferences(FILENAME,
                Context.MODE_PRIVATE);
        sp.edit().putString(MEDICALLIST,medicalList).commit();
    }

    public static String getMedicalList(Context context) {

        SharedPreferences sp = context.getSharedPreferences(FILENAME,
                Context.MODE_PRIVATE);
        return sp.getString(MEDICALLIST, "");
    }

    public static void setAdviseDetail(Context context,String adviseDetail) {
        SharedPreferences sp = context.getSharedPreferences(FILENAME,
                Context.MODE_PRIVATE);
        sp.edit().putString(ADVISEDETAIL,adviseDetail).commit();
    }

    public static String getAdviseDetail(Context context) {

        SharedPreferences sp = context.getSharedPreferences(FILENAME,
                Context.MODE_PRIVATE);
        return sp.getString(ADVISEDETAIL, "");
    }
    public static void setReadList(Context context,String readList) {
        SharedPreferences sp = context.getSharedPreferences(FILENAME,
                Context.MODE_PRIVATE);
        sp.edit().putString(READLIST,readList).commit();
    }
    /**
     * Reads the same READLIST key that setReadList writes, returning the whole stored string or
     * empty.
     */
    public static String getReadLIst(Context context){
        SharedPreferences sp = context.getSharedPreferences(FILENAME,
                Context.MODE_PRIVATE);
        return sp.getString(READLIST,"");
    }
    public static void setMonthReport(Context context,String monthReport) {
        SharedPreferences sp = context.getSharedPreferences(FILENAME,
                Context.MODE_PRIVATE);
        sp.edit().putString(MONTHREPORT,monthReport).commit();
    }

    public static String getMonthReport(Context context) {

        SharedPreferences sp = context.getSharedPreferences(FILENAME,
                Context.MODE_PRIVATE);
        return sp.getString(MONTHREPORT, "");
    }
    public static void setMonthDetail(Context context,String monthDetail) {
        SharedPreferences sp = context.getSharedPreferences(FILENAME,
                Context.MODE_PRIVATE);
        sp.edit().putString(MONTHDETAIL,monthDetail).commit();
    }
    public static String getMonthDetail(Context context) {

        SharedPreferences sp = context.getSharedPreferences(FILENAME,
                Context.MODE_PRIVATE);
        return sp.getString(MONTHDETAIL, "");
    }

    public static void setIsDialog(Context context,boolean isDialog) {
        SharedPreferences sp = context.getSharedPreferences(FILENAME,
                Context.MODE_PRIVATE);
        sp.edit().putBoolean(ISDIALOG,isDialog).commit();
    }

    public static boolean getIsDialog(Context context) {

        SharedPreferences sp = context.getSharedPreferences(FILENAME,
                Context.MODE_PRIVATE);
        // Defaults to false, unlike the first-login and push getters, which default to true.
        return sp.getBoolean(ISDIALOG, false);
    }
    
    public static void setLastDate(Context context,String lastDate) {
        // Opens a preferences file named after the key itself rather than FILENAME, so this value
        // lives apart from the other settings.
        SharedPreferences sp = context.getSharedPreferences(LastDate,
                Context.MODE_PRIVATE);
        sp.edit().putString(LastDate,lastDate).commit();
    }
    public static String getLastDate(Context context){
        SharedPreferences sp = context.getSharedPreferences(LastDate,
                Context.MODE_PRIVATE);
        return sp.getString(LastDate,"");
    }
    
    public static void setHeadImage(Context context,String url) {
        // Same separate-file pattern as lastDate: the file name and the key are both the HeadImage
        // string.
        SharedPreferences sp = context.getSharedPreferences(HeadImage,
                Context.MODE_PRIVATE);
        sp.edit().putString(HeadImage,url).commit();
    }
    public static String getHeadImage(Context context){
        SharedPreferences sp = context.getSharedPreferences(HeadImage,
                Context.MODE_PRIVATE);
        // Returns an empty string when no head image URL has been stored.
        return sp.getString(HeadImage,"");
    }
    
    
	
}

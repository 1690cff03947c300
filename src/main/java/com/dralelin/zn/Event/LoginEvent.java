/*
 * Holds a login result built in one of two ways: directly from a flag and message, or parsed from
 * the server reply. In the parsed case, errorCode 1000 unlocks the group fields in data and a list
 * of User built from data.users. Any other code, or a JSONException, leaves isSuccess false and
 * the group fields at their defaults.
 */
package com.dralelin.zn.Event;

import com.dralelin.zn.Model.User;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 登录结果
 */
public class LoginEvent implements Serializable {
    private int errorCode;
    private String errorMsg;
    private boolean isSuccess;
    private String url;
    private int gid;
    private String groupId;
    private String nickName;
    private String vipType;
    private String face;
    private String auth;
    private List<User> users;

    /**
     * Used when no reply is parsed; errorCode, the group fields and users remain at their
     * defaults, so getUsers returns null here.
     */
    public LoginEvent(boolean isSuccess, String errorMsg) {
        this.isSuccess = isSuccess;
        this.errorMsg = errorMsg;
    }

    public LoginEvent(String responseString) {
        try {
            JSONObject jsonObject = new JSONObject(responseString);
            errorCode = jsonObject.optInt("errorCode");
            errorMsg = jsonObject.optString("errorMsg");
            if (errorCode == 1000) {
                isSuccess = true;
                JSONObject mJson = jsonObject.optJSONObject("data");
                // gid is read with optInt, so a missing or non-numeric value gives 0.
                gid = mJson.optInt("gid");
                groupId = mJson.optString("groupId");
                nickName = mJson.optString("nickName");
                vipType = mJson.optString("vipType");
                face = mJson.optString("face");
                auth = mJson.optString("auth");
                // users is created before the array is read, so a missing users array gives an
                // empty list rather than null.
                users = new ArrayList<User>();
                JSONArray array = mJson.optJSONArray("users");
                for (int i = 0; array != null && i < array.length(); i++) {
                    JSONObject u = array.optJSONObject(i);
                    User user = new User();
                    // Each entry copies id, name and phone in array order; fields absent from an
                    // entry become empty strings.
                    user.setId(u.optString("id"));
                    user.setName(u.optString("name"));
                    user.setPhone(u.optString("phone"));
                    users.add(user);
                }
            } else {
                isSuccess = false;
            }
        } catch (JSONException e) {
            isSuccess = false;
        }
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getGid() {
        return gid;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getVipType() {
        return vipType;
    }

    public String getFace() {
        return face;
    }

    public String getAuth() {
        return auth;
    }

    public List<User> getUsers() {
        return users;
    }
}

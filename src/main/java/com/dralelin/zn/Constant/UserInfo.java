/*
 * Keeps the signed-in user's state in static fields shared across the whole process. It holds a
 * list of users with an index selecting the current one, profile values such as nickname and face,
 * and a sign list. Business classes in this document write to it only after the server confirms a
 * change, as the nickname and face updates do.
 */
package com.dralelin.zn.Constant;

import com.dralelin.zn.Model.SignModel;
import com.dralelin.zn.Model.User;

import java.util.List;

public class UserInfo {
    public static List<User> users;
    /**
     * It is public as well as settable through setCurIndex, and it starts at 0, the first user.
     */
    public static int curIndex = 0;

    private static String groupId;
    private static String nickName;
    private static String face;
    private static String vipType;
    private static int gid;

    private static User curUser;
    private static List<SignModel> signList;

    /**
     * Reads users at curIndex rather than the curUser field. It throws if users is null or if
     * curIndex is outside 0 to size-1.
     */
    public static User getCurUser() {
        return users.get(curIndex);
    }

    public static String getGroupId() {
        return groupId;
    }

    public static void setGroupId(String groupId) {
        UserInfo.groupId = groupId;
    }

    public static String getNickName() {
        return nickName;
    }

    public static void setNickName(String nickName) {
        UserInfo.nickName = nickName;
    }

    public static String getFace() {
        return face;
    }

    public static void setFace(String face) {
        UserInfo.face = face;
    }

    public static String getVipType() {
        return vipType;
    }

    public static void setVipType(String vipType) {
        UserInfo.vipType = vipType;
    }

    public static int getGid() {
        return gid;
    }

    public static void setGid(int gid) {
        UserInfo.gid = gid;
    }

    public static int getCurIndex() {
        return curIndex;
    }

    public static void setCurIndex(int curIndex) {
        UserInfo.curIndex = curIndex;
    }

    public static List<User> getUsers() {
        return users;
    }

    public static void setUsers(List<User> users) {
        UserInfo.users = users;
    }

    public static List<SignModel> getSignList() {
        return signList;
    }

    public static void setSignList(List<SignModel> signList) {
        UserInfo.signList = signList;
    }
}

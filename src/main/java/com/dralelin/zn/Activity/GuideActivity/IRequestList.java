/*
 * Source of the guide pages; it delivers them to a listener instead of returning them.
 */
package com.dralelin.zn.Activity.GuideActivity;

/*
获取viewpager需要显示的 fragment的接口
 */
public interface IRequestList {
    void loadItems(OnLoadListFinishListner onLoadListFinishListner);
}

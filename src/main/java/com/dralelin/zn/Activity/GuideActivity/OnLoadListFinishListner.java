/*
 * Callback that receives the list of guide page fragments when an IRequestList load completes.
 */
package com.dralelin.zn.Activity.GuideActivity;

import com.dralelin.zn.Fragment.GuideItemFragment.GuideItemFragment;

import java.util.List;

/*
获取view pager item的接口
 */
public interface OnLoadListFinishListner {
    void onLoadFinish(List<GuideItemFragment> models);
}

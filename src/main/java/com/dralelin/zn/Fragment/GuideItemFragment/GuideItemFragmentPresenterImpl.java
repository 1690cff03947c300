/*
 * Declares no members of its own and only implements the presenter interface.
 */
package com.dralelin.zn.Fragment.GuideItemFragment;

public class GuideItemFragmentPresenterImpl implements IGuideItemFragmentPresenter {
}

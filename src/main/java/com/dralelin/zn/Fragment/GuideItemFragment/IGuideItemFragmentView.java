/*
 * View contract for the guide image page; it declares no methods.
 */
package com.dralelin.zn.Fragment.GuideItemFragment;

public interface IGuideItemFragmentView {
}

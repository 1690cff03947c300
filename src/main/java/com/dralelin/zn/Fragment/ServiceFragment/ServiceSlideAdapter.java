package com.dralelin.zn.Fragment.ServiceFragment;

/**
 * Type of the presenter's slideAdapter field, which nothing assigns; the slides are shown by
 * SlideGalleryAdapter.
 */
public class ServiceSlideAdapter {
}

// Stand-in for XBanner (com.stx.xhb.xbanner): a banner model.
package com.stx.xhb.xbanner.entity;

public interface BaseBannerInfo {
    Object getXBannerUrl();

    String getXBannerTitle();
}

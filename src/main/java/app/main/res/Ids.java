/*
 * Exposes 23 view ids as int constants in this package, each copied from the ViewIds field of the
 * same name.
 */
package app.main.res;

import app.binding.ViewIds;

public final class Ids {
    /**
     * The names match ViewIds exactly, including spellings such as imgLigh and imgBorringFace, so
     * either class gives the same id for a view.
     */
    public static final int ll_connection_lost = ViewIds.ll_connection_lost, myLayoutLoading = ViewIds.myLayoutLoading,
            tv_error_message = ViewIds.tv_error_message, myLayoutRetry = ViewIds.myLayoutRetry,
            myImageViewNetworkIcon = ViewIds.myImageViewNetworkIcon, mytextViewLoading = ViewIds.mytextViewLoading,
            imgStar1 = ViewIds.imgStar1, imgStar2 = ViewIds.imgStar2, imgStar3 = ViewIds.imgStar3, imgStar4 = ViewIds.imgStar4,
            imgStar5 = ViewIds.imgStar5, imgStar6 = ViewIds.imgStar6, imgStar7 = ViewIds.imgStar7, imgLigh = ViewIds.imgLigh,
            imgBorringFace = ViewIds.imgBorringFace, imgJewelry = ViewIds.imgJewelry, bottom = ViewIds.bottom, imgTop = ViewIds.imgTop,
            background = ViewIds.background, shimmer_view_container = ViewIds.shimmer_view_container,
            native_ad_unit = ViewIds.native_ad_unit, myImageViewAdsHolder = ViewIds.myImageViewAdsHolder, root = ViewIds.root;
}

/*
 * Loads a batch of native feed ads through the KsAdSDK load manager and turns each ad into its own
 * inflated view. The caller sets the listener, calls loadAd, then reads getAdViews after
 * onAdLoaded fires. renderUi picks a vertical or horizontal layout from the ad's media size and
 * fills it with Glide images, text and an optional video view. It also wires a per-view block
 * panel whose options are shaped by the listener's getBlockTypes and whose clicks are forwarded to
 * that same listener. mAdViews and mAdInteractionListener are shared by the load callback, the
 * render step and every click handler the views create.
 */
package com.alsano.admanger.ks;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsAdVideoPlayConfig;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsNativeAd;
import com.kwad.sdk.api.KsScene;
import com.alsano.admanger.AbsAd;
import com.alsano.admanger.IAd;
import com.alsano.admanger.IFeedAd;
import com.alsano.admanger.R;

import java.util.ArrayList;
import java.util.List;

import adbean.AdError2;

public class KSFeedSelfRenderAd extends AbsAd implements IFeedAd {

    /**
     * Read by Long.decode in loadAd, so it must be a decimal, 0x-hex or leading-zero octal number.
     * Anything else throws NumberFormatException from loadAd, which nothing here catches. It is
     * also passed back unchanged in onAdClicked and onAdShown.
     */
    private final String mAdId;
    /**
     * Sent as the scene's adNum, the number of ads requested per batch. The SDK may return fewer,
     * and each returned ad becomes at most one view.
     */
    private final int mCount;
    /**
     * Null until the first batch arrives. Each batch replaces it with a fresh list. After a batch
     * where nothing rendered it is an empty list rather than null.
     */
    private List<View> mAdViews;
    /**
     * Read on every SDK callback and click, so it must be set before results arrive. A load that
     * completes while it is null does nothing at all: no views are built and no failure is
     * reported.
     */
    private IBlockAdClickListener mAdInteractionListener;

    public KSFeedSelfRenderAd(Context context, String adId, int count) {
        super(context);
        mAdId = adId;
        mCount = count;
    }

    @Override
    public void pauseVideo() {
    }

    @Override
    public void playVideo() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void destroy() {
        super.destroy();
    }

    @Override
    public List<View> getAdViews() {
        // Returns the live list, not a copy. It can be null before any load, or empty after a
        // failed render batch, so callers should only read it after onAdLoaded.
        return mAdViews;
    }

    @Override
    public void loadAd() {
        // A new scene is built per call, so repeated calls issue independent requests. Each
        // request that returns a non-empty list overwrites mAdViews.
        KsScene scene = new KsScene.Builder(Long.decode(mAdId))
                .adNum(mCount)
                .build();
        // Both callbacks come from the SDK. Neither path does anything unless a listener is set
        // and the AbsAd isActivityFinishing check returns false.
        KsAdSDK.getLoadManager().loadNativeAd(scene, new KsLoadManager.NativeAdListener() {
            @Override
            public void onError(int i, String s) {
                // The SDK's error code and message are wrapped in AdError2 unchanged. The -1 codes
                // used below are this class's own render and empty-list failures.
                if (mAdInteractionListener != null && !isActivityFinishing())
                    mAdInteractionListener.onAdFailed(new AdError2(i, s));
            }

            @Override
            public void onNativeAdLoad(@Nullable List<KsNativeAd> list) {
                if (mAdInteractionListener != null && !isActivityFinishing()) {
                    // A null or empty list is reported through onAdFailed.
                    if (list != null && !list.isEmpty()) {
                        // The list is assigned before rendering, so a batch where every ad fails
                        // still leaves mAdViews as an empty list, not the previous batch's views.
                        mAdViews = new ArrayList<>();
                        for (KsNativeAd ad : list) {
                            // Inflated with a null parent, so the layout root's own layout_
                            // attributes are not applied until the caller adds the view to a
                            // container. Each ad gets a separate inflation, so ids resolve inside
                            // that ad's view only.
                            final View view = View.inflate(mContext, R.layout.ks_feed_self_render_ad, null);
                            // renderUi catches its own exceptions, so a view that failed halfway
                            // is left out of the list.
                            if (renderUi(view, ad)) {
                                mAdViews.add(view);
                            }
                        }
                        // Fires once per batch, after every view has been inflated and rendered;
                        // a batch where none rendered fails.
                        if (mAdViews.isEmpty()) {
                            mAdInteractionListener.onAdFailed(new AdError2(-1, "ad render failed"));
                        } else {
                            mAdInteractionListener.onAdLoaded();
                        }
                    } else {
                        mAdInteractionListener.onAdFailed(new AdError2(-1, "no ad returned"));
                    }
                }
            }
        });
    }


    /**
     * Builds the UI and click wiring for one ad inside an inflated view. Any exception is printed
     * and gives false, so one bad ad never aborts the batch.
     */
    private boolean renderUi(final View view, KsNativeAd ad) {
        try {
            // An ad is vertical when it is a material-type-1 ad taller than wide, or its first
            // image is taller than wide. For example, a video of 720 by 1280 is vertical, and so
            // is an image of 720 by 1280. An image of 1000 by 1000 is horizontal because the
            // comparison is strict.
            boolean isVerticalAd;
            int feedType = ad.getMaterialType();
            if ((feedType == 1 && ad.getVideoHeight() > ad.getVideoWidth())
                    || (ad.getImageList() != null && ad.getImageList().size() > 0 && ad.getImageList().get(0).getHeight() > ad.getImageList().get(0).getWidth())) {
                isVerticalAd = true;
            } else {
                isVerticalAd = false;
            }
            // Both layouts live in the same inflated view. Only visibility decides which one
            // shows, so the hidden branch's views still exist and are still looked up.
            if (isVerticalAd) {//垂直信息流
                view.findViewById(R.id.cl_vertical_ad).setVisibility(View.VISIBLE);
                view.findViewById(R.id.cl_horizontal_ad).setVisibility(View.GONE);
                // Tapping the panel's own background dismisses it.
                view.findViewById(R.id.cl_vertical_block_ad).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        v.setVisibility(View.GONE);
                    }
                });

                // Opens this view's vertical block panel and hides the horizontal one. It then
                // applies the listener's block types in list order, so later entries win. For
                // example, [0, 1] leaves the panel visible, [1, 0] leaves it hidden, and [1, 3]
                // shows it without the open-vip option. Unknown values fall through the switch
                // without effect.
                view.findViewById(R.id.tv_vertical_block_ad).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        view.findViewById(R.id.cl_vertical_block_ad).setVisibility(View.VISIBLE);
                        view.findViewById(R.id.cl_horizontal_block_ad).setVisibility(View.GONE);
                        if (mAdInteractionListener != null) {
                            List<Integer> types = mAdInteractionListener.getBlockTypes();
                            if (types != null && types.size() > 0) {
                                // 0/1 hide/show the whole block panel, 2-4 hide a single option
                                for (int type : types) {
                                    switch (type) {
                                        case 0:
                                            if (view.findViewById(R.id.cl_vertical_block_ad) != null) {
                                                view.findViewById(R.id.cl_vertical_block_ad).setVisibility(View.GONE);
                                            }
                                            break;
                                        case 1:
                                            if (view.findViewById(R.id.cl_vertical_block_ad) != null) {
                                                view.findViewById(R.id.cl_vertical_block_ad).setVisibility(View.VISIBLE);
                                            }
                                            break;
                                        case 2:
                                            if (view.findViewById(R.id.cl_vertical_block_ad) != null
                                                    && view.findViewById(R.id.cl_vertical_block_ad).findViewById(R.id.block_ad_watch_video_vertical) != null) {
                                                view.findViewById(R.id.cl_vertical_block_ad).findViewById(R.id.block_ad_watch_video_vertical).setVisibility(View.GONE);
                                            }
                                            break;
                                        case 3:
                                            if (view.findViewById(R.id.cl_vertical_block_ad) != null
                                                    && view.findViewById(R.id.cl_vertical_block_ad).findViewById(R.id.block_ad_open_vip_vertical) != null) {
                                                view.findViewById(R.id.cl_vertical_block_ad).findViewById(R.id.block_ad_open_vip_vertical).setVisibility(View.GONE);
                                            }
                                            break;
                                        case 4:
                                            if (view.findViewById(R.id.cl_vertical_block_ad) != null
                                                    && view.findViewById(R.id.cl_vertical_block_ad).findViewById(R.id.block_ad_report_vertical) != null) {
                                                view.findViewById(R.id.cl_vertical_block_ad).findViewById(R.id.block_ad_report_vertical).setVisibility(View.GONE);
                                            }
                                            break;
                                    }
                                }
                            }
                        }
                    }
                });

                // The close icon only hides the block panel; the ad itself stays.
                view.findViewById(R.id.iv_close_vertical).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        view.findViewById(R.id.cl_vertical_block_ad).setVisibility(View.GONE);
                    }
                });

                // The cast and the three lookups below must succeed. A missing id gives a
                // NullPointerException, which the outer catch turns into a false return, so this
                // ad is dropped.
                ConstraintLayout vertical = view.findViewById(R.id.cl_vertical_block_ad);
                // Each of the three panel options only forwards to the listener and leaves the
                // panel open. The method each one calls is fixed by the code below, not by the
                // view ids.
                vertical.findViewById(R.id.block_ad_watch_video_vertical).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mAdInteractionListener != null) {
                            mAdInteractionListener.onBlockOpenVip();
                        }
                    }
                });
                vertical.findViewById(R.id.block_ad_open_vip_vertical).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mAdInteractionListener != null) {
                            mAdInteractionListener.onShowBoth();
                        }
                    }
                });
                vertical.findViewById(R.id.block_ad_report_vertical).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mAdInteractionListener != null) {
                            mAdInteractionListener.onBlockWatchVideos();
                        }
                    }
                });
                // Hides the panel and reports only when a listener is set. With no listener the
                // tap does nothing at all.
                view.findViewById(R.id.close_current_ad_vertical).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mAdInteractionListener != null) {
                            view.findViewById(R.id.cl_vertical_block_ad).setVisibility(View.GONE);
                            mAdInteractionListener.onBlockAdReport();
                        }
                    }
                });

                // Only the first image is shown. Glide.with(view) ties the asynchronous load to
                // the view's host lifecycle, and a missing or empty list leaves the image view
                // untouched.
                if (ad.getImageList() != null && ad.getImageList().size() > 0) {
                    Glide.with(view).load(ad.getImageList().get(0).getImageUrl()).into((ImageView) view.findViewById(R.id.iv_media_image));
                }
                String appName = ad.getAppName();
                // Falls back to the product name when the app name is null or empty. The
                // horizontal branch below uses the app name only.
                String adTitle = TextUtils.isEmpty(appName) ? ad.getProductName() : appName;
                ((TextView) view.findViewById(R.id.tv_video_ad_title)).setText(adTitle);
                ((TextView) view.findViewById(R.id.tv_video_ad_desc)).setText(ad.getAdDescription());
                ((ImageView) view.findViewById(R.id.ad_logo_vertical)).setImageResource(R.mipmap.ic_ks);
            } else {//水平信息流
                // Mirrors the vertical branch: the same panel behaviour, keyed to the horizontal
                // ids.
                view.findViewById(R.id.cl_vertical_ad).setVisibility(View.GONE);
                view.findViewById(R.id.cl_horizontal_ad).setVisibility(View.VISIBLE);
                // Shown here by default; the media step after this block hides it again for
                // material type 1.
                view.findViewById(R.id.iv_native_image).setVisibility(View.VISIBLE);
                view.findViewById(R.id.cl_horizontal_block_ad).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        v.setVisibility(View.GONE);
                    }
                });
                // Shows the horizontal block panel and hides the vertical one. It then applies
                // block types in list order exactly as the vertical handler does, with later
                // entries overriding earlier ones.
                view.findViewById(R.id.tv_horizontal_block_ad).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        view.findViewById(R.id.cl_vertical_block_ad).setVisibility(View.GONE);
                        view.findViewById(R.id.cl_horizontal_block_ad).setVisibility(View.VISIBLE);
                        if (mAdInteractionListener != null) {
                            List<Integer> types = mAdInteractionListener.getBlockTypes();
                            if (types != null && types.size() > 0) {
                                // 0/1 hide/show the whole block panel, 2-4 hide a single option
                                for (int type : types) {
                                    switch (type) {
                                        case 0:
                                            if (view.findViewById(R.id.cl_horizontal_block_ad) != null) {
                                                view.findViewById(R.id.cl_horizontal_block_ad).setVisibility(View.GONE);
                                            }
                                            break;
                                        case 1:
                                            if (view.findViewById(R.id.cl_horizontal_block_ad) != null) {
                                                view.findViewById(R.id.cl_horizontal_block_ad).setVisibility(View.VISIBLE);
                                            }
                                            break;
                                        case 2:
                                            if (view.findViewById(R.id.cl_horizontal_block_ad) != null
                                                    && view.findViewById(R.id.cl_horizontal_block_ad).findViewById(R.id.block_ad_watch_video_horizontal) != null) {
                                                view.findViewById(R.id.cl_horizontal_block_ad).findViewById(R.id.block_ad_watch_video_horizontal).setVisibility(View.GONE);
                                            }
                                            break;
                                        case 3:
                                            if (view.findViewById(R.id.cl_horizontal_block_ad) != null
                                                    && view.findViewById(R.id.cl_horizontal_block_ad).findViewById(R.id.block_ad_open_vip_horizontal) != null) {
                                                view.findViewById(R.id.cl_horizontal_block_ad).findViewById(R.id.block_ad_open_vip_horizontal).setVisibility(View.GONE);
                                            }
                                            break;
                                        case 4:
                                            if (view.findViewById(R.id.cl_horizontal_block_ad) != null
                                                    && view.findViewById(R.id.cl_horizontal_block_ad).findViewById(R.id.block_ad_report_horizontal) != null) {
                                                view.findViewById(R.id.cl_horizontal_block_ad).findViewById(R.id.block_ad_report_horizontal).setVisibility(View.GONE);
                                            }
                                            break;
                                    }
                                }
                            }
                        }
                    }
                });

                view.findViewById(R.id.iv_close_horizontal).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        view.findViewById(R.id.cl_horizontal_block_ad).setVisibility(View.GONE);
                    }
                });

                // Same contract as the vertical lookup: a missing panel or option id throws, and
                // the ad is excluded from the batch.
                ConstraintLayout horizontal = view.findViewById(R.id.cl_horizontal_block_ad);
                horizontal.findViewById(R.id.block_ad_watch_video_horizontal).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mAdInteractionListener != null) {
                            mAdInteractionListener.onBlockOpenVip();
                        }
                    }
                });
                horizontal.findViewById(R.id.block_ad_open_vip_horizontal).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mAdInteractionListener != null) {
                            mAdInteractionListener.onShowBoth();
                        }
                    }
                });
                horizontal.findViewById(R.id.block_ad_report_horizontal).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mAdInteractionListener != null) {
                            mAdInteractionListener.onBlockWatchVideos();
                        }

                    }
                });
                // As in the vertical branch, this only hides the panel and reports when a listener
                // is present.
                view.findViewById(R.id.close_current_ad_horizontal).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mAdInteractionListener != null) {
                            view.findViewById(R.id.cl_horizontal_block_ad).setVisibility(View.GONE);
                            mAdInteractionListener.onBlockAdReport();
                        }
                    }
                });

                if (ad.getImageList() != null && ad.getImageList().size() > 0) {
                    Glide.with(view).load(ad.getImageList().get(0).getImageUrl()).into((ImageView) view.findViewById(R.id.iv_native_image));
                }
                ((ImageView) view.findViewById(R.id.ad_logo_horizontal)).setImageResource(R.mipmap.ic_ks);
                // The app icon URL is loaded with no null or empty check; how Glide handles such a
                // model decides what the icon shows.
                Glide.with(view).load(ad.getAppIconUrl()).into((ImageView) view.findViewById(R.id.iv_app_icon));
                ((TextView) view.findViewById(R.id.tv_native_ad_title)).setText(ad.getAppName());
                ((TextView) view.findViewById(R.id.tv_native_ad_desc)).setText(ad.getAdDescription());

            }

            // Both lookups must succeed. A null container fails at getLayoutParams below, and the
            // exception drops this ad.
            final FrameLayout adContainer = view.findViewById(R.id.native_ad_container);
            final Button btnCreative = view.findViewById(R.id.btn_native_creative);
            // 可点击的 view 列表
            List<View> clickViews = new ArrayList<>();
            // The SDK treats clicks on these views as ad clicks. The list holds both layout roots,
            // so it covers whichever one is visible. Views inside them that have their own
            // listeners, such as the block panel, keep those listeners.
            clickViews.add(btnCreative);
            clickViews.add(view.findViewById(R.id.cl_vertical_ad));
            clickViews.add(view.findViewById(R.id.cl_horizontal_ad));
            // The cast needs the container's parent in the layout to be a FrameLayout; otherwise a
            // ClassCastException rejects the ad. The params object is edited in place and the top
            // margin is left as inflated.
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) adContainer.getLayoutParams();
            layoutParams.leftMargin = 0;
            layoutParams.rightMargin = 0;
            layoutParams.bottomMargin = 0;
            // Only material type 1 gets a video view; every other type keeps the static image from
            // the branch above. The vertical/horizontal choice again selects which set of ids to
            // use.
            if (isVerticalAd) {
                if (feedType == 1) {
                    view.findViewById(R.id.iv_media_image).setVisibility(View.GONE);
                    view.findViewById(R.id.media_view_vertical).setVisibility(View.VISIBLE);
                    // The video starts muted with dataFlowAutoStart enabled. The same config is
                    // built separately in the horizontal case.
                    KsAdVideoPlayConfig videoPlayConfig = new KsAdVideoPlayConfig.Builder()
                            .videoSoundEnable(false)
                            .dataFlowAutoStart(true)
                            .build();
                    // The SDK supplies the player view, which is appended to the media frame. A
                    // second render into the same inflated view would add a second child.
                    View mView = ad.getVideoView(mContext, videoPlayConfig);
                    ((FrameLayout) view.findViewById(R.id.media_view_vertical)).addView(mView);
                } else {
                    view.findViewById(R.id.iv_media_image).setVisibility(View.VISIBLE);
                    view.findViewById(R.id.media_view_vertical).setVisibility(View.GONE);
                }
            } else {
                if (feedType == 1) {
                    view.findViewById(R.id.iv_native_image).setVisibility(View.GONE);
                    view.findViewById(R.id.media_view_horizontal).setVisibility(View.VISIBLE);
                    KsAdVideoPlayConfig videoPlayConfig = new KsAdVideoPlayConfig.Builder()
                            .videoSoundEnable(false)
                            .dataFlowAutoStart(true)
                            .build();
                    View mView = ad.getVideoView(mContext, videoPlayConfig);
                    ((FrameLayout) view.findViewById(R.id.media_view_horizontal)).addView(mView);
                } else {
                    view.findViewById(R.id.iv_native_image).setVisibility(View.VISIBLE);
                    view.findViewById(R.id.media_view_horizontal).setVisibility(View.GONE);
                }
            }

            // Set before registration; the SDK supplies the text for the call-to-action button.
            btnCreative.setText(ad.getActionDescription());
            // Registration comes last, so an ad only reaches the SDK's click and impression
            // tracking once every earlier step has succeeded. The view and ad captured here stay
            // reachable through the SDK's listener.
            ad.registerViewForInteraction(adContainer, clickViews, new KsNativeAd.AdInteractionListener() {
                @Override
                public void onAdClicked(View view, KsNativeAd ksNativeAd) {

                    // Reports the stored ad id with the fixed value 5; onAdShown below passes the
                    // same pair.
                    if (mAdInteractionListener != null && !isActivityFinishing()) {
                        mAdInteractionListener.onAdClicked(mAdId, 5);
                    }
                }

                @Override
                public boolean handleDownloadDialog(DialogInterface.OnClickListener onClickListener) {
                    // Returning false leaves the download confirmation to the SDK's own handling.
                    return false;
                }

                @Override
                public void onDownloadTipsDialogShow() {
                }

                @Override
                public void onDownloadTipsDialogDismiss() {
                }

                @Override
                public void onAdShow(KsNativeAd ksNativeAd) {
                    // Fires per impression reported by the SDK, not once per load. The block-type
                    // check runs each time.
                    if (mAdInteractionListener != null && !isActivityFinishing()) {
                        mAdInteractionListener.onAdShown(mAdId, 5);
                        // Block type 0 also hides both trigger texts, so the block panel can no
                        // longer be opened for this view. getBlockTypes is queried twice and must
                        // return a stable answer between the calls.
                        if (mAdInteractionListener.getBlockTypes() != null && mAdInteractionListener.getBlockTypes().contains(0)) {
                            view.findViewById(R.id.tv_vertical_block_ad).setVisibility(View.GONE);
                            view.findViewById(R.id.tv_horizontal_block_ad).setVisibility(View.GONE);
                        }
                    }
                }
            });
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public void setAdInteractionListener(IAd.AdInteractionListener adInteractionListener) {
        // The cast throws ClassCastException for any listener that is not an
        // IBlockAdClickListener. A null argument passes the cast and disables every callback.
        mAdInteractionListener = (IBlockAdClickListener) adInteractionListener;
    }
}

/*
 * Loads a list of self-served ad models off the main thread and renders one of them, chosen at
 * random, into a DudeNativeAdView. doInBackground fetches the list and turns any exception into a
 * null result. onPostExecute runs on the main thread: it inflates the layout that matches the
 * view's size and fills in icon, title, description, rating and call-to-action. It also wires
 * clicks to the model's link. Success or failure goes to the view's load listener, and on failure
 * the view's existing children stay in place.
 */
package app.ads.nativeview;

import android.os.AsyncTask;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import shared.util.helper.CommonUtils;

import java.util.List;

import com.chat.conversation.mockchat.messenger.R;
import app.ads.nativeview.common.base.NativeAdSize;
import sdk.core.data.remote.api.config.OwnerConfig;
import sdk.core.data.model.DudeListResult;
import ixbezo.bananaone.data.model.DudeModel;

public class DudeLoadTask extends AsyncTask<Void, Void, List<DudeModel>> {

    public final DudeNativeAdView view;

    public DudeLoadTask(DudeNativeAdView view) {
        this.view = view;
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    public List<DudeModel> doInBackground(Void... params) {

        // Stays null when the fetch returns null or throws, and onPostExecute treats that as a
        // failure.
        List<DudeModel> data = null;
        try {
            // Runs on the background thread and uses the view's context for the fetch.
            DudeListResult res = CommonUtils.getDudeList(view.adContext);
            if(res != null)
                data = res.models;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return data;

    }

    @Override
    public void onPostExecute(List<DudeModel> data) {
        super.onPostExecute(data);
        OwnerConfig ownerConfig = view.appPreferences.getOwnerConfig();
        // Rendering needs a non-empty list and an owner config whose enabled flag is non-zero. A
        // missing config counts the same as a disabled one.
        if(data != null && !data.isEmpty() && ownerConfig != null && ownerConfig.enabled != 0) {
            view.removeAllViews();
            View adView;
            // Banner uses the custom layout, or the small layout when customLayoutId is -1. Every
            // other size inflates the view's layoutId. Inflating without a parent leaves addView
            // below to supply the layout params.
            if(view.params.size == NativeAdSize.Banner){
                adView = view.layoutInflater.inflate(view.params.customLayoutId == -1 ? R.layout.native_layout_small : view.params.customLayoutId, null);
            }
            else
                adView = view.layoutInflater.inflate(view.layoutId, null);

            view.removeAllViews();
            // The adaptive medium layout fills the parent both ways; every other layout wraps its
            // height.
            if(view.layoutId == R.layout.native_layout_medium_adaptive)
                view.addView(adView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
            else
                view.addView(adView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            // Bounds are 0 and size-1, so a three-model list calls randomInt(0, 2). The chosen
            // model feeds every field set below.
            int i = CommonUtils.randomInt(0, data.size()-1);
            ImageView icon = adView.findViewById(R.id.native_ad_icon_image);
            TextView title = adView.findViewById(R.id.primary);
            TextView cta = adView.findViewById(R.id.cta);
            RelativeLayout myLayoutIconContainer = adView.findViewById(R.id.myLayoutIconContainer);
            // Add image container round shape
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // Clipping to the outline rounds the icon container; below Lollipop the icon stays
                // unclipped.
                myLayoutIconContainer.setClipToOutline(true);
            }
            DudeModel dudeModel = data.get(i);
            // The icon is fetched only for a non-empty URL, and the placeholder shows both while
            // loading and on error. With no URL the layout's own icon remains.
            if(dudeModel.iconUrl != null && !dudeModel.iconUrl.isEmpty()) {
                Picasso.get().load(dudeModel.iconUrl).placeholder(R.drawable.ic_placeholding).error(R.drawable.ic_placeholding).into(icon, null);
            }
            RatingBar rateBar = adView.findViewById(R.id.ratingBar);
            // Medium layouts have a main image and body text, and their rating bar is shown. Other
            // sizes hide the rating and put the description in the secondary text view.
            if(view.params.size == NativeAdSize.Medium ) {
                ImageView image = adView.findViewById(R.id.native_ad_main_image);
                if(dudeModel.imageUrl != null && !dudeModel.imageUrl.isEmpty()){
                    Picasso.get().load(dudeModel.imageUrl).placeholder(R.drawable.ic_placeholding).error(R.drawable.ic_placeholding).into(image, null);
                }
                // The image click handler is set even when no image URL was given.
                image.setOnClickListener(new MainImageClickListener(view, dudeModel));
                TextView body = adView.findViewById(R.id.body);
                body.setText(dudeModel.getDescription());
                rateBar.setVisibility(View.VISIBLE);
            }
            else {
                rateBar.setVisibility(View.GONE);
                TextView body = adView.findViewById(R.id.secondary);
                body.setText(dudeModel.getDescription());
            }
            // The rating is set in both branches, even when the bar is hidden.
            rateBar.setRating(dudeModel.rating);

            title.setText(dudeModel.getTitle());

            cta.setText(dudeModel.ctaText);
            cta.setOnClickListener(new CtaClickListener(view, dudeModel));
            // The sponsored label is hidden for these self-served ads.
            TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
            sponsoredLabel.setVisibility(View.GONE);
            // Built-in layouts, marked by customLayoutId == -1, get the shared default styling;
            // custom layouts keep their own.
            if(view.params.customLayoutId == -1){
                view.applyDefaultStyle(adView);
            }
            // Success is reported only after every field is bound.
            if(view.loadListener != null){
                view.loadListener.onLoaded();
            }
        }
        else{
            // An empty or missing list, or a disabled or absent owner config, lands here and
            // leaves the current children untouched.
            if(view.loadListener != null){
                view.loadListener.onFailed();
            }
        }


    }
}

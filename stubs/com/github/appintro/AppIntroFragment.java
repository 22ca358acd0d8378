// Small stand-in for AppIntro's AppIntroFragment (com.github.AppIntro:AppIntro 6.x, not available as a package): one slide.
package com.github.appintro;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import com.github.appintro.model.SliderPage;

public class AppIntroFragment extends Fragment {
    public static AppIntroFragment newInstance(SliderPage page) {
        Bundle b = new Bundle();
        b.putCharSequence("title", page.title);
        b.putCharSequence("description", page.description);
        b.putIntArray("res", new int[]{page.imageDrawable, page.backgroundDrawable, page.titleColor,
                page.descriptionColor, page.titleTypefaceFontRes, page.descriptionTypefaceFontRes});
        AppIntroFragment f = new AppIntroFragment();
        f.setArguments(b);
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
        int[] res = requireArguments().getIntArray("res");
        LinearLayout page = new LinearLayout(getContext());
        page.setOrientation(LinearLayout.VERTICAL);
        page.setGravity(Gravity.CENTER);
        if (res[1] != 0) page.setBackgroundResource(res[1]);
        page.addView(text(requireArguments().getCharSequence("title"), res[2], res[4]));
        ImageView image = new ImageView(getContext());
        image.setTag("image");
        if (res[0] != 0) image.setImageResource(res[0]);
        page.addView(image, new LinearLayout.LayoutParams(-1, 0, 1f));
        page.addView(text(requireArguments().getCharSequence("description"), res[3], res[5]));
        return page;
    }

    private TextView text(CharSequence value, int color, int font) {
        TextView view = new TextView(getContext());
        view.setText(value);
        view.setTextColor(color);
        view.setGravity(Gravity.CENTER);
        view.setPadding(0, 32, 0, 32);
        if (font != 0) view.setTypeface(ResourcesCompat.getFont(requireContext(), font));
        return view;
    }
}

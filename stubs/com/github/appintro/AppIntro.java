// Small stand-in for AppIntro's AppIntro activity (com.github.AppIntro:AppIntro 6.x, not available as a package):
// slides in a ViewPager, Skip and Done finish the activity.
package com.github.appintro;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import java.util.ArrayList;
import java.util.List;

public abstract class AppIntro extends AppCompatActivity {
    private final List<Fragment> slides = new ArrayList<>();
    private ViewPager pager;
    private Button next;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        pager = new ViewPager(this);
        pager.setId(View.generateViewId());
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override public Fragment getItem(int position) { return slides.get(position); }
            @Override public int getCount() { return slides.size(); }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override public void onPageSelected(int position) { updateNext(); }
        });
        root.addView(pager, new LinearLayout.LayoutParams(-1, 0, 1f));
        LinearLayout bar = new LinearLayout(this);
        Button skip = new Button(this);
        skip.setText("Skip");
        skip.setOnClickListener(v -> finish());
        next = new Button(this);
        next.setOnClickListener(v -> {
            if (pager.getCurrentItem() < slides.size() - 1) pager.setCurrentItem(pager.getCurrentItem() + 1);
            else finish();
        });
        bar.addView(skip, new LinearLayout.LayoutParams(0, -2, 1f));
        bar.addView(next, new LinearLayout.LayoutParams(0, -2, 1f));
        root.addView(bar);
        setContentView(root);
        updateNext();
    }

    private void updateNext() {
        next.setText(pager.getCurrentItem() < slides.size() - 1 ? "Next" : "Done");
    }

    public void addSlide(Fragment fragment) {
        slides.add(fragment);
        pager.getAdapter().notifyDataSetChanged();
        updateNext();
    }

    /**
     * The type is ignored: each call installs one transformer shifting a page's view tagged image
     * by minus half the page width times its offset (offset 1, width 400 gives -200), whereas
     * AppIntro chooses the transformer from the type.
     */
    public void setTransformer(AppIntroPageTransformerType type) {
        pager.setPageTransformer(false, (page, position) -> {
            View image = page.findViewWithTag("image");
            if (image != null) image.setTranslationX(-position * page.getWidth() / 2f);
        });
    }
}

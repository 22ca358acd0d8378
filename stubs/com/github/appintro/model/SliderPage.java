// Small stand-in for AppIntro's SliderPage (com.github.AppIntro:AppIntro 6.x, not available as a package).
package com.github.appintro.model;

public class SliderPage {
    public CharSequence title;
    public CharSequence description;
    public int imageDrawable;
    public int backgroundDrawable;
    public int titleColor;
    public int descriptionColor;
    public int titleTypefaceFontRes;
    public int descriptionTypefaceFontRes;
}

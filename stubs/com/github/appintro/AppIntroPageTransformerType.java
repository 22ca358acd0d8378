// Small stand-in for AppIntro's AppIntroPageTransformerType (com.github.AppIntro:AppIntro 6.x, not available as a package).
package com.github.appintro;

public abstract class AppIntroPageTransformerType {
    public static class Parallax extends AppIntroPageTransformerType {
    }
}

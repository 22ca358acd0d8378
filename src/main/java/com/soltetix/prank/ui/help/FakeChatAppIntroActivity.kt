/*
 * Builds an onboarding slideshow from a slide description passed in as navigation arguments. It
 * adds one page per image, and every page has the same title, white Roboto text and background.
 * Each page is captioned with its step number.
 */
package com.soltetix.prank.ui.help

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.navigation.navArgs
import app.binding.ui.help.FakeChatViewModel
import com.chat.conversation.mockchat.messenger.R
import com.github.appintro.AppIntro
import com.github.appintro.AppIntroFragment
import com.github.appintro.AppIntroPageTransformerType
import com.github.appintro.model.SliderPage

class FakeChatAppIntroActivity : AppIntro() {

    /**
     * The value is read lazily from the activity's intent extras on first access in onCreate.
     */
    val viewModel: FakeChatViewModel by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The images list must be non-null, and each image becomes one page, so three images give
        // the captions "Step 1" to "Step 3".
        viewModel.slide.images!!.forEachIndexed { index, image ->
            var sliderPage = SliderPage()
            sliderPage.title = viewModel.slide.title
            sliderPage.titleTypefaceFontRes = R.font.roboto_bold
            sliderPage.titleColor = ContextCompat.getColor(this, R.color.md_white_1000)
            sliderPage.descriptionTypefaceFontRes = R.font.roboto_regular
            sliderPage.descriptionColor = ContextCompat.getColor(this, R.color.md_white_1000)
            sliderPage.description = "Step ${index + 1}"
            sliderPage.imageDrawable = image
            sliderPage.backgroundDrawable = R.drawable.back_slide

            addSlide(AppIntroFragment.newInstance(sliderPage))
        }

        setTransformer(AppIntroPageTransformerType.Parallax())
    }

}

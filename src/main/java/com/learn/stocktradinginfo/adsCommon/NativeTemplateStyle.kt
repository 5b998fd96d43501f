/*
 * An immutable style made by its Builder; a colour left unset stays null, and TemplateView then
 * keeps its own background.
 */
package com.learn.stocktradinginfo.adsCommon

import android.graphics.drawable.ColorDrawable

/** How a TemplateView draws its native ad. */
class NativeTemplateStyle private constructor(val mainBackgroundColor: ColorDrawable?) {
    class Builder {
        private var mainBackgroundColor: ColorDrawable? = null

        fun withMainBackgroundColor(color: ColorDrawable): Builder {
            mainBackgroundColor = color
            return this
        }

        fun build() = NativeTemplateStyle(mainBackgroundColor)
    }
}

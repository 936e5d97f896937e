// Stand-in for Google native ad templates (a source module, not published); only what the app calls. It only ever holds an empty view: no native ad is filled.
package com.google.android.ads.nativetemplates;

import android.graphics.drawable.ColorDrawable;

public class NativeTemplateStyle {
    private ColorDrawable mainBackgroundColor;

    public static class Builder {
        private final NativeTemplateStyle styles = new NativeTemplateStyle();

        public Builder withMainBackgroundColor(ColorDrawable mainBackgroundColor) {
            styles.mainBackgroundColor = mainBackgroundColor;
            return this;
        }

        public NativeTemplateStyle build() {
            return styles;
        }
    }
}

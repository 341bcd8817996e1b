// Stand-in for the support library's CustomTabsIntent (not served): opens the URL with an ACTION_VIEW intent, with the tab's start animations.
package android.support.customtabs;

import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;

public final class CustomTabsIntent {
    private final Bundle startAnimationBundle;

    private CustomTabsIntent(Bundle startAnimationBundle) {
        this.startAnimationBundle = startAnimationBundle;
    }

    public void launchUrl(Context context, Uri url) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, url), startAnimationBundle);
    }

    /** A plain browser shows no tab toolbar, so only the start animations take effect. */
    public static final class Builder {
        private Bundle startAnimationBundle;

        public Builder setShowTitle(boolean showTitle) {
            return this;
        }

        public Builder setToolbarColor(int color) {
            return this;
        }

        public Builder setStartAnimations(Context context, int enterResId, int exitResId) {
            startAnimationBundle = ActivityOptions.makeCustomAnimation(context, enterResId, exitResId).toBundle();
            return this;
        }

        /**
         * Exit animations are dropped here; the support library keeps them for the tab to play on
         * closing.
         */
        public Builder setExitAnimations(Context context, int enterResId, int exitResId) {
            return this;
        }

        public Builder setCloseButtonIcon(Bitmap icon) {
            return this;
        }

        public Builder enableUrlBarHiding() {
            return this;
        }

        public CustomTabsIntent build() {
            return new CustomTabsIntent(startAnimationBundle);
        }
    }
}

package androidx.cardview;

/**
 * Convenience class that holds the resource identifiers of the cardview library.
 */
@SuppressWarnings("all")
public final class R {
    private R() {
    }

    public static final class attr {
        private attr() {
        }

        /**
         * The value for R.attr.cardBackgroundColor
         */
        public static final int cardBackgroundColor = 2130903162;
        /**
         * The value for R.attr.cardCornerRadius
         */
        public static final int cardCornerRadius = 2130903163;
        /**
         * The value for R.attr.cardElevation
         */
        public static final int cardElevation = 2130903164;
        /**
         * The value for R.attr.cardMaxElevation
         */
        public static final int cardMaxElevation = 2130903166;
        /**
         * The value for R.attr.cardPreventCornerOverlap
         */
        public static final int cardPreventCornerOverlap = 2130903167;
        /**
         * The value for R.attr.cardUseCompatPadding
         */
        public static final int cardUseCompatPadding = 2130903168;
        /**
         * The value for R.attr.cardViewStyle
         */
        public static final int cardViewStyle = 2130903169;
        /**
         * The value for R.attr.contentPadding
         */
        public static final int contentPadding = 2130903260;
        /**
         * The value for R.attr.contentPaddingBottom
         */
        public static final int contentPaddingBottom = 2130903261;
        /**
         * The value for R.attr.contentPaddingLeft
         */
        public static final int contentPaddingLeft = 2130903263;
        /**
         * The value for R.attr.contentPaddingRight
         */
        public static final int contentPaddingRight = 2130903264;
        /**
         * The value for R.attr.contentPaddingTop
         */
        public static final int contentPaddingTop = 2130903266;
    }

    public static final class color {
        private color() {
        }

        /**
         * The value for R.color.cardview_dark_background
         */
        public static final int cardview_dark_background = 2131034158;
        /**
         * The value for R.color.cardview_light_background
         */
        public static final int cardview_light_background = 2131034159;
        /**
         * The value for R.color.cardview_shadow_end_color
         */
        public static final int cardview_shadow_end_color = 2131034160;
        /**
         * The value for R.color.cardview_shadow_start_color
         */
        public static final int cardview_shadow_start_color = 2131034161;
    }

    public static final class dimen {
        private dimen() {
        }

        /**
         * The value for R.dimen.cardview_compat_inset_shadow
         */
        public static final int cardview_compat_inset_shadow = 2131099734;
        /**
         * The value for R.dimen.cardview_default_elevation
         */
        public static final int cardview_default_elevation = 2131099735;
        /**
         * The value for R.dimen.cardview_default_radius
         */
        public static final int cardview_default_radius = 2131099736;
    }

    public static final class style {
        private style() {
        }

        /**
         * The value for R.style.Base_CardView
         */
        public static final int Base_CardView = 2131689487;
        /**
         * The value for R.style.CardView
         */
        public static final int CardView = 2131689700;
        /**
         * The value for R.style.CardView_Dark
         */
        public static final int CardView_Dark = 2131689701;
        /**
         * The value for R.style.CardView_Light
         */
        public static final int CardView_Light = 2131689702;
    }

    public static final class styleable {
        private styleable() {
        }

        /**
         * Attributes that can be used with a CardView.
         <p>Includes the following attributes:</p>
         <table>
         <colgroup align="left" />
         <colgroup align="left" />
         <tr><th>Attribute</th><th>Description</th></tr>
         <tr><td><code>{@link #CardView_android_minWidth androidminWidth}</code></td><td></td></tr>
         <tr><td><code>{@link #CardView_android_minHeight androidminHeight}</code></td><td></td></tr>
         <tr><td><code>{@link #CardView_cardBackgroundColor cardBackgroundColor}</code></td><td></td></tr>
         <tr><td><code>{@link #CardView_cardCornerRadius cardCornerRadius}</code></td><td></td></tr>
         <tr><td><code>{@link #CardView_cardElevation cardElevation}</code></td><td></td></tr>
         <tr><td><code>{@link #CardView_cardMaxElevation cardMaxElevation}</code></td><td></td></tr>
         <tr><td><code>{@link #CardView_cardPreventCornerOverlap cardPreventCornerOverlap}</code></td><td></td></tr>
         <tr><td><code>{@link #CardView_cardUseCompatPadding cardUseCompatPadding}</code></td><td></td></tr>
         <tr><td><code>{@link #CardView_contentPadding contentPadding}</code></td><td></td></tr>
         <tr><td><code>{@link #CardView_contentPaddingBottom contentPaddingBottom}</code></td><td></td></tr>
         <tr><td><code>{@link #CardView_contentPaddingLeft contentPaddingLeft}</code></td><td></td></tr>
         <tr><td><code>{@link #CardView_contentPaddingRight contentPaddingRight}</code></td><td></td></tr>
         <tr><td><code>{@link #CardView_contentPaddingTop contentPaddingTop}</code></td><td></td></tr>
         </table>
         @see #CardView_android_minWidth
         @see #CardView_android_minHeight
         @see #CardView_cardBackgroundColor
         @see #CardView_cardCornerRadius
         @see #CardView_cardElevation
         @see #CardView_cardMaxElevation
         @see #CardView_cardPreventCornerOverlap
         @see #CardView_cardUseCompatPadding
         @see #CardView_contentPadding
         @see #CardView_contentPaddingBottom
         @see #CardView_contentPaddingLeft
         @see #CardView_contentPaddingRight
         @see #CardView_contentPaddingTop
         */
        public static final int[] CardView = new int[]{
                0x0101013f,
                0x01010140,
                0x7f03007a,
                0x7f03007b,
                0x7f03007c,
                0x7f03007e,
                0x7f03007f,
                0x7f030080,
                0x7f0300dc,
                0x7f0300dd,
                0x7f0300df,
                0x7f0300e0,
                0x7f0300e2
        };

        /**
         * <p>This symbol is the offset where the {@link android.R.attr#minWidth}
         attribute's value can be found in the {@link #CardView} array.
         *
         * @attr name android:minWidth
         */
        public static final int CardView_android_minWidth = 0;
        /**
         * <p>This symbol is the offset where the {@link android.R.attr#minHeight}
         attribute's value can be found in the {@link #CardView} array.
         *
         * @attr name android:minHeight
         */
        public static final int CardView_android_minHeight = 1;
        /**
         * <p>This symbol is the offset where the {@link androidx.cardview.R.attr#cardBackgroundColor}
         attribute's value can be found in the {@link #CardView} array.

         @attr name androidx.cardview:cardBackgroundColor
         */
        public static final int CardView_cardBackgroundColor = 2;
        /**
         * <p>This symbol is the offset where the {@link androidx.cardview.R.attr#cardCornerRadius}
         attribute's value can be found in the {@link #CardView} array.

         @attr name androidx.cardview:cardCornerRadius
         */
        public static final int CardView_cardCornerRadius = 3;
        /**
         * <p>This symbol is the offset where the {@link androidx.cardview.R.attr#cardElevation}
         attribute's value can be found in the {@link #CardView} array.

         @attr name androidx.cardview:cardElevation
         */
        public static final int CardView_cardElevation = 4;
        /**
         * <p>This symbol is the offset where the {@link androidx.cardview.R.attr#cardMaxElevation}
         attribute's value can be found in the {@link #CardView} array.

         @attr name androidx.cardview:cardMaxElevation
         */
        public static final int CardView_cardMaxElevation = 5;
        /**
         * <p>This symbol is the offset where the {@link androidx.cardview.R.attr#cardPreventCornerOverlap}
         attribute's value can be found in the {@link #CardView} array.

         @attr name androidx.cardview:cardPreventCornerOverlap
         */
        public static final int CardView_cardPreventCornerOverlap = 6;
        /**
         * <p>This symbol is the offset where the {@link androidx.cardview.R.attr#cardUseCompatPadding}
         attribute's value can be found in the {@link #CardView} array.

         @attr name androidx.cardview:cardUseCompatPadding
         */
        public static final int CardView_cardUseCompatPadding = 7;
        /**
         * <p>This symbol is the offset where the {@link androidx.cardview.R.attr#contentPadding}
         attribute's value can be found in the {@link #CardView} array.

         @attr name androidx.cardview:contentPadding
         */
        public static final int CardView_contentPadding = 8;
        /**
         * <p>This symbol is the offset where the {@link androidx.cardview.R.attr#contentPaddingBottom}
         attribute's value can be found in the {@link #CardView} array.

         @attr name androidx.cardview:contentPaddingBottom
         */
        public static final int CardView_contentPaddingBottom = 9;
        /**
         * <p>This symbol is the offset where the {@link androidx.cardview.R.attr#contentPaddingLeft}
         attribute's value can be found in the {@link #CardView} array.

         @attr name androidx.cardview:contentPaddingLeft
         */
        public static final int CardView_contentPaddingLeft = 10;
        /**
         * <p>This symbol is the offset where the {@link androidx.cardview.R.attr#contentPaddingRight}
         attribute's value can be found in the {@link #CardView} array.

         @attr name androidx.cardview:contentPaddingRight
         */
        public static final int CardView_contentPaddingRight = 11;
        /**
         * <p>This symbol is the offset where the {@link androidx.cardview.R.attr#contentPaddingTop}
         attribute's value can be found in the {@link #CardView} array.

         @attr name androidx.cardview:contentPaddingTop
         */
        public static final int CardView_contentPaddingTop = 12;
    }
}

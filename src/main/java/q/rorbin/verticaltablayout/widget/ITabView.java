/*
 * Holds the value types an adapter hands to the tabs. Only TabTitle carries data, and it can be
 * made only through its Builder. build copies the builder's current values into a new title, and
 * TabView reads that title's fields directly from this package.
 */
package q.rorbin.verticaltablayout.widget;

/**
 * A tab of {@link q.rorbin.verticaltablayout.VerticalTabLayout} and the descriptions an adapter
 * gives for it: its title, and (not shown by this layout) an icon and a badge.
 */
public interface ITabView {

    class TabTitle {
        final String content;
        final int colorSelected;
        final int colorNormal;
        final int textSize;

        private TabTitle(Builder builder) {
            content = builder.content;
            colorSelected = builder.colorSelected;
            colorNormal = builder.colorNormal;
            textSize = builder.textSize;
        }

        public static class Builder {
            private String content = "";
            /**
             * These are the defaults for a title built without setters: empty text, a checked
             * colour equal to the one VerticalTabLayout paints its bar with, grey when unchecked,
             * and 14sp.
             */
            private int colorSelected = 0xFFFF4A00;
            private int colorNormal = 0xFF757575;
            private int textSize = 14;

            public Builder setContent(String content) {
                this.content = content;
                return this;
            }

            /**
             * The first argument is the checked colour and the second is the unchecked one.
             */
            public Builder setTextColor(int colorSelected, int colorNormal) {
                this.colorSelected = colorSelected;
                this.colorNormal = colorNormal;
                return this;
            }

            public Builder setTextSize(int sizeSp) {
                this.textSize = sizeSp;
                return this;
            }

            public TabTitle build() {
                return new TabTitle(this);
            }
        }
    }

    class TabIcon {
    }

    class TabBadge {
    }
}

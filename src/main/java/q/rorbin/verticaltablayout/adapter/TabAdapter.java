package q.rorbin.verticaltablayout.adapter;

import q.rorbin.verticaltablayout.widget.ITabView;

/**
 * Describes the tabs of a {@link q.rorbin.verticaltablayout.VerticalTabLayout}.
 */
public interface TabAdapter {
    int getCount();

    ITabView.TabBadge getBadge(int position);

    ITabView.TabIcon getIcon(int position);

    ITabView.TabTitle getTitle(int position);

    /** A drawable resource for the tab's background, or 0 for none. */
    int getBackground(int position);
}

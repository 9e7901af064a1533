package app.lease.order.tab;

import com.flyco.tablayout.listener.CustomTabEntity;

/**
 * A tab with one title and one icon for both states.
 */
public class TabEntity implements CustomTabEntity {
    public String title;
    public int icon;

    public TabEntity(String title, int icon) {
        this.title = title;
        this.icon = icon;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public int getTabSelectedIcon() {
        return icon;
    }

    @Override
    public int getTabUnselectedIcon() {
        return icon;
    }
}

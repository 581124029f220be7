/*
 * Implemented by the owner of MoreAppsAdapter, which holds it as its listener.
 */
package moreapps;

import com.dravimex.app.model.MoreAppsItem;

/** Told which app of the more-apps list was tapped. */
public interface MoreAppsClickListener {
    void onMoreAppClick(MoreAppsItem moreAppsItem);
}

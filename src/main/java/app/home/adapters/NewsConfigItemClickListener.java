/*
 * Callback given the newspaper config item whose row was tapped.
 */
package app.home.adapters;

import com.dravimex.app.model.NewsConfigItem;

public interface NewsConfigItemClickListener {
    public void onNewsConfigClick(NewsConfigItem newsConfigItem);
}

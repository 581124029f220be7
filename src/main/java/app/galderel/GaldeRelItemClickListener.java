/*
 * Callback the adapter invokes with the tapped item. The fragment implements it.
 */
package app.galderel;

import com.dravimex.app.model.MoreAppsItem;

public interface GaldeRelItemClickListener {

  void onGaldeRelItemClicked(MoreAppsItem galdeRelItem);
}

/*
 * Callback that receives the LanguageItem a user tapped in the language list.
 */
package app.language;

import com.dravimex.app.model.LanguageItem;

public interface LanguageItemClickHandler {
  void onLanguageItemClicked(LanguageItem item);
}

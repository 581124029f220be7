/*
 * Its type property carries ArrayList<MoreAppsItem>, the generic list type that Gson needs for
 * parsing.
 */
package app.settings

import app.typetoken.TypeToken
import com.dravimex.app.model.MoreAppsItem

class MoreAppsListType : TypeToken<ArrayList<MoreAppsItem>>()

/*
 * Shows news categories as rows whose background image address is built on each bind.
 * onBindViewHolder reads a URL template from Firebase Remote Config and fills its name placeholder
 * with the item's id. The filled address is written back onto the item. The item then goes into
 * the row binding, and a NewsItemClickListener with view type 0 reports the item and its position
 * to the supplied NewsCategoryItemClickListener.
 */
package app.home.adapters;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AbstractCategoryBinding;
import com.dravimex.app.R;
import com.dravimex.app.model.CategoryConfigItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public final class NewsCategoryListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Every element must be a CategoryConfigItem; bind both reads and changes these objects in
     * place.
     */
    public ArrayList items;
    public final NewsCategoryItemClickListener itemClickListener;

    public NewsCategoryListAdapter(NewsCategoryItemClickListener homeNewsCategoryListItemClicked) {
        Intrinsics.checkNotNullParameter(homeNewsCategoryListItemClicked, "homeNewsCategoryListItemClicked");
        itemClickListener = homeNewsCategoryListItemClicked;
        items = new ArrayList<>();
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        CategoryViewHolder holder = (CategoryViewHolder) viewHolder;
        // Read from the singleton on every bind, so the value in effect at that moment is used for
        // each row.
        String template = FirebaseRemoteConfig.getInstance().getString("category_bg_url");
        HashMap data = new HashMap();
        // Only one placeholder key, name, is filled, and its value is the item id as a string.
        data.put("name","" + ((CategoryConfigItem) items.get(position)).getId());
        CategoryConfigItem temp = (CategoryConfigItem) this.items.get(position);
        try {
            // An empty template falls back to the image the category list gave the item, which
            // has no placeholders to fill.
            if (template.equals(""))
                template = temp.getImage();
            Set<Map.Entry<String, String>> entries = data.entrySet();
            // Each key K replaces every {{K}} case-sensitively, the value first URL-encoded by
            // Uri.encode; for example template bg/{{name}}.png with id 7 becomes bg/7.png.
            for (Map.Entry<String, String> entry : entries) {
                String encoded = Uri.encode(entry.getValue(), "utf-8");
                Intrinsics.checkNotNullExpressionValue(encoded, "encode(entry.value, \"utf-8\")");
                template = StringsKt.replace(template, "{{" + entry.getKey() + "}}", encoded, false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Overwrites the item's own image field, not a copy, so the bound view and anything else
        // holding this item see the filled address.
        temp.setImage(template);
        CategoryConfigItem itemViewModel = (CategoryConfigItem) this.items.get(position);
        Intrinsics.checkNotNullParameter(itemViewModel, "itemViewModel");
        holder.binding.setVariable(2, itemViewModel);
        // View type 0 selects the category branch of NewsItemClickListener, which reads the item
        // back by this position.
        holder.itemView.setOnClickListener(new NewsItemClickListener(this,position,0));
    }


    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Row layout inflated unattached; RecyclerView adds it to parent.
        AbstractCategoryBinding binding = (AbstractCategoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.home_category_list_item, parent, false, null);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, parent, false)");
        return new CategoryViewHolder(binding);
    }

}

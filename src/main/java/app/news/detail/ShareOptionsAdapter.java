/*
 * Lists share targets as data-bound rows. onCreateViewHolder inflates the row and wraps its root
 * in a plain ViewHolder, and onBindViewHolder gets the binding back from the root view's
 * dataBinding tag to set the row's item. Callers fill or replace items themselves.
 */
package app.news.detail;

import android.content.pm.ResolveInfo;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AppInfoItemBinding;
import com.dravimex.app.R;

import java.util.ArrayList;
import java.util.List;
import android.view.ViewGroup;

/**
 * The share sheet's options, one share_list_item row each with the app's icon and name.
 */
public final class ShareOptionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<ResolveInfo> items = new ArrayList<>();

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AppInfoItemBinding binding = ViewDataBinding.inflateInternal(LayoutInflater.from(parent.getContext()), R.layout.share_list_item, parent, false, null);
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is needed to create
        // one.
        return new RecyclerView.ViewHolder(binding.getRoot()) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // 13 is the row layout's resolveInfo variable.
        ((AppInfoItemBinding) holder.itemView.getTag(R.id.dataBinding)).setVariable(13, items.get(position));
    }
}

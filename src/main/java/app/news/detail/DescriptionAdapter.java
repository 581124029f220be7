/*
 * RecyclerView adapter that shows the article body as rows of DetailedNewsDescItem, each inflated
 * from desc_news_item and bound through data binding. Callers replace the items list and then call
 * notifyDataSetChanged, as NewsLoadedHandler does. Each bind reapplies the user's stored body font
 * size and installs a row click listener that carries the adapter and the row position.
 */
package app.news.detail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravimex.app.R;
import app.databinding.DescriptionBinding;
import app.home.adapters.NewsItemClickListener;
import com.dravimex.app.model.DetailedNewsDescItem;

import java.util.ArrayList;
import android.view.ViewGroup;
import android.util.TypedValue;

public final class DescriptionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final DescriptionItemClickListener itemClickListener;
    /**
     * Raw and non-final so callers can swap the whole list. Its elements must be
     * DetailedNewsDescItem, or onBindViewHolder fails with ClassCastException.
     */
    public ArrayList items;

    public DescriptionAdapter(DescriptionItemClickListener descriptionItemClickListener) {
        this.itemClickListener = descriptionItemClickListener;
        this.items = new ArrayList();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DescriptionViewHolder descriptionViewHolder = (DescriptionViewHolder) holder;
        DetailedNewsDescItem detailedNewsDescItem = (DetailedNewsDescItem) this.items.get(position);
        DescriptionBinding descriptionBinding = descriptionViewHolder.binding;
        descriptionBinding.setVariable(9, detailedNewsDescItem);
        View view = descriptionViewHolder.itemView;
        Context context = view.getContext();
        // The size is read on every bind, so a changed preference reaches rows as they rebind. 18
        // sp is used when nothing is stored.
        float textSize = context.getSharedPreferences("Eaadu", Context.MODE_PRIVATE).getFloat("font_size_desc", 18.0f);
        descriptionBinding.body.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        // A new listener is made per bind because the position it captures changes when a holder
        // is recycled.
        view.setOnClickListener(new NewsItemClickListener(this, position, 1));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        // attachToParent is false because RecyclerView adds the row view to the list itself.
        DescriptionBinding descriptionBinding = (DescriptionBinding) ViewDataBinding.inflateInternal(from, R.layout.desc_news_item, parent, false, null);
        return new DescriptionViewHolder(descriptionBinding);
    }
}

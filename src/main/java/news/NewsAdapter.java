// The one news-list adapter; every news list imports it from here.
// Rows: news_type_big_image / _small_image / _no_image bound with variables
// 9 NewsItem, 17 title text size, 21 viewType (1 shows the publisher icon and name rows, 0 hides
// them), and news_type_loading for the load-more placeholder (an item without id).
package news;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.util.PrefsStore;

import com.dravimex.app.R;
import com.dravimex.app.model.NewsItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks one of four row layouts per item and binds them all through the generic ViewDataBinding by
 * variable id, so one holder type serves every layout.
 */
public final class NewsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int TYPE_BIG_IMAGE = 0;
    public static final int TYPE_SMALL_IMAGE = 1;
    public static final int TYPE_NO_IMAGE = 2;
    public static final int TYPE_LOADING = 3;

    /** Called with the row's position and item when a news row is tapped. */
    public interface NewsItemClickListener {
        void onNewsItemClick(int position, NewsItem item);
    }

    /**
     * Read on every getItemViewType and onBindViewHolder call, so a change of disable_images,
     * news_view_style or font_size_desc reaches a row the next time it is bound.
     */
    public final PrefsStore preferences;
    public final NewsItemClickListener listener;
    /** 1 shows the publisher icon and name on each row; 0 (paper pages) hides them. */
    public int viewType;
    public List<NewsItem> items = new ArrayList<>();

    public NewsAdapter(Context context, int viewType, NewsItemClickListener listener) {
        this.preferences = new PrefsStore(context);
        this.viewType = viewType;
        this.listener = listener;
    }

    /** Replaces the list; the caller notifies the change. */
    public final void setItems(List<NewsItem> items) {
        // Because the list is copied, later changes to the caller's list do not reach the adapter
        // until setItems runs again.
        this.items = new ArrayList<>(items);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The order decides. A null id makes a loading row even when there is an image. Next, a
        // missing image or disable_images true gives the no-image row. Only then does
        // news_view_style pick big (true) or small (false, the default). Example: an item with an
        // id and an image, with both preferences unset, gives TYPE_SMALL_IMAGE.
        NewsItem item = items.get(position);
        if (item.getId() == null) {
            return TYPE_LOADING;
        }
        if (item.getImage() == null || preferences.getBoolean("disable_images", false)) {
            return TYPE_NO_IMAGE;
        }
        return preferences.getBoolean("news_view_style", false) ? TYPE_BIG_IMAGE : TYPE_SMALL_IMAGE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        // Any type value other than the three named ones falls through to the small-image layout.
        int layout = type == TYPE_LOADING ? R.layout.news_type_loading
                : type == TYPE_NO_IMAGE ? R.layout.news_type_no_image
                : type == TYPE_BIG_IMAGE ? R.layout.news_type_big_image : R.layout.news_type_small_image;
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layout, parent, false);
        return new NewsViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewDataBinding binding = ((NewsViewHolder) holder).binding;
        NewsItem item = items.get(position);
        binding.setVariable(9, item);
        // The loading row gets only the item: no text size, no view type and no click listener.
        if (getItemViewType(position) != TYPE_LOADING) {
            // A float read straight from the preferences, 18 when font_size_desc was never stored.
            binding.setVariable(17, preferences.sharedPref.getFloat("font_size_desc", 18f));
            binding.setVariable(21, viewType);
            // The click reports the position and item captured at this bind, not the row's current
            // adapter position.
            binding.getRoot().setOnClickListener(v -> listener.onNewsItemClick(position, item));
        }
        // Runs the bindings now instead of on the next frame, so a recycled row is measured and
        // drawn with this item rather than the previous one.
        binding.executePendingBindings();
    }

    /**
     * Holds the binding as a plain ViewDataBinding so that any of the four layouts fits the same
     * holder.
     */
    public static final class NewsViewHolder extends RecyclerView.ViewHolder {
        public final ViewDataBinding binding;

        public NewsViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

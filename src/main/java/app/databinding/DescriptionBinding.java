/*
 * Holds the image and body views of the news description item layout together with the description
 * they show, and inflates that layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.dravimex.app.model.DetailedNewsDescItem;

public abstract class DescriptionBinding extends ViewDataBinding {
  public static final int NONE;

  @NonNull
  public final ImageView image;

  @NonNull
  public final MaterialTextView body;

  /**
   * May be null. Setting it directly flags nothing; the Impl reacts only to setVariable() with id 9.
   */
  public DetailedNewsDescItem mDescription;

  static {
    NONE = 0;
  }

  public DescriptionBinding(Object _bindingComponent, View _root,
      ImageView image, MaterialTextView body) {
    // 0 means this binding watches no observable fields of its own.
    super(_bindingComponent, _root, 0);
    this.image = image;
    this.body = body;
  }

  public static DescriptionBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // Inflates desc_news_item with no binding component; attachToRoot decides whether the view
    // joins root.
    return inflateInternal(inflater, com.dravimex.app.R.layout.desc_news_item, root, attachToRoot, null);
  }
}

/*
 * Inflates the zoom layout through data binding, passes the intent's image URL into it as a
 * binding variable and lets the toolbar close the screen.
 */
package com.dravimex.app.ui.image;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.databinding.AbstractTouchImageBinding;
import com.dravimex.app.R;

/**
 * Shows the image whose URL comes in extra "image" full screen, pinch-zoomable; the toolbar's back
 * arrow closes it.
 */
public final class ZoomImageActivity extends AppCompatActivity {
    public AbstractTouchImageBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflating with a null parent and then calling setContentView keeps the binding object,
        // which the rest of onCreate needs in order to set the variable and the toolbar.
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_zoom_image, null, false);
        setContentView(binding.getRoot());
        // Without a lifecycle owner, LiveData used in the layout's expressions would not be
        // observed.
        binding.setLifecycleOwner(this);
        // The layout's title variable is the image the zoom view loads.
        binding.setTitle(getIntent().getStringExtra("image"));
        binding.toolbar.setNavigationIcon(R.drawable.arrow_back);
        binding.toolbar.setNavigationOnClickListener(view -> finish());
    }
}

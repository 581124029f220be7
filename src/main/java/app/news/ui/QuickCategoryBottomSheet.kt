/*
 * Shows a titled bottom sheet of section items in a two-column staggered grid and hands a tapped
 * item to an outside listener before closing. The items and the listener live in companion fields
 * that are shared by every instance, so the caller fills them before showing the sheet. The list
 * is copied into the adapter each time the sheet starts.
 */
package app.news.ui

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.databinding.BottomSheetBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dravimex.app.model.SectionItem

class QuickCategoryBottomSheet: BottomSheetDialogFragment(),SectionClickListener {
    private var pageTitle: String? = null
    private lateinit var binding: BottomSheetBinding

    private lateinit var adapter: SectionAdapter

    companion object{
        /**
         * Must be non-null by the time a section is tapped, or onSectionClick throws.
         */
        @JvmField var quickCategoryListener: SectionClickListener? = null
        @JvmField
        var sectionItems: ArrayList<SectionItem> = ArrayList()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The title comes from "param1"; "param2" is read and discarded.
        arguments?.let {
            pageTitle = it.getString("param1")
            it.getString("param2")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = BottomSheetBinding.inflate(layoutInflater,container);

        return binding.root;
    }

    override fun onStart() {
        super.onStart()

        binding.titleText.text = this.pageTitle
        // Relies on onViewCreated having created the adapter first; the copy means later edits to
        // sectionItems show only on the next start.
        adapter.items = ArrayList(sectionItems)
        adapter.notifyDataSetChanged()
    }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // This sheet acts as the adapter's click listener, so taps arrive in onSectionClick.
        adapter =  SectionAdapter(this)
        val gridLayoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)

        binding.recyclerView.layoutManager = gridLayoutManager
        binding.recyclerView.adapter = adapter

    }

    override fun onSectionClick(sectionItem: SectionItem, position: Int) {
        quickCategoryListener!!.onSectionClick(sectionItem, position)

        // The sheet dismisses itself only after the listener has returned.
        dismiss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

}

/*
 * Shows theme radio buttons in a bottom-sheet dialog and, on each resume, checks the button at the
 * index saved under app_theme. It also wires the OK and Cancel listeners, which both receive this
 * fragment. The preferences are created in onCreate and the binding in onCreateView, so both exist
 * before onResume reads them. The system-default option is shown only on Android 10 (Q) and later,
 * and this choice also sets which index is used when nothing is saved.
 */
package app.settings

import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.radiobutton.MaterialRadioButton
import com.dravimex.app.R
import com.dravimex.app.model.CategoryConfigItem
import app.databinding.ThemeDialogBinding
import app.util.PrefsStore
import app.home.OptionClickListener
import braberex.SwitchingClickListener

class ThemeChooserFragment : BottomSheetDialogFragment(), CategoryClickListener {

    /**
     * Created in onCreate; any use before that throws because the property is lateinit.
     */
    lateinit var mySharedPreference: PrefsStore

    lateinit var binding: ThemeDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            it.getString(ARG_PARAM1)
            it.getString(ARG_PARAM2)
        }
        mySharedPreference = PrefsStore(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates fragment_theme_choose through data binding; onResume depends on this binding
        // being set.
        binding = DataBindingUtil.inflate(
            layoutInflater, R.layout.fragment_theme_choose, container, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    }

    override fun onCategoryClick(categoryConfigItem: CategoryConfigItem, position: Int) {
    }
    override fun onResume() {
        super.onResume()
        // The saved theme is the index of the radio button to check in the group
        var lastTheme: Int
        // With no saved value, index 0 is used on Q and later and index 1 on older releases, where
        // systemDefaultRadio is hidden; for example, a first run on API 28 checks child 1.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            binding.systemDefaultRadio.visibility = View.VISIBLE
            lastTheme =
                mySharedPreference.getInt("app_theme", 0)
        } else {
            binding.systemDefaultRadio.visibility = View.GONE
            lastTheme =
                mySharedPreference.getInt("app_theme", 1)
        }

        // getChildAt also counts GONE children, so a saved index maps to the same button whether
        // or not systemDefaultRadio is visible.
        val selectedId = binding.radioGroupTheme.getChildAt(lastTheme)
        (selectedId as MaterialRadioButton).isChecked = true

        // Set again on every resume; each call replaces the previous listener rather than adding a
        // second one.
        binding.okButton.setOnClickListener(SwitchingClickListener(1,this))
        binding.cancelButton.setOnClickListener(OptionClickListener(1,this))


    }

    /** The preferences under the getter name the OK button's listener calls. */
    fun getSharedPreference(): PrefsStore = mySharedPreference

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    companion object {
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"
        const val DEFAULT_VALUE = 0
    }
}

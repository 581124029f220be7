/*
 * Holds LiveData only, with no logic of its own: tasks such as ErrorMessageTask write isLoading
 * and errorMessage, and the cricket pages observe the fields.
 */
package category;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dravimex.app.model.SportsTabItems;
import com.dravimex.app.model.SportsTabResponse;
import com.dravimex.app.repository.MainRepository;

/**
 * Shared by the cricket pages: the tabs read from remote config, the tab picked in the list (which
 * the web pane loads), and the loading and error state.
 */
public class CategoriesWiseNewsViewModel extends ViewModel {
    public final MutableLiveData<Boolean> isLoading = new MutableLiveData<>();
    public final MutableLiveData<SportsTabResponse> sportsTabResponse = new MutableLiveData<>();
    /**
     * selectedTab and tabItems are one LiveData object, so a value set through either name reaches
     * observers of both.
     */
    public final MutableLiveData<SportsTabItems> selectedTab = new MutableLiveData<>();
    /** selectedTab under the name the web pane observes. */
    public final MutableLiveData<SportsTabItems> tabItems = selectedTab;
    public final MutableLiveData<String> errorMessage = new MutableLiveData<>();

    public CategoriesWiseNewsViewModel(MainRepository mainRepository) {
    }
}

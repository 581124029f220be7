// The app's repository (com.dravimex.app.repository.MainRepository) under the name the first
// commit's fragments build it by (R8 moved it into this package).
package androidx.lifecycle;

import com.dravimex.app.network.RetrofitService;
import com.dravimex.app.repository.MainRepository;

public final class s_2 extends MainRepository {
    public s_2(RetrofitService retrofitService) {
        super(retrofitService);
    }
}

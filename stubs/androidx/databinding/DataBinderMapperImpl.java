// Stand-in for androidx.databinding.DataBinderMapperImpl, which the data-binding compiler generates per
// app: merges the app module's mapper (com.dravimex.app.DataBinderMapperImpl) and its dependencies.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.dravimex.app");
    }
}

// Stand-in for androidx.databinding.DataBindingUtil under the name the first commit's callers read its
// mapper through: a is sMapper.
package androidx.databinding;

public class d_2 {
    public static final DataBinderMapperImpl a = DataBindingUtil.sMapper;
}

package androidx.databinding;

/**
 * DataBindingUtil instantiates androidx.databinding.DataBinderMapperImpl in its static
 * initialiser; the data binding compiler normally generates this class. It hands every lookup to
 * the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new gzqf.lxypzj.sdjkjn.DataBinderMapperImpl());
    }
}

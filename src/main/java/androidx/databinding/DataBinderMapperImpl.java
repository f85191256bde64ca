package androidx.databinding;

/**
 * The mapper that DataBindingUtil looks up, which an Android build generates: it hands the app's
 * layouts to the app's mapper, which brings in the libraries' mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.britebex.book.DataBinderMapperImpl());
    }
}

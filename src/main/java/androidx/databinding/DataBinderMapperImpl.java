package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by name; normally generated for the app by the data binding
 * compiler. It merges the mappers of the modules.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // Only the com.gq.fyi mapper is registered here; the merged mapper asks its mappers in turn
    // and uses the first result that is not null.
    addMapper(new com.gq.fyi.DataBinderMapperImpl());
  }
}

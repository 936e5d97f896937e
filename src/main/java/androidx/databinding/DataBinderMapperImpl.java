package androidx.databinding;

/**
 * The app-level mapper DataBindingUtil creates. It merges the mapper of this module, which in turn
 * lists the base adapters' mapper as its dependency.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.brarefen.DataBinderMapperImpl());
  }
}

package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads by this name: it merges the app's mapper, which in turn
 * names the library mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.zx.zxjy.DataBinderMapperImpl());
  }
}

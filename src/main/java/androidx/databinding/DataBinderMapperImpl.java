package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by this name; it hands lookups on to the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  /**
   * The app's mapper is the only mapper added here.
   */
  DataBinderMapperImpl() {
    addMapper(new co.zenvoria.braintest.DataBinderMapperImpl());
  }
}

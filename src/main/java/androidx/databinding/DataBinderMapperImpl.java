package androidx.databinding;

/**
 * The app's merged mapper, the class DataBindingUtil instantiates by name. It adds the app module's
 * mapper; MergedDataBinderMapper then adds the mappers that one lists in collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.alvirix.kangyuan.DataBinderMapperImpl());
  }
}

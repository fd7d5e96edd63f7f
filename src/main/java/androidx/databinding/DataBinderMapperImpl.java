package androidx.databinding;

/**
 * The app's root mapper, which DataBindingUtil creates. The app module's mapper (com.pu.lut)
 * brings in the mappers of all other modules through collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.pu.lut.DataBinderMapperImpl());
  }
}

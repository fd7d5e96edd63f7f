package androidx.databinding;

/**
 * The app's root mapper, which DataBindingUtil creates. It holds the app module's mapper
 * (com.pu.lut), which brings in the mappers of all other modules through collectDependencies.
 * <p>
 * The app module's mapper is added by name: MergedDataBinderMapper loads it on the first lookup
 * its other mappers can't answer.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper("com.pu.lut.DataBinderMapperImpl");
  }
}
